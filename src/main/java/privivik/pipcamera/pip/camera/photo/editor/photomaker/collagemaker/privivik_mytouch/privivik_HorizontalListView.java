/*
 * Lays out its items itself in onLayout: every pass moves all children into the recycled queue and
 * then rebuilds the visible run from scrollOffset. A GestureDetector fed from dispatchTouchEvent
 * changes scrollOffset on a drag, starts the Scroller on a fling and maps taps to child positions.
 * A fling is animated by posting another layout request while the Scroller runs. The slot width is
 * measured once from position 0 and is reset when the adapter or its data changes.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_mytouch;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayDeque;

/**
 * A list that lays its items out in one row and scrolls sideways (drag and fling). Items share the
 * width of the first one; only the visible ones are attached, and views scrolled out are handed back
 * to the adapter as convert views. A tap on an item is reported to the OnItemClickListener.
 */
public class privivik_HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels scrolled from item 0's left edge; every layout clamps it to 0..maxScroll().
     */
    private int scrollOffset;
    /**
     * Width of every slot, taken from item 0; 0 means it has not been measured yet.
     */
    private int itemWidth;
    /**
     * Adapter position of child 0, so child i shows position firstPosition + i.
     */
    private int firstPosition;
    private int selectedPosition = INVALID_POSITION;
    private final ArrayDeque<View> recycled = new ArrayDeque<>();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // After a data change the slot width is forgotten, so the next layout measures item 0
            // again.
            itemWidth = 0;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            // Each layout reads the Scroller's next position and posts this runnable again while
            // the Scroller still runs, so a fling advances one step per layout.
            requestLayout();
        }
    };

    public privivik_HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A finger going down stops a running fling, so a drag starts from where the fling
                // stopped.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the last x minus the current x, so dragging left raises the offset
                // and shows later items. Example: a drag from 90 to 30 adds 60.
                scrollOffset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a leftward fling (negative velocityX) must raise
                // the offset; the Scroller keeps its x within 0..maxScroll().
                scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxScroll(), 0, 0);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children sit left to right without gaps, so the first child whose span holds x
                // is the tapped one; a tap past the last item finds none and is not handled.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        selectedPosition = firstPosition + i;
                        performItemClick(child, selectedPosition, adapter.getItemId(selectedPosition));
                        return true;
                    }
                }
                return false;
            }
        });
        // Quick taps on two items are two clicks, not a double tap.
        gestureDetector.setOnDoubleTapListener(null);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // The old children came from the old adapter, so none of them are kept or offered for
        // reuse.
        removeAllViewsInLayout();
        recycled.clear();
        scrollOffset = 0;
        itemWidth = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // Null when the selected position is outside the attached run, including when nothing is
        // selected.
        int index = selectedPosition - firstPosition;
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    /** Scrolls so that the given position is the first one shown. */
    @Override
    public void setSelection(int position) {
        selectedPosition = position;
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    private int maxScroll() {
        // Total row width minus the view width, never negative. Example: 6 items 56 wide in a
        // 100-wide view give 336 - 100 = 236.
        return adapter == null ? 0 : Math.max(0, adapter.getCount() * itemWidth - getWidth());
    }

    private static int spec(int size, int fallback) {
        // A positive layout size becomes an exact spec; 0, MATCH_PARENT and WRAP_CONTENT (both
        // negative) use the fallback.
        return size > 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : fallback;
    }

    /** Gets the view for a position, measured by its own size or else by the given height spec. */
    private View obtain(int position, int heightSpec) {
        // poll returns null when the queue is empty, and the adapter then has no view to reuse.
        View child = adapter.getView(position, recycled.poll(), this);
        LayoutParams lp = child.getLayoutParams();
        // Without an exact width the child is measured unbounded and keeps its natural width.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(spec(lp != null ? lp.width : 0, unspecified), spec(lp != null ? lp.height : 0, heightSpec));
        return child;
    }

    /** Without an exact height the row is as high as its first item. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            // Item 0 is measured with no height limit and then parked in the queue so that the
            // next layout can reuse it.
            View first = obtain(0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            recycled.add(first);
            // resolveSize keeps the item's height within an AT_MOST limit.
            setMeasuredDimension(getMeasuredWidth(), resolveSize(first.getMeasuredHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every pass detaches all children into the queue before rebuilding, so layout is the only
        // place where children are placed.
        for (int i = 0; i < getChildCount(); i++) {
            recycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int height = bottom - top;
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        if (itemWidth == 0) {
            View first = obtain(0, heightSpec);
            // At least 1, so the division by itemWidth below never divides by zero.
            itemWidth = Math.max(1, first.getMeasuredWidth());
            recycled.add(first);
        }
        // While a fling runs, its current x replaces the offset and another layout is posted.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
            post(flingStep);
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        // Example with 56-wide items: offset 60 gives firstPosition 1 and x = 56 - 60 = -4, so
        // item 1 is partly hidden at the left.
        firstPosition = scrollOffset / itemWidth;
        int x = firstPosition * itemWidth - scrollOffset;
        // Items are added until one would start at or past the right edge, or the data runs out;
        // an item starting at 52 in a 100-wide view is still added.
        for (int position = firstPosition; position < adapter.getCount() && x < right - left; position++) {
            View child = obtain(position, heightSpec);
            // Index -1 appends, so child order matches position order, which onSingleTapUp and
            // getSelectedView rely on; true keeps the add from requesting another layout.
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
            // Every slot is itemWidth wide whatever the child measured, and its height is the
            // measured height cut to the row.
            child.layout(x, 0, x + itemWidth, Math.min(height, child.getMeasuredHeight()));
            x += itemWidth;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The non-short-circuit | runs both the detector and the normal dispatch on every event
        // and reports the event handled if either one handled it.
        return gestureDetector.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
    }
}
