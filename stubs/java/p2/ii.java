package p2;

/** Stand-in for ExoPlayer's SeekMap under its obfuscated name. */
public interface ii {
    /** isSeekable */
    boolean f();

    /** getSeekPoints */
    hh i(long timeUs);

    /** getDurationUs */
    long j();
}
