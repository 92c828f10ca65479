/*
 * Pairs an isEdit flag with a CustomQuoteBean. Both come through the one constructor, flag first,
 * and both have setters.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.CustomQuoteBean;

/**
 * 首页折线图页面滑动 切换首页自选事件
 */

public class OptionalAutoAddEvent {
    private boolean isEdit;
    /**
     * Stored as passed, with no null check, so getQuoteBean may return null.
     */
    private CustomQuoteBean quoteBean;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public OptionalAutoAddEvent(boolean isEdit, CustomQuoteBean quoteBean) {
        this.isEdit = isEdit;
        this.quoteBean = quoteBean;
    }

    public CustomQuoteBean getQuoteBean() {
        return quoteBean;
    }

    public void setQuoteBean(CustomQuoteBean quoteBean) {
        this.quoteBean = quoteBean;
    }
}
