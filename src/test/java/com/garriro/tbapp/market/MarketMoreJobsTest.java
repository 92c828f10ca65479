package com.garriro.tbapp.market;

import static com.garriro.tbapp.market.MarketJobsTest.find;
import static com.garriro.tbapp.market.MarketJobsTest.start;
import static com.garriro.tbapp.market.MarketJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.TbCustomerInfoBody;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** More of the market tab, from MainActivity against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp") // tall enough for every watchlist row
public class MarketMoreJobsTest {

    /** The watchlist keeps the rows pinned (last pinned first) and a removed row out when the group reloads after an add; the group editor deletes a member; a group rename is stored. */
    @Test
    public void watchlistKeepsPinAndRemovalAcrossAReloadAndStoresARename() {
        MainActivity main = start();
        TBCustomDataManager data = TBCustomDataManager.getInstance();
        data.addToCustomerOptional("自定义行情", "自定义", beans("rb2510.SHFE", "au2512.SHFE", "sc2510.INE"));
        assertTrue(Screen.waitForText(main, "原油2510", 5000));
        popup(main, "螺纹钢2510", "置顶");
        popup(main, "原油2510", "置顶");
        popup(main, "黄金2512", "删除");
        data.addToCustomerOptional("自定义行情", "自定义", beans("m2509.DCE"));
        assertTrue(Screen.waitForText(main, "豆粕2509", 5000));
        List<String> texts = Screen.texts(main);
        assertFalse(texts.contains("黄金2512"));
        assertTrue(texts.indexOf("原油2510") < texts.indexOf("螺纹钢2510"));
        assertTrue(texts.indexOf("螺纹钢2510") < texts.indexOf("豆粕2509"));
        // the group editor deletes a member; the watchlist leaves it out
        main.findViewById(R.id.ll_optional_setting).performClick();
        Screen.settle(800);
        tap(main, "自定义");
        tap(main, "编辑");
        tap(main, "m2509.DCE");
        main.findViewById(R.id.tv_delete).performClick();
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(Screen.waitForText(main, "原油2510", 5000));
        assertFalse(Screen.texts(main).contains("豆粕2509"));
        // the group manager renames the group; the new names are stored
        main.findViewById(R.id.ll_optional_setting).performClick();
        Screen.settle(800);
        tap(main, "自定义");
        tap(main, "编辑");
        ((EditText) main.findViewById(R.id.edit_stair_text)).setText("我的");
        ((EditText) main.findViewById(R.id.edit_secondary_text)).setText("黑色");
        tap(main, "完成");
        List<String> stored = new ArrayList<>();
        for (TbCustomerInfoBody body : DaoManager.getInstance().getTbCustomerInfoBodyByName()) {
            stored.add(body.getGroupName() + "_" + body.getSecondGroupName());
        }
        assertEquals(java.util.Collections.singleton("我的_黑色"), new java.util.HashSet<>(stored));
        assertEquals(Arrays.asList("黑色"), TBCustomDataManager.getInstance().getSecondNameList("我的"));
        // the pinned members first; the placeholder row of the group created empty adds no member
        assertEquals(Arrays.asList("sc2510.INE", "rb2510.SHFE"), TBCustomDataManager.getInstance().getThirdMemberList("我的", "黑色"));
    }

    static List<ContractBean> beans(String... codes) {
        List<ContractBean> list = new ArrayList<>();
        for (String code : codes) {
            ContractBean bean = new ContractBean();
            bean.setTradeCode(code);
            bean.setCodeName(code);
            list.add(bean);
        }
        return list;
    }

    /** Long-presses the row showing text and picks item from its popup menu. */
    static void popup(MainActivity main, String text, String item) {
        View row = find(main.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        Screen.settle(300);
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup window is not laid out here: its items are bound one by one to find the one to tap.
        androidx.recyclerview.widget.RecyclerView items = window.getContentView().findViewById(R.id.rvContent);
        View v = null;
        for (int i = 0; v == null; i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = items.getAdapter().createViewHolder(items, 0);
            items.getAdapter().bindViewHolder(holder, i);
            v = find(holder.itemView, item);
        }
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screen.settle(800);
    }
}
