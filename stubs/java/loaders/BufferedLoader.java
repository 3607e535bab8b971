package loaders;

/** Stand-in for ExoPlayer's SequenceableLoader under a renamed name (the members the composite loader calls). */
public interface BufferedLoader {
    /** getBufferedPositionUs */
    long getMinBufferedPosition();

    /** getNextLoadPositionUs */
    long getNextSyncTime();

    boolean continueLoading(long position);

    /** reevaluateBuffer */
    void seekTo(long position);

    /** isLoading */
    boolean isAnyChildReady();
}
