package t0;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX PagerAdapter under its obfuscated name t0.Alpha: makes and drops a pager's pages. */
public abstract class Alpha {
    /** mObservable: told when the data set changes. */
    public final DataSetObservable a = new DataSetObservable();
    /** mViewPagerObserver: set by the pager showing this adapter. */
    public DataSetObserver b;

    /** getCount() */
    public abstract int b();

    /** destroyItem: removes the page shown at the position from the container. */
    public abstract void a(int position, View page, ViewGroup container);

    /** Adds the page for the position to the container and returns its key object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
