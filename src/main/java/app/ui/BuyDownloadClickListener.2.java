package app.ui;

import android.content.Intent;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;

/**
 * Click actions for the UPI purchase screen, chosen by type. Any type above 6 dismisses the
 * support dialog.
 */
public final class BuyDownloadClickListener implements View.OnClickListener {
    public final int type;
    public final BuyDownloadUPIActivity activity;

    public BuyDownloadClickListener(BuyDownloadUPIActivity buyDownloadUPIActivity, int type) {
        this.type = type;
        this.activity = buyDownloadUPIActivity;
    }

    @Override
    public final void onClick(View view) {
        BuyDownloadUPIActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
            }
            case 1:
                // Type 1 clears planDialogShown before dismissing. Type 2 below dismisses without
                // touching that flag.
                activity.planDialogShown = false;
                activity.getPlanDialog().dismiss();
                return;
            case 2: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                activity.getPlanDialog().dismiss();
                return;
            }
            case 3: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                activity.startActivity(new Intent(activity.getActivity(), CustomerContactActivity.class));
                return;
            }
            case 4: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                // A first press with the box unchecked ticks it and shows the agreement instead of
                // paying. Payment starts only on a press made with the box already ticked.
                if (!activity.getAgreeCheckBox().isChecked()) {
                    activity.getAgreeCheckBox().setChecked(true);
                    activity.showAgreementDialog(activity.getActivity(), true);
                } else {
                    activity.proceedToPay();
                }
                return;
            }
            case 5: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                // Only ticks the box. It never starts payment itself.
                activity.getAgreeCheckBox().setChecked(true);
                return;
            }
            case 6: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                activity.startActivity(new Intent(activity.getActivity(), ActivityChat.class));
                return;
            }
            default: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                activity.getSupportDialog().dismiss();
                return;
            }
        }
    }
}
