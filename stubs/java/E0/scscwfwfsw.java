package E0;

import okhttp3.Request;

/** Stand-in for OkHttp's Request.Builder under its obfuscated name; hands on to the real builder. */
public class scscwfwfsw {
    protected final Request.Builder builder = new Request.Builder();

    /** url */
    public scscwfwfsw p(String url) {
        builder.url(url);
        return this;
    }

    /** method */
    public scscwfwfsw j(String method, J6.qq body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    /** header */
    public scscwfwfsw c(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** build */
    public J6.vv d() {
        return new J6.vv(builder.build());
    }
}
