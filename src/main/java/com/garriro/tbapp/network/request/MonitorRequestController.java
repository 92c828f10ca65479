/*
 * Sends TBMonitorService requests asynchronously, using the login phone read from
 * SharedPreferenceHelper at call time, and posts each parsed reply on RxBus for subscribers to
 * pick up by type. Network failures are logged and shown as a toast, except for the push id
 * update, which only logs either outcome. handleMessage consumes every message by returning true
 * without acting on it.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBMonitorService;
import com.garriro.tbapp.network.response.GtIdResult;
import com.garriro.tbapp.network.response.StatusChangeResult;
import com.garriro.tbapp.network.response.TradeMonitorResult;
import com.garriro.tbapp.network.response.TradeNoticeResult;
import com.garriro.tbapp.network.response.TradeRecordResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonitorRequestController extends AbstractController {

    /**
     * Gets the service from RetrofitServiceFactory on every request instead of keeping it in a
     * field.
     */
    private TBMonitorService getTBMonitorService(){
        return RetrofitServiceFactory.getTBMonitorService();
    }
    /**
     * Returns true for any message without reading msg.what and without calling the parent
     * handler, unlike TBAccountController.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return true;
    }

    /**
     * 获取要实时更新的日志列表
     */
    private void getRecordList(final String flag) {
        // The phone is read when the request is made, so a newly stored login phone applies from
        // the next call on.
        Call<TradeRecordResult> call = getTBMonitorService().getMonitorRecord(SharedPreferenceHelper.getString("loginPhone"));
        call.enqueue(new Callback<TradeRecordResult>() {
            @Override
            public void onResponse(Call<TradeRecordResult> call, Response<TradeRecordResult> response) {
               TradeRecordResult result=response.body();
               // Retrofit returns a null body on a non-2xx reply; in that case nothing is posted
               // and subscribers get no event.
               if (result == null) {
                   return;
               }
               // The caller's flag is copied onto the result so that subscribers can tell which
               // request produced this log list.
               result.setFlag(flag);
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<TradeRecordResult> call, Throwable t) {
                Logger.i(t.getLocalizedMessage());
                TBToast.show(t.getMessage());
            }
        });
    }

    /**
     * 获取监控信息
     */
    private void getMonitorInfo() {
        Call<TradeMonitorResult> call = getTBMonitorService().getMonitorInfo(SharedPreferenceHelper.getString("loginPhone"));
        call.enqueue(new Callback<TradeMonitorResult>() {
            @Override
            public void onResponse(Call<TradeMonitorResult> call, Response<TradeMonitorResult> response) {
                // The body is posted without a null check, unlike getRecordList, so a non-2xx
                // reply hands null to RxBus.
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<TradeMonitorResult> call, Throwable t) {
                Logger.i(t.getLocalizedMessage());
                TBToast.show(t.getMessage());
            }
        });
    }

    /**
     * 获取通知列表
     */
    private void getNoticeList(final Map<String, String> typeMap) {
        // The typeMap argument takes no part in the request; only the stored phone is sent.
        Call<TradeNoticeResult> call = getTBMonitorService().getMonitorNotice(SharedPreferenceHelper.getString("loginPhone"));
        call.enqueue(new Callback<TradeNoticeResult>() {
            @Override
            public void onResponse(Call<TradeNoticeResult> call, Response<TradeNoticeResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<TradeNoticeResult> call, Throwable t) {
                Logger.i(t.getLocalizedMessage());
                TBToast.show(t.getMessage());
            }
        });
    }

    /**
     * 改变通知状态
     */
    private void changeNoticeStatus(String type) {
        // The given type is sent as the type query parameter next to the phone, and the server's
        // StatusChangeResult is posted as is.
        Call<StatusChangeResult> call = getTBMonitorService().updateStatus(SharedPreferenceHelper.getString("loginPhone"), type);
        call.enqueue(new Callback<StatusChangeResult>() {
            @Override
            public void onResponse(Call<StatusChangeResult> call, Response<StatusChangeResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<StatusChangeResult> call, Throwable t) {
                // On failure this method only shows a toast; it writes no log line.
                TBToast.show(t.getMessage());
            }
        });
    }

    /**
     * Reports the push id with pwd fixed to "notice". The outcome is only logged and never posted
     * on RxBus, so subscribers hear nothing either way.
     */
    private void upDateGetuiId(String id) {
        Call<GtIdResult> call = getTBMonitorService().updateGetuiId(SharedPreferenceHelper.getString("loginPhone"), "notice", id);
        call.enqueue(new Callback<GtIdResult>() {
            @Override
            public void onResponse(Call<GtIdResult> call, Response<GtIdResult> response) {
                // Runs for any HTTP reply, including error statuses, because neither the status
                // nor the body is checked.
                Logger.i("getui bindId 上报成功");
            }

            @Override
            public void onFailure(Call<GtIdResult> call, Throwable t) {
                Logger.i("getui bindId 上报失败");
            }
        });
    }


}
