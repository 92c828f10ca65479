/*
 * Holds one record made of three long times, two float multipliers, a contract code, and an old
 * and a new close price. There is no logic: setters store values as given, and getters return them
 * unchanged.
 */
package com.garriro.tbapp.model.pb;

public class FutureDividendBean {
    private long timeD;
    private long timeP;
    private long timeU;
    /**
     * float keeps roughly seven significant decimal digits, so large prices or fine ratios lose
     * precision when stored in these fields.
     */
    private float multipleO;
    private float multiple;
    private String contractCode;
    private float newClosePrice;
    private float oldClosePrice;

    /**
     * Prints only timeD and the two multipliers; timeP, timeU, contractCode and both close prices
     * are left out of log output.
     */
    @Override
    public String toString() {
        return "FutureDividendBean{" +
                "timeD=" + timeD +
                ", multipleO=" + multipleO +
                ", multiple=" + multiple +
                '}';
    }

    public float getMultipleO() {
        return multipleO;
    }

    public void setMultipleO(float multipleO) {
        this.multipleO = multipleO;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public long getTimeD() {
        return timeD;
    }

    public void setTimeD(long timeD) {
        this.timeD = timeD;
    }

    public long getTimeP() {
        return timeP;
    }

    public void setTimeP(long timeP) {
        this.timeP = timeP;
    }

    public long getTimeU() {
        return timeU;
    }

    public void setTimeU(long timeU) {
        this.timeU = timeU;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public float getNewClosePrice() {
        return newClosePrice;
    }

    public void setNewClosePrice(float newClosePrice) {
        this.newClosePrice = newClosePrice;
    }

    public float getOldClosePrice() {
        return oldClosePrice;
    }

    public void setOldClosePrice(float oldClosePrice) {
        this.oldClosePrice = oldClosePrice;
    }
}
