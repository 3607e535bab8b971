package feedback;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import globals.GlobalData;
import app.dialog.LoadingDialog;

/**
 * Shows and hides the app's loading dialog and shows short messages. The other progress/toast
 * helpers hand on to these three methods.
 */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    /** Opens a new loading dialog on the activity (closing one left open) and keeps it in GlobalData.loadingDialog. */
    public static void showProgress(Activity activity) {
        hideProgress();
        LoadingDialog dialog = new LoadingDialog(activity);
        GlobalData.loadingDialog = dialog;
        dialog.show();
    }

    public static void hideProgress() {
        Dialog dialog = GlobalData.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
