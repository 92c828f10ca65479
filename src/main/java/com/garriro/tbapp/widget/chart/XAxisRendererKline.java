package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer of the K-line charts. Labels sit on whole candle indices inside the visible
 * candles, so that TbXAxisValueFormatter finds a time for each. The axis margins before the first
 * and after the last candle get no label.
 */
public class XAxisRendererKline extends XAxisRenderer {

    private final CombinedChart mChart;

    public XAxisRendererKline(ViewPortHandler viewPortHandler, TbXAxis xAxis, Transformer trans, CombinedChart chart) {
        super(viewPortHandler, xAxis, trans);
        this.mChart = chart;
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        if (mChart.getData() == null) {
            super.computeAxis(min, max, inverted);
            return;
        }
        // For example, candles 0..249 with 0..59 visible and 5 labels give 0, 15, 30, 44 and 59.
        int first = (int) Math.ceil(Math.max(mChart.getLowestVisibleX(), mChart.getData().getXMin()));
        int last = (int) Math.floor(Math.min(mChart.getHighestVisibleX(), mChart.getData().getXMax()));
        if (last < first) {
            mXAxis.mEntries = new float[]{};
            mXAxis.mEntryCount = 0;
            return;
        }
        int count = Math.min(mXAxis.getLabelCount(), last - first + 1);
        mXAxis.mEntries = new float[count];
        mXAxis.mEntryCount = count;
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = count == 1 ? first : Math.round(first + (last - first) * i / (float) (count - 1));
        }
    }
}
