package app.ui;

import android.widget.CompoundButton;

import com.telderix.funpro.ActivityZamZam.BasicActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.Model.BuyPlanModel;

/**
 * Type 0 expects a BuyDownloadUPIActivity and any other type expects a BuyDownloadWbActivity. A
 * mismatched activity fails at the cast.
 */
public final class PlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BasicActivity activity;
    public final BuyPlanModel model;

    public PlanCheckedListener(BuyPlanModel buyPlanModel, BasicActivity basicActivity, int i) {
        this.type = i;
        this.model = buyPlanModel;
        this.activity = basicActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        BasicActivity activity = this.activity;
        BuyPlanModel model = this.model;
        switch (i) {
            case 0:
                int i2 = BuyDownloadUPIActivity.DEFAULT_INDEX;
                // Only checking the box with no model opens the terms dialog. Unchecking it, or
                // having a model, does nothing.
                if (z && model == null) {
                    BuyDownloadUPIActivity buyDownloadUPIActivity = (BuyDownloadUPIActivity) activity;
                    buyDownloadUPIActivity.showTermsDialog(buyDownloadUPIActivity.getActivity(), false);
                    return;
                }
                return;
            default:
                int i3 = BuyDownloadWbActivity.INITIAL_STATE;
                if (z && model == null) {
                    BuyDownloadWbActivity buyDownloadWbActivity = (BuyDownloadWbActivity) activity;
                    buyDownloadWbActivity.showTermsDialog(buyDownloadWbActivity.getActivity(), false);
                    return;
                }
                return;
        }
    }
}
