// Stand-in for MPAndroidChart (not served by Maven Central): draws the x axis' vertical grid lines and labels (below or above the content).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Labels cover the visible part of [min, max] when zoomed in. */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            float visibleMin = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop())[0];
            float visibleMax = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop())[0];
            min = Math.max(min, visibleMin);
            max = Math.min(max, visibleMax);
        }
        computeAxisValues(min, max);
    }

    protected float labelBaseline() {
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        // BOTH_SIDED labels are drawn below only, and inside positions are placed outside like TOP
        // and BOTTOM; the library draws both sides and puts inside labels within the content.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            return mViewPortHandler.contentTop() - mXAxis.getYOffset();
        }
        return mViewPortHandler.contentBottom() + mXAxis.getYOffset() + textHeight;
    }

    protected void setupLabelPaint() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupLabelPaint();
        float y = labelBaseline();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            // Label rotation is not applied here, unlike the library.
            float[] p = mTrans.getPixelForValues(mXAxis.mEntries[i], 0f);
            drawLabel(c, mXAxis.getFormattedLabel(i), p[0], y, i == 0, i == mXAxis.mEntryCount - 1);
        }
    }

    /** Draws one label centred on x; with avoid-clipping the first and last stay inside. */
    protected void drawLabel(Canvas c, String text, float x, float y, boolean first, boolean last) {
        if (mXAxis.isAvoidFirstLastClippingEnabled()) {
            float half = Utils.calcTextWidth(mAxisLabelPaint, text) / 2f;
            if (first && x - half < mViewPortHandler.contentLeft()) {
                x = mViewPortHandler.contentLeft() + half;
            } else if (last && x + half > mViewPortHandler.contentRight()) {
                x = mViewPortHandler.contentRight() - half;
            }
        }
        c.drawText(text, x, y, mAxisLabelPaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            drawGridLine(c, mXAxis.mEntries[i]);
        }
    }

    protected void drawGridLine(Canvas c, float xValue) {
        float[] p = mTrans.getPixelForValues(xValue, 0f);
        if (mViewPortHandler.isInBoundsX(p[0])) {
            c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }
}
