/*
 * Carries two TbTriggerBean lists, named trigger and extra, behind plain accessors. Both lists
 * stay null until set, and the setters keep the caller's list rather than a copy.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class TbOpenConditionBean {
    private List<TbTriggerBean> trigger;
    private List<TbTriggerBean> extra;

    public List<TbTriggerBean> getTrigger() {
        return trigger;
    }

    public void setTrigger(List<TbTriggerBean> trigger) {
        this.trigger = trigger;
    }

    public List<TbTriggerBean> getExtra() {
        return extra;
    }

    public void setExtra(List<TbTriggerBean> extra) {
        this.extra = extra;
    }
}
