package util;

import android.app.Activity;

/**
 * The network checks of util.NetworkUtils under another name, and the runner of a tapped row's
 * action.
 */
public class AppUtils extends util.NetworkUtils {

    /** Runs the tap's action (action.ClickAction, a Runnable) on the screen's main thread. */
    public static void runAction(Activity activity, Runnable action) {
        activity.runOnUiThread(action);
    }
}
