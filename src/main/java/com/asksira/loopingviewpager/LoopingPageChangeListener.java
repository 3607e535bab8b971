/*
 * Page-change listener for LoopingViewPager, whose adapter count includes an extra page at each
 * end. When scrolling settles on an edge page and s0 is set, a calls u with the matching real page
 * and false. b converts a pager position to an item index before passing the progress to the
 * callback from getOnIndicatorProgress. The listener holds no state besides the pager it serves.
 */
package com.asksira.loopingviewpager;

import k6.ff;

import l6.scmscsc;

import t0.Epsilon;

public final class LoopingPageChangeListener implements Epsilon {
    public final LoopingViewPager viewPager;

    public LoopingPageChangeListener(LoopingViewPager loopingViewPager) {
        this.viewPager = loopingViewPager;
    }

    public final void a(int state) {
        LoopingViewPager loopingViewPager = this.viewPager;
        // The latest state is written to B0 every time, before any check.
        loopingViewPager.B0 = state;
        // Once scrolling stops on an extra edge page, jump without animation to the matching real page
        if (state == 0 && loopingViewPager.s0) {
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
     * as LoopingPagerAdapter.toRealPosition. With a count of 5, position 0 reports 2 and position 4 reports 0.
     * When s0 is clear or there is no adapter, position passes unchanged.
     */
    public final void b(int position, float positionOffset) {
        // Does nothing when no progress callback is set.
        if (this.viewPager.getOnIndicatorProgress() != null) {
            ff onIndicatorProgress = this.viewPager.getOnIndicatorProgress();
            if (onIndicatorProgress != null) {
                LoopingViewPager loopingViewPager = this.viewPager;
                if (loopingViewPager.s0 && loopingViewPager.getAdapter() != null) {
                    if (position == 0) {
                        t0.Alpha adapter = loopingViewPager.getAdapter();
                        scmscsc.c(adapter);
                        position = adapter.b() - 3;
                    } else {
                        t0.Alpha adapter = loopingViewPager.getAdapter();
                        scmscsc.c(adapter);
                        // Only the trailing edge page, count - 1, is above count - 2 and maps to
                        // 0. Real pages 1 to count - 2 drop by one, so with a count of 5, position
                        // 3 reports 2.
                        if (position > adapter.b() - 2) {
                            position = 0;
                        } else {
                            position--;
                        }
                    }
                }
                // positionOffset is passed on unchanged.
                onIndicatorProgress.g(position, positionOffset);
            }
        }
    }
}
