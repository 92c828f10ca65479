/*
 * Wraps one ContractBean, given to the constructor and replaceable with setBean. The bean is
 * stored as passed.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.pb.ContractBean;

/**
 * 搜索对话框 添加到
 */

public class OptionalSearchAddEvent {
    private ContractBean bean;

    public OptionalSearchAddEvent(ContractBean bean) {
        this.bean = bean;
    }

    public ContractBean getBean() {
        return bean;
    }

    public void setBean(ContractBean bean) {
        this.bean = bean;
    }
}
