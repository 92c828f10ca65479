/*
 * Holds a flat record of transfer-related values as a mutable bean: dates, codes, bank and broker
 * identifiers, account and identity details, amounts, fees, a flag and an error result. Each value
 * is read and written only through its getter and setter. The setters store their arguments
 * without any checks, and unset fields keep the Java defaults of null, 0, 0.0 or the NUL
 * character. The class shares many field names with TransferField, but neither class refers to the
 * other and nothing here copies values between them.
 */
package com.garriro.tbapp.ctp.field;

/**
 * With no declared constructor, a new instance starts with every field at its default and is
 * filled field by field through the setters; no locking coordinates concurrent use of one
 * instance.
 */
public class TransferSerialField {
    /**
     * 平台流水号
     */
    private int PlateSerial;
    /**
     * 交易发起方日期
     */
    private String TradeDate;
    /**
     * 交易日期
     */
    private String TradingDay;
    /**
     * 交易时间
     */
    private String TradeTime;
    /**
     * 交易代码
     */
    private String TradeCode;
    /**
     * 会话编号
     */
    private int SessionID;
    /**
     * 银行编码
     */
    private String BankID;
    /**
     * 银行分支机构编码
     */
    private String BankBranchID;
    /**
     * 银行帐号类型
     */
    private char BankAccType;
    /**
     * 银行帐号
     */
    private String BankAccount;
    /**
     * 银行流水号
     */
    private String BankSerial;
    /**
     * 期货公司编码
     */
    private String BrokerID;
    /**
     * 期货公司分支机构编码
     */
    private String BrokerBranchID;
    /**
     * 期货公司帐号类型
     */
    private char FutureAccType;
    /**
     * 投资者帐号
     */
    private String AccountID;
    /**
     * 投资者代码
     */
    private String InvestorID;
    /**
     * 期货公司流水号
     */
    private int FutureSerial;
    /**
     * 证件类型
     */
    private char IdCardType;
    /**
     * 证件号码
     */
    private String IdentifiedCardNo;
    /**
     * 币种代码
     */
    private String CurrencyID;
    /**
     * 交易金额
     */
    private double TradeAmount;
    /**
     * 应收客户费用
     */
    private double CustFee;
    /**
     * 应收期货公司费用
     */
    private double BrokerFee;
    /**
     * 有效标志
     */
    private char AvailabilityFlag;
    /**
     * 操作员
     */
    private String OperatorCode;
    /**
     * 新银行帐号
     */
    private String BankNewAccount;
    /**
     * 错误代码
     */
    private int ErrorID;
    /**
     * 错误信息
     */
    private String ErrorMsg;

    /**
     * A PlateSerial that was never set reads as 0, which is indistinguishable from a value of 0
     * that was set on purpose.
     */
    public int getPlateSerial() {
        return PlateSerial;
    }

    public void setPlateSerial(int plateSerial) {
        PlateSerial = plateSerial;
    }

    /**
     * TradeDate and TradingDay are separate strings; neither is derived from the other, and no
     * date format is enforced.
     */
    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public void setTradeTime(String tradeTime) {
        TradeTime = tradeTime;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    /**
     * As in the other setters, the capitalized field name differs from the lower-case parameter,
     * so the plain assignment reaches the field without this.
     */
    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getBankBranchID() {
        return BankBranchID;
    }

    public void setBankBranchID(String bankBranchID) {
        BankBranchID = bankBranchID;
    }

    public char getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(char bankAccType) {
        BankAccType = bankAccType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankSerial() {
        return BankSerial;
    }

    public void setBankSerial(String bankSerial) {
        BankSerial = bankSerial;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getBrokerBranchID() {
        return BrokerBranchID;
    }

    public void setBrokerBranchID(String brokerBranchID) {
        BrokerBranchID = brokerBranchID;
    }

    /**
     * Returns the NUL character until set; any char is accepted, with no list of valid account
     * types checked here.
     */
    public char getFutureAccType() {
        return FutureAccType;
    }

    public void setFutureAccType(char futureAccType) {
        FutureAccType = futureAccType;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    /**
     * InvestorID is stored apart from AccountID; setting one never fills in or changes the other.
     */
    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        FutureSerial = futureSerial;
    }

    public char getIdCardType() {
        return IdCardType;
    }

    public void setIdCardType(char idCardType) {
        IdCardType = idCardType;
    }

    public String getIdentifiedCardNo() {
        return IdentifiedCardNo;
    }

    public void setIdentifiedCardNo(String identifiedCardNo) {
        IdentifiedCardNo = identifiedCardNo;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    /**
     * TradeAmount is a double, so a value such as 0.1 + 0.2 reads back as 0.30000000000000004
     * rather than an exact decimal.
     */
    public double getTradeAmount() {
        return TradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        TradeAmount = tradeAmount;
    }

    /**
     * CustFee and BrokerFee are held as given and are not combined with TradeAmount anywhere in
     * this class.
     */
    public double getCustFee() {
        return CustFee;
    }

    public void setCustFee(double custFee) {
        CustFee = custFee;
    }

    public double getBrokerFee() {
        return BrokerFee;
    }

    public void setBrokerFee(double brokerFee) {
        BrokerFee = brokerFee;
    }

    /**
     * An unset AvailabilityFlag reads as the NUL character; no allowed values are checked.
     */
    public char getAvailabilityFlag() {
        return AvailabilityFlag;
    }

    public void setAvailabilityFlag(char availabilityFlag) {
        AvailabilityFlag = availabilityFlag;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        OperatorCode = operatorCode;
    }

    /**
     * BankNewAccount is independent of BankAccount, so setting it does not replace the value
     * returned by getBankAccount.
     */
    public String getBankNewAccount() {
        return BankNewAccount;
    }

    public void setBankNewAccount(String bankNewAccount) {
        BankNewAccount = bankNewAccount;
    }

    /**
     * Defaults to 0 when no error was recorded; ErrorMsg stays null until set separately.
     */
    public int getErrorID() {
        return ErrorID;
    }

    public void setErrorID(int errorID) {
        ErrorID = errorID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Builds the line in field declaration order. A fresh instance prints as
        // TransferSerialField{PlateSerial=0, TradeDate='null', TradingDay='null', ... with doubles
        // shown as 0.0 and unset char flags shown as the invisible NUL character.
        return "TransferSerialField{" +
                "PlateSerial=" + PlateSerial +
                ", TradeDate='" + TradeDate + '\'' +
                ", TradingDay='" + TradingDay + '\'' +
                ", TradeTime='" + TradeTime + '\'' +
                ", TradeCode='" + TradeCode + '\'' +
                ", SessionID=" + SessionID +
                ", BankID='" + BankID + '\'' +
                ", BankBranchID='" + BankBranchID + '\'' +
                ", BankAccType=" + BankAccType +
                ", BankAccount='" + BankAccount + '\'' +
                ", BankSerial='" + BankSerial + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", BrokerBranchID='" + BrokerBranchID + '\'' +
                ", FutureAccType=" + FutureAccType +
                ", AccountID='" + AccountID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", FutureSerial=" + FutureSerial +
                ", IdCardType=" + IdCardType +
                ", IdentifiedCardNo='" + IdentifiedCardNo + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", TradeAmount=" + TradeAmount +
                ", CustFee=" + CustFee +
                ", BrokerFee=" + BrokerFee +
                ", AvailabilityFlag=" + AvailabilityFlag +
                ", OperatorCode=" + OperatorCode +
                ", BankNewAccount='" + BankNewAccount + '\'' +
                ", ErrorID=" + ErrorID +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                '}';
    }
}
