// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

/**
 * The transfer request here has setters but no getters, whereas the real library class has both.
 * Only code in this package can read back what the app set.
 */
public class CThostFtdcReqTransferField {
    String TradeCode, BankID, BankBranchID, BrokerID, BrokerBranchID, BankAccount, BankPassWord, AccountID,
            Password, CurrencyID;
    char SecuPwdFlag;
    int RequestID;
    double TradeAmount;

    public void setTradeCode(String v) { TradeCode = v; }
    public void setBankID(String v) { BankID = v; }
    public void setBankBranchID(String v) { BankBranchID = v; }
    public void setBrokerID(String v) { BrokerID = v; }
    public void setBrokerBranchID(String v) { BrokerBranchID = v; }
    public void setBankAccount(String v) { BankAccount = v; }
    public void setBankPassWord(String v) { BankPassWord = v; }
    public void setAccountID(String v) { AccountID = v; }
    public void setPassword(String v) { Password = v; }
    public void setCurrencyID(String v) { CurrencyID = v; }
    public void setTradeAmount(double v) { TradeAmount = v; }
    public void setRequestID(int v) { RequestID = v; }
    public void setSecuPwdFlag(char v) { SecuPwdFlag = v; }
}
