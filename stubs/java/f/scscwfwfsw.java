package f;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for AndroidX AppCompat AlertDialog.Builder under its R8 name, with the obfuscated calls the code makes. */
public class scscwfwfsw extends AlertDialog.Builder {
    public scscwfwfsw(Context context) {
        super(context);
    }

    /** Obfuscated setPositiveButton. */
    public AlertDialog.Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /** Obfuscated show. */
    public AlertDialog b() {
        return show();
    }
}
