package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX StaggeredGridLayoutManager: spanCount equal lanes (columns when vertical,
 * rows when horizontal); each item goes to the lane that is shortest so far.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;

    final int spanCount;
    int gapStrategy = 2;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        // Any orientation value is stored as given, while AndroidX's constructor throws
        // IllegalArgumentException for one that is neither HORIZONTAL nor VERTICAL.
        this.orientation = orientation;
    }

    /**
     * setGapStrategy(GAP_HANDLING_NONE). Every item is laid out at once here, so no gaps open
     * while scrolling and no strategy has anything to move.
     */
    public void V0() {
        // Only the field changes, while AndroidX's setter also checks the value and requests a new
        // layout when the strategy differs.
        this.gapStrategy = GAP_HANDLING_NONE;
    }

    public boolean getReverseLayout() {
        return this.reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        if (this.attachedTo != null) {
            this.attachedTo.requestLayout();
        }
    }

    @Override
    ViewGroup.LayoutParams defaultItemParams() {
        return this.orientation == VERTICAL
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Every child is measured and placed in one pass, while AndroidX lays out only the items that
     * fit on screen and recycles the rest.
     */
    @Override
    void measureItems(RecyclerView recyclerView, int width, int widthMode, int height, int heightMode, int[] out) {
        boolean vertical = this.orientation == VERTICAL;
        int count = recyclerView.getChildCount();
        int acrossSize = vertical ? width : height;
        int acrossMode = vertical ? widthMode : heightMode;
        int laneSize = acrossSize / this.spanCount;
        int laneMode = acrossMode;
        int widest = 0;
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            if (vertical) {
                measureItem(child, laneSize, laneMode, false, height, heightMode, true);
                widest = Math.max(widest, outerWidth(child));
            } else {
                measureItem(child, width, widthMode, true, laneSize, laneMode, false);
                widest = Math.max(widest, outerHeight(child));
            }
        }
        if (laneMode == View.MeasureSpec.UNSPECIFIED) {
            laneSize = widest;
        } else if (this.spanCount == 1 && acrossMode == View.MeasureSpec.AT_MOST) {
            // One lane in a wrap-content list: as wide as its widest item
            laneSize = Math.min(laneSize, widest);
        }
        int[] laneEnds = new int[this.spanCount];
        for (int i = 0; i < count; i++) {
            int lane = 0;
            for (int l = 1; l < this.spanCount; l++) {
                if (laneEnds[l] < laneEnds[lane]) {
                    lane = l;
                }
            }
            View child = recyclerView.getChildAt(i);
            if (vertical) {
                place(recyclerView, i, child, lane * laneSize, laneEnds[lane]);
                laneEnds[lane] += outerHeight(child);
            } else {
                place(recyclerView, i, child, laneEnds[lane], lane * laneSize);
                laneEnds[lane] += outerWidth(child);
            }
        }
        int along = 0;
        for (int end : laneEnds) {
            along = Math.max(along, end);
        }
        int across = laneSize * this.spanCount;
        out[0] = vertical ? across : along;
        out[1] = vertical ? along : across;
    }
}
