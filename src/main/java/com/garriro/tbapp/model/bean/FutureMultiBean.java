/*
 * Wraps an enabled flag and a list of per-account FutureMultiData entries; setDatas keeps the list
 * reference as passed, and getDatas returns null until it is set.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class FutureMultiBean {

    private boolean enabled;
    private List<FutureMultiData> datas;

    @Override
    public String toString() {
        return "FutureMultiBean{" +
                "enabled=" + enabled +
                ", datas=" + datas +
                '}';
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<FutureMultiData> getDatas() {
        return datas;
    }

    public void setDatas(List<FutureMultiData> datas) {
        this.datas = datas;
    }

}
