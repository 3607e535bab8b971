package feedback;

import android.app.Activity;
import android.widget.Toast;

import app.dialog.LoadingDialog;
import util.ProgressDialogHolder;

/**
 * Shows and hides the app's loading dialog and shows short messages. The other progress/toast
 * helpers hand on to these three methods.
 */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    /** Opens a new loading dialog on the activity (closing one left open) and keeps it in ProgressDialogHolder. */
    public static void showProgress(Activity activity) {
        hideProgress();
        LoadingDialog dialog = new LoadingDialog(activity);
        ProgressDialogHolder.dialog = dialog;
        dialog.show();
    }

    public static void hideProgress() {
        LoadingDialog dialog = ProgressDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
