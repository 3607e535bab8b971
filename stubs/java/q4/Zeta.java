package q4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Guava's Charsets under its obfuscated name. */
public final class Zeta {
    /** UTF_8 */
    public static final Charset c = StandardCharsets.UTF_8;

    private Zeta() {
    }
}
