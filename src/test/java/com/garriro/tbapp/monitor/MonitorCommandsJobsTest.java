/*
 * Runs commands from the monitor tab against the PC behind Screen.server(), and checks each one
 * through what the screen shows afterwards. The commands are cancelling a queued order, syncing
 * all accounts to their strategies, and stopping, then deleting, a pattern unit. It builds on
 * MonitorScreen, using its openBound, find, waitFor, tap, tapInList and confirm and its main
 * field. The one local helper, confirmPlatform, handles the monitor's android.app dialog
 * fragments, which sit in getFragmentManager and not in the support manager. Each test calls
 * openBound first, then polls the text list or a drawable until the PC's change shows.
 */
package com.garriro.tbapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.MonitorSyncDialogFragment;
import com.garriro.tbapp.view.dialog.MonitorSyncSettingDialogFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorEntrustFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorMonitorFragment;
import com.garriro.tbapp.view.fragment.monitor.PatterInfoFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorRealTimeFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;
import stubserver.RelayPc;

/** The monitor tab's commands that change the stand-in PC, each shown back on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h10000dp") // the stand-in layouts stack every view; room for the lists
public class MonitorCommandsJobsTest extends MonitorScreen {

    /** The monitor's own dialogs are platform dialog fragments, found by class name. */
    private void confirmPlatform(Class<?> type) {
        // The platform dialog is looked up under its class's simple name, which also serves as the
        // assertion message.
        android.app.DialogFragment dialog = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(type.getSimpleName(), dialog);
        View sure = dialog.getDialog().findViewById(R.id.btn_make_sure);
        // isShown needs every ancestor visible, and a positive height needs layout to have run;
        // together they show the button is really on screen before it is clicked.
        assertTrue(type.getSimpleName(), sure.isShown() && sure.getHeight() > 0); // in the dialog's button row
        sure.performClick();
        Screen.settle(300);
    }

    @Test
    public void cancelAQueuedOrderFromTheOrderList() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_order_deal).performClick();
        // OS000001 showing means the order list has loaded before another account is picked.
        waitFor("OS000001");
        View entrust = find(MonitorEntrustFragment.class).getView();
        // Picking 8800123 in rv_account reloads the orders; OS000002 must then appear, and no row
        // may read 已撤单 yet.
        assertTrue(tapInList(entrust.findViewById(R.id.rv_account), "8800123"));
        waitFor("OS000002");
        assertFalse(Screen.texts(main).contains("已撤单"));
        // After 撤单 and the alert's confirmation, the order row stays (OS000002 is still listed)
        // but its status becomes 已撤单.
        assertTrue(tap(entrust.findViewById(R.id.rv_name), "撤单"));
        confirm(AlertMessageDialogFragment.class);
        waitFor("已撤单");
        assertTrue(Screen.texts(main).contains("OS000002"));
    }

    @Test
    public void syncAllBringsTheAccountsInLineWithTheStrategies() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_monitor).performClick();
        waitFor("不匹配");
        MonitorMonitorFragment monitor = find(MonitorMonitorFragment.class);
        monitor.getView().findViewById(R.id.img_setting).performClick(); // the menu whose "sync all" calls:
        // The menu is opened first, then monitorFilter(2) is called directly in place of a tap on
        // its sync-all item.
        monitor.monitorFilter(2);
        Screen.settle(300);
        // Two dialogs follow in turn: MonitorSyncDialogFragment is confirmed first, then
        // MonitorSyncSettingDialogFragment, waited for up to 60 × 250 ms, asks for a price.
        confirmPlatform(MonitorSyncDialogFragment.class);
        for (int i = 0; i < 60 && main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment") == null; i++) Screen.settle(250);
        TextView price = ((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment"))
                .getDialog().findViewById(R.id.edit_price);
        price.setText("."); // a price typed key by key from its decimal point; the stand-in fills syncs at market
        price.append("5");
        confirmPlatform(MonitorSyncSettingDialogFragment.class);
        // Polls up to 15 s for the last 不匹配 to go; 匹配 must still be shown, so the rows were
        // brought in line and not just removed.
        for (int i = 0; i < 60 && Screen.texts(main).contains("不匹配"); i++) Screen.settle(250);
        assertFalse(Screen.texts(main).contains("不匹配"));
        assertTrue(Screen.texts(main).contains("匹配"));
    }

    @Test
    public void stopThenDeleteAPatternUnit() {
        openBound();
        find(MonitorRealTimeFragment.class).getView().findViewById(R.id.rb_pattern).performClick();
        waitFor("PU0001");
        PatterInfoFragment units = find(PatterInfoFragment.class);
        units.getView().findViewById(R.id.img_more).performClick(); // the menu whose items call:
        units.monitorMore(2); // stop
        // findViewById returns the first img_status in the list, the first unit's; it is looked up
        // again on each pass so that a rebound row is seen.
        ImageView status = units.getView().findViewById(R.id.rv_patter_info).findViewById(R.id.img_status);
        // The stopped state shows as the icon_wait drawable; shadowOf gives the resource id the
        // drawable was created from.
        for (int i = 0; i < 60 && shadowOf(status.getDrawable()).getCreatedFromResId() != R.drawable.icon_wait; i++) {
            Screen.settle(250);
            status = units.getView().findViewById(R.id.rv_patter_info).findViewById(R.id.img_status);
        }
        assertEquals(R.drawable.icon_wait, shadowOf(status.getDrawable()).getCreatedFromResId());
        units.monitorMore(0); // delete
        // The delete is checked by PU0001 leaving the text list, polled up to 60 × 250 ms.
        for (int i = 0; i < 60 && Screen.texts(main).contains("PU0001"); i++) Screen.settle(250);
        assertFalse(Screen.texts(main).contains("PU0001"));
    }
}
