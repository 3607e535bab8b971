package E5;

import com.google.zxing.pdf417.PDF417Common;

/** Stand-in for ZXing's PDF417Common under its obfuscated name; hands on to the real one (ZXing core). */
public final class Alpha {
    /** SYMBOL_TABLE */
    public static final int[] bitPatterns = PDF417Common.SYMBOL_TABLE;

    private Alpha() {
    }
}
