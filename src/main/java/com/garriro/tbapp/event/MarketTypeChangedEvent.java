/*
 * Wraps one NatureTableBean, passed to the constructor and replaceable through its setter. The
 * class adds no checks, so a null bean is stored as given.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.NatureTableBean;

/**
 * 行情悬浮菜单中  产品性质发生变化
 */

public class MarketTypeChangedEvent {
    private NatureTableBean natureTableBean;

    public MarketTypeChangedEvent(NatureTableBean natureTableBean) {
        this.natureTableBean = natureTableBean;
    }

    public NatureTableBean getNatureTableBean() {
        return natureTableBean;
    }

    public void setNatureTableBean(NatureTableBean natureTableBean) {
        this.natureTableBean = natureTableBean;
    }
}
