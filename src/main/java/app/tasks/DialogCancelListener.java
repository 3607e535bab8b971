/*
 * Cancel handler for several dialogs, chosen by index, that repeats each dialog's closing button
 * so that backing out has the same effect. Indexes 3, 4 and any unlisted value reach the default
 * branch, which opens Home. Index 6 records a flag first and then opens Home the same way.
 */
package app.tasks;

import android.content.Context;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.MainActivity;

/**
 * Cancel (back or touch outside) of a dialog, doing what the dialog's own closing button does:
 * 1 MainActivity's update sheet ("later": on to the country check); 2 ActivityChat's and
 * 5 CustomerContactActivity's alert (leave the screen); 3 the UPI payment sheet and 4 the web
 * payment's subscribe sheet (home); 6 RewardSubmitRequestActivity's upload-done sheet (home,
 * review asked).
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int index;
    public final Object target;

    public DialogCancelListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.index) {
            // Continues MainActivity's start-up as if the update had been declined.
            case 1:
                ((MainActivity) this.target).checkCountry();
                return;
            // Both screens are simply left through their normal back handling.
            case 2:
            case 5:
                ((Activity) this.target).onBackPressed();
                return;
            case 6: {
                Activity activity = (Activity) this.target;
                // This is a different preferences file from SessionManager's; the flag goes into
                // "DataAgree" under the key "review".
                SharedPreferences.Editor editor = activity.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit();
                editor.putBoolean("review", true);
                // commit writes synchronously, so the flag is on disk before Home is started.
                editor.commit();
                openHome(activity);
                return;
            }
            default:
                openHome((Activity) this.target);
        }
    }

    /** Home in a fresh task (CLEAR_TOP, CLEAR_TASK, NEW_TASK), as the sheets' home buttons do. */
    private static void openHome(Activity activity) {
        // CLEAR_TASK together with NEW_TASK empties the task before Home starts, so back from Home
        // does not return to the payment or reward screens.
        activity.startActivity(new Intent(activity, HomeZamZamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Ends the current activity explicitly after the start request.
        activity.finish();
    }
}
