/*
 * Carries a list of VipPositionBean plus an isNet flag, each set only through its setter.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

/**
 * @Title: BuildingInfoResult
 * @Package com.garriro.tbapp.network.response
 */
public class BuildingInfoResult {
    private List<VipPositionBean> beans;
    /**
     * Defaults to false until setNet is called.
     */
    private boolean isNet;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

    public boolean isNet() {
        return isNet;
    }

    public void setNet(boolean net) {
        isNet = net;
    }
}
