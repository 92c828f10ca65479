/*
 * Routes each incoming Message to a private method chosen by msg.what, and that method sends one
 * asynchronous request through TBService. The payload in msg.obj is a prebuilt RequestBody, a
 * String token or id, or a Map of named strings, depending on the code. Most callbacks post the
 * parsed response body onto RxBus for whatever subscriber waits for that result type. Some store
 * the result in a manager singleton instead, and some discard it. Several requests read the token
 * saved under "session" in SharedPreferenceHelper at send time, so it must be stored before those
 * messages arrive. doGetuiMessage makes no network call; it parses a pushed JSON string and may
 * raise a local notification.
 */
package com.garriro.tbapp.network.request;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.RequestUpgradeBody;
import com.garriro.tbapp.model.TBNoticeManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.TimeHistoryDataManage;
import com.garriro.tbapp.model.TradeAccountManager;
import com.garriro.tbapp.model.bean.BindErrorBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.model.body.MachineBody;
import com.garriro.tbapp.model.body.UploadTradesBody;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.SessionCheckedCallback;
import com.garriro.tbapp.network.TBService;
import com.garriro.tbapp.network.response.AssetInfoResult;
import com.garriro.tbapp.network.response.AuthorizationResult;
import com.garriro.tbapp.network.response.BindSocialInfoResult;
import com.garriro.tbapp.network.response.BrokerResult;
import com.garriro.tbapp.network.response.CachedUserResult;
import com.garriro.tbapp.network.response.ChangeBindPhoneResult;
import com.garriro.tbapp.network.response.ChannelResult;
import com.garriro.tbapp.network.response.DeregisterResult;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.JwtTokenResult;
import com.garriro.tbapp.network.response.LoginResult;
import com.garriro.tbapp.network.response.LoginResult8;
import com.garriro.tbapp.network.response.LogoutResult;
import com.garriro.tbapp.network.response.MobileResult;
import com.garriro.tbapp.network.response.MobileVerificationResult;
import com.garriro.tbapp.network.response.RefreshTokenResult;
import com.garriro.tbapp.network.response.ResetPwdResult;
import com.garriro.tbapp.network.response.SocialBindResult;
import com.garriro.tbapp.network.response.SocialBindUserResult;
import com.garriro.tbapp.network.response.TradeChannelResult;
import com.garriro.tbapp.network.response.TradeStatusResult;
import com.garriro.tbapp.network.response.TraderResult;
import com.garriro.tbapp.network.response.UpgradeResult;
import com.garriro.tbapp.network.response.UploadMachineInfoResult;
import com.garriro.tbapp.network.response.UserCachedResult;
import com.garriro.tbapp.network.response.UserInfoResult;
import com.garriro.tbapp.network.response.WxAndPhoneLoginResult;
import com.garriro.tbapp.network.response.WxRegisterResult;
import com.garriro.tbapp.push.NotificationHelper;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.wechat.WXUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Silences the unchecked-cast warnings from turning msg.obj into generic Map types in
 * handleMessage.
 */
@SuppressWarnings("unchecked")
public class RequestController extends AbstractController {

    /**
     * The service is fetched from RetrofitServiceFactory on every request rather than held in a
     * field, so each call uses whatever instance the factory returns at that moment.
     */
    private TBService getTBService() {

        return RetrofitServiceFactory.getTBService();
    }

    /**
     * The type of msg.obj must match the case: a wrong type throws ClassCastException when it is
     * cast, and a null obj throws NullPointerException in the cases that call toString on it.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MsgDef.MSG_DEF_QUERY_TRADERS:
                getTraders(msg.obj);
                break;
            case MsgDef.MSG_DEF_QUERY_TRADE_CHANNELS:
                getTraderChannels(msg.obj);
                break;
            case MsgDef.MSG_DEF_LOGIN_8:
                userLogin8(msg.obj);
                break;
            case MsgDef.MSG_GE_TUI_MESSAGE:
                // The raw push payload arrives as a JSON string; the parsing and all empty-input
                // checks happen inside doGetuiMessage.
                doGetuiMessage(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_USER_AUTHORIZATION:
                // An empty string is allowed here, because getUserAuthorization then falls back to
                // the stored session.
                String session = msg.obj.toString();
                getUserAuthorization(session);
                break;
            case MsgDef.MSG_GET_BROKER_ALL:
                String accessToken = msg.obj.toString();
                getAllBroker(accessToken);
                break;
            case MsgDef.MSG_GET_BROKER_CHANNEL_INFO:
                // The map needs the keys "authorization" and "comdid"; a missing key passes null
                // to the service for that argument.
                Map<String, String> map = (Map<String, String>) msg.obj;
                getChannelInfo(map);
                break;
            case MsgDef.MSG_REFRESH_TOKEN:
                refreshToken(msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_BIND_USER:
                // The map needs "unionId" for the query, plus "account" and "password", which are
                // copied onto the result.
                Map<String, String> wxMap = (Map<String, String>) msg.obj;
                getSocialBindUser(wxMap);
                break;
            case MsgDef.MSG_DEF_GET_USER_MOBILE:
                getUserMobile(msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION:
                getMobileVerification(msg.obj);
                break;
            case MsgDef.MSF_DEF_SOCIAL_BIND:
                doSocialBind(msg.obj);
                break;
            case MsgDef.MSG_DEF_WX_OR_PHONE_LOGIN:
                // The map must hold a JSON string under "body" and a WXUserInfo under "object";
                // the second is attached to the login result.
                doWxOrPhoneLogin(((Map<String, Object>) msg.obj));
                break;
            case MsgDef.MSG_DEF_WX_REGISTER:
                wxRegister(msg.obj);
                break;
            case MsgDef.MSG_DEF_LOGOUT:
                userLogout(msg.obj.toString());
                break;
            case MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL:
                checkUserBindInfo(msg.obj.toString());
                break;
            case MsgDef.MSG_DEF_USER_ASSET:
                // This case and MSG_DEF_USER_INFO ignore msg.obj and read their token from
                // preferences instead.
                searchUserAsset();
                break;
            case MsgDef.MSG_DEF_USER_INFO:
                getUserInfo();
                break;
            case MsgDef.MSG_DEF_RESET_PSW:
                resetUserPsw(msg.obj);
                break;
            case MsgDef.MSG_DEF_CHANGE_BIND_USER_PHONE:
                changeBindUserPhone(msg.obj);
                break;
            case MsgDef.MSG_DEF_RESET_PSW_BY_PHONE:
                userPswResetByPhone(msg.obj);
                break;
            case MsgDef.MSG_DEF_UPDATE_USER_WX_INFO:
                updateUserWxInfo(msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO:
                String unionId = msg.obj.toString();
                getUserBindWxInfo(unionId);
                break;
            case MsgDef.MSG_DEF_GET_UPGRADE_INFO:
                // The version string is placed in the JSON body of the upgrade check.
                String version = msg.obj.toString();
                getApplicationUpgradeInfo(version);
                break;
            case MsgDef.MSG_DEF_DEREGISTER:
                deregisterUser(msg.obj);
                break;
            case MsgDef.MSG_DEF_TRADER_STATUS:
                // The map needs "trader" and "broker_id", which become the single entry of the
                // uploaded trader list.
                uploadTraderStatus((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_DEF_UPLOAD_MACHINE_ID:
                // The map needs "mac" and "tbversion" for the machine id and version fields.
                uploadMachineInfo((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_OAUTH_JWT_TOKEN:
                updateJwtToken(msg.obj.toString());
                break;
            default:
                break;
        }
        // Returns true for every code, including unmatched ones that fall through to default.
        return true;
    }


    /**
     * Wraps the JSON string under "body" as an application/json RequestBody. On a response, the
     * WXUserInfo under "object" and the account string under "account" are copied onto the
     * LoginResult before it is posted. A null body is still posted, and only a null Response skips
     * the post.
     */
    private void userLogin(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, (String) params.get("body"));
        Call<LoginResult> call = getTBService().postLoginRequest(requestBody);
        call.enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                if (response != null) {
                    LoginResult loginResult = response.body();
                    if (loginResult != null) {
                        loginResult.setUserInfo((WXUserInfo) params.get("object"));
                        loginResult.setUserAccount((String) params.get("account"));
                    }
                    RxBus.getInstance().post(loginResult);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // On failure the error text is shown as a toast and logged, but nothing is posted,
                // so a subscriber waiting for LoginResult receives no event.
                TBToast.show(t.getLocalizedMessage());
                Logger.i(">>>-=", "登录失败》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The request is a RequestBody built by the sender. The result reaches RxBus through
     * SessionCheckedCallback.postResult rather than through onResponse directly.
     */
    private void userLogin8(Object request) {
        Call<LoginResult8> call = getTBService().postLoginRequest8((RequestBody) request);
        call.enqueue(new SessionCheckedCallback<LoginResult8>() {
            @Override
            protected void postResult(LoginResult8 result) {
                Logger.i(">>>-=", "登录请求响应");
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Logger.i(">>>-=", "登录失败》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Writes the trader list straight into TradeAccountManager rather than posting it. A non-empty
     * list is stored with an empty error string. Otherwise an empty list is stored with the server
     * error message, or "" when there is no error object. For example, a response with zero
     * traders and the error message "expired" produces setAccountList([], "expired").
     */
    private void getTraders(Object body) {
        Call<TraderResult> call = getTBService().postQueryTraders((RequestBody) body);
        call.enqueue(new SessionCheckedCallback<TraderResult>() {
            @Override
            protected void postResult(TraderResult result) {
                if (result.getResult() != null && result.getResult().getTraders().size() > 0) {
                    TradeAccountManager.getInstance().setAccountList(result.getResult().getTraders(), "");
                } else {
                    TradeAccountManager.getInstance().setAccountList(new ArrayList<>(), result.getError() != null ? result.getError().getMessage() : "");
                }

            }
        });
    }

    /**
     * Posts the channel result unchanged; no filtering or storage happens here.
     */
    private void getTraderChannels(Object body) {
        Call<TradeChannelResult> call = getTBService().postQueryTraderChannels((RequestBody) body);
        call.enqueue(new SessionCheckedCallback<TradeChannelResult>() {
            @Override
            protected void postResult(TradeChannelResult result) {
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * Returns silently on an empty string, unparsable JSON, or a notice without content, and does
     * nothing when the notice carries an error message. The content is passed through
     * TBQuantMutualManager.analysisData to get the JSON list that is parsed below.
     */
    private void doGetuiMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        GeTuiNoticeResult noticeResult = JsonUtil.json2Object(message, GeTuiNoticeResult.class);
        if (noticeResult == null || noticeResult.getContent() == null) return;
        if (TextUtils.isEmpty(noticeResult.getErrorMsg())) {
            String noticeData = TBQuantMutualManager.getTBQuantInstance().analysisData(noticeResult.getContent());
            NotificationHelper mNotificationHelper;
            String contentTitle = null;
            String contentText = null;
            // Only the "notify.list" topic fills in the title and text. Any other topic leaves
            // both null, so no notification is raised for it.
            if (noticeResult.getTopic().equals("notify.list")) {
                List<TbQuantMsgBean> msgBeans = JsonUtil.jsonToArrayList(noticeData, TbQuantMsgBean.class);
                // The parsed beans are attached to the notice before showView sees it, so the
                // manager gets the list rather than the raw content.
                noticeResult.setData(msgBeans);
                if (msgBeans != null && msgBeans.size() > 0) {
                    // A notification is built only when TBNoticeManager.showView accepts the
                    // notice. Otherwise the title and text stay null.
                    if (TBNoticeManager.getInstance().showView(noticeResult)) {
                        // When the list holds several messages, only the first one supplies the
                        // notification's title and text.
                        TbQuantMsgBean dataBean = msgBeans.get(0);
                        contentTitle = dataBean.getMessageDescribe();
                        contentText = dataBean.getMessageData();
                    }
                }
            }
            // A notification appears only when both the title and the text are non-empty; an empty
            // message field suppresses it entirely.
            if (!TextUtils.isEmpty(contentTitle) && !TextUtils.isEmpty(contentText)) {
                mNotificationHelper = new NotificationHelper(TBApplication.getAppContext(), 3);
                NotificationCompat.Builder builder = mNotificationHelper.getNotification(contentTitle, contentText);
                builder.setLights(Color.GREEN, 1000, 1000);
                builder.setLights(ResourceUtils.getColor(R.color.text_red), 300, 350);
                // The vibration pattern alternates off and on durations in milliseconds, starting
                // with a delay: wait 100, vibrate 200, wait 300, vibrate 400.
                long[] pattern = {100, 200, 300, 400};
                builder.setVibrate(pattern);
                mNotificationHelper.notify(1001, builder);
            }
        }
    }

    /**
     * A null or empty session is replaced by the stored "session" value before the request is
     * sent.
     */
    private void getUserAuthorization(String session) {
        if (TextUtils.isEmpty(session)) {
            session = SharedPreferenceHelper.getString("session");
        }
        Call<AuthorizationResult> call = getTBService().getUserAuthorizationInfo(session);
        call.enqueue(new Callback<AuthorizationResult>() {
            @Override
            public void onResponse(Call<AuthorizationResult> call, Response<AuthorizationResult> response) {
                // Retrofit's body() is null for an unsuccessful HTTP status, so subscribers can
                // receive null here.
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<AuthorizationResult> call, Throwable t) {
                // On a network failure an empty AuthorizationResult is posted, so subscribers
                // still get an event they can test for missing data.
                AuthorizationResult authorizationResult = new AuthorizationResult();
                RxBus.getInstance().post(authorizationResult);
            }
        });
    }

    /**
     * Uses the same pattern as getUserAuthorization: the body is posted on a response, and an
     * empty BrokerResult is posted on failure.
     */
    private void getAllBroker(String accessToken) {
        Call<BrokerResult> call = getTBService().getBrokerAll(accessToken);
        call.enqueue(new Callback<BrokerResult>() {
            @Override
            public void onResponse(Call<BrokerResult> call, Response<BrokerResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<BrokerResult> call, Throwable t) {
                RxBus.getInstance().post(new BrokerResult());
            }
        });
    }

    private void getChannelInfo(Map<String, String> map) {
        // The third argument is always the fixed literal "CTP"; only the authorization and the id
        // come from the message map.
        Call<ChannelResult> call = getTBService().getChannelResult(map.get("authorization"), map.get("comdid"), "CTP");
        call.enqueue(new Callback<ChannelResult>() {
            @Override
            public void onResponse(Call<ChannelResult> call, Response<ChannelResult> response) {
                RxBus.getInstance().post(response.body());
            }

            // Nothing is posted on failure, so a subscriber waiting for ChannelResult receives no
            // event.
            @Override
            public void onFailure(Call<ChannelResult> call, Throwable t) {

            }
        });
    }

    /**
     * The refresh request body comes prebuilt from the sender. The body is posted on a response,
     * and nothing is posted on failure.
     */
    private void refreshToken(Object body) {
        Call<RefreshTokenResult> call = getTBService().postRefreshToken((RequestBody) body);
        call.enqueue(new Callback<RefreshTokenResult>() {
            @Override
            public void onResponse(Call<RefreshTokenResult> call, Response<RefreshTokenResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<RefreshTokenResult> call, Throwable t) {

            }
        });
    }

    private void getSocialBindUser(Map<String, String> params) {
        // The second argument is always the fixed string "2", and only the union id varies.
        Call<SocialBindUserResult> call = getTBService().getBindUser(params.get("unionId"), "2");
        call.enqueue(new Callback<SocialBindUserResult>() {
            @Override
            public void onResponse(Call<SocialBindUserResult> call, Response<SocialBindUserResult> response) {
                Logger.i(">>>-=", "正常响应");
                SocialBindUserResult socialBindUserResult = response.body();
                // A null body ends here without a post, unlike most handlers in this class, which
                // post null.
                if (socialBindUserResult == null) return;
                // The caller's account and password ride along on the result, so the subscriber
                // receives the lookup and the credentials in one object.
                socialBindUserResult.setAccount(params.get("account"));
                socialBindUserResult.setPsw(params.get("password"));
                RxBus.getInstance().post(socialBindUserResult);
            }

            @Override
            public void onFailure(Call<SocialBindUserResult> call, Throwable t) {
                Logger.i(">>>-=", "错误响应》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Logs and posts the body on a response, possibly null; a failure is only logged.
     */
    private void getUserMobile(Object wxBody) {
        Call<MobileResult> call = getTBService().getUserMobileInfo((RequestBody) wxBody);
        call.enqueue(new Callback<MobileResult>() {
            @Override
            public void onResponse(Call<MobileResult> call, Response<MobileResult> response) {
                Logger.i(">>>-=", "getUserMobile success>" + String.valueOf(response.body()));
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileResult> call, Throwable t) {
                Logger.i(">>>-=", "getUserMobile>" + t.getLocalizedMessage());
            }
        });
    }

    private void getMobileVerification(Object wxBody) {
        Call<MobileVerificationResult> call = getTBService().getMobileVerification((RequestBody) wxBody);
        call.enqueue(new Callback<MobileVerificationResult>() {
            @Override
            public void onResponse(Call<MobileVerificationResult> call, Response<MobileVerificationResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileVerificationResult> call, Throwable t) {
                Logger.e(">>>-=", "getUserMobileVerification>" + t.getLocalizedMessage());
                // The failure is turned into a MobileVerificationResult whose BindErrorBean
                // carries the throwable's message, so subscribers get a result with an error set
                // instead of no event.
                MobileVerificationResult verificationResult = new MobileVerificationResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                verificationResult.setError(bindErrorBean);
                RxBus.getInstance().post(verificationResult);
            }
        });
    }

    /**
     * Follows the same error wrapping as getMobileVerification: a response body is posted as is,
     * and a failure posts a SocialBindResult carrying the throwable's message.
     */
    private void doSocialBind(Object rqBody) {
        Call<SocialBindResult> call = getTBService().socialBind((RequestBody) rqBody);
        call.enqueue(new Callback<SocialBindResult>() {
            @Override
            public void onResponse(Call<SocialBindResult> call, Response<SocialBindResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<SocialBindResult> call, Throwable t) {
                Logger.i(">>>-=", "SocialBind error>" + t.getLocalizedMessage());
                SocialBindResult socialBindResult = new SocialBindResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                socialBindResult.setError(bindErrorBean);
                RxBus.getInstance().post(socialBindResult);
            }
        });
    }

    /**
     * Works like userLogin but attaches only the WXUserInfo under "object"; no account string is
     * copied.
     */
    private void doWxOrPhoneLogin(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, (String) params.get("body"));
        Call<WxAndPhoneLoginResult> call = getTBService().wxOrPhoneLogin(requestBody);
        call.enqueue(new Callback<WxAndPhoneLoginResult>() {
            @Override
            public void onResponse(Call<WxAndPhoneLoginResult> call, Response<WxAndPhoneLoginResult> response) {
                if (response != null) {
                    WxAndPhoneLoginResult loginResult = response.body();
                    if (loginResult != null) {
                        loginResult.setWxInfo((WXUserInfo) params.get("object"));
                    }
                    RxBus.getInstance().post(loginResult);
                }
            }

            @Override
            public void onFailure(Call<WxAndPhoneLoginResult> call, Throwable t) {
                Logger.i(">>>-=", "wx or phone Login>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The register body comes prebuilt. The body is posted on a response, and a failure is only
     * logged.
     */
    private void wxRegister(Object wxBody) {
        Call<WxRegisterResult> call = getTBService().wxRegister((RequestBody) wxBody);
        call.enqueue(new Callback<WxRegisterResult>() {
            @Override
            public void onResponse(Call<WxRegisterResult> call, Response<WxRegisterResult> response) {
                Logger.i(">>>-=", "wxRegister  success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<WxRegisterResult> call, Throwable t) {
                Logger.i(">>>-=", "wxLogin>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Posts the LogoutResult body on any response; a failure is only logged and nothing is posted.
     */
    private void userLogout(String token) {
        // The session to end comes with the message, as the sender read it before logging out.
        Call<LogoutResult> call = getTBService().doLogout(token);
        call.enqueue(new Callback<LogoutResult>() {
            @Override
            public void onResponse(Call<LogoutResult> call, Response<LogoutResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<LogoutResult> call, Throwable t) {
                Logger.i(">>>-=", "userLogout>" + t.getLocalizedMessage());
            }
        });
    }

    private void checkUserBindInfo(String accessToken) {
        // The token is queried together with the fixed integer 2.
        Call<BindSocialInfoResult> call = getTBService().checkBindInfo(accessToken, 2);
        call.enqueue(new Callback<BindSocialInfoResult>() {
            @Override
            public void onResponse(Call<BindSocialInfoResult> call, Response<BindSocialInfoResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<BindSocialInfoResult> call, Throwable t) {
                // As with social binding, a failure posts a result whose error holds the
                // throwable's message.
                BindSocialInfoResult bindSocialInfoResult = new BindSocialInfoResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                bindSocialInfoResult.setError(bindErrorBean);
                RxBus.getInstance().post(bindSocialInfoResult);
            }
        });
    }

    /**
     * The token is read from preferences at send time, so a session saved after this message was
     * sent is not used.
     */
    private void searchUserAsset() {
        String token = SharedPreferenceHelper.getString("session");
        Call<AssetInfoResult> call = getTBService().searchAsset(token);
        call.enqueue(new Callback<AssetInfoResult>() {
            @Override
            public void onResponse(Call<AssetInfoResult> call, Response<AssetInfoResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<AssetInfoResult> call, Throwable t) {
                Logger.i(">>>-=", "UserAsset>" + t.getLocalizedMessage());
            }
        });
    }

    private void getUserInfo() {
        String token = SharedPreferenceHelper.getString("session");
        Logger.i(">>>-=", "user info>");
        Call<UserInfoResult> call = getTBService().userInfo(token);
        call.enqueue(new Callback<UserInfoResult>() {
            @Override
            public void onResponse(Call<UserInfoResult> call, Response<UserInfoResult> response) {
                Logger.i(">>>-=", "onResponse>");
                // The result is posted only when both the response and its body are present;
                // otherwise nothing reaches RxBus and a subscriber waits without an event.
                if (response != null && response.body()!=null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    new UserInfoResult();
                    Logger.i(">>>-=", "response is null");
                }
            }

            @Override
            public void onFailure(Call<UserInfoResult> call, Throwable t) {
                Logger.i(">>>-=", "UserInfo>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Posts ResetPwdResult, the same type that userPswResetByPhone posts, so a subscriber cannot
     * tell the two resets apart by type alone.
     */
    private void resetUserPsw(Object pswBody) {
        Call<ResetPwdResult> call = getTBService().restPwd((RequestBody) pswBody);
        call.enqueue(new Callback<ResetPwdResult>() {
            @Override
            public void onResponse(Call<ResetPwdResult> call, Response<ResetPwdResult> response) {
                Logger.i(">>>-=", "reset psw  success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ResetPwdResult> call, Throwable t) {
                Logger.i(">>>-=", "reset psw>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The prebuilt phone-change body is sent. The body is posted on a response, and a failure is
     * only logged.
     */
    private void changeBindUserPhone(Object phoneBody) {
        Call<ChangeBindPhoneResult> call = getTBService().changeMobile((RequestBody) phoneBody);
        call.enqueue(new Callback<ChangeBindPhoneResult>() {
            @Override
            public void onResponse(Call<ChangeBindPhoneResult> call, Response<ChangeBindPhoneResult> response) {
                Logger.i(">>>-=", "bind phone success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ChangeBindPhoneResult> call, Throwable t) {
                Logger.i(">>>-=", "bind phone >" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Uses a different endpoint from resetUserPsw but delivers through the same ResetPwdResult
     * type on RxBus.
     */
    private void userPswResetByPhone(Object pswBody) {
        Call<ResetPwdResult> call = getTBService().userPswReset((RequestBody) pswBody);
        call.enqueue(new Callback<ResetPwdResult>() {
            @Override
            public void onResponse(Call<ResetPwdResult> call, Response<ResetPwdResult> response) {
                Logger.i(">>>-=", "reset psw  success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ResetPwdResult> call, Throwable t) {
                Logger.i(">>>-=", "reset psw>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the cached user info and drops both outcomes, so nothing is posted and no subscriber
     * is told whether the update succeeded.
     */
    private void updateUserWxInfo(Object wxCachedUserBean) {
        Call<CachedUserResult> call = getTBService().cachedUserInfo((RequestBody) wxCachedUserBean);
        call.enqueue(new Callback<CachedUserResult>() {
            @Override
            public void onResponse(Call<CachedUserResult> call, Response<CachedUserResult> response) {

            }

            @Override
            public void onFailure(Call<CachedUserResult> call, Throwable t) {

            }
        });
    }

    private void getUserBindWxInfo(String unionId) {
        // The union id is queried together with the fixed integer 2. The body is posted on a
        // response, and a failure is only logged.
        Call<UserCachedResult> call = getTBService().getUserWxBindInfo(unionId, 2);
        call.enqueue(new Callback<UserCachedResult>() {
            @Override
            public void onResponse(Call<UserCachedResult> call, Response<UserCachedResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UserCachedResult> call, Throwable t) {
                Logger.i(">>>-=", "failure >" + t.getLocalizedMessage());
            }
        });
    }

    private void getApplicationUpgradeInfo(String version) {
        // Builds the JSON request in place: method "check_version", file date 0, empty md5,
        // product id 900, the given version, and the phone stored under "loginPhone" as the user.
        RequestUpgradeBody requestUpgradeBody = new RequestUpgradeBody();
        requestUpgradeBody.setMethod("check_version");
        RequestUpgradeBody.ParamsBean paramsBean = new RequestUpgradeBody.ParamsBean();
        paramsBean.setFile_date(0);
        paramsBean.setFile_md5("");
        paramsBean.setProduct_id(900);
        paramsBean.setUser(SharedPreferenceHelper.getString("loginPhone"));
        paramsBean.setVersion(version);
        requestUpgradeBody.setParams(paramsBean);
        String rq = JsonUtil.object2JsonString(requestUpgradeBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, rq);

        Call<UpgradeResult> call = getTBService().getUpgradeInfo(body);
        call.enqueue(new Callback<UpgradeResult>() {
            @Override
            public void onResponse(Call<UpgradeResult> call, Response<UpgradeResult> response) {
                if(response.body() !=null && response.body().getResult() != null){
                    Logger.i(">>>-=", "upgradeInfo>" + response.body().getResult().getSoft().toString());
                }
                // The body is posted whether or not it or its result is null; the check above only
                // guards the log line.
                RxBus.getInstance().post(response.body());
            }

            // Nothing is posted on failure, so a subscriber waiting for UpgradeResult receives no
            // event.
            @Override
            public void onFailure(Call<UpgradeResult> call, Throwable t) {

            }
        });
    }

    /**
     * The prebuilt deregister body is sent. The body is posted on a response, and nothing is
     * posted on failure.
     */
    private void deregisterUser(Object wxBody) {
        Call<DeregisterResult> call = getTBService().userDeregister((RequestBody) wxBody);
        call.enqueue(new Callback<DeregisterResult>() {
            @Override
            public void onResponse(Call<DeregisterResult> call, Response<DeregisterResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<DeregisterResult> call, Throwable t) {

            }
        });
    }

    private void uploadTraderStatus(Map<String, String> params) {
        // Wraps the single trader and broker id from the map in a one-element list, because the
        // body's traders field is a list.
        UploadTradesBody tradesBody = new UploadTradesBody();
        List<UploadTradesBody.TradeBody> traders = new ArrayList<>();
        UploadTradesBody.TradeBody trade = new UploadTradesBody.TradeBody();
        trade.setTrader(params.get("trader"));
        trade.setBroker_id(params.get("broker_id"));
        traders.add(trade);
        tradesBody.setTraders(traders);
        String rq = JsonUtil.object2JsonString(tradesBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, rq);
        // The stored session goes with the upload, and both callbacks are empty, so the outcome is
        // not reported anywhere.
        Call<TradeStatusResult> call = getTBService()
                .uploadTradeStatus(SharedPreferenceHelper.getString("session"), body);
        call.enqueue(new Callback<TradeStatusResult>() {
            @Override
            public void onResponse(Call<TradeStatusResult> call, Response<TradeStatusResult> response) {

            }

            @Override
            public void onFailure(Call<TradeStatusResult> call, Throwable t) {

            }
        });
    }

    private void uploadMachineInfo(Map<String, String> params) {
        // The machine name is always "android"; the id and version come from the "mac" and
        // "tbversion" entries and are null if those keys are missing.
        MachineBody tradesBody = new MachineBody();
        tradesBody.setMachine_id(params.get("mac"));
        tradesBody.setMachine_name("android");
        tradesBody.setVersion(params.get("tbversion"));
        String rq = JsonUtil.object2JsonString(tradesBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, rq);
        Call<UploadMachineInfoResult> call = getTBService()
                .uploadMachineInfo(SharedPreferenceHelper.getString("session"), body);
        call.enqueue(new Callback<UploadMachineInfoResult>() {
            @Override
            public void onResponse(Call<UploadMachineInfoResult> call, Response<UploadMachineInfoResult> response) {
                // Unlike uploadTraderStatus, this upload posts its response body, possibly null,
                // to RxBus.
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UploadMachineInfoResult> call, Throwable t) {

            }
        });
    }

    private void updateJwtToken(String accessToken) {
        // Requests a token for the fixed scope string "history_quote_info" using the given access
        // token.
        Call<JwtTokenResult> call = getTBService().getjwtToken(accessToken, "history_quote_info");
        call.enqueue(new Callback<JwtTokenResult>() {
            @Override
            public void onResponse(Call<JwtTokenResult> call, Response<JwtTokenResult> response) {
                // When the body or its result is missing, the three managers keep whatever auth
                // header they already had.
                if(response.body() != null && response.body().getResult() != null){
                    // The same access token goes to the time, K-line and history quote managers,
                    // so all three authenticate with one token after each refresh.
                    TimeDataManage.getInstance().setAuthHead(response.body().getResult().getAccess_token());
                    KLineManager.getInstance().setAuthHead(response.body().getResult().getAccess_token());
                    TimeHistoryDataManage.getInstance().setAuthHead(response.body().getResult().getAccess_token());
                }
            }

            @Override
            public void onFailure(Call<JwtTokenResult> call, Throwable t) {
                // A failure is only logged, and the managers keep their previous headers.
                Logger.i(">>>-==", "请求token 失败");
            }
        });
    }
}
