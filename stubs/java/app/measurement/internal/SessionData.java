package app.measurement.internal;

import android.os.Parcelable;

import parcelable.ParcelableBase;

/** Stand-in for Google measurement's session parcel under a renamed name; none is read here. */
public abstract class SessionData extends ParcelableBase {
    public static final Parcelable.Creator<SessionData> CREATOR = new IndexedCreator(2);
}
