package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's kotlin.text.StringsKt under a renamed name; hands on to it. */
public class StringUtils {
    protected StringUtils() {
    }

    /** split, with the default ignoreCase */
    public static List split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        // defaultsMask is not read, so limit is passed as given even where a default-argument call
        // would use 0.
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** contains */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** contains, as the list filter uses it */
    public static boolean matches(String text, String other) {
        return contains(text, other);
    }

    /** equals */
    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** startsWith */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
