/*
 * Adds public float and boolean fields to a candle bean; the constructor can copy time, prices and
 * volume from another candle.
 */
package com.garriro.tbapp.util;

import com.garriro.tbapp.model.bean.CandleBean;

public class ICandle extends CandleBean {
    public float  sar;
    public boolean isUp;

    public float  ep;
    public float  af;
    public float common;

    public ICandle(CandleBean candle, boolean isCopy) {
        // With isCopy false, candle is never read.
        if (isCopy) {
            this.klineTime = candle.klineTime;
            this.high = candle.high;
            this.low = candle.low;
            this.open = candle.open;
            this.close = candle.close;
            this.vol = candle.vol;
        }
    }
}
