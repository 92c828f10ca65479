// Stand-in for MPAndroidChart (not served by Maven Central): draws the kinds of a combined chart in the chart's draw order.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends BarLineDataRenderer {

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected List<? extends ChartData<?>> getDataToDraw() {
        List<ChartData<?>> list = new ArrayList<>();
        CombinedData data = ((CombinedChart) mChart).getCombinedData();
        if (data == null) {
            return list;
        }
        for (CombinedChart.DrawOrder order : ((CombinedChart) mChart).getDrawOrder()) {
            ChartData<?> d = null;
            switch (order) {
                case BAR:
                    d = data.getBarData();
                    break;
                case LINE:
                    d = data.getLineData();
                    break;
                case CANDLE:
                    d = data.getCandleData();
                    break;
                case BUBBLE:
                    d = data.getBubbleData();
                    break;
                // Scatter data, which the library's combined renderer draws, falls to this branch,
                // so this stub never draws it.
                default:
                    break;
            }
            if (d != null) {
                list.add(d);
            }
        }
        return list;
    }
}
