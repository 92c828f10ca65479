/*
 * Holds one row of a position detail query reply as plain values set one field at a time, and does
 * no arithmetic of its own. Strings stay null, numbers zero and char flags the char zero value
 * until their setter runs, so an unset field reads the same as a real zero.
 */
package com.garriro.tbapp.ctp.field;

/**
 * One row of the position detail query (InvestorPositionDetailField).
 */
public class PositionDetailField {
    private String InstrumentID;
    private String BrokerID;
    private String InvestorID;
    /**
     * HedgeFlag, Direction, TradeType and SpecPosiType hold one-character codes as the reply gives
     * them; nothing here checks them against a set of values.
     */
    private char HedgeFlag;
    private char Direction;
    /**
     * OpenDate and TradingDay are kept as the strings received, not parsed, so any date comparison
     * is up to the reader.
     */
    private String OpenDate;
    private String TradeID;
    /**
     * Volume is an int count, while prices and money below are double, so a sum of money fields
     * can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private int Volume;
    private double OpenPrice;
    private String TradingDay;
    private int SettlementID;
    private char TradeType;
    private String CombInstrumentID;
    private String ExchangeID;
    /**
     * Each profit comes in a ByDate and a ByTrade form held as separate values; no setter derives
     * one from the other, so both must be set from the reply.
     */
    private double CloseProfitByDate;
    private double CloseProfitByTrade;
    private double PositionProfitByDate;
    private double PositionProfitByTrade;
    /**
     * Margin and ExchMargin are kept apart, as are the rates by money and by volume below; each is
     * stored as received.
     */
    private double Margin;
    private double ExchMargin;
    private double MarginRateByMoney;
    private double MarginRateByVolume;
    private double LastSettlementPrice;
    private double SettlementPrice;
    private int CloseVolume;
    private double CloseAmount;
    private int TimeFirstVolume;
    private String InvestUnitID;
    private char SpecPosiType;

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public void setDirection(char direction) {
        Direction = direction;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public void setTradeID(String tradeID) {
        TradeID = tradeID;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public void setOpenPrice(double openPrice) {
        OpenPrice = openPrice;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public void setTradeType(char tradeType) {
        TradeType = tradeType;
    }

    public void setCombInstrumentID(String combInstrumentID) {
        CombInstrumentID = combInstrumentID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public void setCloseProfitByDate(double closeProfitByDate) {
        CloseProfitByDate = closeProfitByDate;
    }

    public void setCloseProfitByTrade(double closeProfitByTrade) {
        CloseProfitByTrade = closeProfitByTrade;
    }

    public void setPositionProfitByDate(double positionProfitByDate) {
        PositionProfitByDate = positionProfitByDate;
    }

    public void setPositionProfitByTrade(double positionProfitByTrade) {
        PositionProfitByTrade = positionProfitByTrade;
    }

    public void setMargin(double margin) {
        Margin = margin;
    }

    public void setExchMargin(double exchMargin) {
        ExchMargin = exchMargin;
    }

    public void setMarginRateByMoney(double marginRateByMoney) {
        MarginRateByMoney = marginRateByMoney;
    }

    public void setMarginRateByVolume(double marginRateByVolume) {
        MarginRateByVolume = marginRateByVolume;
    }

    public void setLastSettlementPrice(double lastSettlementPrice) {
        LastSettlementPrice = lastSettlementPrice;
    }

    public void setSettlementPrice(double settlementPrice) {
        SettlementPrice = settlementPrice;
    }

    public void setCloseVolume(int closeVolume) {
        CloseVolume = closeVolume;
    }

    public void setCloseAmount(double closeAmount) {
        CloseAmount = closeAmount;
    }

    public void setTimeFirstVolume(int timeFirstVolume) {
        TimeFirstVolume = timeFirstVolume;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    public void setSpecPosiType(char specPosiType) {
        SpecPosiType = specPosiType;
    }
}
