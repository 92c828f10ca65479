/*
 * CombinedChart subclass that swaps in custom axis objects and renderers during init and lets
 * callers set a highlight directly. After super.init(), the x axis becomes a TbXAxis drawn by
 * XAxisRendererCurrentDay. Both y axes become TbYAxis drawn by YAxisRendererCurrentDay with the
 * matching left or right transformer. The getters return these fields, so callers can cast them
 * back to the custom types.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class TbCombinedChartX extends CombinedChart {

    public TbCombinedChartX(Context context) {
        super(context);
    }

    public TbCombinedChartX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TbCombinedChartX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new TbXAxis();
        mXAxisRenderer = new XAxisRendererCurrentDay(mViewPortHandler, (TbXAxis) mXAxis, mLeftAxisTransformer,this);
        mAxisLeft = new TbYAxis(YAxis.AxisDependency.LEFT);
        mAxisRendererLeft = new YAxisRendererCurrentDay(mViewPortHandler, (TbYAxis) mAxisLeft, mLeftAxisTransformer);
        mAxisRight = new TbYAxis(YAxis.AxisDependency.RIGHT);
        mAxisRendererRight = new YAxisRendererCurrentDay(mViewPortHandler, (TbYAxis) mAxisRight, mRightAxisTransformer);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    @Override
    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Replaces the highlight array with exactly this one entry, or null when no data is set, then
     * invalidates so the next draw shows it; no selection listener is called here.
     */
    public void setHighlightValue(Highlight highlight){
        if (mData == null) {
            mIndicesToHighlight = null;
        }
        else {

            mIndicesToHighlight = new Highlight[] { highlight };
        }
        invalidate();
    }
}
