// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) the pixel position of the minute line's last point.
package com.github.mikephil.charting.stockChart.model;

public class CirclePositionTime {

    public float cx;
    public float cy;
}
