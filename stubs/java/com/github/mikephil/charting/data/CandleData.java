// Stand-in for MPAndroidChart (not served by Maven Central): data drawn as candles.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

public class CandleData extends BarLineScatterCandleBubbleData<ICandleDataSet> {

    public CandleData() {
        super();
    }

    public CandleData(ICandleDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<ICandleDataSet> dataSets) {
        super(dataSets);
    }
}
