package p2;

/** Stand-in for ExoPlayer's TrackOutput under its obfuscated name. */
public interface ll {
    /** format */
    void b(j2.vv format);

    /** sampleData(input, length, allowEndOfInput): the bytes read, or -1 at the end of input */
    int d(scmscsc input, int length, boolean allowEndOfInput);

    /** sampleMetadata(timeUs, flags, size, offset, cryptoData) */
    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
