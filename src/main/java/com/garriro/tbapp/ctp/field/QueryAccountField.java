/*
 * Holds the fields of one bank-account query as a mutable bean: callers fill it through the
 * setters, read it back through the getters, and log it with toString. Each getter returns its
 * field unchanged, and each setter stores its argument without any check, so null strings, zero
 * numbers and the zero char are all kept as given. Only the implicit no-argument constructor
 * exists. A fresh instance therefore starts with null strings, 0 for ints, 0.0 for doubles and the
 * zero char for chars, until a setter runs. Instances share no static state.
 */
package com.garriro.tbapp.ctp.field;

//查询银行账户的请求实体
public class QueryAccountField {
    /**
     * Each field is tied to its getter, its setter and its label string in toString only by hand,
     * so renaming a field means updating all three places.
     */
    private String TradeCode;//交易代码
    private String BankID;//银行代码
    private String BankBranchID;//银行分支机构代码
    private String BrokerID;//期货公司代码
    private String BrokerBranchID;//期货公司分支机构代码
    private String TradeDate;//交易日期
    private String TradeTime;//交易时间
    private String BankSerial;//银行流水号
    private String TradingDay;//交易系统日期，即账户日期
    /**
     * PlateSerial, SessionID and the other int fields are primitives, so an unset value and a real
     * 0 read back the same.
     */
    private int PlateSerial;//银期平台消息流水号
    /**
     * Flag-like fields such as this one are single chars; the class stores any char and never
     * checks it against a set of allowed codes.
     */
    private char LastFragment;//是否最后分片标志
    private int SessionID;//会话号
    private String CustomerName;//客户姓名
    private char IdCardType;//证件类型
    private String IdentifiedCardNo;//证件号码
    private char CustType;//客户类型
    private String BankAccount;//银行帐号
    /**
     * Both password fields keep whatever text the setter was given. Nothing here transforms or
     * clears them, though toString prints them masked.
     */
    private String BankPassWord;//银行密码
    private String AccountID;//投资者帐号
    private String Password;//期货密码
    private int FutureSerial;//期货公司流水号
    private int InstallID;//安装编号
    private String UserID;//用户标识
    private char VerifyCertNoFlag;//验证客户证件号码标志
    private String CurrencyID;//币种代码
    private String Digest;//摘要
    private char BankAccType;//银行帐号类型
    private String DeviceID;//渠道标志
    private char BankSecuAccType;//期货单位帐号类型
    private String BrokerIDByBank;//期货公司银行编码
    private String BankSecuAcc;//期货单位帐号
    private char BankPwdFlag;//银行密码标志
    private char SecuPwdFlag;//期货资金密码核对标志
    private String OperNo;//交易柜员
    private int RequestID;//请求编号
    private int TID;//交易ID
    /**
     * Amounts are doubles, so they carry binary floating-point rounding. toString prints them with
     * Double.toString, so 1234.5 prints as "1234.5" and 12000000.0 as "1.2E7".
     */
    private double BankUseAmount;//银行可用金额
    private double BankFetchAmount;//银行可取金额
    /**
     * ErrorID and ErrorMsg are independent of each other and of the request fields; setting one
     * leaves every other field as it was.
     */
    private int ErrorID;//错误代码
    private String ErrorMsg;//错误信息

    /**
     * These accessors appear before the field they use is declared, which Java allows because
     * field order inside a class does not limit what methods can see.
     */
    public String getLongCustomerName() {
        return LongCustomerName;
    }

    /**
     * Unlike the other setters, this one assigns without "this.". That works because the parameter
     * name starts in lower case and so does not shadow the field.
     */
    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }

    /**
     * This field is declared after all the others and is also printed last in toString, after
     * ErrorMsg.
     */
    private String LongCustomerName; //长客户姓名

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.TradeCode = tradeCode;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        this.BankID = bankID;
    }

    public String getBankBranchID() {
        return BankBranchID;
    }

    public void setBankBranchID(String bankBranchID) {
        this.BankBranchID = bankBranchID;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        this.BrokerID = brokerID;
    }

    public String getBrokerBranchID() {
        return BrokerBranchID;
    }

    public void setBrokerBranchID(String brokerBranchID) {
        this.BrokerBranchID = brokerBranchID;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.TradeDate = tradeDate;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.TradeTime = tradeTime;
    }

    public String getBankSerial() {
        return BankSerial;
    }

    public void setBankSerial(String bankSerial) {
        this.BankSerial = bankSerial;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        this.TradingDay = tradingDay;
    }

    public int getPlateSerial() {
        return PlateSerial;
    }

    public void setPlateSerial(int plateSerial) {
        this.PlateSerial = plateSerial;
    }

    public char getLastFragment() {
        return LastFragment;
    }

    public void setLastFragment(char lastFragment) {
        this.LastFragment = lastFragment;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        this.SessionID = sessionID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }

    public char getIdCardType() {
        return IdCardType;
    }

    public void setIdCardType(char idCardType) {
        this.IdCardType = idCardType;
    }

    public String getIdentifiedCardNo() {
        return IdentifiedCardNo;
    }

    public void setIdentifiedCardNo(String identifiedCardNo) {
        this.IdentifiedCardNo = identifiedCardNo;
    }

    public char getCustType() {
        return CustType;
    }

    public void setCustType(char custType) {
        this.CustType = custType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.BankAccount = bankAccount;
    }

    /**
     * The stored bank password text can be read only through this getter, since the field is
     * private and toString never includes it.
     */
    public String getBankPassWord() {
        return BankPassWord;
    }

    public void setBankPassWord(String bankPassWord) {
        this.BankPassWord = bankPassWord;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        this.AccountID = accountID;
    }

    /**
     * As with the bank password, this hands back the exact stored string; the masking in toString
     * does not apply here.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        this.FutureSerial = futureSerial;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        this.InstallID = installID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public char getVerifyCertNoFlag() {
        return VerifyCertNoFlag;
    }

    public void setVerifyCertNoFlag(char verifyCertNoFlag) {
        this.VerifyCertNoFlag = verifyCertNoFlag;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        this.CurrencyID = currencyID;
    }

    public String getDigest() {
        return Digest;
    }

    public void setDigest(String digest) {
        this.Digest = digest;
    }

    public char getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(char bankAccType) {
        this.BankAccType = bankAccType;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        this.DeviceID = deviceID;
    }

    public char getBankSecuAccType() {
        return BankSecuAccType;
    }

    public void setBankSecuAccType(char bankSecuAccType) {
        this.BankSecuAccType = bankSecuAccType;
    }

    public String getBrokerIDByBank() {
        return BrokerIDByBank;
    }

    public void setBrokerIDByBank(String brokerIDByBank) {
        this.BrokerIDByBank = brokerIDByBank;
    }

    public String getBankSecuAcc() {
        return BankSecuAcc;
    }

    public void setBankSecuAcc(String bankSecuAcc) {
        this.BankSecuAcc = bankSecuAcc;
    }

    public char getBankPwdFlag() {
        return BankPwdFlag;
    }

    public void setBankPwdFlag(char bankPwdFlag) {
        this.BankPwdFlag = bankPwdFlag;
    }

    public char getSecuPwdFlag() {
        return SecuPwdFlag;
    }

    public void setSecuPwdFlag(char secuPwdFlag) {
        this.SecuPwdFlag = secuPwdFlag;
    }

    public String getOperNo() {
        return OperNo;
    }

    public void setOperNo(String operNo) {
        this.OperNo = operNo;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        this.RequestID = requestID;
    }

    public int getTID() {
        return TID;
    }

    /**
     * The parameter has the same name as the field, so "this." is what makes the assignment reach
     * the field. Without it the parameter would be assigned to itself and TID would keep its old
     * value.
     */
    public void setTID(int TID) {
        this.TID = TID;
    }

    public double getBankUseAmount() {
        return BankUseAmount;
    }

    public void setBankUseAmount(double bankUseAmount) {
        this.BankUseAmount = bankUseAmount;
    }

    public double getBankFetchAmount() {
        return BankFetchAmount;
    }

    public void setBankFetchAmount(double bankFetchAmount) {
        this.BankFetchAmount = bankFetchAmount;
    }

    public int getErrorID() {
        return ErrorID;
    }

    public void setErrorID(int errorID) {
        this.ErrorID = errorID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.ErrorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Builds one line by plain concatenation in field-declaration order, with LongCustomerName
        // last. String fields are wrapped in single quotes, and a null one shows as 'null'. Chars,
        // ints and doubles appear bare, so an unset char prints as the zero character. For
        // example, with only BankID set to "0001", the text begins
        // QueryAccountField{TradeCode='null', BankID='0001', ... The two password entries are
        // fixed text, so the output is the same whether those fields hold a value or null.
        return "QueryAccountField{" +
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
                ", BankPassWord='***'" +
                ", AccountID='" + AccountID + '\'' +
                ", Password='***'" +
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
                ", BankUseAmount=" + BankUseAmount +
                ", BankFetchAmount=" + BankFetchAmount +
                ", ErrorID=" + ErrorID +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }
}
