package com.garriro.tbapp.ctp.field;

/**
 * 银期转账交易信息
 */
public class BankAccountField {

    private String TradeCode; //交易代码
    private String BankID;
    private String BankBranchID; // 联行号
    private String BrokerID;
    private String BrokerBranchID;
    private String TradeDate;
    private String TradeTime;
    private String BankSerial; //银行流水号
    private String TradingDay;
    /**
     * PlateSerial, SessionID, FutureSerial, InstallID, RequestID and TID are primitive ints, so an
     * unset one reads as 0 rather than null, unlike the String serial BankSerial.
     */
    private int PlateSerial;
    // 最后分片标志
    private char LastFragment;
    private int SessionID;
    private String CustomerName;
    private char IdCardType;
    private String IdentifiedCardNo; // 客户证件号码
    private char CustType;
    private String BankAccount; // 客户的银行账号
    private String BankPassWord; // 银行密码
    private String AccountID;
    private String Password; // 期货密码
    private int FutureSerial; // 期货返回的流水号
    private int InstallID;
    private String UserID;
    private char VerifyCertNoFlag;
    private String CurrencyID;
    private String Digest;
    /**
     * Here BankAccType is a char, whereas AccountRegisterField stores it as an int. A char copies
     * into that int by widening, but an int copied back needs an explicit cast.
     */
    private char BankAccType;
    private String DeviceID;
    private char BankSecuAccType;
    /**
     * Stored separately from BrokerID; nothing in this class keeps the two in step.
     */
    private String BrokerIDByBank;
    private String BankSecuAcc;
    private char BankPwdFlag;
    private char SecuPwdFlag;
    private String OperNo;
    private int RequestID;
    private int TID;
    /**
     * Kept apart from CustomerName; each must be set on its own.
     */
    private String LongCustomerName;

    /**
     * Fields appear in declaration order. With only BankID set to "B1" and PlateSerial set to 12,
     * the output begins BankAccountField{TradeCode='null', BankID='B1', BankBranchID='null' and
     * later contains PlateSerial=12.
     */
    @Override
    public String toString() {
        // String fields are quoted, but numeric and char fields are not, as in PlateSerial=12 and
        // LastFragment=1. A null string prints as 'null'; the two password fields always print masked.
        return "BankAccountField{" +
                "TradeCode='" + TradeCode + '\'' +
                ", BankID='" + BankID + '\'' +
                ", BankBranchID='" + BankBranchID + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", BrokerBranchID='" + BrokerBranchID + '\'' +
                ", TradeDate='" + TradeDate + '\'' +
                ", TradeTime='" + TradeTime + '\'' +
                ", BankSerial='" + BankSerial + '\'' +
                ", TradingDay='" + TradingDay + '\'' +
                ", PlateSerial=" + PlateSerial +
                ", LastFragment=" + LastFragment +
                ", SessionID=" + SessionID +
                ", CustomerName='" + CustomerName + '\'' +
                ", IdCardType=" + IdCardType +
                ", IdentifiedCardNo='" + IdentifiedCardNo + '\'' +
                ", CustType=" + CustType +
                ", BankAccount='" + BankAccount + '\'' +
                ", BankPassWord='******'" +
                ", AccountID='" + AccountID + '\'' +
                ", Password='******'" +
                ", FutureSerial=" + FutureSerial +
                ", InstallID=" + InstallID +
                ", UserID='" + UserID + '\'' +
                ", VerifyCertNoFlag=" + VerifyCertNoFlag +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", Digest='" + Digest + '\'' +
                ", BankAccType=" + BankAccType +
                ", DeviceID='" + DeviceID + '\'' +
                ", BankSecuAccType=" + BankSecuAccType +
                ", BrokerIDByBank='" + BrokerIDByBank + '\'' +
                ", BankSecuAcc='" + BankSecuAcc + '\'' +
                ", BankPwdFlag=" + BankPwdFlag +
                ", SecuPwdFlag=" + SecuPwdFlag +
                ", OperNo='" + OperNo + '\'' +
                ", RequestID=" + RequestID +
                ", TID=" + TID +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }

    public String getBankID() {
        return BankID;
    }

    /**
     * Setters assign directly because their parameters start lowercase and so do not shadow the
     * capitalized fields; setTID is the one exception.
     */
    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getBankBranchID() {
        return BankBranchID;
    }

    public void setBankBranchID(String bankBranchID) {
        BankBranchID = bankBranchID;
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

    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public void setTradeTime(String tradeTime) {
        TradeTime = tradeTime;
    }

    public String getBankSerial() {
        return BankSerial;
    }

    public void setBankSerial(String bankSerial) {
        BankSerial = bankSerial;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public int getPlateSerial() {
        return PlateSerial;
    }

    public void setPlateSerial(int plateSerial) {
        PlateSerial = plateSerial;
    }

    public char getLastFragment() {
        return LastFragment;
    }

    public void setLastFragment(char lastFragment) {
        LastFragment = lastFragment;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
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

    public char getCustType() {
        return CustType;
    }

    public void setCustType(char custType) {
        CustType = custType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    /**
     * Returns the stored bank password as is; the masking done in toString does not apply to this
     * getter.
     */
    public String getBankPassWord() {
        return BankPassWord;
    }

    public void setBankPassWord(String bankPassWord) {
        BankPassWord = bankPassWord;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    /**
     * Returns the stored futures password as is; only toString prints it masked.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        FutureSerial = futureSerial;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        InstallID = installID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public char getVerifyCertNoFlag() {
        return VerifyCertNoFlag;
    }

    public void setVerifyCertNoFlag(char verifyCertNoFlag) {
        VerifyCertNoFlag = verifyCertNoFlag;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public String getDigest() {
        return Digest;
    }

    public void setDigest(String digest) {
        Digest = digest;
    }

    public char getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(char bankAccType) {
        BankAccType = bankAccType;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public char getBankSecuAccType() {
        return BankSecuAccType;
    }

    public void setBankSecuAccType(char bankSecuAccType) {
        BankSecuAccType = bankSecuAccType;
    }

    public String getBrokerIDByBank() {
        return BrokerIDByBank;
    }

    public void setBrokerIDByBank(String brokerIDByBank) {
        BrokerIDByBank = brokerIDByBank;
    }

    public String getBankSecuAcc() {
        return BankSecuAcc;
    }

    public void setBankSecuAcc(String bankSecuAcc) {
        BankSecuAcc = bankSecuAcc;
    }

    public char getBankPwdFlag() {
        return BankPwdFlag;
    }

    public void setBankPwdFlag(char bankPwdFlag) {
        BankPwdFlag = bankPwdFlag;
    }

    public char getSecuPwdFlag() {
        return SecuPwdFlag;
    }

    public void setSecuPwdFlag(char secuPwdFlag) {
        SecuPwdFlag = secuPwdFlag;
    }

    public String getOperNo() {
        return OperNo;
    }

    public void setOperNo(String operNo) {
        OperNo = operNo;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        RequestID = requestID;
    }

    public int getTID() {
        return TID;
    }

    /**
     * this.TID is needed because the parameter has the same name as the field and would otherwise
     * assign to itself.
     */
    public void setTID(int TID) {
        this.TID = TID;
    }

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }
}
