// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcInputOrderActionField {
    String BrokerID, InvestorID, OrderRef, ExchangeID, OrderSysID, UserID, InstrumentID;
    char ActionFlag;
    int OrderActionRef, FrontID, SessionID;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setInvestorID(String v) { InvestorID = v; }
    public void setOrderRef(String v) { OrderRef = v; }
    public void setExchangeID(String v) { ExchangeID = v; }
    public void setOrderSysID(String v) { OrderSysID = v; }
    public void setUserID(String v) { UserID = v; }
    public void setInstrumentID(String v) { InstrumentID = v; }
    public void setOrderActionRef(int v) { OrderActionRef = v; }
    public void setFrontID(int v) { FrontID = v; }
    public void setSessionID(int v) { SessionID = v; }
    public void setActionFlag(char v) { ActionFlag = v; }
}
