package player;

/** Stand-in for ExoPlayer's Timeline under a renamed name: here a timeline without windows. */
public class MediaTimeline {
    public boolean hasNoWindows() {
        return true;
    }

    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }
}
