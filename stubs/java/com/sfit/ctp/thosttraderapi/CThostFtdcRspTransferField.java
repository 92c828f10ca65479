// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcRspTransferField {
    String ErrorMsg, Message;
    int ErrorID;

    public int getErrorID() { return ErrorID; }
    public String getErrorMsg() { return ErrorMsg; }
    public String getMessage() { return Message; }
}
