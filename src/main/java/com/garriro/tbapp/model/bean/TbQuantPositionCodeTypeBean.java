/*
 * Holds per-category statistics for held positions: leverage figures, lever weight, daily and
 * accumulated profit broken down by category and by account, and total market value. It has no
 * serialization and no cross-field logic. Two getters transform on the way out: the category name
 * falls back to a dash when absent, and the profit ratio is scaled to a percentage. Every other
 * accessor stores and returns its value unchanged.
 */
package com.garriro.tbapp.model.bean;

import android.text.TextUtils;

/**
 * 持仓品种统计相关
 */
public class TbQuantPositionCodeTypeBean {
    private String codeType;//品种
    private double netAbsLever;//净杠杆
    private double totalLever;// 总杠杆
    private double leverWeight;//  杠杠权重
    private double todayProfit;//日收益
    private double profitRatio;//收益比例
    private double todayProfitType;//按品种当日盈亏
    private double todayProfitAccount;//按账户当日盈亏
    private double amassProfit;//累计净利润
    private double amassProfitType;//按品种累计净利润
    private double amassProfitAccount;// 按账户累计净利润
    private double totalMarketValue;// 当前品种总市值

    private boolean isSelected; // 是否选中
    /**
     * An in-memory selection flag that no other field depends on.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCodeType() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so callers always get
        // a non-null label. The stored field itself is left unchanged.
        return TextUtils.isEmpty(codeType) ? "-" : codeType;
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
     * Example: a stored 0.0235 comes back as 2.35. The setter stores its argument unscaled, so
     * passing this getter's result back into setProfitRatio multiplies by 100 a second time.
     */
    public double getProfitRatio() {
        // 以百分比返回
        return profitRatio * 100;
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
