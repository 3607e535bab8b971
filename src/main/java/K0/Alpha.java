package K0;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class Alpha extends t0.Alpha {
    public final boolean infinite;
    public final List itemList;
    public boolean canLoop = true;
    public boolean notifying;
    public SparseArray recycledViews = new SparseArray();

    /**
     * With a null list or fewer than two items canLoop stays false, so no edge pages are added and
     * positions map one to one.
     */
    public Alpha(List list, boolean isInfinite) {
        this.infinite = isInfinite;
        this.itemList = list;
        this.recycledViews = new SparseArray();
        List list2 = this.itemList;
        boolean z2 = true;
        if ((list2 != null ? list2.size() : 0) <= 1) {
            z2 = false;
        }
        this.canLoop = z2;
        // notifying stays true while observers are told of the change, so a() does not store views
        // removed during that pass.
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

    public abstract void bindView(View view, int i);

    public abstract View createView(ViewGroup viewGroup);

    /** Takes the stored page view or creates one, binds it to the item and adds it to the pager. */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        int realPosition = toRealPosition(i);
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
    public final void a(int i, View view, ViewGroup viewGroup) {
        if (this.infinite && this.canLoop) {
            toRealPosition(i);
        }
        viewGroup.removeView(view);
        if (!this.notifying) {
            this.recycledViews.put(0, view);
        }
    }

    @Override
    public final int b() {
        List list = this.itemList;
        int i = 0;
        int size = list != null ? list.size() : 0;
        // A looping pager adds one extra page at each end
        if (this.infinite && this.canLoop) {
            i = 2;
        }
        return size + i;
    }

    /**
     * Maps a pager position to an item index. With three items the count is 5: position 0 gives 2,
     * positions 1 to 3 give 0 to 2, and position 4 gives 0.
     */
    public final int toRealPosition(int i) {
        if (this.infinite && this.canLoop) {
            if (i == 0) {
                return getCount() - 3;
            }
            if (i > getCount() - 2) {
                return 0;
            }
            return i - 1;
        }
        return i;
    }

    private int getCount() {
        return b();
    }
}
