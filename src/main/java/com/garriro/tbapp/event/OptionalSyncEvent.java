/*
 * Holds two lists of OptionalGroupBean side by side. Both are passed to the constructor in a fixed
 * order: the server list first, then the local list.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.OptionalGroupBean;

import java.util.List;

/**
 * 登录状态返回两个OptionalGroupBean
 */

public class OptionalSyncEvent {
    //登录状态 服务端返回的Group
    private List<OptionalGroupBean> serviceGroup;
    //登录状态 后 本地Group (游客状态下产生的数据)
    private List<OptionalGroupBean> localGroup;

    /**
     * The lists are kept by reference, not copied, so changes made to them elsewhere show through
     * the getters.
     */
    public OptionalSyncEvent(List<OptionalGroupBean> serviceGroup, List<OptionalGroupBean> localGroup) {
        this.serviceGroup = serviceGroup;
        this.localGroup = localGroup;
    }

    public List<OptionalGroupBean> getServiceGroup() {
        return serviceGroup;
    }

    public void setServiceGroup(List<OptionalGroupBean> serviceGroup) {
        this.serviceGroup = serviceGroup;
    }

    public List<OptionalGroupBean> getLocalGroup() {
        return localGroup;
    }

    public void setLocalGroup(List<OptionalGroupBean> localGroup) {
        this.localGroup = localGroup;
    }

}
