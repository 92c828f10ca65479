/*
 * Holds just an error message and a topic, both public, which the two-argument constructor sets.
 * There is no list or payload beyond them.
 */
package com.garriro.tbapp.network.response;

/**
 * 报单
 */
public class TbQuantMakeOrderResult {
    public String ErrorMsg;
    public String Topic;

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

    public TbQuantMakeOrderResult(String errorMsg,String topic){
        this.ErrorMsg = errorMsg;
        this.Topic = topic;
    }
}
