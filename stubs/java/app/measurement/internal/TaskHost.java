package app.measurement.internal;

/** Stand-in for Google measurement's scion context (zzjf) under another renamed name: measurement.ServiceContext. */
public interface TaskHost extends measurement.ServiceContext {
}
