package V3;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for Material's BottomSheetBehavior.StateSettlingTracker under its obfuscated name. */
public class Epsilon {
    /** isContinueSettlingRunnablePosted */
    public boolean b;
    /** targetState */
    public int a;
    public final BottomSheetBehavior d;

    public Epsilon(BottomSheetBehavior behavior) {
        this.d = behavior;
    }

    /** continueSettlingToState: the behaviour takes the target state */
    public void a(int targetState) {
        this.a = targetState;
        d.C(targetState);
    }
}
