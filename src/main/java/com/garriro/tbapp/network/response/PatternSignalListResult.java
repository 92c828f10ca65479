/*
 * Holds a list of PatterSignalBean items together with Topic and ErrorMsg strings. The setters
 * accept anything, including null, and the getters return exactly what was stored.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.PatterSignalBean;

import java.util.List;

public class PatternSignalListResult {
    private List<PatterSignalBean> patterData;
    private String Topic;
    private String ErrorMsg;

    public List<PatterSignalBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatterSignalBean> patterData) {
        this.patterData = patterData;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
