/*
 * Draws a TbLegend by handing it and the viewport to LegendRenderer, which does all the measuring
 * and drawing.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a TbLegend.
 */
public class TbLegendRenderer extends LegendRenderer {

    public TbLegendRenderer(ViewPortHandler viewPortHandler, TbLegend legend) {
        super(viewPortHandler, legend);
    }
}
