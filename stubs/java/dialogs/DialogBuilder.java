package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for AndroidX AppCompat AlertDialog.Builder under a renamed name. */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
