package com.garriro.tbapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The market tab, from MainActivity as the launcher opens it, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MarketJobsTest {

    /** The sector tree with the watchlist group; a sector's futures with their quotes; restored on the next start and on a cold start. */
    @Test
    public void marketTabShowsTheTreeAndASectorsQuotesAndRestoresIt() {
        MainActivity main = start();
        drawer(main, true);
        assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("期货", "国内期货", "股票", "自选", "自定义行情")));
        tap(main, "国内期货");
        drawer(main, false);
        assertTrue(Screen.waitForText(main, "螺纹钢2505", 5000));
        assertTrue(Screen.waitForText(main, "亿", 5000)); // turnover of a quote
        assertEquals("T102010", SharedPreferenceHelper.getString("level2Code"));
        MainActivity again = start();
        assertTrue(Screen.waitForText(again, "螺纹钢2505", 5000));
        assertTrue(Screen.texts(again).containsAll(java.util.Arrays.asList("上期所", "大商所", "郑商所", "中金所", "能源中心"))); // the sector tabs side by side
        int strip = again.findViewById(R.id.llBottomPlate).getHeight();
        // a cold start: the managers empty (no tree, no watchlist, no sector), the sector saved; 板块 and the second-level tab have a size, the strip is as high as above
        com.garriro.tbapp.model.TBPlateGroupManager.getInstance().setSelectedNodesBean(null);
        com.garriro.tbapp.model.TBPlateGroupManager.getInstance().getAllNodes().clear();
        com.garriro.tbapp.model.TBCustomDataManager.getInstance().getDaoData().clear();
        MainActivity cold = start();
        assertTrue(Screen.waitForText(cold, "螺纹钢2505", 5000));
        assertTrue(cold.findViewById(R.id.btnLeft).getHeight() > 0);
        assertTrue(find(cold.findViewById(R.id.rvPlateContent), "上期所").getHeight() > 0);
        assertEquals(strip, cold.findViewById(R.id.llBottomPlate).getHeight());
    }

    /** Search by pinyin, add the hit to the watchlist; the history keeps it, also past a tap on the results' footer. */
    @Test
    public void searchFindsByPinyinAddsToTheWatchlistAndKeepsHistory() {
        MainActivity main = start();
        main.findViewById(R.id.rl_search).performClick();
        Screen.settle(300);
        ((EditText) main.findViewById(R.id.edit_search_view)).setText("lwg");
        assertTrue(Screen.waitForText(main, "螺纹钢2510", 5000));
        View row = find(main.getWindow().getDecorView(), "螺纹钢2510");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.add).performClick();
        Screen.settle(1500);
        dialogButton(main, "AddOptionalDialogFragment", R.id.btn_make_sure); // first group preselected
        assertTrue(com.garriro.tbapp.model.TBCustomDataManager.getInstance().getThirdMemberList("自定义行情", "自定义").contains("rb2510.SHFE"));
        // the cleared field shows the history; a query with no match then leaves the list and its header empty
        ((EditText) main.findViewById(R.id.edit_search_view)).setText("");
        assertTrue(Screen.waitForText(main, "搜索历史", 3000));
        ((EditText) main.findViewById(R.id.edit_search_view)).setText("zzzz");
        assertTrue(Screen.waitForText(main, "未搜索到相关合约", 5000));
        assertFalse(Screen.texts(main).contains("螺纹钢2510"));
        assertFalse(Screen.texts(main).contains("搜索历史"));
        View footer = find(main.findViewById(R.id.rv_search_list), "暂无数据");
        while (!(footer.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) footer = (View) footer.getParent();
        footer.performClick(); // the results' footer keeps the history
        Screen.settle(300);
        ((EditText) main.findViewById(R.id.edit_search_view)).setText("");
        assertTrue(Screen.waitForText(main, "螺纹钢2510", 3000));
    }

    /** Search rule: the history keeps the 20 latest searches; the oldest is deleted from the database. */
    @Test
    public void searchHistoryDropsTheOldestBeyondTwenty() {
        com.garriro.tbapp.model.SearchHistoryManager history = com.garriro.tbapp.model.SearchHistoryManager.getInstance();
        history.clearHistory();
        for (int i = 0; i <= 20; i++) {
            com.garriro.tbapp.model.bean.SearchBean bean = new com.garriro.tbapp.model.bean.SearchBean();
            bean.setCode("c" + i);
            bean.setName("n" + i);
            history.saveHistory(bean);
        }
        java.util.List<com.garriro.tbapp.model.bean.SearchBean> kept = history.getSearchMembers();
        assertEquals(20, kept.size());
        assertEquals("c20", kept.get(0).getCode());
        assertEquals("c1", kept.get(19).getCode());
    }

    static MainActivity start() {
        Screen.server();
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.settle(1500);
        return main;
    }

    /** Opens or closes the sector drawer at once (its slide animation does not run here). */
    static void drawer(Activity activity, boolean open) {
        if (open) activity.findViewById(R.id.btnLeft).performClick();
        View left = activity.findViewById(R.id.fmLeftContent);
        if (open) ((DrawerLayout) left.getParent()).openDrawer(left, false);
        else ((DrawerLayout) left.getParent()).closeDrawer(left, false);
        Screen.settle(500);
    }

    static void dialogButton(MainActivity main, String tag, int id) {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        f.getDialog().findViewById(id).performClick();
        Screen.settle(800);
    }

    static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screen.settle(800);
    }

    static View find(View view, String text) {
        return Screen.find(view, text);
    }
}
