package util;

import android.app.Activity;

import feedback.ProgressHelper;

/** Loading dialog and messages under other names: hands on to feedback.ProgressHelper. */
public final class UiHelper {
    private UiHelper() {
    }

    public static void showProgress(Activity activity) {
        ProgressHelper.showProgress(activity);
    }

    public static void showMessage(Activity activity, String message) {
        ProgressHelper.showMessage(activity, message);
    }
}
