/*
 * Wraps a single TickBean in a package-private field with plain accessors.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TickBean;

public class PlateIndexTickResult {
    TickBean bean;

    public TickBean getBean() {
        return bean;
    }

    public void setBean(TickBean bean) {
        this.bean = bean;
    }
}
