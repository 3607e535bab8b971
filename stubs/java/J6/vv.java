package J6;

import okhttp3.Request;

/** Stand-in for OkHttp's Request under its obfuscated name; holds the real request. */
public class vv {
    public final Request request;
    /** url */
    public final mm c;
    /** lazyCacheControl: a J6.scscwfwfsw once parsed */
    public Object b;
    /** headers, a J6.kk */
    public final Object e;

    public vv(Request request) {
        this.request = request;
        this.c = new mm(request.url());
        this.e = new kk(request.headers());
    }
}
