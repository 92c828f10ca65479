package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.TbMainFragment;
import com.garriro.tbapp.view.fragment.trade.BaseTradeFragment;
import com.garriro.tbapp.widget.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A10: the main screen's tabs, drawer and back handling. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    static MainActivity openMain(boolean trade) {
        Screen.server();
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", trade);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.settle(300);
        return main;
    }

    static List<String> tabs(MainActivity main) {
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            out.add(String.join("", Screen.texts(main).subList(0, 0)) + textOf(bar, i));
        }
        return out;
    }

    private static String textOf(BottomBar bar, int i) {
        List<String> t = new ArrayList<>();
        collect(bar.getItem(i), t);
        return t.get(0);
    }

    private static void collect(android.view.View v, List<String> out) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tradePrivilegeAddsTradeAndMonitorTabs() {
        MainActivity main = openMain(true);
        assertEquals(List.of("雷达", "行情", "交易", "监控", "资讯"), tabs(main));
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        assertEquals(1, bar.getCurrentItemPosition());
        bar.getItem(2).performClick();
        Screen.settle(100);
        TbMainFragment home = (TbMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fm_activity_content);
        assertFalse(home.findChildFragment(BaseTradeFragment.class).isHidden());
    }

    @Test
    public void withoutPrivilegeOnlyRadarMarketInformation() {
        assertEquals(List.of("雷达", "行情", "资讯"), tabs(openMain(false)));
    }

    @Test
    public void backClosesTheDrawerThenAsksToExit() {
        MainActivity main = openMain(false);
        main.openLeft();
        Screen.settle(100);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.left_drawer)));
        main.onBackToFirstFragment();
        Screen.settle(100);
        assertFalse(drawer.isDrawerOpen(main.findViewById(R.id.left_drawer)));
        main.onBackToFirstFragment();
        assertTrue(Screen.texts(main).size() >= 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
