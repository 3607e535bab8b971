package coordinator;

import android.widget.FrameLayout;

/** Stand-in for AndroidX CoordinatorLayout.LayoutParams under a renamed name: a child's attached behavior. */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    /** The child's CoordinatorLayout.Behavior, if any. */
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
