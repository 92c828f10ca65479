/*
 * Holds a FutureMemberBean and an indexCode string. It can be built empty or with the bean, and
 * indexCode is only ever set afterwards.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.FutureMemberBean;

/**
 * 首页横屏跳转
 */
//只能在首页用
public class LandscapeToPlateEvent {
    private FutureMemberBean memberBean;
    /**
     * Public, so it can also be assigned directly without going through setIndexCode.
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

    public LandscapeToPlateEvent() {
    }

    public void setMemberBean(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public LandscapeToPlateEvent(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
