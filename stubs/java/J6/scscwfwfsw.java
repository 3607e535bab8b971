package J6;

import okhttp3.CacheControl;

/** Stand-in for OkHttp's CacheControl under its obfuscated name: the values of the real one. */
public final class scscwfwfsw {
    /** FORCE_NETWORK */
    public static final scscwfwfsw n = new scscwfwfsw(CacheControl.FORCE_NETWORK);

    /** noStore */
    public final boolean b;
    /** maxAgeSeconds */
    public final int c;
    /** isPublic */
    public final boolean e;
    /** isPrivate */
    public final boolean f;

    public scscwfwfsw(CacheControl cacheControl) {
        this.b = cacheControl.noStore();
        this.c = cacheControl.maxAgeSeconds();
        this.e = cacheControl.isPublic();
        this.f = cacheControl.isPrivate();
    }
}
