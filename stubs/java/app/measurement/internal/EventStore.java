package app.measurement.internal;

/** Stand-in for Google measurement's main store (zzav) under a renamed name. */
public class EventStore {
}
