// Stand-in for the CTP trader API (native, not served): request the app fills and response row the
// simulated front returns.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcSettlementInfoConfirmField {
    String BrokerID, InvestorID, ConfirmDate, ConfirmTime, AccountID, CurrencyID;
    int SettlementID;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setInvestorID(String v) { InvestorID = v; }
    public String getBrokerID() { return BrokerID; }
    public String getInvestorID() { return InvestorID; }
    public String getConfirmDate() { return ConfirmDate; }
    public String getConfirmTime() { return ConfirmTime; }
    public int getSettlementID() { return SettlementID; }
    public String getAccountID() { return AccountID; }
    public String getCurrencyID() { return CurrencyID; }
}
