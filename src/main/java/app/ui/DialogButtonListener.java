/*
 * Dialog button handler whose behaviour is fixed by the type given at construction. Types 0 and 1
 * just close the dialog. Type 2 passes the click to HomeLibeActivity.onDialogClick, and any other
 * value passes it to HomeLibeActivity.dismissPaymentDialog along with the pressed button.
 */
package app.ui;

import android.content.DialogInterface;

import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.zaldelix.allinplay.HomeLibeActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Final, so an instance keeps one behaviour for its whole lifetime.
     */
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        switch (type) {
            case 0:
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                HomeLibeActivity.onDialogClick(dialogInterface, which);
                return;
            default:
                HomeLibeActivity.dismissPaymentDialog(dialogInterface, which);
                return;
        }
    }
}
