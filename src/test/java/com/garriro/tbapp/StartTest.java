/*
 * Drives the launch screen under Robolectric in two states. On a fresh install the intro banner
 * shows, and the finish button on its third page opens login and finishes the splash. On a later
 * run, with the first-open, version-code and login flags stored beforehand, the splash view with
 * its skip label shows and then hands over to the main screen without a tap. findPager digs the
 * ViewPager out of the banner view so the first test can jump pages directly.
 */
package com.garriro.tbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheIntroWhoseEnterButtonLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_banner_view).getVisibility());
        assertTrue(Screen.texts(splash).isEmpty()); // the intro's first page: no 完成 yet, no splash 跳过
        ViewPager pager = findPager(splash.findViewById(R.id.banner));
        // Jumps to index 2, the page expected to carry the finish button, instead of swiping
        // through the pages.
        pager.setCurrentItem(2);
        Screen.settle(50);
        View enter = splash.findViewById(R.id.btn_finish);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent next = Screen.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunShowsTheSplashThenMainWhenLoggedInBefore() {
        SharedPreferenceHelper.putBoolean("firstOpen", false);
        // Storing the running app's own version code alongside firstOpen false is what lets this
        // launch count as a later run rather than a first run after an update.
        SharedPreferenceHelper.putInt("versionCode", AppUtils.getVersionCode(TBApplication.getAppContext()));
        SharedPreferenceHelper.putBoolean("loginBefore", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_splash_view).getVisibility());
        assertTrue(Screen.texts(splash).contains("跳过") && !splash.findViewById(R.id.banner).isShown());
        // The 700 ms settle lets the splash move on by itself; the skip label is never tapped.
        Screen.settle(700);
        Intent next = Screen.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search for the first ViewPager at or under the given view, checking children in
     * order. It returns null when there is none, so the page jump above would then throw
     * NullPointerException.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
