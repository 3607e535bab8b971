/*
 * Static string shaping with no state.
 */
package util;

/**
 * Text shaping for the device name sent to the server.
 */
public class TextFormatter {

    /** The text with its first letter in upper case, e.g. "samsung" gives "Samsung". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Only char 0 changes, so "sAMSUNG" gives "SAMSUNG", while null and "" are returned as
        // given.
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
