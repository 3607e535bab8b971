/*
 * Smooth scroller whose behaviour is fixed by mode at construction. Mode 0 centres the target
 * instead of snapping it to an edge. Mode 1 scrolls at a fixed time per inch. Any other mode keeps
 * all of LinearSmoothScroller's defaults.
 */
package N0;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Mode 0 changes only the scroll target, mode 1 only the speed; other modes use the defaults.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CenterSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.mode) {
            // Worked example: box 0..1000 has centre 500 and view 200..400 has centre 300, so dt
            // is 200. snapPreference is ignored here, and integer division truncates both halves.
            case 0:
                // Aligns the center of the view with the center of the box
                return (((boxEnd - boxStart) / 2) + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            // At 440 dpi this gives about 0.227 ms per pixel, so 1000 px takes about 227 ms; a
            // denser screen spends less time per pixel.
            case 1:
                // 100 ms per inch
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
