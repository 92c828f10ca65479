/*
 * Carries the result of a login as a mutable bean: trading day, login time, broker and user
 * identity, front and session numbers, the highest order reference, and one clock time per
 * exchange. Values go in through setters and come back out through getters with no conversion, and
 * every date and time stays a string. toString renders all thirteen fields in declaration order.
 */
package com.garriro.tbapp.ctp.field;

/** *
 * 登录
 * LoginField
 *
 */

public class LoginField {
    private String TradingDay; /// 交易日
    private String LoginTime; /// 登录成功时间
    private String BrokerID; /// 经纪公司代码
    private String UserID; /// 用户代码
    private String SystemName; /// 交易系统名称
    /**
     * The front and session numbers are ints that read 0 until set, so a 0 cannot be told apart
     * from a login result that was never copied in.
     */
    private int FrontID; /// 前置编号
    private int SessionID; /// 会话编号
    /**
     * The order reference is held as a String, so any arithmetic on it, such as turning "12" into
     * 13, requires parsing it to a number first.
     */
    private String MaxOrderRef; /// 最大报单引用
    /**
     * Each exchange has its own time string, and nothing here compares them with one another or
     * with LoginTime.
     */
    private String SHFETime; /// 上期所时间
    private String DCETime; /// 大商所时间
    private String CZCETime; /// 郑商所时间
    private String FFEXTime; /// 中金所时间
    private String INETime; /// 能源中心时间

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public String getLoginTime() {
        return LoginTime;
    }

    public void setLoginTime(String loginTime) {
        LoginTime = loginTime;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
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

    public String getMaxOrderRef() {
        return MaxOrderRef;
    }

    public void setMaxOrderRef(String maxOrderRef) {
        MaxOrderRef = maxOrderRef;
    }

    public String getSHFETime() {
        return SHFETime;
    }

    /**
     * In this setter the parameter has exactly the same name as the field, so "this." is required.
     * Without it, the line would assign the parameter to itself and leave the field null. The same
     * holds for the four exchange-time setters below.
     */
    public void setSHFETime(String SHFETime) {
        this.SHFETime = SHFETime;
    }

    public String getDCETime() {
        return DCETime;
    }

    public void setDCETime(String DCETime) {
        this.DCETime = DCETime;
    }

    public String getCZCETime() {
        return CZCETime;
    }

    public void setCZCETime(String CZCETime) {
        this.CZCETime = CZCETime;
    }

    public String getFFEXTime() {
        return FFEXTime;
    }

    public void setFFEXTime(String FFEXTime) {
        this.FFEXTime = FFEXTime;
    }

    public String getINETime() {
        return INETime;
    }

    public void setINETime(String INETime) {
        this.INETime = INETime;
    }

    /**
     * Only FrontID and SessionID print without quotes, and the remaining eleven String fields
     * print quoted, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "LoginField{" +
                "TradingDay='" + TradingDay + '\'' +
                ", LoginTime='" + LoginTime + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", UserID='" + UserID + '\'' +
                ", SystemName='" + SystemName + '\'' +
                ", FrontID=" + FrontID +
                ", SessionID=" + SessionID +
                ", MaxOrderRef='" + MaxOrderRef + '\'' +
                ", SHFETime='" + SHFETime + '\'' +
                ", DCETime='" + DCETime + '\'' +
                ", CZCETime='" + CZCETime + '\'' +
                ", FFEXTime='" + FFEXTime + '\'' +
                ", INETime='" + INETime + '\'' +
                '}';
    }
}
