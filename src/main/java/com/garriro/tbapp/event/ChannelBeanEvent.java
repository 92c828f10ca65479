/*
 * Mutable holder pairing a string flag with a ChannelBean and a selected-page boolean. It has only
 * the default constructor, so flag and bean start null and isSelectedPage starts false until their
 * setters run.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.ChannelBean;

public class ChannelBeanEvent {
    private String flag;
    private ChannelBean bean;

    //首页创建页面时 由用户点击事件触发 刷新数据
    private boolean isSelectedPage;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ChannelBean getBean() {
        return bean;
    }

    public void setBean(ChannelBean bean) {
        this.bean = bean;
    }

    public boolean isSelectedPage() {
        return isSelectedPage;
    }

    public void setSelectedPage(boolean selectedPage) {
        isSelectedPage = selectedPage;
    }
}
