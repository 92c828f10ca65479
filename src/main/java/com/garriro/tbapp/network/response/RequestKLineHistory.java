/*
 * Gathers the fields of a K-line history query, each with a plain getter and setter. These are two
 * category values held as strings, a hash code string, a K-line type, a begin and an end tick
 * time, and a maximum count.
 */
package com.garriro.tbapp.network.response;

public class RequestKLineHistory {

    private String bigCategoryEnum;
    private String exchangePlaceEnum;
    /**
     * This String field and its getHashCode accessor are separate from Object.hashCode(), which
     * this class does not override.
     */
    private String hashCode;
    private String klineType;
    /**
     * Times and maxCount that are never set stay 0, and strings that are never set stay null.
     */
    private long beginTickTime;
    private long endTickTime;
    private int maxCount;

    public String getBigCategoryEnum() {
        return bigCategoryEnum;
    }

    public void setBigCategoryEnum(String bigCategoryEnum) {
        this.bigCategoryEnum = bigCategoryEnum;
    }

    public String getExchangePlaceEnum() {
        return exchangePlaceEnum;
    }

    public void setExchangePlaceEnum(String exchangePlaceEnum) {
        this.exchangePlaceEnum = exchangePlaceEnum;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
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
