package media;

/** Stand-in for ExoPlayer's FlacSeekTableSeekMap under a renamed name: the stream and where its frames start. */
public class TableSeekIndex extends SeekIndex {
    public final StreamInfo stream;
    public final long firstFrameOffset;

    public TableSeekIndex(StreamInfo stream, long firstFrameOffset) {
        this.stream = stream;
        this.firstFrameOffset = firstFrameOffset;
    }
}
