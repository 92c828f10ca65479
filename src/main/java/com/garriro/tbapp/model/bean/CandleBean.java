package com.garriro.tbapp.model.bean;

/**
 * One candle of a K-line. klineTime is in ms. The price, time and volume fields are public so
 * that ICandle can copy them from another candle. lastClose is the close of the candle before.
 */
public class CandleBean {
    public long klineTime;
    public float high;
    public float low;
    public float open;
    public float close;
    public long vol;
    private long openint;
    private float turnOver;
    private float lastClose;

    public long getKlineTime() {
        return klineTime;
    }

    public void setKlineTime(long klineTime) {
        this.klineTime = klineTime;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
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

    public long getVol() {
        return vol;
    }

    public void setVol(long vol) {
        this.vol = vol;
    }

    public long getOpenint() {
        return openint;
    }

    public void setOpenint(long openint) {
        this.openint = openint;
    }

    public float getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(float turnOver) {
        this.turnOver = turnOver;
    }

    public float getLastClose() {
        return lastClose;
    }

    public void setLastClose(float lastClose) {
        this.lastClose = lastClose;
    }
}
