/*
 * Handles two buttons of a bottom sheet on the web purchase screen, and both finish that screen.
 * Action 0 dismisses the sheet and opens RewardActivityZamzam with HomeGo set to true. Any other
 * action dismisses the sheet and restarts HomeZamZamActivity as the only screen of a fresh task.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.RewardActivityZamzam;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final V3.sfdfssdvsdv dialog;
    public final BuyDownloadWbActivity activity;

    public DialogClickListener(V3.sfdfssdvsdv dialog, BuyDownloadWbActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BuyDownloadWbActivity buyDownloadWbActivity = this.activity;
        V3.sfdfssdvsdv bottomSheetDialog = this.dialog;
        switch (this.action) {
            case 0: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                // The sheet is dismissed before finish, so it is not left attached to a finishing
                // activity.
                bottomSheetDialog.dismiss();
                buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), RewardActivityZamzam.class).putExtra("HomeGo", true));
                buyDownloadWbActivity.finish();
                return;
            }
            default: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                bottomSheetDialog.dismiss();
                // CLEAR_TASK takes effect only together with NEW_TASK. Together they drop the
                // existing back stack, so Back from home does not return to purchase screens.
                buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), HomeZamZamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                buyDownloadWbActivity.finish();
                return;
            }
        }
    }
}
