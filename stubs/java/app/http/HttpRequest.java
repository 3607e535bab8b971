package app.http;

import okhttp3.Request;

/** Stand-in for OkHttp's Request under a renamed name: J6.vv. */
public final class HttpRequest extends J6.vv {
    public HttpRequest(Request request) {
        super(request);
    }
}
