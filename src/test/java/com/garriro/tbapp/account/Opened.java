package com.garriro.tbapp.account;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Opens activities and destroys them after each test, so none keeps listening on the buses. */
final class Opened {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Opened() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app
            }
        }
        OPEN.clear();
    }
}
