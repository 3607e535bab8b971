package com.asksira.loopingviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import k6.ff;

/**
 * Stand-in for LoopingViewPager (com.asksira): the ViewPager stand-in t0.scmscsc with the
 * library's own page listener LoopingPageChangeListener, which jumps from an extra edge page to its real page
 * when a looping (isInfinite) pager stops. Attributes are read with LoopingViewPagerAttrs (R.styleable).
 * Auto-scroll ticks (K0.MultiRunnable case 0) are not scheduled.
 */
public class LoopingViewPager extends t0.scmscsc {
    /** isInfinite */
    public boolean s0;
    /** isAutoScroll */
    public boolean t0;
    /** currentPagePosition */
    public int w0;
    /** scrollState, as last reported to LoopingPageChangeListener */
    public int B0;
    private ff onIndicatorProgress;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, LoopingViewPagerAttrs.attrIds, 0, 0);
        try {
            // attrIds: autoScroll, isInfinite, itemAspectRatio, scrollInterval, viewpagerAspectRatio, wrap_content
            this.t0 = array.getBoolean(0, false);
            this.s0 = array.getBoolean(1, false);
        } finally {
            array.recycle();
        }
        addOnPageChangeListener(new LoopingPageChangeListener(this));
    }

    public ff getOnIndicatorProgress() {
        return this.onIndicatorProgress;
    }

    /** A looping pager starts on its first real page, past the extra edge page. */
    @Override
    public void setAdapter(t0.Alpha adapter) {
        super.setAdapter(adapter);
        if (this.s0 && adapter != null && adapter.b() > 1) {
            u(1, false);
        }
    }
}
