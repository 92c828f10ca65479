package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Intraday minute line of the contract detail screen (price, average, volume, open interest). It
 * is the trade screen's minute line: same layout, data (TimeDataManage) and axis settings.
 */
public class MinuteLineChart extends TradeMinuteLineChart {

    public MinuteLineChart(Context context) {
        this(context, null);
    }

    public MinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
