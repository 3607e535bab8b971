package f;

import android.content.Context;

/** Stand-in for AndroidX AppCompat AlertDialog under its R8 name; androidx.appcompat.app.AlertDialog extends it. */
public class sfdfssdvsdv extends dialog.NotiAlertDialog {
    protected sfdfssdvsdv(Context context) {
        super(context);
    }
}
