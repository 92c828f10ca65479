/*
 * Holds an error message, a topic and a list of MarginRateBean items.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.MarginRateBean;

import java.util.List;

public class MarginRateResult {
    private String ErrorMsg;
    private String Topic;
    private List<MarginRateBean> Data;

    /**
     * Prints all three fields. The list uses its own toString, so the item format depends on
     * MarginRateBean.
     */
    @Override
    public String toString() {
        return "MarginRateResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * The only constructor, so the class has no no-argument constructor. Every instance must be
     * created with all three values, and any of them may still be null. The setters can replace
     * them later.
     */
    public MarginRateResult(String errorMsg, String topic, List<MarginRateBean> data) {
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

    public List<MarginRateBean> getData() {
        return Data;
    }

    public void setData(List<MarginRateBean> Data) {
        this.Data = Data;
    }
}
