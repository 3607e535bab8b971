package app.measurement.internal;

import android.os.Parcelable;

import parcelable.ParcelableBase;

/** Stand-in for Google measurement's ConditionalUserPropertyParcel (zzai) under a renamed name; none is read here. */
public abstract class ConditionalProperty extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new IndexedCreator(0);
}
