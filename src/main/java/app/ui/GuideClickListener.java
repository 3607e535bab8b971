/*
 * Click handler for the app guide's buttons, one instance per button, with type fixed at
 * construction. Type 0 leaves the guide. Every other type starts a guide screen as a new activity
 * on top without finishing this one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.AppGuideActivity;
import com.telderix.funpro.ActivityZamZam.GuideClearAppDataActivity;
import com.telderix.funpro.ActivityZamZam.GuideCustomerContactActivity;
import com.zaldelix.allinplay.DownloadGuideActivity;

/**
 * The app guide's buttons. Type 0 goes back; 1, 2 and 3 open the guide screens on top (the
 * download guide, clearing the app's data when a paid plan does not show, contacting support when
 * the plan is not active), so back returns here.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final int type;
    public final AppGuideActivity activity;

    /**
     * Arguments come as activity then type, the reverse of the field order.
     */
    public GuideClickListener(AppGuideActivity appGuideActivity, int type) {
        this.type = type;
        this.activity = appGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        AppGuideActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, DownloadGuideActivity.class));
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, GuideClearAppDataActivity.class));
                return;
            }
            // Type 3 and any other unlisted value reach this branch.
            default: {
                activity.startActivity(new Intent(activity, GuideCustomerContactActivity.class));
                return;
            }
        }
    }
}
