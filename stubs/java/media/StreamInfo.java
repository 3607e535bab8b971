package media;

/** Stand-in for ExoPlayer's FlacStreamMetadata under a renamed name. */
public class StreamInfo {
}
