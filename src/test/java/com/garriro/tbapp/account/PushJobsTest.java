/*
 * Drives the main screen through push deliveries and checks what each one leaves on screen, in
 * notifications and in preferences. openMainWithPush accepts the agreement, opens the main screen
 * and lets it settle; push then hands a payload to PushManager, retrying until it is delivered,
 * and runs the GeTui service by hand if the delivery started it. The announcement test follows a
 * pushed announcement to its dialog and web page. The notice test first binds a PC and turns the
 * float banner on, then checks the notification, the notice dots and the banner that one pushed
 * notice produces.
 */
package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.service.GeTuiIntentService;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SettingActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.TbAnnounceManagerDialogFragment;
import com.garriro.tbapp.view.fragment.information.InformationalMainFragment;
import com.garriro.tbapp.view.fragment.strategy.BaseStrategyMessageFragment;
import com.garriro.tbapp.widget.BottomBar;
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

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;
import stubserver.RelayServer;

/** Announcements, push messages through the GeTui stand-in, the float banner switch. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Destroys every activity opened through Opened, so no screen from this test receives the next
     * test's pushes.
     */
    @After
    public void close() {
        Opened.closeAll();
    }

    private static MainActivity openMainWithPush() {
        // Stored before the screen opens, so the main screen starts with the agreement already
        // accepted.
        SharedPreferenceHelper.putBoolean("agreeAgreement", true);
        MainActivity main = MainScreenJobsTest.openMain(false);
        // Lets work the main screen posted while starting run before the first push arrives.
        Screen.settle(300);
        return main;
    }

    /** The push server hands a payload over; the host starts the app's declared GeTui service. */
    private static void push(String clientId, byte[] payload) {
        Application app = RuntimeEnvironment.getApplication();
        boolean delivered = false;
        // Up to 100 attempts, settling 100 ms after each failed one (about 10 s in all); once
        // deliver returns true, settle(0) runs and the loop ends.
        for (int i = 0; i < 100 && !delivered; i++) {
            delivered = PushManager.getInstance().deliver(app, clientId, payload);
            Screen.settle(delivered ? 0 : 100);
        }
        assertTrue(delivered);
        // Robolectric records a started service instead of running it, so the recorded intent is
        // checked and the service is built and given one start command; if nothing was started,
        // delivery stands as it is.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        if (start != null) {
            assertEquals(GeTuiIntentService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(GeTuiIntentService.class, start).create().startCommand(0, 1);
        }
        // Gives the UI work posted by the service time to land before the caller's asserts.
        Screen.settle(300);
    }

    @Test
    public void announcePushShowsTheDialogAndAUrlItemOpensTheWebPage() {
        MainActivity main = openMainWithPush();
        push("cid-0001", RelayServer.pushPayload("announce.list", Map.of("id", "a-1", "type", "url",
                "title", "新版上线", "content", "详情见 https://www.example.com/notice/1", "datetime", 1700000000000L)));
        // The client id given to deliver is expected to be stored under "getuiId".
        assertEquals("cid-0001", SharedPreferenceHelper.getString("getuiId"));
        // Advances the main looper's clock by 6 s, so posts delayed within that window run before
        // the dialog is looked up.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Screen.settle(300);
        // The dialog is found by a tag equal to its class's simple name.
        TbAnnounceManagerDialogFragment dialog = (TbAnnounceManagerDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(TbAnnounceManagerDialogFragment.class.getSimpleName());
        assertEquals("新版上线", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        // For a url announcement, the confirm button opens WebActivity with only the link taken
        // out of the content text, not the whole content.
        dialog.getView().findViewById(R.id.btn_make_sure).performClick();
        Intent web = Screen.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/notice/1", web.getStringExtra("url"));
    }

    /** The page's notice button image (img_red), on the main screen. */
    private static ImageView dot(FragmentManager fm, Class<?> page) {
        // Depth-first over the fragment tree: a fragment of the wanted type gives its img_red; any
        // other fragment is searched through its children; null if none is found.
        for (Fragment f : fm.getFragments()) {
            ImageView found = page.isInstance(f) ? f.getView().findViewById(R.id.img_red) : dot(f.getChildFragmentManager(), page);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void noticePushPostsANotificationMarksTheNoticeDotsAndShowsTheFloatBanner() {
        MainActivity main = openMainWithPush();
        // 资讯's notice button asks a user with no PC to bind one: bind the first PC.
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(2).performClick();
        Screen.settle(300);
        ((View) dot(main.getSupportFragmentManager(), InformationalMainFragment.class).getParent()).performClick();
        Screen.settle(300);
        // Queues the result the scanner returns when ScanActivity is built below.
        Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountEditDialogFragment"))
                .getDialog().findViewById(R.id.btn_scan).performClick();
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        // Gives the bind started by the scan time to finish.
        Screen.settle(3000);
        main.findViewById(R.id.ll_app_setting).performClick();
        SettingActivity settings = Opened.open(SettingActivity.class, Screen.nextStarted());
        View floatSwitch = settings.findViewById(R.id.img_float);
        floatSwitch.performClick();
        // The float switch is on before the push, so the notice also shows the banner.
        assertTrue(floatSwitch.isSelected());
        push(null, RelayServer.pushPayload("notify.list", List.of(Map.of("messageTime", 1700000001000L,
                "messageData", "持仓盈亏超过设定值", "messageDescribe", "持仓监控", "messageType", 12, "messageLevel", 1))));
        // One pushed notice should leave exactly one text on the main screen reading "1".
        assertEquals(1, Screen.texts(main).stream().filter("1"::equals).count());
        // The notice dot turns red on 资讯 as on 雷达, and 雷达's stays red after 夜间模式 is switched,
        // as the market tab's bind button keeps the sync icon.
        assertTrue(dot(main.getSupportFragmentManager(), InformationalMainFragment.class).isSelected());
        ImageView radarDot = dot(main.getSupportFragmentManager(), BaseStrategyMessageFragment.class);
        settings.findViewById(R.id.img_night).performClick();
        assertTrue(radarDot.isSelected());
        // If the dot's current drawable is not a GradientDrawable, the value 0 makes the
        // comparison fail.
        assertEquals(0xFFE53935, radarDot.getDrawable().getCurrent() instanceof GradientDrawable red ? red.getColor().getDefaultColor() : 0);
        assertEquals(R.drawable.icon_sync, Shadows.shadowOf(((ImageView) main.findViewById(R.id.img_bind)).getDrawable()).getCreatedFromResId());
        // The banner is a view added straight to the window manager, so it is looked for among the
        // views the shadow records; orElseThrow fails the test if none holds message_content.
        TextView banner = ((ShadowWindowManagerImpl) Shadow.extract(main.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().map(v -> (TextView) v.findViewById(R.id.message_content)).filter(v -> v != null).findFirst().orElseThrow();
        assertEquals("持仓盈亏超过设定值", banner.getText().toString());
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = Shadows.shadowOf(nm).getNotification(1001);
        assertNotNull(n);
        assertEquals("持仓监控", n.extras.getString(Notification.EXTRA_TITLE));
        try {
            // Robolectric records the activity start this intent causes, which Screen.nextStarted
            // reads below; a cancelled intent fails the test as an AssertionError.
            n.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Screen.settle(200);
        Intent opened = Screen.nextStarted();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
