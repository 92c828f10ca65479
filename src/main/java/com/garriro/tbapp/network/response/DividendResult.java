package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.DividendDataBean;

/**
 * Reply of api/info/xdxr/single: the ex-dividend records of one stock.
 */
public class DividendResult {

    private DividendDataBean data;

    public DividendDataBean getData() {
        return data;
    }

    public void setData(DividendDataBean data) {
        this.data = data;
    }
}
