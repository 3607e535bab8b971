package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX GridLayoutManager: a vertical grid of rows of spanCount equal cells, each
 * row as tall as its tallest item.
 */
public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, false);
        // A span count below 1 becomes 1 here; AndroidX throws IllegalArgumentException for it.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    ViewGroup.LayoutParams defaultItemParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    void measureItems(RecyclerView recyclerView, int width, int widthMode, int height, int heightMode, int[] out) {
        int count = recyclerView.getChildCount();
        int cellWidth = width / this.spanCount;
        int cellMode = widthMode;
        int widest = 0;
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            measureItem(child, cellWidth, cellMode, false, height, heightMode, true);
            widest = Math.max(widest, outerWidth(child));
        }
        if (cellMode == View.MeasureSpec.UNSPECIFIED) {
            cellWidth = widest;
        }
        int top = 0;
        for (int rowStart = 0; rowStart < count; rowStart += this.spanCount) {
            int rowHeight = 0;
            for (int i = rowStart; i < Math.min(count, rowStart + this.spanCount); i++) {
                View child = recyclerView.getChildAt(i);
                place(recyclerView, i, child, (i - rowStart) * cellWidth, top);
                rowHeight = Math.max(rowHeight, outerHeight(child));
            }
            top += rowHeight;
        }
        out[0] = cellWidth * Math.min(count, this.spanCount);
        out[1] = top;
    }
}
