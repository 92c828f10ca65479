/*
 * Turns incoming Message objects into asynchronous Retrofit calls on the service from
 * RetrofitServiceFactory, then relays each reply to the rest of the app. handleMessage chooses a
 * private request method by msg.what and, for all but one code, passes msg.obj to it as a Map of
 * named parameters. Each request method enqueues one call. In the callback it copies values from
 * that same Map onto the response body, then posts the body on RxBus, hands it to
 * TBQuantMutualManager, or writes the "onlineState" preference. The system radar path also unpacks
 * a Base64, gzip-compressed "Content" string with analysisData before parsing it into TbRadarBean
 * objects.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.model.bean.TbCallResult;
import com.garriro.tbapp.model.bean.TbConnectedUserBean;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBQuantService;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.ScanUserInfoResult;
import com.garriro.tbapp.network.response.SubscribeNotifyResult;
import com.garriro.tbapp.network.response.SystemStrategyRadarListResult;
import com.garriro.tbapp.network.response.SystemStrategyResult;
import com.garriro.tbapp.util.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TBQuantMutualController extends AbstractController {
    /**
     * Log tag for most requests; the unbind and user-info callbacks log under their own ">>>=="
     * and ">>>-=" tags.
     */
    private static final String TAG = "TBQuantMutualController>>>";
    /**
     * Asks the factory for the service on every request instead of keeping it in a field.
     */
    private TBQuantService getTBQuantService() {
        return RetrofitServiceFactory.getTBQuantService();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every case except MSG_DEF_SYSTEM_NOTICE casts msg.obj to Map<String, Object>, so an obj
        // of another type throws ClassCastException here. Codes with no case go straight to the
        // superclass.
        switch (msg.what) {
            case MsgDef.MSG_DEF_GET_CONNECTED_USER:
                queryConnectedUser((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_TBQUANT_CALL:
                doCallTBQuantService((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_DEF_BIND_GE_TUI:
                doBindGetui((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_USER_VERIFICATION:
                doUserVerification((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_DEF_UN_BIND_GE_TUI:
                unBindGetui((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_DEF_SYSTEM_NOTICE: //获取系统的雷达池
                getSystemRadarNotice();
                break;
            case MsgDef.MSG_DEF_GET_USER_INFO:
                getUserInfo((Map<String, Object>) msg.obj);
                break;
        }

        // Every message, whether handled above or not, also goes to
        // AbstractController.handleMessage, and its return value is what this method returns.
        return super.handleMessage(msg);
    }


    private void queryConnectedUser(final Map<String, Object> params) {
        // Reads "userid" and "authid" as Strings; a null params map throws NullPointerException
        // before any call is made.
        Call<TbConnectedUserBean> call = getTBQuantService().getConnectedUser((String) params.get("userid"), (String) params.get("authid"));
        call.enqueue(new Callback<TbConnectedUserBean>() {
            @Override
            public void onResponse(Call<TbConnectedUserBean> call, Response<TbConnectedUserBean> response) {
                // A reply with no body (such as an HTTP error status) posts nothing, so
                // subscribers receive neither a bean nor an ErrorMessageBean.
                if (response.body() != null) {
                    // Tags the bean with the caller's "fromType" and, when present, the
                    // CheckTokenResult stored under "object", so subscribers can tell which flow
                    // asked for it.
                    response.body().setFromType((String)params.get("fromType"));
                    if (params.get("object")!=null) {
                        response.body().setCheckTokenResult((CheckTokenResult) params.get("object"));
                    }
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<TbConnectedUserBean> call, Throwable t) {
                Logger.e(TAG, t.getLocalizedMessage());
                // The message code tells listeners which request failed.
                RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_DEF_GET_CONNECTED_USER, t.getLocalizedMessage()));
            }
        });
    }


    private void doCallTBQuantService(final Map<String, Object> params) {
        // Sends the prepared RequestBody under "tbBody"; "tbType" is only read later, inside the
        // callbacks.
        Call<TbCallResult> call = getTBQuantService().postCallRequest((RequestBody) params.get("tbBody"));
        call.enqueue(new Callback<TbCallResult>() {
            @Override
            public void onResponse(Call<TbCallResult> call, Response<TbCallResult> response) {
                if (response != null && response.body() != null) {
                    // Stores "tbType" on the result and gives it to the TBQuantMutualManager
                    // singleton instead of posting it on RxBus.
                    response.body().setTopPic((String) params.get("tbType"));
                    TBQuantMutualManager.getTBQuantInstance().setTbCallResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<TbCallResult> call, Throwable t) {
                // Failure is only logged, with tbType appended; nothing is posted.
                Logger.e(TAG, t.getMessage() + params.get("tbType"));
            }
        });
    }

    private void doBindGetui(Map<String, Object> params) {
        Call<SubscribeNotifyResult> call = getTBQuantService().bindGeTui((RequestBody) params.get("tbBody"));
        call.enqueue(new Callback<SubscribeNotifyResult>() {
            @Override
            public void onResponse(Call<SubscribeNotifyResult> call, Response<SubscribeNotifyResult> response) {
                // Only a non-null body is posted, with the call's error text logged.
                if (response.body() != null) {
                    Logger.i(TAG, "个推绑定成功》" + response.body().getErrorMsg());
                    RxBus.getInstance().post(response.body());
                }
                // Runs for any reply Retrofit delivers to onResponse, including HTTP error
                // statuses and null bodies, so "onlineState" becomes true in each of those cases.
                SharedPreferenceHelper.putBoolean("onlineState", true);
            }

            @Override
            public void onFailure(Call<SubscribeNotifyResult> call, Throwable t) {
                Logger.i(TAG, "个推绑定失败》" + t.getMessage());
                // On a network failure "onlineState" keeps its old value and an ErrorMessageBean
                // carrying MSG_DEF_BIND_GE_TUI is posted.
                RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_DEF_BIND_GE_TUI, t.getLocalizedMessage()));
            }
        });
    }

    private void unBindGetui(Map<String, Object> params) {
        Call<SubscribeNotifyResult> call = getTBQuantService().unBindGeTui((RequestBody) params.get("tbBody"));
        call.enqueue(new Callback<SubscribeNotifyResult>() {
            @Override
            public void onResponse(Call<SubscribeNotifyResult> call, Response<SubscribeNotifyResult> response) {
                // The body is never read; any reply counts as success here and clears
                // "onlineState".
                Logger.i(">>>==", "个推解绑成功>");
                SharedPreferenceHelper.putBoolean("onlineState", false);
            }

            @Override
            public void onFailure(Call<SubscribeNotifyResult> call, Throwable t) {
                // Failure leaves "onlineState" unchanged and posts nothing.
                Logger.i(">>>==", "个推解绑失败>"+t.getLocalizedMessage());
            }
        });
    }

    private void doUserVerification(final Map<String, Object> params) {
        // The request carries only "tbBody"; the other map values are attached to the reply
        // afterwards.
        Call<CheckTokenResult> call = getTBQuantService().checkUser((RequestBody) params.get("tbBody"));
        call.enqueue(new Callback<CheckTokenResult>() {
            @Override
            public void onResponse(Call<CheckTokenResult> call, Response<CheckTokenResult> response) {
                if (response != null && response.body() != null) {
                    // Map keys and fields differ in name: "nickName" fills AuthId, "pcName"
                    // HostName, "pcAddress" RemoteAddr, "fromType" type. A missing key sets that
                    // field to null.
                    response.body().setAccessToken((String) params.get("AccessToken"));
                    response.body().setTBQuantID((String) params.get("tbQuantID"));
                    response.body().setAuthId((String) params.get("nickName"));
                    response.body().setHostName((String) params.get("pcName"));
                    response.body().setRemoteAddr((String) params.get("pcAddress"));
                    response.body().setType((String) params.get("fromType"));
                    response.body().setProductId((String) params.get("ProductId"));
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<CheckTokenResult> call, Throwable t) {
                Logger.e(TAG, t.getMessage());
                // Tagged with MSG_USER_VERIFICATION so listeners can match it to this request.
                RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_USER_VERIFICATION, t.getLocalizedMessage()));
            }
        });
    }

    /***
     * 获取系统级的雷达池
     */
    private void getSystemRadarNotice() {
        // Takes no parameters; handleMessage ignores msg.obj for this code.
        Call<SystemStrategyResult> call = getTBQuantService().getSystemRadarNotice();
        call.enqueue(new Callback<SystemStrategyResult>() {
            @Override
            public void onResponse(Call<SystemStrategyResult> call, Response<SystemStrategyResult> response) {
                // A missing body or an empty body string posts a result with only the
                // hide_no_system_radar text and no data. So the no-radar case still reaches
                // subscribers as a SystemStrategyRadarListResult.
                if(response.body() == null || TextUtils.isEmpty(response.body().getBody())){
                    SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                    result.setErrorMsg(ResourceUtils.getString(R.string.hide_no_system_radar));
                    RxBus.getInstance().post(result);

                }else {
                    try {
                        // The body string is itself JSON with "Content", "ErrorMsg" and "Topic";
                        // getString throws JSONException if any key is absent, which leads to the
                        // catch below.
                        JSONObject jsonObject = new JSONObject(response.body().getBody());
                        String contentStr = jsonObject.getString("Content");
                        String errorMsg = jsonObject.getString("ErrorMsg");
                        String topic = jsonObject.getString("Topic");
                        // Content is Base64 text of gzip data; analysisData turns it into the JSON
                        // array text that jsonToArrayList maps to TbRadarBean objects.
                        String content = analysisData(contentStr);
                        List<TbRadarBean> beans = JsonUtil.jsonToArrayList(content, TbRadarBean.class);

                        SystemStrategyRadarListResult radarResult = new SystemStrategyRadarListResult();
                        radarResult.setData(beans);
                        radarResult.setErrorMsg(errorMsg);
                        radarResult.setTopic(topic);
                        RxBus.getInstance().post(radarResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed body gets the same no-radar message as an empty one.
                        SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                        result.setErrorMsg(ResourceUtils.getString(R.string.hide_no_system_radar));
                        RxBus.getInstance().post(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<SystemStrategyResult> call, Throwable t) {
                // Network failures also arrive as a SystemStrategyRadarListResult, with the
                // exception's message as errorMsg, not as an ErrorMessageBean.
                SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                result.setErrorMsg(t.getLocalizedMessage());
                RxBus.getInstance().post(result);
            }
        });
    }

    //数据解压缩（gzip）
    public String analysisData(String data) {
        // Returned as "" when an IOException is thrown during decoding, so callers get an empty
        // string rather than an exception.
        String dataResult = "";
        try {
            // 创建一个新的输出流
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // 获取压缩数据
            byte[] b = Base64.decode(data, Base64.NO_PADDING);
            // 创建一个新的输入流
            ByteArrayInputStream in = new ByteArrayInputStream(b);
            // 使用默认缓冲区大小创建新的输入流
            GZIPInputStream gzip = new GZIPInputStream(in);
            // 定义缓冲区
            byte[] buffer = new byte[256];
            int n;
            // Copies up to 256 bytes per read until read returns -1 at the end of the stream; for
            // example, 600 decompressed bytes are copied as 256, 256 and 88.
            while ((n = gzip.read(buffer)) >= 0) {
                if (n != -1) {
                    out.write(buffer, 0, n);
                }
            }
            gzip.close();
            in.close();
            out.close();
            // toString decodes the bytes with the platform default charset, which on Android is
            // UTF-8.
            dataResult = out.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dataResult;
    }

    private void getUserInfo(final Map<String, Object> params){
        // Sends the prepared "tbBody" to the user-info endpoint.
        Call<ScanUserInfoResult> call = getTBQuantService().getUserInfo((RequestBody) params.get("tbBody"));
        call.enqueue(new Callback<ScanUserInfoResult>() {
            @Override
            public void onResponse(Call<ScanUserInfoResult> call, Response<ScanUserInfoResult> response) {
                // A reply without a body posts nothing.
                if (response.body() != null) {
                    Logger.i(">>>-=","userInfo>"+response.body().toString());
                    RxBus.getInstance().post(response.body());
                }

            }

            @Override
            public void onFailure(Call<ScanUserInfoResult> call, Throwable t) {
                // Failure is only logged; no ErrorMessageBean is posted, unlike the bind and
                // verification paths.
                Logger.e(">>>-=", "call>"+t.getMessage());
            }
        });
    }
}
