package androidx.versionedparcelable;

import android.os.Parcel;

/** Stand-in for AndroidX's versionedparcelable ParcelImpl (its versioned object is not read here). */
public class ParcelImpl {
    public ParcelImpl(Parcel source) {
    }
}
