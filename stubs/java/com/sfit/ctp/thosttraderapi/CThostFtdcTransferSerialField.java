// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * As with the account row, only getters exist and SimFront.transfer fills the package-private
 * fields; the CTP class also has a setter for each field, which this stub lacks.
 */
public class CThostFtdcTransferSerialField {
    String AccountID, BankAccount, BankBranchID, BankID, BankNewAccount, BankSerial, BrokerBranchID,
            BrokerID, CurrencyID, ErrorMsg, IdentifiedCardNo, InvestorID, OperatorCode, TradeCode, TradeDate,
            TradeTime, TradingDay;
    char AvailabilityFlag, BankAccType, FutureAccType, IdCardType;
    int ErrorID, FutureSerial, PlateSerial, SessionID;
    double BrokerFee, CustFee, TradeAmount;

    public String getAccountID() { return AccountID; }
    public char getAvailabilityFlag() { return AvailabilityFlag; }
    public char getBankAccType() { return BankAccType; }
    public String getBankAccount() { return BankAccount; }
    public String getBankBranchID() { return BankBranchID; }
    public String getBankID() { return BankID; }
    public String getBankNewAccount() { return BankNewAccount; }
    public String getBankSerial() { return BankSerial; }
    public String getBrokerBranchID() { return BrokerBranchID; }
    public double getBrokerFee() { return BrokerFee; }
    public String getBrokerID() { return BrokerID; }
    public String getCurrencyID() { return CurrencyID; }
    public double getCustFee() { return CustFee; }
    public int getErrorID() { return ErrorID; }
    public String getErrorMsg() { return ErrorMsg; }
    public char getFutureAccType() { return FutureAccType; }
    public int getFutureSerial() { return FutureSerial; }
    public char getIdCardType() { return IdCardType; }
    public String getIdentifiedCardNo() { return IdentifiedCardNo; }
    public String getInvestorID() { return InvestorID; }
    public String getOperatorCode() { return OperatorCode; }
    public int getPlateSerial() { return PlateSerial; }
    public int getSessionID() { return SessionID; }
    public double getTradeAmount() { return TradeAmount; }
    public String getTradeCode() { return TradeCode; }
    public String getTradeDate() { return TradeDate; }
    public String getTradeTime() { return TradeTime; }
    public String getTradingDay() { return TradingDay; }
}
