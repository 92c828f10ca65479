/*
 * Process-wide singleton holding the current benchmark bean, created lazily through a holder
 * class.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.model.bean.FutureBenchMarkBean;

public class FutureBenchMarkManager {
    private FutureBenchMarkBean benchBean;

    public FutureBenchMarkBean getBenchBean() {
        return benchBean;
    }

    public void setBenchBean(FutureBenchMarkBean benchBean) {
        this.benchBean = benchBean;
    }
    private static final class FutureMultiManagerHolder {

        public static FutureBenchMarkManager manager = new FutureBenchMarkManager();

    }

    public static FutureBenchMarkManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Writes straight through to the stored bean's enabled flag, so setBenchBean must be called
     * first; with no bean set this throws NullPointerException.
     */
    public void setBeanIsChecked(boolean ischeck){
         benchBean.setEnabled(ischeck);
    }
}
