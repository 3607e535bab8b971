/*
 * Not Parcelable here, unlike AndroidX's.
 */
package androidx.recyclerview.widget;

/** Stand-in for AndroidX's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem. */
public class FullSpanItem {
    public int mPosition;
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;
}
