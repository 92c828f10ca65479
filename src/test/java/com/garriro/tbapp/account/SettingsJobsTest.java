/*
 * Checks the settings screens against the values they store through SharedPreferenceHelper. Most
 * tests set a preference first, open a screen through Opened, click a switch, and check both the
 * view's selected state or colours and the stored value. The night-skin tests also check screens
 * opened after the switch, a new user's path from the intro through login to the main screen, and
 * the bottom bar of a main screen that stays open while the skin changes. The axis test checks the
 * step the plus button applies to a typed value.
 */
package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.MessageCenterSettingActivity;
import com.garriro.tbapp.view.activity.MineLineSettingActivity;
import com.garriro.tbapp.view.activity.SettingActivity;
import com.garriro.tbapp.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Settings: day/night skin (night screens read, the bottom bar follows a switch), message-centre and system notice switches, minute-line axis value. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Destroys every screen opened through Opened once each test ends.
     */
    @After
    public void close() {
        Opened.closeAll();
    }

    @Test
    public void nightSwitchLoadsTheNightSkin() {
        // Starts in the day skin, so the first asserts give the colours from before the switch.
        SharedPreferenceHelper.putString("nightSetting", "day");
        SettingActivity settings = Opened.open(SettingActivity.class);
        TextView label = settings.findViewById(R.id.tv_night);
        assertEquals(settings.getColor(R.color.black_text), label.getCurrentTextColor());
        assertEquals(settings.getColor(R.color.white), background(settings));
        settings.findViewById(R.id.img_night).performClick();
        // The switch shows the night-is-open message among the screen's texts.
        assertTrue(Screen.texts(settings).contains(ResourceUtils.getString(R.string.app_night_is_open)));
        assertEquals("night", SharedPreferenceHelper.getString("nightSetting"));
        // The laid-out label takes the night colour, and so does one laid out while night is loaded.
        assertEquals(settings.getColor(R.color.black_text_night), label.getCurrentTextColor());
        assertEquals(settings.getColor(R.color.white_night), background(settings)); // the page behind it darkens too
        // A screen created after the switch must read the night skin at creation, not only
        // recolour views that already exist.
        SettingActivity again = Opened.open(SettingActivity.class);
        assertEquals(settings.getColor(R.color.black_text_night), ((TextView) again.findViewById(R.id.tv_night)).getCurrentTextColor());
        assertEquals(settings.getColor(R.color.white_night), background(again));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewUserInNightReadsTheLoginAndMarketScreens() {
        Screen.server();
        SharedPreferenceHelper.putString("nightSetting", ""); // a new user has saved no skin
        SplashActivity intro = Opened.open(SplashActivity.class);
        ((ViewPager) ((ViewGroup) intro.findViewById(R.id.banner)).getChildAt(0)).setCurrentItem(2); // the intro's last page
        Screen.settle(50);
        Screen.tap(intro.getWindow().getDecorView(), "完成"); // a new user's intro leaves the app in night
        assertEquals("night", SharedPreferenceHelper.getString("nightSetting"));
        LoginActivity login = Opened.open(LoginActivity.class, Screen.nextStarted());
        // This agreement is a platform DialogFragment, so it is found on getFragmentManager, not
        // the support manager.
        DialogFragment agreement = (DialogFragment) login.getFragmentManager().findFragmentByTag("ResponsibilityDialogFragment");
        Screen.tap(agreement.getView(), "同意");
        assertEquals(List.of(), Screen.weakTexts(login));
        Screen.tap(login.getWindow().getDecorView(), "游客模式");
        MainActivity main = Opened.open(MainActivity.class, Screen.nextStarted());
        // Waits up to 3000 ms for the market tab's title.
        assertTrue(Screen.waitForText(main, "行情", 3000));
        Screen.settle(500);
        assertEquals(List.of(), Screen.weakTexts(main));
        // 夜间模式 switched off from the drawer's 设置 with the main screen open: its bottom bar follows at once.
        main.openLeft();
        MainScreenJobsTest.animate(main);
        Screen.tap(main.getWindow().getDecorView(), "设置");
        // Opens the settings screen the drawer's tap started; clicking the switch turns night back
        // to day.
        Opened.open(SettingActivity.class, Screen.nextStarted()).findViewById(R.id.img_night).performClick();
        assertEquals("day", SharedPreferenceHelper.getString("nightSetting"));
        main.onBackToFirstFragment(); // back on the main screen, the drawer closes
        MainScreenJobsTest.animate(main);
        List<String> weak = Screen.weakTexts(main);
        // Each title is checked separately and passed as the failure message, so a failure names
        // the tab.
        for (String title : List.of("雷达", "行情", "资讯")) assertFalse(title, weak.contains(title));
    }

    @Test
    public void everyMessageCentreSwitchTurnsItsNoticesOff() {
        SettingActivity settings = Opened.open(SettingActivity.class);
        settings.findViewById(R.id.ll_message_center_setting).performClick();
        Intent next = Screen.nextStarted();
        MessageCenterSettingActivity centre = Opened.open(MessageCenterSettingActivity.class, next);
        // ids and keys match by index: ids[i] is stored under keys[i], for example img_trade_info
        // under "TRADE".
        int[] ids = {R.id.img_sys_setting, R.id.img_trade_helper, R.id.img_soft_init, R.id.img_program_trade,
                R.id.img_trade_info, R.id.img_message_box, R.id.img_strategy_alert};
        String[] keys = {"SYS_SETTING", "TRADE_HELPER", "SOFT_INIT", "PROGRAM_TRADE", "TRADE", "MESSAGE_BOX", "STRATEGY_ALERT"};
        for (int i = 0; i < ids.length; i++) {
            // Every switch starts selected; reading with a default of true below means only a
            // stored false passes, not a missing key.
            assertTrue(keys[i], centre.findViewById(ids[i]).isSelected());
            centre.findViewById(ids[i]).performClick();
            assertFalse(keys[i], centre.findViewById(ids[i]).isSelected());
            assertFalse(keys[i], SharedPreferenceHelper.getBoolean(keys[i], true));
        }
    }

    @Test
    public void systemNoticeSwitchShowsTheStoredValue() {
        SharedPreferenceHelper.putBoolean("openSystemNotice", true); // as the intro saves it
        SettingActivity settings = Opened.open(SettingActivity.class);
        assertTrue(settings.findViewById(R.id.img_system_notice).isSelected());
        settings.findViewById(R.id.img_system_notice).performClick();
        assertFalse(settings.findViewById(R.id.img_system_notice).isSelected());
        // The default of true means only a stored false passes.
        assertFalse(SharedPreferenceHelper.getBoolean("openSystemNotice", true));
    }

    @Test
    public void minuteAxisStepStartsFromTheTypedValue() {
        MineLineSettingActivity axis = Opened.open(MineLineSettingActivity.class);
        axis.findViewById(R.id.rl_title_bar_right).performClick(); // 编辑
        TextView value = axis.findViewById(R.id.ed_num);
        // Typed "5" plus one step reads "6.0": the value is parsed as a number, stepped by 1 and
        // written back as a double.
        value.setText("5");
        axis.findViewById(R.id.btn_num_add).performClick();
        assertEquals("6.0", value.getText().toString());
    }

    private static int background(Activity activity) {
        // Throws ClassCastException if the decor's background is not a ColorDrawable.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }
}
