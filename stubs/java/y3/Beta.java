package y3;

import android.os.Build;

/** Stand-in for Play services' PlatformVersion under its obfuscated name. */
public final class Beta {
    private Beta() {
    }

    /** isAtLeastO */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
