// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcQryTransferSerialField {
    String BrokerID, AccountID, BankID, CurrencyID;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setAccountID(String v) { AccountID = v; }
    public void setBankID(String v) { BankID = v; }
    public void setCurrencyID(String v) { CurrencyID = v; }
}
