/*
 * Turns server text into styled text; null gives empty text instead of an exception.
 */
package strings;

import android.text.Html;

/**
 * Text shown from server strings that may carry HTML markup.
 */
public class StringUtils {

    public static CharSequence toDisplayText(String text) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }
}
