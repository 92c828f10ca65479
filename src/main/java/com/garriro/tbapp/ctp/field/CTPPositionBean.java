/*
 * Holds one contract's position for display, split into long and short sides: held and available
 * counts, floating and close profits, average prices, the previous settlement price, and a flag
 * for whether its list row is expanded. It is a plain mutable bean with no logic. Each getter
 * returns exactly what its setter stored, and numbers never set read as zero.
 */
package com.garriro.tbapp.ctp.field;

public class CTPPositionBean {

    private String name;//合约名称
    /**
     * Stored on its own: setting longVolume or shortVolume does not change it, so nothing here
     * keeps it equal to their sum.
     */
    private int volume;//持仓数量
    private int longVolume;//多头
    private int shortVolume;//空头
    /**
     * No check ties the available counts to the held counts, so a value larger than longVolume is
     * accepted as given.
     */
    private int longAvailable;//多头可用
    private int shortAvailable;//空头可用
    private double longProfit;//多头盈亏
    private double shortProfit;//空头盈亏
    private double longPrice;//买入均价
    private double shortPrice;//卖出均价
    /**
     * The field name is capitalised, but its accessors are still getPreSettlementPrice and
     * setPreSettlementPrice. The setter assigns it without this because the parameter differs in
     * case.
     */
    private double PreSettlementPrice;//昨结算价
    private double longCloseProfit;//多头平仓盈亏
    private double shortCloseProfit;//空头平仓盈亏
    /**
     * Starts false, so a new bean is shown collapsed until setShowMore(true) is called.
     */
    private boolean showMore;//列表是否展开

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public double getPreSettlementPrice() {
        return PreSettlementPrice;
    }

    public void setPreSettlementPrice(double preSettlementPrice) {
        PreSettlementPrice = preSettlementPrice;
    }

    public double getLongCloseProfit() {
        return longCloseProfit;
    }

    public void setLongCloseProfit(double longCloseProfit) {
        this.longCloseProfit = longCloseProfit;
    }

    public double getShortCloseProfit() {
        return shortCloseProfit;
    }

    public void setShortCloseProfit(double shortCloseProfit) {
        this.shortCloseProfit = shortCloseProfit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getLongVolume() {
        return longVolume;
    }

    public void setLongVolume(int longVolume) {
        this.longVolume = longVolume;
    }

    public int getShortVolume() {
        return shortVolume;
    }

    public void setShortVolume(int shortVolume) {
        this.shortVolume = shortVolume;
    }

    public int getLongAvailable() {
        return longAvailable;
    }

    public void setLongAvailable(int longAvailable) {
        this.longAvailable = longAvailable;
    }

    public int getShortAvailable() {
        return shortAvailable;
    }

    public void setShortAvailable(int shortAvailable) {
        this.shortAvailable = shortAvailable;
    }

    public double getLongProfit() {
        return longProfit;
    }

    public void setLongProfit(double longProfit) {
        this.longProfit = longProfit;
    }

    public double getShortProfit() {
        return shortProfit;
    }

    public void setShortProfit(double shortProfit) {
        this.shortProfit = shortProfit;
    }

    public double getLongPrice() {
        return longPrice;
    }

    public void setLongPrice(double longPrice) {
        this.longPrice = longPrice;
    }

    public double getShortPrice() {
        return shortPrice;
    }

    public void setShortPrice(double shortPrice) {
        this.shortPrice = shortPrice;
    }
}
