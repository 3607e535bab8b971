package app.measurement.internal;

/** Stand-in for a Google measurement upload component under a renamed name. */
public class ClientStore {
}
