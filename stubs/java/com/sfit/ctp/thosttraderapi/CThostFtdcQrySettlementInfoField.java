// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcQrySettlementInfoField {
    String BrokerID, InvestorID, TradingDay;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setInvestorID(String v) { InvestorID = v; }
    public void setTradingDay(String v) { TradingDay = v; }
}
