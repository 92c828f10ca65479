/*
 * Carries a single KLineBean with a string hash code and an int k-line type. LastNCandleResult
 * stores its type as a String, so the two cannot be compared directly.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.KLineBean;

public class LastMinuteLineResult {

    /**
     * A plain String property, unrelated to Object.hashCode.
     */
    private String hashCode;
    private int klineType;
    private KLineBean kLine;

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public KLineBean getKLine() {
        return kLine;
    }

    public void setKLine(KLineBean kLine) {
        this.kLine = kLine;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
