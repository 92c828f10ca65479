// Stand-in for the CTP trader API (native, not served): request the app fills and response row the
// simulated front returns.
package com.sfit.ctp.thosttraderapi;

/**
 * The request/response record here is lopsided. It has setters only for the fields the app fills
 * on a request: trade code, IDs, branch IDs, bank account and both passwords, currency, the three
 * flag chars, RequestID and TID. It has getters for every field. The real library class has a
 * public setter for all of them. The remaining fields, such as BankAccType, CustType, the serials
 * and the names, can be set only by code in this package and otherwise read as Java defaults.
 */
public class CThostFtdcReqQueryAccountField {
    String AccountID, BankAccount, BankBranchID, BankID, BankPassWord, BankSecuAcc, BankSerial,
            BrokerIDByBank, CurrencyID, CustomerName, DeviceID, Digest, IdentifiedCardNo, LongCustomerName,
            OperNo, Password, TradeDate, TradeTime, TradingDay, UserID, TradeCode, BrokerID, BrokerBranchID;
    char BankAccType, BankPwdFlag, BankSecuAccType, CustType, IdCardType, LastFragment, SecuPwdFlag,
            VerifyCertNoFlag;
    int FutureSerial, InstallID, PlateSerial, RequestID, SessionID, TID;

    public void setTradeCode(String v) { TradeCode = v; }
    public void setBrokerID(String v) { BrokerID = v; }
    public void setBankID(String v) { BankID = v; }
    public void setAccountID(String v) { AccountID = v; }
    public void setBankBranchID(String v) { BankBranchID = v; }
    public void setBrokerBranchID(String v) { BrokerBranchID = v; }
    public void setBankAccount(String v) { BankAccount = v; }
    public void setBankPassWord(String v) { BankPassWord = v; }
    public void setPassword(String v) { Password = v; }
    public void setCurrencyID(String v) { CurrencyID = v; }
    public void setSecuPwdFlag(char v) { SecuPwdFlag = v; }
    public void setBankPwdFlag(char v) { BankPwdFlag = v; }
    public void setVerifyCertNoFlag(char v) { VerifyCertNoFlag = v; }
    public void setRequestID(int v) { RequestID = v; }
    public void setTID(int v) { TID = v; }
    public String getAccountID() { return AccountID; }
    public char getBankAccType() { return BankAccType; }
    public String getBankAccount() { return BankAccount; }
    public String getBankBranchID() { return BankBranchID; }
    public String getBankID() { return BankID; }
    public String getBankPassWord() { return BankPassWord; }
    public char getBankPwdFlag() { return BankPwdFlag; }
    public String getBankSecuAcc() { return BankSecuAcc; }
    public char getBankSecuAccType() { return BankSecuAccType; }
    public String getBankSerial() { return BankSerial; }
    public String getBrokerIDByBank() { return BrokerIDByBank; }
    public String getCurrencyID() { return CurrencyID; }
    public char getCustType() { return CustType; }
    public String getCustomerName() { return CustomerName; }
    public String getDeviceID() { return DeviceID; }
    public String getDigest() { return Digest; }
    public int getFutureSerial() { return FutureSerial; }
    public char getIdCardType() { return IdCardType; }
    public String getIdentifiedCardNo() { return IdentifiedCardNo; }
    public int getInstallID() { return InstallID; }
    public char getLastFragment() { return LastFragment; }
    public String getLongCustomerName() { return LongCustomerName; }
    public String getOperNo() { return OperNo; }
    public String getPassword() { return Password; }
    public int getPlateSerial() { return PlateSerial; }
    public int getRequestID() { return RequestID; }
    public char getSecuPwdFlag() { return SecuPwdFlag; }
    public int getSessionID() { return SessionID; }
    public int getTID() { return TID; }
    public String getTradeDate() { return TradeDate; }
    public String getTradeTime() { return TradeTime; }
    public String getTradingDay() { return TradingDay; }
    public String getUserID() { return UserID; }
    public char getVerifyCertNoFlag() { return VerifyCertNoFlag; }
}
