// Stand-in for MPAndroidChart (not served by Maven Central): told when a value is highlighted by the user (or highlightValue(h, true)).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
