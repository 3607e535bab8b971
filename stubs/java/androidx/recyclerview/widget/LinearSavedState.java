/*
 * Not Parcelable, unlike AndroidX's.
 */
package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager.SavedState. */
public class LinearSavedState {
    public int mAnchorPosition;
    public int mAnchorOffset;
    public boolean mAnchorLayoutFromEnd;
}
