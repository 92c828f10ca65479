/*
 * Holds one trade record with the same thirty-one fields as RtnTradeFiled, kept private behind
 * plain getters and setters, and adds derived views for display and time ordering.
 * getTradeTimeLong builds a timestamp from TradeDate and TradeTime through DateUtils.dateToLong
 * and moves late-evening trades back one day. getDirectionStr and getOffsetFlagStr turn the
 * single-character codes in Direction and OffsetFlag into Chinese labels. The derived getters read
 * the stored fields on every call, so those fields must be set before the getters give meaningful
 * results.
 */
package com.garriro.tbapp.ctp.field;

import com.garriro.tbapp.util.DateUtils;

/**
 * Because the fields are private, code outside this class reaches them only through the accessors,
 * unlike RtnTradeFiled, whose fields are visible across the package.
 */
public class TradeField {
    //RtnTrade
    private String BrokerID;
    private String InvestorID;
    private String InstrumentID;
    private String OrderRef;
    private String UserID;
    private String ExchangeID;
    private String TradeID;
    /**
     * Direction is read by getDirectionStr, which only distinguishes '0' from every other value.
     */
    private char Direction;
    private String OrderSysID;
    private String ParticipantID;
    private String ClientID;
    private char TradingRole;
    private String ExchangeInstID;

    /**
     * OffsetFlag is read by getOffsetFlagStr; values outside '0' to '6' are stored but labelled as
     * unknown there.
     */
    private char OffsetFlag;
    private char HedgeFlag;
    /**
     * Price is a double, so amounts derived from it can carry floating-point rounding.
     */
    private double Price;
    private int Volume;
    /**
     * TradeDate must be eight digits in yyyyMMdd form, and TradeTime must be HH:mm:ss, because
     * getTradeTimeLong joins and parses them with exactly that pattern.
     */
    private String TradeDate;
    private String TradeTime;
    private char TradeType;
    private char PriceSource;
    private String TraderID;
    private String OrderLocalID;
    private String ClearingPartID;
    private String BusinessUnit;
    private int SequenceNo;
    private String TradingDay;
    private int SettlementID;
    private int BrokerOrderSeq;
    private char TradeSource;
    private String InvestUnitID;

    /**
     * The accessors below store and return values as given, with no null or range checks.
     */
    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public void setOrderRef(String orderRef) {
        OrderRef = orderRef;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getTradeID() {
        return TradeID;
    }

    public void setTradeID(String tradeID) {
        TradeID = tradeID;
    }

    public char getDirection() {
        return Direction;
    }

    public void setDirection(char direction) {
        Direction = direction;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        OrderSysID = orderSysID;
    }

    public String getParticipantID() {
        return ParticipantID;
    }

    public void setParticipantID(String participantID) {
        ParticipantID = participantID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public char getTradingRole() {
        return TradingRole;
    }

    public void setTradingRole(char tradingRole) {
        TradingRole = tradingRole;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        ExchangeInstID = exchangeInstID;
    }

    public char getOffsetFlag() {
        return OffsetFlag;
    }

    public void setOffsetFlag(char offsetFlag) {
        OffsetFlag = offsetFlag;
    }

    public char getHedgeFlag() {
        return HedgeFlag;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public void setTradeTime(String tradeTime) {
        TradeTime = tradeTime;
    }

    public char getTradeType() {
        return TradeType;
    }

    public void setTradeType(char tradeType) {
        TradeType = tradeType;
    }

    public char getPriceSource() {
        return PriceSource;
    }

    public void setPriceSource(char priceSource) {
        PriceSource = priceSource;
    }

    public String getTraderID() {
        return TraderID;
    }

    public void setTraderID(String traderID) {
        TraderID = traderID;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public void setOrderLocalID(String orderLocalID) {
        OrderLocalID = orderLocalID;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public void setClearingPartID(String clearingPartID) {
        ClearingPartID = clearingPartID;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        BusinessUnit = businessUnit;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        BrokerOrderSeq = brokerOrderSeq;
    }

    public char getTradeSource() {
        return TradeSource;
    }

    public void setTradeSource(char tradeSource) {
        TradeSource = tradeSource;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    /**
     * Null Strings print as null inside their quotes, and unset chars print as the NUL character.
     */
    @Override
    public String toString() {
        // The text starts with the label RtnTradeField, which is what a search of printed output
        // for this record should match.
        return "RtnTradeField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", InstrumentID='" + InstrumentID + '\'' +
                ", OrderRef='" + OrderRef + '\'' +
                ", UserID='" + UserID + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", TradeID='" + TradeID + '\'' +
                ", Direction=" + Direction +
                ", OrderSysID='" + OrderSysID + '\'' +
                ", ParticipantID='" + ParticipantID + '\'' +
                ", ClientID='" + ClientID + '\'' +
                ", TradingRole=" + TradingRole +
                ", ExchangeInstID='" + ExchangeInstID + '\'' +
                ", OffsetFlag=" + OffsetFlag +
                ", HedgeFlag=" + HedgeFlag +
                ", Price=" + Price +
                ", Volume=" + Volume +
                ", TradeDate='" + TradeDate + '\'' +
                ", TradeTime='" + TradeTime + '\'' +
                ", TradeType=" + TradeType +
                ", PriceSource=" + PriceSource +
                ", TraderID='" + TraderID + '\'' +
                ", OrderLocalID='" + OrderLocalID + '\'' +
                ", ClearingPartID='" + ClearingPartID + '\'' +
                ", BusinessUnit='" + BusinessUnit + '\'' +
                ", SequenceNo=" + SequenceNo +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", BrokerOrderSeq=" + BrokerOrderSeq +
                ", TradeSource=" + TradeSource +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                '}';
    }
    private long tradeTimeLong;
    /**
     * Computes its result from TradeDate and TradeTime on every call. The two are joined with one
     * space and handed to DateUtils.dateToLong with the pattern yyyyMMdd HH:mm:ss. TradeTime must
     * be non-null with two leading digits, or substring or parseInt throws.
     */
    public long getTradeTimeLong() {
        // trades after 20:00 are moved back one day
        int hour=Integer.parseInt(TradeTime.substring(0,2));
        // Only hours 21 to 23 pass this test; a time such as 20:59:59 gives hour 20 and keeps its
        // own date.
        if(hour>20) {
            // Subtracts 24 * 3600 * 1000 = 86,400,000, one day in milliseconds, where the L suffix
            // carries the product in long arithmetic. A trade at 21:05:00 therefore maps to
            // 21:05:00 on the day before TradeDate.
            return DateUtils.dateToLong(TradeDate + " " + TradeTime, "yyyyMMdd HH:mm:ss") - 24 * 3600 * 1000L;
        }else {
            // Hours 00 to 20 are parsed with TradeDate unchanged.
            return DateUtils.dateToLong(TradeDate + " " + TradeTime, "yyyyMMdd HH:mm:ss");
        }
    }

    public void setTradeTimeLong(long tradeTimeLong) {
        this.tradeTimeLong = tradeTimeLong;
    }
    public String getDirectionStr(){
        switch (Direction) {
            case '0':
                return "买";
            default:
                return "卖";
        }
    }

    public String getOffsetFlagStr(){
        //开平标志(OffsetFlag)  '0':开仓;'1':平仓;  '3': 平今; '4': 平昨 (OffsetFlagType)
        switch (OffsetFlag) {
            // Besides the codes in the comment above, '2' (强平, forced close), '5' (强减, forced
            // reduction) and '6' (本地强平, local forced close) also get labels.
            case '0':
                return "开仓";
            case '1':
                return "平仓";
            case '2':
                return "强平";
            case '3':
                return "平今";
            case '4':
                return "平昨";
            case '5':
                return "强减";
            case '6':
                return "本地强平";
            default:
                return "未知";
        }
    }
}
