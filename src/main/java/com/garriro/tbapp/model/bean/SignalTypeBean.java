/*
 * Carries the same eight per-code figures and selection flag as the group row bean. It can be
 * built in one step through a nine-argument constructor, or field by field through setters. clone
 * reuses that constructor, so the copy is correct only while the constructor's parameter order
 * matches the arguments passed to it.
 */
package com.garriro.tbapp.model.bean;

public class SignalTypeBean implements Cloneable{

    /**
     * Parameters run in this order: code, ratio, long value, short value, day trade profit, day
     * position profit, position profit, total profit, selected. Six of them are adjacent doubles,
     * so swapping two still compiles but stores the values in the wrong fields.
     */
    public SignalTypeBean(String code, double ratio, double showMarketValueLong, double showMarketValueShort, double dayActProfit, double dayProfit, double positionProfit, double totalProfit, boolean isSelected) {
        Code = code;
        Ratio = ratio;
        ShowMarketValueLong = showMarketValueLong;
        ShowMarketValueShort = showMarketValueShort;
        DayActProfit = dayActProfit;
        DayProfit = dayProfit;
        PositionProfit = positionProfit;
        TotalProfit = totalProfit;
        this.isSelected = isSelected;
    }

    /**
     * Leaves Code null, every double at 0.0 and the flag false until setters run.
     */
    public SignalTypeBean() {

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    @Override
    public SignalTypeBean clone() throws CloneNotSupportedException {

        // Passes the fields in exact constructor order. For the sample row with Code A, Ratio 0.1
        // and ShowMarketValueLong 1.02, the copy's getters report those same three values.
        return new SignalTypeBean(Code,Ratio,ShowMarketValueLong,ShowMarketValueShort,DayActProfit,DayProfit,PositionProfit,TotalProfit,isSelected);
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
    /**
     * 是否已被选中
     */
    private boolean isSelected;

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
