package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for AndroidX fragment's FragmentManagerState. */
public class FragmentManagerState {
    /**
     * Fields only here; the AndroidX class is Parcelable.
     */
    public ArrayList mActive;
    public ArrayList mAdded;
    public BackStackState[] mBackStack;
    public int mBackStackIndex;
    public String mPrimaryNavActiveWho;
    public ArrayList mResultKeys;
    public ArrayList mResults;
    public ArrayList mLaunchedFragments;
}
