/*
 * Holds the logged-in user name, session and WeChat user info, and starts a login by handing a
 * request to MsgDispatcher instead of calling the network itself. getUser and getSession prefer
 * the in-memory field and read SharedPreferenceHelper when it is null or empty, so values written
 * by saveUserInfo or saveUserInfo8 are found after a restart. The save methods take a login reply,
 * store it in memory and in preferences, and mark the user as logged in; clearInfo and
 * clearUserAuthId reset those flags and ids. The instance is created eagerly when the class loads.
 */
package com.garriro.tbapp.model;

import android.os.Build;
import android.text.TextUtils;

import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.bean.WxAndPhoneLoginBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.network.response.BaseRequest;
import com.garriro.tbapp.network.response.LoginResult8;
import com.garriro.tbapp.network.response.RequestLogin;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.wechat.WXUserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginInfo {
    private static LoginInfo outInstance = new LoginInfo();
    private String user; //账户
    private String session;
    private WXUserInfo wxInfo;

    public WXUserInfo getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(WXUserInfo wxInfo) {
        this.wxInfo = wxInfo;
    }


    public static LoginInfo getInstance() {
        return outInstance;
    }

    /**
     * On Android versions above O the request also carries product id 900, biz number, machine id
     * and source, and it is sent as a map holding the account, the JSON text and the WeChat user
     * info under MSG_DEF_WX_OR_PHONE_LOGIN. On older versions only user, password and version are
     * set, and the JSON is wrapped in an OkHttp RequestBody sent under MSG_DEF_LOGIN_8. The reply
     * is handled by whatever receives those messages.
     */
    public void loginByPhoneNumber(String user, String psw, int source, String bizNo, String oaid, String imei, WXUserInfo userInfo) {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
            RequestLogin requestLogin = new RequestLogin();
            requestLogin.setUser(user);
            requestLogin.setPwd(psw);
            requestLogin.setVersion(AppUtils.getVersionName(null));
            requestLogin.setMac("");
            requestLogin.setProduct_id(900);
            requestLogin.setBiz_no(bizNo);
            // The OAID is preferred; the IMEI is used only when the OAID is null or empty.
            requestLogin.setMachine_id(TextUtils.isEmpty(oaid) ? imei : oaid);
            requestLogin.setSource(source);
            String rq = JsonUtil.object2JsonString(requestLogin);
            Map<String, Object> params = new HashMap<>();
            params.put("account", user);
            params.put("body", rq);
            params.put("object",userInfo);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_WX_OR_PHONE_LOGIN, params);
        }else {
            RequestLogin requestLogin = new RequestLogin();
            requestLogin.setUser(user);
            requestLogin.setPwd(psw);
            requestLogin.setVersion(AppUtils.getVersionName(null));
            String rq = JsonUtil.object2JsonString(requestLogin);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, rq);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGIN_8, body);
        }
    }

    /**
     * getUser and getSession read the "tbUser" and "session" keys, so writing them here lets the
     * values survive a restart. "refreshToken" keeps the refresh token of the login reply.
     */
    public void saveUserInfo(WxAndPhoneLoginBean result, WXUserInfo userInfo){
        setUser(result.getUser());
        setWxInfo(userInfo);
        setSession(result.getSession());
        SharedPreferenceHelper.putString("loginPhone", result.getUser());
        SharedPreferenceHelper.putString("userSession", result.getSession());
        SharedPreferenceHelper.putString("tbUser", result.getUser());
        SharedPreferenceHelper.putString("session", result.getSession());
        SharedPreferenceHelper.putString("refreshToken", result.getRefresh_token());
        SharedPreferenceHelper.putBoolean("loginBefore", true);
        TBQuantMutualManager.getTBQuantInstance().setLoginInfo(true);
        SharedPreferenceHelper.setTouristMode(false);
    }

    /**
     * Writes only "tbUser" and "session", unlike saveUserInfo, so "loginPhone", "userSession" and
     * "refreshToken" keep whatever they held before.
     */
    public void saveUserInfo8(LoginResult8 result){
        setUser(result.getResult().getUser());
        setSession(result.getResult().getSession());
        SharedPreferenceHelper.putString("tbUser", result.getResult().getUser());
        SharedPreferenceHelper.putString("session", result.getResult().getSession());
        SharedPreferenceHelper.putBoolean("loginBefore", true);
        TBQuantMutualManager.getTBQuantInstance().setLoginInfo(true);
        SharedPreferenceHelper.setTouristMode(false);
    }

    private RequestBody getRequestBody(BaseRequest baseRequest) {
        String rq = JsonUtil.object2JsonString(baseRequest);
        MediaType mediaType = MediaType.parse("application/json");
        return RequestBody.create(mediaType, rq);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a field set to "" also falls back to the
     * stored value.
     */
    public String getUser() {
        return TextUtils.isEmpty(user) ? SharedPreferenceHelper.getString("tbUser") : user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSession() {
        return TextUtils.isEmpty(session) ? SharedPreferenceHelper.getString("session") : session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Local logout: blanks the stored quant id, the session field and the "loginBefore" flag, then
     * resets the quant and trade login state. The user name field and the stored "tbUser" value
     * are not touched.
     */
    public void clearInfo(){
        clearUserAuthId();
        setSession("");
        SharedPreferenceHelper.putBoolean("loginBefore", false);
        TBQuantMutualManager.getTBQuantInstance().resetData();
        TradeDataManager.getInstance().getLogin().setLogin(false);
    }

    public void clearUserAuthId(){
        // The value stored under the current quant id is blanked before the id itself is cleared;
        // in the reverse order getTbQuantId would no longer return that key.
        SharedPreferenceHelper.putString(SharedPreferenceHelper.getTbQuantId(), "");
        SharedPreferenceHelper.setTbQuantID("");
    }
}
