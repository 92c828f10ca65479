// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * The order row keeps each field package-private and offers only getters. The real library class
 * also has a public setter for every field, so code outside this package cannot build or edit an
 * order here as it could against the library. Only code in the same package fills the identifiers,
 * status chars, volume counters and prices. Any field it skips reads as Java's default: null for
 * strings, 0 for ints, 0.0 for doubles and the zero char for chars. Status and volume checks made
 * on such a row see those defaults, not values a real front would send.
 */
public class CThostFtdcOrderField {
    String AccountID, ActiveTime, ActiveTraderID, ActiveUserID, BranchID, BrokerID, BusinessUnit, CancelTime,
            ClearingPartID, ClientID, CombHedgeFlag, CombOffsetFlag, CurrencyID, ExchangeID, ExchangeInstID,
            GTDDate, IPAddress, InsertDate, InsertTime, InstrumentID, InvestUnitID, InvestorID, MacAddress,
            OrderLocalID, OrderRef, OrderSysID, ParticipantID, RelativeOrderSysID, StatusMsg, SuspendTime,
            TraderID, TradingDay, UpdateTime, UserID, UserProductInfo;
    char ContingentCondition, Direction, ForceCloseReason, OrderPriceType, OrderSource, OrderStatus,
            OrderSubmitStatus, OrderType, TimeCondition, VolumeCondition;
    int BrokerOrderSeq, FrontID, InstallID, IsAutoSuspend, IsSwapOrder, MinVolume, NotifySequence, RequestID,
            SequenceNo, SessionID, SettlementID, UserForceClose, VolumeTotal, VolumeTotalOriginal,
            VolumeTraded, ZCETotalTradedVolume;
    double LimitPrice, StopPrice;

    public String getAccountID() { return AccountID; }
    public String getActiveTime() { return ActiveTime; }
    public String getActiveTraderID() { return ActiveTraderID; }
    public String getActiveUserID() { return ActiveUserID; }
    public String getBranchID() { return BranchID; }
    public String getBrokerID() { return BrokerID; }
    public int getBrokerOrderSeq() { return BrokerOrderSeq; }
    public String getBusinessUnit() { return BusinessUnit; }
    public String getCancelTime() { return CancelTime; }
    public String getClearingPartID() { return ClearingPartID; }
    public String getClientID() { return ClientID; }
    public String getCombHedgeFlag() { return CombHedgeFlag; }
    public String getCombOffsetFlag() { return CombOffsetFlag; }
    public char getContingentCondition() { return ContingentCondition; }
    public String getCurrencyID() { return CurrencyID; }
    public char getDirection() { return Direction; }
    public String getExchangeID() { return ExchangeID; }
    public String getExchangeInstID() { return ExchangeInstID; }
    public char getForceCloseReason() { return ForceCloseReason; }
    public int getFrontID() { return FrontID; }
    public String getGTDDate() { return GTDDate; }
    public String getIPAddress() { return IPAddress; }
    public String getInsertDate() { return InsertDate; }
    public String getInsertTime() { return InsertTime; }
    public int getInstallID() { return InstallID; }
    public String getInstrumentID() { return InstrumentID; }
    public String getInvestUnitID() { return InvestUnitID; }
    public String getInvestorID() { return InvestorID; }
    public int getIsAutoSuspend() { return IsAutoSuspend; }
    public int getIsSwapOrder() { return IsSwapOrder; }
    public double getLimitPrice() { return LimitPrice; }
    public String getMacAddress() { return MacAddress; }
    public int getMinVolume() { return MinVolume; }
    public int getNotifySequence() { return NotifySequence; }
    public String getOrderLocalID() { return OrderLocalID; }
    public char getOrderPriceType() { return OrderPriceType; }
    public String getOrderRef() { return OrderRef; }
    public char getOrderSource() { return OrderSource; }
    public char getOrderStatus() { return OrderStatus; }
    public char getOrderSubmitStatus() { return OrderSubmitStatus; }
    public String getOrderSysID() { return OrderSysID; }
    public char getOrderType() { return OrderType; }
    public String getParticipantID() { return ParticipantID; }
    public String getRelativeOrderSysID() { return RelativeOrderSysID; }
    public int getRequestID() { return RequestID; }
    public int getSequenceNo() { return SequenceNo; }
    public int getSessionID() { return SessionID; }
    public int getSettlementID() { return SettlementID; }
    public String getStatusMsg() { return StatusMsg; }
    public double getStopPrice() { return StopPrice; }
    public String getSuspendTime() { return SuspendTime; }
    public char getTimeCondition() { return TimeCondition; }
    public String getTraderID() { return TraderID; }
    public String getTradingDay() { return TradingDay; }
    public String getUpdateTime() { return UpdateTime; }
    public int getUserForceClose() { return UserForceClose; }
    public String getUserID() { return UserID; }
    public String getUserProductInfo() { return UserProductInfo; }
    public char getVolumeCondition() { return VolumeCondition; }
    public int getVolumeTotal() { return VolumeTotal; }
    public int getVolumeTotalOriginal() { return VolumeTotalOriginal; }
    public int getVolumeTraded() { return VolumeTraded; }
    public int getZCETotalTradedVolume() { return ZCETotalTradedVolume; }
}
