package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.stockChart.charts.TimeXAxis;
import com.github.mikephil.charting.stockChart.event.BaseEvent;
import com.github.mikephil.charting.stockChart.model.CirclePositionTime;
import com.github.mikephil.charting.stockChart.renderer.TimeXAxisRenderer;

import org.greenrobot.eventbus.EventBus;

/**
 * Minute line chart (price and average, or open interest). Its x axis is a TimeXAxis, whose
 * labels sit at their minute index. After each draw, the position of the last point of a line
 * marked with setDrawCircleDashMarker is posted as BaseEvent(1, CirclePositionTime), which
 * moves the pulsing dot.
 */
public class TbTimeLineChart extends LineChart {

    public TbTimeLineChart(Context context) {
        super(context);
    }

    public TbTimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TbTimeLineChart(Context context, AttributeSet attrs, int defStyle) {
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!(set instanceof LineDataSet) || !((LineDataSet) set).isDrawCircleDashMarkerEnabled()) {
                continue;
            }
            // The last point with a value; gaps (NaN) at the end are skipped.
            for (int i = set.getEntryCount() - 1; i >= 0; i--) {
                Entry e = set.getEntryForIndex(i);
                if (!Float.isNaN(e.getY())) {
                    float[] pos = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                    CirclePositionTime position = new CirclePositionTime();
                    position.cx = pos[0];
                    position.cy = pos[1];
                    EventBus.getDefault().post(new BaseEvent(1, position));
                    return;
                }
            }
        }
    }
}
