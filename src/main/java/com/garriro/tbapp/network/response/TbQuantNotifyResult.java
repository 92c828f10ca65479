/*
 * Carries a list of TbQuantMsgBean entries with an error message and a topic, all set together by
 * the single constructor.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantMsgBean;

import java.util.List;

public class TbQuantNotifyResult {
    public String ErrorMsg;
    public String Topic;
    public List<TbQuantMsgBean> notifyList;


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

    public List<TbQuantMsgBean> getNotifyList() {
        return notifyList;
    }

    /**
     * Writes notifyList, the field that getNotifyList returns. No setter is named after
     * notifyList, so this is the one to call to replace the list.
     */
    public void setMonitorList(List<TbQuantMsgBean> notifyList) {
        this.notifyList = notifyList;
    }

    public TbQuantNotifyResult(String errorMsg,String topic,List<TbQuantMsgBean> notifyList) {
        this.ErrorMsg = errorMsg;
        this.Topic = topic;
        this.notifyList = notifyList;
    }
}
