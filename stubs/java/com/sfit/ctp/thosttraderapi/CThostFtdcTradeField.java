// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * The trade row has a getter for every field but no setters, and its fields are package-private.
 * The real library class also has a public setter per field, so only code in this package can fill
 * a trade here. Any field it skips reads as null, 0, 0.0 or the zero char.
 */
public class CThostFtdcTradeField {
    String BrokerID, BusinessUnit, ClearingPartID, ClientID, ExchangeID, ExchangeInstID, InstrumentID,
            InvestUnitID, InvestorID, OrderLocalID, OrderRef, OrderSysID, ParticipantID, TradeDate, TradeID,
            TradeTime, TraderID, TradingDay, UserID;
    char Direction, HedgeFlag, OffsetFlag, PriceSource, TradeSource, TradeType, TradingRole;
    int BrokerOrderSeq, SequenceNo, SettlementID, Volume;
    double Price;

    public String getBrokerID() { return BrokerID; }
    public int getBrokerOrderSeq() { return BrokerOrderSeq; }
    public String getBusinessUnit() { return BusinessUnit; }
    public String getClearingPartID() { return ClearingPartID; }
    public String getClientID() { return ClientID; }
    public char getDirection() { return Direction; }
    public String getExchangeID() { return ExchangeID; }
    public String getExchangeInstID() { return ExchangeInstID; }
    public char getHedgeFlag() { return HedgeFlag; }
    public String getInstrumentID() { return InstrumentID; }
    public String getInvestUnitID() { return InvestUnitID; }
    public String getInvestorID() { return InvestorID; }
    public char getOffsetFlag() { return OffsetFlag; }
    public String getOrderLocalID() { return OrderLocalID; }
    public String getOrderRef() { return OrderRef; }
    public String getOrderSysID() { return OrderSysID; }
    public String getParticipantID() { return ParticipantID; }
    public double getPrice() { return Price; }
    public char getPriceSource() { return PriceSource; }
    public int getSequenceNo() { return SequenceNo; }
    public int getSettlementID() { return SettlementID; }
    public String getTradeDate() { return TradeDate; }
    public String getTradeID() { return TradeID; }
    public char getTradeSource() { return TradeSource; }
    public String getTradeTime() { return TradeTime; }
    public char getTradeType() { return TradeType; }
    public String getTraderID() { return TraderID; }
    public String getTradingDay() { return TradingDay; }
    public char getTradingRole() { return TradingRole; }
    public String getUserID() { return UserID; }
    public int getVolume() { return Volume; }
}
