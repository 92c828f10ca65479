/*
 * Plain mutable holder for account and position figures: counts as int, cash, amount and ratio as
 * double, plus a user code string. No method checks ranges or derives one field from another, so
 * the values are only as consistent as the code that sets them.
 */
package com.garriro.tbapp.model.bean;

public class CapitalDataBean {

    private int longPosition;
    private int shortPosition;
    private int num;
    private int maxOpen;
    private double usableCash;
    private int holder;
    private double amount;
    /**
     * Stored as given; nothing here fixes whether the value is a fraction or a percentage.
     */
    private double profitRatio;
    private String userCode;

    public int getLongPosition() {
        return longPosition;
    }

    public void setLongPosition(int longPosition) {
        this.longPosition = longPosition;
    }

    public int getShortPosition() {
        return shortPosition;
    }

    public void setShortPosition(int shortPosition) {
        this.shortPosition = shortPosition;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMaxOpen() {
        return maxOpen;
    }

    public void setMaxOpen(int maxOpen) {
        this.maxOpen = maxOpen;
    }

    public double getUsableCash() {
        return usableCash;
    }

    public void setUsableCash(double usableCash) {
        this.usableCash = usableCash;
    }

    public int getHolder() {
        return holder;
    }

    /**
     * The parameter is named hold but writes the holder field, which getHolder reads back.
     */
    public void setHolder(int hold) {
        this.holder = hold;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
