package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for AndroidX Core ActivityCompat under a renamed name: shouldShowRequestPermissionRationale
 * with the notification permission folded in by R8 (the code's only caller asks about it).
 */
public class PermissionPrompts extends ActivityCompat {
    public static boolean shouldSkipPermissionRequest(Activity activity) {
        return shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
    }
}
