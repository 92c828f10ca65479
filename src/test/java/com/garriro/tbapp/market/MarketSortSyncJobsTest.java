/*
 * Drives the market tab of MainActivity under Robolectric, checking what the list and the PC show
 * after each tap. One test picks the 国内期货 sector from the drawer. It checks that two taps on the
 * last-price header reverse two known rows until the name header brings back group order, and that
 * the hold-difference header sorts descending, then ascending. The other test binds a PC through a
 * queued QR scan result and syncs watchlist groups both ways, reading the PC's side through
 * Screen.server(). The static helpers search the decor view tree: visible() is depth-first and
 * skips hidden subtrees, so visibleClick hits the shown copy of an id, and order() compares
 * positions in the flat text list from Screen.texts.
 */
package com.garriro.tbapp.market;

import static com.garriro.tbapp.market.MarketJobsTest.drawer;
import static com.garriro.tbapp.market.MarketJobsTest.start;
import static com.garriro.tbapp.market.MarketJobsTest.tap;
import static com.garriro.tbapp.market.MarketMoreJobsTest.beans;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Sorting, the PC sync, index members and the layout settings of the market tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class MarketSortSyncJobsTest {

    /** A sector list sorts by last price (second tap ascending) and "取消" brings back plate order; the hold-difference header sorts largest first, then smallest first. */
    @Test
    public void listSortsByLastAndCancelRestoresGroupOrder() {
        MainActivity main = start();
        // start, drawer and tap come from MarketJobsTest; the sector is chosen while the drawer is
        // open, and the drawer is closed again before the list is read.
        drawer(main, true);
        tap(main, "国内期货");
        drawer(main, false);
        // Two taps on rlLast sort ascending, after which 黄金2512 must come before 螺纹钢2510, the
        // reverse of group order.
        sortThenCancel(main, "螺纹钢2510", "黄金2512", 2);
        // tap 1 is the first click on rlHoldDif and must give descending order; tap 2 is the
        // second click and must give ascending order.
        for (int tap = 1; tap <= 2; tap++) {
            visibleClick(main, R.id.rlHoldDif);
            // More than one view carries rvStock, so visible() returns the first one that is shown
            // together with all its ancestors.
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) visible(main.getWindow().getDecorView(), R.id.rvStock);
            List<Integer> shown = new java.util.ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Each row's hold difference is parsed as an Integer; findViewByPosition is
                // expected to return every position of the adapter here, and a text that is not an
                // integer throws NumberFormatException and ends the test.
                shown.add(Integer.valueOf(((android.widget.TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvHoldDif)).getText().toString()));
            }
            List<Integer> sorted = new java.util.ArrayList<>(shown);
            // A null comparator sorts by natural order, so tap 2 expects ascending; for example,
            // shown values 5, -2, 12 pass on tap 1 only if they are displayed as 12, 5, -2.
            sorted.sort(tap == 1 ? java.util.Collections.reverseOrder() : null);
            assertEquals(sorted, shown);
        }
    }

    /** first comes before second in group order, after it once rlLast is tapped taps times (1 descending, 2 ascending). */
    private static void sortThenCancel(MainActivity main, String first, String second, int taps) {
        // Both names must be on screen before their order is compared, so the later one is waited
        // for.
        assertTrue(Screen.waitForText(main, second, 5000));
        assertTrue(order(main, first, second));
        // visibleClick settles 1500 ms after each tap, so the list is re-sorted before the next
        // tap lands.
        for (int i = 0; i < taps; i++) visibleClick(main, R.id.rlLast);
        // 取消 appears only while a sort is active; waiting for it also waits out the re-sort.
        assertTrue(Screen.waitForText(main, "取消", 5000));
        assertTrue(order(main, second, first));
        // The cancel is sent through the name header rlName rather than by finding the 取消 text.
        visibleClick(main, R.id.rlName);
        assertTrue(order(main, first, second));
    }

    /** Not bound, the sync button binds the PC by QR; then it downloads the PC's groups, and uploads a local one. */
    @Test
    public void syncBindsThePcThenDownloadsAndUploadsWatchlistGroups() {
        Screen.server();
        // Clears any binding an earlier test left in the TBQuantMutualManager singleton, so the
        // first rl_bind click takes the unbound path and opens the bind dialog.
        com.garriro.tbapp.model.TBQuantMutualManager.getTBQuantInstance().resetData();
        com.igexin.sdk.PushManager.getInstance().initialize(com.garriro.tbapp.base.TBApplication.getAppContext());
        com.igexin.sdk.PushManager.getInstance().deliver(com.garriro.tbapp.base.TBApplication.getAppContext(), "cid-1", null);
        MainActivity main = start();
        main.findViewById(R.id.rl_bind).performClick();
        Screen.settle(500);
        // The scan result is queued before btn_scan is clicked, so ScanActivity, set up by hand
        // from Screen.nextStarted(), hands it back.
        me.devilsen.czxing.Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        dialog(main, "TbQuantAccountEditDialogFragment").findViewById(R.id.btn_scan).performClick();
        org.robolectric.Robolectric.buildActivity(me.devilsen.czxing.view.ScanActivity.class, Screen.nextStarted()).setup();
        // Polls isBindSuccess up to 40 times 250 ms (10 s) before checking the toast.
        for (int i = 0; i < 40 && !com.garriro.tbapp.model.TBQuantMutualManager.getTBQuantInstance().isBindSuccess(); i++) Screen.settle(250);
        assertEquals("绑定成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Once bound, the same rl_bind button opens OptionalSyncDialogFragment instead of the bind
        // dialog.
        main.findViewById(R.id.rl_bind).performClick();
        Screen.settle(2000);
        android.app.Dialog sync = dialog(main, "OptionalSyncDialogFragment");
        tapIn(sync.getWindow().getDecorView(), "农产品"); // every group comes checked
        sync.findViewById(R.id.btnSync).performClick();
        Screen.settle(1500);
        assertTrue(Screen.waitForText(main, "螺纹钢2510", 5000));
        // After 农产品 is unchecked, the download must leave PC自选 as the only first-level group.
        assertEquals(java.util.Arrays.asList("PC自选"), TBCustomDataManager.getInstance().getFirstNameList());
        // upload: the PC gets the local groups only
        main.findViewById(R.id.rl_bind).performClick();
        Screen.settle(2000);
        sync = dialog(main, "OptionalSyncDialogFragment");
        // rbLocal switches the sync direction to upload.
        sync.findViewById(R.id.rbLocal).performClick();
        sync.findViewById(R.id.btnSync).performClick();
        Screen.settle(1500);
        // The PC's own watchlist is read back through the relay; the content is also the assertion
        // message, so a failure prints it.
        String pc = Screen.server().relay().pc().call("customquote.list", null).content;
        assertTrue(pc, pc.contains("sc2510.INE") && !pc.contains("农产品"));
    }

    /**
     * Looks up support-library dialog fragments by tag; a tag that is not found gives null, and
     * the call then throws.
     */
    static android.app.Dialog dialog(MainActivity main, String tag) {
        return ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    static void tapIn(View root, String text) {
        // Row labels are children of the clickable row, so the click goes to the nearest clickable
        // ancestor of the text.
        View v = MarketJobsTest.find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screen.settle(300);
    }

    static boolean order(MainActivity main, String first, String second) {
        List<String> texts = Screen.texts(main);
        // Returns false when either name is missing: with first at index 3 and second absent (-1),
        // 3 < -1 is false.
        return texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(second);
    }

    /** Clicks the shown view with this id (each list child has its own). */
    static void visibleClick(MainActivity main, int id) {
        visible(main.getWindow().getDecorView(), id).performClick();
        Screen.settle(1500);
    }

    static View visible(View view, int id) {
        // A hidden view ends the search of its whole subtree, so a match is returned only when it
        // and every ancestor up to the root are VISIBLE; otherwise the result is null.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof android.view.ViewGroup) {
            // Children are searched in order, depth-first, and the first shown match wins.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = visible(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
