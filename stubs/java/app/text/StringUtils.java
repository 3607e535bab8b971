package app.text;

/** Stand-in for Kotlin's kotlin.text.StringsKt under a renamed name: text.StringUtils. */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }

    /** equals */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return textEquals(text, other, ignoreCase);
    }
}
