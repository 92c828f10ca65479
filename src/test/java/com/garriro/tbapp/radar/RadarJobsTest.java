/*
 * Tests for the radar tab. Before each test, stored events are cleared, the agreement is marked
 * accepted, and the main screen is built. The push service is then created, a client id delivered,
 * and bottom-bar item 0 selected. Tests deliver pushed event or message lists and check the rows,
 * counts, sorting and selection actions, the chart opening and the persistence across a rebuilt
 * screen. Another test binds a PC by scan and runs a radar workspace. The static helpers find rows
 * by name, read their texts, and send synthetic short or long presses through the list.
 * InformationJobsTest reuses the same helpers.
 */
package com.garriro.tbapp.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.service.GeTuiIntentService;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.strategy.BaseStrategyMessageFragment;
import com.garriro.tbapp.view.fragment.strategy.StrategyRadarManagerFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.igexin.sdk.PushManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;
import stubserver.RelayServer;

/** The radar tab (event list from pushes, messages, radar workspaces). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RadarJobsTest {
    /**
     * Read when the test instance is constructed, after Robolectric has set up the application.
     */
    private final Context ctx = TBApplication.getAppContext();
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * The radar tab's fragment. It is replaced when a test rebuilds the main screen.
     */
    private BaseStrategyMessageFragment radar;

    @Before
    public void openRadarTab() {
        Screen.server();
        // A fresh install has no stored radar events (the database session outlives a test here).
        StrategyEventManager.getInstance().setDataClear();
        // Agreed at login: MainActivity then starts the push SDK; the login had the trade privilege.
        SharedPreferenceHelper.putBoolean("agreeAgreement", true);
        // Clearing events and setting the flag both come before this build, so the screen starts
        // from them.
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("keyBoolean", true)).setup();
        main = screen.get();
        Screen.settle(1000);
        // The push SDK runs its receiving service and hands over the client id.
        Robolectric.buildService(GeTuiIntentService.class).create();
        PushManager.getInstance().deliver(ctx, "cid-1", null);
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(0).performClick();
        Screen.settle(300);
        radar = find(main.getSupportFragmentManager(), BaseStrategyMessageFragment.class);
    }

    @After
    public void closeMainScreen() {
        // Its fragments then leave the app-wide buses this JVM's later tests post to.
        screen.pause().stop().destroy();
    }

    @Test
    public void pushedRadarEventShowsWithItsQuoteAndOpensItsChart() {
        String events = "[{\"Seq\":1,\"CodeID\":10001,\"GoodsCode\":\"rb2510.SHFE\",\"GoodsAbbr\":\"螺纹钢2510\","
                + "\"TacticDesc\":\"均线突破\",\"CreateDateTimett\":20250615150640000},"
                + "{\"Seq\":2,\"CodeID\":10002,\"GoodsCode\":\"au2512.SHFE\",\"GoodsAbbr\":\"黄金2512\","
                + "\"TacticDesc\":\"均线突破\",\"CreateDateTimett\":20250615150820000}]";
        // Both events arrive in one push. Waiting for the second name means the whole list has
        // been shown.
        PushManager.getInstance().deliver(ctx, "cid-1", RelayServer.pushPayload("eventPublish.list", events));
        assertTrue(Screen.waitForText(main, "黄金2512", 5000));
        // tv_num shows the event count in parentheses.
        assertEquals("(2)", ((TextView) radar.getView().findViewById(R.id.tv_num)).getText().toString());
        RecyclerView list = radar.getView().findViewById(R.id.rv_event);
        View gold = row(list, "黄金2512");
        // 交易 on the selected row opens the trade tab on it, also in the first 3 s, before the trade page has loaded
        press(list, gold);
        radar.getView().findViewById(R.id.tv_trade).performClick();
        Screen.settle(3000);
        assertTrue(Screen.texts(main).contains("黄金2512"));
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(0).performClick();
        Screen.settle(300);
        // Waiting for a percent sign means the rows' quote fields have been filled after returning
        // to the tab.
        assertTrue(Screen.waitForText(main, "%", 3000));
        assertTrue(((TextView) gold.findViewById(R.id.tv_price)).getText().toString().matches("\\d+\\.\\d+"));
        // tv_time shows the event's CreateDateTimett in this month/day time format.
        assertEquals("06/15 15:08:20", text(gold, R.id.tv_time));
        // Sort: the last-price header puts the dearer contract first; the name header cancels it
        Screen.tap(radar.getView(), "最新价");
        Screen.settle(200);
        java.util.List<String> sorted = Screen.texts(main);
        // Screen.texts lists texts in view-tree order, so the lower index is the row shown higher.
        assertTrue(sorted.indexOf("螺纹钢2510") < sorted.indexOf("黄金2512"));
        // a second tap on the volume header sorts it falling and marks that header
        Screen.tap(radar.getView(), "成交量");
        Screen.tap(radar.getView(), "成交量");
        assertEquals(R.drawable.arrow_down_main, Shadows.shadowOf(((ImageView) radar.getView().findViewById(R.id.img_vum)).getDrawable()).getCreatedFromResId());
        Screen.tap(radar.getView(), "取消排序");
        Screen.settle(200);
        // After cancelling, the header in tv_name reads its plain label again.
        assertEquals("合约", ((TextView) radar.getView().findViewById(R.id.tv_name)).getText().toString());

        // the bottom-bar action cleared the selection: a tap opens the chart
        tap(list, row(list, "黄金2512"));
        Screen.settle(1000);
        assertNotNull(find(main.getSupportFragmentManager(), MarketSwitcherFragment.class));
        assertTrue(Screen.texts(main).contains("au2512.SHFE"));

        // left and opened again, the process kept: the new main screen lists each stored event once
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("keyBoolean", true)).setup();
        main = screen.get();
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(0).performClick();
        assertTrue(Screen.waitForText(main, "黄金2512", 5000));
        radar = find(main.getSupportFragmentManager(), BaseStrategyMessageFragment.class);
        // Still two: rebuilding the screen does not add stored events a second time.
        assertEquals("(2)", ((TextView) radar.getView().findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void laterPushJoinsTheStoredEvents() {
        // This format carries no GoodsAbbr, yet rows are awaited by name, so the shown name does
        // not come from that field.
        String event = "[{\"Seq\":%d,\"CodeID\":%d,\"GoodsCode\":\"%s\",\"TacticDesc\":\"均线突破\",\"CreateDateTimett\":%d}]";
        PushManager.getInstance().deliver(ctx, "cid-1", RelayServer.pushPayload("eventPublish.list",
                String.format(event, 1, 10001, "rb2510.SHFE", 20250615150640000L)));
        assertTrue(Screen.waitForText(main, "螺纹钢2510", 5000));
        PushManager.getInstance().deliver(ctx, "cid-1", RelayServer.pushPayload("eventPublish.list",
                String.format(event, 2, 10003, "sc2510.INE", 20250615151000000L)));
        assertTrue(Screen.waitForText(main, "原油2510", 5000));
        // The second push adds to the first event instead of replacing it.
        assertEquals("(2)", ((TextView) radar.getView().findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void boundPcWorkspaceOpensAndStartsItsNormalRun() {
        // The title bar's right button opens the binding dialog, which is looked up by its tag.
        radar.getView().findViewById(R.id.rl_title_bar_right).performClick();
        Screen.settle(300);
        DialogFragment bind = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("TbQuantAccountEditDialogFragment");
        // Queued before the scan button is clicked, because that click starts ScanActivity, which
        // reads the result.
        Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        bind.getDialog().findViewById(R.id.btn_scan).performClick();
        // Robolectric only records started intents, so the scan activity is built from the
        // recorded one.
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        Screen.settle(3000);
        radar.getView().findViewById(R.id.img_refresh).performClick();
        assertTrue(Screen.waitForText(main, "量能雷达", 3000));
        RecyclerView list = find(main.getSupportFragmentManager(), StrategyRadarManagerFragment.class)
                .getView().findViewById(R.id.rv_radar);
        assertEquals("未打开", text(row(list, "量能雷达"), R.id.tv_status));
        assertEquals("打开", text(row(list, "量能雷达"), R.id.tv_open_close_radar)); // the label inside the tapped cell
        // A zero height would mean the cell is not laid out, and the clicks below would not be on
        // a shown cell.
        assertTrue(row(list, "量能雷达").findViewById(R.id.rl_open_close).getHeight() > 0);

        row(list, "量能雷达").findViewById(R.id.rl_open_close).performClick();
        // Each step waits up to 10 s for the new state, because the status comes from a later
        // refresh.
        assertEquals("已打开", waitForText(list, "量能雷达", R.id.tv_status, "已打开"));
        row(list, "量能雷达").findViewById(R.id.rl_start_stop).performClick();
        assertEquals("常规选股", waitForText(list, "量能雷达", R.id.tv_start_stop, "常规选股"));
        // the timed run, confirmed after the 2 s refresh that follows the tap, shows once started
        // (the confirmation is taken as the tap shows it: a loading dialog may come up after it)
        row(list, "量能雷达").findViewById(R.id.rl_time_state).performClick();
        // The dialog is captured right after the tap. After the settle, a loading dialog could be
        // the latest one instead.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // 2.5 s covers the 2 s refresh that follows the tap before the confirmation is accepted.
        Screen.settle(2500);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("执行中", waitForText(list, "量能雷达", R.id.tv_start_stop, "执行中"));
    }

    @Test
    public void deletingARowAndThenStrategiesRemovesOnlyTheirStoredEvents() {
        // Two of the three events share a TacticDesc, so deleting that strategy leaves exactly the
        // one row with the other TacticDesc.
        String events = "[{\"Seq\":1,\"CodeID\":10001,\"GoodsCode\":\"rb2510.SHFE\",\"TacticDesc\":\"均线突破\",\"CreateDateTimett\":20250615150640000},"
                + "{\"Seq\":2,\"CodeID\":10002,\"GoodsCode\":\"au2512.SHFE\",\"TacticDesc\":\"放量上攻\",\"CreateDateTimett\":20250615150820000},"
                + "{\"Seq\":3,\"CodeID\":10003,\"GoodsCode\":\"sc2510.INE\",\"TacticDesc\":\"均线突破\",\"CreateDateTimett\":20250615151000000}]";
        PushManager.getInstance().deliver(ctx, "cid-1", RelayServer.pushPayload("eventPublish.list", events));
        assertTrue(Screen.waitForText(main, "原油2510", 5000));
        RecyclerView list = radar.getView().findViewById(R.id.rv_event);
        // Selects the third event by long press, and the remove action below deletes only it.
        press(list, row(list, "原油2510"));
        radar.getView().findViewById(R.id.tv_remove).performClick();
        Screen.settle(1000);
        assertEquals("(2)", ((TextView) radar.getView().findViewById(R.id.tv_num)).getText().toString());
        // Removes the remaining event of this strategy: the count drops from 2 to 1 and the gold
        // row stays.
        deleteStrategy("均线突破");
        assertEquals("(1)", ((TextView) radar.getView().findViewById(R.id.tv_num)).getText().toString());
        assertTrue(Screen.texts(main).contains("黄金2512"));
        assertTrue(!Screen.texts(main).contains("螺纹钢2510"));
        deleteStrategy("放量上攻");
        assertEquals("(0)", ((TextView) radar.getView().findViewById(R.id.tv_num)).getText().toString());
        assertTrue(!Screen.texts(main).contains("黄金2512"));
    }

    /** Deletes the strategy's stored events from the radar settings. */
    private void deleteStrategy(String name) {
        main.findViewById(R.id.rl_event_setting).performClick();
        // Built from the recorded intent, because Robolectric does not launch started activities
        // itself.
        SettingDetailActivity settings = Robolectric.buildActivity(SettingDetailActivity.class, Screen.nextStarted()).setup().get();
        Screen.settle(300);
        // btn_save is clicked once before the rows are chosen and once after to apply the choice.
        settings.findViewById(R.id.btn_save).performClick();
        Screen.settle(300);
        RecyclerView groups = settings.findViewById(R.id.rv_content);
        // Only attached rows are checked. Every row whose secondary name matches is clicked, so
        // duplicates are all chosen.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (name.equals(text(groups.getChildAt(i), R.id.tv_secondary_name))) {
                groups.getChildAt(i).performClick();
            }
        }
        settings.findViewById(R.id.btn_save).performClick();
        Screen.settle(2000);
    }

    @Test
    public void pushedMessagesListOldestFirstEvenWeeksApart() {
        // messageType and messageLevel stay fixed. Only the time and texts vary.
        String msg = "[{\"messageTime\":%d,\"messageData\":\"%s\",\"messageDescribe\":\"%s\",\"messageType\":5,\"messageLevel\":1}]";
        PushManager.getInstance().deliver(ctx, "cid-1", RelayServer.pushPayload("notify.list",
                String.format(msg, 1700000000000L, "行情服务器连接断开", "行情断开")));
        PushManager.getInstance().deliver(ctx, "cid-1", RelayServer.pushPayload("notify.list",
                String.format(msg, 1700000000000L + 30L * 86400000L, "行情服务器连接恢复", "行情恢复")));
        ((ViewPager) radar.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(500);
        List<String> shown = Screen.texts(main);
        assertTrue(shown.contains("行情恢复"));
        // The older message must be shown above the newer one.
        assertTrue(shown.indexOf("行情断开") < shown.indexOf("行情恢复"));
    }

    /**
     * Searches only the attached rows for an exact tv_name match. It fails the test, naming the
     * row, rather than returning null.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    static void press(RecyclerView list, View row) {
        // getLeft and getTop are relative to the parent list, so the point is the row's centre in
        // the coordinates the list dispatches with.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // 600 ms pass between down and up, long enough for a long press to fire, unlike tap.
        Screen.settle(600);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The row's text once it reads expected, or as it reads after 10 s. The refreshes run on the
     * looper's clock, which a loaded machine moves slower than a fixed settle assumes.
     */
    static String waitForText(RecyclerView list, String name, int id, String expected) {
        // The deadline uses wall-clock time, so a slow looper cannot stretch the wait past 10 s.
        long end = System.currentTimeMillis() + 10000;
        // The row is looked up again on each poll, because a refresh may rebind the list's
        // children.
        while (!expected.equals(text(row(list, name), id)) && System.currentTimeMillis() < end) {
            Screen.settle(100);
        }
        // Returns the current text even on timeout, so the caller's assertEquals shows what the
        // row actually read.
        return text(row(list, name), id);
    }

    static String text(View row, int id) {
        // The id must name a TextView inside the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down and sent at once, which the list treats as
        // a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first search through each fragment and its child manager. It returns the first
     * instance of type or a subclass, or null if none is found.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
