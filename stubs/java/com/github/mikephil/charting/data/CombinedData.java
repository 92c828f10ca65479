// Stand-in for MPAndroidChart (not served by Maven Central): line, bar, candle and bubble data in one chart. Data index order (getAllData, Highlight
// data index): line, bar, candle, bubble, counting only the kinds that are set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mLineData != null) {
            data.add(mLineData);
        }
        if (mBarData != null) {
            data.add(mBarData);
        }
        if (mCandleData != null) {
            data.add(mCandleData);
        }
        if (mBubbleData != null) {
            data.add(mBubbleData);
        }
        return data;
    }

    @Override
    public void notifyDataChanged() {
        for (BarLineScatterCandleBubbleData data : getAllData()) {
            data.notifyDataChanged();
        }
        calcMinMax();
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        for (BarLineScatterCandleBubbleData data : getAllData()) {
            data.calcMinMaxY(fromX, toX);
        }
        calcMinMax();
    }

    /** The sets of all kinds, in data index order, make up this data's set list. */
    @Override
    @SuppressWarnings("unchecked")
    protected void calcMinMax() {
        if (mDataSets == null) {
            mDataSets = new ArrayList<>();
        }
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData data : getAllData()) {
            data.calcMinMax();
            mDataSets.addAll(data.getDataSets());
        }
        super.calcMinMax();
    }

    /** The entry in the data at the highlight's data index; null when there is none. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) {
            return null;
        }
        ChartData<?> data = all.get(h.getDataIndex());
        IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : entryAt(set, h);
    }
}
