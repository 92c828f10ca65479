// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcContractBankField {
    String BankBrchID, BankID, BankName, BrokerID;

    public String getBankBrchID() { return BankBrchID; }
    public String getBankID() { return BankID; }
    public String getBankName() { return BankName; }
    public String getBrokerID() { return BrokerID; }
}
