// Stand-in for a private quote-table widget (com.loren, not published): the sideways-scrolling
// part of the header and of each row of a HorizontalRecyclerView, kept at the table's offset.
package com.loren.component.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

public class SwipeHorizontalScrollView extends HorizontalScrollView {
    private static final long FLING_IDLE_MS = 100;

    private HorizontalRecyclerView table;
    private boolean touching;
    private boolean flinging;
    private boolean applying;

    private final Runnable flingEnd = new Runnable() {
        @Override
        public void run() {
            flinging = false;
        }
    };

    public SwipeHorizontalScrollView(Context context) {
        this(context, null);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void attachTo(HorizontalRecyclerView table) {
        this.table = table;
        applyScrollX(table.getSharedScrollX());
    }

    boolean isMoving() {
        return touching || flinging;
    }

    void applyScrollX(int x) {
        applying = true;
        scrollTo(x, 0);
        applying = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A row finds its table; the header is bound by the table itself.
        for (ViewParent p = getParent(); table == null && p != null; p = p.getParent()) {
            if (p instanceof HorizontalRecyclerView) {
                ((HorizontalRecyclerView) p).register(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (table != null && getScrollX() != table.getSharedScrollX()) {
            applyScrollX(table.getSharedScrollX());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            flinging = false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void fling(int velocityX) {
        flinging = true;
        postDelayed(flingEnd, FLING_IDLE_MS);
        super.fling(velocityX);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (flinging) {
            removeCallbacks(flingEnd);
            postDelayed(flingEnd, FLING_IDLE_MS);
        }
        if (table != null && !applying) {
            table.onMemberScrolled(this, l);
        }
    }
}
