/*
 * Checks the main screen. The bottom tabs differ with and without the trade privilege passed as
 * keyBoolean. The tests also cover the drawer and back handling, a long press on the drawer title,
 * recreation, an early close, and what follows a password login. openMain and home are shared with
 * other tests. animate draws the decor view into a bitmap again and again, because the drawer
 * slides only while it is being drawn. tabs reads each BottomBar item down to its title TextView.
 */
package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SplashActivity;
import com.garriro.tbapp.view.activity.UserInfoActivity;
import com.garriro.tbapp.view.fragment.TbMainFragment;
import com.garriro.tbapp.view.fragment.market.UserCenterFragmentBase;
import com.garriro.tbapp.view.fragment.trade.BaseTradeFragment;
import com.garriro.tbapp.widget.BaseDialog;
import com.garriro.tbapp.widget.BottomBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main screen's tabs, drawer and back handling. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    @After
    public void close() {
        Opened.closeAll();
    }

    static MainActivity openMain(boolean trade) {
        // Screen.server() is called before main opens, as the other openers do.
        Screen.server();
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", trade);
        MainActivity main = Opened.open(MainActivity.class, intent);
        // Gives start-up work 300 ms before callers inspect the screen.
        Screen.settle(300);
        return main;
    }

    static TbMainFragment home(MainActivity main) {
        // The fragment in fm_activity_content is cast to TbMainFragment, so any other fragment
        // there throws ClassCastException.
        return (TbMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fm_activity_content);
    }

    private static List<String> tabs(MainActivity main) {
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each item's first child is a column holding the icon at index 0 and the title at
            // index 1; the centring check below relies on the same order.
            out.add(((TextView) ((android.view.ViewGroup) bar.getItem(i).getChildAt(0)).getChildAt(1)).getText().toString());
        }
        return out;
    }

    /** Draws frames: the drawer slides only while it is drawn (Robolectric draws nothing itself). */
    static void animate(MainActivity main) {
        View root = main.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the window must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Thirty frames 20 ms apart give about 600 ms of drawing for the slide to finish.
        for (int i = 0; i < 30; i++) {
            root.draw(new Canvas(bitmap));
            Screen.settle(20);
        }
    }

    @Test
    public void tradePrivilegeAddsTradeAndMonitorTabs() {
        MainActivity main = openMain(true);
        assertEquals(List.of("雷达", "行情", "交易", "监控", "资讯"), tabs(main));
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        // Position 1, the market tab, is selected at start rather than the first tab.
        assertEquals(1, bar.getCurrentItemPosition());
        // The first tab's title reads centred under its icon.
        android.view.ViewGroup column = (android.view.ViewGroup) bar.getItem(0).getChildAt(0);
        View icon = column.getChildAt(0);
        TextView title = (TextView) column.getChildAt(1);
        // The text's centre is the title's left edge plus its left padding plus the midpoint of
        // the first line's bounds. For example, left 10, padding 4 and a line from 20 to 60 give
        // 10 + 4 + 40 = 54.
        float textCentre = title.getLeft() + title.getTotalPaddingLeft() + (title.getLayout().getLineLeft(0) + title.getLayout().getLineRight(0)) / 2;
        // The icon's centre must match the text's centre within 1 px.
        assertEquals(icon.getLeft() + icon.getWidth() / 2f, textCentre, 1);
        // Item 2 is the trade tab, present only with the privilege.
        bar.getItem(2).performClick();
        Screen.settle(100);
        assertFalse(home(main).findChildFragment(BaseTradeFragment.class).isHidden());
    }

    @Test
    public void withoutPrivilegeOnlyRadarMarketInformation() {
        assertEquals(List.of("雷达", "行情", "资讯"), tabs(openMain(false)));
    }

    @Test
    public void drawerHoldsTheUserCentreAndBackClosesItThenAsksToExit() {
        MainActivity main = openMain(false);
        assertNotNull(home(main).findChildFragment(UserCenterFragmentBase.class));
        main.openLeft();
        animate(main);
        assertTrue(home(main).isDrawerOpen());
        assertTrue(Screen.texts(main).contains("电脑端连接"));
        // The first back closes the open drawer; the second, with the drawer shut, shows the exit
        // confirmation.
        main.onBackToFirstFragment();
        animate(main);
        assertFalse(home(main).isDrawerOpen());
        main.onBackToFirstFragment();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(((TextView) exit.findViewById(android.R.id.message)).getText().toString().contains("确定要退出吗"));
    }

    @Test
    public void aLongPressOnTheDrawerTitleOpensOnlyTheAppInfo() {
        MainActivity main = openMain(false);
        main.openLeft();
        animate(main);
        // Empty loop that drains intents already started, so the check below sees only the long
        // press's result.
        while (Screen.nextStarted() != null) { }
        View title = main.findViewById(R.id.rl_center_title);
        long down = SystemClock.uptimeMillis();
        title.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Idling past the tap timeout plus the long-press timeout, with 100 ms to spare, makes the
        // held touch count as a long press before the release.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        title.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Screen.settle(100);
        assertEquals(UserInfoActivity.class.getName(), Screen.nextStarted().getComponent().getClassName());
        assertNull(Screen.nextStarted()); // the release opens no user centre on top
    }

    @Test
    public void aRecreatedMainScreenRestartsFromTheSplashAndNeitherInstanceStaysOnTheEventBus() {
        Screen.server();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = c.get();
        // Recreation finishes the new instance and starts the splash instead of rebuilding the
        // screen.
        c.recreate();
        assertTrue(c.get().isFinishing());
        assertEquals(SplashActivity.class.getName(), Screen.nextStarted().getComponent().getClassName());
        // The first instance must have left the EventBus by recreation, and the second must leave
        // it by destroy.
        assertFalse(EventBus.getDefault().isRegistered(first));
        c.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(c.get()));
    }

    @Test
    public void aMainScreenClosedWithinFiveSecondsShowsNoOverlayPrompt() {
        Screen.server();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().finish();
        c.pause().stop().destroy();
        // Idling six seconds after destroy passes any delayed check; no dialog shown by then may
        // carry the 权限提示 title.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(Screen.texts(d.getWindow().getDecorView()).contains("权限提示"));
        }
    }

    @Test
    public void afterLoginTheMainScreenRefreshesTheTokensThenOffersTheUpgrade() {
        LoginJobsTest.loginWithPassword("viewer02", "view2468");
        Intent next = LoginJobsTest.declineWeChatBind();
        String loginSession = SharedPreferenceHelper.getString("session");
        // Clearing the quote auth header means a later non-null value proves that main set it
        // afresh.
        KLineManager.getInstance().setAuthHead(null);
        Opened.open(MainActivity.class, next);
        // Polls until the stored session differs from the one login saved, showing the token
        // refresh has run.
        for (int i = 0; i < 50 && loginSession.equals(SharedPreferenceHelper.getString("session")); i++) {
            Screen.settle(100);
        }
        assertFalse(loginSession.equals(SharedPreferenceHelper.getString("session")));
        // After the refresh, the session and userSession keys must hold the same value.
        assertEquals(SharedPreferenceHelper.getString("session"), SharedPreferenceHelper.getString("userSession"));
        for (int i = 0; i < 50 && KLineManager.getInstance().getAuthHead() == null; i++) {
            Screen.settle(100);
        }
        assertTrue(Screen.server().account().isQuoteToken(KLineManager.getInstance().getAuthHead()));
        // Six idle seconds pass the delay before the upgrade check; then up to 50 polls look for
        // any showing BaseDialog.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        BaseDialog upgrade = null;
        for (int i = 0; i < 50 && upgrade == null; i++) {
            Screen.settle(100);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof BaseDialog && d.isShowing()) {
                    upgrade = (BaseDialog) d;
                }
            }
        }
        assertNotNull(upgrade);
    }
}
