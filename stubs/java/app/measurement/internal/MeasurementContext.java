package app.measurement.internal;

/** Stand-in for Google measurement's service context (zzic) under a renamed name. */
public interface MeasurementContext {
}
