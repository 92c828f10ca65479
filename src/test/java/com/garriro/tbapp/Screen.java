package com.garriro.tbapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Test support: the stand-in servers, the main looper, and what a screen shows.
 */
public final class Screen {
    private static StubServer server;

    private Screen() {
    }

    /** Starts the stand-in servers once per JVM and points the app's base URLs at them. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("tbapp.server", server.baseUrl());
        }
        return server;
    }

    /** Lets the main looper run what is due, waiting for background replies up to timeoutMs. */
    public static void settle(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the activity's shown texts contain text, or timeoutMs passes. */
    public static boolean waitForText(Activity activity, String text, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (texts(activity).stream().anyMatch(t -> t.contains(text))) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The texts of the visible text views of the activity, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Taps the shown text under root where a user would: its nearest holder that takes taps, which must have a size and be enabled. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.hasOnClickListeners() || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("no target with a size: " + text);
        if (!v.isEnabled()) throw new AssertionError("disabled: " + text);
        v.performClick();
        settle(100);
    }

    /** The first shown text view under view that reads text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The next activity the app has started (from any context), or null. */
    public static android.content.Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The shown texts (or empty fields' hints) of the window whose colour reads below 3:1 against the colour most of
     * their area is drawn in.
     */
    public static List<String> weakTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        List<String> out = new ArrayList<>();
        weak(root, bitmap, out);
        return out;
    }

    private static void weak(View view, Bitmap bitmap, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence text = t.length() == 0 ? t.getHint() : t.getText();
            if (text != null && text.toString().trim().length() > 0) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                Map<Integer, Integer> counts = new HashMap<>();
                int bg = 0;
                for (int y = Math.max(0, at[1]); y < Math.min(bitmap.getHeight(), at[1] + view.getHeight()); y++) {
                    for (int x = Math.max(0, at[0]); x < Math.min(bitmap.getWidth(), at[0] + view.getWidth()); x++) {
                        int c = bitmap.getPixel(x, y) | 0xFF000000;
                        if (counts.merge(c, 1, Integer::sum) > counts.getOrDefault(bg, 0)) bg = c;
                    }
                }
                int fg = t.length() == 0 ? t.getCurrentHintTextColor() : t.getCurrentTextColor();
                if (!counts.isEmpty() && ColorUtils.calculateContrast(fg, bg) < 3) out.add(text.toString().trim());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) weak(((ViewGroup) view).getChildAt(i), bitmap, out);
    }

    /** Draws the activity's window into a PNG file; returns false where drawing is not possible. */
    public static boolean screenshot(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            int w = Math.max(root.getWidth(), 1);
            int h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        } catch (Throwable e) {
            return false;
        }
    }
}
