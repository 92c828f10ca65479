/*
 * Checks what the monitor tab reads from a bound PC: accounts and their capital, positions by
 * category, orders and fills, strategy mismatches, pattern and program-trade units, history and
 * notices. openBound starts MainActivity with the keyBoolean extra, selects BottomBar item 3 and
 * posts a ToBindingPcEvent to raise the binding dialog. It then binds with the PC's QR token
 * through ScanActivity. Every test calls it first, then waits for texts with a 15 s limit for each
 * one. The controller field keeps the activity so closeMain can tear it down after each test, and
 * find walks nested child fragment managers for the first fragment of a type.
 */
package com.garriro.tbapp.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.monitor.MonitorMainFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorMonitorFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorRealTimeFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;
import stubserver.RelayPc;

/** The monitor tab of a user with the monitor privilege, bound to the stand-in PC. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h10000dp") // the stand-in layouts stack every view; room for the lists
public class MonitorJobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The singletons outlive a test: an activity left alive would keep answering their events. */
    @After
    public void closeMain() {
        // Pause, stop and destroy run in lifecycle order; a test that failed before openBound
        // leaves controller null, and nothing is torn down.
        if (controller != null) controller.pause().stop().destroy();
        // Lets callbacks posted during the teardown run before the next test starts.
        Screen.settle(100);
    }

    /** Main screen with the monitor tab; the PC is bound through the binding dialog and a QR scan. */
    private void openBound() {
        RelayPc pc = Screen.server().relay().pc();
        // The push SDK is handed client id cid-1 with a null payload before the activity is built.
        PushManager.getInstance().deliver(TBApplication.getAppContext(), "cid-1", null);
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        ((BottomBar) main.findViewById(R.id.bottom_bar)).setCurrentItem(3);
        Screen.settle(300);
        // What the monitor's bell and refresh post while no PC is bound.
        EventBus.getDefault().post(new ToBindingPcEvent("notice"));
        Screen.settle(300);
        // The event opens TbQuantAccountEditDialogFragment in the support manager; the PC's token
        // is queued before btn_scan is clicked, so ScanActivity, set up from Screen.nextStarted(),
        // returns it.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountEditDialogFragment");
        Scanner.setNextResult(pc.qrToken());
        dialog.getDialog().findViewById(R.id.btn_scan).performClick();
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        // 8800123 appearing marks a finished bind and first load; 20 s allows for both.
        assertTrue(Screen.waitForText(main, "8800123", 20000));
    }

    private void click(Class<? extends Fragment> owner, int id) {
        // The search starts at the activity's support manager, so the fragment may sit inside
        // other fragments.
        find(main.getSupportFragmentManager(), owner).getView().findViewById(id).performClick();
    }

    private void waitFor(String... texts) {
        for (String text : texts) {
            // The text is the assertion message, so a timeout names what was missing.
            assertTrue(text, Screen.waitForText(main, text, 15000));
        }
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Each fragment is checked before its children, and fragments in list order, so a match
        // nested in an earlier fragment wins over a later top-level one; null when none matches.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void refreshShowsTheCapitalOfTheAccountsLoggedInOnThePc() {
        openBound();
        waitFor("8800456");
        RelayPc pc = Screen.server().relay().pc();
        String account = "{\"accounts\":[{\"hashcode\":\"acc-8800456\"}]}";
        // Logs 8800456 out on the PC by its hashcode; the finally block logs it back in, so later
        // tests see both accounts even when an assertion fails.
        pc.call("cmd.account.logout", JsonParser.parseString(account));
        try {
            click(MonitorMainFragment.class, R.id.img_right);
            // After the tap on img_right, 8800456 must leave the list within 60 × 250 ms while
            // 8800123 stays.
            for (int i = 0; i < 60 && Screen.texts(main).contains("8800456"); i++) Screen.settle(250);
            assertFalse(Screen.texts(main).contains("8800456"));
            assertTrue(Screen.texts(main).contains("8800123"));
        } finally {
            pc.call("cmd.account.login", JsonParser.parseString(account));
        }
    }

    @Test
    public void positionsShowByCategory() {
        openBound();
        // One name of each position category must appear, checked in turn.
        waitFor("黑色金属", "贵金属", "油脂油料", "股指");
    }

    @Test
    public void ordersAndFillsOfTheSelectedAccount() {
        openBound();
        click(MonitorRealTimeFragment.class, R.id.rb_order_deal);
        // The selected account's list must include a cancelled order, a fully filled one and fill
        // F000001.
        waitFor("OS000003", "已撤单", "OS000001", "完全成交", "F000001");
    }

    @Test
    public void mismatchesOnlyStaysOnThePositionsThatDoNotMatch() {
        openBound();
        click(MonitorRealTimeFragment.class, R.id.rb_monitor);
        waitFor("不匹配", "按策略持仓同步");
        assertTrue(Screen.texts(main).contains("匹配"));
        // monitorFilter(0) keeps mismatches only; contains compares whole texts, so 匹配 being
        // absent while 不匹配 is present shows the matched rows are gone.
        find(main.getSupportFragmentManager(), MonitorMonitorFragment.class).monitorFilter(0);
        Screen.settle(6000); // past the next 5 s poll
        List<String> shown = Screen.texts(main);
        assertTrue(shown.contains("不匹配"));
        assertFalse(shown.contains("匹配"));
    }

    @Test
    public void patternUnitsAreListed() {
        openBound();
        click(MonitorRealTimeFragment.class, R.id.rb_pattern);
        waitFor("PU0001", "均线交叉", "螺纹钢2510");
    }

    @Test
    public void programTradeUnitsAreListed() {
        openBound();
        click(MonitorRealTimeFragment.class, R.id.rb_single_manager);
        waitFor("单品种交易", "全自动");
    }

    @Test
    public void historyQueriesTheAccountsOfTheLatestTradingDay() {
        openBound();
        click(MonitorMainFragment.class, R.id.tv_history);
        waitFor("多账户查询(3)", "成交", "下单");
    }

    @Test
    public void theBellOpensThePcsNoticesNewestFirst() {
        openBound();
        click(MonitorMainFragment.class, R.id.rl_title_bar_right);
        waitFor("消息与通知", "8800456 豆粕2509 买开 3手 成交价 3002.0");
        List<String> shown = Screen.texts(main);
        // The two notice types are compared by their positions in Screen.texts; 持仓监控 must come
        // first.
        assertTrue(shown.indexOf("持仓监控") < shown.indexOf("成交回报"));
    }
}
