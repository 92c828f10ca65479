package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The indicator chart (MACD, KDJ, WR, RSI, DMI) under the K-line and volume charts. It uses the
 * same axes, transformers and renderers as CombinedChartKline.
 */
public class TendencyCombinedChartKline extends CombinedChartKline {

    public TendencyCombinedChartKline(Context context) {
        super(context);
    }

    public TendencyCombinedChartKline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TendencyCombinedChartKline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
