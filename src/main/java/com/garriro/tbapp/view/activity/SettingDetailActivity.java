/*
 * Hosts one of several settings pages, chosen by an int flag passed in the launch Intent.
 * startSettingDetailActivity stores the flag under INTENT_KEY, and onCreate reads it back.
 * initView then sets the title and, for some flags, loads the matching fragment into fl_content.
 * The activity stays registered with EventBus from onCreate to onDestroy, so it receives two event
 * types and passes them on to the fragments it holds.
 */
package com.garriro.tbapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.ActivitySettingDetailBinding;
import com.garriro.tbapp.event.NatureDaoChangedEvent;
import com.garriro.tbapp.event.RadarEventFinishEvent;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.view.fragment.center.LandscapeSettingFragment;
import com.garriro.tbapp.view.fragment.center.SingleHandsSettingFragment;
import com.garriro.tbapp.view.fragment.center.TbNatureListFragment;
import com.garriro.tbapp.view.fragment.center.TbNatureTopSettingFragment;
import com.garriro.tbapp.view.fragment.strategy.StrategyManagerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String INTENT_KEY = "INTENT_KEYflag";
    private TbNatureListFragment natureFragment;
    private TbNatureTopSettingFragment allSettingFragment;
    private StrategyManagerFragment strategyManagerFragment;
    private LandscapeSettingFragment landscapeFragment;
    private SingleHandsSettingFragment handsSettingFragment;
    /**
     * Flag read from the Intent; -1 means the extra was missing.
     */
    private int fragmentType;
    private ActivitySettingDetailBinding binding;

    /**
     * Any Context can start this screen. If the flag matches no case in initView, the screen opens
     * without setting a title or loading a fragment.
     */
    public static void startSettingDetailActivity(Context activity, int flag) {
        Intent intent = new Intent(activity, SettingDetailActivity.class);
        intent.putExtra(INTENT_KEY, flag);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This registration is undone in onDestroy, which also runs when initView finishes the
        // screen straight away.
        EventBus.getDefault().register(this);
        fragmentType = getIntent().getIntExtra(INTENT_KEY, -1);
        initView();
    }

    protected void initView() {
        // A missing flag finishes the screen and shows a data-error toast. Returning early skips
        // hiding the progress bar and setting the back listener.
        if (fragmentType == -1) {
            finish();
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        switch (fragmentType) {
            // Flags 0 to 3 and 6 only set the title; this method loads no fragment for them.
            case 0:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.future_top_type_setting));
                break;
            case 1:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.stock_top_type_setting));
                break;
            case 2:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.contract_top_type_setting));
                break;
            case 3:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.option_top_type_setting));
                break;
            case 6:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.market_menu_setting));
                break;

            case 7:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.clear_event_notice));
                // Each fragment field is null on first creation, so each page loads its fragment
                // once. The kept reference lets the event handlers below reach that fragment.
                if (strategyManagerFragment == null) {
                    loadRootFragment(R.id.fl_content, strategyManagerFragment = StrategyManagerFragment.newInstance());
                }
                break;
            case 8:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.landscape_setting));
                if (landscapeFragment == null) {
                    loadRootFragment(R.id.fl_content, landscapeFragment = LandscapeSettingFragment.newInstance());
                }
                break;
            case 9:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.single_hands_setting));
                if (handsSettingFragment == null) {
                    loadRootFragment(R.id.fl_content, handsSettingFragment = SingleHandsSettingFragment.newInstance());
                }
                break;
            case 99:
                binding.tvTitle.setText(ResourceUtils.getString(R.string.market_top_type_setting));
                if (allSettingFragment == null) {
                    loadRootFragment(R.id.fl_content, allSettingFragment = TbNatureTopSettingFragment.newInstance());
                }
                break;
            default:
                break;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.rlBack.setOnClickListener(this);
    }

    @Subscribe
    public void daoChangedEvent(NatureDaoChangedEvent event) {
        // EventBus subscribers with the default thread mode run on the posting thread, so the
        // toast and refresh are moved to the main thread. The list refreshes only when
        // natureFragment is set; otherwise only the toast appears.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                if (natureFragment != null) {
                    natureFragment.refreshListData();
                }
            }
        });

    }

    @Subscribe
    public void radarEventFinishSubscribe(RadarEventFinishEvent eventFinishEvent) {
        // Runs on the UI thread after the delay carried by the event, so the refresh can wait on
        // the sender's timing.
        ThreadPoolManager.postToUIDelayed(new Runnable() {
            @Override
            public void run() {
                // only the strategy page holds this fragment
                if (strategyManagerFragment != null) {
                    strategyManagerFragment.refreshView();
                }
            }
        }, eventFinishEvent.getDelayTime());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 设置标题
     */
    public void setSmallTitle(String smallTitle) {
        // A null or empty subtitle hides the view and also clears its text, so an earlier subtitle
        // is not left behind.
        if (TextUtils.isEmpty(smallTitle)) {
            binding.tvSmallTitle.setVisibility(View.GONE);
            binding.tvSmallTitle.setText("");
        } else {
            binding.tvSmallTitle.setVisibility(View.VISIBLE);
            binding.tvSmallTitle.setText(smallTitle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
