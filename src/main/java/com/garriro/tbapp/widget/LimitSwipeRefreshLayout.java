/*
 * A SwipeRefreshLayout that will not start a refresh drag until the finger has moved down by 16
 * times the system touch slop since ACTION_DOWN. Until then, and at all times while the view is
 * disabled, touches stay with the child.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class LimitSwipeRefreshLayout extends SwipeRefreshLayout {

    public LimitSwipeRefreshLayout(Context context) {
        super(context);
        miniTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 16;
    }

    public LimitSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        miniTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 16;
    }
    // 移动了多少距离才出发滑动事件
    private int miniTouchSlop;
    private float mInitialDownYValue = 0f;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()){
            return false;
        }
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownYValue = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE: {
                final float yDiff = ev.getY() - mInitialDownYValue;
                // An upward move gives a negative yDiff and is never intercepted here. For
                // example, with an 8 px slop, only a pull of 128 px or more reaches
                // SwipeRefreshLayout.
                if (yDiff < miniTouchSlop) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
