/*
 * Robolectric UI tests for the CTP trading screens. Each test logs an account in through a
 * CtpJobsTest helper, drives taps, keys and dialogs, and uses Screen.settle to let time pass so
 * polls and replies are shown. It then checks toasts, view texts and field values. The screens and
 * the broker manager singleton's saved-account list are shared between steps and are reset after
 * every test. The h4000dp qualifier gives a 4000dp-tall screen for each test.
 */
package com.garriro.tbapp.ctp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;
import com.garriro.tbapp.ctp.activity.CTPAccountManagerActivity;
import com.garriro.tbapp.ctp.activity.CTPTransferActivity;
import com.garriro.tbapp.ctp.activity.SettlementSearchActivity;
import com.garriro.tbapp.databinding.FragmentCtpDelegateInfoBinding;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** Saved accounts, cancels and the account tabs, settlement statements, and the transfer's failure, through CtpJobsTest's screens and helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CtpMoreJobsTest {
    /**
     * Used only as a helper library here, not run as a test. Its main field holds the screen the
     * latest login left open. JUnit makes a new test instance per method, so each test gets its
     * own helper.
     */
    private final CtpJobsTest ui = new CtpJobsTest();

    @After
    public void closeScreens() {
        // Closes the screens the test opened before the saved-account list is emptied.
        ui.closeScreens();
        // the broker manager keeps its saved-account list for the process; the next test starts with a new database
        CTPBrokerManager.getInstance().getCTPAccountList().clear();
    }

    @Test
    public void cancelAllCancelsEveryRestingOrder() throws Exception {
        ui.overview("100001", "ctp123456");
        ui.orderPage();
        ui.buy("1");
        TradeCTPFutureChildFragment form = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), TradeCTPFutureChildFragment.class);
        // Presses form key 9010 forty times, then waits 1.5 s before the two orders whose
        // cancellation is checked below.
        for (int i = 0; i < 40; i++) {
            form.specialCode(9010);
        }
        Screen.settle(1500);
        ui.buy("1");
        // These two orders are the ones counted at the end, where exactly two rows must read 已撤单.
        ui.buy("2");
        CtpJobsTest.click(ui.main.getWindow().getDecorView(), "委托");
        // Waits up to 5 s for a resting order (未成交) to appear before any cancel is tried.
        assertTrue(Screen.waitForText(ui.main, "未成交", 5000));
        // the page's own "全撤" button, not an order row's
        CTPDelegateInfoFragment orders = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), CTPDelegateInfoFragment.class);
        // The binding field is private, so it is read by reflection. Renaming that field breaks
        // this test at run time with NoSuchFieldException, not at compile time.
        Field binding = CTPDelegateInfoFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((FragmentCtpDelegateInfoBinding) binding.get(orders)).tvCancel.performClick();
        Screen.settle(300);
        // The cancel only runs after the confirmation dialog's 确定撤单 button is tapped.
        CtpJobsTest.click(CtpJobsTest.dialog().getWindow().getDecorView(), "确定撤单");
        // the orders page polls every 3 s
        Screen.settle(4000);
        // Only the latest toast is checked, and it must name rb2510.
        assertEquals("rb2510已撤单", ShadowToast.getTextOfLatestToast());
        assertFalse(CtpJobsTest.texts(orders.getView()).contains("未成交"));
        // Collections.frequency counts the texts equal to 已撤单 in the orders view, so each
        // cancelled order adds exactly one.
        assertEquals(2, java.util.Collections.frequency(CtpJobsTest.texts(orders.getView()), "已撤单"));
    }

    @Test
    public void aLockedPositionShowsEachSideOnceWhenPositionQueriesOverlap() throws Exception {
        // 100002: the capital test counts on 100001's untouched funds
        ui.overview("100002", "ctp654321");
        ui.orderPage();
        // Opens a 2-lot long position in rb2510, which the lock below mirrors on the short side.
        ui.buy("2");
        CtpJobsTest.click(ui.main.getWindow().getDecorView(), "持仓");
        Screen.settle(1000);
        // A long press on the row opens its action bar, which holds the lock and close-all
        // buttons.
        positionRow().performLongClick();
        Screen.settle(300);
        positionRow().findViewById(R.id.tv_lock).performClick();
        Screen.settle(2000);
        // two position queries answered before either answer is shown, as overlapping polls are
        // (the main thread waits, so no later poll's answer is shown before the check)
        CTPBottomInfoFragment bottom = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), CTPBottomInfoFragment.class);
        // Both queries are sent back to back with no looper idling in between, so both replies are
        // pending when the sleep ends.
        bottom.reqQryPosition();
        bottom.reqQryPosition();
        Thread.sleep(300);
        // Runs 100 ms of queued main-thread work, which delivers the two pending position replies.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A side taken in from both replies would show 4 here instead of 2.
        assertEquals("2", ((TextView) positionRow().findViewById(R.id.tv_long_hands)).getText().toString());
        assertEquals("2", ((TextView) positionRow().findViewById(R.id.tv_short_hands)).getText().toString());
        positionRow().findViewById(R.id.tv_close_all).performClick();
        Screen.settle(2000);
        // Close-all must close no more than what is held, so the over-close refusal toast must
        // never have appeared.
        assertFalse(ShadowToast.showedToast("CTP:平仓量超过持仓量"));
    }

    @Test
    public void closeYesterdayClosesTheOldLotsNoRestingCloseHolds() {
        // 100002 holds 1 lot of au2512 from yesterday; a lot is bought today beside it
        ui.overview("100002", "ctp654321");
        ui.orderPage();
        View screen = ui.main.getWindow().getDecorView();
        CtpJobsTest.click(screen, "持仓");
        Screen.settle(1000);
        // The long press opens the au2512 row's action bar, where 平昨 is tapped later.
        positionRow("au2512").performLongClick();
        Screen.settle(1500);
        ui.buy("1");
        // a close resting well above the price (the price keyboard's plus key) holds the old lot
        TradeCTPFutureChildFragment form = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), TradeCTPFutureChildFragment.class);
        for (int i = 0; i < 1000; i++) {
            form.specialCode(9009);
        }
        Screen.settle(1500);
        // Close-all followed by sell places a sell-to-close order at the raised price.
        CtpJobsTest.shown(ui.main, R.id.rb_close_all).performClick();
        CtpJobsTest.shown(ui.main, R.id.rl_sell).performClick();
        Screen.settle(300);
        CtpJobsTest.click(CtpJobsTest.dialog().getWindow().getDecorView(), "卖出下单");
        form.specialCode(9004); // back to the opponent's price
        Screen.settle(3500);
        CtpJobsTest.click(positionRow("au2512"), "平昨"); // on the bar the first long press opened
        Screen.settle(2000);
        // While the resting close holds the old lot, 平昨 finds nothing available and says so in a
        // toast.
        assertEquals("当前无可用持仓", ShadowToast.getTextOfLatestToast());
        // with that close cancelled, 平昨 closes the old lot only
        CtpJobsTest.click(screen, "委托");
        assertTrue(Screen.waitForText(ui.main, "未成交", 5000));
        View orders = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), CTPDelegateInfoFragment.class).getView();
        ((ViewGroup) orders.findViewById(R.id.rv_delegate)).getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        Screen.settle(1500);
        CtpJobsTest.click(screen, "持仓");
        Screen.settle(3500);
        positionRow("au2512").performLongClick();
        Screen.settle(300);
        CtpJobsTest.click(positionRow("au2512"), "平昨");
        Screen.settle(2000);
        // After 平昨, only today's lot stays, so the long side shows 1.
        assertEquals("1", ((TextView) positionRow("au2512").findViewById(R.id.tv_long_hands)).getText().toString());
    }

    private View positionRow() {
        // Defaults to rb2510, the instrument the lock test trades.
        return positionRow("rb2510");
    }

    /** The position tab's row of the instrument. */
    private View positionRow(String instrument) {
        View tab = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), CTPPositionInfoFragment.class).getView();
        // Finds the TextView whose text equals the instrument, then climbs its parents to the
        // first long-clickable view, which is the row itself.
        View row = CtpJobsTest.find(tab, x -> x instanceof TextView && instrument.equals(((TextView) x).getText().toString()));
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void switchingToAnotherSavedAccountLogsItIn() {
        ui.overview("100002", "ctp654321");
        // Leaves 100001 logged in and saved beside 100002.
        secondAccount();
        CtpJobsTest.shown(ui.main, R.id.tv_change_account).performClick();
        Screen.settle(500);
        View pick = CtpJobsTest.dialog().getWindow().getDecorView();
        // The saved-account rows write a space after the full-width colon (交易账号： 100002). The
        // overview header has none (交易账号：100002), which is how the checks below tell the two
        // apart.
        CtpJobsTest.click(pick, "交易账号： 100002");
        CtpJobsTest.type(pick, R.id.edit_password, "ctp654321");
        // Logs in with the password typed into the picker dialog.
        pick.findViewById(R.id.btn_login).performClick();
        assertTrue(Screen.waitForText(ui.main, "交易账号：100002", 5000));
        // one overview, of the account switched to: back leads to the saved list
        assertFalse(Screen.texts(ui.main).contains("交易账号：100001"));
        CtpJobsTest.shown(ui.main, R.id.btn_back).performClick();
        Screen.settle(500);
        assertFalse(Screen.texts(ui.main).contains("切换账户")); // no overview is left below it
        // The saved list is back on screen, with 100001 still in it.
        assertTrue(Screen.texts(ui.main).contains("交易账号： 100001"));
    }

    @Test
    public void aDeletedAccountLeavesTheSavedList() {
        ui.overview("100002", "ctp654321");
        secondAccount();
        CtpJobsTest.shown(ui.main, R.id.btn_back).performClick();
        Screen.settle(500);
        CtpJobsTest.shown(ui.main, R.id.rl_account_manager).performClick();
        CTPAccountManagerActivity manager = ui.open(CTPAccountManagerActivity.class, Screen.nextStarted());
        Screen.settle(500);
        // Finds the row by its text; the delete icon sits in that text's parent.
        View row = CtpJobsTest.find(manager.getWindow().getDecorView(), x -> x instanceof TextView && "交易账号： 100002".equals(((TextView) x).getText().toString()));
        ((View) row.getParent()).findViewById(R.id.img_delete).performClick();
        Screen.settle(300);
        // The delete only runs after the confirmation dialog's 确定 button is tapped.
        CtpJobsTest.click(CtpJobsTest.dialog().getWindow().getDecorView(), "确定");
        Screen.settle(500);
        assertFalse(Screen.texts(manager).contains("交易账号： 100002"));
        // Only the deleted account goes; 100001 stays in the list.
        assertTrue(Screen.texts(manager).contains("交易账号： 100001"));
    }

    @Test
    public void theCapitalTabShowsTheAccountsFigures() {
        ui.overview("100001", "ctp123456");
        CtpJobsTest.shown(ui.main, R.id.rl_flash).performClick();
        // rl_flash opens the transfer activity, whose bank-to-future page is used here.
        View in = CtpJobsTest.page(ui.open(CTPTransferActivity.class, Screen.nextStarted()), TransferBankToFutureFragment.class);
        Screen.settle(500);
        CtpJobsTest.type(in, R.id.edit_crash, "ctp123456");
        // The bank balance is queried before the transfer is sent.
        CtpJobsTest.click(in, "查询银行余额");
        Screen.settle(1000);
        CtpJobsTest.type(in, R.id.edit_bank, "888888");
        // Moves 1000 from the bank into the futures account.
        CtpJobsTest.type(in, R.id.edit_crash_detail, "1000");
        in.findViewById(R.id.btn_transfer).performClick();
        Screen.settle(1000);
        ui.orderPage();
        CtpJobsTest.click(ui.main.getWindow().getDecorView(), "账户");
        Screen.settle(1000);
        View capital = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), CTPAccountInfoFragment.class).getView();
        assertEquals("100001", ((TextView) capital.findViewById(R.id.tv_account)).getText().toString());
        // 1001000.0 is the 1000.0 shown as deposit added to 1000000.0 of untouched funds.
        assertEquals("1001000.0", ((TextView) capital.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("1001000.0", ((TextView) capital.findViewById(R.id.tv_Available)).getText().toString());
        assertEquals("1000.0", ((TextView) capital.findViewById(R.id.tv_deposit)).getText().toString());
        // Nothing was withdrawn, so the withdraw figure stays 0.0.
        assertEquals("0.0", ((TextView) capital.findViewById(R.id.tv_Withdraw)).getText().toString());
    }

    @Test
    public void aPastMonthsStatementIsPickedAndShown() {
        ui.overview("100001", "ctp123456");
        CtpJobsTest.shown(ui.main, R.id.rl_settlement).performClick();
        androidx.fragment.app.FragmentActivity statements = ui.open(SettlementSearchActivity.class, Screen.nextStarted());
        Screen.settle(500);
        ((ViewPager) statements.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(500);
        View month = CtpJobsTest.page(statements, SettlementMonthFragment.class);
        month.findViewById(R.id.tv_day_time).performClick();
        Screen.settle(300);
        java.util.Calendar last = java.util.Calendar.getInstance();
        // Calendar.add rolls the year back when the current month is January.
        last.add(java.util.Calendar.MONTH, -1);
        android.app.AlertDialog picker = (android.app.AlertDialog) CtpJobsTest.dialog();
        // The first NumberPicker in the dialog is the year; its parent's child at index 1 is the
        // month.
        View year = CtpJobsTest.find(picker.getWindow().getDecorView(), x -> x instanceof android.widget.NumberPicker);
        ((android.widget.NumberPicker) year).setValue(last.get(java.util.Calendar.YEAR));
        ((android.widget.NumberPicker) ((ViewGroup) year.getParent()).getChildAt(1)).setValue(last.get(java.util.Calendar.MONTH) + 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(300);
        // The six-digit yyyyMM value is shown in the field as its first four digits, a dash, then
        // the last two.
        String picked = new java.text.SimpleDateFormat("yyyyMM").format(last.getTime());
        assertEquals(picked.substring(0, 4) + "-" + picked.substring(4), ((TextView) month.findViewById(R.id.tv_day_time)).getText().toString());
        month.findViewById(R.id.btn_search).performClick();
        Screen.settle(1000);
        String text = ((TextView) month.findViewById(R.id.tv_settlment)).getText().toString();
        // The text is passed as the failure message so a mismatch prints the statement.
        assertTrue(text, text.contains("结算月份：" + picked) && text.contains("客户号：100001"));
    }

    @Test
    public void aTransferAboveTheWithdrawableAmountShowsTheRefusal() {
        ui.overview("100001", "ctp123456");
        CtpJobsTest.shown(ui.main, R.id.rl_flash).performClick();
        androidx.fragment.app.FragmentActivity transfer = ui.open(CTPTransferActivity.class, Screen.nextStarted());
        Screen.settle(500);
        ((ViewPager) transfer.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(1000);
        View out = CtpJobsTest.page(transfer, TransferFutureToBankFragment.class);
        CtpJobsTest.type(out, R.id.edit_crash, "ctp123456");
        CtpJobsTest.type(out, R.id.edit_bank, "888888");
        CtpJobsTest.type(out, R.id.edit_crash_detail, ".");
        out.findViewById(R.id.btn_transfer).performClick(); // no number: a hint, not a crash
        // The hint toast is checked with no settle, so it must be shown at once on the tap.
        assertEquals("请输入正确的转账金额", ShadowToast.getTextOfLatestToast());
        // This amount is expected to exceed the withdrawable funds of 100001.
        CtpJobsTest.type(out, R.id.edit_crash_detail, "99999999");
        out.findViewById(R.id.btn_transfer).performClick();
        Screen.settle(1000);
        assertEquals("CTP:可取资金不足", ShadowToast.getTextOfLatestToast());
        // showedToast looks through every toast of the test, so a success shown at any point fails
        // here.
        assertFalse(ShadowToast.showedToast("操作成功"));
    }

    /** From the overview back to the saved list, then adds and logs in 100001. */
    private void secondAccount() {
        CtpJobsTest.shown(ui.main, R.id.btn_back).performClick();
        Screen.settle(500);
        // Adding an account starts BrokerListActivity, picked up through Screen.nextStarted.
        CtpJobsTest.shown(ui.main, R.id.rl_add_account).performClick();
        BrokerListActivity list = ui.open(BrokerListActivity.class, Screen.nextStarted());
        // Waits up to 5 s for the broker list to load before tapping 模拟期货.
        assertTrue(Screen.waitForText(list, "模拟期货", 5000));
        CtpJobsTest.click(list.getWindow().getDecorView(), "模拟期货");
        Screen.settle(1500);
        // After a broker is picked, the login form is read from the main screen's window, not from
        // the broker list.
        CtpJobsTest.type(ui.main.getWindow().getDecorView(), R.id.edit_account, "100001");
        CtpJobsTest.type(ui.main.getWindow().getDecorView(), R.id.edit_password, "ctp123456");
        CtpJobsTest.shown(ui.main, R.id.btn_login).performClick();
        // Done when the overview header shows 100001 with no space after the colon.
        assertTrue(Screen.waitForText(ui.main, "交易账号：100001", 5000));
    }
}
