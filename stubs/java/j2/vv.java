package j2;

/** Stand-in for ExoPlayer's Format under its obfuscated name: the values its builder was given. */
public final class vv {
    public final String sampleMimeType;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;

    /**
     * No derived bitrate here; ExoPlayer's Format sets bitrate to peakBitrate, else
     * averageBitrate.
     */
    public vv(uu builder) {
        this.sampleMimeType = builder.k;
        this.averageBitrate = builder.f;
        this.peakBitrate = builder.g;
        this.maxInputSize = builder.l;
        this.channelCount = builder.x;
        this.sampleRate = builder.y;
        this.pcmEncoding = builder.z;
    }
}
