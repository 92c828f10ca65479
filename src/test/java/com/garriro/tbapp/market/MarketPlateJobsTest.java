package com.garriro.tbapp.market;

import static com.garriro.tbapp.market.MarketJobsTest.drawer;
import static com.garriro.tbapp.market.MarketJobsTest.find;
import static com.garriro.tbapp.market.MarketJobsTest.start;
import static com.garriro.tbapp.market.MarketJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.service.GeTuiIntentService;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SettingActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.widget.BottomBar;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.RelayServer;

/** An index sector's members; the one-hand layout and the market menu settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MarketPlateJobsTest {

    /** An index row's plate button lists its member stocks under the index's header quote (change %, then range), polled while shown; a reply without a tick leaves it. */
    @Test
    public void indexPlateListsItsMembersUnderTheIndexQuote() {
        MainActivity main = start();
        drawer(main, true);
        tap(main, "指数");
        drawer(main, false);
        assertTrue(Screen.waitForText(main, "沪深300", 5000));
        Screen.settle(1500);
        // the market stand-in's quotes move in 10 s steps, which the list shows within about 3 s:
        // the list is read 4 s into a step and the header within the same step
        while (System.currentTimeMillis() % 10000 / 500 != 8) Screen.settle(50);
        View row = find(main.getWindow().getDecorView(), "沪深300");
        while (row.findViewById(R.id.rlAccount) == null) row = (View) row.getParent();
        String change = text(row, R.id.tvUpDownP), range = text(row, R.id.tvZFP);
        row.findViewById(R.id.rlAccount).performClick();
        assertTrue(Screen.waitForText(main, "贵州茅台", 5000));
        assertTrue(Screen.texts(main).containsAll(Arrays.asList("浦发银行", "平安银行")));
        Screen.settle(1500);
        View header = main.getWindow().getDecorView();
        assertEquals(change, text(header, R.id.tvIndexUpDownP));
        assertEquals(range, text(header, R.id.tvIndexZFP));
        com.garriro.tbapp.msgctrl.RxBus.getInstance().post(new com.garriro.tbapp.network.response.TickResult()); // a reply with no tick
        Screen.settle(300);
        assertEquals(change, text(header, R.id.tvIndexUpDownP));
        // the header keeps polling beside the members' refresh: 7.5 s into a later step it shows the index row's price of that step
        long step = System.currentTimeMillis() / 10000;
        while (System.currentTimeMillis() / 10000 == step || System.currentTimeMillis() % 10000 < 7500) Screen.settle(50);
        String price = text(header, R.id.tvIndexPrice);
        main.onBackPressed();
        Screen.settle(800);
        row = find(main.getWindow().getDecorView(), "沪深300");
        while (row.findViewById(R.id.rlAccount) == null) row = (View) row.getParent();
        assertEquals(price, text(row, R.id.tvLast));
    }

    /** Settings, one-hand layout "right hand": the market tab moves its drawer button at once and keeps it on the next start; the market menu switches show their labels and state, and 涨停价 turned on reaches the radar list. */
    @Test
    public void rightHandLayoutMovesTheDrawerButtonAndIsKept() {
        SharedPreferenceHelper.putBoolean("agreeAgreement", true); // agreed at login: radar events come as pushes
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLeft).getVisibility());
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(0).performClick(); // the radar tab, seen before the settings
        main.findViewById(R.id.ll_app_setting).performClick();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, Screen.nextStarted()).setup().get();
        settings.findViewById(R.id.llHandsSetting).performClick();
        ActivityController<SettingDetailActivity> detail = Robolectric.buildActivity(SettingDetailActivity.class, Screen.nextStarted()).setup();
        Screen.settle(300);
        assertTrue(Screen.texts(detail.get()).contains("单手模式设置"));
        detail.get().findViewById(R.id.rbRight).performClick();
        detail.pause().stop().destroy();
        Screen.settle(300);
        assertEquals(View.GONE, main.findViewById(R.id.btnLeft).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLeft2).getVisibility());
        MainActivity kept = start();
        assertEquals(View.VISIBLE, kept.findViewById(R.id.btnLeft2).getVisibility());
        // 行情显示设置 > 行情菜单设置: each switch beside its label; a tap changes how the switch looks
        settings.findViewById(R.id.market_top_setting).performClick();
        Activity top = Robolectric.buildActivity(SettingDetailActivity.class, Screen.nextStarted()).setup().get();
        Screen.settle(300);
        Screen.tap(top.getWindow().getDecorView(), "行情菜单设置");
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int id : new int[] {R.id.img_up_limit, R.id.img_down_limit, R.id.img_vum}) {
            labels.addAll(Screen.texts((View) top.findViewById(id).getParent()));
        }
        assertEquals(Arrays.asList("涨停价", "跌停价", "成交量"), labels);
        android.widget.ImageView upLimit = top.findViewById(R.id.img_up_limit);
        android.graphics.drawable.Drawable off = upLimit.getDrawable().getCurrent();
        upLimit.performClick();
        assertTrue(off != upLimit.getDrawable().getCurrent());
        // closed: the radar list's rows show the 涨停价 cell filled from their quote (the day's high against the previous
        // close) and 跌停价, left off, stays hidden, in the radar tab seen before (main) and in one first opened now (kept)
        top.findViewById(R.id.rl_back).performClick();
        Robolectric.buildService(GeTuiIntentService.class).create();
        PushManager.getInstance().deliver(main, "cid-1", null);
        PushManager.getInstance().deliver(main, "cid-1", RelayServer.pushPayload("eventPublish.list", "[{\"Seq\":1,\"CodeID\":10001,"
                + "\"GoodsCode\":\"rb2510.SHFE\",\"TacticDesc\":\"均线突破\",\"CreateDateTimett\":20250615150640000}]"));
        for (MainActivity m : Arrays.asList(main, kept)) {
            ((BottomBar) m.findViewById(R.id.bottom_bar)).getItem(0).performClick();
            assertTrue(Screen.waitForText(m, "螺纹钢2510", 5000));
            View row = radarRow(m);
            for (int i = 0; i < 50 && !text(row, R.id.tv_price_upLimit).endsWith("%"); i++) { // the row's quote arrives later
                Screen.settle(100);
                row = radarRow(m);
            }
            assertEquals(View.VISIBLE, row.findViewById(R.id.tv_price_upLimit).getVisibility());
            assertTrue(text(row, R.id.tv_price_upLimit).matches("-?\\d+\\.\\d\\d%"));
            assertEquals(View.GONE, row.findViewById(R.id.tv_price_downLimit).getVisibility());
        }
    }

    static View radarRow(MainActivity m) {
        View row = find(m.findViewById(R.id.rv_event), "螺纹钢2510");
        while (row.getParent() != m.findViewById(R.id.rv_event)) row = (View) row.getParent();
        return row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
