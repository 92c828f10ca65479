/*
 * Holds descriptive and pricing fields for one item plus an IndexTickBean. getFormatInt turns the
 * item's printf-style format string into a count of decimal places. The other accessors store and
 * return values unchanged; only getFormatInt interprets any data.
 */
package com.garriro.tbapp.model.bean;

/**
 * Description: 板块成分股实体类
 */

public class TbIndexBean {

    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;
    /**
     * Held as a printf-style pattern such as "%.2f", in contrast to the int format of
     * TBOptionalMemberBean; getFormatInt converts it to a digit count.
     */
    private String format;
    private String timeType;
    private double priceScale;
    private int minMove;
    private float marginRate;
    private String classifyID;
    private IndexTickBean tickBean;

    public long getHashCode() {
        return HashCode;
    }

    public void setHashCode(long HashCode) {
        this.HashCode = HashCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameDes() {
        return NameDes;
    }

    public void setNameDes(String NameDes) {
        this.NameDes = NameDes;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String Classify) {
        this.Classify = Classify;
    }

    public int getContractUnit() {
        return contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public float getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public String getClassifyID() {
        return classifyID;
    }

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
    }

    public IndexTickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(IndexTickBean tickBean) {
        this.tickBean = tickBean;
    }

    /**
     * Maps the pattern to the number of digits after the decimal point: "%.3f" gives 3, and both
     * "%.f" and "%.0f" give 0. Any other string, such as "%.5f", matches no case and returns 1. A
     * null format makes the String switch throw NullPointerException, so format must be set before
     * this is called.
     */
    public int getFormatInt() {
        // This starting value of 1 is the fallback for unmatched patterns, and it is why the
        // explicit "%.1f" case returns the same value.
        int format = 1;
        switch (this.format) {
            case "%.1f":
                format = 1;
                break;

            case "%.2f":
                format = 2;
                break;
            case "%.3f":
                format = 3;
                break;
            case "%.4f":
                format = 4;
                break;
            case "%.f":
                format = 0;
                break;
            case "%.0f":
                format = 0;
                break;
        }
        return format;
    }
}
