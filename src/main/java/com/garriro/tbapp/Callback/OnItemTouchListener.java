/*
 * Turns raw RecyclerView touches into item-level callbacks by sending every event it receives
 * through a GestureDetectorCompat whose inner listener recognises the gesture. Long press and
 * confirmed single tap look up the child view under the touch point and report its holder and
 * adapter position. Double tap reports the holder and its layout position. A mostly horizontal
 * fling covering more than 200 pixels fires onItemFillRight or onItemFillLeft. The last matched
 * holder and position are kept in fields shared by the gesture handlers, and subclasses supply the
 * five abstract callbacks.
 */
package com.garriro.tbapp.Callback;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnItemTouchListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView mRecyclerView;
    private RecyclerView mBindRecyclerView;
    private RecyclerView.ViewHolder viewHolder;
    private int downIndex;
    private GestureDetectorCompat mGestureDetectorCompat;

    public OnItemTouchListener(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        mGestureDetectorCompat = new GestureDetectorCompat(mRecyclerView.getContext(), new MyGestureListener());
    }

    public OnItemTouchListener(final RecyclerView recyclerView, final RecyclerView joinView) {
        this.mRecyclerView = recyclerView;
        this.mBindRecyclerView = joinView;
        mGestureDetectorCompat = new GestureDetectorCompat(mRecyclerView.getContext(), new MyGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // When the detector reports the event as handled, for example after a recognised
        // horizontal fling, returning true makes the RecyclerView intercept and route the rest of
        // the gesture to onTouchEvent instead of its children.
        if (mGestureDetectorCompat.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events after interception still go through the detector so it keeps tracking the same
        // gesture.
        mGestureDetectorCompat.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Do nothing
    }


    public abstract void onItemLongClick(RecyclerView.ViewHolder vh, int position);

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    public abstract void onItemDoubleClick(RecyclerView.ViewHolder vh, int position);

    public abstract void onItemFillLeft();

    public abstract void onItemFillRight();

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            // The coordinates are relative to the RecyclerView. On empty space no child is found
            // and no callback fires.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                viewHolder = mRecyclerView.getChildViewHolder(childView);
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter change
                // is still pending layout, and that value is passed on as is.
                downIndex = viewHolder.getAdapterPosition();
                onItemLongClick(viewHolder, downIndex);
            }
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float xMove =  200;
            // The offsets are start minus end in raw screen coordinates, so xLimit is positive
            // when the finger moved left. Example: down at x=500 and up at x=250 gives 250, which
            // is over 200, so onItemFillRight fires.
            float xLimit = e1.getRawX() - e2.getRawX();
            float yLimit = e1.getRawY() - e2.getRawY();
            // A mostly vertical fling is left to the default handling. Example: dy=300 and dx=100
            // fires neither fill callback.
            if (Math.abs(yLimit)>Math.abs(xLimit)) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            if (xLimit > xMove) {
                onItemFillRight();
                return true;
            }
            if (xLimit < -xMove) {
                onItemFillLeft();
                return true;
            }
            // Horizontal moves of 200 pixels or less in either direction fall through here without
            // a callback.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Unlike the other handlers, onItemDoubleClick is called even when no child is under
            // the tap. It then receives the holder and position left from the last recognised
            // gesture, or null and 0 if there was none.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                viewHolder = mRecyclerView.getChildViewHolder(childView);
                // getPosition gives the holder's layout position, not the adapter position that
                // the long-press and single-tap handlers report.
                downIndex = viewHolder.getPosition();
            }
            onItemDoubleClick(viewHolder, downIndex);
            return super.onDoubleTap(e);
        }



        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // This fires only after the detector has ruled out a second tap, so a double tap never
            // also produces onItemClick.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                viewHolder = mRecyclerView.getChildViewHolder(childView);
                downIndex = viewHolder.getAdapterPosition();
                onItemClick(viewHolder, downIndex);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }
    }
}
