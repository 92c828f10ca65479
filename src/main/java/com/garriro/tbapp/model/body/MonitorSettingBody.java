/*
 * Pairs a MonitorInfoBean settings payload with a topic, both set once by the constructor with
 * Data first.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.MonitorInfoBean;

public class MonitorSettingBody {

    private MonitorInfoBean Data;
    private String Topic;

    public MonitorSettingBody(MonitorInfoBean Data, String Topic) {
        this.Data = Data;
        this.Topic = Topic;
    }
}
