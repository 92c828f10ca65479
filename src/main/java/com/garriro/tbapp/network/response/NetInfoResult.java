package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

/**
 * Pairs a list of VipPositionBean entries with an isLong flag. The flag defaults to false and is
 * set separately from the list.
 */
public class NetInfoResult {

    private List<VipPositionBean> beans;
    private boolean isLong;

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }
}
