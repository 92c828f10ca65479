/*
 * Holds a list of TbQuantOrderBean as Body with an error message and a topic. The only constructor
 * takes errorMsg, topic and body in that order, which differs from the field order. ErrorMsg and
 * Topic are public, while Body is reachable only through its accessors.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantOrderBean;

import java.util.List;

/**
 * @Title: EntrustListResult
 * @Package com.garriro.tbapp.network.response
 */

public class EntrustListResult {

    private List<TbQuantOrderBean> Body;
    public String ErrorMsg;
    public String Topic;
    public List<TbQuantOrderBean> getBody() {
        return Body;
    }

    public void setBody(List<TbQuantOrderBean> body) {
        Body = body;
    }
    public EntrustListResult(String errorMsg, String topic, List<TbQuantOrderBean> body) {
        Body = body;
        ErrorMsg = errorMsg;
        Topic = topic;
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

}
