/*
 * Holds an error message, a topic and a list of MonitorSyncBean items. Its only constructor takes
 * all three, so there is no no-argument constructor. The setters may replace the values later, and
 * the list is kept by reference, not copied.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.MonitorSyncBean;

import java.util.List;

public class MonitorSyncListResult {
    private String ErrorMsg;
    private String Topic;
    private List<MonitorSyncBean> Data;

    public MonitorSyncListResult(String errorMsg, String topic, List<MonitorSyncBean> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Data = data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public List<MonitorSyncBean> getData() {
        return Data;
    }

    public void setData(List<MonitorSyncBean> Data) {
        this.Data = Data;
    }
}
