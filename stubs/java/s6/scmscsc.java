package s6;

import java.util.regex.Pattern;

/** Stand-in for Kotlin's ScreenFloatValueRegEx (the check behind toDoubleOrNull) under its obfuscated name. */
public final class scmscsc {
    public static final scmscsc a = new scmscsc();

    /** The text Double.parseDouble accepts, decimal or hexadecimal, with surrounding control characters. */
    public final Pattern b = Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)"
            + "|(0[xX](\\p{XDigit}+\\.?|\\p{XDigit}*\\.\\p{XDigit}+)[pP][+-]?\\d+))[fFdD]?[\\x00-\\x20]*");

    private scmscsc() {
    }
}
