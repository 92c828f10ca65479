/*
 * Holds one transfer-related record as a mutable bean. Each value lives in a private field and is
 * read or replaced only through its paired getter and setter, and toString renders the whole
 * record on one line. Nothing is computed or checked here: each setter stores its argument
 * straight into the field, so null strings, empty strings and any numeric value are kept exactly
 * as given. Fields that were never set keep the Java defaults, which are null for strings, 0 for
 * ints, 0.0 for doubles and the NUL character for chars.
 */
package com.garriro.tbapp.ctp.field;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every field
 * at its default, and callers fill it in one setter at a time. The class holds no locks, so
 * concurrent setter and toString calls on one shared instance are not coordinated here.
 */
public class TransferField {
    /**
     * 交易代码
     */
    private String TradeCode;
    /**
     * 银行代码
     */
    private String BankID;
    /**
     * 银行分支机构代码
     */
    private String BankBranchID;
    /**
     * 期商代码
     */
    private String BrokerID;
    /**
     * 期商营业部代码
     */
    private String BrokerBranchID;
    /**
     * 交易日期
     */
    private String TradeDate;
    /**
     * 交易时间
     */
    private String TradeTime;
    /**
     * 银行流水号
     */
    private String BankSerial;
    /**
     * 交易系统日期
     */
    private String TradingDay;
    /**
     * 银期平台消息流水号
     */
    private int PlateSerial;
    /**
     * 最后分片标志
     */
    private char LastFragment;
    /**
     * 会话号
     */
    private int SessionID;

    /**
     * 客户姓名
     */
    private String CustomerName;
    /**
     * 证件类型
     */
    private char IdCardType;
    /**
     * 证件号码
     */
    private String IdentifiedCardNo;
    /**
     * 客户类型
     */
    private char CustType;
    /**
     * 银行账号
     */
    private String BankAccount;
    /**
     * 银行密码
     */
    private String BankPassWord;
    /**
     * 期货账号
     */
    private String AccountID;
    /**
     * 期货密码
     */
    private String Password;
    /**
     * 安装编号
     */
    private int InstallID;
    /**
     * 期货公司流水号
     */
    private int FutureSerial;
    /**
     * 用户标识
     */
    private String UserID;
    /**
     * 验证客户证件号码标志
     */
    private char VerifyCertNoFlag;
    /**
     * 币种代码
     */
    private String CurrencyID;
    /**
     * 转账金额
     */
    private double TradeAmount;
    /**
     * 期货可取金额
     */
    private double FutureFetchAmount;
    /**
     * 费用支付标志
     */
    private char FeePayFlag;
    /**
     * 应收客户费用
     */
    private double CustFee;
    /**
     * 应收期货公司费用
     */
    private double BrokerFee;
    /**
     * 发送方给接收方的消息
     */
    private String Message;
    /**
     * 摘要
     */
    private String Digest;
    /**
     * 银行帐号类型
     */
    private char BankAccType;
    /**
     * 渠道标志
     */
    private String DeviceID;
    /**
     * 期货单位帐号类型
     */
    private char BankSecuAccType;
    /**
     * 期货公司银行编码
     */
    private String BrokerIDByBank;
    /**
     * 期货单位帐号
     */
    private String BankSecuAcc;
    /**
     * 银行密码标志
     */
    private char BankPwdFlag;
    /**
     * 期货资金密码核对标志
     */
    private char SecuPwdFlag;
    /**
     * 交易柜员
     */
    private String OperNo;
    /**
     * 请求编号
     */
    private int RequestID;
    /**
     * 交易ID
     */
    private int TID;
    /**
     * 转账交易状态
     */
    private char TransferStatus;
    /**
     * 错误代码
     */
    private int ErrorID;
    /**
     * 错误信息
     */
    private String ErrorMsg;
    /**
     * 长客户姓名
     */
    private String LongCustomerName;


    /**
     * Returns the stored reference unchanged, and returns null until setTradeCode has been called.
     */
    public String getTradeCode() {
        return TradeCode;
    }

    /**
     * Each field name starts with a capital letter and each parameter with a lower-case one, so
     * this bare assignment targets the field without needing this.
     */
    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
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
     * TradeDate, TradeTime and TradingDay are plain strings, and no format or relation between
     * them is checked by this class.
     */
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

    /**
     * A record whose PlateSerial was never assigned reports 0, which cannot be told apart from a
     * value of 0 that was set on purpose.
     */
    public int getPlateSerial() {
        return PlateSerial;
    }

    public void setPlateSerial(int plateSerial) {
        PlateSerial = plateSerial;
    }

    /**
     * Returns the NUL character if the flag was never set, because char fields default to it; no
     * set of allowed flag values is enforced here.
     */
    public char getLastFragment() {
        return LastFragment;
    }

    public void setLastFragment(char lastFragment) {
        LastFragment = lastFragment;
    }

    /**
     * SessionID, like every other int field here, defaults to 0 and accepts any int, including
     * negative values.
     */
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
     * Returns the stored secret text unchanged; the same value is also written out in full by
     * toString.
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
     * Password and BankPassWord are separate fields, so setting one leaves the other as it was,
     * and both appear in toString output.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        InstallID = installID;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        FutureSerial = futureSerial;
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

    /**
     * Amounts are doubles, so decimal values are held as the nearest binary fraction; for example,
     * a caller that sets 0.1 + 0.2 reads back 0.30000000000000004.
     */
    public double getTradeAmount() {
        return TradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        TradeAmount = tradeAmount;
    }

    /**
     * Kept independently of TradeAmount; nothing in this class checks that a transfer amount stays
     * within this figure.
     */
    public double getFutureFetchAmount() {
        return FutureFetchAmount;
    }

    public void setFutureFetchAmount(double futureFetchAmount) {
        FutureFetchAmount = futureFetchAmount;
    }

    public char getFeePayFlag() {
        return FeePayFlag;
    }

    public void setFeePayFlag(char feePayFlag) {
        FeePayFlag = feePayFlag;
    }

    /**
     * CustFee and BrokerFee are stored separately and are never summed with or subtracted from
     * TradeAmount in this class.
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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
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

    /**
     * DeviceID is a String while the flag fields around it are chars, so an empty string here is
     * distinct from null, whereas an unset char flag is the NUL character.
     */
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
     * Here the parameter has the same name as the field, so this. is required; a bare TID = TID
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setTID(int TID) {
        this.TID = TID;
    }

    public char getTransferStatus() {
        return TransferStatus;
    }

    public void setTransferStatus(char transferStatus) {
        TransferStatus = transferStatus;
    }

    /**
     * An unset record reports 0 here; ErrorID and ErrorMsg are independent, so setting one does
     * not clear or change the other.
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

    /**
     * Independent of CustomerName; setting either name leaves the other as it was.
     */
    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order into one line, for example
        // TransferField{TradeCode='null', BankID='null', ... for a fresh instance. String fields
        // are wrapped in single quotes, so null prints as 'null' and an empty string prints as ''.
        // Numbers and chars appear bare, so an unset double prints as 0.0 and an unset char flag
        // prints as an invisible NUL character. The password, account and identity fields are
        // included verbatim.
        return "TransferField{" +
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
                ", BankPassWord='" + BankPassWord + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", Password='" + Password + '\'' +
                ", InstallID=" + InstallID +
                ", FutureSerial=" + FutureSerial +
                ", UserID='" + UserID + '\'' +
                ", VerifyCertNoFlag=" + VerifyCertNoFlag +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", TradeAmount=" + TradeAmount +
                ", FutureFetchAmount=" + FutureFetchAmount +
                ", FeePayFlag=" + FeePayFlag +
                ", CustFee=" + CustFee +
                ", BrokerFee=" + BrokerFee +
                ", Message='" + Message + '\'' +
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
                ", TransferStatus=" + TransferStatus +
                ", ErrorID=" + ErrorID +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }

}
