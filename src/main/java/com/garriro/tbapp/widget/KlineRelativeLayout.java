/*
 * A RelativeLayout that decides when to take a gesture away from its children by how far the
 * finger has moved horizontally since it went down. onInterceptTouchEvent records the down point.
 * On each move it lets the children keep the gesture until the rightward distance reaches 16 times
 * the system touch slop. Only past that point does it defer to RelativeLayout's own interception.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.garriro.tbapp.common.Logger;

public class KlineRelativeLayout extends RelativeLayout {

    public KlineRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public KlineRelativeLayout(Context context) {
        this(context, null);
    }

    public KlineRelativeLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr into the three-argument constructor, which is where the slop
        // is computed; the four-argument constructor leaves miniTouchSlop at 0.
        this(context, attrs, -1);
    }
    private int miniTouchSlop;
    private float mInitialDownYValue = 0f;
    private float mInitialDownXValue = 0f;
    public KlineRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a scaled touch slop of 8 px, the threshold works out to 128 px.
        miniTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logger.i(">>>-=", "onTouchEvent>");
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownYValue = ev.getY();
                mInitialDownXValue = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE: {
                // Differences are signed, so a leftward move gives a negative xDiff that always
                // stays below the threshold. yDiff is only logged.
                final float yDiff = ev.getY() - mInitialDownYValue;
                final float xDiff = ev.getX() - mInitialDownXValue;

                Logger.i(">>>-=", "YDiff>-" + yDiff);
                Logger.i(">>>-=", "xDiff>=" + xDiff);
                // Horizontal move shorter than the slop is left to the children
                if (xDiff < miniTouchSlop) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
