package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX RecyclerView: a plain ViewGroup that asks its adapter for the item count,
 * creates and binds one view holder per item at the next layout pass, and places the item views
 * as its layout manager says (content coordinates). It scrolls with View's own scroll position,
 * by touch drag and fling along the layout manager's axis. Holders are not recycled.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private boolean hasFixedSize;
    private int itemViewCacheSize = 2;
    private final mC state = new mC();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    // Item frames from the layout manager, four ints an item: left, top, right, bottom.
    int[] frames = new int[0];
    private int contentWidth;
    private int contentHeight;
    private boolean dataChanged;
    private boolean resetScroll;
    private int pendingScrollPosition = -1;
    private ll pendingSmoothScroller;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int maxFlingVelocity;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        setClipToPadding(true);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        for (ViewHolder holder : this.holders) {
            if (this.adapter != null) {
                this.adapter.onViewRecycled(holder);
            }
        }
        this.holders.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        this.resetScroll = true;
        markDataChanged();
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // A manager already attached to another list is simply taken over here, and that list
        // still holds it; AndroidX throws IllegalArgumentException in that case.
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.attachedTo = this;
        }
        this.resetScroll = true;
        this.scroller.forceFinished(true);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // Changes show at once; an animator, if given, is kept but never run.
        this.itemAnimator = itemAnimator;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setItemViewCacheSize(int size) {
        // Every item keeps its view here, so the cache size changes nothing.
        this.itemViewCacheSize = size;
    }

    /** scrollToPosition(int): brings the item into view at once, after the next layout if one is due. */
    public void a0(int position) {
        this.scroller.forceFinished(true);
        this.pendingScrollPosition = position;
        if (!isLayoutRequested() && !this.dataChanged && getWidth() > 0) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    /** smoothScrollToPosition(int): hands on to the layout manager's s0. */
    public void c0(int position) {
        if (this.layoutManager != null) {
            this.layoutManager.s0(this, this.state, position);
        }
    }

    void markDataChanged() {
        this.dataChanged = true;
        requestLayout();
        invalidate();
    }

    void startSmoothScroller(ll smoothScroller) {
        this.pendingSmoothScroller = smoothScroller;
        if (!isLayoutRequested() && !this.dataChanged && getWidth() > 0) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    /** Creates holders for new items, rebinds every item, and keeps the item views in adapter order. */
    private void bindItems() {
        this.dataChanged = false;
        int count = this.adapter != null ? this.adapter.getItemCount() : 0;
        for (int i = 0; i < count; i++) {
            int viewType = this.adapter.getItemViewType(i);
            ViewHolder holder = i < this.holders.size() ? this.holders.get(i) : null;
            if (holder == null || holder.itemViewType != viewType) {
                if (holder != null) {
                    this.adapter.onViewRecycled(holder);
                }
                holder = this.adapter.onCreateViewHolder(this, viewType);
                holder.itemViewType = viewType;
                if (i < this.holders.size()) {
                    this.holders.set(i, holder);
                } else {
                    this.holders.add(holder);
                }
            }
            holder.position = i;
            this.adapter.onBindViewHolder(holder, i);
        }
        while (this.holders.size() > count) {
            ViewHolder removed = this.holders.remove(this.holders.size() - 1);
            if (this.adapter != null) {
                this.adapter.onViewRecycled(removed);
            }
        }
        removeAllViewsInLayout();
        for (ViewHolder holder : this.holders) {
            View itemView = holder.itemView;
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            LayoutParams params = itemView.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(params)) {
                params = generateLayoutParams(params);
            }
            addViewInLayout(itemView, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.dataChanged) {
            bindItems();
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        if (this.frames.length < getChildCount() * 4) {
            this.frames = new int[getChildCount() * 4];
        }
        if (this.layoutManager != null) {
            int[] size = new int[2];
            this.layoutManager.measureItems(this, Math.max(0, widthSize - horizontalPadding), widthMode,
                    Math.max(0, heightSize - verticalPadding), heightMode, size);
            this.contentWidth = size[0];
            this.contentHeight = size[1];
        } else {
            this.contentWidth = 0;
            this.contentHeight = 0;
        }
        setMeasuredDimension(resolve(this.contentWidth + horizontalPadding, widthMode, widthSize),
                resolve(this.contentHeight + verticalPadding, heightMode, heightSize));
    }

    private static int resolve(int wanted, int mode, int size) {
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(wanted, size);
        }
        return wanted;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.dataChanged) {
            // Data changed after measuring: measure again with the size we got.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        }
        boolean vertical = this.layoutManager == null || this.layoutManager.canScrollVertically();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int extent = vertical ? this.contentHeight : this.contentWidth;
        boolean reversed = this.layoutManager != null && this.layoutManager.isReversed();
        boolean fromEnd = this.layoutManager != null && (reversed ^ this.layoutManager.isStackFromEnd());
        // A short list sits at the end of the viewport when laid out from the end.
        int shift = fromEnd && extent < viewport ? viewport - extent : 0;
        for (int i = 0; i < getChildCount(); i++) {
            int left = this.frames[i * 4];
            int top = this.frames[i * 4 + 1];
            int right = this.frames[i * 4 + 2];
            int bottom = this.frames[i * 4 + 3];
            if (vertical) {
                if (reversed) {
                    int oldTop = top;
                    top = extent - bottom;
                    bottom = extent - oldTop;
                }
                top += shift;
                bottom += shift;
            } else {
                if (reversed) {
                    int oldLeft = left;
                    left = extent - right;
                    right = extent - oldLeft;
                }
                left += shift;
                right += shift;
            }
            getChildAt(i).layout(getPaddingLeft() + left, getPaddingTop() + top, getPaddingLeft() + right,
                    getPaddingTop() + bottom);
        }
        if (this.resetScroll && getChildCount() > 0) {
            this.resetScroll = false;
            if (vertical) {
                scrollTo(0, fromEnd ? Integer.MAX_VALUE : 0);
            } else {
                scrollTo(fromEnd ? Integer.MAX_VALUE : 0, 0);
            }
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
        applyPendingScroll();
    }

    private void applyPendingScroll() {
        // An out-of-range position stays pending here and is applied at a later layout once the
        // list has that many items; AndroidX drops an out-of-range pending position at its next
        // layout.
        if (this.pendingScrollPosition >= 0 && this.pendingScrollPosition < getChildCount()) {
            View target = getChildAt(this.pendingScrollPosition);
            this.pendingScrollPosition = -1;
            int dx = 0;
            int dy = 0;
            if (canScrollAlong(false)) {
                dx = -LinearSmoothScroller.fitAny(target.getLeft(), target.getRight(),
                        getScrollX() + getPaddingLeft(), getScrollX() + getWidth() - getPaddingRight());
            }
            if (canScrollAlong(true)) {
                dy = -LinearSmoothScroller.fitAny(target.getTop(), target.getBottom(),
                        getScrollY() + getPaddingTop(), getScrollY() + getHeight() - getPaddingBottom());
            }
            scrollBy(dx, dy);
        }
        ll smoothScroller = this.pendingSmoothScroller;
        if (smoothScroller != null && getChildCount() > 0) {
            this.pendingSmoothScroller = null;
            if (smoothScroller.a >= 0 && smoothScroller.a < getChildCount()) {
                smoothScroller.onTargetFound(getChildAt(smoothScroller.a), this);
            }
        }
    }

    private boolean canScrollAlong(boolean vertical) {
        if (this.layoutManager == null) {
            return false;
        }
        return vertical ? this.layoutManager.canScrollVertically() : this.layoutManager.canScrollHorizontally();
    }

    private int maxScrollX() {
        return canScrollAlong(false)
                ? Math.max(0, this.contentWidth + getPaddingLeft() + getPaddingRight() - getWidth()) : 0;
    }

    private int maxScrollY() {
        return canScrollAlong(true)
                ? Math.max(0, this.contentHeight + getPaddingTop() + getPaddingBottom() - getHeight()) : 0;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Moves View's own scroll offset, clamped to [0, max], here; AndroidX RecyclerView ignores
        // scrollTo apart from a log line, keeps getScrollX and getScrollY at 0 and moves its
        // children instead.
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
    }

    /** Scrolls by the given distance over the given time through the framework's OverScroller. */
    void smoothScrollBy(int dx, int dy, int duration) {
        this.scroller.forceFinished(true);
        this.scroller.startScroll(getScrollX(), getScrollY(), dx, dy, Math.max(0, duration));
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return canScrollAlong(true) ? this.contentHeight + getPaddingTop() + getPaddingBottom()
                : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return canScrollAlong(false) ? this.contentWidth + getPaddingLeft() + getPaddingRight()
                : super.computeHorizontalScrollRange();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.layoutManager == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = event.getX();
                this.downY = this.lastY = event.getY();
                this.dragging = !this.scroller.isFinished();
                this.scroller.forceFinished(true);
                trackVelocity(event, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event, false);
                startDragIfMoved(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                break;
            default:
                break;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.layoutManager == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = event.getX();
                this.downY = this.lastY = event.getY();
                this.scroller.forceFinished(true);
                trackVelocity(event, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event, false);
                if (!this.dragging) {
                    startDragIfMoved(event);
                }
                if (this.dragging) {
                    // getX and getY read pointer index 0, so only the first finger drives the
                    // scroll here; AndroidX follows an active pointer and switches to another one
                    // when that finger lifts.
                    int dx = canScrollAlong(false) ? Math.round(this.lastX - event.getX()) : 0;
                    int dy = canScrollAlong(true) ? Math.round(this.lastY - event.getY()) : 0;
                    scrollBy(dx, dy);
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(event, false);
                if (this.dragging && this.velocityTracker != null) {
                    this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    int vx = canScrollAlong(false) ? -(int) this.velocityTracker.getXVelocity() : 0;
                    int vy = canScrollAlong(true) ? -(int) this.velocityTracker.getYVelocity() : 0;
                    if (Math.abs(vx) > this.minFlingVelocity || Math.abs(vy) > this.minFlingVelocity) {
                        this.scroller.fling(getScrollX(), getScrollY(), vx, vy, 0, maxScrollX(), 0, maxScrollY());
                        postInvalidateOnAnimation();
                    }
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void startDragIfMoved(MotionEvent event) {
        float dx = Math.abs(event.getX() - this.downX);
        float dy = Math.abs(event.getY() - this.downY);
        // A drag needs movement along the scroll axis that passes touch slop and also beats the
        // cross-axis movement; AndroidX needs only the slop, so a move of 30 px down and 40 px
        // across starts a vertical drag there but not here.
        boolean moved = canScrollAlong(true) ? dy > this.touchSlop && dy > dx : dx > this.touchSlop && dx > dy;
        if (moved) {
            this.dragging = true;
            this.lastX = event.getX();
            this.lastY = event.getY();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void trackVelocity(MotionEvent event, boolean reset) {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            this.velocityTracker.clear();
        }
        this.velocityTracker.addMovement(event);
    }

    private void endDrag() {
        this.dragging = false;
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        if (this.layoutManager != null) {
            return this.layoutManager.defaultItemParams();
        }
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives plain MarginLayoutParams here; AndroidX gives RecyclerView.LayoutParams through
        // the layout manager.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        if (params instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) params);
        }
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Stand-in for RecyclerView.Adapter: item count, holder creation and binding, rebinding on notify. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        /** Every list showing this adapter rebinds all its items at its next layout. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(this.recyclerViews)) {
                recyclerView.markDataChanged();
            }
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: holds an item view and its place in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        int position = -1;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** getAdapterPosition(): the item this holder was last bound to, or -1. */
        public final int getAdapterPosition() {
            // Still gives the last bound position after notifyDataSetChanged, until the next
            // layout rebinds; AndroidX gives -1 for a holder whose data set changed but has not
            // been laid out again.
            return this.position;
        }

        public final void setIsRecyclable(boolean recyclable) {
            // Holders are never handed to another item here, so the flag is only kept.
            this.recyclable = recyclable;
        }
    }

    /** Stand-in for RecyclerView.ItemAnimator; no animator is run. */
    public abstract static class ItemAnimator {
    }

    /**
     * Stand-in for RecyclerView.LayoutManager: measures the item views and writes each one's frame
     * (content coordinates, padding left out) into the RecyclerView.
     */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        boolean reverseLayout;

        /**
         * Every manager answers from the orientation field here; AndroidX's base LayoutManager
         * returns false for both axes, and LinearLayoutManager and its subclasses answer from
         * their orientation.
         */
        public boolean canScrollHorizontally() {
            return orientation == HORIZONTAL;
        }

        public boolean canScrollVertically() {
            return orientation == VERTICAL;
        }

        boolean isReversed() {
            return reverseLayout;
        }

        boolean isStackFromEnd() {
            return false;
        }

        abstract LayoutParams defaultItemParams();

        /**
         * Measures and places every child of the list within the given inner width and height
         * (with their MeasureSpec modes); writes the content width and height to out.
         */
        abstract void measureItems(RecyclerView recyclerView, int width, int widthMode, int height, int heightMode,
                int[] out);

        /** smoothScrollToPosition(RecyclerView, State, int): starts a LinearSmoothScroller to the position. */
        public void s0(RecyclerView recyclerView, mC state, int position) {
            // The base manager starts a LinearSmoothScroller for every subclass here; AndroidX's
            // base LayoutManager only logs an error, and LinearLayoutManager overrides this method
            // to scroll.
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
            smoothScroller.a = position;
            t0(smoothScroller);
        }

        RecyclerView attachedTo;

        /** startSmoothScroll(SmoothScroller): runs it on the list this manager lays out. */
        public void t0(ll smoothScroller) {
            if (this.attachedTo != null) {
                this.attachedTo.startSmoothScroller(smoothScroller);
            }
        }

        /** Measures one item with the list's sizes, as RecyclerView's getChildMeasureSpec does. */
        static void measureItem(View child, int width, int widthMode, boolean scrollsHorizontally, int height,
                int heightMode, boolean scrollsVertically) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int widthSpec = childSpec(width - params.leftMargin - params.rightMargin, widthMode, params.width,
                    scrollsHorizontally);
            int heightSpec = childSpec(height - params.topMargin - params.bottomMargin, heightMode, params.height,
                    scrollsVertically);
            child.measure(widthSpec, heightSpec);
        }

        private static int childSpec(int size, int mode, int childDimension, boolean canScroll) {
            size = Math.max(0, size);
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            if (childDimension == LayoutParams.MATCH_PARENT) {
                return mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(size, mode);
            }
            // WRAP_CONTENT: free along the scroll axis, at most the list's size across it
            if (canScroll || mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }

        static int outerWidth(View child) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            return child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }

        static int outerHeight(View child) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            return child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }

        /** Writes the frame of a child whose margin box starts at (x, y). */
        static void place(RecyclerView recyclerView, int index, View child, int x, int y) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int left = x + params.leftMargin;
            int top = y + params.topMargin;
            int[] frames = recyclerView.frames;
            frames[index * 4] = left;
            frames[index * 4 + 1] = top;
            frames[index * 4 + 2] = left + child.getMeasuredWidth();
            frames[index * 4 + 3] = top + child.getMeasuredHeight();
        }
    }
}
