package app.measurement.internal;

import parcelable.ParcelableBase;

/** Stand-in for Google measurement's AppMetadata (zzr) under a renamed name; none is made here. */
public abstract class AppMetadata extends ParcelableBase {
}
