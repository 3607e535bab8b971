/*
 * Checkbox listener that opens the terms dialog when the box is ticked and no BuyPlanModel was
 * supplied. Type 0 casts the stored activity to BuyDownloadUPIActivity and any other type casts it
 * to BuyDownloadWbActivity. The type must therefore match the activity passed in, or the cast
 * throws ClassCastException. Both branches call showTermsDialog with false. Unticking the box, or
 * having a model, does nothing.
 */
package app.ui;

import android.widget.CompoundButton;

import com.telderix.funpro.ActivityZamZam.BasicActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.Model.BuyPlanModel;

public final class PlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BasicActivity activity;
    /**
     * May be null, and a null model is the only case in which ticking the box does anything.
     */
    public final BuyPlanModel model;

    public PlanCheckedListener(BuyPlanModel buyPlanModel, BasicActivity basicActivity, int type) {
        this.type = type;
        this.model = buyPlanModel;
        this.activity = basicActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        BasicActivity activity = this.activity;
        BuyPlanModel model = this.model;
        switch (type) {
            case 0:
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                if (isChecked && model == null) {
                    // The cast happens only when the dialog is about to open, so a mismatched
                    // activity fails on the first tick, not at construction.
                    BuyDownloadUPIActivity buyDownloadUPIActivity = (BuyDownloadUPIActivity) activity;
                    buyDownloadUPIActivity.showTermsDialog(buyDownloadUPIActivity.getActivity(), false);
                    return;
                }
                return;
            default:
                int initialState = BuyDownloadWbActivity.INITIAL_STATE;
                if (isChecked && model == null) {
                    BuyDownloadWbActivity buyDownloadWbActivity = (BuyDownloadWbActivity) activity;
                    buyDownloadWbActivity.showTermsDialog(buyDownloadWbActivity.getActivity(), false);
                    return;
                }
                return;
        }
    }
}
