/*
 * Not Parcelable here, unlike AndroidX's class.
 */
package androidx.fragment.app;

import android.os.Parcelable;

import android.support.v4.media.ParcelCreator;

/** Stand-in for AndroidX fragment's FragmentManager.LaunchedFragmentInfo. */
public class LaunchedFragmentInfo {
    public static final Parcelable.Creator<LaunchedFragmentInfo> CREATOR = new ParcelCreator(2);
    public String mWho;
    public int mRequestCode;
}
