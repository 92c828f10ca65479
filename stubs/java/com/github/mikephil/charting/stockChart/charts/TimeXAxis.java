// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) an x axis whose labels are given per x value.
package com.github.mikephil.charting.stockChart.charts;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

public class TimeXAxis extends XAxis {

    private SparseArray<String> labels = new SparseArray<>();

    public SparseArray<String> getXLabels() {
        return labels;
    }

    /** Each label is drawn at its key (an x value). */
    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }
}
