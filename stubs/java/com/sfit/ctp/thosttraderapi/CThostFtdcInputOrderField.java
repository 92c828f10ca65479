// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

/**
 * Only setters and these fields exist here; the CTP class has a getter and a setter for each
 * field, and more fields, such as OrderRef and RequestID.
 */
public class CThostFtdcInputOrderField {
    String BrokerID, InvestorID, InstrumentID, UserID, ExchangeID, CombHedgeFlag, CombOffsetFlag;
    char Direction, OrderPriceType, TimeCondition, VolumeCondition, ContingentCondition, ForceCloseReason;
    int IsAutoSuspend, IsSwapOrder, VolumeTotalOriginal;
    double LimitPrice, StopPrice;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setInvestorID(String v) { InvestorID = v; }
    public void setInstrumentID(String v) { InstrumentID = v; }
    public void setUserID(String v) { UserID = v; }
    public void setExchangeID(String v) { ExchangeID = v; }
    public void setCombHedgeFlag(String v) { CombHedgeFlag = v; }
    public void setCombOffsetFlag(String v) { CombOffsetFlag = v; }
    public void setDirection(char v) { Direction = v; }
    public void setOrderPriceType(char v) { OrderPriceType = v; }
    public void setTimeCondition(char v) { TimeCondition = v; }
    public void setVolumeCondition(char v) { VolumeCondition = v; }
    public void setContingentCondition(char v) { ContingentCondition = v; }
    public void setForceCloseReason(char v) { ForceCloseReason = v; }
    public void setIsAutoSuspend(int v) { IsAutoSuspend = v; }
    public void setIsSwapOrder(int v) { IsSwapOrder = v; }
    public void setLimitPrice(double v) { LimitPrice = v; }
    public void setStopPrice(double v) { StopPrice = v; }
    public void setVolumeTotalOriginal(int v) { VolumeTotalOriginal = v; }
}
