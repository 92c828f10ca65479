/*
 * Carries one CandleBean with a string hash code and a string k-line type.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CandleBean;

public class LastNCandleResult {
    private String hashCode;
    private String kType;
    private CandleBean kLine;

    /**
     * Prints only hashCode and kType. The candle in kLine is left out, so log lines show which
     * series arrived but not its values.
     */
    @Override
    public String toString() {
        return "LastNCandleResult{" +
                "hashCode='" + hashCode + '\'' +
                ", kType='" + kType + '\'' +
                '}';
    }

    public CandleBean getKLine() {
        return kLine;
    }

    public void setKLine(CandleBean kLine) {
        this.kLine = kLine;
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
