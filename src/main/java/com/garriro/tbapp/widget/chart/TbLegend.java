package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.components.Legend;

/**
 * Legend of the K-line charts.
 */
public class TbLegend extends Legend {

    public TbLegend() {
        super();
    }
}
