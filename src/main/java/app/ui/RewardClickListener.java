/*
 * Click handler for the reward screen's buttons. Type 0 defers to the screen's own back handling.
 * Every other value starts the claim form on top of the screen without closing it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.RewardActivityZamzam;
import com.telderix.funpro.ActivityZamZam.RewardSubmitRequestActivity;

/**
 * The reward screen's buttons. Type 0 goes back (to Home when the screen was opened with
 * HomeGo). Types 1 and 2 open the reward claim form, the only place a reward is asked for.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final int type;
    public final RewardActivityZamzam activity;

    public RewardClickListener(RewardActivityZamzam rewardActivityZamzam, int type) {
        this.type = type;
        this.activity = rewardActivityZamzam;
    }

    @Override
    public final void onClick(View view) {
        RewardActivityZamzam activity = this.activity;
        switch (this.type) {
            case 0: {
                // No routing happens here; any return to Home comes from the screen's own
                // onBackPressed.
                activity.onBackPressed();
                return;
            }
            // Types 1 and 2, and any other nonzero value, all open the same form.
            default: {
                activity.startActivity(new Intent(activity, RewardSubmitRequestActivity.class));
                return;
            }
        }
    }
}
