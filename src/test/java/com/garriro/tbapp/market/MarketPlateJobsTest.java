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
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SettingActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** B3, B8: an index sector's members; the one-hand layout and the market menu settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MarketPlateJobsTest {

    /** B3: an index row's plate button lists its member stocks under the index's header quote (change %, then range); a reply without a tick leaves it. */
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
    }

    /** B8: settings, one-hand layout "right hand": the market tab moves its drawer button at once and keeps it on the next start; the market menu switches show their labels and state. */
    @Test
    public void rightHandLayoutMovesTheDrawerButtonAndIsKept() {
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLeft).getVisibility());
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
        assertEquals(View.VISIBLE, start().findViewById(R.id.btnLeft2).getVisibility());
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
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
