/*
 * Handles the buttons of a dialog shown over BuyDownloadUPIActivity. Every type dismisses the
 * dialog, starts another screen and finishes the activity. Type 0 opens HomeZamZamActivity with
 * three launch flags added. Any other type opens RewardActivityZamzam with the extra HomeGo set to
 * true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.RewardActivityZamzam;

public final class PaymentDoneClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Dismissed on every click, before the next screen is started.
     */
    public final V3.sfdfssdvsdv dialog;
    public final BuyDownloadUPIActivity activity;

    public PaymentDoneClickListener(V3.sfdfssdvsdv bottomSheetDialog, BuyDownloadUPIActivity buyDownloadUPIActivity, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
        this.activity = buyDownloadUPIActivity;
    }

    @Override
    public final void onClick(View view) {
        BuyDownloadUPIActivity activity = this.activity;
        V3.sfdfssdvsdv dialog = this.dialog;
        switch (this.type) {
            case 0: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                dialog.dismiss();
                activity.startActivity(new Intent(activity.getActivity(), HomeZamZamActivity.class).addFlags(67108864)
                        .addFlags(32768).addFlags(268435456));
                activity.finish();
                return;
            }
            default: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                dialog.dismiss();
                // The boolean extra HomeGo is sent to RewardActivityZamzam with the intent.
                activity.startActivity(new Intent(activity.getActivity(), RewardActivityZamzam.class).putExtra("HomeGo", true));
                // Finishing after startActivity removes the purchase screen from the back stack,
                // so back from the reward screen does not return to it.
                activity.finish();
                return;
            }
        }
    }
}
