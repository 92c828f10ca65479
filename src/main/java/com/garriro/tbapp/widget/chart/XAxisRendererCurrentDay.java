/*
 * Draws the current-day chart's x axis with XAxisRenderer's layout. The CombinedChart it belongs
 * to is kept in the protected mChart, so subclasses can reach the chart's data and visible range.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer of the current-day chart (TbCombinedChartX).
 */
public class XAxisRendererCurrentDay extends XAxisRenderer {

    protected final CombinedChart mChart;

    public XAxisRendererCurrentDay(ViewPortHandler viewPortHandler, TbXAxis xAxis, Transformer trans, CombinedChart chart) {
        super(viewPortHandler, xAxis, trans);
        this.mChart = chart;
    }
}
