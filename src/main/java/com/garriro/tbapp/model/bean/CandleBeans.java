/*
 * Wraps a single CandleBean under the field name kline, read and replaced through one getter and
 * one setter.
 */
package com.garriro.tbapp.model.bean;

public class CandleBeans {

    private CandleBean kline;

    public CandleBean getKline() {
        return kline;
    }

    public void setKline(CandleBean kline) {
        this.kline = kline;
    }

}
