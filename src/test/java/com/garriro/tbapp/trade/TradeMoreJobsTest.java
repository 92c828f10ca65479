/*
 * More Robolectric tests of trading through the linked PC. @Before binds by scan from the trade
 * tab, the same way TradeJobsTest.bindByScan does, so every test starts bound with orders and
 * deals loaded. Tests work the drawer's account manager dialogs, the market list's pattern page
 * and its setting dialog, cancel-all, and a push notice run through GeTuiIntentService. Results
 * are checked as toasts, as on-screen texts, or on the PC side through
 * Screen.server().relay().pc().call. dialog and inWindows locate views outside the main window:
 * platform dialog fragments by tag, and texts in every root window.
 */
package com.garriro.tbapp.trade;

import static com.garriro.tbapp.trade.TradeJobsTest.byText;
import static com.garriro.tbapp.trade.TradeJobsTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.dialog.TbQuantAccountEditDialogFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;

/** PC accounts in and out, cancel all, pattern trading, notices from pushes: more trading through the linked PC. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h20000dp")
public class TradeMoreJobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void bindFromTheTradeTab() {
        Screen.server();
        TBQuantMutualManager.getTBQuantInstance().resetData();
        PushManager.getInstance().initialize(TBApplication.getAppContext());
        PushManager.getInstance().deliver(TBApplication.getAppContext(), "cid-1", null);
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        Screen.settle(300);
        ((BottomBar) visible(main, R.id.bottom_bar, BottomBar.class)).getItem(2).performClick();
        Screen.settle(3500);
        visible(main, R.id.rl_bind, View.class).performClick();
        Screen.settle(300);
        Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(
                TbQuantAccountEditDialogFragment.class.getSimpleName())).getDialog().findViewById(R.id.btn_scan).performClick();
        // Robolectric does not launch the scan activity that was started, so it is built from the
        // captured intent.
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        // The account number, then deals and orders, load separately and are each waited for.
        assertTrue(Screen.waitForText(main, "8800123", 10000));
        assertTrue(Screen.waitForText(main, "3002.00", 10000));
        assertTrue(Screen.waitForText(main, "完全成交", 10000));
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The latest dialog fragment's view (the account dialogs are platform dialog fragments). */
    private View dialog(String tag) {
        // Uses the platform fragment manager, not the support one; if no fragment has the tag,
        // this throws.
        return ((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void loggingAPcAccountInAndOut() {
        visible(main, R.id.rl_left, View.class).performClick();
        // The drawer slides in on draw passes, which Robolectric does not make: finish the slide.
        View drawer = (View) main.findViewById(R.id.fm_setting).getParent();
        ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        // ll_account_manager sits in the drawer opened above.
        visible(main, R.id.ll_account_manager, View.class).performClick();
        Screen.settle(300);
        // btn_login opens the login dialog, which lists the PC account that is not yet logged in.
        dialog("AccountManagerDialogFragment").findViewById(R.id.btn_login).performClick();
        Screen.settle(2000);
        View login = dialog("TbQuantAccountLoginDialogFragment");
        assertTrue(byText(login, "6600789") != null);
        // Logging 6600789 in raises the account count in the header from two to three.
        login.findViewById(R.id.btn_submit).performClick();
        Screen.settle(2000);
        assertEquals("登录账户操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.waitForText(main, "多个账户(3)", 10000));
        visible(main, R.id.ll_account_manager, View.class).performClick();
        Screen.settle(300);
        // btn_logout reuses the fragment tag of the login dialog.
        dialog("AccountManagerDialogFragment").findViewById(R.id.btn_logout).performClick();
        Screen.settle(2000);
        View logout = dialog("TbQuantAccountLoginDialogFragment");
        logout.findViewById(R.id.img_check).performClick(); // none selected
        // Selects only 6600789, so submitting logs out that one account.
        click(byText(logout, "6600789"));
        logout.findViewById(R.id.btn_submit).performClick();
        Screen.settle(2000);
        assertEquals("登出账户操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.waitForText(main, "多个账户(2)", 10000));
    }

    /** From the market list: long-press the contract, 模式交易, pick the pattern, agree, volume 2. */
    private void patternPage(String contract, String pattern) {
        ((BottomBar) visible(main, R.id.bottom_bar, BottomBar.class)).getItem(1).performClick();
        Screen.settle(1500);
        main.findViewById(R.id.btnLeft).performClick();
        View left = main.findViewById(R.id.fmLeftContent);
        ((androidx.drawerlayout.widget.DrawerLayout) left.getParent()).openDrawer(left, false);
        Screen.settle(500);
        click(byText(left, "国内期货"));
        ((androidx.drawerlayout.widget.DrawerLayout) left.getParent()).closeDrawer(left, false);
        assertTrue(Screen.waitForText(main, contract, 5000));
        View row = byText(main.getWindow().getDecorView(), contract);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        Screen.settle(300);
        // The menu and pattern chooser are in their own windows, so inWindows is used rather than
        // the activity's view tree.
        click(inWindows("模式交易"));
        Screen.settle(2000);
        click(inWindows(pattern));
        click(inWindows("确定"));
        Screen.settle(2000);
        visible(main, R.id.img_check_alter, View.class).performClick(); // agree to the risk notice
        ((android.widget.EditText) visible(main, R.id.edit_volume, android.widget.EditText.class)).setText("2");
    }

    @Test
    public void startingAPatternOnAContractFromTheMarket() {
        patternPage("螺纹钢2601", "均线交叉"); // listed by the market; pc.json names no such contract
        // Volume 2 from patternPage shows up as the Quantity field in the PC's pattern history.
        visible(main, R.id.tv_make_model_order, View.class).performClick();
        Screen.settle(3000);
        assertEquals("添加模式运行成功", ShadowToast.getTextOfLatestToast());
        String units = Screen.server().relay().pc().call("patternMonitorHistory.list", null).content;
        // The history text is the failure message, so a failing run shows what the PC holds.
        assertTrue(units, units.contains("均线交叉") && units.contains("\"Quantity\":\"2\"") && units.contains("rb2601"));
    }

    @Test
    public void anNMinutePeriodSetForAPatternStaysInMinutes() {
        patternPage("螺纹钢2510", "均线交叉");
        // Opens the pattern setting dialog, a support dialog fragment read through settingDialog.
        visible(main, R.id.tv_model_info_setting, View.class).performClick();
        Screen.settle(300);
        View setting = settingDialog();
        // ll_type opens the period-type chooser, in which N分钟 is picked from its window.
        setting.findViewById(R.id.ll_type).performClick();
        Screen.settle(300);
        click(inWindows("N分钟"));
        ((android.widget.EditText) setting.findViewById(R.id.edit_term)).setText("3");
        ((android.widget.EditText) setting.findViewById(R.id.edit_start_bar)).setText("1");
        setting.findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(300);
        visible(main, R.id.tv_model_info_setting, View.class).performClick(); // open it again: 3 minutes, not hours
        Screen.settle(300);
        // settingDialog is looked up again after reopening, so these checks read the dialog that
        // is showing now.
        assertEquals("N分钟", ((android.widget.TextView) settingDialog().findViewById(R.id.tv_term)).getText().toString());
        assertEquals("3", ((android.widget.TextView) settingDialog().findViewById(R.id.edit_term)).getText().toString());
    }

    private View settingDialog() {
        return ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(
                "PatterInfoSettingDialogFragment")).getDialog().getWindow().getDecorView();
    }

    @Test
    public void aPatternWithoutADataSourceStarts() {
        patternPage("螺纹钢2510", "通道突破"); // takes no contracts: the app sends none
        // The parameter's row is the parent of its label, and tv_type_name holds that parameter's
        // type.
        View param = (View) byText(main.getWindow().getDecorView(), "通道周期").getParent();
        assertEquals("数值型", ((android.widget.TextView) param.findViewById(R.id.tv_type_name)).getText().toString());
        visible(main, R.id.tv_make_model_order, View.class).performClick();
        Screen.settle(3000);
        assertEquals("添加模式运行成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingPatternsShowsTheTradeSideOfTheOneChosen() {
        patternPage("螺纹钢2510", "通道突破"); // no trade-side parameter
        // visible returns null for a hidden ll_direction, so null means the side row is not shown.
        assertEquals(null, visible(main, R.id.ll_direction, View.class));
        choosePattern("均线交叉");
        View side = visible(main, R.id.ll_direction, View.class);
        assertTrue("交易方向 hidden", side != null);
        // Each missing text is named in the assertion message.
        for (String text : new String[] {"交易方向", "双向", "只做多", "只做空"}) assertTrue(text, byText(side, text) != null);
        choosePattern("通道突破"); // and back: 均线交叉's side row goes
        assertEquals(null, visible(main, R.id.ll_direction, View.class));
    }

    /** 选择模式 on the pattern page, the pattern, 确定. */
    private void choosePattern(String pattern) {
        visible(main, R.id.tv_model_select, View.class).performClick();
        Screen.settle(300);
        // The chooser's entries and 确定 are in a separate window, so they are found with inWindows.
        click(inWindows(pattern));
        click(inWindows("确定"));
        Screen.settle(2000);
    }

    @Test
    public void thePcsRefusalOfAPatternStartIsShown() {
        patternPage("螺纹钢2510", "均线交叉");
        // The same account object is used for logout and login, so the PC ends in the state it
        // started in.
        com.google.gson.JsonElement account = com.google.gson.JsonParser.parseString("{\"accounts\":[{\"hashcode\":\"acc-8800123\"}]}");
        Screen.server().relay().pc().call("cmd.account.logout", account); // on the PC, after the page listed it
        visible(main, R.id.tv_make_model_order, View.class).performClick();
        Screen.settle(3000);
        // Logged back in before the assertion, so a failing check cannot skip the restore.
        Screen.server().relay().pc().call("cmd.account.login", account); // as the other tests expect it
        // Both the title and the PC's reason text must be shown in some window.
        assertTrue(inWindows("模式运行失败") != null && inWindows("账户未登录:1001") != null);
    }

    @Test
    public void cancellingAllOrdersCancelsEachRestingOne() {
        // Two resting limit orders, built like restingOrderOnThePc in TradeJobsTest.
        for (long hashCode : new long[] {10002, 10006}) {
            Screen.server().relay().pc().call("order.new", com.google.gson.JsonParser.parseString("{\"orderList\":[{\"index\":1001,"
                    + "\"hashCode\":" + hashCode + ",\"side\":1,\"combOffset\":1,\"priceType\":1,\"price\":1.0,\"volume\":1,\"source\":\"PC\"}]}"));
        }
        visible(main, R.id.rl_bind, View.class).performClick(); // refresh all
        Screen.settle(2000);
        // The list's parent holds both the header and the rows; findViewById returns the first
        // match in tree order.
        View page = (View) visible(main, R.id.rv_delegate, View.class).getParent();
        page.findViewById(R.id.tv_cancel).performClick(); // the header's 全撤, above the rows (which have their own)
        Screen.settle(300);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(2000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String orders = Screen.server().relay().pc().call("order.list", null).content;
        // The PC's own order list must contain no order left with status 1, 2 or 4.
        assertTrue(orders, !orders.contains("\"status\":1") && !orders.contains("\"status\":2") && !orders.contains("\"status\":4"));
    }

    @Test
    public void aFillPushReloadsOrdersAndDeals() {
        // The list is captured once; its adapter count is read again after the push.
        androidx.recyclerview.widget.RecyclerView orders = (androidx.recyclerview.widget.RecyclerView) visible(main, R.id.rv_delegate, View.class);
        int before = orders.getAdapter().getItemCount();
        Screen.server().relay().pc().call("order.new", com.google.gson.JsonParser.parseString("{\"orderList\":[{\"index\":1002,"
                + "\"hashCode\":10004,\"side\":2,\"combOffset\":4,\"priceType\":2,\"volume\":1,\"source\":\"PC\"}]}")); // filled at once
        // The PC's own notice of the fill (newest first), pushed to the phone.
        Object notice = new com.google.gson.Gson().fromJson(Screen.server().relay().pc().call("notify.list", null).content, java.util.List.class).get(0);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // deliver returns whether the payload was accepted, and the test asserts on that.
        assertTrue(PushManager.getInstance().deliver(app, null, stubserver.RelayServer.pushPayload("notify.list", java.util.List.of(notice))));
        // Robolectric records started services without running them, so each queued intent is run
        // by hand through create and startCommand until none remain.
        for (Intent start; (start = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(com.garriro.tbapp.service.GeTuiIntentService.class, start).create().startCommand(0, 1);
        }
        Screen.settle(6000); // refreshed 5 s after the notice
        // One more order once the pushed notice has triggered a reload.
        assertEquals(before + 1, orders.getAdapter().getItemCount());
    }

    /** A text in any window (popups and dialogs included). */
    private static View inWindows(String text) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // Checks every root window (activity, popups, dialogs) and returns the first match.
        for (String name : windows.getViewRootNames()) {
            View found = byText(windows.getRootView(name), text);
            if (found != null) return found;
        }
        // Throws rather than returning null, so callers may use the result directly.
        throw new AssertionError("not shown: " + text);
    }

    private static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
