/*
 * Carries a list of TbRadarHistoryBean entries together with a topic string and an error message.
 * Unlike the contract result types it is not Serializable, and it holds no logic.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbRadarHistoryBean;

import java.util.List;

public class StrategyRadarHistoryListResult {
    /**
     * Stored by reference exactly as passed to setRadarData.
     */
    private List<TbRadarHistoryBean> radarData;
    private String Topic;
    private String ErrorMsg;

    public List<TbRadarHistoryBean> getRadarData() {
        return radarData;
    }

    public void setRadarData(List<TbRadarHistoryBean> radarData) {
        this.radarData = radarData;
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
