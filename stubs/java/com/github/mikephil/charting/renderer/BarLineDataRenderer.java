// Stand-in for MPAndroidChart (not served by Maven Central): (plain renderer of this stand-in, not a class of the library) draws the data of an x/y
// chart: lines as paths, bars from zero, candles as shadow plus body, bubbles as dots; and each
// highlight as a crosshair through its entry.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Collections;
import java.util.List;

/**
 * Each set is drawn as straight segments only: the cubic and stepped line modes, the point circles
 * and the fill that the library's line renderer draws are not drawn here.
 */
public class BarLineDataRenderer extends DataRenderer {

    protected final BarLineChartBase mChart;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineDataRenderer(BarLineChartBase chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The data groups to draw, in drawing order. */
    protected List<? extends ChartData<?>> getDataToDraw() {
        ChartData<?> data = mChart.getData();
        return data == null ? Collections.<ChartData<?>>emptyList() : Collections.singletonList(data);
    }

    @Override
    public void drawData(Canvas c) {
        for (ChartData<?> data : getDataToDraw()) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                if (set.isVisible() && set.getEntryCount() > 0) {
                    drawDataSet(c, data, set);
                }
            }
        }
    }

    protected void drawDataSet(Canvas c, ChartData<?> data, IDataSet<? extends Entry> set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        if (set instanceof CandleDataSet) {
            drawCandles(c, trans, (CandleDataSet) set, count);
        } else if (set instanceof BarDataSet) {
            float barWidth = data instanceof BarData ? ((BarData) data).getBarWidth() : 0.85f;
            drawBars(c, trans, (BarDataSet) set, count, barWidth);
        } else if (set instanceof BubbleDataSet) {
            drawBubbles(c, trans, (BubbleDataSet) set, count);
        } else {
            drawLine(c, trans, set, count);
        }
    }

    private void drawLine(Canvas c, Transformer trans, IDataSet<? extends Entry> set, int count) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set instanceof LineDataSet ? dp(((LineDataSet) set).getLineWidth()) : dp(1f));
        Path path = new Path();
        boolean open = false;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (Float.isNaN(e.getY())) {
                open = false;
                continue;
            }
            float[] p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            if (open) {
                path.lineTo(p[0], p[1]);
            } else {
                path.moveTo(p[0], p[1]);
                open = true;
            }
        }
        c.drawPath(path, mPaint);
    }

    private void drawBars(Canvas c, Transformer trans, BarDataSet set, int count, float barWidth) {
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (Float.isNaN(e.getY())) {
                continue;
            }
            float[] pts = {e.getX() - barWidth / 2f, e.getY() * mAnimator.getPhaseY(), e.getX() + barWidth / 2f, 0f};
            trans.pointValuesToPixel(pts);
            mPaint.setColor(set.getBarColor(i));
            mPaint.setStyle(set.getBarPaintStyle(i));
            mPaint.setStrokeWidth(dp(1f));
            c.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mPaint);
        }
    }

    private void drawCandles(Canvas c, Transformer trans, CandleDataSet set, int count) {
        for (int i = 0; i < count; i++) {
            CandleEntry e = set.getEntryForIndex(i);
            float phaseY = mAnimator.getPhaseY();
            // The body always spans x ± 0.4, the library's default width, because this stub
            // ignores the set's bar space setting, which the library uses to size the body.
            float[] pts = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY,
                    e.getX() - 0.4f, e.getOpen() * phaseY, e.getX() + 0.4f, e.getClose() * phaseY};
            trans.pointValuesToPixel(pts);
            mPaint.setColor(set.getCandleColor(e));
            mPaint.setStrokeWidth(dp(set.getShadowWidth()));
            mPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(pts[0], pts[1], pts[2], pts[3], mPaint);
            mPaint.setStyle(set.getCandlePaintStyle(e));
            mPaint.setStrokeWidth(dp(1f));
            c.drawRect(pts[4], Math.min(pts[5], pts[7]), pts[6], Math.max(pts[5], pts[7]), mPaint);
        }
    }

    private void drawBubbles(Canvas c, Transformer trans, BubbleDataSet set, int count) {
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            BubbleEntry e = set.getEntryForIndex(i);
            if (Float.isNaN(e.getY())) {
                continue;
            }
            float[] p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            mPaint.setColor(set.getColor(i));
            // The radius is 1.5 dp per size unit, with a floor of 1.5 dp; the library instead
            // scales each bubble against the set's largest size and the content area.
            c.drawCircle(p[0], p[1], dp(1.5f) * Math.max(e.getSize(), 1f), mPaint);
        }
    }

    /**
     * Every highlight, bars included, becomes a crosshair here, whereas the library redraws a
     * highlighted bar in the highlight colour.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            ChartData<?> data = mChart.getData();
            if (high == null || data == null) {
                continue;
            }
            if (data instanceof CombinedData) {
                List<?> all = ((CombinedData) data).getAllData();
                if (high.getDataIndex() < 0 || high.getDataIndex() >= all.size()) {
                    continue;
                }
                data = (ChartData<?>) all.get(high.getDataIndex());
            }
            IDataSet<? extends Entry> set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            List<? extends Entry> entries = set.getEntriesForXValue(high.getX());
            if (entries.isEmpty()) {
                continue;
            }
            Entry e = entries.get(0);
            float y = e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getY();
            float[] p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), y * mAnimator.getPhaseY());
            high.setDraw(p[0], p[1]);
            if (set instanceof BarLineScatterCandleBubbleDataSet) {
                BarLineScatterCandleBubbleDataSet<?> styled = (BarLineScatterCandleBubbleDataSet<?>) set;
                mPaint.setColor(styled.getHighLightColor());
                mPaint.setStrokeWidth(dp(styled.getHighlightLineWidth()));
            }
            mPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mPaint);
            if (!Float.isNaN(p[1])) {
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mPaint);
            }
        }
    }
}
