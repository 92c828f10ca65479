package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.DealListsBean;

import java.util.List;

/**
 * Tick-by-tick deals of one contract. isNew marks the latest page, as opposed to an older page
 * loaded while scrolling back.
 */
public class LastDealResult {

    private String hashCode;
    private boolean isNew;
    private List<DealListsBean> dealLists;

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public List<DealListsBean> getDealLists() {
        return dealLists;
    }

    public void setDealLists(List<DealListsBean> dealLists) {
        this.dealLists = dealLists;
    }
}
