package app.util;

/** Stand-in for Kotlin's kotlin.text.StringsKt under a renamed name: text.StringUtils (contains). */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }
}
