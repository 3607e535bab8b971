package dialog;

import android.content.Context;

/** The app's loading dialog under a second name; the dialog itself is app.dialog.LoadingDialog, which extends this. */
public class LoadingDialog extends f.xx {
    protected LoadingDialog(Context context) {
        super(context);
    }
}
