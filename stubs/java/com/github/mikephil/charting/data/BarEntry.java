// Stand-in for MPAndroidChart (not served by Maven Central): a bar value; its data object, when a Number, gives the bar's up/down colour.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
