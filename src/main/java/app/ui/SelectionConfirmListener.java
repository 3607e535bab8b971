/*
 * Confirm-button handler for the terms dialog that ticks the activity's terms checkbox, dismisses
 * the dialog and, if asked, starts payment. The UPI branch calls proceedToPayment on the activity.
 * The other branch resets the activity's counter to 0 and starts a PaymentTask with the single
 * argument "1".
 */
package app.ui;

import android.view.View;

import com.telderix.funpro.ActivityZamZam.BasicActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;

/**
 * Type 0 expects a BuyDownloadUPIActivity and any other type expects a BuyDownloadWbActivity. When
 * proceed is true, accepting the terms also continues to payment.
 */
public final class SelectionConfirmListener implements View.OnClickListener {
    public final int type;
    public final BasicActivity activity;
    public final boolean proceed;

    public SelectionConfirmListener(BasicActivity basicActivity, boolean proceed, int type) {
        this.type = type;
        this.activity = basicActivity;
        this.proceed = proceed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        boolean proceed = this.proceed;
        BasicActivity basicActivity = this.activity;
        switch (type) {
            case 0:
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                BuyDownloadUPIActivity buyDownloadUPIActivity = (BuyDownloadUPIActivity) basicActivity;
                // The box is ticked before the dialog closes. setChecked fires any attached change
                // listener with isChecked true, but only if the box was unticked.
                buyDownloadUPIActivity.getCvTerms().setChecked(true);
                buyDownloadUPIActivity.getAlertTerms().dismiss();
                if (proceed) {
                    // Payment starts only after the dialog is dismissed, so it does not run with
                    // the terms dialog still showing.
                    buyDownloadUPIActivity.proceedToPayment();
                    return;
                }
                return;
            default:
                int initialState = BuyDownloadWbActivity.INITIAL_STATE;
                BuyDownloadWbActivity buyDownloadWbActivity = (BuyDownloadWbActivity) basicActivity;
                buyDownloadWbActivity.getCvTerms().setChecked(true);
                buyDownloadWbActivity.getAlertDialogTerms().dismiss();
                if (proceed) {
                    // The counter is zeroed before the task is created, so the task sees 0 when it
                    // starts.
                    buyDownloadWbActivity.counter = 0;
                    // The argument is passed as a one-element String array through
                    // AsyncTask.execute.
                    new PaymentTask(buyDownloadWbActivity).execute(new String[]{"1"});
                    return;
                }
                return;
        }
    }
}
