package app.measurement.internal;

import android.os.Parcelable;

import parcelable.ParcelableBase;

/** Stand-in for Google measurement's UserAttributeParcel (zzqb) under a renamed name; none is read here. */
public abstract class UserPropertyParcel extends ParcelableBase {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new IndexedCreator(1);
}
