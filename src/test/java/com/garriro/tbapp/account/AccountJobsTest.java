package com.garriro.tbapp.account;

import static com.garriro.tbapp.account.LoginJobsTest.type;
import static com.garriro.tbapp.account.LoginJobsTest.typeSmsCode;
import static com.garriro.tbapp.account.LoginJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.RegisterOrResetPasswordActivity;
import com.garriro.tbapp.view.activity.WxRegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A7 register, A8 reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void close() {
        Opened.closeAll();
    }

    private static void fillCodeForm(Activity a, String phone, String pwd, String pwdAgain) {
        typeSmsCode(a, phone);
        type(a, R.id.edit_new_password, pwd);
        type(a, R.id.edit_confirm_password, pwdAgain);
    }

    private static WxRegisterActivity register(String name, String phone, String pwd) {
        Screen.server();
        WxRegisterActivity reg = Opened.open(WxRegisterActivity.class);
        fillCodeForm(reg, phone, pwd, pwd);
        type(reg, R.id.edit_user_name, name);
        reg.findViewById(R.id.btn_register).performClick();
        assertTrue(waitToast("注册成功"));
        return reg;
    }

    @Test
    public void registerHandsAccountAndPasswordBackToLogin() {
        WxRegisterActivity reg = register("newbie07", "13700000007", "pass0707");
        assertTrue(reg.isFinishing());
        Intent back = Shadows.shadowOf(reg).getResultIntent();
        assertEquals("newbie07", back.getStringExtra("bundle"));
        assertEquals("pass0707", back.getStringExtra("INTENT_KEYflag"));
        assertTrue(Screen.server().account().hasUser("newbie07"));
    }

    @Test
    public void registerRejectsMismatchedPasswords() {
        WxRegisterActivity reg = Opened.open(WxRegisterActivity.class);
        fillCodeForm(reg, "13700000017", "pass0707", "pass0708");
        reg.findViewById(R.id.btn_register).performClick();
        assertTrue(waitToast("两次输入密码不一致"));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        register("newbie08", "13700000008", "pass0808");
        LoginJobsTest.openLogin().findViewById(R.id.tv_forget_password).performClick();
        Intent next = Screen.nextStarted();
        assertEquals(RegisterOrResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        RegisterOrResetPasswordActivity reset = Opened.open(RegisterOrResetPasswordActivity.class, next);
        fillCodeForm(reset, "13700000008", "pass8080", "pass8080");
        reset.findViewById(R.id.btn_register).performClick();
        assertTrue(waitToast("密码重置成功"));
        assertTrue(reset.isFinishing());
        assertEquals(null, LoginJobsTest.loginWithPassword("newbie08", "pass8080"));
        next = LoginJobsTest.declineWeChatBind();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
