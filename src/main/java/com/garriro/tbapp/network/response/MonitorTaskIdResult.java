package com.garriro.tbapp.network.response;

/**
 * Reply of strategyMonitor.list: the task whose signals are pulled next.
 */
public class MonitorTaskIdResult {

    private String TaskID;
    private String ErrorMsg;

    public String getTaskID() {
        return TaskID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
