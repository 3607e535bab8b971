package app.dialog;

import android.app.Activity;

import feedback.ProgressHelper;

/** Loading dialog under other names: hands on to feedback.ProgressHelper. */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    public static void showLoading(Activity activity) {
        ProgressHelper.showProgress(activity);
    }

    public static void showProgress(Activity activity) {
        ProgressHelper.showProgress(activity);
    }
}
