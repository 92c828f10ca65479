/*
 * Wraps a single list of VipPositionBean entries, which is null until setBeans runs. There is no
 * error message or topic.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

public class VolumeInfoResult {
    private List<VipPositionBean> beans;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }
}
