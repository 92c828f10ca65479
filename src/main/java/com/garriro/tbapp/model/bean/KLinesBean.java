/*
 * Pairs one KLineBean with a time value kept as a String, so callers parse that time themselves.
 */
package com.garriro.tbapp.model.bean;

public class KLinesBean {

    private KLineBean kline;
    /**
     * The time is stored as raw text; nothing here checks its format.
     */
    private String klineTime;

    public KLineBean getKline() {
        return kline;
    }

    public void setKline(KLineBean kline) {
        this.kline = kline;
    }

    public String getKlineTime() {
        return klineTime;
    }

    public void setKlineTime(String klineTime) {
        this.klineTime = klineTime;
    }
}
