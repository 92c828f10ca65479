/*
 * Holds one reply made of a list of PatterInfoBean items together with Topic and ErrorMsg strings.
 * The accessors do no checking, so each field stays null until something sets it.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.PatterInfoBean;

import java.util.List;

public class PatternMonitorHistoryListResult {
    private List<PatterInfoBean> patterData;
    private String Topic;
    private String ErrorMsg;

    public List<PatterInfoBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatterInfoBean> patterData) {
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
