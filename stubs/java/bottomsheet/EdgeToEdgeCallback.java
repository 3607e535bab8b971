package bottomsheet;

import android.view.View;

import compat.InsetsCompat;

/**
 * Stand-in for Material BottomSheetDialog.EdgeToEdgeCallback under a renamed name: while the sheet
 * reaches under the status bar it keeps its content clear of it with a top padding.
 */
public class EdgeToEdgeCallback extends BottomSheetCallback {
    private final View bottomSheet;
    private final InsetsCompat insets;
    private final int originalPaddingTop;

    public EdgeToEdgeCallback(View bottomSheet, InsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        this.originalPaddingTop = bottomSheet.getPaddingTop();
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        setPaddingForPosition(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        setPaddingForPosition(sheet);
    }

    private void setPaddingForPosition(View sheet) {
        int top = insets.getTopInset();
        int paddingTop = sheet.getTop() < top ? top - sheet.getTop() : originalPaddingTop;
        // Only the padding changes here; Material's callback also switches the status-bar icon
        // colour as the sheet passes under it.
        sheet.setPadding(sheet.getPaddingLeft(), paddingTop, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
