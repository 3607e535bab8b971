package segments;

import ranges.UriRange;

/** Stand-in for ExoPlayer DASH's DashSegmentIndex under a renamed name. */
public interface SegmentIndex {
    /** getFirstSegmentNum */
    long getStartTime();

    long getSegmentCount(long periodDurationUs);

    /** getTimeUs */
    long getSkipDuration(long segmentNum);

    /** getSegmentNum */
    long getAdjustedDuration(long timeUs, long periodDurationUs);

    /** getAvailableSegmentCount */
    long getDurationDelta(long periodDurationUs, long nowUnixTimeUs);

    /** getDurationUs */
    long adjustLatency(long segmentNum, long periodDurationUs);

    /** getFirstAvailableSegmentNum */
    long getDurationOffset(long periodDurationUs, long nowUnixTimeUs);

    /** getNextSegmentAvailableTimeUs */
    long getUnsetDuration(long periodDurationUs, long nowUnixTimeUs);

    /** getSegmentUrl */
    UriRange getSegmentUri(long segmentNum);

    /** isExplicit */
    boolean isReady();
}
