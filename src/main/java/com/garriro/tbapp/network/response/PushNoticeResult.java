/*
 * Holds a single TaskID string with plain accessors; it is null until set.
 */
package com.garriro.tbapp.network.response;

public class PushNoticeResult {

    private String TaskID;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

}
