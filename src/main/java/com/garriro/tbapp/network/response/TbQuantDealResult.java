/*
 * Carries a list of TbQuantDealBean entries with an error message and a topic. The fields are
 * public and are set either by the full constructor or after the no-arg one.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantDealBean;

import java.util.List;

public class TbQuantDealResult {
    public List<TbQuantDealBean> dealList;
    public String ErrorMsg;
    public String Topic;

    public List<TbQuantDealBean> getDealList() {
        return dealList;
    }

    public void setDealList(List<TbQuantDealBean> dealList) {
        this.dealList = dealList;
    }


    /**
     * The arguments go in the order error, topic, list, while the body assigns the list first; the
     * order of the assignments has no effect here.
     */
    public TbQuantDealResult(String errorMsg,String topic,List<TbQuantDealBean> dealList){
        this.dealList = dealList;
        this.ErrorMsg = errorMsg;
        this.Topic = topic;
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

    public TbQuantDealResult() {
    }
}
