/*
 * Shows the about screen: a version label, an update check, and rows that open web pages, show
 * contact toasts, open WeChat or place a service call. initView subscribes to UpgradeResult on
 * RxBus before it dispatches MSG_DEF_GET_UPGRADE_INFO, so the reply lands in handleUpgradeResult.
 * That handler stores the result and the two version numbers that a tap on the version row later
 * compares. The service-call row goes through initPermission, the EasyPermissions callbacks and
 * toCallPhone, and the permission is checked again just before the call. onDestroy releases the
 * bus subscription and cancels version-checker work.
 */
package com.garriro.tbapp.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.tb.easypermissions.AfterPermissionGranted;
import com.tb.easypermissions.AppSettingsDialog;
import com.tb.easypermissions.EasyPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.ActivityTbInformationBinding;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.UpgradeResult;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.widget.BaseDialog;

import java.util.List;

import rx.Subscription;

public class TbInformationActivity extends BaseTitleActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {
    private ActivityTbInformationBinding binding;
    private Subscription upgradeSubscription;
    /**
     * Installed version code. It stays 0 until a reply with a result arrives, as does serviceV, so
     * until then 0 < 0 is false and the version row only shows the up-to-date toast.
     */
    private int currentVersion;
    /**
     * Last dot-separated segment of the server version, compared against currentVersion; for a
     * server version "2.3.45" it holds 45.
     */
    private int serviceV;
    private final static int CALL_PHONE_PERMISSION_CODE = 1235;
    private final static String[] CALL_PHONE_PERMISSION = {Manifest.permission.CALL_PHONE};
    /**
     * Set together with the two version ints, so it is non-null whenever currentVersion < serviceV
     * holds and the update branch reads it.
     */
    private UpgradeResult upgradeResult;
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTbInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(ResourceUtils.getString(R.string.about_tb));
        hideProgressBar();
        // The label joins the version name and the version code: name 2.3 and code 44 give
        // "V2.3.44 版本". The same joined string is sent as the upgrade query below.
        binding.tvVersion.setText("V" + AppUtils.getVersionName(this) + "." + AppUtils.getVersionCode(this) + " 版本");
        hideRightSearchImag();
        // Subscribed before the dispatch below so a reply posted to the bus is not missed;
        // released in onDestroy.
        upgradeSubscription = RxBus.getInstance().toObservable(UpgradeResult.class)
                .subscribe(this::handleUpgradeResult);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_UPGRADE_INFO, AppUtils.getVersionName(this) + "." + AppUtils.getVersionCode(this));
        binding.rlCheckVersion.setOnClickListener(this);
        binding.rlTbWx.setOnClickListener(this);
        binding.rlTbWb.setOnClickListener(this);
        binding.rlTbNet.setOnClickListener(this);
        binding.rlTbServer.setOnClickListener(this);
        binding.rlTbAgreement.setOnClickListener(this);
        binding.rlTbAgree.setOnClickListener(this);
        binding.rlIntroduce.setOnClickListener(this);
        binding.rlTbEmail.setOnClickListener(this);
    }

    @Override
    public void refreshData() {

    }

    /**
     * Tied to CALL_PHONE_PERMISSION_CODE so the permission library can run it again once that
     * request is granted. With the permission it asks the user to confirm the service number;
     * without it, it requests CALL_PHONE with a rationale.
     */
    @AfterPermissionGranted(CALL_PHONE_PERMISSION_CODE)
    private void initPermission() {
        if (hasCallPhonePermissions()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("即将拨打电话：" + ResourceUtils.getString(R.string.tb_service_phone));
            alertDialogBuilder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            toCallPhone(ResourceUtils.getString(R.string.tb_service_phone));
                        }
                    });

            alertDialogBuilder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });
            AlertDialog build = alertDialogBuilder.create();
            build.show();
            // Button colors are set only after show(), because AlertDialog creates its buttons
            // when it is shown.
            build.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
            build.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
        } else {
            // The rationale text can be shown before the system prompt, and the outcome comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.open_call_phone_permission),
                    CALL_PHONE_PERMISSION_CODE,
                    CALL_PHONE_PERMISSION);
        }
    }

    /**
     * 处理升级结果
     */
    private void handleUpgradeResult(UpgradeResult result) {
        // A reply without a result body is ignored, and the previous version state and labels stay
        // as they were.
        if (result.getResult() == null) {
            return;
        }
        upgradeResult = result;
        currentVersion = AppUtils.getVersionCode(this);
        String serviceVersion = upgradeResult.getResult().getSoft().getVersion();
        // Only the digits after the last dot count. Server "2.3.45" gives 45, and with a local
        // code of 44 the row reads "发现新版本" and shows the mark. A version with no dot is parsed
        // whole, since lastIndexOf returns -1, and a non-numeric tail makes parseInt throw.
        serviceV = Integer.parseInt(serviceVersion.substring(serviceVersion.lastIndexOf(".") + 1));
        if (currentVersion < serviceV) {
            binding.tvVersionUpdate.setText("发现新版本");
            binding.imgMark.setVisibility(View.VISIBLE);
        } else {
            binding.tvVersionUpdate.setText("当前为最新版本");
            binding.imgMark.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dialog the version checker shows: the server's notice page in a WebView. Back and
     * outside touch dismiss it only when the mode is "optional"; any other mode keeps it open.
     */
    private CustomVersionDialogListener createCustomDialog(final UpgradeResult upgradeResult) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            WebView webView = baseDialog.findViewById(R.id.webView);
            webView.loadUrl(upgradeResult.getResult().getSoft().getNotice_url());
            if (upgradeResult.getResult().getSoft().getMode().equals("optional")) {
                baseDialog.setCancelable(true);
                baseDialog.setCanceledOnTouchOutside(true);
            } else {
                baseDialog.setCancelable(false);
                baseDialog.setCanceledOnTouchOutside(false);
            }
            return baseDialog;
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_check_version:
                // The new-version mark is hidden on every tap, whether or not an update is
                // offered.
                binding.imgMark.setVisibility(View.GONE);
                // Compares the numbers stored by handleUpgradeResult. downloadOnly takes the
                // download URI straight from the server result and shows the custom dialog built
                // by createCustomDialog.
                if (currentVersion < serviceV) {
                    binding.imgMark.setVisibility(View.GONE);
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create().setDownloadUrl(upgradeResult.getResult().getSoft().getDownload_uri()).setTitle("请求更新").setContent(""))
                            .setCustomVersionDialogListener(createCustomDialog(upgradeResult))
                            .executeMission(this);
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.tb_info_check_update_del));
                }
                break;
            case R.id.rl_introduce:
                // Each of these rows opens WebActivity with a fixed title and address.
                WebActivity.startWebActivity(this, "App操作指南", "http://dist.vendor.example/cms/dist/static/doc/App操作指南.pdf");
                break;
            case R.id.rl_tb_net:
                WebActivity.startWebActivity(this, ResourceUtils.getString(R.string.company_name), "http://www.vendor.example");
                break;
            case R.id.rl_tb_agree:
                WebActivity.startWebActivity(this, "隐私政策", "http://www.vendor.example/policy.html");
                break;
            case R.id.rl_tb_agreement:
                WebActivity.startWebActivity(this, "用户协议", "https://www.vendor.example/userAgreement");
                break;
            case R.id.rl_tb_email:
                TBToast.showLong("如有需要请发送邮件至: webmaster@vendor.example ");
                break;
            case R.id.rl_tb_server:
                // The call flow starts in initPermission, which either confirms the call or
                // requests the permission.
                initPermission();
                break;
            case R.id.rl_tb_wb:
                TBToast.show("请关注新浪博客：示例公司");
                break;
            case R.id.rl_tb_wx:
                // The dialog cannot be cancelled with back. Its positive button registers and
                // opens WeChat only when WeChat is installed, and otherwise the button just closes
                // the dialog.
                AlertDialog.Builder registerBuilder = new AlertDialog.Builder(this);
                registerBuilder.setMessage("请在微信页面搜索\"示例公司\"公众号,关注官方微信公众号获取最新资讯信息。")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_go_wx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                IWXAPI api = WXAPIFactory.createWXAPI(TbInformationActivity.this, "YOUR_WECHAT_APP_ID", false);
                                if (api.isWXAppInstalled()) {
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    api.openWXApp();
                                }

                            }
                        })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_not_go_wx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog registerDialog = registerBuilder.create();
                registerDialog.show();
                registerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                registerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;

        }
    }

    /**
     * 直接拨打电话
     *
     * @param phoneNum 电话号码
     */
    private void toCallPhone(String phoneNum) {
        // Places the call directly with ACTION_CALL. The permission is checked again first because
        // the system refuses this intent without CALL_PHONE; when it is missing the method returns
        // without any message.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * 判断是否有拨打电话权限
     */
    private boolean hasCallPhonePermissions() {
        return EasyPermissions.hasPermissions(this, CALL_PHONE_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the app settings screen
        if (requestCode == 16061) {
            if (hasCallPhonePermissions()) {
                Logger.i(">>>==", "拥有权限了");
            } else {
                Logger.i(">>>==", "拥有权限了");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only a permanent denial leads to the app settings dialog; a plain denial does nothing
        // here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Shown when the user turns down the rationale that EasyPermissions.requestPermissions
        // displayed.
        TBToast.show(ResourceUtils.getString(R.string.user_refuse_permission));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the subscription and cancelling version-checker missions keeps replies and
        // download callbacks from reaching this destroyed screen.
        RxBus.getInstance().UnSubscribe(upgradeSubscription);
        AllenVersionChecker.getInstance().cancelAllMission();
    }
}
