/*
 * Chooses which plan-purchase screen to start from the stored payment mode.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;

import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;

import app.measurement.internal.SessionManager;

/**
 * Opens the plan purchase screen from Home's VIP icon: the web payment screen for payment mode 3,
 * the UPI screen otherwise (it hands on to the QR screen itself for the other modes). No plan is
 * passed, so the screen preselects its default plan.
 */
public final class ActivityHelper {

    public static void launch(Activity activity) {
        // The instance is thrown away. Constructing it sets the static preferences that
        // getPaymentMode reads, which would otherwise be null and throw.
        new SessionManager(activity);
        if (SessionManager.getPaymentMode() == 3) {
            activity.startActivity(new Intent(activity, BuyDownloadWbActivity.class));
        } else {
            activity.startActivity(new Intent(activity, BuyDownloadUPIActivity.class));
        }
    }
}
