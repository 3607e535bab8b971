package util;

import android.app.Activity;

import feedback.ProgressHelper;

/** Loading dialog and messages under other names: hands on to feedback.ProgressHelper. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void hideProgress() {
        ProgressHelper.hideProgress();
    }

    public static void showToast(Activity activity, String message) {
        ProgressHelper.showMessage(activity, message);
    }
}
