package com.telderix.funpro.ExtraClass;

import N0.CenterSmoothScroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ll;
import androidx.recyclerview.widget.mC;

import kotlin.jvm.internal.Intrinsics;

/**
 * LinearLayoutManager whose smooth scrolling uses the centring scroller CenterSmoothScroller; the constructors pass
 * their arguments straight to the superclass.
 */
public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Smooth scrolls to the given position with the custom scroller.
    @Override
    public final void s0(RecyclerView recyclerView, mC state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // state is only null-checked. The scroller gets the RecyclerView's context and the
        // constant 0.
        ll smoothScroller = new CenterSmoothScroller(recyclerView.getContext(), 0);
        // position is not range-checked here and is stored exactly as given.
        smoothScroller.a = position;
        t0(smoothScroller);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
