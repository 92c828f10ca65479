/*
 * Pairs a BindErrorBean with a WxAndPhoneLoginBean result as two independent fields. Nothing here
 * requires exactly one of them to be set, so a reader checks each for null.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.BindErrorBean;
import com.garriro.tbapp.model.bean.WxAndPhoneLoginBean;

public class PhoneLoginResult {
    private BindErrorBean error;
    private WxAndPhoneLoginBean result;

    public BindErrorBean getError() {
        return error;
    }

    public void setError(BindErrorBean error) {
        this.error = error;
    }

    public WxAndPhoneLoginBean getResult() {
        return result;
    }

    public void setResult(WxAndPhoneLoginBean result) {
        this.result = result;
    }
}
