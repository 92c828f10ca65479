/*
 * Wraps a list of VipBrokerBean; setBeans stores the given list reference as is, and the list is
 * null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.VipBrokerBean;

import java.util.List;

/**
 * @Title: BrokerInfoResult
 * @Package com.garriro.tbapp.network.response
 */
public class BrokerInfoResult {
    private List<VipBrokerBean> beans;

    public List<VipBrokerBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipBrokerBean> beans) {
        this.beans = beans;
    }
}
