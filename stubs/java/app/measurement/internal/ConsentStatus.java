package app.measurement.internal;

/** Stand-in for Google measurement's consent status (zzjh) under a renamed name. */
public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
