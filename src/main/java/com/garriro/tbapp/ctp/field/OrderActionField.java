/*
 * Carries the fields of one request to act on an existing order: the broker, investor and user
 * codes, the references and front and session numbers that identify the order, the exchange and
 * instrument, an action flag, a new limit price and volume change, and the client IP and MAC
 * addresses. It is a mutable bean with one getter and one setter per field, plus a toString that
 * prints them all for logging.
 */
package com.garriro.tbapp.ctp.field;

public class OrderActionField {

    private String BrokerID;//经纪公司代码
    private String InvestorID;//投资者代码
    /**
     * An int, while OrderRef below is a String, so the two references cannot be copied into each
     * other without conversion.
     */
    private int OrderActionRef;//报单操作引用
    private String OrderRef;//报单引用
    private int RequestID;//请求编号
    private int FrontID;//前置编号
    private int SessionID;//会话编号
    private String ExchangeID;//交易所代码
    private String OrderSysID;//报单编号
    /**
     * Holds the char with code 0 until set, and toString then prints that raw character after
     * ActionFlag=.
     */
    private char ActionFlag;//操作标志
    /**
     * Left at 0.0 when never set, so an unset price and an explicit zero price look the same to
     * anyone reading this object.
     */
    private double LimitPrice;//价格
    private int VolumeChange;//数量变化
    private String UserID;//用户代码
    private String InstrumentID;//合约代码（香港指数名称）
    private String InvestUnitID;//投资单元代码

    private String IPAddress;//IP地址
    private String MacAddress;//Mac地址

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public int getOrderActionRef() {
        return OrderActionRef;
    }

    public void setOrderActionRef(int orderActionRef) {
        OrderActionRef = orderActionRef;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public void setOrderRef(String orderRef) {
        OrderRef = orderRef;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        RequestID = requestID;
    }

    public int getFrontID() {
        return FrontID;
    }

    public void setFrontID(int frontID) {
        FrontID = frontID;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        OrderSysID = orderSysID;
    }

    public char getActionFlag() {
        return ActionFlag;
    }

    public void setActionFlag(char actionFlag) {
        ActionFlag = actionFlag;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        LimitPrice = limitPrice;
    }

    public int getVolumeChange() {
        return VolumeChange;
    }

    public void setVolumeChange(int volumeChange) {
        VolumeChange = volumeChange;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    /**
     * The parameter has the same name as the field, so this. is needed here, unlike the other
     * setters whose parameters start lowercase.
     */
    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order. String fields are wrapped in single
        // quotes; numbers and the char are not. A null string still prints, as the text null in
        // quotes, for example BrokerID='null', and a fresh object prints OrderActionRef=0 and
        // LimitPrice=0.0.
        return "OrderActionField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", OrderActionRef=" + OrderActionRef +
                ", OrderRef='" + OrderRef + '\'' +
                ", RequestID=" + RequestID +
                ", FrontID=" + FrontID +
                ", SessionID=" + SessionID +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", OrderSysID='" + OrderSysID + '\'' +
                ", ActionFlag=" + ActionFlag +
                ", LimitPrice=" + LimitPrice +
                ", VolumeChange=" + VolumeChange +
                ", UserID='" + UserID + '\'' +
                ", InstrumentID='" + InstrumentID + '\'' +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                ", IPAddress='" + IPAddress + '\'' +
                ", MacAddress='" + MacAddress + '\'' +
                '}';
    }
}
