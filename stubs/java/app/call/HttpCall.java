package app.call;

import java.io.IOException;

import app.http.HttpClient;
import app.http.HttpRequest;

/** Stand-in for OkHttp's RealCall under a renamed name: N6.scscwfwfsw. */
public final class HttpCall extends N6.scscwfwfsw {
    public HttpCall(HttpClient client, HttpRequest request) {
        super(client, request);
    }

    public J6.yy execute() throws IOException {
        return e();
    }
}
