// Stand-in for MPAndroidChart (not served by Maven Central): bars; with increasing/decreasing colours set, a bar's colour follows the sign of its
// entry's data (a Number) or else of its value.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private float mBarBorderWidth;
    private Integer mIncreasingColor;
    private Integer mDecreasingColor;
    private Integer mNeutralColor;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMaxY(BarEntry e) {
        // Bars grow from zero, so zero is always inside the range.
        super.calcMinMaxY(e);
        if (!Float.isNaN(e.getY())) {
            mYMin = Math.min(mYMin, 0f);
            mYMax = Math.max(mYMax, 0f);
        }
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    /** Direction of a bar: the sign of its data when that is a Number, else of its value. */
    private static float direction(BarEntry e) {
        return e.getData() instanceof Number ? ((Number) e.getData()).floatValue() : e.getY();
    }

    /**
     * The colour of the bar at index. With up/down colours set they are used; with two plain
     * colours the first marks falling bars and the second rising ones.
     */
    public int getBarColor(int index) {
        float d = direction(mValues.get(index));
        if (mIncreasingColor != null || mDecreasingColor != null) {
            if (d > 0 && mIncreasingColor != null) {
                return mIncreasingColor;
            }
            if (d < 0 && mDecreasingColor != null) {
                return mDecreasingColor;
            }
            return mNeutralColor != null ? mNeutralColor : getColor();
        }
        if (mColors.size() == 2) {
            return d < 0 ? mColors.get(0) : mColors.get(1);
        }
        return getColor(index);
    }

    public Paint.Style getBarPaintStyle(int index) {
        return direction(mValues.get(index)) < 0 ? mDecreasingPaintStyle : mIncreasingPaintStyle;
    }
}
