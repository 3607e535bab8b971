package util;

import app.dialog.LoadingDialog;

/** Holds the loading dialog that is on screen (null when none was opened yet). */
public final class ProgressDialogHolder {
    public static LoadingDialog dialog;

    private ProgressDialogHolder() {
    }
}
