/*
 * Y axis that carries one extra base value, which stays NaN until setBaseValue is called.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.components.YAxis;

public class TbYAxis extends YAxis {

    public TbYAxis() {
    }

    public TbYAxis(AxisDependency position) {
        super(position);
    }

    public float getBaseValue() {
        return mBaseValue;
    }

    public void setBaseValue(float mBaseValue) {
        this.mBaseValue = mBaseValue;
    }

    /**
     * Callers can detect the unset state with Float.isNaN.
     */
    private float mBaseValue=Float.NaN;
}
