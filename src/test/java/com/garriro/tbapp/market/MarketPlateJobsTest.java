package com.garriro.tbapp.market;

import static com.garriro.tbapp.market.MarketJobsTest.drawer;
import static com.garriro.tbapp.market.MarketJobsTest.find;
import static com.garriro.tbapp.market.MarketJobsTest.start;
import static com.garriro.tbapp.market.MarketJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B3, B8: an index sector's members; the one-hand layout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MarketPlateJobsTest {

    /** B3: an index row's plate button lists its member stocks under the index's header quote (change %, then range). */
    @Test
    public void indexPlateListsItsMembersUnderTheIndexQuote() {
        MainActivity main = start();
        drawer(main, true);
        tap(main, "指数");
        drawer(main, false);
        assertTrue(Screen.waitForText(main, "沪深300", 5000));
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
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
