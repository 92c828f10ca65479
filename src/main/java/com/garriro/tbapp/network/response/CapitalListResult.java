/*
 * Groups an error message, a topic and a list of TbQuantCapitalBean. The only constructor takes
 * them in that order, and each field is public as well as reachable through accessors.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantCapitalBean;

import java.util.List;

/**
 * @Title: CapitalListResult
 * @Package com.garriro.tbapp.network.response
 */
public class CapitalListResult {
    public CapitalListResult(String errorMsg, String topic, List<TbQuantCapitalBean> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        this.data = data;
    }

    /**
     * Public, so callers may read or assign it directly as well as through getErrorMsg and
     * setErrorMsg.
     */
    public String ErrorMsg;

    public String Topic;
    public List<TbQuantCapitalBean> data;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public List<TbQuantCapitalBean> getData() {
        return data;
    }

    public void setData(List<TbQuantCapitalBean> data) {
        this.data = data;
    }
}
