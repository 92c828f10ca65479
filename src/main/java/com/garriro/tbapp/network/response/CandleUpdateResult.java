/*
 * Bundles one CandleBean with hashCode and kType strings, all supplied by the only constructor, so
 * there is no no-argument form.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CandleBean;

public class CandleUpdateResult {

    public CandleUpdateResult(CandleBean candleBean,String hashCode,String kType) {
        this.candleBean=candleBean;
        this.hashCode=hashCode;
        this.kType=kType;
    }

    private CandleBean  candleBean;
    private String hashCode;
    private String kType;

    public CandleBean getCandleBean() {
        return candleBean;
    }

    /**
     * Despite the plural name, this replaces the single candleBean field.
     */
    public void setCandleBeans(CandleBean candleBeans) {
        this.candleBean = candleBeans;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getKType() {
        return kType;
    }

    public void setKType(String kType) {
        this.kType = kType;
    }
}
