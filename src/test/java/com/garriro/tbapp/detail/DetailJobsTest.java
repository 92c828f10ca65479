/*
 * Robolectric tests that open a contract's detail screen the way the market tab does, then check
 * its quote header, minute chart, order book and deals panel, day K-line with MA5 and SAR, and
 * landscape chart. They also check a stock's volume header. openDetail starts MainActivity with
 * Screen's server, waits for the plate's members, and builds the switcher's code list from them.
 * It then starts MarketSwitcherFragment and waits for the header. The static helpers find
 * fragments, read numbers and texts, and count chart entries, and other classes in this package
 * can call them too.
 */
package com.garriro.tbapp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.market.MarketChildKLineFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.market.pb.PbMarketMainFragment;
import com.garriro.tbapp.widget.chart.TbTimeLineChart;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A contract opened from the market tab's quote list, against the stand-in quotes. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    /** Opens rb2510.SHFE the way the futures list's row tap does, from the market tab. */
    static MainActivity openDetail() {
        // Opens without the trade privilege, from plate T1020100001.
        return openDetail(false, "T1020100001", "rb2510.SHFE");
    }

    /** Opens code from the list of plate; trade: the user holds the trade privilege (trade tab). */
    static MainActivity openDetail(boolean trade, String plate, String code) {
        // The server is set up first; the activity is built after it.
        Screen.server();
        // The flag is stored before the activity is created.
        SharedPreferenceHelper.putBoolean("agreeAgreement", true);
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", trade);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.settle(trade ? 3500 : 300); // the trade page loads 3 s after the start
        TBPlateGroupManager plates = TBPlateGroupManager.getInstance();
        plates.getGroupMember(null, plate);
        // Polls up to 100 times at 100 ms, about 10 s, for the plate's member list. If the list is
        // still empty, the loop ends without failing.
        for (int i = 0; i < 100 && plates.getGroupMemberList(plate).isEmpty(); i++) {
            Screen.settle(100);
        }
        ContractBean contract = plates.getContractByCode(code);
        ArrayList<MarketCodeBean> codes = new ArrayList<>();
        for (ContractBean c : plates.getGroupMemberList(plate)) {
            // Each member becomes a MarketCodeBean carrying its id as a string, its name and its
            // trade code. The list lets the switcher page between the plate's contracts.
            codes.add(new MarketCodeBean("" + c.getId(), c.getCodeName(), c.getTradeCode()));
        }
        find(main.getSupportFragmentManager().getFragments(), PbMarketMainFragment.class)
                .start(MarketSwitcherFragment.newInstance(codes, "" + contract.getId(), false, ""));
        // A future's header shows 昨结 and any other contract's shows 昨收; either is waited for up to
        // 10 s.
        assertTrue(Screen.waitForText(main, contract.isFuture() ? "昨结" : "昨收", 10000));
        return main;
    }

    /**
     * Searches depth first through each fragment and then its child fragments, and returns the
     * first instance of type. It returns null when none matches.
     */
    static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static float number(View root, int id) {
        // Strips all but digits, dot, plus and minus, so "+12.5%" becomes "+12.5" and parses to
        // 12.5. An all-text field leaves an empty string, which makes parseFloat throw.
        return Float.parseFloat(((TextView) root.findViewById(id)).getText().toString().replaceAll("[^0-9.+-]", ""));
    }

    static int entries(View root, int id) {
        com.github.mikephil.charting.charts.Chart<?> chart = root.findViewById(id);
        // Counts the first data set's entries, or 0 while the chart has no data yet, which the
        // polling loops rely on.
        return chart.getData() == null ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void openingAContractShowsQuoteMinuteLineKLineBookDealsAndLandscape() {
        MainActivity main = openDetail();
        View root = find(main.getSupportFragmentManager().getFragments(), MarketSwitcherFragment.class).getView();
        // Header: a future's change is taken against the previous settlement shown beside it.
        assertTrue(Screen.texts(main).contains("螺纹钢2510"));
        // The change must equal the last price minus the previous settlement, within 0.001.
        assertEquals(number(root, R.id.tv_price) - number(root, R.id.tv_close_price), number(root, R.id.tv_up_down), 0.001);
        // Minute line from the stand-in's minute bars; its last point is the header's last price.
        for (int i = 0; i < 50 && entries(root, R.id.line_chart) == 0; i++) {
            Screen.settle(100);
        }
        assertTrue(entries(root, R.id.line_chart) > 0);
        // Five-level book and recent deals, in the panel the open/close button shows.
        assertEquals(View.GONE, root.findViewById(R.id.fl_right_view).getVisibility());
        root.findViewById(R.id.img_open_close).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_right_view).getVisibility());
        RecyclerView deals = root.findViewById(R.id.rv_deal);
        // Waits up to 5 s for the deals list to get an adapter with at least one row.
        for (int i = 0; i < 50 && (deals.getAdapter() == null || deals.getAdapter().getItemCount() == 0); i++) {
            Screen.settle(100);
        }
        assertTrue(deals.getAdapter().getItemCount() > 0);
        // Day K-line: candles from the stand-in, MA5 over the last five closes.
        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
        KLineManager k = KLineManager.getInstance();
        // Waits up to 5 s for all 250 day candles to load.
        for (int i = 0; i < 50 && k.getCandleBeans().size() < 250; i++) {
            Screen.settle(100);
        }
        Screen.settle(300);
        assertEquals(250, k.getCandleBeans().size());
        assertTrue(Screen.waitForText(main, "成交量", 5000)); // the header's total volume, beside 成交额 (turnover)
        MarketChildKLineFragment day = find(main.getSupportFragmentManager().getFragments(), MarketChildKLineFragment.class);
        assertEquals(250, ((CombinedChart) day.getView().findViewById(R.id.k_line_chart)).getCombinedData().getCandleData().getDataSetByIndex(0).getEntryCount());
        float ma5 = 0;
        // Candles 245 to 249 are the last five of the 250. Summing close/5 for each gives their
        // mean, so closes of 1, 2, 3, 4 and 5 give "M5:3.00".
        for (int i = 245; i < 250; i++) {
            ma5 += k.getCandleBeans().get(i).getClose() / 5;
        }
        assertEquals(String.format("M5:%1.2f", ma5), ((TextView) day.getView().findViewById(R.id.view_kline_tv_ma5)).getText().toString());
        // SAR overlay: its label shows the last candle's SAR.
        day.getView().findViewById(R.id.tv_switch).performClick();
        // The latest popup window is the indicator menu opened by the tv_switch tap; rb_SAR picks
        // the SAR overlay.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rb_SAR).performClick();
        // Index 249 is the last of the 250 candles.
        assertEquals(String.format("%.2f", k.getSarData().get(249).getY()), ((TextView) day.getView().findViewById(R.id.tv_sar)).getText().toString());
        // Landscape chart screen.
        root.findViewById(R.id.img_switch_land).performClick();
        // Robolectric records the started intent rather than opening the screen, so the landscape
        // activity is built by hand from that intent.
        Intent land = Screen.nextStarted();
        assertEquals(KLineLandscapeActivity.class.getName(), land.getComponent().getClassName());
        KLineLandscapeActivity landscape = Robolectric.buildActivity(KLineLandscapeActivity.class, land).setup().get();
        assertTrue(Screen.waitForText(landscape, "螺纹钢2510", 5000));
        assertTrue(Screen.waitForText(landscape, "昨结", 10000));
        MarketChildKLineFragment landDay = find(landscape.getSupportFragmentManager().getFragments(), MarketChildKLineFragment.class);
        CombinedChart landChart = landDay.getView().findViewById(R.id.k_line_chart);
        // Polls up to 10 s for the landscape chart's candle data to fill.
        for (int i = 0; i < 100 && (landChart.getCombinedData() == null || landChart.getCombinedData().getCandleData().getDataSetByIndex(0).getEntryCount() == 0); i++) {
            Screen.settle(100);
        }
        assertEquals(250, landChart.getCombinedData().getCandleData().getDataSetByIndex(0).getEntryCount());
        // The "more" tab is a K-line period too: from the minute line its header turns from the average to the volume.
        ViewPager pager = root.findViewById(R.id.view_pager);
        TextView label = root.findViewById(R.id.K_info_view).findViewById(R.id.tv_percent);
        // Back on page 0, the header label must read 均价 before the switch to page 5 is checked.
        pager.setCurrentItem(0);
        for (int i = 0; i < 50 && !"均价".equals(label.getText().toString()); i++) {
            Screen.settle(100);
        }
        assertEquals("均价", label.getText().toString());
        pager.setCurrentItem(5);
        for (int i = 0; i < 60 && !"成交量".equals(label.getText().toString()); i++) {
            Screen.settle(100);
        }
        assertEquals("成交量", label.getText().toString());
        // The landscape quote popup: current volume (现手) is the last trade's, not the open interest (持仓).
        landscape.findViewById(R.id.rl_info_view).performClick();
        // The popup opened by the rl_info_view tap is the quote panel with the hold and now
        // counts.
        View handicap = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotEquals(text(handicap, R.id.tv_hold_count), text(handicap, R.id.tv_now_count));
    }

    static String text(View root, int id) {
        // Throws ClassCastException when the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aStocksKLineHeaderShowsTheVolumeInLotsLikeItsQuotePopup() {
        // Opens 600519.SSE from plate T1010010001; the header waited for is 昨收, since this is not
        // a future.
        MainActivity main = openDetail(false, "T1010010001", "600519.SSE");
        View root = find(main.getSupportFragmentManager().getFragments(), MarketSwitcherFragment.class).getView();
        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(Screen.waitForText(main, "成交量", 5000));
        root.findViewById(R.id.rl_info_view).performClick();
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Both are set from the same tick; under 1,000,000 shares both show lots of 100.
        assertEquals(((TextView) popup.findViewById(R.id.tv_total_count)).getText().toString(),
                ((TextView) root.findViewById(R.id.K_info_view).findViewById(R.id.tv_average_price)).getText().toString());
        // A stock holds no open interest; its current volume is at least one lot.
        assertEquals("0", text(popup, R.id.tv_hold_count));
        assertNotEquals("0", text(popup, R.id.tv_now_count));
    }
}
