package J6;

import okhttp3.Headers;

/** Stand-in for OkHttp's Headers under its obfuscated name; holds the real headers. */
public final class kk {
    public final Headers headers;

    public kk(Headers headers) {
        this.headers = headers;
    }
}
