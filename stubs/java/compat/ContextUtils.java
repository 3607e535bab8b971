package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for AndroidX Core ContextCompat under a renamed name ({@code getColor} is inherited). */
public class ContextUtils extends ContextCompat {
    /** Renamed checkSelfPermission. */
    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
