package app.internal;

import android.os.Parcel;

/** Stand-in for the class R8's merged creator reads by default, under a renamed name (its fields are unknown). */
public class ParcelPayload {
    public ParcelPayload(Parcel source) {
    }
}
