package t0;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX ViewPager under its obfuscated name t0.scmscsc: shows its adapter's page
 * at the current item with one page made on each side, side by side (each page as wide as the
 * pager less its padding), and changes page by u (setCurrentItem) or by a horizontal swipe.
 */
public class scmscsc extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Stand-in for ViewPager.PageTransformer: told each page's offset from the current one, in pages. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private static final class Page {
        final int position;
        final Object object;
        View view;

        Page(int position, Object object) {
            this.position = position;
            this.object = object;
        }
    }

    private Alpha adapter;
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;
    private final ArrayList<Page> pages = new ArrayList<>();
    private final ArrayList<Epsilon> listeners = new ArrayList<>();
    private PageTransformer pageTransformer;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * The platform's minimum fling speed; ViewPager sets its own, higher threshold of 400 dp per
     * second.
     */
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;

    public scmscsc(Context context) {
        this(context, null);
    }

    public scmscsc(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        setWillNotDraw(false);
    }

    public void setAdapter(Alpha adapter) {
        if (this.adapter != null) {
            this.adapter.b = null;
            for (Page page : new ArrayList<>(this.pages)) {
                destroyPage(page);
            }
        }
        this.pages.clear();
        this.adapter = adapter;
        this.currentItem = 0;
        this.scroller.forceFinished(true);
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.b = this.observer;
            p();
        }
        requestLayout();
    }

    public Alpha getAdapter() {
        return this.adapter;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void addOnPageChangeListener(Epsilon listener) {
        this.listeners.add(listener);
    }

    /** setPageTransformer(false, transformer): each page is handed to it whenever the pages move. */
    public void w(PageTransformer transformer) {
        this.pageTransformer = transformer;
        transformPages();
    }

    /** setCurrentItem(item, smoothScroll) */
    public void u(int item, boolean smoothScroll) {
        int count = this.adapter != null ? this.adapter.b() : 0;
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        this.currentItem = item;
        p();
        requestLayout();
        int pageWidth = pageWidth();
        int target = item * pageWidth;
        this.scroller.forceFinished(true);
        if (smoothScroll && pageWidth > 0 && getScrollX() != target) {
            setScrollState(SCROLL_STATE_SETTLING);
            // The settle always lasts 300 ms; ViewPager works the duration out from the distance
            // and the fling speed, capped at 600 ms.
            this.scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 300);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    public void setScrollState(int state) {
        if (this.scrollState == state) {
            return;
        }
        this.scrollState = state;
        // Listeners hear only the scroll state and the scroll position; ViewPager also tells them
        // which page was selected.
        for (Epsilon listener : new ArrayList<>(this.listeners)) {
            listener.a(state);
        }
    }

    /** populate(): makes the pages at the current item and next to it, drops the others. */
    public void p() {
        if (this.adapter == null) {
            return;
        }
        int count = this.adapter.b();
        int first = Math.max(0, this.currentItem - 1);
        int last = Math.min(count - 1, this.currentItem + 1);
        for (Page page : new ArrayList<>(this.pages)) {
            if (page.position < first || page.position > last) {
                destroyPage(page);
            }
        }
        for (int position = first; position <= last; position++) {
            if (findPage(position) == null) {
                Page page = new Page(position, this.adapter.instantiateItem(this, position));
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (this.adapter.isViewFromObject(child, page.object)) {
                        page.view = child;
                    }
                }
                this.pages.add(page);
            }
        }
        transformPages();
    }

    private Page findPage(int position) {
        for (Page page : this.pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    private void destroyPage(Page page) {
        this.pages.remove(page);
        // A page whose view was not found among the children is dropped without telling the
        // adapter, where ViewPager destroys every dropped item through it.
        if (page.view != null) {
            this.adapter.a(page.position, page.view, this);
        }
    }

    private void dataSetChanged() {
        // Every page is dropped and made again, where ViewPager asks its adapter for each item's
        // new position and keeps those that have not moved.
        for (Page page : new ArrayList<>(this.pages)) {
            destroyPage(page);
        }
        int count = this.adapter != null ? this.adapter.b() : 0;
        this.currentItem = Math.max(0, Math.min(this.currentItem, count - 1));
        p();
        requestLayout();
    }

    private int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int pageWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int innerHeight = Math.max(0, heightSize - getPaddingTop() - getPaddingBottom());
        // Pages are measured up to the inner height and the pager wraps the tallest one, unlike
        // ViewPager, which takes its full given size and measures each page exactly to it.
        int pageHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(innerHeight,
                        heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY), pageHeightSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        // Not given a height, the pager is as tall as its tallest page
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : tallest + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageWidth = pageWidth();
        for (Page page : this.pages) {
            if (page.view != null) {
                int left = getPaddingLeft() + page.position * pageWidth;
                page.view.layout(left, getPaddingTop(), left + pageWidth,
                        getPaddingTop() + page.view.getMeasuredHeight());
            }
        }
        if (this.scroller.isFinished() && !this.dragging) {
            scrollTo(this.currentItem * pageWidth, 0);
        }
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int pageWidth = pageWidth();
        if (pageWidth > 0) {
            int position = l / pageWidth;
            float offset = (l - position * pageWidth) / (float) pageWidth;
            for (Epsilon listener : new ArrayList<>(this.listeners)) {
                listener.b(position, offset);
            }
        }
        transformPages();
    }

    private void transformPages() {
        int pageWidth = pageWidth();
        if (this.pageTransformer == null || pageWidth == 0) {
            return;
        }
        for (Page page : this.pages) {
            if (page.view != null) {
                float position = (page.view.getLeft() - getPaddingLeft() - getScrollX()) / (float) pageWidth;
                this.pageTransformer.transformPage(page.view, position);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (this.scroller.isFinished()) {
            return;
        }
        if (this.scroller.computeScrollOffset()) {
            scrollTo(this.scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
        if (this.scroller.isFinished()) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = event.getX();
                this.downY = event.getY();
                // A touch during a settle does not catch the moving pages, unlike ViewPager, which
                // stops the scroll and starts dragging at once.
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(event);
                break;
            default:
                break;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.adapter == null || this.adapter.b() == 0) {
            return false;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = event.getX();
                this.downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!this.dragging) {
                    startDragIfMoved(event);
                }
                if (this.dragging) {
                    int max = (this.adapter.b() - 1) * pageWidth();
                    int x = Math.round(getScrollX() + this.lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                    this.lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel settles like a lift, possibly on a new page; ViewPager instead scrolls back
            // to the current item.
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float velocity = this.velocityTracker.getXVelocity();
                    int pageWidth = Math.max(1, pageWidth());
                    // Rounding at half a page picks the target, and any fast enough fling turns
                    // it; ViewPager also needs a minimum fling distance and rounds at 0.4 or 0.6
                    // of a page.
                    int item = Math.round(getScrollX() / (float) pageWidth);
                    if (Math.abs(velocity) > this.minFlingVelocity) {
                        item = velocity < 0 ? getScrollX() / pageWidth + 1 : getScrollX() / pageWidth;
                    }
                    this.dragging = false;
                    u(item, true);
                }
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void startDragIfMoved(MotionEvent event) {
        float dx = Math.abs(event.getX() - this.downX);
        float dy = Math.abs(event.getY() - this.downY);
        if (dx > this.touchSlop && dx > dy) {
            this.dragging = true;
            this.lastX = event.getX();
            this.scroller.forceFinished(true);
            setScrollState(SCROLL_STATE_DRAGGING);
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
