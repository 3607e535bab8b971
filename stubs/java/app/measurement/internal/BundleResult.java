package app.measurement.internal;

/** Stand-in for Google measurement's sGTM upload-batch result under a renamed name. */
public class BundleResult {
}
