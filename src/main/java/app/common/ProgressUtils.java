package app.common;

import android.app.Activity;

import feedback.ProgressHelper;

/** Loading dialog under another name: hands on to feedback.ProgressHelper. */
public final class ProgressUtils {
    private ProgressUtils() {
    }

    public static void showProgress(Activity activity) {
        ProgressHelper.showProgress(activity);
    }
}
