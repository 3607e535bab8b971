package player;

/** Stand-in for ExoPlayer's Timeline.Window under a renamed name. */
public class TimelineWindow {
    public boolean isDynamic;
}
