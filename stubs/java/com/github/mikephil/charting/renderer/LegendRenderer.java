// Stand-in for MPAndroidChart (not served by Maven Central): draws the legend (the custom entries, or one per data set) as coloured squares with labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {

    protected Legend mLegend;
    protected Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
    }

    /** Fills the legend from the data sets unless it has custom entries. */
    public void computeLegend(ChartData<?> data) {
        if (mLegend.isLegendCustom() || data == null) {
            return;
        }
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            // This stub gives one entry per set, with the set's main colour and always a square
            // form; the library lists each colour of a many-coloured set and uses the set's own
            // form.
            entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, set.getColor()));
        }
        mLegend.setEntries(entries);
    }

    public void renderLegend(Canvas c, ChartData<?> data) {
        if (!mLegend.isEnabled()) {
            return;
        }
        computeLegend(data);
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float formSize = dp(8f);
        float textHeight = Utils.calcTextHeight(mLegendLabelPaint, "A");
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mViewPortHandler.contentTop() + mLegend.getYOffset() + textHeight
                : mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        for (LegendEntry e : mLegend.getEntries()) {
            if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                mLegendFormPaint.setColor(e.formColor);
                // Every form is a square, and all entries sit in one left-aligned row with no
                // wrapping, unlike the library.
                c.drawRect(x, y - formSize, x + formSize, y, mLegendFormPaint);
                x += formSize + dp(3f);
            }
            if (e.label != null) {
                c.drawText(e.label, x, y, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label) + dp(6f);
            }
        }
    }
}
