/*
 * Holds an error message, a topic and a list of TbQuantPositionCodeTypeBean entries. All three are
 * given together through the one constructor and can be changed afterwards through the setters.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;

import java.util.List;

public class PositionCodeTypeResult {
    private String ErrorMsg;
    private String Topic;
    private List<TbQuantPositionCodeTypeBean> Data;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * given all three values up front, even if some of them are null.
     */
    public PositionCodeTypeResult(String errorMsg, String topic, List<TbQuantPositionCodeTypeBean> data) {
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

    public List<TbQuantPositionCodeTypeBean> getData() {
        return Data;
    }

    public void setData(List<TbQuantPositionCodeTypeBean> data) {
        Data = data;
    }
}
