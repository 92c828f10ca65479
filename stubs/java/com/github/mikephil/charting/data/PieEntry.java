// Stand-in for MPAndroidChart (not served by Maven Central): one pie slice (value and label).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, Drawable icon) {
        super(0f, value, icon);
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

}
