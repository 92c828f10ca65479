/*
 * Covers the about screen, the network-lost bar, the server error alert, the QR share dialog and
 * the mini-program entry. Each test reaches its screen through MainScreenJobsTest.openMain or a
 * password login from LoginJobsTest, and the @After hook closes everything opened through Opened.
 * Clicks are checked through the intent Screen.nextStarted reports and dialogs through
 * ShadowDialog. Connectivity changes are produced by swapping the shadow ConnectivityManager's
 * active network and broadcasting CONNECTIVITY_ACTION.
 */
package com.garriro.tbapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.TbInformationActivity;
import com.garriro.tbapp.view.activity.UserInfoCenterActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.widget.BaseDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import io.dcloud.feature.sdk.DCUniMPSDK;

/** The about page, the network-lost bar and server error alert, the QR share and the mini-program. */
@RunWith(RobolectricTestRunner.class)
public class AboutShareJobsTest {

    @After
    public void close() {
        // Runs after every test, so no activity opened through Opened carries into the next test.
        Opened.closeAll();
    }

    /**
     * Opens main without the trade privilege, taps the drawer's info row, and opens the activity
     * from the intent that tap started.
     */
    private static TbInformationActivity openAbout() {
        MainActivity main = MainScreenJobsTest.openMain(false);
        main.findViewById(R.id.ll_tb_info).performClick();
        return Opened.open(TbInformationActivity.class, Screen.nextStarted());
    }

    /**
     * Clicks the view and returns the next started intent as Screen.nextStarted reports it, so
     * callers can read its extras.
     */
    private static Intent click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        return Screen.nextStarted();
    }

    @Test
    public void aboutShowsTheVersionOffersTheUpgradeOpensPagesAndCalls() {
        TbInformationActivity about = openAbout();
        assertEquals("V2.6.1.51 版本", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Waits up to 5000 ms for the new-version notice, which appears only after the screen's
        // version check answers.
        assertTrue(Screen.waitForText(about, "发现新版本", 5000));
        about.findViewById(R.id.rl_check_version).performClick();
        // Exactly one BaseDialog must be showing, so an upgrade dialog left over from an earlier
        // check would also fail this count.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BaseDialog && d.isShowing()).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        // The dialog's commit button starts an intent whose data string is the download URL of the
        // offered version.
        assertEquals("https://download.example.com/tbapp/tbapp-2.7.0.apk", Screen.nextStarted().getDataString());
        assertTrue(click(about, R.id.rl_tb_agree).getStringExtra("url").endsWith("/policy.html"));
        assertTrue(click(about, R.id.rl_tb_agreement).getStringExtra("url").endsWith("/userAgreement"));
        assertEquals(ResourceUtils.getString(R.string.company_name), click(about, R.id.rl_tb_net).getStringExtra("title"));
        // The permission is granted before the tap, so the confirmed call is expected to start
        // ACTION_CALL with the service number directly.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.findViewById(R.id.rl_tb_server).performClick();
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(50);
        Intent dial = Screen.nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + ResourceUtils.getString(R.string.tb_service_phone), dial.getDataString());
    }

    @Test
    public void lostNetworkShowsTheBarAndItsReturnReloadsThePage() {
        TbInformationActivity about = openAbout();
        WebActivity web = Opened.open(WebActivity.class, click(about, R.id.rl_tb_agree));
        // The page is the first child of fl_content; its shadow counts reloads for the final
        // check.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.fl_content)).getChildAt(0);
        ShadowConnectivityManager net = shadowOf((ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The current network info is kept so the very same object can be restored to bring the
        // network back.
        NetworkInfo online = ((ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Clearing the active network and then broadcasting the change is what the page reacts to
        // by showing the notify bar.
        net.setActiveNetworkInfo(null);
        web.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.settle(50);
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_notify_view).getVisibility());
        assertTrue(Screen.texts(web).contains(ResourceUtils.getString(R.string.alter_network_unUsable)));
        net.setActiveNetworkInfo(online);
        web.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.settle(50);
        assertFalse(Screen.texts(web).contains(ResourceUtils.getString(R.string.alter_network_unUsable)));
        // Exactly one reload: the network's return reloads the page once, and its loss triggers
        // none.
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void everyThirdServerErrorIsShownWithItsMessageId() {
        TbInformationActivity about = openAbout();
        String unreachable = "Failed to connect to /127.0.0.1:1";
        // The alert must still be absent before each of the three posts, so the first two errors
        // stay silent and only the third opens it.
        for (int i = 0; i < 3; i++) {
            assertTrue(about.getSupportFragmentManager().findFragmentByTag("AlertMessageDialogFragment") == null);
            RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_DEF_GET_CONNECTED_USER, unreachable));
            Screen.settle(50);
        }
        DialogFragment alert = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("AlertMessageDialogFragment");
        assertTrue(alert instanceof AlertMessageDialogFragment);
        // The shown text is the message id the test posted, expected here as 256, then a colon and
        // the content-error string.
        assertEquals("256:" + ResourceUtils.getString(R.string.pc_content_is_error),
                ((TextView) alert.getView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void qrCodeGoesToWeChatAndTheGalleryAndTheMiniProgramOpens() throws Exception {
        LoginJobsTest.loginWithPassword("viewer02", "view2468");
        MainActivity main = Opened.open(MainActivity.class, LoginJobsTest.declineWeChatBind());
        Screen.settle(300);
        main.findViewById(R.id.ll_go_to_uni).performClick();
        // The mini-program launch is checked through the SDK's record of the opened app id and its
        // arguments, which carry the logged-in user name.
        assertEquals("__UNI__0000000", DCUniMPSDK.getInstance().getOpenedAppId());
        assertEquals("viewer02", DCUniMPSDK.getInstance().getOpenedConfiguration().arguments.getString("userName"));
        UserInfoCenterActivity centre = Opened.open(UserInfoCenterActivity.class, click(main, R.id.rl_center_title));
        ImageView qr = centre.findViewById(R.id.img_qr_code);
        // Polls up to 50 times at 100 ms until the QR image holds a BitmapDrawable, since the code
        // is generated after the centre opens.
        for (int i = 0; i < 50 && !(qr.getDrawable() instanceof BitmapDrawable); i++) {
            Screen.settle(100);
        }
        assertEquals(64, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        // A long press opens the share dialog, and shareDialogButton taps one of its choices.
        qr.performLongClick();
        shareDialogButton(centre, R.id.ll_to_wx);
        Intent toWeChat = Screen.nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // A second long press reopens the share dialog for the save choice.
        centre.findViewById(R.id.img_qr_code).performLongClick();
        shareDialogButton(centre, R.id.ll_to_save);
        assertTrue(LoginJobsTest.waitToast("已保存到相册"));
    }

    /**
     * Settles 100 ms so the dialog fragment is attached, finds it by tag, clicks the given button,
     * then settles again for its effect. A missing fragment makes share null and the lookup throw.
     */
    private static void shareDialogButton(UserInfoCenterActivity centre, int id) {
        Screen.settle(100);
        DialogFragment share = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("ShareImgCodeDialogFragment");
        share.getView().findViewById(id).performClick();
        Screen.settle(100);
    }
}
