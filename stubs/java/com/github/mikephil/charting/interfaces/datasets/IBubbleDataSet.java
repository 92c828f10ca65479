// Stand-in for MPAndroidChart (not served by Maven Central): a data set drawn as dots (bubbles).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IDataSet<BubbleEntry> {
}
