package dialogs;

import android.content.Context;

/** Stand-in for Material BottomSheetDialog under a renamed name (passed where dialog.SimpleDialog is asked for). */
public class AlertSheetDialog extends dialog.SimpleDialog {
    public AlertSheetDialog(Context context) {
        super(context);
    }
}
