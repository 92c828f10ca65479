// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) an EventBus message from a chart; method 1 carries the
// CirclePositionTime of the minute line's last point.
package com.github.mikephil.charting.stockChart.event;

public class BaseEvent {

    public int method;
    public Object obj;

    public BaseEvent(int method, Object obj) {
        this.method = method;
        this.obj = obj;
    }
}
