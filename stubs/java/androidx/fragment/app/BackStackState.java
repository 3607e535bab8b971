package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.ParcelCreator;

/** Stand-in for AndroidX fragment's BackStackState (its fields are not read here). */
public class BackStackState {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator(1);

    /**
     * Reads nothing from the parcel, unlike AndroidX.
     */
    public BackStackState(Parcel source) {
    }
}
