package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CapitalDataBean;

import java.util.List;

/**
 * Wraps a list of CapitalDataBean entries.
 */
public class OrderDateInfoResult {
    /**
     * Package-private, so classes in the same package can assign it without the setter.
     */
    List<CapitalDataBean> orderDataList;

    public List<CapitalDataBean> getOrderDataList() {
        return orderDataList;
    }

    public void setOrderDataList(List<CapitalDataBean> orderDataList) {
        this.orderDataList = orderDataList;
    }
}
