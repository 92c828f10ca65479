/*
 * Shows a screen of on/off image toggles, each backed by a boolean preference, and lets the user
 * flip them. On creation the layout is inflated through view binding. initView then marks each
 * toggle selected from its preference key, defaulting to true when the key was never written, and
 * registers the activity as click listener for every toggle plus the back icon. Each toggle click
 * goes through onClick, which reads the stored value, sets the view to its negation and writes
 * that negation back, so the stored preference, not the view, decides the next state. The back
 * icon just finishes the activity.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.databinding.ActivityMessageCenterBinding;

/**
 * Acts as the single click listener for every toggle; the clicked view's id decides in onClick
 * which preference key is flipped.
 */
public class MessageCenterSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs; initView and onClick reach every view through it.
     */
    private ActivityMessageCenterBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation has to come before setContentView and initView, since both use the views held
        // by the binding.
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Hides the progress bar; nothing in this class shows it again.
        binding.progressBar.setVisibility(View.INVISIBLE);
        setTitle("消息中心设置");
        // Each toggle's selected state mirrors its preference key with true as the default, so on
        // a fresh install every toggle starts selected. The key strings here must match those in
        // onClick exactly, or a toggle would show one key and flip another.
        binding.imgSysSetting.setSelected(SharedPreferenceHelper.getBoolean("SYS_SETTING", true));
        binding.imgSystemNotify.setSelected(SharedPreferenceHelper.getBoolean("SYSTEM_NOTIFY", true));
        binding.imgQuoteNotify.setSelected(SharedPreferenceHelper.getBoolean("QUOTE_NOTIFY", true));
        binding.imgTradeNotify.setSelected(SharedPreferenceHelper.getBoolean("TRADE_NOTIFY", true));
        binding.imgQuoteConnect.setSelected(SharedPreferenceHelper.getBoolean("QUOTE_CONNECT", true));
        binding.imgTradeConnect.setSelected(SharedPreferenceHelper.getBoolean("TRADE_CONNECT", true));
        binding.imgMobileApp.setSelected(SharedPreferenceHelper.getBoolean("MOBILE_APP", true));
        binding.imgMobileOneKeyLogin.setSelected(SharedPreferenceHelper.getBoolean("MOBILE_ONE_KEY_LOGIN", true));
        binding.imgSoftRight.setSelected(SharedPreferenceHelper.getBoolean("SOFT_RIGHT", true));
        binding.imgOptimize.setSelected(SharedPreferenceHelper.getBoolean("OPTIMIZE", true));
        binding.imgTradeChart.setSelected(SharedPreferenceHelper.getBoolean("TRADE_CHART", true));
        binding.imgPositionMonitor.setSelected(SharedPreferenceHelper.getBoolean("POSITION_MONITOR", true));
        binding.imgTradeHelper.setSelected(SharedPreferenceHelper.getBoolean("TRADE_HELPER", true));
        binding.imgSoftInit.setSelected(SharedPreferenceHelper.getBoolean("SOFT_INIT", true));
        binding.imgProgramTrade.setSelected(SharedPreferenceHelper.getBoolean("PROGRAM_TRADE", true));
        // This toggle is backed by the key TRADE rather than a name matching the view; onClick
        // uses the same key for it, so display and flip stay on one value.
        binding.imgTradeInfo.setSelected(SharedPreferenceHelper.getBoolean("TRADE", true));
        binding.imgMessageBox.setSelected(SharedPreferenceHelper.getBoolean("MESSAGE_BOX", true));
        binding.imgCommonEventNotify.setSelected(SharedPreferenceHelper.getBoolean("COMMON_EVENT_NOTIFY", true));
        binding.imgAuthenMachineCode.setSelected(SharedPreferenceHelper.getBoolean("AUTHEN_MACHINE_CODE", true));
        binding.imgBasicData.setSelected(SharedPreferenceHelper.getBoolean("BASIC_DATA", true));
        binding.imgCompiler.setSelected(SharedPreferenceHelper.getBoolean("COMPILER", true));
        binding.imgStrategyAlert.setSelected(SharedPreferenceHelper.getBoolean("STRATEGY_ALERT", true));
        // The back icon shares this listener; its case in onClick only finishes the activity.
        binding.ivLeft.setOnClickListener(this);
        binding.imgSysSetting.setOnClickListener(this);
        binding.imgSystemNotify.setOnClickListener(this);
        binding.imgQuoteNotify.setOnClickListener(this);
        binding.imgTradeNotify.setOnClickListener(this);
        binding.imgQuoteConnect.setOnClickListener(this);
        binding.imgTradeConnect.setOnClickListener(this);
        binding.imgMobileApp.setOnClickListener(this);
        binding.imgMobileOneKeyLogin.setOnClickListener(this);
        binding.imgSoftRight.setOnClickListener(this);
        binding.imgOptimize.setOnClickListener(this);
        binding.imgTradeChart.setOnClickListener(this);
        binding.imgPositionMonitor.setOnClickListener(this);
        binding.imgTradeHelper.setOnClickListener(this);
        binding.imgSoftInit.setOnClickListener(this);
        binding.imgProgramTrade.setOnClickListener(this);
        binding.imgTradeInfo.setOnClickListener(this);
        binding.imgMessageBox.setOnClickListener(this);
        binding.imgCommonEventNotify.setOnClickListener(this);
        binding.imgAuthenMachineCode.setOnClickListener(this);
        binding.imgBasicData.setOnClickListener(this);
        binding.imgCompiler.setOnClickListener(this);
        binding.imgStrategyAlert.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Scratch value per click; its initial false is never read, because every toggle case
        // overwrites it before use and the back case ignores it.
        boolean selected = false;
        // Dispatches on the clicked view's id; an id without a case does nothing, and since every
        // case ends in break their order does not matter.
        switch (v.getId()){
            // Each toggle case takes the same three steps: read the stored value with default
            // true, select the view with its negation, and store the negation. For example, a
            // never-written key reads as true, so the first click deselects the view and writes
            // false; a second click reads false, selects the view and writes true.
            case R.id.img_soft_init:
                selected = SharedPreferenceHelper.getBoolean("SOFT_INIT", true);
                binding.imgSoftInit.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("SOFT_INIT", !selected);
                break;
            case R.id.img_program_trade:
                selected = SharedPreferenceHelper.getBoolean("PROGRAM_TRADE", true);
                binding.imgProgramTrade.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("PROGRAM_TRADE", !selected);
                break;
            case R.id.img_trade_info:
                selected = SharedPreferenceHelper.getBoolean("TRADE", true);
                binding.imgTradeInfo.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("TRADE", !selected);
                break;
            case R.id.img_message_box:
                selected = SharedPreferenceHelper.getBoolean("MESSAGE_BOX", true);
                binding.imgMessageBox.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("MESSAGE_BOX", !selected);
                break;
            // Leaving needs no save step, because every toggle change was already written to
            // preferences at click time.
            case R.id.iv_left:
                finish();
                break;
            case R.id.img_sys_setting:
                selected = SharedPreferenceHelper.getBoolean("SYS_SETTING", true);
                binding.imgSysSetting.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("SYS_SETTING", !selected);
                break;
            case R.id.img_system_notify:
                selected = SharedPreferenceHelper.getBoolean("SYSTEM_NOTIFY", true);
                binding.imgSystemNotify.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("SYSTEM_NOTIFY", !selected);
                break;
            case R.id.img_quote_notify:
                selected = SharedPreferenceHelper.getBoolean("QUOTE_NOTIFY", true);
                binding.imgQuoteNotify.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("QUOTE_NOTIFY", !selected);
                break;
            case R.id.img_trade_notify:
                selected = SharedPreferenceHelper.getBoolean("TRADE_NOTIFY", true);
                binding.imgTradeNotify.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("TRADE_NOTIFY", !selected);
                break;
            case R.id.img_quote_connect:
                selected = SharedPreferenceHelper.getBoolean("QUOTE_CONNECT", true);
                binding.imgQuoteConnect.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("QUOTE_CONNECT", !selected);
                break;
            case R.id.img_trade_connect:
                selected = SharedPreferenceHelper.getBoolean("TRADE_CONNECT", true);
                binding.imgTradeConnect.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("TRADE_CONNECT", !selected);
                break;
            case R.id.img_mobile_app:
                selected = SharedPreferenceHelper.getBoolean("MOBILE_APP", true);
                binding.imgMobileApp.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("MOBILE_APP", !selected);
                break;
            case R.id.img_mobile_one_key_login:
                selected = SharedPreferenceHelper.getBoolean("MOBILE_ONE_KEY_LOGIN", true);
                binding.imgMobileOneKeyLogin.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("MOBILE_ONE_KEY_LOGIN", !selected);
                break;
            case R.id.img_soft_right:
                selected = SharedPreferenceHelper.getBoolean("SOFT_RIGHT", true);
                binding.imgSoftRight.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("SOFT_RIGHT", !selected);
                break;
            case R.id.img_optimize:
                selected = SharedPreferenceHelper.getBoolean("OPTIMIZE", true);
                binding.imgOptimize.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("OPTIMIZE", !selected);
                break;
            case R.id.img_trade_chart:
                selected = SharedPreferenceHelper.getBoolean("TRADE_CHART", true);
                binding.imgTradeChart.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("TRADE_CHART", !selected);
                break;
            case R.id.img_position_monitor:
                selected = SharedPreferenceHelper.getBoolean("POSITION_MONITOR", true);
                binding.imgPositionMonitor.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("POSITION_MONITOR", !selected);
                break;
            case R.id.img_trade_helper:
                selected = SharedPreferenceHelper.getBoolean("TRADE_HELPER", true);
                binding.imgTradeHelper.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("TRADE_HELPER", !selected);
                break;
            case R.id.img_common_event_notify:
                selected = SharedPreferenceHelper.getBoolean("COMMON_EVENT_NOTIFY", true);
                binding.imgCommonEventNotify.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("COMMON_EVENT_NOTIFY", !selected);
                break;
            case R.id.img_authen_machine_code:
                selected = SharedPreferenceHelper.getBoolean("AUTHEN_MACHINE_CODE", true);
                binding.imgAuthenMachineCode.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("AUTHEN_MACHINE_CODE", !selected);
                break;
            case R.id.img_basic_data:
                selected = SharedPreferenceHelper.getBoolean("BASIC_DATA", true);
                binding.imgBasicData.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("BASIC_DATA", !selected);
                break;
            case R.id.img_compiler:
                selected = SharedPreferenceHelper.getBoolean("COMPILER", true);
                binding.imgCompiler.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("COMPILER", !selected);
                break;
            // A new toggle needs a case here plus lines in initView for its initial state and its
            // listener; without them the view either shows a default state it cannot change or
            // ignores clicks.
            case R.id.img_strategy_alert:
                selected = SharedPreferenceHelper.getBoolean("STRATEGY_ALERT", true);
                binding.imgStrategyAlert.setSelected(!selected);
                SharedPreferenceHelper.putBoolean("STRATEGY_ALERT", !selected);
                break;
        }
    }


}
