/*
 * Holds one record of three long times, a publish time and five boxed Double amounts. Each Double
 * getter replaces positive or negative infinity with 0 before returning, while NaN and ordinary
 * values pass through unchanged. Setters store whatever they are given, infinite values included.
 */
package com.garriro.tbapp.model.pb;

public class StockDividendBean {

    /**
     * These capitalised field names differ from the setter parameter names, which is why the
     * setters assign to them without this.
     */
    private long TimeD;
    private long TimeP;
    private long TimeU;
    private long publishTime;
    private Double BonusIssue;
    private Double AllotRatio;
    private Double AllotPrice;
    private Double Bonus;
    private Double OriginalPrice;

    @Override
    public String toString() {
        // Prints raw field values, so an infinite amount shows as Infinity here even though its
        // getter returns 0.
        return "StockDividendBean{" +
                "TimeD=" + TimeD +
                ", TimeP=" + TimeP +
                ", TimeU=" + TimeU +
                ", publishTime=" + publishTime +
                ", BonusIssue=" + BonusIssue +
                ", AllotRatio=" + AllotRatio +
                ", AllotPrice=" + AllotPrice +
                ", Bonus=" + Bonus +
                ", OriginalPrice=" + OriginalPrice +
                '}';
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getTimeD() {
        return TimeD;
    }

    public void setTimeD(long timeD) {
        TimeD = timeD;
    }

    public long getTimeP() {
        return TimeP;
    }

    public void setTimeP(long timeP) {
        TimeP = timeP;
    }

    public long getTimeU() {
        return TimeU;
    }

    public void setTimeU(long timeU) {
        TimeU = timeU;
    }

    public Double getBonusIssue() {
        // For example, a stored Double.POSITIVE_INFINITY is returned as 0.0, and 1.5 is returned
        // as 1.5; the same rule applies to the four getters below.
        return BonusIssue.isInfinite()?0D:BonusIssue;
    }

    public void setBonusIssue(Double bonusIssue) {
        BonusIssue = bonusIssue;
    }

    public Double getAllotRatio() {
        return AllotRatio.isInfinite()?0D:AllotRatio;
    }

    public void setAllotRatio(Double allotRatio) {
        AllotRatio = allotRatio;
    }

    public Double getAllotPrice() {
        return AllotPrice.isInfinite()?0D:AllotPrice;
    }

    public void setAllotPrice(Double allotPrice) {
        AllotPrice = allotPrice;
    }

    public Double getBonus() {
        return Bonus.isInfinite()?0D:Bonus;
    }

    public void setBonus(Double bonus) {
        Bonus = bonus;
    }

    public Double getOriginalPrice() {
        return OriginalPrice.isInfinite()?0D:OriginalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        OriginalPrice = originalPrice;
    }
}
