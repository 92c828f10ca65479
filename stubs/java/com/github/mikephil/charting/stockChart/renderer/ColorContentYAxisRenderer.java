// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) y labels coloured by their side of a reference: the close
// price when it lies within the axis range, else the middle of the axis. Colours are given
// {above, equal, below}.
package com.github.mikephil.charting.stockChart.renderer;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ColorContentYAxisRenderer extends YAxisRenderer {

    private int[] mLabelColorArray;
    private double closePrice = Double.NaN;
    private boolean landscape;

    public ColorContentYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void setLabelColor(int[] labelColorArray) {
        mLabelColorArray = labelColorArray;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    protected int getLabelColor(int index, float value) {
        if (mLabelColorArray == null || mLabelColorArray.length < 3) {
            return super.getLabelColor(index, value);
        }
        double reference = closePrice >= mYAxis.mAxisMinimum && closePrice <= mYAxis.mAxisMaximum
                ? closePrice : (mYAxis.mAxisMinimum + mYAxis.mAxisMaximum) / 2.0;
        double tolerance = mYAxis.mAxisRange * 1e-4;
        if (value > reference + tolerance) {
            return mLabelColorArray[0];
        }
        if (value < reference - tolerance) {
            return mLabelColorArray[2];
        }
        return mLabelColorArray[1];
    }
}
