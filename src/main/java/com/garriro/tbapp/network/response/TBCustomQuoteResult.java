/*
 * Bundles an error message, a topic and a list of CustomQuoteBean entries. The only constructor
 * takes all three, so there is no no-arg constructor and every instance is built with its values
 * up front; the setters can replace them afterwards.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CustomQuoteBean;

import java.util.List;

public class TBCustomQuoteResult {

    private String ErrorMsg;
    private String Topic;
    private List<CustomQuoteBean> Data;

    public TBCustomQuoteResult(String ErrorMsg,String Topic,List<CustomQuoteBean> Data){
        this.ErrorMsg = ErrorMsg;
        this.Topic= Topic;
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

    public List<CustomQuoteBean> getData() {
        return Data;
    }

    public void setData(List<CustomQuoteBean> data) {
        Data = data;
    }
}
