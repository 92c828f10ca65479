package com.garriro.tbapp.network.response;

/**
 * Reply of LHY/TB/GetTradeLog.php. The flag of the request travels with it.
 */
public class TradeRecordResult {

    private String flag;

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
