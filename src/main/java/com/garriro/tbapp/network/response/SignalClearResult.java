/*
 * Holds a TaskID and an ErrMsg string with plain accessors; both are null until something sets
 * them.
 */
package com.garriro.tbapp.network.response;

public class SignalClearResult {
    private String TaskID;
    private String ErrMsg;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }
}
