/*
 * Holds one row of per-code-type figures as doubles: leverage values, today's and accumulated
 * profit in three fields each, a profit ratio and total market value. It also carries a code type
 * string and a selection flag. Every accessor stores or returns its field unchanged except
 * getProfitRatio, which scales by 100 on the way out. Nothing validates, computes or links the
 * fields, so whoever builds the bean must fill each value in consistently.
 */
package com.garriro.tbapp.model.bean;

public class HistoryCodeTypeBean {
    private String codeType;
    private double netAbsLever;
    private double totalLever;
    private double leverWeight;
    private double todayProfit;
    private double todayProfitType;
    private double todayProfitAccount;
    /**
     * Stored exactly as passed to setProfitRatio, but getProfitRatio returns it times 100, so a
     * stored 0.05 reads back as 5.0.
     */
    private double profitRatio;
    private boolean isSelected;
    private double amassProfit;
    private double amassProfitType;
    private double amassProfitAccount;
    private double totalMarketValue;

    /**
     * The field is named isSelected, but the accessors follow the boolean convention, so
     * getter-based tools see a property named selected; it defaults to false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public double getNetAbsLever() {
        return netAbsLever;
    }

    public void setNetAbsLever(double netAbsLever) {
        this.netAbsLever = netAbsLever;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    public double getLeverWeight() {
        return leverWeight;
    }

    public void setLeverWeight(double leverWeight) {
        this.leverWeight = leverWeight;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    /**
     * Feeding this value back into setProfitRatio multiplies it again: 0.05 becomes 5.0, which
     * then reads as 500.0.
     */
    public double getProfitRatio() {
        return profitRatio*100;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public double getTodayProfitType() {
        return todayProfitType;
    }

    public void setTodayProfitType(double todayProfitType) {
        this.todayProfitType = todayProfitType;
    }

    public double getTodayProfitAccount() {
        return todayProfitAccount;
    }

    public void setTodayProfitAccount(double todayProfitAccount) {
        this.todayProfitAccount = todayProfitAccount;
    }

    public double getAmassProfit() {
        return amassProfit;
    }

    public void setAmassProfit(double amassProfit) {
        this.amassProfit = amassProfit;
    }

    public double getAmassProfitType() {
        return amassProfitType;
    }

    public void setAmassProfitType(double amassProfitType) {
        this.amassProfitType = amassProfitType;
    }

    public double getAmassProfitAccount() {
        return amassProfitAccount;
    }

    public void setAmassProfitAccount(double amassProfitAccount) {
        this.amassProfitAccount = amassProfitAccount;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }
}
