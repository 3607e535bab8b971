package app.util;

import android.app.Activity;

import feedback.ProgressHelper;

/** Messages under another name: hands on to feedback.ProgressHelper. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void showToast(Activity activity, String message) {
        ProgressHelper.showMessage(activity, message);
    }
}
