package s6;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's kotlin.text.StringsKt under its obfuscated name; hands on to it. */
public final class ee {
    private ee() {
    }

    /** contains */
    public static boolean L(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** equals */
    public static boolean M(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** indexOf, with the default ignoreCase (mask 6: the start index given, ignoreCase default) */
    public static int U(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** split, with the default ignoreCase and limit */
    public static List c0(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** startsWith */
    public static boolean e0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer h0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** trim */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
