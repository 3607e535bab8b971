package app.ui;

import android.content.DialogInterface;

import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.zaldelix.allinplay.HomeLibeActivity;

/**
 * Types 0 and 1 only dismiss the dialog. Type 2 and every other value hand the dialog and the
 * pressed button index to HomeLibeActivity.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        switch (i2) {
            case 0:
                int i3 = BuyDownloadUPIActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                HomeLibeActivity.onDialogClick(dialogInterface, i);
                return;
            default:
                HomeLibeActivity.dismissPaymentDialog(dialogInterface, i);
                return;
        }
    }
}
