// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcQryInstrumentField {
    String InstrumentID, ExchangeInstID;

    public void setInstrumentID(String v) { InstrumentID = v; }
    public void setExchangeInstID(String v) { ExchangeInstID = v; }
}
