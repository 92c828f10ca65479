package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis of the K-line charts. Its labels are candle indices, which TbXAxisValueFormatter turns
 * into times.
 */
public class TbXAxis extends XAxis {

    public TbXAxis() {
        super();
    }
}
