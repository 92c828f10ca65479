/*
 * Holds three booleans for up-limit, down-limit and volume display. The one constructor sets all
 * three in that order, and each can be changed through its setter.
 */
package com.garriro.tbapp.event;

/**
 * 当前是涨跌停 和 成交量 数量表风格 显示筛选菜单事件
 */

public class MarketMenuShowEvent {
    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    private boolean isShowVum;

    /**
     * The three flags are independent, so nothing stops several of them, or none, from being true
     * at once.
     */
    public MarketMenuShowEvent(boolean isShowUpLimit, boolean isShowDownLimit, boolean isShowVum) {
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        this.isShowVum = isShowVum;
    }


    /**
     * Prints all three flags, e.g. MarketMenuShowEvent{isShowUpLimit=true, isShowDownLimit=false,
     * isShowVum=false}.
     */
    @Override
    public String toString() {
        return "MarketMenuShowEvent{" +
                "isShowUpLimit=" + isShowUpLimit +
                ", isShowDownLimit=" + isShowDownLimit +
                ", isShowVum=" + isShowVum +
                '}';
    }

    public boolean isShowUpLimit() {
        return isShowUpLimit;
    }

    public void setShowUpLimit(boolean showUpLimit) {
        isShowUpLimit = showUpLimit;
    }

    public boolean isShowDownLimit() {
        return isShowDownLimit;
    }

    public void setShowDownLimit(boolean showDownLimit) {
        isShowDownLimit = showDownLimit;
    }

    public boolean isShowVum() {
        return isShowVum;
    }

    public void setShowVum(boolean showVum) {
        isShowVum = showVum;
    }
}
