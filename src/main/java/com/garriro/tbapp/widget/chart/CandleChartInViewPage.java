/*
 * Makes a candlestick chart keep its parent from intercepting touches, so drags stay with the
 * chart inside a scrolling container. dispatchTouchEvent makes that request on every event.
 * onTouchEvent records the down point and repeats the request on moves while getScaleX() exceeds
 * 1, before the base chart handles each event.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CandleStickChart;

public class CandleChartInViewPage extends CandleStickChart {

    public CandleChartInViewPage(Context context) {
        this(context, null);
    }

    public CandleChartInViewPage(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CandleChartInViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * touch-down point
     */
    PointF downPoint = new PointF();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Save touch position
                downPoint.x = evt.getX();
                downPoint.y = evt.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // only deal with horizontal scrolling by myself
                if (getScaleX() > 1) {
                    // The horizontal distance is measured from the recorded down point: down at
                    // x=100 and a move to 107 gives dx 7, which exceeds 5 and triggers the
                    // request.
                    float dx = evt.getX() - downPoint.x;
                    if (Math.abs(dx) > 5)
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        return super.onTouchEvent(evt);
    }
}
