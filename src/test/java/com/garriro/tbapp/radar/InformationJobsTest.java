/*
 * Tests for the information tab. Before each test, the main screen opens on bottom-bar item 2 and
 * the tab's main fragment is found. Each test picks the news list (indicator child 0) or the video
 * list (indicator child 1), checks a row's title, and taps the row. The tap should open an article
 * fragment or the video player. The share sheet's targets are also exercised from a video row.
 * After each test the activity is destroyed.
 */
package com.garriro.tbapp.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.VideoPlayActivity;
import com.garriro.tbapp.view.dialog.ShareDialogFragment;
import com.garriro.tbapp.view.fragment.center.WebInformationFragment;
import com.garriro.tbapp.view.fragment.information.InformationalMainFragment;
import com.garriro.tbapp.view.fragment.information.InformationalNewsFragment;
import com.garriro.tbapp.view.fragment.information.InformationalVideoFragment;
import com.garriro.tbapp.widget.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The information tab's news and video lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformationJobsTest {
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * The tab's container fragment; the news and video lists are child fragments under its child
     * fragment manager.
     */
    private InformationalMainFragment info;

    @Before
    public void openInformationTab() {
        // The stub server is obtained before the activity is built, ahead of the screen's first
        // loads.
        Screen.server();
        Context ctx = TBApplication.getAppContext();
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup();
        main = screen.get();
        // The settle lets the startup work run before the bottom bar is tapped.
        Screen.settle(1000);
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(2).performClick();
        Screen.settle(300);
        // Uses the fragment search shared from RadarJobsTest in the same package.
        info = RadarJobsTest.find(main.getSupportFragmentManager(), InformationalMainFragment.class);
    }

    @After
    public void closeMainScreen() {
        // Its fragments then leave the app-wide buses this JVM's later tests post to.
        screen.pause().stop().destroy();
    }

    @Test
    public void newsRowOpensItsArticle() {
        ((ViewGroup) info.getView().findViewById(R.id.tab_indicator)).getChildAt(0).performClick();
        // Settles so the news fragment's list is laid out before its rows are read.
        Screen.settle(300);
        RecyclerView news = RadarJobsTest.find(info.getChildFragmentManager(), InformationalNewsFragment.class)
                .getView().findViewById(R.id.recycler_view);
        assertTrue(Screen.texts(main).contains("TB-Quant公测版重装出发！"));
        // Taps the first attached row, whose title was asserted just above.
        news.getChildAt(0).performClick();
        Screen.settle(500);
        // The article fragment is found from the activity's manager, not the tab's child manager.
        assertNotNull(RadarJobsTest.find(main.getSupportFragmentManager(), WebInformationFragment.class));
        assertTrue(Screen.texts(main).contains("开拓者资讯"));
    }

    @Test
    public void videoRowOpensThePlayerOnItsVideo() {
        ((ViewGroup) info.getView().findViewById(R.id.tab_indicator)).getChildAt(1).performClick();
        Screen.settle(300);
        RecyclerView videos = RadarJobsTest.find(info.getChildFragmentManager(), InformationalVideoFragment.class)
                .getView().findViewById(R.id.recycler_view);
        assertTrue(Screen.texts(main).contains("策略雷达设置"));
        // Each of these two targets must start an intent addressed to the same package. The second
        // attached row is shared each time, because the sheet closes after each pick.
        for (String target : new String[]{"微信好友", "朋友圈"}) {
            share(videos.getChildAt(1), target);
            assertEquals("com.tencent.mm", Screen.nextStarted().getComponent().getPackageName());
        }
        share(videos.getChildAt(1), "QQ好友");
        // The third target starts nothing and shows this toast.
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        videos.getChildAt(1).performClick();
        Intent play = Screen.nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player is built from the recorded intent, because Robolectric does not launch
        // started activities itself. Its text shows the video it was given.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertTrue(Screen.texts(player).contains("策略雷达设置"));
    }

    /** Taps the row's share icon, then a target of the share sheet by its label. */
    private void share(android.view.View row, String target) {
        row.findViewById(R.id.img_share).performClick();
        Screen.settle(100);
        // The sheet is added to the tab's child manager under its class name. Its target is tapped
        // through the fragment's view, not its dialog.
        Screen.tap(((DialogFragment) info.getChildFragmentManager().findFragmentByTag(ShareDialogFragment.class.getName())).getView(), target);
    }
}
