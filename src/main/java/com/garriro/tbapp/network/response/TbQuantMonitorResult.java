/*
 * Carries a list of TbQuantMonitorBean entries with an error message and a topic, all public and
 * all set by the one constructor.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantMonitorBean;

import java.util.List;

public class TbQuantMonitorResult {
    public String ErrorMsg;
    public String Topic;
    public List<TbQuantMonitorBean> monitorList;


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

    public List<TbQuantMonitorBean> getMonitorList() {
        return monitorList;
    }

    public void setMonitorList(List<TbQuantMonitorBean> monitorList) {
        this.monitorList = monitorList;
    }

    /**
     * Takes error, topic and list in that order; with no no-arg constructor, every instance must
     * be built through this constructor.
     */
    public TbQuantMonitorResult(String errorMsg,String topic,List<TbQuantMonitorBean> monitorList) {
        this.ErrorMsg = errorMsg;
        this.Topic = topic;
        this.monitorList = monitorList;
    }
}
