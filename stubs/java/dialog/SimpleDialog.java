package dialog;

import android.content.Context;

/** Stand-in for Material BottomSheetDialog under a renamed name. */
public class SimpleDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}
