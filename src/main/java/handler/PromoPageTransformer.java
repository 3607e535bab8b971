/*
 * Animates the swipe between promo pages: on every move the page's distance from the centre picks
 * a point between two bounds read from the host activity. The bound is a scale for index 4 and an
 * alpha for any other index.
 */
package handler;

import android.view.View;

import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity;

/**
 * Page transformer of the promo image pagers, chosen by index: 4 scales Home's pages between its
 * minScale (one page or more away) and maxScale (centred), 5 fades Setting's pages between its
 * dimmedAlpha and fullAlpha the same way. The host's values are read on every move.
 */
public final class PromoPageTransformer implements t0.scmscsc.PageTransformer {
    public final int index;
    public final Object host;

    public PromoPageTransformer(int index, Object host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void transformPage(View page, float position) {
        // 0 for the centred page, 1 for a neighbour or anything further away
        float offset = Math.min(Math.abs(position), 1f);
        switch (this.index) {
            case 4: {
                HomeZamZamActivity home = (HomeZamZamActivity) this.host;
                // Linear interpolation. With maxScale 1.0 and minScale 0.8, a page half a page off
                // centre (offset 0.5) gets 1.0 - 0.2 × 0.5 = 0.9. Offsets are clamped at 1, so far
                // pages stay at minScale.
                float scale = home.getMaxScale() - (home.getMaxScale() - home.getMinScale()) * offset;
                page.setScaleX(scale);
                page.setScaleY(scale);
                return;
            }
            default: {
                SettingZamZamActivity setting = (SettingZamZamActivity) this.host;
                // Same interpolation on alpha. Every index other than 4 lands here, so for those
                // the host must be a SettingZamZamActivity, or the cast throws ClassCastException.
                page.setAlpha(setting.fullAlpha - (setting.fullAlpha - setting.dimmedAlpha) * offset);
                return;
            }
        }
    }
}
