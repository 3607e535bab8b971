package dialog;

import android.content.Context;

/**
 * Stand-in for AndroidX AppCompat AlertDialog under a renamed name. The real-named
 * androidx.appcompat.app.AlertDialog extends it (through f.sfdfssdvsdv), so every created
 * AlertDialog fits a field of this type.
 */
public class NotiAlertDialog extends android.app.AlertDialog {
    protected NotiAlertDialog(Context context) {
        super(context);
    }
}
