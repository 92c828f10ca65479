/*
 * Holds an error message, a topic and a single MonitorInfoBean. Its only constructor takes all
 * three, so there is no no-argument constructor. The setters may replace the values afterwards.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.MonitorInfoBean;

public class MonitorInfoResult {
    private String ErrorMsg;
    private String Topic;
    private MonitorInfoBean Data;

    public MonitorInfoResult(String errorMsg, String topic, MonitorInfoBean data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Data = data;
    }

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

    public MonitorInfoBean getData() {
        return Data;
    }

    public void setData(MonitorInfoBean data) {
        Data = data;
    }
}
