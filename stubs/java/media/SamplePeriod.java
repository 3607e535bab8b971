package media;

/** Stand-in for ExoPlayer's SingleSampleMediaPeriod under a renamed name: the fields its load callback reads. */
public class SamplePeriod {
    public boolean loadingFinished;
    /** The event dispatcher (MediaSourceEventListener.EventDispatcher). */
    public final Object dispatcher = new Object();
}
