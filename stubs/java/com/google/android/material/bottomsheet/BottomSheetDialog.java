package com.google.android.material.bottomsheet;

import android.content.Context;

/** Stand-in for Material BottomSheetDialog: the sheet itself is V3.sfdfssdvsdv (its R8 name), which this extends. */
public class BottomSheetDialog extends V3.sfdfssdvsdv {
    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
