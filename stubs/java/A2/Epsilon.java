package A2;

/** Stand-in for ExoPlayer's WavFormat under its obfuscated name. */
public final class Epsilon {
    /** numChannels */
    public final int b;
    /** frameRateHz */
    public final int c;
    /** blockSize */
    public final int d;
    /** bitsPerSample */
    public final int e;

    public Epsilon(int numChannels, int frameRateHz, int blockSize, int bitsPerSample) {
        this.b = numChannels;
        this.c = frameRateHz;
        this.d = blockSize;
        this.e = bitsPerSample;
    }
}
