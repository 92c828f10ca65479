/*
 * Holds only an error message and a topic. Its single constructor requires both, and the setters
 * can change them afterwards.
 */
package com.garriro.tbapp.network.response;

public class MonitorManualUpdateResult {
    private String ErrorMsg;
    private String Topic;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public MonitorManualUpdateResult(String errorMsg, String topic) {
        ErrorMsg = errorMsg;
        Topic = topic;
    }
}
