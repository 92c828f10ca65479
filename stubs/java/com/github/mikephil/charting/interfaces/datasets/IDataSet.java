// Stand-in for MPAndroidChart (not served by Maven Central): what a chart reads from one data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    int getEntryIndex(T e);

    /** All entries whose x equals xValue, in list order. */
    List<T> getEntriesForXValue(float xValue);

    boolean addEntry(T e);

    boolean removeEntry(T e);

    boolean removeEntry(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    void calcMinMax();

    /** Sets the y range from the entries with x in [fromX, toX]. */
    void calcMinMaxY(float fromX, float toX);

    void notifyDataSetChanged();

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    boolean isVisible();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();
}
