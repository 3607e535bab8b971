package app.http;

/** Stand-in for OkHttp's OkHttpClient under a renamed name: J6.ss, which holds the real client. */
public final class HttpClient extends J6.ss {
    public HttpClient() {
    }

    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(okHttpClient);
    }
}
