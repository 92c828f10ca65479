/*
 * Supplies the monitor service base address and the request paths under it, each built by
 * prefixing TB. Joining getMonitorBaseAddress with GET_NOTICE, for example, gives a URL ending in
 * LHY/TB/GetNotice.php.
 */
package com.garriro.tbapp.model;

public class MonitorServerManager {
    public static final String TB = "LHY/TB/";
    public static final String GET_MONITOR = TB + "GetMonitor.php";
    public static final String GET_NOTICE = TB + "GetNotice.php";
    public static final String GET_TRADE_LOG = TB + "GetTradeLog.php";
    public static final String UPDATE_NOTICE_STATE = TB + "UpdateNoticeState.php";
    public static final String DEL_ALL_NOTICE = TB + "DelAllNotice";
    public static final String UPDATE_ALL_READ = TB + "UpdateAllNoticeRead";
    public static final String UPDATE_GT_ID = TB + "UpdateGtId.php";

    public static final String TB_ASSISTANT_HTTP = "http://monitor.example/";

    private MonitorServerManager() {
    }

    public static MonitorServerManager getInstance() {
        return MonitorServerManager.MonitorServerManagerHolder.manager;
    }

    /**
     * Returns the constant, not per-instance state, so every call gives the same base.
     */
    public String getMonitorBaseAddress() {
        return TB_ASSISTANT_HTTP;
    }

    private static final class MonitorServerManagerHolder {
        public static MonitorServerManager manager = new MonitorServerManager();
    }
}
