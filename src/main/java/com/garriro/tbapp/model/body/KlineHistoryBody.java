/*
 * Collects the parameters of one k-line history request: a long hashCode, a kline type string,
 * begin and end tick times, and a maximum count. The fields are plain and mutable, and nothing
 * here checks that the begin time precedes the end time or that maxCount is positive.
 */
package com.garriro.tbapp.model.body;

public class KlineHistoryBody {
    private long hashCode;
    private String klineType;
    private long beginTickTime;
    private long endTickTime;
    /**
     * maxCount is 0 until it is set.
     */
    private int maxCount;

    /**
     * getHashCode is an ordinary accessor and does not override Object.hashCode().
     */
    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public String getKlineType() {
        return klineType;
    }

    public void setKlineType(String klineType) {
        this.klineType = klineType;
    }

    public long getBeginTickTime() {
        return beginTickTime;
    }

    public void setBeginTickTime(long beginTickTime) {
        this.beginTickTime = beginTickTime;
    }

    public long getEndTickTime() {
        return endTickTime;
    }

    public void setEndTickTime(long endTickTime) {
        this.endTickTime = endTickTime;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
