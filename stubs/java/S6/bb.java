package S6;

import J6.kk;
import J6.scscwfwfsw;
import okhttp3.CacheControl;

/** Stand-in for OkHttp's CacheControl.Companion under its obfuscated name; hands on to it. */
public final class bb {
    private bb() {
    }

    /** parse(headers) */
    public static scscwfwfsw l(kk headers) {
        return new scscwfwfsw(CacheControl.parse(headers.headers));
    }
}
