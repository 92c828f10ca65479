/*
 * Bundles an error message, a topic and a list of MonitorManualBean entries. The single
 * constructor requires all three, and setters can replace each one later.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.MonitorManualBean;

import java.util.List;

public class TbQuantMonitorManualListResult {

    private String ErrorMsg;
    private String Topic;
    private List<MonitorManualBean> Data;

    /**
     * The parameter names match the fields, so the this. prefix is what makes each line assign the
     * field.
     */
    public TbQuantMonitorManualListResult(String ErrorMsg,String Topic,List<MonitorManualBean> Data){
        this.ErrorMsg = ErrorMsg;
        this.Topic = Topic;
        this.Data = Data;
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

    public List<MonitorManualBean> getData() {
        return Data;
    }

    public void setData(List<MonitorManualBean> data) {
        Data = data;
    }

}
