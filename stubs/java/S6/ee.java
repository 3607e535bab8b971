package S6;

import okhttp3.internal.platform.Platform;

/** Stand-in for OkHttp's internal Platform under its obfuscated name; hands on to it. */
public final class ee {
    /** Platform.get() */
    public static final ee a = new ee(Platform.get());

    private final Platform platform;

    private ee(Platform platform) {
        this.platform = platform;
    }

    /** getStackTraceForCloseable, with the call's closeable name */
    public Object g() {
        return platform.getStackTraceForCloseable("response.body().close()");
    }
}
