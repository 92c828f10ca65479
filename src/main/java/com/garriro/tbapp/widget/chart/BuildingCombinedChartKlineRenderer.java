/*
 * Renders the building K-line chart's combined data. The constructor passes chart, animator and
 * viewport to CombinedChartRenderer, which draws each data type the chart holds. No drawing step
 * is changed here.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Data renderer of BuildingCombinedChartKline.
 */
public class BuildingCombinedChartKlineRenderer extends CombinedChartRenderer {

    public BuildingCombinedChartKlineRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
