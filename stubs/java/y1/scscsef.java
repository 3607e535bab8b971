package y1;

import android.view.View;
import android.widget.TextView;

/** Stand-in for the Facebook SDK's codeless ViewHierarchy under its obfuscated name. */
public final class scscsef {
    private scscsef() {
    }

    /** getTextOfView */
    public static String i(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text == null ? "" : text.toString();
    }

    /** getHintOfView */
    public static String g(View view) {
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        return hint == null ? "" : hint.toString();
    }
}
