/*
 * Lazily created singleton with two bean slots, one for futures and one for stocks; the isFuture
 * flag picks the slot on both get and set, so each side is replaced independently.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.model.bean.FutureMultiBean;

public class FutureMultiManager {
    private FutureMultiBean futureMultiBean;
    private FutureMultiBean stockMultiBean;

    private static final class FutureMultiManagerHolder {

        public static FutureMultiManager manager = new FutureMultiManager();

    }

    public static FutureMultiManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Returns null for a slot that has not been set yet.
     */
    public FutureMultiBean getMultiBean(boolean isFuture) {
        if (isFuture){
            return futureMultiBean;
        }else {
            return stockMultiBean;
        }
    }

    public void setMultiBean(FutureMultiBean multiBean ,boolean isFuture) {
        if (isFuture){
            futureMultiBean = multiBean;
        }else {
            stockMultiBean = multiBean;
        }
    }
}
