// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcRspUserLoginField {
    String BrokerID, CZCETime, DCETime, FFEXTime, INETime, LoginTime, MaxOrderRef, SHFETime, SystemName,
            TradingDay, UserID;
    int FrontID, SessionID;

    public String getBrokerID() { return BrokerID; }
    public String getCZCETime() { return CZCETime; }
    public String getDCETime() { return DCETime; }
    public String getFFEXTime() { return FFEXTime; }
    public int getFrontID() { return FrontID; }
    public String getINETime() { return INETime; }
    public String getLoginTime() { return LoginTime; }
    public String getMaxOrderRef() { return MaxOrderRef; }
    public String getSHFETime() { return SHFETime; }
    public int getSessionID() { return SessionID; }
    public String getSystemName() { return SystemName; }
    public String getTradingDay() { return TradingDay; }
    public String getUserID() { return UserID; }
}
