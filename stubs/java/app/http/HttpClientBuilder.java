package app.http;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's OkHttpClient.Builder under a renamed name: J6.rr. */
public final class HttpClientBuilder extends J6.rr {
    HttpClientBuilder(OkHttpClient from) {
        super(from);
    }
}
