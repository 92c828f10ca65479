/*
 * Holds a FutureMemberBean and an indexCode string. It can be built empty or with the bean, while
 * indexCode is always set separately.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.FutureMemberBean;

/**
 * 首页跳转
 */
//只能在首页用
public class ToPlateEvent {
    private FutureMemberBean memberBean;
    /**
     * Public, so callers can assign it without calling setIndexCode.
     */
    public String indexCode;

    public FutureMemberBean getMemberBean() {
        return memberBean;
    }

    public String getIndexCode() {
        return indexCode;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public ToPlateEvent() {
    }

    public void setMemberBean(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public ToPlateEvent(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
