/*
 * Plain data holder for a decoded candle response: a CandleBeans list plus count, tick-sequence,
 * hash and type values, each with a getter and setter and no logic or validation between them.
 * Nothing here fills the fields, so they stay null or zero until a setter runs.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CandleBeans;

import java.util.List;

public class DecodedNCandleResult {

    private int count;

    private int currentTickSequence;

    private String hashCode;

    private String kType;

    private List<CandleBeans> kLines;

    private int lastTickSequence;

    private int klineType;

    private int needCount;

    public String getkType() {
        return kType;
    }

    public void setkType(String kType) {
        this.kType = kType;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getNeedCount() {
        return needCount;
    }

    public void setNeedCount(int needCount) {
        this.needCount = needCount;
    }

    public int getCurrentTickSequence() {
        return currentTickSequence;
    }

    public void setCurrentTickSequence(int currentTickSequence) {
        this.currentTickSequence = currentTickSequence;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLastTickSequence() {
        return lastTickSequence;
    }

    public void setLastTickSequence(int lastTickSequence) {
        this.lastTickSequence = lastTickSequence;
    }

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    /**
     * Returns the stored list as is, so it is null until setKLines runs, unlike
     * DecodedNKLineResult, which substitutes an empty list.
     */
    public List<CandleBeans> getkLines() {
        return kLines;
    }

    public void setKLines(List<CandleBeans> kLines) {
        this.kLines = kLines;
    }
}
