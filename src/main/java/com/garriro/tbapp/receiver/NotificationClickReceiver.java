/*
 * Takes the explicit broadcasts sent by GeTuiIntentService and acts on each one according to its
 * action string. A click launches MainActivity. The client id and online state are saved to shared
 * preferences. Service start and destroy become GeTuiInfoResult events on RxBus. Pushed "notice"
 * JSON is parsed into GeTuiNoticeResult and routed by topic. Each topic's content is decoded by
 * TBQuantMutualManager, parsed into beans, and posted on RxBus or handed to a manager. The type
 * extra read at the top of onReceive is kept in a field that onClick reads later.
 */
package com.garriro.tbapp.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.NotifyMessageManager;
import com.garriro.tbapp.model.TBAnnounceManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.AnnounceBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiInfoResult;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.PushNoticeResult;
import com.garriro.tbapp.network.response.StrategyRadarListResult;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个推 点击事件
 */

@SuppressWarnings("deprecation")
public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * TYPE is the same key as the "type" extra read in onReceive, and the int constants are values
     * for that extra.
     */
    public final static String TYPE = "type";
    public final static int TYPE_TEST = 1;
    public final static int TYPE_MONITOR = 2;
    public final static int TYPE_TRADE = 3;
    /**
     * Set at the start of onReceive and read by onClick, so it holds the type of the broadcast
     * currently being handled.
     */
    private int type;

    private static final String TAG = "GeTui>";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // The default of -1 means no type extra was sent. Otherwise the number is used as a
        // notification id, so for example type 2 cancels notification 2 before the action is
        // handled.
        if ((type = intent.getIntExtra("type", -1)) != -1) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(type);
        }

        // The action checks are independent ifs rather than else-ifs, but each action string
        // matches at most one of them.
        if (action.equals("notification_clicked")) {
            onClick(context);
        }
        if (action.equals("ClientId")) {
            String clientId = intent.getStringExtra("data");
            // The client id comes from GeTuiIntentService.onReceiveClientId and is stored under
            // "getuiId".
            SharedPreferenceHelper.putString("getuiId",clientId);
        }
        if (action.equals("OnlineState")) {
            boolean onLine = intent.getBooleanExtra("state", false);
            SharedPreferenceHelper.putBoolean("onlineState",onLine);
        }
        if(action.equals("startCommand")){
            Logger.i(TAG,"接收到广播》startCommand");
            // Service start posts code 0 and service destroy posts code 1, so RxBus subscribers
            // tell the two apart by that number.
            GeTuiInfoResult result=new GeTuiInfoResult(0);
            RxBus.getInstance().post(result);
        }
        if(action.equals("serviceDestroy")){
            Logger.i(TAG,"接收到广播》serviceDestroy");
            GeTuiInfoResult result=new GeTuiInfoResult(1);
            RxBus.getInstance().post(result);
        }
        if (action.equals("notice")) {

            String data = intent.getStringExtra("data");
            GeTuiNoticeResult result = JsonUtil.json2Object(data, GeTuiNoticeResult.class);
            // If the payload does not parse into GeTuiNoticeResult, the broadcast is dropped
            // without any log.
            if (result == null) {
                return;
            }
            if (!TextUtils.isEmpty(result.getTopic())) {
                switch (result.getTopic()) {
                    case "notify.list":
                        if (!TextUtils.isEmpty(result.getContent())) {
                            // Topic content is first passed through analysisData, and the returned
                            // string is what gets parsed as JSON; the same two steps repeat for
                            // every topic below.
                            String msg = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            List<TbQuantMsgBean> msgBeans = JsonUtil.jsonToArrayList(msg, TbQuantMsgBean.class);
                            result.setData(msgBeans);
                        }
                        // Only the first message's time is checked against NotifyMessageManager.
                        // If that time was already notified, the whole batch is skipped and only
                        // logged; if not, the raw JSON string goes to MsgDispatcher and the parsed
                        // result goes to RxBus.
                        if (result.getData().size() != 0
                                && !NotifyMessageManager.getInstance().isNotified(result.getData().get(0).getMessageTime())) {
                            Logger.i(TAG, "此消息进行通知");
                            MsgDispatcher.dispatchMessage(MsgDef.MSG_GE_TUI_MESSAGE, data);
                            RxBus.getInstance().post(result);
                        } else {
                            Logger.i(TAG, "此消息已展示过，不再显示");
                        }
                        break;
                    case "eventPublish.list":
                        // This topic's content is a bare list, so it is wrapped in a new
                        // StrategyRadarListResult that keeps the notice's error message.
                        StrategyRadarListResult eventResult = new StrategyRadarListResult();
                        eventResult.setErrorMsg(result.getErrorMsg());
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String msg = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            List<TbRadarBean> msgBeans = JsonUtil.jsonToArrayList(msg, TbRadarBean.class);
                            eventResult.setDatas(msgBeans);
                        } else {
                            // When content is empty, an empty list is still posted, so subscribers
                            // receive a result in every case.
                            eventResult.setDatas(new ArrayList<TbRadarBean>());
                        }
                        RxBus.getInstance().post(eventResult);
                        break;
                    case "eventPublishex.list":
                        StrategyRadarListResult eventTwoResult;
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String msg = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            // Unlike eventPublish.list, this content parses as a whole
                            // StrategyRadarListResult; if parsing gives null, nothing is posted.
                            eventTwoResult = JsonUtil.json2Object(msg, StrategyRadarListResult.class);
                            if (eventTwoResult == null) {
                                break;
                            }
                            eventTwoResult.setErrorMsg(result.getErrorMsg());
                        } else {
                            // When content is empty, the posted result has an empty list and no
                            // error message copied from the notice.
                            eventTwoResult = new StrategyRadarListResult();
                            eventTwoResult.setDatas(new ArrayList<TbRadarBean>());
                        }
                        RxBus.getInstance().post(eventTwoResult);
                        break;
                    case "announce.list":
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String msg = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            AnnounceBean announceBean = JsonUtil.json2Object(msg, AnnounceBean.class);
                            // Announcements are not posted on RxBus; they go straight to
                            // TBAnnounceManager.
                            TBAnnounceManager.getInstance().addNewAnnounce(announceBean);
                        }
                        break;
                    case "strategyMonitor.push":
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String msg = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            PushNoticeResult pushNoticeResult = JsonUtil.json2Object(msg, PushNoticeResult.class);
                            RxBus.getInstance().post(pushNoticeResult);
                        }
                        break;
                    // Topics not listed here are only logged; an empty topic skips the switch
                    // entirely.
                    default:
                        Logger.i(">>>-=", "新的消息通知类型》" + result.getTopic());

                }
            }

        }
    }

    private void onClick(Context context) {

        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because the activity is started from a receiver Context rather than
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("keyBoolean", true);
        // Passes on the type stored in onReceive, together with the "keyBoolean" flag, for
        // MainActivity to read.
        intent.putExtra("type", type);
        // The action is set to the current time in milliseconds, so each launched intent carries a
        // different action string.
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        context.startActivity(intent);
    }
}
