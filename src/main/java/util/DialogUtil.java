/*
 * A static forward to ProgressHelper.hideProgress that keeps no state of its own, so any activity
 * passed in, null included, changes nothing.
 */
package util;

import android.app.Activity;

import feedback.ProgressHelper;

/** Loading dialog under another name: hands on to feedback.ProgressHelper. */
public final class DialogUtil {
    private DialogUtil() {
    }

    /** Closes the loading dialog (the activity argument is not needed for that). */
    public static void dismissProgress(Activity activity) {
        ProgressHelper.hideProgress();
    }
}
