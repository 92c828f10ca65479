/*
 * Launcher view in a model-view-presenter split: the activity inflates the layout, forwards clicks
 * and page changes to SplashPresenter, and switches between the splash panel and the intro banner
 * when the presenter asks. The presenter drives the timing and navigation and closes the activity
 * through finishSelf.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.contract.SplashContract;
import com.garriro.tbapp.databinding.ActivitySplashBinding;
import com.garriro.tbapp.presenter.SplashPresenter;

/**
 * The launcher. On the first run or after an update it shows the three-page intro, whose enter
 * button (last page) leads to login; otherwise a short splash, after which the presenter opens
 * MainActivity or LoginActivity.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    private ActivitySplashBinding binding;
    private SplashContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter gets this activity as both context and view. Its onCreate runs before the
        // click and page listeners are attached, but after inflation, so it can already call
        // showSplash or showBanner.
        mPresenter = new SplashPresenter(this, this);
        mPresenter.onCreate();
        binding.tvSkip.setOnClickListener(v -> mPresenter.onClickSkipBtn());
        binding.btnFinish.setOnClickListener(v -> mPresenter.onClickEnterBtn());
        binding.banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPresenter.onPageSelected(position);
            }
        });
        // The pager's pages come from the presenter. The page listener attached above reports each
        // selected page back to it.
        mPresenter.initBannerView(binding.banner);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the activity itself is destroyed.
        mPresenter.onDestroy();
    }

    @Override
    public void showSplash() {
        binding.rlSplashView.setVisibility(View.VISIBLE);
        binding.rlBannerView.setVisibility(View.GONE);
    }

    @Override
    public void showBanner() {
        binding.rlSplashView.setVisibility(View.GONE);
        binding.rlBannerView.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter sends a single -1 tick when the splash time is up.
     */
    @Override
    public void changeTimeView(int time) {
        // The tick value is ignored: any call acts like a press of the skip button, which hands
        // navigation back to the presenter.
        mPresenter.onClickSkipBtn();
    }

    @Override
    public void showEnterBtn() {
        binding.btnFinish.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEnterBtn() {
        binding.btnFinish.setVisibility(View.GONE);
    }

    /**
     * Loading and alert requests are ignored on this screen.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        TBToast.show(msg);
    }

    @Override
    public void showAlertDialog(String msg) {
    }

    @Override
    public void finishSelf() {
        finish();
    }
}
