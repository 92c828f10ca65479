/*
 * Holds one dividend or allotment record for an instrument as plain fields: a code, category and
 * exchange, two time values and five price or ratio amounts. Each setter stores its argument
 * unchanged and nothing is derived, so the class only carries data from whoever fills it to
 * whoever reads it, with toString listing every field.
 */
package com.garriro.tbapp.model.bean;

public class DividendBean {

    /**
     * Unset fields keep Java defaults: Code is null, the ints and longs are 0 and the doubles 0.0.
     */
    private String Code;
    private int Category;
    private int Exchange;
    /**
     * Time and PublishedDate are raw longs whose unit this class does not fix; they are stored and
     * printed with no conversion.
     */
    private long Time;
    private long PublishedDate;
    /**
     * The five doubles are never checked, so zero is both the default and a possible real value; a
     * record with no allotment reads AllotRatio 0.0 and AllotPrice 0.0 whether or not they were
     * set.
     */
    private double BonusIssue;
    private double AllotRatio;
    private double AllotPrice;
    private double Bonus;
    private double OriginalPrice;

    @Override
    public String toString() {
        // Puts Code in single quotes and prints the numbers raw, so a null Code appears as 'null'.
        return "DividendBean{" +
                "Code='" + Code + '\'' +
                ", Category=" + Category +
                ", Exchange=" + Exchange +
                ", Time=" + Time +
                ", PublishedDate=" + PublishedDate +
                ", BonusIssue=" + BonusIssue +
                ", AllotRatio=" + AllotRatio +
                ", AllotPrice=" + AllotPrice +
                ", Bonus=" + Bonus +
                ", OriginalPrice=" + OriginalPrice +
                '}';
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public int getExchange() {
        return Exchange;
    }

    public void setExchange(int Exchange) {
        this.Exchange = Exchange;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public long getPublishedDate() {
        return PublishedDate;
    }

    public void setPublishedDate(long PublishedDate) {
        this.PublishedDate = PublishedDate;
    }

    public double getBonusIssue() {
        return BonusIssue;
    }

    public void setBonusIssue(double BonusIssue) {
        this.BonusIssue = BonusIssue;
    }

    public double getAllotRatio() {
        return AllotRatio;
    }

    public void setAllotRatio(double AllotRatio) {
        this.AllotRatio = AllotRatio;
    }

    public double getAllotPrice() {
        return AllotPrice;
    }

    public void setAllotPrice(double AllotPrice) {
        this.AllotPrice = AllotPrice;
    }

    public double getBonus() {
        return Bonus;
    }

    public void setBonus(double Bonus) {
        this.Bonus = Bonus;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }
}
