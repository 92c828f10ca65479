package com.garriro.tbapp.ctp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;
import com.garriro.tbapp.ctp.activity.CTPTransferActivity;
import com.garriro.tbapp.ctp.activity.PasswordChangedActivity;
import com.garriro.tbapp.ctp.activity.SettlementSearchActivity;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.widget.BottomBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** CTP direct trading from the trade tab's CTP page, against the CTP and account stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CtpJobsTest {
    MainActivity main;
    final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens so that their pages stop polling and listening before the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        Screen.settle(100);
    }

    @Test
    public void brokerListAndChannelComeFromTheAccountServer() {
        BrokerListActivity list = brokers();
        assertTrue(Screen.texts(list).contains("演示期货"));
        click(list.getWindow().getDecorView(), "演示期货");
        Screen.settle(500);
        assertEquals("获取不到渠道信息", ShadowToast.getTextOfLatestToast());
        click(list.getWindow().getDecorView(), "模拟期货");
        Screen.settle(500);
        assertTrue(list.isFinishing());
        assertTrue(Screen.texts(main).contains("模拟期货CTP"));
    }

    /** On a short screen, touching a sidebar letter whose brokers lie rows below brings its header to the top. */
    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void aSideBarLetterBelowTheRowsBringsItsBrokersToTheTop() {
        BrokerListActivity list = brokers();
        View bar = list.findViewById(R.id.sideBar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, bar.getHeight() * 22.5f / 27, 0)); // W
        Screen.settle(2000);
        View row = Screen.find(list.findViewById(R.id.rv_broker), "W");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertEquals(0, row.getTop());
    }

    @Test
    public void addingABrokerAccountLogsInAndShowsTheOverview() {
        overview("100002", "ctp654321");
        assertTrue(Screen.texts(main).contains("交易账号：100002"));
        assertTrue(Screen.waitForText(main, "200000.0", 5000));
        assertTrue(Screen.texts(main).contains("0.00%"));
    }

    @Test
    public void aSavedAccountLogsInFromTheList() {
        overview("100002", "ctp654321");
        shown(main, R.id.btn_back).performClick();
        Screen.settle(500);
        click(main.getWindow().getDecorView(), "交易账号： 100002");
        Screen.settle(500);
        View login = dialog().getWindow().getDecorView();
        ((EditText) login.findViewById(R.id.edit_password)).setText("ctp654321");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(Screen.waitForText(main, "交易账号：100002", 5000));
    }

    @Test
    public void aWrongPasswordShowsTheCounterMessage() {
        click(brokers().getWindow().getDecorView(), "模拟期货");
        Screen.settle(1500);
        ((EditText) shown(main, R.id.edit_account)).setText("100002");
        ((EditText) shown(main, R.id.edit_password)).setText("wrong999");
        shown(main, R.id.btn_login).performClick();
        Screen.settle(1000);
        assertEquals("CTP:不合法的登录", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts(main).contains("添加账户"));
    }

    @Test
    public void anOrderFillsAndAQuickCloseFlattensThePosition() {
        overview("100001", "ctp123456");
        orderPage();
        afterAPriceStep();
        buy("2");
        assertTrue(latestToast("买入已成交：rb2510，成交量：2"));
        // filled at the confirmed price (the stand-in's quote moves with the time of day)
        assertTrue(confirmed.contains("合约： rb2510\n买卖： 买入\n开平： 开仓\n数量： 2\n价格： " + fillPrice()));
        click(main.getWindow().getDecorView(), "持仓");
        Screen.settle(1000);
        positionAction("反手"); // long 2 closed and sold short
        assertTrue(latestToast("卖出已成交：rb2510"));
        // the four-button mode (its icon) shows the lots row too; 下单 sells the lots typed there at the price confirmed
        shown(main, R.id.rb_open_sell).performClick();
        shown(main, R.id.img_three_setting).performClick();
        shown(main, R.id.rb_open).performClick();
        ((EditText) shown(main, R.id.et_order_num_three)).setText("1");
        afterAPriceStep();
        shown(main, R.id.rl_make_order).performClick();
        Screen.settle(300);
        confirmed = texts(dialog().getWindow().getDecorView());
        click(dialog().getWindow().getDecorView(), "卖出下单");
        assertTrue(latestToast("卖出已成交：rb2510，成交量：1"));
        assertTrue(confirmed.contains("合约： rb2510\n买卖： 卖出\n开平： 开仓\n数量： 1\n价格： " + fillPrice()));
        positionAction("平全部");
        assertTrue(latestToast("买入已成交：rb2510"));
        assertFalse(ShadowToast.showedToast("CTP:报单字段有误"));
        click(main.getWindow().getDecorView(), "成交");
        Screen.settle(1000);
        assertTrue(Screen.texts(main).contains("平今"));
    }

    @Test
    public void aTappedQuoteIsThePriceOrdered() {
        overview("100001", "ctp123456");
        orderPage();
        // the tapped last price becomes the specified price, which the form's prices take at the next tick
        shown(main, R.id.tv_entrust_last_price).performClick();
        String tapped = ((TextView) shown(main, R.id.tv_price_type)).getText().toString();
        Screen.settle(2000);
        buy("1");
        assertTrue(latestToast("买入已成交：rb2510，成交量：1"));
        assertEquals(Double.parseDouble(tapped), Double.parseDouble(fillPrice()), 1e-6);
        // back to 对手价, then a price typed on the page's keypad
        View field = shown(main, R.id.tv_price_type);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        String typed = String.valueOf((int) Double.parseDouble(tapped) - 5);
        key("对手价");
        for (char c : typed.toCharArray()) {
            key(String.valueOf(c));
        }
        Screen.settle(2000);
        buy("1");
        assertTrue(latestToast("买入已成交：rb2510，成交量：1"));
        assertEquals(typed, fillPrice());
        // a price begun with its point is no number yet at the next tick
        key("对手价");
        key(".");
        Screen.settle(2000);
        assertEquals(".", ((TextView) field).getText().toString());
    }

    /** Taps the key labelled label on the order page's price keypad. */
    private void key(String label) {
        android.inputmethodservice.KeyboardView pad = (android.inputmethodservice.KeyboardView) shown(main, R.id.kv_keyboard);
        for (android.inputmethodservice.Keyboard.Key k : pad.getKeyboard().getKeys()) {
            if (label.equals(String.valueOf(k.label))) {
                pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, k.x + k.width / 2f, k.y + k.height / 2f, 0));
                pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, k.x + k.width / 2f, k.y + k.height / 2f, 0));
            }
        }
        Screen.settle(100);
    }

    @Test
    public void buyingBeforeTheAccountArrivesAsksForIt() {
        overview("100001", "ctp123456");
        shown(main, R.id.rl_trade_order).performClick();
        Screen.settle(100);
        // the contract picked at once; the page asks for the account a second after it opens, on the
        // looper's clock, which stands still here while the contract's data come in
        ((EditText) shown(main, R.id.edit_search_view)).setText("rb2510");
        String item = "螺纹钢2510(rb2510)";
        still(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(popup(), x -> x instanceof TextView && item.equals(((TextView) x).getText().toString())) != null);
        click(popup(), item);
        still(() -> find(main.getWindow().getDecorView(), x -> x.getId() == R.id.img_info) != null);
        shown(main, R.id.rl_buy).performClick();
        assertEquals(main.getString(R.string.account_list_is_empty), ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper's due work, its clock standing still, until done holds (up to 5 s). */
    private static void still(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Waits (up to 12 s) for the form's price to take the stand-in quote's next 10-s step, so that
     * it holds still while an order is confirmed and sent: the order goes out at the form's price
     * of the moment, and a step taken while the confirmation is open moves it off the one shown.
     */
    private void afterAPriceStep() {
        TextView price = fragment(main.getSupportFragmentManager(), TradeCTPFutureChildFragment.class).getView().findViewById(R.id.tv_buy_in_price);
        String before = price.getText().toString();
        for (int i = 0; i < 240 && before.equals(price.getText().toString()); i++) {
            Screen.settle(50);
        }
    }

    /** Whether the latest toast starts with prefix, waiting up to 5 s for it (a fill comes late under load). */
    static boolean latestToast(String prefix) {
        for (int i = 0; i < 50 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix); i++) {
            Screen.settle(100);
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix);
    }

    /** The price of the latest fill toast, as the confirm dialog writes it. */
    private static String fillPrice() {
        String fill = ShadowToast.getTextOfLatestToast();
        return fill.substring(fill.indexOf("成交价：") + 4).replaceAll("\\.0$", "");
    }

    /** Long-presses the rb2510 position and taps an action of the bar the press opens. */
    private void positionAction(String action) {
        View row = find(main.getWindow().getDecorView(), x -> x instanceof TextView && "rb2510".equals(((TextView) x).getText().toString()));
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Screen.settle(300);
        click(main.getWindow().getDecorView(), action);
        Screen.settle(2000);
    }

    @Test
    public void aRestingOrderIsCancelledFromTheOrdersTab() {
        overview("100001", "ctp123456");
        orderPage();
        buy("1");
        // the price keyboard's minus key: a price 39 ticks below the last fill, far enough to rest
        TradeCTPFutureChildFragment form = fragment(main.getSupportFragmentManager(), TradeCTPFutureChildFragment.class);
        for (int i = 0; i < 40; i++) {
            form.specialCode(9010);
        }
        Screen.settle(1500);
        buy("1");
        click(main.getWindow().getDecorView(), "委托");
        assertTrue(Screen.waitForText(main, "未成交", 5000));
        // the newest order's own cancel button
        View orders = fragment(main.getSupportFragmentManager(), CTPDelegateInfoFragment.class).getView();
        ((ViewGroup) orders.findViewById(R.id.rv_delegate)).getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        Screen.settle(1500);
        assertEquals("rb2510已撤单", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(orders).contains("已撤单"));
    }

    @Test
    public void bothTransfersRunAndShowTheirResults() {
        overview("100001", "ctp123456");
        shown(main, R.id.rl_flash).performClick();
        FragmentActivity transfer = open(CTPTransferActivity.class, Screen.nextStarted());
        Screen.settle(500);
        View in = page(transfer, TransferBankToFutureFragment.class);
        type(in, R.id.edit_crash, "ctp123456");
        click(in, "查询银行余额");
        Screen.settle(1000);
        assertTrue(texts(in).contains("500000.0"));
        type(in, R.id.edit_bank, "888888");
        type(in, R.id.edit_crash_detail, "1000");
        in.findViewById(R.id.btn_transfer).performClick();
        Screen.settle(1000);
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());

        ((ViewPager) transfer.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(1000);
        View out = page(transfer, TransferFutureToBankFragment.class);
        double quota = Double.parseDouble(((TextView) out.findViewById(R.id.tv_future)).getText().toString());
        type(out, R.id.edit_crash, "ctp123456");
        type(out, R.id.edit_bank, "888888");
        type(out, R.id.edit_crash_detail, "500");
        out.findViewById(R.id.btn_transfer).performClick();
        Screen.settle(1000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(quota > 0);
    }

    @Test
    public void settlementStatementsOfADayAndAMonth() {
        overview("100001", "ctp123456");
        shown(main, R.id.rl_settlement).performClick();
        FragmentActivity statements = open(SettlementSearchActivity.class, Screen.nextStarted());
        Screen.settle(500);
        View day = page(statements, SettlementDayFragment.class);
        day.findViewById(R.id.btn_search).performClick();
        Screen.settle(1000);
        String text = ((TextView) day.findViewById(R.id.tv_settlment)).getText().toString();
        assertTrue(text, text.contains("客户号：100001  客户名称：张三"));
        ((ViewPager) statements.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(500);
        View month = page(statements, SettlementMonthFragment.class);
        assertEquals("", ((TextView) month.findViewById(R.id.tv_settlment)).getText().toString()); // the day's reply is not the month tab's
        month.findViewById(R.id.btn_search).performClick();
        Screen.settle(1000);
        // the running month has no statement yet; that reply leaves the day tab's statement
        assertTrue(texts(month).contains("无结算单数据"));
        assertTrue(((TextView) day.findViewById(R.id.tv_settlment)).getText().toString().contains("客户号：100001"));
    }

    @Test
    public void bothPasswordChangesRunAndShowTheirResults() {
        overview("100002", "ctp654321");
        shown(main, R.id.rl_password).performClick();
        FragmentActivity passwords = open(PasswordChangedActivity.class, Screen.nextStarted());
        Screen.settle(500);
        View login = page(passwords, EditFundsPasswordFragment.class);
        changePassword(login, "ctp654321", "ctp111222");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        changePassword(login, "ctp654321", "ctp654321");
        assertEquals("CTP:原口令不匹配", ShadowToast.getTextOfLatestToast());
        changePassword(login, "ctp111222", "ctp654321");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        ((ViewPager) passwords.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screen.settle(500);
        changePassword(page(passwords, EditTradePasswordFragment.class), "ctp654321", "ctp333444");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    private static void changePassword(View form, String old, String now) {
        type(form, R.id.edit_original_psw, old);
        type(form, R.id.edit_new_psw, now);
        type(form, R.id.edit_again_psw, now);
        form.findViewById(R.id.btn_change_psw).performClick();
        Screen.settle(1000);
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private List<String> confirmed;

    /** Buys the lots at the form's price, through the order confirmation. */
    void buy(String lots) {
        ((EditText) shown(main, R.id.et_order_num_three)).setText(lots);
        shown(main, R.id.rl_buy).performClick();
        Screen.settle(300);
        confirmed = texts(dialog().getWindow().getDecorView());
        click(dialog().getWindow().getDecorView(), "买入下单");
        Screen.settle(1000);
    }

    /** The overview's order button, then the contract rb2510 picked from the search. */
    void orderPage() {
        shown(main, R.id.rl_trade_order).performClick();
        Screen.settle(1500);
        ((EditText) shown(main, R.id.edit_search_view)).setText("rb2510");
        Screen.settle(1500);
        click(popup(), "螺纹钢2510(rb2510)");
        // the account's funds reach the order form with the page's first queries
        for (int i = 0; i < 100 && !Screen.texts(main).contains(CTPBrokerManager.getInstance().getAuthCode()); i++) {
            Screen.settle(50);
        }
        Screen.settle(1000);
    }

    /** Logs trader01 in from the login screen and opens the trade tab's CTP page. */
    void ctpTab() {
        Screen.server();
        SharedPreferenceHelper.putBoolean("agreement", true);
        SharedPreferenceHelper.putBoolean("agreeAgreement", true);
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edit_account)).setText("trader01");
        ((EditText) login.findViewById(R.id.edit_password)).setText("tb123456");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Screen.settle(50);
            next = Screen.nextStarted();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = open(MainActivity.class, next);
        Screen.settle(200);
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(2).performClick();
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        Screen.settle(200);
        shown(main, R.id.tv_ctp_future).performClick();
        Screen.settle(200);
    }

    /** From the CTP page's "添加账户" to the broker list. */
    BrokerListActivity brokers() {
        ctpTab();
        shown(main, R.id.rl_add_account).performClick();
        BrokerListActivity list = open(BrokerListActivity.class, Screen.nextStarted());
        assertTrue(Screen.waitForText(list, "模拟期货", 5000));
        return list;
    }

    /** Picks the simulated broker, adds the account and logs it in. */
    void overview(String account, String password) {
        BrokerListActivity list = brokers();
        click(list.getWindow().getDecorView(), "模拟期货");
        Screen.settle(1500);
        // the list finished itself; destroyed as Android would, it stops hearing later channel replies
        opened.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
        ((EditText) shown(main, R.id.edit_account)).setText(account);
        ((EditText) shown(main, R.id.edit_password)).setText(password);
        shown(main, R.id.btn_login).performClick();
        assertTrue(Screen.waitForText(main, "交易账号：" + account, 5000));
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Clicks the shown text's nearest clickable holder. */
    static void click(View root, String text) {
        View v = find(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screen.settle(100);
    }

    static View shown(Activity activity, int id) {
        View v = find(activity.getWindow().getDecorView(), x -> x.getId() == id);
        assertNotNull(v);
        return v;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        find(root, x -> {
            if (x instanceof TextView) {
                out.add(((TextView) x).getText().toString());
            }
            return false;
        });
        return out;
    }

    static View find(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
