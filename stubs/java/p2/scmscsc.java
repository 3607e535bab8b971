package p2;

/** Stand-in for ExoPlayer's ExtractorInput under its obfuscated name. */
public interface scmscsc {
    /** peekFully(target, offset, length, allowEndOfInput) */
    boolean m(byte[] target, int offset, int length, boolean allowEndOfInput);
}
