package I1;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the Facebook SDK's Utility under its obfuscated name. */
public final class b2_2 {
    private b2_2() {
    }

    /** coerceValueIfNullOrEmpty(value, ""): null becomes empty */
    public static String O(String value) {
        return value == null ? "" : value;
    }

    /** sha256hash: the hex SHA-256 of the text, null when it cannot be made */
    public static String d(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
