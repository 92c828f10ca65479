package com.garriro.tbapp.model.bean;

/**
 * One minute of the minute line (/quote/qryhist type TimeSale). klineTime is the time as
 * "yyyy-MM-dd HH:mm:ss", klineTimeLong the same in ms. cha and per are the change against the
 * previous close and its ratio, filled by TimeDataManage.
 */
public class KLineBean implements Cloneable {
    private String klineTime;
    private long klineTimeLong;
    private float price;
    private float avgPrice;
    private long vol;
    private long openint;
    private float turnOver;
    private double cha;
    private double per;

    public String getKlineTime() {
        return klineTime;
    }

    public void setKlineTime(String klineTime) {
        this.klineTime = klineTime;
    }

    public long getKlineTimeLong() {
        return klineTimeLong;
    }

    public void setKlineTimeLong(long klineTimeLong) {
        this.klineTimeLong = klineTimeLong;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(float avgPrice) {
        this.avgPrice = avgPrice;
    }

    public long getVol() {
        return vol;
    }

    public void setVol(long vol) {
        this.vol = vol;
    }

    public long getOpenint() {
        return openint;
    }

    public void setOpenint(long openint) {
        this.openint = openint;
    }

    public float getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(float turnOver) {
        this.turnOver = turnOver;
    }

    public double getCha() {
        return cha;
    }

    public void setCha(double cha) {
        this.cha = cha;
    }

    public double getPer() {
        return per;
    }

    public void setPer(double per) {
        this.per = per;
    }

    /**
     * A field-by-field copy, used to fill missing minutes with the minute before.
     */
    @Override
    public KLineBean clone() {
        try {
            return (KLineBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
