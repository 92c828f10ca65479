/*
 * Holds a list of VipPositionBean entries and one flag. isLong and setLong follow bean naming for
 * a boolean property called long, and the flag is false until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

public class PositionRatioResult {
    private List<VipPositionBean> beans;
    private boolean isLong;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }
}
