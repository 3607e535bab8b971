package app.measurement.internal;

/** Stand-in for Google measurement's config (zzal) as the runtime holds it. */
public class RuntimeSettings {
    /** Whether screen parameters are left out of engagement events. */
    public boolean isRestricted() {
        return false;
    }
}
