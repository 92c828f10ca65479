/*
 * Holds a list of TbRadarBean entries with a topic and an error message. Unlike
 * StrategyRadarListResult it has no override flag, no radar type and no conversion into RadarData,
 * and its list field is named data in lower case.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbRadarBean;

import java.util.List;

public class SystemStrategyRadarListResult {

    private String ErrorMsg;
    private String Topic;
    private List<TbRadarBean> data;

    public List<TbRadarBean> getData() {
        return data;
    }

    public void setData(List<TbRadarBean> data) {
        this.data = data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

}
