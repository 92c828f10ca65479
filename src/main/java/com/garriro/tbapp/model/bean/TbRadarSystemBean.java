/*
 * Wraps a list of TbRadarBean entries under data, which is null until it is set.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class TbRadarSystemBean {
    private List<TbRadarBean> data;

    public List<TbRadarBean> getData() {
        return data;
    }

    public void setData(List<TbRadarBean> data) {
        this.data = data;
    }
}
