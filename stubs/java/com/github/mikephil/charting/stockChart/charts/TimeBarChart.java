// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) the minute line's volume bar chart, with a TimeXAxis.
package com.github.mikephil.charting.stockChart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.stockChart.renderer.TimeXAxisRenderer;

public class TimeBarChart extends BarChart {

    public TimeBarChart(Context context) {
        super(context);
    }

    public TimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new TimeXAxis();
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis, mLeftAxisTransformer);
    }

    @Override
    public TimeXAxis getXAxis() {
        return (TimeXAxis) super.getXAxis();
    }
}
