package com.telderix.funpro.ActivityZamZam;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every ZamZam screen. Subclasses keep their own getActivity() (with their own return
 * types), so none is declared here.
 */
public class BasicActivity extends AppCompatActivity {
    /** The push-message dialog, closed by its action button (tasks.DialogClickListener mode 1). */
    public AlertDialog alertDialog;

    /**
     * Run by the screens from onResume, after their connectivity check. Forwarding of push messages
     * to the resumed screen (MessagingService.activityHolder, handleNotification) is not wired yet.
     */
    public void handleResume() {
    }

    /** The same resume step under the name other screens call. */
    public void refreshData() {
        handleResume();
    }
}
