// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) draws a TimeXAxis: each label and grid line at its key.
package com.github.mikephil.charting.stockChart.renderer;

import android.graphics.Canvas;
import android.util.SparseArray;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.stockChart.charts.TimeXAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a TimeXAxis from its label map alone: each label and grid line sits at its key's pixel x,
 * and drawLabel is told which labels are first and last.
 */
public class TimeXAxisRenderer extends XAxisRenderer {

    private final TimeXAxis mTimeXAxis;

    public TimeXAxisRenderer(ViewPortHandler viewPortHandler, TimeXAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mTimeXAxis = xAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        SparseArray<String> labels = mTimeXAxis.getXLabels();
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled() || labels == null) {
            return;
        }
        setupLabelPaint();
        float y = labelBaseline();
        for (int i = 0; i < labels.size(); i++) {
            float[] p = mTrans.getPixelForValues(labels.keyAt(i), 0f);
            drawLabel(c, labels.valueAt(i), p[0], y, i == 0, i == labels.size() - 1);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        SparseArray<String> labels = mTimeXAxis.getXLabels();
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled() || labels == null) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < labels.size(); i++) {
            drawGridLine(c, labels.keyAt(i));
        }
    }
}
