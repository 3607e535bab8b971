package p2;

/** Stand-in for ExoPlayer's SeekPoint under its obfuscated name. */
public final class jj {
    public final long timeUs;
    public final long position;

    public jj(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
