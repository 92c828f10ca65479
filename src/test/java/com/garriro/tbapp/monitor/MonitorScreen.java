/*
 * Base class for the monitor command tests. openBound builds the main screen, switches to the
 * monitor tab and binds a PC through the binding dialog's scan. The find, tap and confirm helpers
 * then reach fragments, rows and dialogs by type or text, and closeMain tears the screen down
 * after each test. Subclasses must call openBound before any helper that reads main.
 */
package com.garriro.tbapp.monitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.widget.BottomBar;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.view.ScanActivity;
import stubserver.RelayPc;

/** Shared steps of the monitor command tests: the bound monitor tab and taps in its lists. */
public abstract class MonitorScreen {
    /**
     * Set only by openBound, so it stays null in a test that never opened the screen.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @After
    public void closeMain() {
        // The null check lets tests that skipped openBound finish cleanly. Otherwise the activity
        // goes through pause, stop and destroy in lifecycle order.
        if (controller != null) controller.pause().stop().destroy();
        Screen.settle(100);
    }

    /** As MonitorJobsTest: main screen, monitor tab, PC bound by a QR scan from the binding dialog. */
    protected void openBound() {
        // The PC is taken from the relay before the scan so its QR token can be queued for the
        // scanner below.
        RelayPc pc = Screen.server().relay().pc();
        // The client id is delivered before MainActivity is built, so the activity starts with it
        // already registered.
        PushManager.getInstance().deliver(TBApplication.getAppContext(), "cid-1", null);
        Intent intent = new Intent(TBApplication.getAppContext(), MainActivity.class).putExtra("keyBoolean", true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        ((BottomBar) main.findViewById(R.id.bottom_bar)).setCurrentItem(3);
        Screen.settle(300);
        EventBus.getDefault().post(new ToBindingPcEvent("notice"));
        Screen.settle(300);
        // The binding dialog was shown by the event posted above, and it is looked up by the tag
        // it was added under.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountEditDialogFragment");
        // Queued before the scan button is clicked, because that click starts ScanActivity, which
        // reads the result.
        Scanner.setNextResult(pc.qrToken());
        dialog.getDialog().findViewById(R.id.btn_scan).performClick();
        // Robolectric only records started intents, so the scan activity is built here from the
        // intent the click produced.
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        // The binding counts as done once this text appears, within 20 s.
        assertTrue(Screen.waitForText(main, "8800123", 20000));
    }

    /**
     * Searches the whole fragment tree of the main activity, child managers included.
     */
    protected <T extends Fragment> T find(Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first search in getFragments order. A fragment's own child tree is searched before its
     * later siblings. The first instance of type or a subclass wins, and null means none was
     * found.
     */
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    protected void waitFor(String... texts) {
        // Waits for each text in order, up to 15 s each. The missing text becomes the failure
        // message, and the method stops at the first failure.
        for (String text : texts) assertTrue(text, Screen.waitForText(main, text, 15000));
    }

    /** Taps the shown text view starting with text (or its nearest clickable parent) under root. */
    protected static boolean tap(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        Screen.settle(300);
        return true;
    }

    /** The same in a list whose rows fill its width (the stand-in row layouts): scrolls to each row. */
    protected static boolean tapInList(RecyclerView list, String text) {
        // Only attached rows are in the view tree, so each position is scrolled into view before
        // the search. The whole list is searched each time, so a matching row that is already
        // visible wins. The list must have an adapter.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screen.settle(100);
            if (tap(list, text)) return true;
        }
        return false;
    }

    protected static View withText(View view, String text) {
        // Both INVISIBLE and GONE subtrees are skipped, so hidden text never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A prefix match: "Run" also matches a view reading "Running".
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected void confirm(Class<? extends DialogFragment> type) {
        DialogFragment dialog = find(type);
        // The assertion message names the dialog class that was not found.
        assertNotNull(type.getSimpleName(), dialog);
        dialog.getDialog().findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(300);
    }
}
