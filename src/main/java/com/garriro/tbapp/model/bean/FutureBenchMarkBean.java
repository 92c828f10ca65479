/*
 * Wraps an enabled flag with a list of FutureBenchMarkData entries. The two are plain fields with
 * no logic linking them, so a disabled bean may still carry data, and the list stays null until
 * setDatas runs.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class FutureBenchMarkBean {

    private boolean enabled;
    private List<FutureBenchMarkData> datas;

    @Override
    public String toString() {
        return "FutureBenchMarkBean{" +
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

    public List<FutureBenchMarkData> getDatas() {
        return datas;
    }

    public void setDatas(List<FutureBenchMarkData> datas) {
        this.datas = datas;
    }


}
