/*
 * Holds an error message, a topic and a list of MonitorBean items. Its only constructor takes all
 * three, so there is no no-argument constructor. The setters may replace the values later, and the
 * list is kept by reference, not copied.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.MonitorBean;

import java.util.List;

public class MonitorListResult {
    private String ErrorMsg;
    private String Topic;
    private List<MonitorBean> Data;

    public MonitorListResult(String errorMsg, String topic, List<MonitorBean> data) {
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

    public List<MonitorBean> getData() {
        return Data;
    }

    public void setData(List<MonitorBean> Data) {
        this.Data = Data;
    }
}
