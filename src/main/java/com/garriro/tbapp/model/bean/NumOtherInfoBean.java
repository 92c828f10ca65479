/*
 * Account summary values passed as one object: held hands, margin, risk ratio, equity, leverage
 * and a current trade type, all set together by the only constructor and changeable afterwards
 * through individual setters.
 */
package com.garriro.tbapp.model.bean;

public class NumOtherInfoBean {
    private int hands;//持仓手数
    private float deposit;//保证金
    private float risk;//风险度
    private float value;//账户权益
    private float level;//杠杆倍数
    private int currentType;//当前交易类型

    /**
     * Arguments are stored in declaration order with no checks, so swapping two float arguments
     * such as risk and value compiles silently and mislabels both.
     */
    public NumOtherInfoBean(int hands, float deposit, float risk,float value, float level,int currentType) {
        this.hands = hands;
        this.deposit = deposit;
        this.risk = risk;
        this.value = value;
        this.level = level;
        this.currentType = currentType;
    }

    public int getHands() {
        return hands;
    }

    public void setHands(int hands) {
        this.hands = hands;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public float getRisk() {
        return risk;
    }

    public void setRisk(float risk) {
        this.risk = risk;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
