/*
 * Maps chart values to pixels for the K-line charts through Transformer's matrices, which are set
 * from the given viewport handler.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Value-to-pixel transformer of the K-line charts.
 */
public class TbTransformer extends Transformer {

    public TbTransformer(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }
}
