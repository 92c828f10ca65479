// Stand-in for MPAndroidChart (not served by Maven Central): one candle (high, low, open, close); its y is the middle of high and low.
package com.github.mikephil.charting.data;

/**
 * Candle prices; y is set once, at construction, to the high-low midpoint, and setHigh or setLow
 * leave it unchanged.
 */
public class CandleEntry extends Entry {

    private float shadowHigh;
    private float shadowLow;
    private float open;
    private float close;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.shadowHigh = shadowH;
        this.shadowLow = shadowL;
        this.open = open;
        this.close = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        this(x, shadowH, shadowL, open, close);
        setData(data);
    }

    public float getHigh() {
        return shadowHigh;
    }

    public void setHigh(float high) {
        this.shadowHigh = high;
    }

    public float getLow() {
        return shadowLow;
    }

    public void setLow(float low) {
        this.shadowLow = low;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }
}
