package common;

import android.content.Context;

import N0.Alpha;

/**
 * The app's global state under another name: the fields are N0.Alpha's.
 */
public abstract class AppState extends Alpha {

    /**
     * Whether the device has a network connection (the screens' on-resume check).
     */
    public static boolean isActive(Context context) {
        return util.NetworkUtils.isNetworkAvailable(context);
    }
}
