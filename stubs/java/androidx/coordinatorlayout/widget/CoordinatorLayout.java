package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import compat.InsetsCompat;

/** Stand-in for AndroidX CoordinatorLayout: lays its children out as a framework FrameLayout. */
public class CoordinatorLayout extends FrameLayout {
    /** Whether the status-bar area is drawn (set by the window-insets listener in the code). */
    public boolean mDrawStatusBarBackground;
    /** The window insets last applied (set by the window-insets listener in the code). */
    public InsetsCompat mLastInsets;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        // Unlike AndroidX, children's app:layout_behavior and app:layout_anchor are ignored, and
        // no Behavior is created or consulted.
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
