/*
 * Settings screen with several on/off switches that are read from SharedPreferenceHelper, plus
 * rows that open other settings screens. initView copies the stored values into the fields and the
 * switches' selected states. In onClick, each switch flips its value, updates its selected state
 * and saves the value back under the same key. Night mode also swaps the skin through
 * SkinCompatManager, and it is stored as the string "night" or "day" rather than as a boolean.
 * Several rows open SettingDetailActivity with a numeric flag that picks the page shown there.
 */
package com.garriro.tbapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.databinding.ActivitySettingBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.push.NotificationHelper;

import skin.support.SkinCompatManager;

public class SettingActivity extends BaseTitleActivity implements View.OnClickListener {

    private boolean isOpenNight; //判断是否打开了夜间模式
    private boolean isPositionShowClose; //判断持仓时是否显示平仓按钮
    private boolean isNotifyFloat; //判断是否显示悬浮通知
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.app_setting));
        // Each switch defaults to off when its key has never been written.
        isPositionShowClose = SharedPreferenceHelper.getBoolean("positionClose", false);
        binding.imgPosition.setSelected(isPositionShowClose);
        isNotifyFloat = SharedPreferenceHelper.getBoolean("notifyFloat", false);
        binding.imgFloat.setSelected(isNotifyFloat);
        binding.imgSystemNotice.setSelected(SharedPreferenceHelper.getBoolean("openSystemNotice", false));

        // Night mode is on only when the stored string equals "night". A missing value, an empty
        // value or "day" all leave it off.
        String modelType = SharedPreferenceHelper.getString("nightSetting");
        if (TextUtils.isEmpty(modelType)) {
            isOpenNight = false;
        } else {
            if (modelType.equals("night")) {
                isOpenNight = true;
            } else {
                isOpenNight = false;
            }
        }
        binding.imgNight.setSelected(isOpenNight);
        binding.tvNight.setText(ResourceUtils.getString(isOpenNight ? R.string.app_night_is_open : R.string.app_night_setting));
        hideProgressBar();
        hideRightSearchImag();
        binding.marketTopSetting.setOnClickListener(this);
        binding.llNoticeSetting.setOnClickListener(this);
        binding.marketChannelSetting.setOnClickListener(this);
        binding.imgNight.setOnClickListener(this);
        binding.imgSystemNotice.setOnClickListener(this);
        binding.llChannelSetting.setOnClickListener(this);
        binding.llMessageCenterSetting.setOnClickListener(this);
        binding.llMineSetting.setOnClickListener(this);
        binding.imgPosition.setOnClickListener(this);
        binding.imgFloat.setOnClickListener(this);
        binding.llLandscapeSetting.setOnClickListener(this);
        binding.llHandsSetting.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.market_top_setting:
                // Flag 99 selects the top-type setting page in SettingDetailActivity.
                UmengStatisticsManager.getInstance().sendEvent(this, "NavigationEvent");
                SettingDetailActivity.startSettingDetailActivity(this, 99);
                break;
            case R.id.ll_notice_setting:
                NotificationHelper.gotoNotificationSetting(this);
                UmengStatisticsManager.getInstance().sendEvent(this, "FloatWindowSettingEvent");
                break;
            case R.id.market_channel_setting:
                // Toggles the server host view between visible and gone. Nothing is saved, so the
                // choice lasts only while this screen instance exists.
                if (binding.serverHost.getVisibility() == View.GONE) {
                    binding.serverHost.setVisibility(View.VISIBLE);
                } else {
                    binding.serverHost.setVisibility(View.GONE);
                }
                break;
            case R.id.img_night:
                UmengStatisticsManager.getInstance().sendEvent(this, "DayNightSwitchEvent");
                // The skin is chosen from the old value before it is flipped: leaving night mode
                // restores the default theme, and entering it loads the built-in "night" skin. The
                // new value is then saved, so initView shows the same state the next time the
                // screen opens.
                if (isOpenNight) {
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                } else {
                    SkinCompatManager.getInstance().loadSkin("night", SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                }
                isOpenNight = !isOpenNight;
                binding.imgNight.setSelected(isOpenNight);
                SharedPreferenceHelper.putString("nightSetting", isOpenNight ? "night" : "day");
                binding.tvNight.setText(ResourceUtils.getString(isOpenNight ? R.string.app_night_is_open : R.string.app_night_setting));
                break;
            case R.id.img_system_notice:
                UmengStatisticsManager.getInstance().sendEvent(this, "SystemNoticeEvent");
                // Unlike the other switches, this one keeps no field. It reads the stored value
                // each time, flips it and writes it back, so the preference is the only copy of
                // the state.
                boolean isOpen = SharedPreferenceHelper.getBoolean("openSystemNotice", false);
                isOpen = !isOpen;
                SharedPreferenceHelper.putBoolean("openSystemNotice", isOpen);
                binding.imgSystemNotice.setSelected(isOpen);
                break;
            case R.id.ll_channel_setting:
                NotificationHelper.openPermissionSetting(this);
                break;
            case R.id.ll_message_center_setting:
                Intent intent = new Intent(this, MessageCenterSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_setting:
                Intent mineIntent = new Intent(this, MineLineSettingActivity.class);
                startActivity(mineIntent);
                break;
            case R.id.img_position:
                isPositionShowClose = !isPositionShowClose;
                binding.imgPosition.setSelected(isPositionShowClose);
                SharedPreferenceHelper.putBoolean("positionClose", isPositionShowClose);
                break;
            case R.id.img_float:
                isNotifyFloat = !isNotifyFloat;
                binding.imgFloat.setSelected(isNotifyFloat);
                SharedPreferenceHelper.putBoolean("notifyFloat", isNotifyFloat);
                break;
            case R.id.ll_landscape_setting:
                UmengStatisticsManager.getInstance().sendEvent(this, "landscapeSetting");
                // Flag 8 opens the landscape page, and flag 9 below opens the single-hands page.
                SettingDetailActivity.startSettingDetailActivity(this, 8);
                break;
            case R.id.llHandsSetting:
                SettingDetailActivity.startSettingDetailActivity(this, 9);
                break;
        }
    }
}
