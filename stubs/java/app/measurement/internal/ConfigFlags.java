package app.measurement.internal;

/** Stand-in for Google measurement's flag table (zzbn) under a renamed name. */
public final class ConfigFlags {
    /** Engagement is recorded each hour of foreground time. */
    public static final ConfigFlag engagementInterval = new ConfigFlag(3600000L);

    private ConfigFlags() {
    }
}
