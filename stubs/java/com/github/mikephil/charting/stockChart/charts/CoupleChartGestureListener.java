// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) keeps charts in step: a pan or zoom of the source chart is
// copied to the follower charts. After a drag that leaves the source at its left edge the edge
// listener hears edgeLoad(lowest visible x, true).
package com.github.mikephil.charting.stockChart.charts;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class CoupleChartGestureListener implements OnChartGestureListener {

    public interface OnEdgeListener {
        void edgeLoad(float x, boolean left);
    }

    private final OnEdgeListener edgeListener;
    private final BarLineChartBase srcChart;
    private final BarLineChartBase[] dstCharts;

    public CoupleChartGestureListener(BarLineChartBase srcChart, BarLineChartBase... dstCharts) {
        this(null, srcChart, dstCharts);
    }

    public CoupleChartGestureListener(OnEdgeListener edgeListener, BarLineChartBase srcChart, BarLineChartBase... dstCharts) {
        this.edgeListener = edgeListener;
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (edgeListener != null && lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG
                && srcChart.getViewPortHandler().getTransX() >= 0f) {
            edgeListener.edgeLoad(srcChart.getLowestVisibleX(), true);
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    /** Gives every follower the source's touch matrix. */
    public void syncCharts() {
        Matrix srcMatrix = srcChart.getViewPortHandler().getMatrixTouch();
        for (BarLineChartBase dst : dstCharts) {
            if (dst != null) {
                dst.getViewPortHandler().refresh(new Matrix(srcMatrix), dst, true);
            }
        }
    }
}
