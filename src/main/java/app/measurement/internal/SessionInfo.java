/*
 * Unchanging snapshot of a session: its start time, its last time, whether it is the initial one,
 * and the consent state recorded with it.
 */
package app.measurement.internal;

public final class SessionInfo {
    public final long startTime;
    public final long lastTime;
    public final boolean isInitial;
    public final com.google.android.gms.internal.measurement.I_2 consentState;

    public SessionInfo(long startTime, long lastTime, boolean isInitial, com.google.android.gms.internal.measurement.I_2 consentState) {
        this.startTime = startTime;
        this.lastTime = lastTime;
        this.isInitial = isInitial;
        this.consentState = consentState;
    }
}
