// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcSettlementInfoLongField {
    String TradingDay, BrokerID, InvestorID, Content;
    int SettlementID, SequenceNo;

    public String getTradingDay() { return TradingDay; }
    public int getSettlementID() { return SettlementID; }
    public String getBrokerID() { return BrokerID; }
    public String getInvestorID() { return InvestorID; }
    public int getSequenceNo() { return SequenceNo; }
    public String getContent() { return Content; }
}
