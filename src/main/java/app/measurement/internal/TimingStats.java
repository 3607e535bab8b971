/*
 * Mutable holder for timing counters with no behavior; callers read and update the fields
 * directly.
 */
package app.measurement.internal;

public final class TimingStats {
    public long startTime;
    public long endTime;
    public long minDuration;
    public long maxDuration;
    public long totalDuration;
    public long sampleCount;
    public long errorCount;
}
