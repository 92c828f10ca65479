/*
 * Holds one position row of a history record query. Its values are identifiers (trade account,
 * code, symbol name, code type), long and short totals with their available quantities, and money
 * figures such as profit, market value and margin. The class has only getters, so every value
 * comes from the object as it was built and none is derived here.
 */
package com.garriro.tbapp.model.bean;

/**
 * One position row of a history record query. customType is the code type the row belongs to.
 * CodeSymbolName keeps the server's capitalised key, as in HistoryOrderBean.
 */
public class HistoryPositionBean {
    private String tradeId;
    private String codeName;
    private String CodeSymbolName;
    private String customType;
    /**
     * Position quantities are held as int. Every lever, profit, ratio, value and amount field from
     * netLever on is a double.
     */
    private int netPosition;
    private int longTotal;
    private int shortTotal;
    private int longAvailablePosition;
    private int shortAvailablePosition;
    private double netLever;
    private double todayProfitC;
    private double todayProfitCateRatio;
    private double closeProfitC;
    private double chgClosePercent;
    private double netMarketValue;
    private double margin;
    /**
     * fillVolume is an int count, while fillAmount beside it is a double amount.
     */
    private int fillVolume;
    private double fillAmount;

    public String getTradeId() {
        return tradeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getCodeSymbolName() {
        return CodeSymbolName;
    }

    public String getCustomType() {
        return customType;
    }

    public int getNetPosition() {
        return netPosition;
    }

    public int getLongTotal() {
        return longTotal;
    }

    public int getShortTotal() {
        return shortTotal;
    }

    public int getLongAvailablePosition() {
        return longAvailablePosition;
    }

    public int getShortAvailablePosition() {
        return shortAvailablePosition;
    }

    public double getNetLever() {
        return netLever;
    }

    public double getTodayProfitC() {
        return todayProfitC;
    }

    public double getTodayProfitCateRatio() {
        return todayProfitCateRatio;
    }

    public double getCloseProfitC() {
        return closeProfitC;
    }

    public double getChgClosePercent() {
        return chgClosePercent;
    }

    public double getNetMarketValue() {
        return netMarketValue;
    }

    public double getMargin() {
        return margin;
    }

    public int getFillVolume() {
        return fillVolume;
    }

    public double getFillAmount() {
        return fillAmount;
    }
}
