package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telderix.funpro.ActivityZamZam.AppGuideActivity;
import com.telderix.funpro.ActivityZamZam.GuideClearAppDataActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;

/**
 * Every type only dismisses the dialog. The type makes no difference to the result, so a new
 * caller can pass any value.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                int initialValue = AppGuideActivity.initialValue;
                dialog.dismiss();
                return;
            }
            case 1: {
                int initialValue = AppGuideActivity.initialValue;
                dialog.dismiss();
                return;
            }
            case 2: {
                int initialValue = GuideClearAppDataActivity.initialValue;
                dialog.dismiss();
                return;
            }
            case 3: {
                int defaultType = HomeZamZamActivity.defaultType;
                dialog.dismiss();
                return;
            }
            case 4:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
