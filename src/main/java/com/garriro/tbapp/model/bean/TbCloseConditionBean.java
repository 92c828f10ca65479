/*
 * Groups two lists of TbTriggerBean, named trigger and extra, behind plain accessors. Both lists
 * are null until set. The setters keep the caller's list reference rather than a copy, so later
 * changes to that list show through this object.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class TbCloseConditionBean {
    private List<TbTriggerBean> trigger;
    private List<TbTriggerBean> extra;

    @Override
    public String toString() {
        return "TbCloseConditionBean{" +
                "trigger=" + trigger +
                ", extra=" + extra +
                '}';
    }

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
