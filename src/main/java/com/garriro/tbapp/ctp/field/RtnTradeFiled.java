package com.garriro.tbapp.ctp.field;

/**
 * Has the same field list and toString layout as TradeField in this package, but none of
 * TradeField's derived timestamp or label getters. No conversion between the two is defined here.
 */
public class RtnTradeFiled {
    //RtnTrade
    String BrokerID;
    String InvestorID;
    String InstrumentID;
    String OrderRef;
    String UserID;
    String ExchangeID;
    String TradeID;
    char Direction;
    String OrderSysID;
    String ParticipantID;
    String ClientID;
    char TradingRole;
    String ExchangeInstID;

    /**
     * OffsetFlag and HedgeFlag are never interpreted in this class, unlike TradeField, which maps
     * OffsetFlag to a text label.
     */
    char OffsetFlag;
    char HedgeFlag;
    /**
     * Price is a binary double, so sums across many trades can gather rounding error, and
     * comparing two prices needs a tolerance rather than ==.
     */
    double Price;
    /**
     * Volume is a plain int with no sign or range check; a negative or zero value is stored
     * unchanged.
     */
    int Volume;
    /**
     * TradeDate and TradeTime are kept as separate strings. TradeField parses the same pair with
     * the pattern yyyyMMdd HH:mm:ss, so values in that shape can be copied across unchanged.
     */
    String TradeDate;
    String TradeTime;
    char TradeType;
    char PriceSource;
    String TraderID;
    String OrderLocalID;
    String ClearingPartID;
    String BusinessUnit;
    /**
     * SequenceNo, SettlementID and BrokerOrderSeq default to 0, so a stored 0 cannot be told apart
     * from a field that was never set.
     */
    int SequenceNo;
    /**
     * TradingDay is held apart from TradeDate, and nothing here keeps the two consistent with each
     * other.
     */
    String TradingDay;
    int SettlementID;
    int BrokerOrderSeq;
    char TradeSource;
    String InvestUnitID;

    /**
     * The accessors below are pass-throughs. Setters store the argument as given, null included,
     * and getters return the stored reference or value without copying.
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
     * The text is built by string concatenation, so a null String appears as null inside its
     * quotes and an unset char prints as the NUL character. String fields are wrapped in single
     * quotes, while char and number fields are not.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order. A new field must also be added here, or it will be
        // missing from this text.
        return "RtnTradeFiled{" +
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
}
