/*
 * Click handler for the customer contact guide screen. Type 0 goes back. Any other type opens
 * CustomerContactActivity, the screen that CustomerContactResponseHandler updates.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.ActivityZamZam.GuideCustomerContactActivity;

public final class GuideContactClickListener implements View.OnClickListener {
    public final int type;
    public final GuideCustomerContactActivity activity;

    public GuideContactClickListener(GuideCustomerContactActivity guideCustomerContactActivity, int type) {
        this.type = type;
        this.activity = guideCustomerContactActivity;
    }

    @Override
    public final void onClick(View view) {
        GuideCustomerContactActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                // Started without finishing the guide, so pressing back on the contact form
                // returns here.
                activity.startActivity(new Intent(activity, CustomerContactActivity.class));
                return;
            }
        }
    }
}
