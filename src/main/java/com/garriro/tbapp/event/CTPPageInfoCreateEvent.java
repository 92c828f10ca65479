/*
 * Holds the showPage boolean, in the same shape as the login-success event class. The only
 * constructor requires the flag, and the setter can change it later.
 */
package com.garriro.tbapp.event;

/**
 * 通知用户信息库页面已经就绪
 */

public class CTPPageInfoCreateEvent {
    //是否显示账户详情页面 还是账户库页面   true 显示页面信息
    private boolean showPage;

    public boolean isShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
    }

    public CTPPageInfoCreateEvent(boolean showPage) {
        this.showPage = showPage;
    }
}
