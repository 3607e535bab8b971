package requests;

import network.MultipartContent;

/** Stand-in for OkHttp's Request.Builder under a renamed name: E0.scscwfwfsw. */
public final class RequestBuilder extends E0.scscwfwfsw {
    public RequestBuilder url(String url) {
        p(url);
        return this;
    }

    /**
     * Accepts only a multipart body, where OkHttp's Request.Builder.method takes any RequestBody.
     */
    public RequestBuilder method(String method, MultipartContent body) {
        j(method, body);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        c(name, value);
        return this;
    }

    public J6.vv build() {
        return d();
    }
}
