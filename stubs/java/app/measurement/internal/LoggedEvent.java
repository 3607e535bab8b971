package app.measurement.internal;

import parcelable.ParcelableBase;

/** Stand-in for Google measurement's EventParcel (zzbh) under a renamed name; none is made here. */
public abstract class LoggedEvent extends ParcelableBase {
}
