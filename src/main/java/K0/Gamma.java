package K0;

import com.asksira.loopingviewpager.LoopingViewPager;

import k6.ff;

import l6.scmscsc;

import t0.Epsilon;

public final class Gamma implements Epsilon {
    public final LoopingViewPager viewPager;

    public Gamma(LoopingViewPager loopingViewPager) {
        this.viewPager = loopingViewPager;
    }

    public final void a(int i) {
        LoopingViewPager loopingViewPager = this.viewPager;
        int previousState = loopingViewPager.B0;
        loopingViewPager.B0 = i;
        // Once scrolling stops on an extra edge page, jump without animation to the matching real page
        if (i == 0 && loopingViewPager.s0) {
            if (loopingViewPager.getAdapter() == null) {
                return;
            }
            t0.Alpha adapter = loopingViewPager.getAdapter();
            // count includes both edge pages. With fewer than two there is nothing to jump
            // between.
            int count = adapter != null ? adapter.b() : 0;
            if (count < 2) {
                return;
            }
            int currentItem = loopingViewPager.getCurrentItem();
            // With three items the count is 5. Stopping on 0 jumps to 3, the last real page;
            // stopping on 4 jumps to 1, the first.
            if (currentItem == 0) {
                loopingViewPager.u(count - 2, false);
            } else if (currentItem == count - 1) {
                loopingViewPager.u(1, false);
            }
        }
    }

    /**
     * Turns a pager position into an item index before reporting progress, using the same mapping
     * as Alpha.toRealPosition. With a count of 5, position 0 reports 2 and position 4 reports 0.
     * When s0 is clear or there is no adapter, i passes unchanged.
     */
    public final void b(int i, float f) {
        if (this.viewPager.getOnIndicatorProgress() != null) {
            ff onIndicatorProgress = this.viewPager.getOnIndicatorProgress();
            if (onIndicatorProgress != null) {
                LoopingViewPager loopingViewPager = this.viewPager;
                if (loopingViewPager.s0 && loopingViewPager.getAdapter() != null) {
                    if (i == 0) {
                        t0.Alpha adapter = loopingViewPager.getAdapter();
                        scmscsc.c(adapter);
                        i = adapter.b() - 3;
                    } else {
                        t0.Alpha adapter = loopingViewPager.getAdapter();
                        scmscsc.c(adapter);
                        if (i > adapter.b() - 2) {
                            i = 0;
                        } else {
                            i--;
                        }
                    }
                }
                onIndicatorProgress.g(i, f);
            }
        }
    }
}
