package helper;

import android.app.Activity;

import feedback.ProgressHelper;

/** Loading dialog under another name: hands on to feedback.ProgressHelper. */
public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static void showLoading(Activity activity) {
        ProgressHelper.showProgress(activity);
    }
}
