/*
 * Click handler that closes the bottom sheet it was built with. Every type value, 0 through 4 and
 * any other, reaches the same dismiss call, so the type passed in does not change the outcome.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Stored but not used to vary behaviour. ClearCacheClickListener passes 2.
     */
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
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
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
