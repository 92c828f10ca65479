/*
 * Replaces the combined chart's transformers, axes, legend and renderers with custom types, and
 * draws two markers for a highlight set by hand. One is a bottom bar marker kept horizontally
 * inside the content area, and the other is a K-line detail marker. setMarker must provide both
 * views before drawMarkers draws anything. setHighlightValue fills both the chart's highlight
 * array and a field used by onTouchEvent, which sends touches inside the bottom marker's last
 * drawn box to that marker. dispatchTouchEvent asks the parent not to intercept on every down and
 * move.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.stockChart.markerView.BarBottomMarkerView;

import java.util.List;

/**
 * 自定义组合图KLine
 */

public class CombinedChartKline extends CombinedChart {
    private KLineMarkerView kLineMarkerView;
    private BarBottomMarkerView markerBottom;
    private Highlight highlight;
    public CombinedChartKline(Context context) {
        super(context);
    }

    public CombinedChartKline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChartKline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void init() {
        super.init();
        // super.init() must run first so the base fields exist for these replacements. Each
        // renderer is created after its custom transformer and axis, so it gets the replaced
        // instances rather than the base ones. The typed getters below rely on these types being
        // installed here.
        mLeftAxisTransformer = new TbTransformer(mViewPortHandler);
        mRightAxisTransformer = new TbTransformer(mViewPortHandler);
        mXAxis = new TbXAxis();
        mXAxisRenderer = new XAxisRendererKline(mViewPortHandler, (TbXAxis) mXAxis, mLeftAxisTransformer,this);
        mAxisLeft = new TbYAxis(YAxis.AxisDependency.LEFT);
        mAxisRendererLeft = new YAxisRendererKline(mViewPortHandler, (TbYAxis)mAxisLeft, mLeftAxisTransformer);
        mAxisRight = new TbYAxis(YAxis.AxisDependency.RIGHT);
        mAxisRendererRight = new YAxisRendererKline(mViewPortHandler, (TbYAxis)mAxisRight, mRightAxisTransformer);
        mLegend = new TbLegend();
        mLegendRenderer = new TbLegendRenderer(mViewPortHandler, (TbLegend)mLegend);
        mRenderer = new CombinedChartKlineRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Keeps both views for drawing and touch routing, and registers the K-line view as the chart's
     * marker through the base setMarker.
     */
    public void setMarker(KLineMarkerView kLineMarkerView,BarBottomMarkerView bottomMarkerView){
        this.kLineMarkerView=kLineMarkerView;
        this.markerBottom=bottomMarkerView;
        setMarker(kLineMarkerView);
    }



    @Override
    public TbXAxis getXAxis() {
        return (TbXAxis) super.getXAxis();
    }

    @Override
    public TbYAxis getAxisLeft() {
        return (TbYAxis) super.getAxisLeft();
    }

    @Override
    public TbYAxis getAxisRight() {
        return (TbYAxis) super.getAxisRight();
    }


    @Override
    public TbLegend getLegend() {
        return (TbLegend) super.getLegend();
    }

    /**
     * 对KlineChart手动高亮指定的点，以确保markerView能显示出来.
     */
    public void setHighlightValue(Highlight h) {
        // With no data the highlight array is cleared, so drawMarkers draws nothing, but the field
        // is still assigned.
        if (mData==null){
            mIndicesToHighlight=null;
        }
        else {
            mIndicesToHighlight = new Highlight[]{h};
        }
        this.highlight=h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reach the bottom marker only when a highlight and data are both present;
        // otherwise the chart handles them normally.
        if (highlight!=null&&mData!=null) {
            if (markerBottom==null){
                return super.onTouchEvent(event);
            }
            else {
                // The box is the marker's last drawing position plus its laid-out size: drawn at
                // (100, 500) at 120 by 40 gives (100,500)-(220,540).
                Rect rect = new Rect((int) markerBottom
                        .drawingPosX,
                        (int) markerBottom
                                .drawingPosY, (int) markerBottom
                        .drawingPosX + markerBottom
                        .getWidth(), (int) markerBottom
                        .drawingPosY + markerBottom
                        .getHeight());
                if (rect.contains((int) event.getX(), (int) event
                        .getY())) {
                    markerBottom
                            .dispatchTouchEvent(event);
                    // The event is consumed here, so the chart does not also pan or re-highlight.
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            }

        } else {
            return super.onTouchEvent(event);
        }
    }



    @Override
    public TbTransformer getTransformer(YAxis.AxisDependency which) {
        return (TbTransformer)super.getTransformer(which);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            // If either marker view is missing, the method returns at once instead of moving on to
            // the next highlight.
            if (markerBottom!=null&&kLineMarkerView!=null) {
                Highlight highlight = mIndicesToHighlight[i];
                IDataSet set = getCombinedData().getDataSetByIndex(highlight.getDataSetIndex());
                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                if (e == null) {
                    continue;
                }
                int entryIndex = set.getEntryIndex(e);

                // The marker text is updated from the entry's x before the animation and bounds
                // checks, so it may change for a highlight that is then skipped.
                kLineMarkerView.setXIndex((int) e.getX());
                // Skips entries not yet revealed by the X animation: with 200 entries at phase
                // 0.5, index 101 exceeds 100 and is skipped.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }
                float[] pos = getMarkerPosition(highlight);
                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }
                // UNSPECIFIED specs let the marker size itself to its content, and laying it out
                // at the origin makes its width and height available for clamping.
                markerBottom
                        .measure(MeasureSpec.makeMeasureSpec(0,
                                MeasureSpec.UNSPECIFIED),
                                MeasureSpec.makeMeasureSpec(0,
                                        MeasureSpec.UNSPECIFIED));
                // layout
                markerBottom
                       .layout(0, 0,
                               markerBottom
                                       .getMeasuredWidth(),
                               markerBottom
                                       .getMeasuredHeight());
                int half = markerBottom
                        .getWidth() / 2;
                // With contentRight 1000, width 120 and pos[0] 960, the 40-pixel gap is within
                // half the width (60), so x becomes 940. Near the left edge, contentLeft 50 and
                // pos[0] 80 give x = 110. Otherwise x is pos[0], and y is contentBottom plus the
                // marker height.
                if (mViewPortHandler.contentRight()-pos[0]<=half){
                    markerBottom.draw(canvas, mViewPortHandler.contentRight()-markerBottom.getWidth()/2, mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }
                else if (pos[0]-mViewPortHandler.contentLeft()<=half){
                    markerBottom.draw(canvas, mViewPortHandler.contentLeft()+markerBottom.getWidth()/2, mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }
                else {
                    markerBottom.draw(canvas, pos[0], mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }

                kLineMarkerView.measure(MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));
                kLineMarkerView.layout(0, 0,
                        kLineMarkerView.getMeasuredWidth(),
                        kLineMarkerView.getMeasuredHeight());
                kLineMarkerView.draw(canvas, pos[0],
                        mViewPortHandler.contentBottom()
                                + markerBottom.getHeight());
            }
            else {
                return;
            }
        }
    }


    /**
     * Returns null when the data index or data set index is out of range; otherwise it returns the
     * first entry at the highlight's x in that set.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        List<BarLineScatterCandleBubbleData> dataObjects = getCombinedData().getAllData();
        if (highlight.getDataIndex() >= dataObjects.size()) {
            return null;
        }
        ChartData dataObject = dataObjects.get(highlight.getDataIndex());
        if (highlight.getDataSetIndex() >= dataObject.getDataSetCount()) {
            return null;
        }
        return (Entry) dataObject.getDataSetByIndex(highlight.getDataSetIndex())
                .getEntriesForXValue(highlight.getX()).get(0);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // Unlike onTouchEvent, this does not depend on a highlight: every down and move stops the
        // parent from intercepting before the event goes to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
