/*
 * Measures how long the user stayed engaged between calls and logs it as an internal event. The
 * same four fields also back a seeker role. In the engagement role, service holds the
 * MeasurementImpl, callback holds the DelayedTask that brings the next measurement, lastEventTime
 * holds when the last event went out, and lastTimestamp is where the next reported duration
 * starts. In the seeker role, these fields hold a pending position, stream info and a holder of
 * positions instead. An object used in both roles would fail on its casts.
 */
package app.measurement.internal;

import android.os.Bundle;

public final class EngagementTimer implements seek.Seeker {
    public long lastEventTime;
    public long lastTimestamp;
    public Object callback;
    public Object service;

    /**
     * Returns true and restarts the delayed task when force is set or at least 1000 ms have
     * passed. Otherwise it only logs and returns false.
     */
    public boolean recordEngagement(long time, boolean force, boolean skipEvent) {
        boolean includeScreen;
        MeasurementImpl serviceImpl = (MeasurementImpl) this.service;
        serviceImpl.verifyWorkerThread();
        serviceImpl.verifyInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) serviceImpl.value;
        // The last active wall-clock time is saved only while the runtime reports enabled.
        if (runtime.isEnabled()) {
            MeasurementPrefs measurementPrefs = serviceImpl.getPrefs();
            runtime.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            measurementPrefs.lastActiveTime.set(currentTimeMillis);
        }
        // The gate measures time since the last sent event. For example, lastEventTime 5000 and
        // time 5600 give 600, so without force the method returns false.
        long duration = time - this.lastEventTime;
        if (force || duration >= 1000) {
            // When an event will be sent, the reported duration counts from lastTimestamp instead,
            // and lastTimestamp moves to now. For example, lastTimestamp 2000 and time 7000 report
            // 5000.
            if (!skipEvent) {
                long sinceLast = time - this.lastTimestamp;
                this.lastTimestamp = time;
                duration = sinceLast;
            }
            Diagnostics diagnostics = serviceImpl.getLog();
            Logger logger = diagnostics.debug;
            logger.logValue(Long.valueOf(duration), "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", duration);
            // The restricted setting decides the flag passed to getCurrentScreen.
            if (runtime.settings.isRestricted()) {
                includeScreen = false;
            } else {
                includeScreen = true;
            }
            ScreenTracker screenTracker = serviceImpl.getScreenTracker();
            ScreenTracker.putScreenParams(screenTracker.getCurrentScreen(includeScreen), bundle, true);
            if (!skipEvent) {
                serviceImpl.getEventLogger().logInternalEvent("auto", "_e", bundle);
            }
            // Advances even when skipEvent suppresses the event, so the next gate measures from
            // here.
            this.lastEventTime = time;
            DelayedTask delayedTask = (DelayedTask) this.callback;
            // Cancelling and then scheduling restarts the delay from now, using the configured
            // engagement interval.
            delayedTask.cancel();
            delayedTask.schedule((Long) ConfigFlags.engagementInterval.get(null));
            return true;
        }
        Diagnostics diagnostics2 = serviceImpl.getLog();
        Logger logger2 = diagnostics2.debug;
        logger2.logValue(Long.valueOf(duration), "Screen exposed for less than 1000 ms. Event not sent. time");
        return false;
    }

    @Override // seek.Seeker
    public long read(media.InputSource input) {
        // Returns -1 when no position is pending. Otherwise it encodes the position as -(position
        // + 2), so 100 becomes -102 and 0 becomes -2, keeping every pending value below -1.
        long pending = this.lastTimestamp;
        if (pending < 0) {
            pending = -1;
        } else {
            // Clearing to -1 makes the following reads return -1 until startSeek stores a new
            // position.
            this.lastTimestamp = -1L;
            pending = -(pending + 2);
        }
        return pending;
    }

    @Override // seek.Seeker
    public media.SeekIndex createSeekIndex() {
        // lastEventTime must have been set to a value other than -1, because it is passed to the
        // seek index along with the stream info.
        util.StateChecks.checkState(this.lastEventTime != -1);
        return new media.TableSeekIndex((media.StreamInfo) this.callback, this.lastEventTime);
    }

    @Override // seek.Seeker
    public void startSeek(long position) {
        // The index from ArraySearch.floorIndex picks a stored position, which is kept as the
        // pending value that read reports next.
        long[] positions = (long[]) ((com.google.android.gms.internal.measurement.tt) this.service).p;
        this.lastTimestamp = positions[util.ArraySearch.floorIndex(positions, position, true)];
    }
}
