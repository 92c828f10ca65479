/*
 * Plain mutable holder for a response with three independent parts: WeChat user info, a bind error
 * and a login result. No setter checks or links the others, so any part, or all of them, may be
 * null.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.BindErrorBean;
import com.garriro.tbapp.model.bean.WxAndPhoneLoginBean;
import com.garriro.tbapp.wechat.WXUserInfo;

public class WxAndPhoneLoginResult {

    private WXUserInfo wxInfo;

    private BindErrorBean error;
    private WxAndPhoneLoginBean result;

    public WXUserInfo getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(WXUserInfo wxInfo) {
        this.wxInfo = wxInfo;
    }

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
