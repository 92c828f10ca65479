/*
 * Holds a list of AnnounceBean together with an error message and a topic string, each behind a
 * getter and setter. toString prints all three fields, and each stays null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.AnnounceBean;

import java.util.List;

/**
 * @Title: AnnounceResult
 * @Package com.garriro.tbapp.network.response
 */
public class AnnounceResult{

    private List<AnnounceBean> beans;

    public List<AnnounceBean> getBeans() {
        return beans;
    }

    public void setBeans(List<AnnounceBean> beans) {
        this.beans = beans;
    }

    @Override
    public String toString() {
        return "AnnounceResult{" +
                "beans=" + beans +
                ", errorMsg='" + errorMsg + '\'' +
                ", topic='" + topic + '\'' +
                '}';
    }

    /**
     * Declared after toString but still printed by it.
     */
    private String errorMsg;
    private String topic;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
