package seek;

import media.InputSource;
import media.SeekIndex;

/** Stand-in for ExoPlayer's OggSeeker under a renamed name. */
public interface Seeker {
    long read(InputSource input);

    SeekIndex createSeekIndex();

    void startSeek(long position);
}
