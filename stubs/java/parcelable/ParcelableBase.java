package parcelable;

import android.os.Parcelable;

/** Stand-in for Play services' AbstractSafeParcelable under a renamed name. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
