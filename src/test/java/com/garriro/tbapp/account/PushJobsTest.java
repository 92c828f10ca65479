package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.service.GeTuiIntentService;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SettingActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.TbAnnounceManagerDialogFragment;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.RelayServer;

/** A14 announcements, A15 push messages through the GeTui stand-in, A16 the float banner switch. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @After
    public void close() {
        Opened.closeAll();
    }

    private static MainActivity openMainWithPush() {
        SharedPreferenceHelper.putBoolean("agreeAgreement", true);
        MainActivity main = MainScreenJobsTest.openMain(false);
        Screen.settle(300);
        return main;
    }

    /** The push server hands a payload over; the host starts the app's declared GeTui service. */
    private static void push(String clientId, byte[] payload) {
        Application app = RuntimeEnvironment.getApplication();
        boolean delivered = false;
        for (int i = 0; i < 100 && !delivered; i++) {
            delivered = PushManager.getInstance().deliver(app, clientId, payload);
            Screen.settle(delivered ? 0 : 100);
        }
        assertTrue(delivered);
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        if (start != null) {
            assertEquals(GeTuiIntentService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(GeTuiIntentService.class, start).create().startCommand(0, 1);
        }
        Screen.settle(300);
    }

    @Test
    public void announcePushShowsTheDialogAndAUrlItemOpensTheWebPage() {
        MainActivity main = openMainWithPush();
        push("cid-0001", RelayServer.pushPayload("announce.list", Map.of("id", "a-1", "type", "url",
                "title", "新版上线", "content", "详情见 https://www.example.com/notice/1", "datetime", 1700000000000L)));
        assertEquals("cid-0001", SharedPreferenceHelper.getString("getuiId"));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Screen.settle(300);
        TbAnnounceManagerDialogFragment dialog = (TbAnnounceManagerDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(TbAnnounceManagerDialogFragment.class.getSimpleName());
        assertEquals("新版上线", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        dialog.getView().findViewById(R.id.btn_make_sure).performClick();
        Intent web = Screen.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/notice/1", web.getStringExtra("url"));
    }

    @Test
    public void noticePushPostsANotificationMarksTheRadarTabAndShowsTheFloatBanner() {
        MainActivity main = openMainWithPush();
        main.findViewById(R.id.ll_app_setting).performClick();
        View floatSwitch = Opened.open(SettingActivity.class, Screen.nextStarted()).findViewById(R.id.img_float);
        floatSwitch.performClick();
        assertTrue(floatSwitch.isSelected());
        push(null, RelayServer.pushPayload("notify.list", List.of(Map.of("messageTime", 1700000001000L,
                "messageData", "持仓盈亏超过设定值", "messageDescribe", "持仓监控", "messageType", 12, "messageLevel", 1))));
        assertEquals(1, Screen.texts(main).stream().filter("1"::equals).count());
        TextView banner = ((ShadowWindowManagerImpl) Shadow.extract(main.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().map(v -> (TextView) v.findViewById(R.id.message_content)).filter(v -> v != null).findFirst().orElseThrow();
        assertEquals("持仓盈亏超过设定值", banner.getText().toString());
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = Shadows.shadowOf(nm).getNotification(1001);
        assertNotNull(n);
        assertEquals("持仓监控", n.extras.getString(Notification.EXTRA_TITLE));
        try {
            n.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Screen.settle(200);
        Intent opened = Screen.nextStarted();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
