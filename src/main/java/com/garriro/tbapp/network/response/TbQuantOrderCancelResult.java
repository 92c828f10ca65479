/*
 * Holds only an error message and a topic as public fields. Both are set by the two-argument
 * constructor, which is the only way to create an instance.
 */
package com.garriro.tbapp.network.response;

public class TbQuantOrderCancelResult {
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

    public TbQuantOrderCancelResult(String errorMsg,String topic){
        this.ErrorMsg = errorMsg;
        this.Topic= topic;
    }
}
