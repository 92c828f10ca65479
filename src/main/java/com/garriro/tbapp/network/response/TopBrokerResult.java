package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.VipBrokerBean;

import java.util.List;

/**
 * The leading brokers of the selected contract; code is that contract's name.
 */
public class TopBrokerResult {

    private String code;
    private List<VipBrokerBean> brokerBeans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<VipBrokerBean> getBrokerBeans() {
        return brokerBeans;
    }

    public void setBrokerBeans(List<VipBrokerBean> brokerBeans) {
        this.brokerBeans = brokerBeans;
    }
}
