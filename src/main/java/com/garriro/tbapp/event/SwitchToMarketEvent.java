/*
 * Bundles a target hashCode string, an int marketType and a MarketCodeBean. The single constructor
 * requires all three, and each can be replaced through a setter.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.MarketCodeBean;

/**
 * 切换到行情页面 类型 发送给指定hashcode的页面
 */

public class SwitchToMarketEvent {
    private String hashCode;
    //要切换到的类型
    private int marketType;

    private MarketCodeBean codeBean;

    /**
     * Argument order matches field order: hashCode, marketType, codeBean. None of them is checked
     * for null or range.
     */
    public SwitchToMarketEvent(String hashCode, int marketType, MarketCodeBean codeBean) {
        this.hashCode = hashCode;
        this.marketType = marketType;
        this.codeBean = codeBean;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    public void setCodeBean(MarketCodeBean codeBean) {
        this.codeBean = codeBean;
    }
}
