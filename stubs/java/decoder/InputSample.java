package decoder;

import java.nio.ByteBuffer;

/** Stand-in for ExoPlayer's MetadataInputBuffer under a renamed name: the sample data and its buffer flags. */
public class InputSample {
    public ByteBuffer data;
    public int flags;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
