package app.measurement.internal;

import parcelable.ParcelableBase;

/** Stand-in for Google measurement's sGTM upload-batch request parcel under a renamed name; none is made here. */
public abstract class BundleRequest extends ParcelableBase {
}
