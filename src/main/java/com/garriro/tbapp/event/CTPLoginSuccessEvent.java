/*
 * Holds the showPage boolean. The only constructor requires it, so every instance starts with a
 * value chosen by the caller.
 */
package com.garriro.tbapp.event;

/**
 * CTP 模拟登录成功 通知用户信息库页面更新数据
 */

public class CTPLoginSuccessEvent {
    //是否显示账户详情页面 还是账户库页面   true 显示页面信息
    private boolean showPage;

    public boolean isShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
    }

    public CTPLoginSuccessEvent(boolean showPage) {
        this.showPage = showPage;
    }
}
