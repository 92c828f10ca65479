// Stand-in for MPAndroidChart (not served by Maven Central): a line; the first set marked with setDrawCircleDashMarker gets the pulsing last-point dot.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line data set with its drawing options; unlike the library, setLineWidth stores the width as
 * given, without clamping it to 0 to 10 or converting dp to pixels.
 */
public class LineDataSet extends BarLineScatterCandleBubbleDataSet<Entry> implements ILineDataSet {

    private float mLineWidth = 2.5f;
    private boolean mDrawFilled;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleDashMarker;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleDashMarker(boolean enabled) {
        mDrawCircleDashMarker = enabled;
    }

    public boolean isDrawCircleDashMarkerEnabled() {
        return mDrawCircleDashMarker;
    }
}
