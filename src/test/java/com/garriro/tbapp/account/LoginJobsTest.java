/*
 * Tests the login screen and supplies the helpers the other account tests build on: opening login
 * with the agreement accepted, typing, waiting for a started activity or a toast, fetching an SMS
 * code, password login and declining the WeChat bind prompt. Every wait polls in 100 ms steps up
 * to 50 times, about five seconds, and then returns null or false instead of throwing. WeChat
 * login is played out by installing a com.tencent.mm package and building a SendAuth response from
 * a code the server's WeChat side issues for an openid. That response is delivered through
 * MMessageActV2 to the app's WXEntryActivity.
 */
package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.UserInfoCenterActivity;
import com.garriro.tbapp.view.dialog.ResponsibilityDialogFragment;
import com.garriro.tbapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The agreement, tourist mode, account login, SMS login, WeChat login (WeChat's web API stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @After
    public void close() {
        Opened.closeAll();
    }

    /**
     * Storing agreement true before opening keeps the responsibility dialog away; the agreement
     * tests open login without this helper to see it.
     */
    static LoginActivity openLogin() {
        Screen.server();
        SharedPreferenceHelper.putBoolean("agreement", true);
        return Opened.open(LoginActivity.class);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The next started activity, waiting for server replies up to 5 s. */
    static Intent waitStarted() {
        // Checks before settling, so an intent already started is returned at once; after 50
        // misses it returns null.
        for (int i = 0; i < 50; i++) {
            Intent next = Screen.nextStarted();
            if (next != null) {
                return next;
            }
            Screen.settle(100);
        }
        return null;
    }

    static boolean waitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text left in place
        // also ends the wait.
        for (int i = 0; i < 50 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Screen.settle(100);
        }
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Asks for an SMS code on a screen with tv_get_code and types the code the server sent. */
    static void typeSmsCode(Activity a, String phone) {
        type(a, R.id.edit_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        // Waits for the server to record a code for this phone; a code already recorded from an
        // earlier request ends the wait at once.
        for (int i = 0; i < 50 && Screen.server().account().lastCode(phone) == null; i++) {
            Screen.settle(100);
        }
        // The extra 200 ms lets the code request's reply reach the screen before the code is
        // typed.
        Screen.settle(200);
        type(a, R.id.edit_verification_code, Screen.server().account().lastCode(phone));
    }

    static Intent loginWithPassword(String user, String pwd) {
        LoginActivity login = openLogin();
        // rl_account switches the form to account and password entry; the SMS tests use rl_phone
        // instead.
        login.findViewById(R.id.rl_account).performClick();
        type(login, R.id.edit_account, user);
        type(login, R.id.edit_password, pwd);
        login.findViewById(R.id.btn_login).performClick();
        // Returns null when no activity starts, as with a wrong password or when the WeChat bind
        // prompt appears first.
        return waitStarted();
    }

    /** Declines the prompt to bind WeChat shown after logging in to an account without it. */
    static Intent declineWeChatBind() {
        // Polls until the latest dialog is an AlertDialog, which is the bind prompt.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Screen.settle(100);
        }
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The negative button declines binding; the intent that follows is what callers open as
        // the main screen.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return waitStarted();
    }

    /**
     * The agreement is a framework DialogFragment tagged with its class's simple name; the result
     * is null when it is not shown.
     */
    private static DialogFragment agreement(LoginActivity login) {
        return (DialogFragment) login.getFragmentManager().findFragmentByTag(ResponsibilityDialogFragment.class.getSimpleName());
    }

    @Test
    public void decliningTheAgreementLeavesTheApp() {
        // Opened without openLogin, so the agreement flag is unset and the dialog appears.
        LoginActivity login = Opened.open(LoginActivity.class);
        agreement(login).getView().findViewById(R.id.btn_cancel).performClick();
        Screen.settle(50);
        assertTrue(login.isFinishing());
        // With a default of false, this holds as long as declining never stored true.
        assertFalse(SharedPreferenceHelper.getBoolean("agreement", false));
    }

    @Test
    public void acceptingTheAgreementUnlocksTouristMode() {
        LoginActivity login = Opened.open(LoginActivity.class);
        login.findViewById(R.id.tv_tourist_mode).performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // Before the agreement is accepted, the tourist tap only shows a toast and starts nothing.
        assertNull(Screen.nextStarted());
        List<String> terms = Screen.texts(agreement(login).getView());
        // The terms text must include the privacy link and no raw labels matching tv followed by a
        // digit, such as tv1.
        assertTrue(terms.contains("《隐私政策》") && terms.stream().noneMatch(t -> t.matches("tv\\d")));
        Screen.tap(agreement(login).getView(), "《用户协议》");
        assertEquals("用户协议", Screen.nextStarted().getStringExtra("title"));
        agreement(login).getView().findViewById(R.id.btn_agree).performClick();
        Screen.settle(50);
        login.findViewById(R.id.tv_tourist_mode).performClick();
        Intent next = Screen.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A tourist gets keyBoolean false, so main opens without the trade and monitor tabs.
        assertFalse(next.getBooleanExtra("keyBoolean", true));
        assertTrue(SharedPreferenceHelper.isTouristMode());
        Opened.open(MainActivity.class, next).findViewById(R.id.rl_center_title).performClick();
        UserInfoCenterActivity centre = Opened.open(UserInfoCenterActivity.class, Screen.nextStarted());
        assertFalse(Screen.texts(centre).contains("注销账号"));
        centre.findViewById(R.id.btn_register).performClick();
        // In tourist mode, register answers with a dialog saying WeChat must be bound first.
        assertEquals("注册新账号需先绑定微信", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void accountLoginOpensMainWithTheTradePrivilege() {
        Intent next = loginWithPassword("trader01", "tb123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // keyBoolean true is the trade privilege that MainScreenJobsTest turns into the trade and
        // monitor tabs.
        assertTrue(next.getBooleanExtra("keyBoolean", false));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferenceHelper.isTouristMode());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // No activity starts on a failed login; only the server's message appears as a toast.
        assertNull(loginWithPassword("trader01", "wrong-pwd"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginOpensMainAndRemembersThePhone() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.rl_phone).performClick();
        typeSmsCode(login, "13800000001");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = waitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", SharedPreferenceHelper.getString("phoneNum"));
    }

    @Test
    public void accountWithoutWeChatIsAskedToBindAndMayDecline() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.rl_phone).performClick();
        typeSmsCode(login, "13900000002");
        // Types a code certain to differ from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        type(login, R.id.edit_verification_code, "000000".equals(Screen.server().account().lastCode("13900000002")) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(waitToast("验证码错误或已过期"));
        // Asking again and typing the server's latest code lets the login through to the bind
        // prompt.
        typeSmsCode(login, "13900000002");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = declineWeChatBind();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("keyBoolean", true));
    }

    /** Acts as the WeChat client: installed, its user agrees to the app's request for openid. */
    static void weChatAgrees(String openid) {
        // The app's authorisation request must have started an activity in the WeChat package.
        Intent ask = Screen.nextStarted();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code is issued by the server's WeChat side for this openid, so when the app
        // exchanges it, it resolves to that openid.
        resp.code = Screen.server().weChat().code(openid);
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        // The SDK's message token pair is added to the bundle next to the serialised response.
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), answer);
        // send starts an activity in the app's package, and that intent is opened as
        // WXEntryActivity to deliver the answer.
        Opened.open(WXEntryActivity.class, Screen.nextStarted());
    }

    private static LoginActivity tapWeChat() {
        // Installing a package named com.tencent.mm makes the client appear installed; without it
        // the app only shows a toast, as the next test checks.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = openLogin();
        login.findViewById(R.id.rl_wx).performClick();
        return login;
    }

    @Test
    public void weChatLoginWithoutTheClientSaysSo() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.rl_wx).performClick();
        assertEquals("没有微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginOpensMain() {
        tapWeChat();
        weChatAgrees("wx-open-0001");
        Intent next = waitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The openid wx-open-0001 is expected to be bound to trader01, which ends up stored as
        // loginPhone.
        assertEquals("trader01", SharedPreferenceHelper.getString("loginPhone"));
    }

    @Test
    public void anUnboundWeChatIsAskedToBindAnAccount() {
        LoginActivity login = tapWeChat();
        weChatAgrees("wx-open-0009");
        // Polls until the bind dialog fragment is attached before checking that it shows.
        for (int i = 0; i < 50 && login.getFragmentManager().findFragmentByTag("SocialBindDialogFragment") == null; i++) {
            Screen.settle(100);
        }
        assertTrue(((DialogFragment) login.getFragmentManager().findFragmentByTag("SocialBindDialogFragment")).getDialog().isShowing());
        // An unbound openid opens the bind dialog and starts no activity.
        assertNull(Screen.nextStarted());
    }
}
