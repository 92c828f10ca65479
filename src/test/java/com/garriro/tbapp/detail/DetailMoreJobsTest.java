/*
 * Drives the contract detail screen under Robolectric, where nothing runs until Screen.settle lets
 * the main looper work. Each test opens the detail through DetailJobsTest.openDetail and reaches
 * its views through the MarketSwitcherFragment in the activity's fragments. It then clicks views
 * or dispatches hand-made touch events, waits, and reads back texts, chart data or KLineManager's
 * shared candle list. Because that list is a singleton that is refilled after each action, a read
 * must come after the wait that fills it. Dialogs and started activities must likewise be looked
 * up only after a settle.
 */
package com.garriro.tbapp.detail;

import static com.garriro.tbapp.detail.DetailJobsTest.entries;
import static com.garriro.tbapp.detail.DetailJobsTest.find;
import static com.garriro.tbapp.detail.DetailJobsTest.number;
import static com.garriro.tbapp.detail.DetailJobsTest.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.HistoryMinuteDialogFragment;
import com.garriro.tbapp.view.dialog.KLineRolloverDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantAccountEditDialogFragment;
import com.garriro.tbapp.view.fragment.market.MarketChildKLineFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** Swiping between contracts, the price adjustment, the crosshair and the detail's trade, watchlist and pattern links, on the contract detail opened from the market tab. */
@RunWith(RobolectricTestRunner.class)
public class DetailMoreJobsTest {

    /**
     * Takes the first MarketSwitcherFragment among the activity's top-level fragments as the
     * detail screen, using DetailJobsTest.find.
     */
    static MarketSwitcherFragment detail(MainActivity main) {
        return find(main.getSupportFragmentManager().getFragments(), MarketSwitcherFragment.class);
    }

    /**
     * The 500 ms settle lets the dialog shown by the preceding click be committed. If none was
     * shown, findFragmentByTag gives null and cast passes it through, so the caller's getDialog()
     * throws.
     */
    static <T extends DialogFragment> T dialog(MainActivity main, String tag, Class<T> type) {
        Screen.settle(500);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * RecyclerView binds no holders until it is measured and laid out, so a 1080 x 5000 px layout
     * is forced here. Without it, or on an empty list, position 0 has no holder and itemView
     * throws.
     */
    static View firstRow(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * The down time and event time are both now, and x and y are in v's own coordinates.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Down then up at one point counts as a click; the 300 ms settle lets the click handler and
     * its posted work run.
     */
    static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        Screen.settle(300);
    }

    /** The day K-line tab, once its 250 candles are drawn. */
    static CombinedChart dayK(MainActivity main) {
        ((ViewPager) detail(main).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // Selecting page 1 starts the day K-line load, which is polled up to 50 times at 100 ms
        // (about 5 s) until 250 candles are held. If fewer ever arrive, the method goes on anyway,
        // and later index reads may throw.
        for (int i = 0; i < 50 && KLineManager.getInstance().getCandleBeans().size() < 250; i++) {
            Screen.settle(100);
        }
        Screen.settle(300);
        return find(main.getSupportFragmentManager().getFragments(), MarketChildKLineFragment.class).getView().findViewById(R.id.k_line_chart);
    }

    /**
     * getDeclaredField does not search superclasses, so owner must be the declaring class:
     * Chart.class for mMarker, the chart's own class for markerBottom.
     */
    static Object field(Object o, Class<?> owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void fromTheDetailTradeTheContractAddItToTheWatchlistAndStartAPattern() {
        MainActivity main = openDetail(true, "T1020100001", "rb2510.SHFE");
        // Add to the watchlist: the default group, confirmed.
        detail(main).getView().findViewById(R.id.rl_add).performClick();
        dialog(main, AddOptionalDialogFragment.class.getSimpleName(), AddOptionalDialogFragment.class)
                .getDialog().findViewById(R.id.btn_make_sure).performClick();
        assertTrue(TBCustomDataManager.getInstance().getThirdMemberList("自定义行情", "自定义").contains("rb2510.SHFE"));
        // Pattern trading: not yet bound, so the bind dialog comes first; then the PC's patterns.
        detail(main).getView().findViewById(R.id.rl_bind).performClick();
        // The result is queued before the scan button is pressed, so the scan screen hands it
        // back.
        Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        dialog(main, TbQuantAccountEditDialogFragment.class.getSimpleName(), TbQuantAccountEditDialogFragment.class)
                .getDialog().findViewById(R.id.btn_scan).performClick();
        // Robolectric does not launch started activities; the intent the app started is built and
        // set up by hand, and the 4 s settle lets the binding finish.
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        Screen.settle(4000);
        // Now that binding is done, the same link opens the pattern selector instead of the bind
        // dialog.
        detail(main).getView().findViewById(R.id.rl_bind).performClick();
        Screen.settle(2000);
        PatternSelectorDialogFragment patterns = dialog(main, PatternSelectorDialogFragment.class.getSimpleName(), PatternSelectorDialogFragment.class);
        firstRow(patterns.getDialog().getWindow().getDecorView(), R.id.rv_patter).performClick();
        patterns.getDialog().findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(2000);
        assertTrue(Screen.texts(main).containsAll(List.of("均线交叉", "螺纹钢2510", "确认模式下单")));
        main.onBackPressed();
        Screen.settle(500);
        // The trade tab holds the contract the detail shows.
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        // Bottom bar item 2 is the trade tab, as the assertion at the end of this test also
        // checks.
        bar.getItem(2).performClick();
        assertTrue(Screen.waitForText(main, "螺纹钢2510", 5000));
        // The detail's search: a result's order button switches to the trade tab on that contract.
        bar.getItem(1).performClick();
        Screen.settle(500);
        detail(main).getView().findViewById(R.id.rl_search).performClick();
        Screen.settle(500);
        View search = find(main.getSupportFragmentManager().getFragments(), OptionalSearchFragment.class).getView();
        ((EditText) search.findViewById(R.id.edit_search_view)).setText("au");
        Screen.settle(2000);
        firstRow(search, R.id.rv_search_list).findViewById(R.id.order).performClick();
        Screen.settle(2000);
        assertEquals(2, bar.getCurrentItemPosition());
        assertTrue(Screen.texts(main).contains("黄金2512"));
    }

    @Test
    public void forwardAdjustmentShiftsTheCandlesBeforeTheRollover() {
        MainActivity main = openDetail(false, "T1020200001", "rb888.SHFE");
        CombinedChart chart = dayK(main);
        List<CandleBean> candles = KLineManager.getInstance().getCandleBeans();
        // Candles are oldest first, so index 0 lies before the rollover and 248 is the day before
        // the last (today's) candle.
        float oldest = candles.get(0).getClose();
        float yesterday = candles.get(248).getClose();
        find(main.getSupportFragmentManager().getFragments(), MarketChildKLineFragment.class).getView().findViewById(R.id.tv_switch).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvRollover).performClick();
        dialog(main, KLineRolloverDialogFragment.class.getSimpleName(), KLineRolloverDialogFragment.class)
                .getDialog().findViewById(R.id.tvForward).performClick();
        Screen.settle(2000);
        candles = KLineManager.getInstance().getCandleBeans();
        // Forward: the current contract's prices stay (yesterday's: today's moves with the clock),
        // the older contract's candles move by the switch gap.
        assertEquals(yesterday, candles.get(248).getClose(), 0f);
        // With delta 1 this passes only if the oldest close moved by more than 1.
        assertNotEquals(oldest, candles.get(0).getClose(), 1f);
        // The chart library's candle entry stores (high + low) / 2 as its y. With high 3600 and
        // low 3500, y is 3550 and 3550 * 2 - 3500 = 3600, which shows the chart was rebuilt from
        // the adjusted candles.
        assertEquals(candles.get(0).getHigh(), chart.getCombinedData().getCandleData().getDataSetByIndex(0).getEntryForIndex(0).getY() * 2
                - candles.get(0).getLow(), 0.01f);
    }

    @Test
    public void crosshairShowsTheCandleAndOpensThatDaysMinuteLine() throws Exception {
        MainActivity main = openDetail(false, "T1020100001", "au2512.SHFE");
        CombinedChart chart = dayK(main);
        // The tap goes to the chart's centre.
        float x = chart.getWidth() / 2f;
        float y = chart.getHeight() / 2f;
        View marker = (View) field(chart, Chart.class, "mMarker");
        assertEquals(List.of("时间", "开", "高", "低", "收", "涨跌", "成交量"), Screen.texts(marker)); // no values before a candle is chosen
        tap(chart, x, y);
        // The marker is refreshed and laid out only while the highlighted chart draws, so a draw
        // onto an off-screen bitmap is forced.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // The highlight's x is the candle's index in KLineManager's list.
        int index = (int) chart.getHighlightByTouchPoint(x, y).getX();
        CandleBean candle = KLineManager.getInstance().getCandleBeans().get(index);
        List<String> shown = Screen.texts(marker); // each value beside its label
        assertEquals(marker.getMeasuredHeight(), marker.getHeight()); // the whole panel, not cut to the time label's size
        assertEquals(String.format("%.2f", candle.getClose()), shown.get(shown.indexOf("收") + 1));
        assertEquals(String.valueOf((int) candle.getVol()), shown.get(shown.indexOf("成交量") + 1));
        assertEquals(String.valueOf(candle.getOpenint()), shown.get(shown.indexOf("持仓") + 1));
        // As IndicatorMathTest shows, MA5 entry k belongs to candle k + 5, so this needs index of
        // at least 5.
        assertEquals(String.format("M5:%1.2f", KLineManager.getInstance().getMa5DataL().get(index - 5).getY()),
                ((TextView) ((View) chart.getParent()).getRootView().findViewById(R.id.view_kline_tv_ma5)).getText().toString());
        // The time marker under the chart opens that day's minute line, night session to 02:30 included.
        View bottom = (View) field(chart, chart.getClass(), "markerBottom");
        // The tap lands 1 px inside the top-left corner where the bottom time marker was last
        // drawn.
        tap(chart, (float) field(bottom, bottom.getClass(), "drawingPosX") + 1, (float) field(bottom, bottom.getClass(), "drawingPosY") + 1);
        // The minute dialog is tagged with MarketChildKLineFragment's full class name, not its own
        // simple name.
        HistoryMinuteDialogFragment history = dialog(main, MarketChildKLineFragment.class.getName(), HistoryMinuteDialogFragment.class);
        View root = history.getView();
        // Polls up to about 5 s until the minute chart has entries.
        for (int i = 0; i < 50 && entries(root, R.id.line_chart) == 0; i++) {
            Screen.settle(100);
        }
        assertEquals(DateUtils.doLong2String(candle.getKlineTime(), "yyyy-MM-dd"), ((TextView) root.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(555, entries(root, R.id.line_chart));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, on which a 250 px swipe fits
    public void swipingShowsTheNextAndPreviousContractOfTheList() {
        MainActivity main = openDetail();
        View root = detail(main).getView();
        // The close before any swipe; later reads are compared to it within 0.5.
        float settle = number(root, R.id.tv_close_price);
        // A swipe up on the chart; the list is the SHFE futures in plate order, rb2601 follows rb2510.
        swipe(main, root.findViewById(R.id.view_pager), 0.8f, -900);
        assertTrue(title(root, "螺纹钢2601"));
        assertNotEquals(settle, number(root, R.id.tv_close_price), 0.5f);
        // With the order-book panel open, a swipe down that starts on its recent deals goes back.
        root.findViewById(R.id.img_open_close).performClick();
        Screen.settle(500); // laid out
        // Starts near the top of the deal list (10% of its height) and moves 800 px down.
        swipe(main, root.findViewById(R.id.rv_deal), 0.1f, 800);
        assertTrue(title(root, "螺纹钢2510"));
        assertEquals(settle, number(root, R.id.tv_close_price), 0.5f);
        // Moved on to rb2601 in the landscape screen and back from its minute line, a swipe down goes back to rb2510.
        root.findViewById(R.id.img_switch_land).performClick();
        // The landscape screen is started by intent and, like the scan screen, built by hand.
        KLineLandscapeActivity land = Robolectric.buildActivity(KLineLandscapeActivity.class, Screen.nextStarted()).setup().get();
        Screen.settle(1000);
        land.findViewById(R.id.img_k_line_right).performClick();
        Screen.tap(land.getWindow().getDecorView(), "1日");
        land.findViewById(R.id.img_switch_land).performClick();
        Screen.settle(1000);
        // The portrait detail follows the contract chosen in landscape.
        assertTrue(title(root, "螺纹钢2601"));
        swipe(main, root.findViewById(R.id.rv_deal), 0.1f, 800);
        assertTrue(title(root, "螺纹钢2510"));
    }

    /** A finger's swipe through the window, from the middle of v at a fraction of its height, by dy px. */
    static void swipe(MainActivity main, View v, float from, float dy) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + v.getWidth() / 2f;
        // Events go to the decor view so that every parent's touch interception sees the gesture,
        // not just v. The point is therefore v's on-screen location plus the offset.
        float y = at[1] + v.getHeight() * from;
        View decor = main.getWindow().getDecorView();
        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        // Five equal steps: for dy of -900, the moves reach y - 180, y - 360 and so on to y - 900.
        for (int i = 1; i <= 5; i++) {
            touch(decor, MotionEvent.ACTION_MOVE, x, y + dy * i / 5);
        }
        touch(decor, MotionEvent.ACTION_UP, x, y + dy);
        // The 3 s settle covers the page change and the new contract's quote load.
        Screen.settle(3000);
    }

    /** Whether the title holds name (this Robolectric's TextSwitcher writes every text into one child, so both are read). */
    static boolean title(View root, String name) {
        ViewGroup title = root.findViewById(R.id.tv_title);
        // Returns false if no child holds name, including when the switcher has no children.
        for (int i = 0; i < title.getChildCount(); i++) {
            if (name.equals(((TextView) title.getChildAt(i)).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
