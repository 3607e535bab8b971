/*
 * Plain public fields only, while AndroidX's SavedState is Parcelable.
 */
package androidx.recyclerview.widget;

import java.util.List;

/** Stand-in for AndroidX's StaggeredGridLayoutManager.SavedState. */
public class StaggeredSavedState {
    public int mAnchorPosition;
    public int mVisibleAnchorPosition;
    public int mSpanOffsetsSize;
    public int[] mSpanOffsets;
    public int mSpanLookupSize;
    public int[] mSpanLookup;
    public List mFullSpanItems;
    public boolean mReverseLayout;
    public boolean mAnchorLayoutFromEnd;
    public boolean mLastLayoutRTL;
}
