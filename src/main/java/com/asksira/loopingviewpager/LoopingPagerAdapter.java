/*
 * Turns a list of items into pager pages and can wrap the list so the pager scrolls without end.
 * Looping is on only when infinite is set and the list has more than one item; then b() reports
 * two extra edge pages and toRealPosition maps pager positions back to list indices. One removed
 * view is kept in recycledViews under key 0, and instantiateItem reuses it before calling
 * createView. Subclasses supply createView and bindView.
 */
package com.asksira.loopingviewpager;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LoopingPagerAdapter extends t0.Alpha {
    public final boolean infinite;
    public final List itemList;
    public boolean canLoop = true;
    public boolean notifying;
    public SparseArray recycledViews = new SparseArray();

    public LoopingPagerAdapter(List list, boolean isInfinite) {
        this.infinite = isInfinite;
        this.itemList = list;
        this.recycledViews = new SparseArray();
        List items = this.itemList;
        boolean loops = true;
        // A null list or one with a single item never loops, so it gets no edge pages.
        if ((items != null ? items.size() : 0) <= 1) {
            loops = false;
        }
        this.canLoop = loops;
        // While notifying is true, views that are removed are not kept for reuse.
        this.notifying = true;
        synchronized (this) {
            DataSetObserver dataSetObserver = this.b;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.a.notifyChanged();
        this.notifying = false;
    }

    public abstract void bindView(View view, int position);

    public abstract View createView(ViewGroup viewGroup);

    /** Takes the stored page view or creates one, binds it to the item and adds it to the pager. */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        int realPosition = toRealPosition(position);
        // Only one view is ever kept. Removing it here means it is handed out once.
        View view = (View) this.recycledViews.get(0);
        this.recycledViews.remove(0);
        if (view == null) {
            view = createView(viewGroup);
        }
        bindView(view, realPosition);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void a(int position, View view, ViewGroup viewGroup) {
        if (this.infinite && this.canLoop) {
            toRealPosition(position);
        }
        viewGroup.removeView(view);
        if (!this.notifying) {
            this.recycledViews.put(0, view);
        }
    }

    @Override
    public final int b() {
        List list = this.itemList;
        int edgePages = 0;
        int size = list != null ? list.size() : 0;
        // A looping pager adds one extra page at each end
        if (this.infinite && this.canLoop) {
            edgePages = 2;
        }
        return size + edgePages;
    }

    /**
     * With 3 items and looping on, the count is 5. Position 0 maps to 2, the last item. Positions
     * 1 to 3 map to 0 to 2, and position 4 maps to 0, the first item.
     */
    public final int toRealPosition(int position) {
        if (this.infinite && this.canLoop) {
            if (position == 0) {
                return getCount() - 3;
            }
            if (position > getCount() - 2) {
                return 0;
            }
            return position - 1;
        }
        return position;
    }

    private int getCount() {
        return b();
    }
}
