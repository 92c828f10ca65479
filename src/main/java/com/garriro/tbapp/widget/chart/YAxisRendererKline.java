/*
 * Draws the y axis of the K-line charts: a TbYAxis laid out by YAxisRenderer, with the given
 * transformer mapping values to pixels.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis renderer of the K-line charts.
 */
public class YAxisRendererKline extends YAxisRenderer {

    public YAxisRendererKline(ViewPortHandler viewPortHandler, TbYAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
}
