// Stand-in for MPAndroidChart (not served by Maven Central): draws a y axis' horizontal grid lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** The label colour for label index (bottom up) with the given value. */
    protected int getLabelColor(int index, float value) {
        return mYAxis.getTextColor();
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xPos;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            xPos = outside ? mViewPortHandler.contentLeft() - mYAxis.getXOffset() : mViewPortHandler.contentLeft() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            xPos = outside ? mViewPortHandler.contentRight() + mYAxis.getXOffset() : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A");
        // Only the top label can be dropped here; the library's renderer also skips the bottom
        // label when its bottom-entry setting is off.
        int count = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        for (int i = 0; i < count; i++) {
            float[] p = mTrans.getPixelForValues(0f, mYAxis.mEntries[i]);
            float y = mYAxis.isValueLineInside() ? p[1] - dp(2f) : p[1] + textHeight / 2f;
            if (mYAxis.isValueLineInside() && y - textHeight < mViewPortHandler.contentTop()) {
                y = p[1] + textHeight + dp(2f);
            }
            mAxisLabelPaint.setColor(getLabelColor(i, mYAxis.mEntries[i]));
            c.drawText(mYAxis.getFormattedLabel(i), xPos, y, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            int from = mYAxis.isDrawTopBottomGridLine() ? 0 : 1;
            int to = mYAxis.isDrawTopBottomGridLine() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
            for (int i = from; i < to; i++) {
                drawHorizontal(c, mYAxis.mEntries[i]);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            // The zero line keeps whatever stroke width the grid paint last had, whereas the
            // library gives it the axis' own zero-line width.
            mGridPaint.setColor(mYAxis.getZeroLineColor());
            mGridPaint.setPathEffect(null);
            drawHorizontal(c, 0f);
        }
    }

    protected void drawHorizontal(Canvas c, float yValue) {
        float[] p = mTrans.getPixelForValues(0f, yValue);
        if (mViewPortHandler.isInBoundsY(p[1])) {
            c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mGridPaint);
        }
    }
}
