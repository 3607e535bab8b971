package J6;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's OkHttpClient under its obfuscated name; holds the real client. */
public class ss {
    public final OkHttpClient okHttpClient;
    /** dispatcher */
    public final V4.mm b = new V4.mm();

    public ss() {
        this(new OkHttpClient());
    }

    public ss(rr builder) {
        this(builder.build());
    }

    private ss(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /** newBuilder */
    public rr a() {
        return new rr(okHttpClient);
    }
}
