package J6;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl under its obfuscated name: the host the code reads. */
public final class mm {
    /** host */
    public final String e;

    public mm(HttpUrl url) {
        this.e = url.host();
    }
}
