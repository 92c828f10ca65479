/*
 * Shows a read-only diagnostics page. It lists the stored login phone, the push client id and the
 * server host from SharedPreferenceHelper, timing counters from AppInfoManager, the app version,
 * and the PC connection state from TBQuantMutualManager. All values are read once in initView and
 * not refreshed, and one row deletes all stored customer data.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.databinding.ActivityUserInfoBinding;
import com.garriro.tbapp.model.AppInfoManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.util.AppUtils;

public class UserInfoActivity extends BaseTitleActivity {
    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("应用信息");
        hideRightSearchImag();
        hideProgressBar();
        // Each string preference falls back to "-" when empty. The preference is read twice, once
        // for the test and once for the text.
        binding.tvAccount.setText(TextUtils.isEmpty(SharedPreferenceHelper.getString("loginPhone")) ? "-" : SharedPreferenceHelper.getString("loginPhone"));
        binding.tvCid.setText(TextUtils.isEmpty(SharedPreferenceHelper.getString("getuiId")) ? "-" : SharedPreferenceHelper.getString("getuiId"));
        // Only the boolean onlineState decides this label; false shows the failed-binding text.
        binding.tvBindStatus.setText(SharedPreferenceHelper.getBoolean("onlineState") ? "绑定成功" : "绑定失败");
        binding.tvPcBindName.setText(TextUtils.isEmpty(SharedPreferenceHelper.getString("pcName")) ? "-" : SharedPreferenceHelper.getString("pcName"));
        binding.tvPcBindStatus.setText(getPcBindStatus());
        binding.tvTradeChannel.setText("-");
        // The customer size is appended straight after "ms" with no separator, so 120 ms and 35
        // customers read "120ms35".
        binding.tvLoadCustomerTime.setText(AppInfoManager.getInstance().getLoadCustomerTime() + "ms" + AppInfoManager.getInstance().getCustomerSize());
        binding.tvCrateTime.setText(AppInfoManager.getInstance().getFirstPageTime() + " ms");
        // Shows the end time minus the start time from AppInfoManager; end 1500 and start 1200
        // give "300ms".
        binding.tvLoadEndTime.setText((AppInfoManager.getInstance().getEndTime() - AppInfoManager.getInstance().getStartTime()) + "ms");
        binding.tvLoadFinish.setText("");
        binding.tvAppVersion.setText("V" + AppUtils.getVersionName(this) + "." + AppUtils.getVersionCode(this));
        binding.tvBindPc.setText(SharedPreferenceHelper.getServerHost());
        binding.llCustomerDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes at once with no confirmation, and the labels on this page are not
                // updated afterwards.
                DaoManager.getInstance().deleteAllCustomerData();
            }
        });
    }

    @Override
    public void refreshData() {
    }


    /**
     * Maps connect types 0, 1 and 2 to not connected, bound and failed. Any other value keeps the
     * initial bound-success text.
     */
    private String getPcBindStatus(){
        String status = "PC端绑定成功";
        int type = TBQuantMutualManager.getTBQuantInstance().getTbConnectType();
        switch (type){
            case 0:
                status = "PC端未连接";
                break;
            case 1:
                status = "PC端绑定成功";
                break;
            case 2:
                status = "PC端绑定失败";
                break;
        }
        return status;
    }
}
