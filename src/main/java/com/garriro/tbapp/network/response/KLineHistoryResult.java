/*
 * Holds a batch of CandleBean k-lines with a string hash code, a requested count, and a k-line
 * type kept as text. Nothing here checks that the list size equals needCount.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CandleBean;

import java.util.List;

public class KLineHistoryResult {
    /**
     * An ordinary String field. getHashCode does not override Object.hashCode, so equality and
     * hashing are unaffected.
     */
    private String hashCode;
    /**
     * Stored separately from kLines. A list shorter or longer than this count is accepted as is.
     */
    private int needCount;
    private List<CandleBean> kLines;
    private String kLineTypeString;

    public String getkLineTypeString() {
        return kLineTypeString;
    }

    public void setkLineTypeString(String kLineTypeString) {
        this.kLineTypeString = kLineTypeString;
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

    public List<CandleBean> getKLines() {
        return kLines;
    }

    public void setKLines(List<CandleBean> kLines) {
        this.kLines = kLines;
    }
}
