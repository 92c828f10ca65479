/*
 * Covers more of the monitor tab against the PC. It checks signal groups and their filter, the
 * history query stepped by trading day, a query the PC drops, manual positions, the mode setting,
 * the table filter, position profit, and the long-press menu's watchlist and quick-order items. It
 * extends MonitorScreen for openBound, find, waitFor, tapInList, withText, confirm, main and
 * controller. Of the local helpers, shown polls up to 15 s for an exact text; modeSetting waits
 * for the refresh dialog fragment to be visible; number parses a cell without its thousands
 * separators; byId wraps a query id for the PC's commands. The quick-order test cancels the order
 * it placed, so later tests find the PC's orders unchanged.
 */
package com.garriro.tbapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.SingleFilterDialogFragment;
import com.garriro.tbapp.view.dialog.SpeedinessMakeOrderFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorHistoryChildCategoryFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorHistoryChildPositionFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorHistoryFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorMainFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorMonitorFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorPositionFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorRealTimeFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorSignalFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorSignalGroupFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorSingleManagerFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;
import stubserver.RelayPc;

/** More of the monitor tab against the stand-in PC. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h10000dp") // the stand-in layouts stack every view; room for the lists
public class MonitorMoreJobsTest extends MonitorScreen {

    @Test
    public void strategySignalQueryThenFilterOutAGroup() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_single_manager).performClick();
        Screen.settle(300);
        ((ViewPager) find(MonitorSingleManagerFragment.class).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(300);
        MonitorSignalFragment signals = find(MonitorSignalFragment.class);
        // btn_more starts the signal query; both group names must appear.
        signals.getView().findViewById(R.id.btn_more).performClick();
        waitFor("趋势组", "套利组");
        assertTrue(Screen.texts(main).contains("-3300.00")); // the summary of both groups' day profit
        RecyclerView groupRows = find(MonitorSignalGroupFragment.class).getView().findViewById(R.id.rv_data);
        // getChildAt(0) is the first laid-out row, read as 趋势组's.
        String total = ((TextView) groupRows.getChildAt(0).findViewById(R.id.tv_total_profit_and_loss)).getText().toString();
        double percent = Double.parseDouble(total.replace("%", "")); // 趋势组's 总盈亏: its profit as a share of the margin its lots hold
        // The % sign is stripped before parsing: "12.34%" gives 12.34, which lies strictly between
        // 0 and 100, while "0.00%" would fail.
        assertTrue(total, total.endsWith("%") && percent > 0 && percent < 100);
        signals.getView().findViewById(R.id.img_more).performClick();
        Screen.settle(300);
        DialogFragment filter = find(SingleFilterDialogFragment.class);
        // Tapping 套利组 takes that group out of the filter; the summary goes from -3300.00 for both
        // groups to -4300.00 for the trend group, so the arbitrage group's day profit is +1000.00.
        assertTrue(tapInList(filter.getDialog().findViewById(R.id.rv_group), "套利组"));
        filter.getDialog().findViewById(R.id.btn_make_sure).performClick();
        // Waits up to 80 × 250 ms (20 s) for the old total to go.
        for (int i = 0; i < 80 && Screen.texts(main).contains("-3300.00"); i++) Screen.settle(250);
        assertFalse(Screen.texts(main).contains("-3300.00"));
        assertTrue(Screen.texts(main).contains("-4300.00")); // the trend group alone
    }

    @Test
    public void historySteppedBackAndForthByTradingDay() {
        openBound();
        find(MonitorMainFragment.class).getView().findViewById(R.id.tv_history).performClick();
        waitFor("多账户查询(3)");
        shown("20000.0"); // today's deposit of 8800456
        View history = find(MonitorHistoryFragment.class).getView();
        TextView day = history.findViewById(R.id.tv_time);
        // Today's label is kept; the dates are later compared as strings, which orders them in
        // time only for a fixed-width, year-first format.
        String today = day.getText().toString();
        history.findViewById(R.id.img_last).performClick(); // the last trading day, as the PC recorded it
        shown("500000.0"); // 8800123's balance that day
        assertFalse(Screen.texts(main).contains("20000.0"));
        assertTrue(day.getText().toString().compareTo(today) < 0);
        // img_next steps forward again and must land on exactly today's label, with its deposit
        // shown again.
        history.findViewById(R.id.img_next).performClick();
        shown("20000.0");
        assertEquals(today, day.getText().toString());
    }

    @Test
    public void aDeselectedCategoryComesBackWithTheNextDaysQuery() {
        openBound();
        find(MonitorMainFragment.class).getView().findViewById(R.id.tv_history).performClick();
        waitFor("多账户查询(3)");
        View categories = find(MonitorHistoryChildCategoryFragment.class).getView();
        View positions = find(MonitorHistoryChildPositionFragment.class).getView();
        // au2512.SHFE must be listed before the toggle, so its absence afterwards comes from the
        // tap.
        for (int i = 0; i < 60 && Screen.find(positions, "au2512.SHFE") == null; i++) Screen.settle(250);
        Screen.tap(categories.findViewById(R.id.rv_name), "贵金属");
        // Deselecting 贵金属 hides its positions at once, with no settle before the check.
        assertNull(Screen.find(positions, "au2512.SHFE"));
        find(MonitorHistoryFragment.class).getView().findViewById(R.id.img_last).performClick();
        shown("500000.0"); // the last trading day's query: its categories all selected again
        for (int i = 0; i < 60 && Screen.find(positions, "au2512.SHFE") == null; i++) Screen.settle(250);
        // A new day's query resets the selection: img_check_all is selected and au2512.SHFE is
        // listed again.
        assertTrue(categories.findViewById(R.id.img_check_all).isSelected());
        assertNotNull(Screen.find(positions, "au2512.SHFE"));
    }

    @Test
    public void aQueryThePcDropsEndsWithItsErrorInsteadOfPollingOn() throws InterruptedException {
        openBound();
        find(MonitorMainFragment.class).getView().findViewById(R.id.tv_history).performClick();
        shown("20000.0");
        RelayPc pc = Screen.server().relay().pc();
        // A throwaway query is begun with id 0, and the id it returns is taken as the latest, so
        // the app's query must carry one of the next few ids.
        int last = JsonParser.parseString(pc.call("accounthistory.cmd/beginQuery", byId(0)).content).getAsJsonObject().get("id").getAsInt(); // the PC numbers them in turn
        synchronized (pc) { // the PC is held while the day's query goes out, so its answer waits for the main thread
            find(MonitorHistoryFragment.class).getView().findViewById(R.id.img_last).performClick();
            ShadowLooper.idleMainLooper();
        }
        int id = 0;
        // Probes ids last+1 to last+3 every 100 ms, up to 80 rounds; the id whose query answer has
        // an empty error is the app's live query. Thread.sleep leaves the main looper idle, so the
        // app does not poll meanwhile.
        for (int i = 0; i < 80 && id == 0; i++) {
            Thread.sleep(100);
            for (int k = last + 1; k <= last + 3; k++) if (pc.call("accounthistory.cmd/query", byId(k)).error.isEmpty()) id = k;
        }
        pc.call("accounthistory.cmd/destroyQuery", byId(id)); // dropped by the PC before the app's first poll
        // The app must toast the PC's error with the id (id 7 gives 查询不存在:7) and close its loading
        // dialog.
        for (int i = 0; i < 60 && !("查询不存在:" + id).equals(ShadowToast.getTextOfLatestToast()); i++) Screen.settle(250);
        assertEquals("查询不存在:" + id, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog of the day's query
    }

    private static JsonObject byId(int id) {
        // Builds {"Data":{"id":n}}, the request body given to each accounthistory command here.
        return JsonParser.parseString("{\"Data\":{\"id\":" + id + "}}").getAsJsonObject();
    }

    private void shown(String text) {
        // Matches whole texts exactly, polled 60 × 250 ms; the text is the failure message.
        for (int i = 0; i < 60 && !Screen.texts(main).contains(text); i++) Screen.settle(250);
        assertTrue(text, Screen.texts(main).contains(text));
    }
    @Test
    public void aManualPositionMakesTheMismatchedRowMatch() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_monitor).performClick();
        waitFor("不匹配");
        MonitorMonitorFragment monitor = find(MonitorMonitorFragment.class);
        monitor.getView().findViewById(R.id.img_setting).performClick(); // the menu, with the select-all bar
        // The select-all bar puts every row into the manual-position edit.
        monitor.getView().findViewById(R.id.ll_check_view).performClick();
        monitor.monitorFilter(3); // the menu's "set manual positions"
        Screen.settle(300);
        confirm(AlertMessageDialogFragment.class);
        // After the alert is confirmed, MonitorMutualSettingDialogFragment appears in the platform
        // fragment manager; it is waited for up to 15 s.
        for (int i = 0; i < 60 && main.getFragmentManager().findFragmentByTag("MonitorMutualSettingDialogFragment") == null; i++) Screen.settle(250);
        android.app.DialogFragment edit = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("MonitorMutualSettingDialogFragment");
        RecyclerView rows = edit.getDialog().findViewById(R.id.rv_data);
        for (int i = 0; i < rows.getChildCount(); i++) { // au2512: the strategy holds 2 short, the account 1
            // Only rows with au2512 are edited; the others are skipped.
            if (withText(rows.getChildAt(i), "au2512") == null) continue;
            TextView shortPos = rows.getChildAt(i).findViewById(R.id.edit_short);
            shortPos.setText("-"); // typed key by key: the lone sign first
            shortPos.append("1");
        }
        ((TextView) edit.getDialog().findViewById(R.id.edit_coefficient)).setText("1");
        edit.getDialog().findViewById(R.id.btn_make_sure).performClick();
        for (int i = 0; i < 60 && Screen.texts(main).contains("不匹配"); i++) Screen.settle(250);
        assertFalse(Screen.texts(main).contains("不匹配"));
        assertTrue(Screen.texts(main).contains("匹配"));
    }
    @Test
    public void theModeSettingIsKeptOnThePc() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_monitor).performClick();
        waitFor("不匹配");
        MonitorMonitorFragment monitor = find(MonitorMonitorFragment.class);
        monitor.getView().findViewById(R.id.img_setting).performClick();
        monitor.monitorFilter(6); // the menu's "mode setting"
        android.app.Dialog first = modeSetting();
        TextView time = first.findViewById(R.id.et_time);
        // The dialog opens with 5 in et_time; 10 is submitted and must come back on the next
        // opening.
        assertEquals("5", time.getText().toString());
        time.setText("10");
        first.findViewById(R.id.btn_submit).performClick();
        Screen.settle(1000);
        monitor.monitorFilter(6); // opened again: the PC's stored setting
        android.app.Dialog again = modeSetting();
        // The second dialog must be a new instance, so its 10 comes from a fresh load and not from
        // the old field.
        assertNotSame(first, again);
        assertEquals("10", ((TextView) again.findViewById(R.id.et_time)).getText().toString());
    }

    @Test
    public void aFilterThatMatchesNoRowEmptiesTheTableUntilItIsReset() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_monitor).performClick();
        waitFor("按策略持仓同步");
        MonitorMonitorFragment monitor = find(MonitorMonitorFragment.class);
        monitor.getView().findViewById(R.id.img_setting).performClick();
        monitor.monitorFilter(5); // the menu's "filter"
        // This content view is reused after the second monitorFilter(5), so the reset click goes
        // to the views of this first popup.
        View filter = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(tapInList(filter.findViewById(R.id.rv_account), "8800123"));
        // 8800123 together with m2509 matches no row, so after the next poll the table shows no
        // 按策略持仓同步 either.
        assertTrue(tapInList(filter.findViewById(R.id.rv_contract), "m2509")); // held by 8800456 only
        filter.findViewById(R.id.tv_submit).performClick();
        Screen.settle(6000); // past the next 5 s poll
        assertFalse(Screen.texts(main).contains("按策略持仓同步"));
        monitor.monitorFilter(5); // opened again, its reset shows every row
        assertTrue(shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
        filter.findViewById(R.id.tv_reset).performClick();
        waitFor("按策略持仓同步");
    }

    private android.app.Dialog modeSetting() {
        android.app.DialogFragment shown = null;
        // Waits up to 15 s for a fragment that is both found and visible; a missing tag gives null
        // and keeps the loop going.
        for (int i = 0; i < 60 && (shown == null || !shown.isVisible()); i++) {
            Screen.settle(250);
            shown = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("MonitorRefreshDialogFragment");
        }
        assertNotNull(shown);
        return shown.getDialog();
    }

    @Test
    public void aPositionsFloatProfitIsItsLongPlusShortFloatProfit() {
        openBound();
        waitFor("3140.00");
        View row = withText(find(MonitorPositionFragment.class).getView().findViewById(R.id.rv_data), "3140.00"); // rb2510's average price
        while (row.findViewById(R.id.tv_float_profit) == null) row = (View) row.getParent();
        // Long plus short float profit must equal the total within 0.15; for example, 1,200.50 and
        // -300.40 give 900.10.
        assertEquals(number(row, R.id.tv_buy_yk) + number(row, R.id.tv_sell_yk), number(row, R.id.tv_float_profit), 0.15);
    }

    private static double number(View row, int id) {
        // Commas are removed first, so 1,234.5 parses as 1234.5.
        return Double.parseDouble(((TextView) row.findViewById(id)).getText().toString().replace(",", ""));
    }

    @Test
    public void longPressAPositionThenAddItToTheWatchlist() {
        openBound();
        waitFor("3140.00");
        View row = withText(find(MonitorPositionFragment.class).getView().findViewById(R.id.rv_data), "3140.00"); // rb2510's average price
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        Screen.settle(300);
        // The long press shows a popup window whose add item looks up the contract before
        // AddOptionalDialogFragment opens.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.add).performClick();
        for (int i = 0; i < 60 && find(AddOptionalDialogFragment.class) == null; i++) Screen.settle(250); // after the contract look-up
        assertNotNull(find(AddOptionalDialogFragment.class));
    }

    @Test
    public void quickOrderFromALongPressedPositionReachesThePc() {
        openBound();
        waitFor("3140.00");
        View row = withText(find(MonitorPositionFragment.class).getView().findViewById(R.id.rv_data), "3140.00"); // rb2510, 3 long
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        Screen.settle(300);
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fastOrder).performClick();
        DialogFragment quick = null;
        for (int i = 0; i < 60 && quick == null; i++) {
            Screen.settle(250);
            quick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(SpeedinessMakeOrderFragment.class.getName());
        }
        assertNotNull(quick);
        View sheet = quick.getDialog().getWindow().getDecorView();
        TextView upLimit = sheet.findViewById(R.id.tv_up_limit_price);
        // The up-limit field shows -- until the quote arrives, polled up to 20 s.
        for (int i = 0; i < 80 && "--".equals(upLimit.getText().toString()); i++) Screen.settle(250); // the contract's quote has arrived
        assertEquals("螺纹钢2510", ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
        // 指定价 3000, then the app goes to the background and back: the order keeps that price
        sheet.findViewById(R.id.ll_price_view).performClick();
        android.widget.PopupMenu prices = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The PopupMenu's listener is called directly with the appoint_price item, which switches
        // the sheet to a typed price.
        shadowOf(prices).getOnMenuItemClickListener().onMenuItemClick(prices.getMenu().findItem(R.id.appoint_price));
        ((TextView) sheet.findViewById(R.id.edit_price)).setText("."); // a lone point is no price: refused, no crash
        ((TextView) sheet.findViewById(R.id.edit_long_volume)).setText("1");
        sheet.findViewById(R.id.rl_open_buy).performClick();
        assertEquals("下单失败：价格为0", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.edit_price)).setText("3000");
        // Pause, then resume, takes the activity to the background and back; the 3000 typed before
        // must still be used.
        controller.pause().resume();
        Screen.settle(300);
        ((TextView) sheet.findViewById(R.id.edit_long_volume)).setText("1");
        ((TextView) sheet.findViewById(R.id.edit_offset)).setText("-100"); // far below the market: it rests, the positions stay
        View openLong = sheet.findViewById(R.id.rl_open_buy);
        assertTrue(openLong.isShown() && openLong.isEnabled() && openLong.getHeight() > 0); // the 买开 button of the sheet's button row
        openLong.performClick();
        Screen.settle(500);
        android.app.Dialog confirm = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TbQuantTradeDialogFragment")).getDialog(); // the resume may raise a permission alert
        assertEquals("买入", ((TextView) confirm.findViewById(R.id.tv_trade_buy_sell)).getText().toString());
        confirm.findViewById(R.id.btn_make_sure).performClick();
        for (int i = 0; i < 80 && !"操作成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) Screen.settle(250);
        assertEquals("操作成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject quickOrder = null;
        // Scans the PC's order list for the order whose source is 移动端_快速下单; if several match, the
        // last one wins.
        for (com.google.gson.JsonElement o : com.google.gson.JsonParser.parseString(
                Screen.server().relay().pc().call("order.list", null).content).getAsJsonArray()) {
            if ("移动端_快速下单".equals(o.getAsJsonObject().get("source").getAsString())) quickOrder = o.getAsJsonObject();
        }
        assertNotNull(quickOrder);
        assertEquals("rb2510.SHFE", quickOrder.get("codeExch").getAsString());
        // side 1 with volume 1 at price 3000 is what the confirmed 买入 must have sent.
        assertEquals(1, quickOrder.get("side").getAsInt());
        assertEquals(1, quickOrder.get("volume").getAsInt());
        assertEquals(3000, quickOrder.get("price").getAsDouble(), 0.001);
        // withdrawn again, so the later tests of this class see the PC as it was
        Screen.server().relay().pc().call("order.cancel", com.google.gson.JsonParser.parseString(
                "[{\"index\":" + quickOrder.get("index") + ",\"localOrderId\":" + quickOrder.get("localOrderId") + "}]"));
    }
}
