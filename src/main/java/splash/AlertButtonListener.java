/*
 * One listener type is shared by dialog buttons and chosen by action: 0 sends the user to the
 * developer options settings, and every other value closes the activity stack.
 */
package splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Click handler whose effect depends only on the action chosen at construction.
 */
public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;

    public AlertButtonListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Neither the dialog nor the which argument is looked at, so the same action happens
        // whichever button this listener is attached to.
        switch (this.action) {
            case 0:
                // Opens the developer options screen
                this.activity.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
                return;
            default:
                // Any action other than 0 finishes this activity and those below it in the task
                // with the same affinity.
                this.activity.finishAffinity();
                return;
        }
    }
}
