package com.garriro.tbapp.ctp.field;

/**
 * 银期签约查询实体类
 */
public class AccountRegisterField {

    private String TradeDay;
    private String BankID;
    private String BankBranchID;
    private String BankAccount;
    private String BrokerID;
    private String BrokerBranchID;
    private String AccountID;
    private char IdCardType;
    private String IdentifiedCardNo;
    private String CustomerName;
    private String CurrencyID;
    /**
     * OpenOrDestroy, TID and BankAccType are primitive ints, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int OpenOrDestroy;
    private String RegDate;
    private String OutDate;
    private int TID;
    private char CustType;
    private int BankAccType;
    /**
     * Kept apart from CustomerName; no setter links the two, so each must be set on its own.
     */
    private String LongCustomerName;

    public String getTradeDay() {
        return TradeDay;
    }

    public void setTradeDay(String tradeDay) {
        TradeDay = tradeDay;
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

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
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

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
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

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public int getOpenOrDestroy() {
        return OpenOrDestroy;
    }

    public void setOpenOrDestroy(int openOrDestroy) {
        OpenOrDestroy = openOrDestroy;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    public int getTID() {
        return TID;
    }

    /**
     * Uses this.TID because the parameter has the same name as the field; the other setters take
     * lowercase parameters and can assign directly.
     */
    public void setTID(int TID) {
        this.TID = TID;
    }

    public char getCustType() {
        return CustType;
    }

    public void setCustType(char custType) {
        CustType = custType;
    }

    public int getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(int bankAccType) {
        BankAccType = bankAccType;
    }

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }

    @Override
    public String toString() {
        // Every value, numeric and char included, is wrapped in single quotes. With only TID set
        // to 5, the text holds TradeDay='null' and TID='5', and an unset char field shows the NUL
        // character between its quotes.
        return "AccountRegisterField{" +
                "TradeDay='" + TradeDay + '\'' +
                ", BankID='" + BankID + '\'' +
                ", BankBranchID='" + BankBranchID + '\'' +
                ", BankAccount='" + BankAccount + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", BrokerBranchID='" + BrokerBranchID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", IdCardType='" + IdCardType + '\'' +
                ", IdentifiedCardNo='" + IdentifiedCardNo + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", OpenOrDestroy='" + OpenOrDestroy + '\'' +
                ", RegDate='" + RegDate + '\'' +
                ", OutDate='" + OutDate + '\'' +
                ", TID='" + TID + '\'' +
                ", CustType='" + CustType + '\'' +
                ", BankAccType='" + BankAccType + '\'' +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }
}
