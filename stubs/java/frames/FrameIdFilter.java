package frames;

/** Stand-in for ExoPlayer's Id3Decoder.FramePredicate under a renamed name (evaluate). */
public interface FrameIdFilter {
    boolean matchesTag(int majorVersion, int id0, int id1, int id2, int id3);
}
