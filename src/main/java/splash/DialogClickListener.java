/*
 * Handles the start-up bottom-sheet buttons by index. Every path first dismisses the sheet; all
 * indices except 2 then finish or replace MainActivity.
 */
package splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telderix.funpro.MainActivity;

/**
 * Buttons of MainActivity's bottom sheets: 0 and 6 close the app, 1 opens this app's store page
 * (update sheet), 2 continues without updating ("later"), 5 restarts the start-up (no-content
 * sheet).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final V3.sfdfssdvsdv dialog;
    public final MainActivity activity;
    public final int index;

    public DialogClickListener(V3.sfdfssdvsdv dialog, MainActivity activity, int index) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The sheet is dismissed first, so it is gone before the activity finishes or moves on to
        // the next step.
        this.dialog.dismiss();
        switch (this.index) {
            case 1: {
                String packageName = mainActivity.getPackageName();
                try {
                    // The store app's market link is tried first. If no app handles it, the same
                    // listing is opened as a web page instead, and the activity closes either way.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                mainActivity.finish();
                return;
            }
            case 2:
                // Goes on with the start-up's next step; in this case the activity stays open.
                mainActivity.checkCountry();
                return;
            case 5:
                // CLEAR_TASK together with NEW_TASK drops the whole task and starts a fresh
                // MainActivity as its root, so the start-up runs again from the beginning.
                mainActivity.startActivity(new Intent(mainActivity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                mainActivity.finish();
                return;
            default:
                mainActivity.finish();
        }
    }
}
