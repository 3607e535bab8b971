package app.measurement.internal;

/** Stand-in for Google measurement's consent type (zzjk) under a renamed name. */
public enum ConsentCategory {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
