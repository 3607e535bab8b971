package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX LinearLayoutManager: lays the items out one after another, top to bottom
 * or left to right, reversed or stacked from the end when asked.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    boolean stackFromEnd;

    public LinearLayoutManager() {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // Any int is stored here; AndroidX throws IllegalArgumentException for an orientation
        // other than HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    /** Used when a layout names the manager: android:orientation, app:reverseLayout, app:stackFromEnd. */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(VERTICAL, false);
        if (attrs != null) {
            this.orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "orientation", VERTICAL);
            this.reverseLayout = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto",
                    "reverseLayout", false);
            this.stackFromEnd = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto",
                    "stackFromEnd", false);
        }
    }

    /** setStackFromEnd(boolean): the list fills from its end (a chat shows its newest lines). */
    public void V0(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        if (this.attachedTo != null) {
            this.attachedTo.requestLayout();
        }
    }

    @Override
    boolean isStackFromEnd() {
        return this.stackFromEnd;
    }

    @Override
    ViewGroup.LayoutParams defaultItemParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    void measureItems(RecyclerView recyclerView, int width, int widthMode, int height, int heightMode, int[] out) {
        boolean vertical = canScrollVertically();
        int along = 0;
        int across = 0;
        // Measures and places every item, on screen or not; AndroidX lays out only the items
        // needed to fill the viewport and a little beyond.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            measureItem(child, width, widthMode, !vertical, height, heightMode, vertical);
            if (vertical) {
                place(recyclerView, i, child, 0, along);
                along += outerHeight(child);
                across = Math.max(across, outerWidth(child));
            } else {
                place(recyclerView, i, child, along, 0);
                along += outerWidth(child);
                across = Math.max(across, outerHeight(child));
            }
        }
        out[0] = vertical ? across : along;
        out[1] = vertical ? along : across;
    }
}
