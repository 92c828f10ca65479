// Stand-in for MPAndroidChart (not served by Maven Central): dots, one colour per entry.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

import java.util.List;

public class BubbleDataSet extends BarLineScatterCandleBubbleDataSet<BubbleEntry> implements IBubbleDataSet {

    private float mHighlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> values, String label) {
        super(values, label);
    }

    public void setHighlightCircleWidth(float width) {
        mHighlightCircleWidth = width;
    }

}
