/*
 * Holds one row of per-code figures (a code string, a plan ratio, long and short display market
 * values and four profit amounts) plus a selection flag. Callers fill it through setters. clone
 * makes an independent copy by creating a new instance and copying every field into it, so
 * changing the copy's numbers or flag leaves the source untouched.
 */
package com.garriro.tbapp.model.bean;

/**
 * ShowMarketValueLong    double    展示市值/多
 * DayActProfit    double    当日成交盈亏
 * TotalProfit    double    累计盈亏
 * Code    string    品种代码
 * ShowMarketValueShort    double    展示市值/空
 * DayProfit    double    当日持仓盈亏
 * PositionProfit    double    累计持仓盈亏
 * Ratio    double    计划比例
 */

public class SignalGroupBean implements Cloneable{
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Starts false on a new instance, and clone carries it over together with the eight data
     * fields.
     */
    private boolean isSelected;


    @Override
    public SignalGroupBean clone() throws CloneNotSupportedException {
        SignalGroupBean signalGroupBean = new SignalGroupBean();
        signalGroupBean.setSelected(isSelected);
        // The copy shares the same String reference, which is harmless because strings are
        // immutable.
        signalGroupBean.setCode(Code);
        signalGroupBean.setDayActProfit(DayActProfit);
        signalGroupBean.setDayProfit(DayProfit);
        signalGroupBean.setPositionProfit(PositionProfit);
        signalGroupBean.setRatio(Ratio);
        signalGroupBean.setShowMarketValueLong(ShowMarketValueLong);
        signalGroupBean.setShowMarketValueShort(ShowMarketValueShort);
        signalGroupBean.setTotalProfit(TotalProfit);
        return signalGroupBean;
    }


    /**
     * Code : A
     * Ratio : 0.1
     * ShowMarketValueLong : 1.02
     * ShowMarketValueShort : 0.1
     * DayActProfit : 6.9
     * DayProfit : 6.0
     * PositionProfit : 6.7
     * TotalProfit : 9.9
     */

    /**
     * 合约代码
     */
    private String Code;
    /**
     * 计划比例
     */
    private double Ratio;
    /**
     * 展示市值/多
     */
    private double ShowMarketValueLong;
    /**
     * 展示市值/空
     */
    private double ShowMarketValueShort;
    /**
     * 当日成交盈亏
     */
    private double DayActProfit;
    /**
     * 当日持仓盈亏
     */
    private double DayProfit;
    /**
     * 累计持仓盈亏
     */
    private double PositionProfit;
    /**
     * 累计盈亏
     */
    private double TotalProfit;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public double getRatio() {
        return Ratio;
    }

    public void setRatio(double Ratio) {
        this.Ratio = Ratio;
    }

    public double getShowMarketValueLong() {
        return ShowMarketValueLong;
    }

    public void setShowMarketValueLong(double ShowMarketValueLong) {
        this.ShowMarketValueLong = ShowMarketValueLong;
    }

    public double getShowMarketValueShort() {
        return ShowMarketValueShort;
    }

    public void setShowMarketValueShort(double ShowMarketValueShort) {
        this.ShowMarketValueShort = ShowMarketValueShort;
    }

    public double getDayActProfit() {
        return DayActProfit;
    }

    public void setDayActProfit(double DayActProfit) {
        this.DayActProfit = DayActProfit;
    }

    public double getDayProfit() {
        return DayProfit;
    }

    public void setDayProfit(double DayProfit) {
        this.DayProfit = DayProfit;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public void setPositionProfit(double PositionProfit) {
        this.PositionProfit = PositionProfit;
    }

    public double getTotalProfit() {
        return TotalProfit;
    }

    public void setTotalProfit(double TotalProfit) {
        this.TotalProfit = TotalProfit;
    }
}
