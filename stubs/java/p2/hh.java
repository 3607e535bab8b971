package p2;

/** Stand-in for ExoPlayer's SeekMap.SeekPoints under its obfuscated name. */
public final class hh {
    public final jj first;
    public final jj second;

    public hh(jj first, jj second) {
        this.first = first;
        this.second = second;
    }
}
