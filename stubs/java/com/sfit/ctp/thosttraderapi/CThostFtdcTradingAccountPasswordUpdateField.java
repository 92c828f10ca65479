// Stand-in for the CTP trader API (native, not served): request the app fills and response row the
// simulated front returns.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcTradingAccountPasswordUpdateField {
    String BrokerID, AccountID, CurrencyID, OldPassword, NewPassword;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setAccountID(String v) { AccountID = v; }
    public void setCurrencyID(String v) { CurrencyID = v; }
    public void setOldPassword(String v) { OldPassword = v; }
    public void setNewPassword(String v) { NewPassword = v; }
    public String getBrokerID() { return BrokerID; }
    public String getAccountID() { return AccountID; }
    public String getCurrencyID() { return CurrencyID; }
    public String getOldPassword() { return OldPassword; }
    public String getNewPassword() { return NewPassword; }
}
