/*
 * Wraps one MarketCodeBean, supplied through the constructor and replaceable by setCodeBean.
 * Despite the class name, it stores no hash code of its own.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.MarketCodeBean;

/**
 * 修改hashcode的标记
 */

public class EventHashCodeChanged {
    private MarketCodeBean codeBean;

    public EventHashCodeChanged(MarketCodeBean codeBean) {
        this.codeBean = codeBean;
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    public void setCodeBean(MarketCodeBean codeBean) {
        this.codeBean = codeBean;
    }
}
