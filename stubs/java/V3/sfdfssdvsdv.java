package V3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for Material BottomSheetDialog under its R8 name: a framework Dialog whose content sits
 * in a full-width sheet at the bottom of the screen, over a dimmed background; cancelable by back
 * and by a touch outside. The real-named com.google.android.material.bottomsheet.BottomSheetDialog
 * and the app's renamed copies extend it.
 */
public class sfdfssdvsdv extends Dialog {
    /** The sheet the content view is put in (Material's design_bottom_sheet). */
    public final FrameLayout bottomSheet;

    public sfdfssdvsdv(Context context) {
        this(context, 0);
    }

    public sfdfssdvsdv(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike Material, the sheet is a plain FrameLayout with no BottomSheetBehavior, so it
        // cannot be dragged, collapsed to a peek height or swiped away.
        bottomSheet = new FrameLayout(getContext());
        bottomSheet.setBackgroundColor(Color.WHITE);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, bottomSheet, false));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        bottomSheet.removeAllViews();
        if (params == null) {
            params = view.getLayoutParams();
        }
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bottomSheet.addView(view, params);
        if (bottomSheet.getParent() == null) {
            super.setContentView(bottomSheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
