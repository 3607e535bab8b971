package sheets;

import android.content.Context;

/** Stand-in for Material BottomSheetDialog under a renamed name. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
