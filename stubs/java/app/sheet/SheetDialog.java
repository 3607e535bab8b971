package app.sheet;

import android.content.Context;

/** Stand-in for Material BottomSheetDialog under a renamed name. */
public class SheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
