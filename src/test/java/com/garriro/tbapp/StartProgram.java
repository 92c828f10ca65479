package com.garriro.tbapp;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.garriro.tbapp.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the stand-in servers, launches the launcher activity under
 * Robolectric and follows the screens a first-time user passes (intro, login with the agreement,
 * tourist mode, main screen), printing what each shows and saving a screenshot of each into
 * target/screens. Not part of the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        System.out.println("stand-in servers at " + Screen.server().baseUrl());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        click(screen, R.id.btn_finish);
        screen = next();
        show(screen);
        DialogFragment agreement = (DialogFragment) screen.getFragmentManager()
                .findFragmentByTag("ResponsibilityDialogFragment");
        if (agreement != null) {
            click(agreement.getDialog().getWindow().getDecorView(), R.id.btn_agree);
        }
        click(screen, R.id.tv_tourist_mode);
        screen = next();
        Screen.settle(3000);
        show(screen);
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Screen.settle(300);
    }

    private static Activity next() throws ClassNotFoundException {
        Intent intent = Screen.nextStarted();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Screen.settle(500);
        return activity;
    }

    private static void show(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + String.join(" | ", Screen.texts(activity)));
        File png = new File("target/screens/" + name + ".png");
        if (Screen.screenshot(activity, png)) {
            System.out.println("   screenshot: " + png.getAbsolutePath());
        }
    }
}
