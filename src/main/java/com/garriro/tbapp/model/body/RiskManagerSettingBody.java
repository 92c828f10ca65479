/*
 * Wraps a RiskManageSettingBean with a topic string, both set once in the constructor since no
 * setters exist.
 */
package com.garriro.tbapp.model.body;

public class RiskManagerSettingBody {

    private RiskManageSettingBean Data;
    private String Topic;

    public RiskManagerSettingBody(RiskManageSettingBean data, String topic) {
        Data = data;
        Topic = topic;
    }
}
