/*
 * Closes a SimpleDialog and then leaves the underlying screen through the activity's back handling
 * when one of the dialog's buttons is tapped.
 */
package app.ui;

import android.view.View;

import com.telderix.funpro.ActivityZamZam.BasicActivity;

import dialog.SimpleDialog;

// The result sheet's buttons on the contact form and the chat screen: dismiss and leave the screen.
public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Both action values behave the same: any code dismisses the dialog and then goes back.
     */
    public final int action;
    public final BasicActivity activity;
    public final SimpleDialog dialog;

    public DialogCloseListener(SimpleDialog simpleDialog, BasicActivity activity, int action) {
        this.action = action;
        this.dialog = simpleDialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasicActivity activity = this.activity;
        SimpleDialog simpleDialog = this.dialog;
        switch (this.action) {
            case 0: {
                // Dismissing first means the dialog is not left showing over a screen that is
                // being closed.
                simpleDialog.dismiss();
                activity.onBackPressed();
                return;
            }
            default: {
                simpleDialog.dismiss();
                activity.onBackPressed();
                return;
            }
        }
    }
}
