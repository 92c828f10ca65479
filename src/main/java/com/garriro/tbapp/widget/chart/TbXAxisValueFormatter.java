package com.garriro.tbapp.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Map;

/**
 * Labels a candle index with its time text from the map (index to text). An index without text
 * gets an empty label.
 */
public class TbXAxisValueFormatter extends ValueFormatter {

    private final Map<Integer, String> mValues;

    public TbXAxisValueFormatter(Map<Integer, String> values) {
        this.mValues = values;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String text = mValues == null ? null : mValues.get(Math.round(value));
        return text == null ? "" : text;
    }
}
