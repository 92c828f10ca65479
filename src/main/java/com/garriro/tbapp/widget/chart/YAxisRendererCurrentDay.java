/*
 * Draws the current-day chart's y axis from a TbYAxis with YAxisRenderer's labels, grid and lines.
 * The transformer turns axis values into pixel rows.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis renderer of the current-day chart (TbCombinedChartX).
 */
public class YAxisRendererCurrentDay extends YAxisRenderer {

    public YAxisRendererCurrentDay(ViewPortHandler viewPortHandler, TbYAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
}
