package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.ActivityZamZam.PaymentZamZamQRCodeActivity;

import app.config.Globals;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.internal.SessionManager;

public final class BuyDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final BuyDownloadWbActivity activity;

    public BuyDownloadClickListener(BuyDownloadWbActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BuyDownloadWbActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.getAlertDialogCancel().dismiss();
                return;
            }
            case 2: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.getAlertDialogCancel().dismiss();
                return;
            }
            case 3: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.getAlertDialogTerms().dismiss();
                return;
            }
            case 4: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity.getActivity(), CustomerContactActivity.class));
                new Handler().postDelayed(new TimerCancelTask(activity, 1), 2000);
                return;
            }
            case 5: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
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
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.getCvTerms().setChecked(true);
                return;
            }
            case 7: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                new Handler().postDelayed(new TimerCancelTask(activity, 0), 2000);
                activity.startActivity(new Intent(activity.getActivity(), ActivityChat.class));
                return;
            }
            default: {
                int requestCode = BuyDownloadWbActivity.REQUEST_CODE;
                activity.getAlertDialogCancel().dismiss();
                Intrinsics.checkNotNull(activity.getSubscribePlan().getPlanTime());
                Intrinsics.checkNotNull(activity.getSubscribePlan().getType());
                Integer id = activity.getSubscribePlan().getId();
                Intrinsics.checkNotNull(id);
                activity.planId = id;
                activity.getSharedPrefs();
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
                if (SessionManager.getPaymentMode() == 0) {
                    if (Globals.isActive) {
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
                    activity.startActivity(new Intent(activity.getActivity(), PaymentZamZamQRCodeActivity.class).putExtra("data", activity.getSubscribePlan()));
                }
                return;
            }
        }
    }
}
