/*
 * Holds cash and position figures for one stock holding, plus display fields for its name, code
 * and profit. The full constructor fills only the first nine fields. The name, code, upDown,
 * todayProfit, floatProfit and hashCode fields are filled only through their setters, so an object
 * built either way needs those setters called before it is shown.
 */
package com.garriro.tbapp.model.bean;

public class CapitalStockDataBean {

    private String userCode;
    /**
     * A float, like repayCash, while usableCash is a double, so values copied between them can
     * lose precision.
     */
    private float multiple;
    private int num;
    private double usableCash;
    private float repayCash;
    private int repayNum;
    private int holdNum;
    private int canBuy;
    private int canSell;

    private String name;
    private String code;
    /**
     * upDown, todayProfit and floatProfit are kept as strings, so any arithmetic on them needs
     * parsing first, and a null must be handled by the caller.
     */
    private String upDown;
    private String todayProfit;
    private String floatProfit;
    /**
     * A boxed Long, unlike the primitive numeric fields, so it stays null until set.
     */
    private Long hashCode;

    /**
     * Leaves the numeric fields at 0 and the strings and hashCode at null.
     */
    public CapitalStockDataBean() {
    }

    /**
     * Sets only the nine cash and position fields; the display fields stay null until their
     * setters run.
     */
    public CapitalStockDataBean(String userCode, float multiple, int num, double usableCash, float repayCash, int repayNum, int holdNum, int canBuy, int canSell) {
        this.userCode = userCode;
        this.multiple = multiple;
        this.num = num;
        this.usableCash = usableCash;
        this.repayCash = repayCash;
        this.repayNum = repayNum;
        this.holdNum = holdNum;
        this.canBuy = canBuy;
        this.canSell = canSell;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getUsableCash() {
        return usableCash;
    }

    public void setUsableCash(double usableCash) {
        this.usableCash = usableCash;
    }

    public float getRepayCash() {
        return repayCash;
    }

    public void setRepayCash(float repayCash) {
        this.repayCash = repayCash;
    }

    public int getRepayNum() {
        return repayNum;
    }

    public void setRepayNum(int repayNum) {
        this.repayNum = repayNum;
    }

    public int getHoldNum() {
        return holdNum;
    }

    public void setHoldNum(int holdNum) {
        this.holdNum = holdNum;
    }

    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public int getCanSell() {
        return canSell;
    }

    public void setCanSell(int canSell) {
        this.canSell = canSell;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public String getFloatProfit() {
        return floatProfit;
    }

    public void setFloatProfit(String floatProfit) {
        this.floatProfit = floatProfit;
    }

    /**
     * Has no link to Object.hashCode and returns null until setHashCode is called. Assigning that
     * null to a primitive long throws NullPointerException.
     */
    public Long getHashCode() {
        return hashCode;
    }

    public void setHashCode(Long hashCode) {
        this.hashCode = hashCode;
    }
}
