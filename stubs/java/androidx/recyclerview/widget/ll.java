package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for AndroidX RecyclerView.SmoothScroller under its obfuscated name ll: scrolls a list
 * to the item at its target position once that item is laid out.
 */
public abstract class ll {
    /** mTargetPosition (setTargetPosition), written by callers. */
    public int a = -1;

    /** Scrolls the list so that the laid-out target view ends up where this scroller wants it. */
    abstract void onTargetFound(View targetView, RecyclerView recyclerView);
}
