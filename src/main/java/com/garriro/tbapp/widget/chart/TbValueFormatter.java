/*
 * Formats chart values as text with two decimals and thousands separators, using MPAndroidChart's
 * number formatter.
 */
package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class TbValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return Utils.formatNumber(value,2,true);
    }
}
