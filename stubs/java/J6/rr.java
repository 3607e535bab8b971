package J6;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttp's OkHttpClient.Builder under its obfuscated name: keeps the four timeouts (milliseconds)
 * in the fields the code sets, and builds the real OkHttpClient from them for J6.ss(builder).
 */
public class rr {
    private final OkHttpClient.Builder builder;
    /** callTimeout */
    public int x;
    /** connectTimeout */
    public int y;
    /** readTimeout */
    public int z;
    /** writeTimeout */
    public int A;

    public rr() {
        this(new OkHttpClient());
    }

    /** The builder of an existing client (OkHttpClient.newBuilder()), starting from its settings. */
    protected rr(OkHttpClient from) {
        builder = from.newBuilder();
        x = from.callTimeoutMillis();
        y = from.connectTimeoutMillis();
        z = from.readTimeoutMillis();
        A = from.writeTimeoutMillis();
    }

    /** build */
    protected OkHttpClient build() {
        return builder.callTimeout(x, TimeUnit.MILLISECONDS)
                .connectTimeout(y, TimeUnit.MILLISECONDS)
                .readTimeout(z, TimeUnit.MILLISECONDS)
                .writeTimeout(A, TimeUnit.MILLISECONDS)
                .build();
    }
}
