package com.google.android.material.bottomsheet;

/** Stand-in for Material's BottomSheetBehavior: its drag helper and state. */
public class BottomSheetBehavior {
    /** viewDragHelper */
    public X.Epsilon K;
    /** state: 2 settling */
    public int J;

    /** setStateInternal */
    public void C(int state) {
        // Only stores the state here; Material also notifies the sheet's callbacks of the change.
        J = state;
    }
}
