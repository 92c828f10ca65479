/*
 * Robolectric tests that drive MainActivity's trade tab while it is linked to a PC reached through
 * Screen.server().relay(). They check what shows up as visible texts, list sizes and toasts.
 * openTradeTab resets the static manager and the push client, then calls start. Most tests first
 * call bindByScan, which feeds a scan result and waits until accounts, deals and orders have
 * loaded. Views are found only along visible branches (visible/find), by their text (byText), or
 * as list rows that are waited for (row), and click climbs up to the nearest clickable ancestor.
 * byText and visible are package-visible statics because TradeMoreJobsTest reuses them.
 */
package com.garriro.tbapp.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.view.dialog.TbQuantAccountEditDialogFragment;
import com.garriro.tbapp.view.fragment.trade.TradeFutureNormalChildFragment;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.widget.BottomBar;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;

/** Trading through the linked PC (the relay stand-in), from the trade tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h20000dp")
public class TradeJobsTest {
    /**
     * Replaced on each start, so close always tears down the activity that was started last.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openTradeTab() {
        Screen.server();
        // What a new process starts with (the manager is a static singleton).
        TBQuantMutualManager.getTBQuantInstance().resetData();
        // Push setup runs before start so it is already in place when MainActivity is set up.
        PushManager.getInstance().initialize(TBApplication.getAppContext());
        PushManager.getInstance().deliver(TBApplication.getAppContext(), "cid-1", null);
        main = start();
    }

    @After
    public void close() {
        // Runs the lifecycle back down in order; without it each test would leave its activity
        // resumed.
        controller.pause().stop().destroy();
    }

    private MainActivity start() {
        // The same intent is used on every start, so a restart in
        // savedPcIsReboundAtStartWithoutScanning launches exactly like the first one.
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", true);
        // setup() runs create, start, postCreate, resume and visible in sequence, so the view tree
        // exists once it returns.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // The wait has to come first: visible skips views that are not VISIBLE, and the cast below
        // would then fail on null.
        Screen.settle(300);
        ((BottomBar) visible(activity, R.id.bottom_bar, BottomBar.class)).getItem(2).performClick();
        // The trade tab is given a long settle before callers search it for rl_bind or lists.
        Screen.settle(3500);
        return activity;
    }

    /** Bind button, scan the PC's QR code; the data comes 3 s after the binding. */
    private void bindByScan() {
        // rl_bind opens the account edit dialog, which is looked up below by its class's simple
        // name as the tag.
        visible(main, R.id.rl_bind, View.class).performClick();
        Screen.settle(300);
        // Set before the scan button is pressed, so the scan that button starts returns this
        // result.
        Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(
                TbQuantAccountEditDialogFragment.class.getSimpleName())).getDialog().findViewById(R.id.btn_scan).performClick();
        // Robolectric records an activity start but does not launch it, so the test builds
        // ScanActivity from the captured intent itself.
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        // The account number appearing marks the binding; the toast is checked immediately
        // afterwards, before any later toast can replace it.
        assertTrue(Screen.waitForText(main, "8800123", 10000));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Deals and orders are separate loads, so each one is waited for on its own text.
        assertTrue(Screen.waitForText(main, "3002.00", 10000)); // deals
        assertTrue(Screen.waitForText(main, "完全成交", 10000)); // orders
    }

    @Test
    public void bindingByQrShowsThePcsAccountsCapitalPositionsOrdersAndDeals() {
        bindByScan();
        List<String> texts = Screen.texts(main);
        // The account header carries the count of accounts, here the two on the bound PC.
        assertTrue(texts.contains("多个账户(2)"));
        assertTrue(texts.contains("8800456"));
        assertTrue(texts.containsAll(java.util.Arrays.asList("原油2510", "完全成交", "3002.00")));
        row(R.id.rv_account, "8800456"); // the capital tab, shown first
        // Exactly two capital rows, one per account.
        assertEquals(2, items(R.id.rv_account));
        showTab("持仓");
        row(R.id.rv_position, "螺纹钢2510");
        row(R.id.rv_position, "豆粕2509");
        // rowTexts gathers every text in the matching row, so the signed quantity can be found
        // wherever it sits.
        assertTrue(rowTexts(R.id.rv_position, "黄金2512").contains("-1")); // short 1, in the futures layout
        // Only 8800123 chosen in the account popup: the choice holds across a reload of everything.
        visible(main, R.id.ll_account, View.class).performClick();
        Screen.settle(300);
        // This content view is kept and read again after the popup is reopened, so the later check
        // on img_check looks at this same view.
        View popup = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // A tap toggles the account; here it deselects 8800456.
        click(byText(popup, "8800456"));
        popup.findViewById(R.id.btn_cancel).performClick(); // undone: shown again, both are chosen and 全选 is checked
        visible(main, R.id.ll_account, View.class).performClick();
        Screen.settle(300);
        assertTrue(popup.findViewById(R.id.img_check).isSelected());
        // Deselected again, and this time confirmed with btn_make_sure instead of cancelled.
        click(byText(popup, "8800456"));
        popup.findViewById(R.id.btn_make_sure).performClick();
        // rl_bind acts as a reload of everything after the choice is confirmed.
        visible(main, R.id.rl_bind, View.class).performClick();
        Screen.settle(4000);
        // Only the chosen account remains in the header, and the position that belongs to the
        // other account is gone.
        assertEquals("8800123", ((android.widget.TextView) visible(main, R.id.tv_account_name, View.class)).getText().toString());
        assertTrue(!Screen.texts(main).contains("豆粕2509"));
    }

    @Test
    public void deletingTheSelectedSavedPcLeavesNoneToBind() {
        bindByScan();
        // A second PC is scanned, so the saved list holds two entries.
        Scanner.setNextResult("pcbind:TBQ-HOME-0002:4B8E21"); // the user's second PC, scanned from the drawer's PC dialog
        savedPcDialog().findViewById(R.id.btn_scan).performClick();
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        assertTrue(Screen.waitForText(main, "7700321", 10000)); // its own account
        Dialog dialog = savedPcDialog();
        RecyclerView saved = dialog.findViewById(R.id.rv_history);
        // Both PCs are now saved in the history list.
        assertEquals(2, saved.getAdapter().getItemCount());
        assertTrue(saved.getChildAt(1).findViewById(R.id.img_check).isSelected()); // the second, bound last
        View first = saved.getChildAt(0);
        // Tapping the first row moves the check away from the bound PC before that row is deleted.
        first.performClick(); // selected instead of the bound PC, then deleted
        assertTrue(first.findViewById(R.id.img_delete).isShown()); // shown while two PCs are saved
        first.findViewById(R.id.img_delete).performClick();
        Screen.settle(300);
        // One PC is left after the delete, yet the hint below reports that no PC is bound.
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals("未绑定PC端，请选择PC端进行绑定", ((TextView) dialog.findViewById(R.id.tv_hint_text)).getText().toString());
        // Submitting with no PC selected ends in the toast checked below.
        dialog.findViewById(R.id.btn_submit).performClick();
        Screen.settle(2000);
        assertEquals("无可用PC端", ShadowToast.getTextOfLatestToast());
    }

    /** The drawer's 绑定电脑端: the dialog of saved PCs. */
    private Dialog savedPcDialog() {
        // rl_left opens the drawer; fm_setting's parent is the drawer panel inside the
        // DrawerLayout.
        visible(main, R.id.rl_left, View.class).performClick();
        View drawer = (View) main.findViewById(R.id.fm_setting).getParent();
        ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        visible(main, R.id.ll_change_syn, View.class).performClick();
        Screen.settle(300);
        // The same fragment tag as in bindByScan, because the saved-PC list lives in the same
        // dialog fragment.
        return ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(
                TbQuantAccountEditDialogFragment.class.getSimpleName())).getDialog();
    }

    @Test
    public void savedPcIsReboundAtStartWithoutScanning() {
        bindByScan();
        // Only the activity is destroyed; the saved PC and the static manager stay as they are.
        controller.pause().stop().destroy();
        TBQuantMutualManager.getTBQuantInstance().setBindSuccess(false); // a new process
        // Clears earlier toasts, so the toast checked below can only come from the rebinding at
        // start.
        ShadowToast.reset();
        // start replaces controller, so @After destroys this second activity.
        main = start();
        assertTrue(Screen.waitForText(main, "多个账户(2)", 10000));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshAllShowsWhatThePcDidMeanwhile() {
        bindByScan();
        // Count taken before the PC places an order of its own.
        int orders = items(R.id.rv_delegate);
        Screen.server().relay().pc().call("order.new", JsonParser.parseString("{\"orderList\":[{\"index\":1002,\"hashCode\":10004,"
                + "\"side\":2,\"combOffset\":4,\"priceType\":2,\"volume\":1,\"source\":\"PC\"}]}"));
        // rl_bind reloads everything, which picks up the order placed on the PC.
        visible(main, R.id.rl_bind, View.class).performClick();
        Screen.settle(2000);
        assertEquals(orders + 1, items(R.id.rv_delegate));
    }

    @Test
    public void orderPlacedFromAPositionShowsInTheOrders() {
        bindByScan();
        showTab("委托");
        // The order count is read on the 委托 tab before switching to positions.
        int orders = items(R.id.rv_delegate);
        showTab("持仓");
        // Tapping a position row opens the trade form for that contract.
        click(row(R.id.rv_position, "螺纹钢2510"));
        Screen.settle(2000);
        visible(main, R.id.img_three_setting, View.class).performClick(); // the four-button mode shows the lots field too
        assertNotNull(visible(main, R.id.et_order_num_three, EditText.class));
        visible(main, R.id.img_four_setting, View.class).performClick();
        click(byText(main.getWindow().getDecorView(), "买开"));
        ((EditText) visible(main, R.id.et_order_num_three, EditText.class)).setText("1");
        visible(main, R.id.rl_buy, View.class).performClick();
        Screen.settle(300);
        // The confirm dialog is the latest dialog shown after rl_buy.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("螺纹钢2510", ((TextView) confirm.findViewById(R.id.tv_trade_name)).getText().toString());
        View sure = confirm.findViewById(R.id.btn_make_sure);
        assertTrue(sure.isShown() && sure.getHeight() > 0); // the confirm button sits in the dialog's button row
        sure.performClick();
        Screen.settle(2000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        showTab("委托");
        // Polls at most 50 times with 100 ms settles, leaving early once both orders are listed.
        for (int i = 0; i < 50 && items(R.id.rv_delegate) < orders + 2; i++) Screen.settle(100);
        // Two new orders, one for each selected account, because both stay chosen after binding.
        assertEquals(orders + 2, items(R.id.rv_delegate)); // both selected accounts
    }

    @Test
    public void thePriceStepKeyPressedBeforeTheFirstQuoteWaitsForIt() throws InterruptedException {
        bindByScan();
        showTab("持仓");
        click(row(R.id.rv_position, "螺纹钢2510"));
        EditText search = (EditText) visible(main, R.id.edit_search_view, EditText.class);
        // At most 400 rounds. Each round idles the main looper for 25 ms and, if the name is still
        // missing, also sleeps 25 ms of real time so work off the main thread can progress.
        for (int i = 0; i < 400 && !search.getText().toString().equals("螺纹钢2510"); i++) { // the contract, its quote not yet
            org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (!search.getText().toString().equals("螺纹钢2510")) Thread.sleep(25);
        }
        // FragmentManager.findFragment returns the fragment that owns the search view, which is
        // the trade form.
        TradeFutureNormalChildFragment form = androidx.fragment.app.FragmentManager.findFragment(search);
        form.specialCode(9009); // the price keypad's plus
        // The first press comes before any quote; the settle lets the quote arrive before the
        // second press.
        Screen.settle(2000);
        form.specialCode(9009);
        assertTrue(((TextView) visible(main, R.id.tv_price_type, View.class)).getText().length() > 0); // the last price
    }

    @Test
    public void cancellingAnOrderShowsItCancelled() {
        // Placed before binding, so the order is already in the first order load.
        restingOrderOnThePc(10006);
        bindByScan();
        // cancelRow taps the row's own cancel and confirms it.
        cancelRow("沪深300股指2509");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rowTexts(R.id.rv_delegate, "沪深300股指2509").contains("已撤单"));
    }

    @Test
    public void thePcsRefusalOfACancelReachesTheUser() {
        // The returned id is the order's local id in JSON form, spliced as is into the cancel
        // request below.
        String id = restingOrderOnThePc(10002);
        bindByScan();
        // Cancelled on the PC meanwhile; the app's list still offers it.
        Screen.server().relay().pc().call("order.cancel", JsonParser.parseString("[{\"index\":1001,\"localOrderId\":" + id + "}]"));
        cancelRow("黄金2512");
        assertEquals("委托不存在或不可撤", ShadowToast.getTextOfLatestToast());
    }

    /** A limit buy far below the market, placed on the PC; returns its local order id (JSON). */
    private static String restingOrderOnThePc(long hashCode) {
        // The call's content is parsed as a JSON array; get(0).toString() gives the first
        // element's JSON text, so a string id keeps its quotes.
        return JsonParser.parseString(Screen.server().relay().pc().call("order.new", JsonParser.parseString(
                "{\"orderList\":[{\"index\":1001,\"hashCode\":" + hashCode + ",\"side\":1,\"combOffset\":1,"
                        + "\"priceType\":1,\"price\":1.0,\"volume\":1,\"source\":\"PC\"}]}")).content)
                .getAsJsonArray().get(0).toString();
    }

    @Test
    public void openingAPcWorkspaceFromTheWorkbench() {
        bindByScan();
        // rlMore opens a popup menu; its item listener is called directly with the start_workplace
        // item, as a tap on that item would be.
        visible(main, R.id.rlMore, View.class).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.start_workplace));
        Screen.settle(2000);
        // tapGroupRow taps the 雷达 row's ll_group, after which the 量能雷达 row and its status are
        // listed.
        tapGroupRow("雷达");
        // next returns the text that follows 量能雷达 in collection order, which is that row's status.
        assertEquals("未打开", next(Screen.texts(main), "量能雷达"));
        tapGroupRow("量能雷达");
        click(byText(main.getWindow().getDecorView(), "打开选中(1)"));
        Screen.settle(2000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        tapGroupRow("雷达");
        assertEquals("已打开", next(Screen.texts(main), "量能雷达"));
        visible(main, R.id.tv_right, View.class).performClick(); // 全选, then close them all without saving
        // The count in the button text is the number of workspaces selected by 全选.
        click(byText(main.getWindow().getDecorView(), "关闭选中(4)"));
        Screen.settle(300);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Screen.settle(2000);
        tapGroupRow("雷达");
        assertEquals("未打开", next(Screen.texts(main), "量能雷达"));
    }

    /** The row's name sits beside its tappable part (ll_group) in these rows. */
    private void tapGroupRow(String name) {
        ((View) byText(main.getWindow().getDecorView(), name).getParent()).findViewById(R.id.ll_group).performClick();
        Screen.settle(300);
    }

    /**
     * indexOf gives -1 when text is absent, so this then returns the first text; when text is
     * last, get throws.
     */
    private static String next(List<String> texts, String text) {
        return texts.get(texts.indexOf(text) + 1);
    }

    private void cancelRow(String text) {
        View row = row(R.id.rv_delegate, text);
        // Each order row has its own tv_cancel; the confirm dialog that follows is taken as the
        // latest dialog.
        row.findViewById(R.id.tv_cancel).performClick();
        Screen.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(2000);
    }

    private void showTab(String name) {
        // The tab is found by its title inside tab_indicator, and click climbs to its clickable
        // ancestor.
        click(byText(visible(main, R.id.tab_indicator, View.class), name));
    }

    /** The list's row showing text, waited for (10 s) while the list fills. */
    private View row(int listId, String text) {
        // Only rows that are laid out as children are searched, which is why the class config
        // makes the screen 20000dp tall.
        RecyclerView list = (RecyclerView) visible(main, listId, RecyclerView.class);
        // Waits up to 10 s of wall time, settling 100 ms between passes while the list fills.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Screen.settle(100)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (byText(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
        }
        // The failure message lists the adapter's item count and every text found in the laid-out
        // rows.
        List<String> all = new java.util.ArrayList<>();
        collect(list, all);
        throw new AssertionError("no row " + text + " in " + list.getAdapter().getItemCount() + " " + all);
    }

    private List<String> rowTexts(int listId, String text) {
        List<String> out = new java.util.ArrayList<>();
        collect(row(listId, text), out);
        return out;
    }

    /**
     * Pre-order walk: a TextView, including its subclasses such as EditText, is added before its
     * children are.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private int items(int listId) {
        // Counts adapter items, rows that are not laid out included; a hidden list makes visible
        // return null, so this throws.
        return ((RecyclerView) visible(main, listId, RecyclerView.class)).getAdapter().getItemCount();
    }

    private static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static View byText(View view, String text) {
        // Delegates to Screen.find; package-visible so TradeMoreJobsTest can import it.
        return Screen.find(view, text);
    }

    static View visible(Activity activity, int id, Class<?> type) {
        // Searches the whole window from the decor view, so a view must be visible along its
        // entire parent chain to be found.
        return find(activity.getWindow().getDecorView(), id, type);
    }

    private static View find(View view, int id, Class<?> type) {
        // A view that is not VISIBLE ends the search of its branch, so views inside a hidden
        // parent are never returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Both id and type must match; the first match in depth-first pre-order wins.
        if (view.getId() == id && type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
