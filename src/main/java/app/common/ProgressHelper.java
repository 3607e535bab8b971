package app.common;

import android.app.Activity;

/** Loading dialog under another name: hands on to feedback.ProgressHelper. */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void showLoading(Activity activity) {
        feedback.ProgressHelper.showProgress(activity);
    }
}
