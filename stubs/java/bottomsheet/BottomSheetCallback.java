package bottomsheet;

import android.view.View;

/** Stand-in for Material BottomSheetBehavior.BottomSheetCallback under a renamed name. */
public abstract class BottomSheetCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public abstract void onSlide(View bottomSheet, float slideOffset);
}
