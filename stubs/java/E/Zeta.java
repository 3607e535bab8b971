package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for AndroidX Core ContextCompat under its R8 name, with the obfuscated calls the code makes. */
public class Zeta extends ContextCompat {
    /** Obfuscated checkSelfPermission. */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** Obfuscated getColor. */
    public static int c(Context context, int id) {
        return getColor(context, id);
    }
}
