package com.garriro.tbapp.ctp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.databinding.FragmentCtpDelegateInfoBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** E3, E5, E7 and the transfer's failure, through CtpJobsTest's screens and helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CtpMoreJobsTest {
    private final CtpJobsTest ui = new CtpJobsTest();

    @After
    public void closeScreens() {
        ui.closeScreens();
    }

    @Test
    public void cancelAllCancelsEveryRestingOrder() throws Exception {
        ui.overview("100001", "ctp123456");
        ui.orderPage();
        ui.buy("1");
        TradeCTPFutureChildFragment form = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), TradeCTPFutureChildFragment.class);
        for (int i = 0; i < 40; i++) {
            form.specialCode(9010);
        }
        Screen.settle(1500);
        ui.buy("1");
        ui.buy("2");
        CtpJobsTest.click(ui.main.getWindow().getDecorView(), "委托");
        assertTrue(Screen.waitForText(ui.main, "未成交", 5000));
        // the page's own "全撤" button, not an order row's
        CTPDelegateInfoFragment orders = CtpJobsTest.fragment(ui.main.getSupportFragmentManager(), CTPDelegateInfoFragment.class);
        Field binding = CTPDelegateInfoFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((FragmentCtpDelegateInfoBinding) binding.get(orders)).tvCancel.performClick();
        Screen.settle(300);
        CtpJobsTest.click(CtpJobsTest.dialog().getWindow().getDecorView(), "确定撤单");
        // the orders page polls every 3 s
        Screen.settle(4000);
        assertEquals("rb2510已撤单", ShadowToast.getTextOfLatestToast());
        assertFalse(CtpJobsTest.texts(orders.getView()).contains("未成交"));
        assertEquals(2, java.util.Collections.frequency(CtpJobsTest.texts(orders.getView()), "已撤单"));
    }
}
