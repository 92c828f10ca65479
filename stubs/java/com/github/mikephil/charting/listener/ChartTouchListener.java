// Stand-in for MPAndroidChart (not served by Maven Central): the touch handling of an x/y chart. A tap highlights the value under the finger (a tap
// on the same value clears it) and reports onChartSingleTapped; a second tap within the double
// tap time reports onChartDoubleTapped. A drag pans a zoomed-in chart (when drag is enabled), or
// else moves the highlight (when highlight per drag is enabled). Two fingers zoom x (when x
// scaling is enabled).
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Unlike the library's listener, which is driven by the platform gesture detector, this one reads
 * raw events and moves along x only: a drag never pans y, two fingers never zoom y or both axes,
 * there is no fling or long press, and a double tap is only reported, where the library also zooms
 * in when double-tap zoom is enabled.
 */
public class ChartTouchListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int HIGHLIGHT_DRAG = 3;

    protected final BarLineChartBase mChart;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected Highlight mLastHighlighted;
    private int mTouchMode = NONE;
    private final Matrix mSavedMatrix = new Matrix();
    private final PointF mTouchStartPoint = new PointF();
    private float mSavedXDist = 1f;
    private float mZoomCenterX;
    private final float mDragTriggerDist;
    private long mLastTapTime;
    private final PointF mLastTapPoint = new PointF();

    public ChartTouchListener(BarLineChartBase chart) {
        mChart = chart;
        mDragTriggerDist = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartGesture.NONE;
                if (l != null) {
                    l.onChartGestureStart(event, mLastGesture);
                }
                mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                mTouchStartPoint.set(event.getX(), event.getY());
                mTouchMode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && mChart.isScaleXEnabled()) {
                    mSavedXDist = Math.max(Math.abs(event.getX(0) - event.getX(1)), 1f);
                    mZoomCenterX = (event.getX(0) + event.getX(1)) / 2f - mChart.getViewPortHandler().offsetLeft();
                    mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                    mTouchMode = ZOOM;
                    disallowIntercept(v);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == ZOOM && event.getPointerCount() >= 2) {
                    float scale = Math.max(Math.abs(event.getX(0) - event.getX(1)), 1f) / mSavedXDist;
                    Matrix m = new Matrix(mSavedMatrix);
                    m.postScale(scale, 1f, mZoomCenterX, 0f);
                    mChart.getViewPortHandler().refresh(m, mChart, true);
                    mLastGesture = ChartGesture.X_ZOOM;
                    if (l != null) {
                        l.onChartScale(event, scale, 1f);
                    }
                } else if (mTouchMode == DRAG) {
                    performDrag(event, l);
                } else if (mTouchMode == HIGHLIGHT_DRAG) {
                    performHighlightDrag(event);
                } else if (mTouchMode == NONE && distance(event) > mDragTriggerDist) {
                    if (mChart.isDragEnabled() && !mChart.getViewPortHandler().isFullyZoomedOutX()) {
                        mTouchMode = DRAG;
                        mLastGesture = ChartGesture.DRAG;
                        disallowIntercept(v);
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mTouchMode = HIGHLIGHT_DRAG;
                        mLastGesture = ChartGesture.DRAG;
                        performHighlightDrag(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchMode == NONE) {
                    performTap(event, l);
                }
                mTouchMode = NONE;
                if (l != null) {
                    l.onChartGestureEnd(event, mLastGesture);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                if (l != null) {
                    l.onChartGestureEnd(event, mLastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void disallowIntercept(View v) {
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private float distance(MotionEvent event) {
        float dx = event.getX() - mTouchStartPoint.x;
        float dy = event.getY() - mTouchStartPoint.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private void performDrag(MotionEvent event, OnChartGestureListener l) {
        float dX = event.getX() - mTouchStartPoint.x;
        Matrix m = new Matrix(mSavedMatrix);
        m.postTranslate(dX, 0f);
        mChart.getViewPortHandler().refresh(m, mChart, true);
        if (l != null) {
            l.onChartTranslate(event, dX, 0f);
        }
    }

    private void performHighlightDrag(MotionEvent event) {
        Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    private void performTap(MotionEvent event, OnChartGestureListener l) {
        long doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        // Two taps count as a double tap here when the second ends within the double tap timeout
        // of the first and within four touch slops of it in both x and y.
        boolean doubleTap = mLastTapTime != 0 && event.getEventTime() - mLastTapTime <= doubleTapTimeout
                && Math.abs(event.getX() - mLastTapPoint.x) <= mDragTriggerDist * 4
                && Math.abs(event.getY() - mLastTapPoint.y) <= mDragTriggerDist * 4;
        if (doubleTap) {
            mLastTapTime = 0;
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (l != null) {
                l.onChartDoubleTapped(event);
            }
            return;
        }
        mLastTapTime = event.getEventTime();
        mLastTapPoint.set(event.getX(), event.getY());
        mLastGesture = ChartGesture.SINGLE_TAP;
        if (l != null) {
            l.onChartSingleTapped(event);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return;
        }
        Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }
}
