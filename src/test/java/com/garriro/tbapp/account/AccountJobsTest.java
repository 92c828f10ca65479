/*
 * Exercises registration, password reset, the user centre, logout and deregistration by filling
 * the real forms and checking what the server's account store records. The type, SMS-code and wait
 * helpers come from LoginJobsTest. register is reused by the reset and deregister tests to create
 * the account they act on. The main field keeps the main screen opened by openUserCentre, so the
 * logout test can use its drawer and later check that it finished.
 */
package com.garriro.tbapp.account;

import static com.garriro.tbapp.account.LoginJobsTest.type;
import static com.garriro.tbapp.account.LoginJobsTest.typeSmsCode;
import static com.garriro.tbapp.account.LoginJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.RefreshTokenResult;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.UserInfoCenterActivity;
import com.garriro.tbapp.view.activity.RegisterOrResetPasswordActivity;
import com.garriro.tbapp.view.activity.WxRegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import rx.Subscription;

/** Register, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void close() {
        Opened.closeAll();
    }

    /**
     * The SMS step comes first because typeSmsCode also fills the phone field. The two password
     * fields follow and may differ, so the mismatch check can be tested.
     */
    private static void fillCodeForm(Activity a, String phone, String pwd, String pwdAgain) {
        typeSmsCode(a, phone);
        type(a, R.id.edit_new_password, pwd);
        type(a, R.id.edit_confirm_password, pwdAgain);
    }

    private static WxRegisterActivity register(String name, String phone, String pwd) {
        // Screen.server() is called before the form opens, as openLogin and openMain also do.
        Screen.server();
        WxRegisterActivity reg = Opened.open(WxRegisterActivity.class);
        fillCodeForm(reg, phone, pwd, pwd);
        type(reg, R.id.edit_user_name, name);
        reg.findViewById(R.id.btn_register).performClick();
        // Fails the test unless the success toast appears within the roughly five-second wait.
        assertTrue(waitToast("注册成功"));
        return reg;
    }

    @Test
    public void registerHandsAccountAndPasswordBackToLogin() {
        WxRegisterActivity reg = register("newbie07", "13700000007", "pass0707");
        assertTrue(reg.isFinishing());
        // The finished activity's result intent carries the user name under bundle and the
        // password under INTENT_KEYflag.
        Intent back = Shadows.shadowOf(reg).getResultIntent();
        assertEquals("newbie07", back.getStringExtra("bundle"));
        assertEquals("pass0707", back.getStringExtra("INTENT_KEYflag"));
        assertTrue(Screen.server().account().hasUser("newbie07"));
    }

    @Test
    public void registerRejectsMismatchedPasswords() {
        WxRegisterActivity reg = Opened.open(WxRegisterActivity.class);
        // The confirm password differs by one digit, so the form must stop at the mismatch toast.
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
        // loginWithPassword returns null here because this account has no WeChat and first gets
        // the bind prompt; declining it then yields the main screen.
        assertEquals(null, LoginJobsTest.loginWithPassword("newbie08", "pass8080"));
        next = LoginJobsTest.declineWeChatBind();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Set by openUserCentre and null until it runs; the logout test reads it afterwards.
     */
    private MainActivity main;

    /** Logs in (declining the WeChat prompt), opens the main screen and the drawer's user centre. */
    private UserInfoCenterActivity openUserCentre(String user, String pwd, String maskedPhone) {
        LoginJobsTest.loginWithPassword(user, pwd);
        main = Opened.open(MainActivity.class, LoginJobsTest.declineWeChatBind());
        Screen.settle(300);
        main.findViewById(R.id.rl_center_title).performClick();
        UserInfoCenterActivity centre = Opened.open(UserInfoCenterActivity.class, Screen.nextStarted());
        // Seeing the masked phone shows that the centre has loaded the account from the server.
        assertTrue(Screen.waitForText(centre, maskedPhone, 5000));
        return centre;
    }

    @Test
    public void userCentreShowsTheAccountAndTheDrawerLogsOut() {
        UserInfoCenterActivity centre = openUserCentre("viewer02", "view2468", "139****0002");
        assertTrue(Screen.texts(centre).containsAll(java.util.List.of("viewer02", "修改密码")));
        // The session is saved before logout so it can be put back later, to show the server no
        // longer accepts it.
        String session = SharedPreferenceHelper.getString("session");
        main.findViewById(R.id.btn_exit_login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = LoginJobsTest.waitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so reading false proves logout wrote the flag as false rather than
        // leaving it absent.
        assertFalse(SharedPreferenceHelper.getBoolean("loginBefore", true));
        // The server has ended the old session: the user centre asking with it is refused.
        SharedPreferenceHelper.putString("session", session);
        boolean refused = false;
        // Up to five tries, each opening a fresh user centre and waiting for the expired-login
        // toast.
        for (int i = 0; i < 5 && !refused; i++) {
            Opened.open(UserInfoCenterActivity.class);
            refused = waitToast("登录已失效，请重新登录");
        }
        assertTrue(refused);
        // The refused session also finishes the main screen kept in the field.
        assertTrue(main.isFinishing());
        // 游客模式 now gets no new session: its refresh with the old refresh token is refused.
        while (Screen.nextStarted() != null) {
            Screen.settle(10);
        }
        RefreshTokenResult[] refresh = new RefreshTokenResult[1];
        // Captures the RefreshTokenResult posted on the bus; a one-element array lets the lambda
        // write it.
        Subscription replies = RxBus.getInstance().toObservable(RefreshTokenResult.class).subscribe(r -> refresh[0] = r);
        Screen.tap(Opened.open(LoginActivity.class, next).getWindow().getDecorView(), "游客模式");
        Opened.open(MainActivity.class, Screen.nextStarted());
        for (int i = 0; i < 50 && refresh[0] == null; i++) {
            Screen.settle(100);
        }
        // Unsubscribes before asserting, so a failed assertion cannot leave the subscription
        // alive.
        RxBus.getInstance().UnSubscribe(replies);
        // A null result and an unchanged stored session show that the refresh with the old token
        // was refused.
        assertNull(refresh[0].getResult());
        assertEquals(session, SharedPreferenceHelper.getString("session"));
    }

    @Test
    public void deregisterRemovesTheAccountAndReturnsToLogin() {
        register("newbie09", "13700000009", "pass0909");
        UserInfoCenterActivity centre = openUserCentre("newbie09", "pass0909", "137****0009");
        // A logged-in account's centre shows no register label, unlike the tourist centre.
        assertFalse(Screen.texts(centre).contains("注册"));
        centre.findViewById(R.id.btn_un_register).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(100);
        // The confirm form is a framework DialogFragment, so it is looked up through
        // getFragmentManager, not the support manager.
        DialogFragment confirm = (DialogFragment) centre.getFragmentManager().findFragmentByTag("UnRegisterDialogFragment");
        View form = confirm.getView();
        form.findViewById(R.id.tv_get_code).performClick();
        // Waits until the server records a code for this phone, then settles 200 ms before typing
        // it.
        for (int i = 0; i < 50 && Screen.server().account().lastCode("13700000009") == null; i++) {
            Screen.settle(100);
        }
        Screen.settle(200);
        ((TextView) form.findViewById(R.id.edit_verification_code)).setText(Screen.server().account().lastCode("13700000009"));
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitToast("注销成功，即将退出"));
        // The long settle gives the app time to act after the success toast before waitStarted
        // polls for the login screen.
        Screen.settle(1200);
        Intent next = LoginJobsTest.waitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Screen.server().account().hasUser("newbie09"));
    }
}
