/*
 * Tracks pushed notices and raises a system notification when a newer one arrives. lastTime holds
 * the newest message time seen: the first setNotifyList call sets it from element 0 of the list,
 * and later lists compare their element 0 against it, so lists are read as newest first. clearList
 * empties both lists and sets lastTime to the current time, after which isNotified reports any
 * earlier time as already seen.
 */
package com.garriro.tbapp.model;

import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.push.NotificationHelper;

import java.util.ArrayList;
import java.util.List;

public class NotifyMessageManager {

    private List<TbQuantMsgBean> notifyList = new ArrayList<>();
    private List<TbQuantMsgBean> newMessage = new ArrayList<>();
    /**
     * Null until the first setNotifyList or clearList call; isNotified returns false while it is
     * null.
     */
    private Long lastTime;

    public static NotifyMessageManager getInstance(){
        return NotifyMessageManagerHolder.manager;
    }

    public List<TbQuantMsgBean> getNotifyList() {
        return notifyList;
    }

    public void clearList() {
        notifyList.clear();
        newMessage.clear();
        lastTime = System.currentTimeMillis();
    }

    public boolean isNotified(long time) {
        if (lastTime == null) {
            return false;
        } else {
            return time <= lastTime;
        }
    }


    public void setNotifyList(List<TbQuantMsgBean> notify) {

        if (notifyList.isEmpty()) {
            notifyList.addAll(notify);
            lastTime = notifyList.get(0).getMessageTime();
        } else {
            // newLastTime is already greater than lastTime when the loop runs, so it stops at
            // element 0 and newMessage holds just the newest message. Example: lastTime 1000 and
            // list times 1500, 1200 post the 1500 message, and lastTime becomes 1500.
            long newLastTime = notify.get(0).getMessageTime();
            if (newLastTime > lastTime) {

                int index = -1;
                newMessage = new ArrayList<>();
                for (int i = 0; i < notify.size(); i++) {
                    if (notify.get(i).getMessageTime() > lastTime) {
                        index = i;
                        newMessage.add(notify.get(i));
                        break;
                    }
                }

                if (index > -1) {
                    GeTuiNoticeResult noticeResult = new GeTuiNoticeResult();
                    noticeResult.setData(newMessage);
                    noticeResult.setTopic("notify.list");
                    // Subscribers receive the new message under topic "notify.list" before the
                    // system notification is built.
                    RxBus.getInstance().post(noticeResult);

                    //通知栏，手机提示音，震动
                    NotificationHelper mNotificationHelper = new NotificationHelper(TBApplication.getAppContext(), 3);
                    NotificationCompat.Builder builder = mNotificationHelper.getNotification(newMessage.get(0).getMessageDescribe(), newMessage.get(0).getMessageData());
                    builder.setLights(Color.GREEN, 1000, 1000);
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    builder.setSound(soundUri);
                    builder.setLights(ResourceUtils.getColor(R.color.text_red), 300, 350);
                    builder.setVibrate(new long[]{100, 200, 300, 400});
                    mNotificationHelper.notify(1001, builder);
                }
                lastTime = newLastTime;
            }
        }
    }

    private static class NotifyMessageManagerHolder{
        public static NotifyMessageManager manager = new NotifyMessageManager();
    }
}
