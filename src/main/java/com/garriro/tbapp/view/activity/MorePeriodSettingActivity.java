/*
 * Hosts a MorePeriodSettingFragment in the fm_content container under a fixed title, after hiding
 * the progress dialog, progress bar and right search image provided by BaseTitleActivity.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.view.fragment.market.MorePeriodSettingFragment;

public class MorePeriodSettingActivity extends BaseTitleActivity {

    private MorePeriodSettingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_period_setting);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("更多周期选择");
        dismissProgressDialogIfShowing();
        hideProgressBar();
        hideRightSearchImag();

        // The null check keeps a single fragment instance if initView runs more than once.
        if (fragment == null){
            fragment = MorePeriodSettingFragment.newInstance();
        }
        loadRootFragment(R.id.fm_content,fragment);
    }

    @Override
    public void refreshData() {

    }
}
