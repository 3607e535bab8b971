package app.measurement.internal;

import parcelable.ParcelableBase;

/** Stand-in for a Google measurement config parcel under a renamed name; none is made here. */
public abstract class ConfigUpdate extends ParcelableBase {
}
