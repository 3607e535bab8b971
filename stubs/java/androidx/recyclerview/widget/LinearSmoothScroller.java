package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for AndroidX LinearSmoothScroller: once the target item is laid out, scrolls the list
 * by the distance calculateDtToFit gives, over a time from calculateSpeedPerPixel.
 */
public class LinearSmoothScroller extends ll {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    private final DisplayMetrics displayMetrics;

    public LinearSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** How far to move the view [viewStart, viewEnd] so that it fits the box as snapPreference asks. */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (snapPreference == SNAP_TO_START) {
            return boxStart - viewStart;
        }
        if (snapPreference == SNAP_TO_END) {
            return boxEnd - viewEnd;
        }
        // Any other snapPreference falls through to SNAP_TO_ANY here; AndroidX throws for a value
        // outside the three constants.
        return fitAny(viewStart, viewEnd, boxStart, boxEnd);
    }

    /** SNAP_TO_ANY: the least move that brings the view's start, then its end, inside the box. */
    static int fitAny(int viewStart, int viewEnd, int boxStart, int boxEnd) {
        if (viewStart < boxStart) {
            return boxStart - viewStart;
        }
        if (viewEnd > boxEnd) {
            // A view longer than the box keeps its start at boxStart here: box [0, 100] and view
            // [20, 150] give max(-50, -20) = -20, where AndroidX gives -50.
            return Math.max(boxEnd - viewEnd, boxStart - viewStart);
        }
        return 0;
    }

    /** Milliseconds to scroll one pixel: 25 ms an inch. */
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0f / displayMetrics.densityDpi;
    }

    @Override
    void onTargetFound(View targetView, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dx = 0;
        int dy = 0;
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            int boxStart = recyclerView.getScrollX() + recyclerView.getPaddingLeft();
            int boxEnd = recyclerView.getScrollX() + recyclerView.getWidth() - recyclerView.getPaddingRight();
            dx = -calculateDtToFit(targetView.getLeft(), targetView.getRight(), boxStart, boxEnd, SNAP_TO_ANY);
        }
        if (layoutManager != null && layoutManager.canScrollVertically()) {
            int boxStart = recyclerView.getScrollY() + recyclerView.getPaddingTop();
            int boxEnd = recyclerView.getScrollY() + recyclerView.getHeight() - recyclerView.getPaddingBottom();
            dy = -calculateDtToFit(targetView.getTop(), targetView.getBottom(), boxStart, boxEnd, SNAP_TO_ANY);
        }
        // The time grows linearly with distance here; AndroidX divides it by 0.3356 and runs the
        // scroll with a decelerating interpolator.
        int time = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) * calculateSpeedPerPixel(this.displayMetrics));
        recyclerView.smoothScrollBy(dx, dy, time);
    }
}
