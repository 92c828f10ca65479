/*
 * Holds one reply made of a list of PatterEntrustBean items plus Topic and ErrorMsg strings. All
 * three are plain settable fields with no checks, so any of them may be null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.PatterEntrustBean;

import java.util.List;

public class PatternEntrustListResult {
    private List<PatterEntrustBean> patterData;
    private String Topic;
    private String ErrorMsg;

    public List<PatterEntrustBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatterEntrustBean> patterData) {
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
