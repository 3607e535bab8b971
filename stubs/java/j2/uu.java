package j2;

/** Stand-in for ExoPlayer's Format.Builder under its obfuscated name. */
public final class uu {
    /** sampleMimeType */
    public String k;
    /** averageBitrate */
    public int f;
    /** peakBitrate */
    public int g;
    /** maxInputSize */
    public int l;
    /** channelCount */
    public int x;
    /** sampleRate */
    public int y;
    /** pcmEncoding */
    public int z;
}
