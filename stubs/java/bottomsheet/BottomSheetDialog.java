package bottomsheet;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for Material BottomSheetDialog under a renamed name, with its behavior's callback list and edge-to-edge callback. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public final Behavior behavior = new Behavior();
    public BottomSheetCallback edgeToEdgeCallback;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    /** Stand-in for Material BottomSheetBehavior: the callbacks told of the sheet's moves. */
    public static final class Behavior {
        public final ArrayList callbacks = new ArrayList();
    }
}
