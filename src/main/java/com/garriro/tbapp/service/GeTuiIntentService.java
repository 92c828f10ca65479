/*
 * Receives Getui SDK callbacks and relays the useful ones as explicit broadcasts to
 * NotificationClickReceiver. The action strings it sets are startCommand, ClientId, notice,
 * OnlineState and serviceDestroy, which match the branches that receiver checks. Extras travel
 * under "data" or "state". The remaining callbacks only write log lines.
 */
package com.garriro.tbapp.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.receiver.NotificationClickReceiver;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {

    private static final String TAG = "GeTui1>";


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "service onCreate");

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG,"service StartCommand");
        // The broadcast names the receiver class explicitly and is sent through the application
        // context. It is sent before the superclass handles the start command.
        Intent intentCommand = new Intent(GeTuiIntentService.this, NotificationClickReceiver.class);
        intentCommand.setAction("startCommand");
        TBApplication.getAppContext().sendBroadcast(intentCommand);
        // Returns the superclass's value, so GTIntentService keeps its own restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.i(TAG, "ServicePid>" + pid);
    }

    /**
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Logger.i(TAG, "ClientId1>" + clientId);
        // The receiver stores this id in shared preferences under "getuiId".
        Intent intent = new Intent(GeTuiIntentService.this, NotificationClickReceiver.class);
        intent.setAction("ClientId");
        intent.putExtra("data", clientId);
        context.sendBroadcast(intent);
    }

    /**
     * 可获取个推透传数据
     * getTaskId():个推任务id
     * getMessageId():个推消息id
     * getPayload():个推发送的消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();


        // Feedback for this task and message is sent before the payload is checked, so it goes out
        // even when the payload is null.
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Logger.i(TAG, "msg>" + data);
            Intent intent = new Intent(GeTuiIntentService.this, NotificationClickReceiver.class);
            intent.setAction("notice");
            // The receiver parses this string as GeTuiNoticeResult JSON and routes it by its
            // topic.
            intent.putExtra("data", data);
            context.sendBroadcast(intent);
        }
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.i(TAG, "ReceiveOnlineState>" + online);
        Intent intent = new Intent(GeTuiIntentService.this, NotificationClickReceiver.class);
        intent.setAction("OnlineState");
        intent.putExtra("state", online);
        // The receiver saves this flag under "onlineState".
        context.sendBroadcast(intent);

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.i(TAG, "ReceiveCommandResult>" + gtCmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // Notification arrivals and clicks here are only logged; the receiver's
        // notification_clicked action is not sent from this class.
        Logger.i(TAG, "NotificationMessageTitle>" + gtNotificationMessage.getTitle());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger.i(TAG, "NotificationMessageClicked>");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "service destroy");
        // Broadcast after super.onDestroy through the application context; the receiver turns it
        // into GeTuiInfoResult code 1.
        Intent intent = new Intent(GeTuiIntentService.this, NotificationClickReceiver.class);
        intent.setAction("serviceDestroy");
        TBApplication.getAppContext().sendBroadcast(intent);
    }

}
