/*
 * Holds a list of PatternBean items along with Topic and ErrorMsg strings. These are plain fields
 * with unchecked accessors, so any of them can be null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.PatternBean;

import java.util.List;

public class PatternResult {
    private List<PatternBean> patterData;
    private String Topic;
    private String ErrorMsg;

    public List<PatternBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatternBean> patterData) {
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
