// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * Only getters exist here, and fields not set from this package keep Java defaults; the CTP class
 * also has setters.
 */
public class CThostFtdcAccountregisterField {
    String AccountID, BankAccount, BankBranchID, BankID, BrokerBranchID, BrokerID, CurrencyID, CustomerName,
            IdentifiedCardNo, LongCustomerName, OutDate, RegDate, TradeDay;
    char BankAccType, CustType, IdCardType, OpenOrDestroy;
    int TID;

    public String getAccountID() { return AccountID; }
    public char getBankAccType() { return BankAccType; }
    public String getBankAccount() { return BankAccount; }
    public String getBankBranchID() { return BankBranchID; }
    public String getBankID() { return BankID; }
    public String getBrokerBranchID() { return BrokerBranchID; }
    public String getBrokerID() { return BrokerID; }
    public String getCurrencyID() { return CurrencyID; }
    public char getCustType() { return CustType; }
    public String getCustomerName() { return CustomerName; }
    public char getIdCardType() { return IdCardType; }
    public String getIdentifiedCardNo() { return IdentifiedCardNo; }
    public String getLongCustomerName() { return LongCustomerName; }
    public char getOpenOrDestroy() { return OpenOrDestroy; }
    public String getOutDate() { return OutDate; }
    public String getRegDate() { return RegDate; }
    public int getTID() { return TID; }
    public String getTradeDay() { return TradeDay; }
}
