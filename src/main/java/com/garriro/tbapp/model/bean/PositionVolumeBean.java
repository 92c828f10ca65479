/*
 * Pairs a list of VipPositionBean with a long time value, each set and read through a plain setter
 * and getter with no checks.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class PositionVolumeBean {
    private List<VipPositionBean> beans;
    private long time;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
