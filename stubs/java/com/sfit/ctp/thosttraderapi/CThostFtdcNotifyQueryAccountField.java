// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcNotifyQueryAccountField {
    String ErrorMsg;
    int ErrorID;
    double BankFetchAmount, BankUseAmount;

    public double getBankFetchAmount() { return BankFetchAmount; }
    public double getBankUseAmount() { return BankUseAmount; }
    public int getErrorID() { return ErrorID; }
    public String getErrorMsg() { return ErrorMsg; }
}
