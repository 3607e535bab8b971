/*
 * Handles the home screen's notification and terms dialog buttons and its new-release link, chosen
 * by the type given at construction. Type 4 records agreement to the terms, starts one of two data
 * loaders and, for subscribed users, may prompt for invoice details. Any type from 5 up dismisses
 * the terms dialog and finishes the home screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.AllNewReleaseActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;

import java.util.ArrayList;

import globals.GlobalData;
import app.helper.ActivityHelper;
import app.measurement.internal.SessionManager;
import kotlin.text.StringsKt;
import tasks.LoadDataTask;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeZamZamActivity activity;

    public HomeClickListener(HomeZamZamActivity homeZamZamActivity, int type) {
        this.type = type;
        this.activity = homeZamZamActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeZamZamActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                activity.getAlertDialogNoti().dismiss();
                return;
            }
            case 1: {
                ActivityHelper.launch(activity.getActivity());
                return;
            }
            case 2: {
                activity.showNotificationDialog(activity.getActivity());
                return;
            }
            case 3: {
                // The list reference itself is handed over, so later changes to fourthList are
                // seen by the next screen.
                ArrayList newReleaseList = activity.fourthList;
                // The list reaches the next screen through the static GlobalData field rather than
                // through Intent extras.
                GlobalData.newReleases = newReleaseList;
                activity.startActivity(new Intent(activity.getActivity(), AllNewReleaseActivity.class));
                return;
            }
            case 4: {
                SharedPreferences.Editor editor = activity.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit();
                // Stored with commit, which writes synchronously before the dialog is dismissed
                // and loading starts.
                editor.putBoolean("show", true);
                editor.commit();
                activity.getAlertDialogTerms().dismiss();
                // Exactly one of the two loaders runs, chosen by GlobalData.isPro.
                if (GlobalData.isPro) {
                    new AsyncWorkTask(activity).execute(new String[0]);
                } else {
                    new LoadDataTask(activity, 1).execute(new String[0]);
                }
                // The instance is not kept. isSubscribed and preferences are static and are read
                // right after.
                new SessionManager(activity.getActivity());
                if (SessionManager.isSubscribed()) {
                    SharedPreferences preferences = SessionManager.preferences;
                    // Defaults to true, so the invoice check runs unless isInvoice was saved as
                    // false.
                    if (preferences.getBoolean("isInvoice", true)) {
                        String name = SessionManager.preferences.getString("userName", "");
                        String email = SessionManager.preferences.getString("userEmail", "");
                        String mobile = SessionManager.preferences.getString("userMobile", "");
                        // Ask for the invoice details while any of them is still empty.
                        if (StringsKt.equals(name, "", false) || StringsKt.equals(email, "", false) || StringsKt.equals(mobile, "", false)) {
                            activity.showUserDialog(activity.getActivity());
                        }
                    }
                }
                return;
            }
            // Covers every type from 5 upward. It closes the terms dialog and finishes the home
            // activity without storing show.
            default: {
                activity.getAlertDialogTerms().dismiss();
                activity.finish();
                return;
            }
        }
    }
}
