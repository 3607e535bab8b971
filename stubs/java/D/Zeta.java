package D;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in for AndroidX Core ActivityCompat under its R8 name, with the obfuscated call the code makes. */
public class Zeta extends ActivityCompat {
    /** Obfuscated requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
