/*
 * Routes clicks on the web and UPI purchase screens by action code. Each constructor sets one
 * activity and leaves the other null, so a code from the wrong screen's range throws
 * NullPointerException. Web codes dismiss dialogs, tick the terms box, open contact or chat
 * screens with a delayed timer cancel, or start PaymentTask. The default branch records the chosen
 * plan and, depending on the payment mode, opens the UPI or QR code screen or starts PaymentTask.
 * PaymentTask gets "0" or "1" as it alternates on activity.counter.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.ActivityZamZam.PaymentZamZamQRCodeActivity;

import globals.GlobalData;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.internal.SessionManager;

/**
 * Click actions of the web (0-8) and UPI (10-17) purchase screens, chosen by action.
 */
public final class BuyDownloadClickListener implements View.OnClickListener {
    /**
     * Values 0-7 and 10-17 have their own cases. Every other value, including 8, runs the default
     * plan-selection branch on the web activity.
     */
    public final int action;
    public final BuyDownloadWbActivity activity;
    public final BuyDownloadUPIActivity upiActivity;

    public BuyDownloadClickListener(BuyDownloadWbActivity activity, int action) {
        this.action = action;
        this.activity = activity;
        this.upiActivity = null;
    }

    public BuyDownloadClickListener(BuyDownloadUPIActivity buyDownloadUPIActivity, int action) {
        this.action = action;
        this.activity = null;
        this.upiActivity = buyDownloadUPIActivity;
    }

    @Override
    public final void onClick(View it) {
        BuyDownloadWbActivity activity = this.activity;
        BuyDownloadUPIActivity upiActivity = this.upiActivity;
        switch (this.action) {
            case 0: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.getAlertDialogCancel().dismiss();
                return;
            }
            case 2: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.getAlertDialogCancel().dismiss();
                return;
            }
            case 3: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.getAlertDialogTerms().dismiss();
                return;
            }
            case 4: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity.getActivity(), CustomerContactActivity.class));
                // The contact screen opens first, and a TimerCancelTask posted to this thread's
                // looper cancels the activity's countdown 2000 ms later.
                new Handler().postDelayed(new TimerCancelTask(activity, 1), 2000);
                return;
            }
            case 5: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                // With terms ticked, counter is reset to 0 and PaymentTask runs with "1".
                // Otherwise the box is ticked and the terms dialog is shown, so paying needs a
                // second press.
                if (activity.getCvTerms().isChecked()) {
                    activity.counter = 0;
                    new PaymentTask(activity).execute(new String[]{"1"});
                    return;
                }
                activity.getCvTerms().setChecked(true);
                activity.showTermsDialog(activity.getActivity(), true);
                return;
            }
            case 6: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.getCvTerms().setChecked(true);
                return;
            }
            case 7: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                // The timer cancel is scheduled before the chat screen starts and fires 2000 ms
                // later.
                new Handler().postDelayed(new TimerCancelTask(activity, 0), 2000);
                activity.startActivity(new Intent(activity.getActivity(), ActivityChat.class));
                return;
            }
            case 10: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                upiActivity.onBackPressed();
                return;
            }
            case 11:
                // "Pay later" in the plan dialog only dismisses it, like 12 below.
                upiActivity.getAlertDialogmain().dismiss();
                return;
            case 12: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                upiActivity.getAlertDialogmain().dismiss();
                return;
            }
            case 13: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                upiActivity.startActivity(new Intent(upiActivity.getActivity(), CustomerContactActivity.class));
                return;
            }
            case 14: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                // A first press with the box unchecked ticks it and shows the agreement instead of
                // paying. Payment starts only on a press made with the box already ticked.
                if (!upiActivity.getCvTerms().isChecked()) {
                    upiActivity.getCvTerms().setChecked(true);
                    upiActivity.showTermsDialog(upiActivity.getActivity(), true);
                } else {
                    upiActivity.proceedToPayment();
                }
                return;
            }
            case 15: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                // Only ticks the box. It never starts payment itself.
                upiActivity.getCvTerms().setChecked(true);
                return;
            }
            case 16: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                upiActivity.startActivity(new Intent(upiActivity.getActivity(), ActivityChat.class));
                return;
            }
            case 17: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                upiActivity.getAlertTerms().dismiss();
                return;
            }
            default: {
                int requestCode = BuyDownloadWbActivity.INITIAL_STATE;
                activity.getAlertDialogCancel().dismiss();
                // Throws NullPointerException if the plan lacks a plan time or type. By then the
                // cancel dialog is already dismissed.
                Intrinsics.checkNotNull(activity.getSubscribePlan().getPlanTime());
                Intrinsics.checkNotNull(activity.getSubscribePlan().getType());
                Integer id = activity.getSubscribePlan().getId();
                Intrinsics.checkNotNull(id);
                // Unboxing the plan id into planId is safe because the checkNotNull above rules
                // out null.
                activity.planId = id;
                activity.getSharedPrefs();
                // In payment mode 3, counter toggles between presses: at 0 it becomes 1 and
                // PaymentTask gets "0", at 1 it becomes 0 and PaymentTask gets "1".
                if (SessionManager.getPaymentMode() == 3) {
                    if (activity.counter == 0) {
                        activity.counter = 1;
                        new PaymentTask(activity).execute(new String[]{"0"});
                        return;
                    }
                    activity.counter = 0;
                    new PaymentTask(activity).execute(new String[]{"1"});
                    return;
                }
                activity.getSharedPrefs();
                // In payment mode 0 with GlobalData.isActive, the UPI screen opens with the plan
                // and selectedPosition and this screen finishes. Without isActive, it uses the
                // same counter alternation as mode 3.
                if (SessionManager.getPaymentMode() == 0) {
                    if (GlobalData.isActive) {
                        activity.startActivity(new Intent(activity.getActivity(), BuyDownloadUPIActivity.class).putExtra("data", activity.getSubscribePlan()).putExtra("position", activity.selectedPosition));
                        activity.finish();
                    } else if (activity.counter == 0) {
                        activity.counter = 1;
                        new PaymentTask(activity).execute(new String[]{"0"});
                    } else {
                        activity.counter = 0;
                        new PaymentTask(activity).execute(new String[]{"1"});
                    }
                } else {
                    // Any other payment mode opens the QR code screen with the plan and leaves
                    // this screen open.
                    activity.startActivity(new Intent(activity.getActivity(), PaymentZamZamQRCodeActivity.class).putExtra("data", activity.getSubscribePlan()));
                }
                return;
            }
        }
    }
}
