package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.ParcelCreator;

/** Stand-in for AndroidX fragment's FragmentState (its fields are not read here). */
public class FragmentState {
    public static final Parcelable.Creator<FragmentState> CREATOR = new ParcelCreator(4);

    /**
     * Reads nothing from source, unlike AndroidX, which restores the saved fragment fields from
     * the parcel.
     */
    public FragmentState(Parcel source) {
    }
}
