package app.request;

import app.http.HttpRequest;
import app.http.RequestForm;

/** Stand-in for OkHttp's Request.Builder under a renamed name: E0.scscwfwfsw. */
public final class HttpRequestBuilder extends E0.scscwfwfsw {
    public HttpRequestBuilder url(String url) {
        p(url);
        return this;
    }

    public HttpRequestBuilder method(String method, RequestForm body) {
        j(method, body);
        return this;
    }

    public HttpRequestBuilder header(String name, String value) {
        c(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
