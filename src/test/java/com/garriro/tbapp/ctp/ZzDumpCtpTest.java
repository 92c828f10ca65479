package com.garriro.tbapp.ctp;

import android.app.Activity;
import com.garriro.tbapp.Dump;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.R;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
public class ZzDumpCtpTest {
    static void shot(Activity m, String n) { Screen.settle(300); Dump.dump(n, m); Screen.screenshot(m, new java.io.File("target/screens/z_" + n + ".png")); }
    @Test
    public void dump() {
        CtpJobsTest t = new CtpJobsTest();
        t.ctpTab();
        shot(t.main, "ctp_tab");
        t.closeScreens();
    }
    @Test
    public void dump2() {
        CtpJobsTest t = new CtpJobsTest();
        BrokerListActivity list = t.brokers();
        shot(list, "ctp_brokers");
        CtpJobsTest.click(list.getWindow().getDecorView(), "模拟期货");
        Screen.settle(1500);
        shot(t.main, "ctp_login");
        ((android.widget.EditText) CtpJobsTest.shown(t.main, R.id.edit_account)).setText("100001");
        ((android.widget.EditText) CtpJobsTest.shown(t.main, R.id.edit_password)).setText("ctp123456");
        CtpJobsTest.shown(t.main, R.id.btn_login).performClick();
        Screen.waitForText(t.main, "交易账号：100001", 5000);
        Screen.settle(1000);
        shot(t.main, "ctp_overview");
        t.orderPage();
        shot(t.main, "ctp_order");
        t.closeScreens();
    }
}
