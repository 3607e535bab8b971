package f;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AndroidX AppCompatDialog under its R8 name: a framework Dialog (the app's loading dialog is one). */
public class xx extends Dialog {
    /**
     * Unlike AppCompatDialog, no AppCompatDelegate is set up.
     */
    public xx(Context context) {
        super(context);
    }

    public xx(Context context, int theme) {
        super(context, theme);
    }
}
