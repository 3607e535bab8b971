/*
 * Static helpers for forms; neither keeps any state.
 */
package input;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Form helpers: e-mail check and hiding the soft keyboard.
 */
public class InputUtils {

    public static boolean isValidEmail(String email) {
        // A null address gives false instead of a NullPointerException, and matches() needs the
        // whole string, not just a part of it, to fit the platform's e-mail pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        // Hiding the keyboard needs a window token, taken from the view found above.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
