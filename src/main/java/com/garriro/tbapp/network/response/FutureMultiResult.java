/*
 * Carries a FutureMultiBean together with an error message and an isFuture flag. It holds no
 * logic: until the setters are called, the references are null and the flag is false.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.FutureMultiBean;

public class FutureMultiResult {

    private String ErrorMsg;
    private FutureMultiBean multiBean;
    private boolean isFuture;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public FutureMultiBean getMultiBean() {
        return multiBean;
    }

    public void setMultiBean(FutureMultiBean multiBean) {
        this.multiBean = multiBean;
    }

    public boolean isFuture() {
        return isFuture;
    }

    public void setFuture(boolean future) {
        isFuture = future;
    }
}
