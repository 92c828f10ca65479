/*
 * Runs the launch screen in one of two modes: a short splash or a three-page intro banner.
 * initBannerView picks the mode from the stored firstOpen flag and versionCode. The enter button,
 * offered on the last banner page, writes default settings and the current version before closing.
 * The skip button goes to the main screen or to login, depending on the stored loginBefore flag.
 */
package com.garriro.tbapp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BasePresenter;
import com.garriro.tbapp.common.GlideImageLoader;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.contract.SplashContract;
import com.garriro.tbapp.model.AppInfoManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.util.AppUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import skin.support.SkinCompatManager;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    private static final int HEART_BEAT = 9991;
    private int i = 1;
    private List images;
    /**
     * A message with this code ticks the view's timer down by one; only a single delayed message
     * is sent, half a second after the splash appears.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HEART_BEAT:
                    mView.changeTimeView(-1);
                    break;
            }
        }
    };

    private Context mContext;

    public SplashPresenter(Context context, SplashContract.View view) {
        super(context, view);
        mContext = context;
    }

    @Override
    public void onCreate() {
        AppInfoManager.getInstance().setStartTime(System.currentTimeMillis());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPageSelected(int position) {

        // Position 2 is the third and last banner image, the only page that offers the enter
        // button.
        if (position == 2) {
            mView.showEnterBtn();

        } else {
            mView.hideEnterBtn();
        }
    }

    @Override
    public void initBannerView(Banner bannerView) {
        // 非首次打开app且版本未变化时 显示splash
        if (!SharedPreferenceHelper.getBoolean("firstOpen", true) &&
                AppUtils.getVersionCode(mContext) ==
                        SharedPreferenceHelper.getInt("versionCode", 0)) {
            // Example: with firstOpen stored false and versionCode stored 12, installed version 12
            // shows the splash, while an upgrade to 13 or a first run (firstOpen defaulting to
            // true) shows the banner.
            mView.showSplash();
            mHandler.sendEmptyMessageDelayed(HEART_BEAT, 500);
        } else {
            mView.showBanner();
            images = new ArrayList();
            images.add(ResourceUtils.getDrawable(R.drawable.img_banner_01));
            images.add(ResourceUtils.getDrawable(R.drawable.img_banner_02));
            images.add(ResourceUtils.getDrawable(R.drawable.img_banner_03));
            // Autoplay is off, so pages change only when the user swipes.
            bannerView.setImages(images).setImageLoader(new GlideImageLoader()).isAutoPlay(false)
                    .setBannerStyle(1).setIndicatorGravity(6).start();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickEnterBtn() {
        if (!SharedPreferenceHelper.getBoolean("firstOpen", false)) {
            //保存信息
            SharedPreferenceHelper.putBoolean("firstOpen", false);
            UINavigation.gotoLogin(mContext);

        }

        TBNatureDataManager.getInstance().initAllData();

        //默认夜间模式
        String modelType = SharedPreferenceHelper.getString("nightSetting");
        // Night skin is applied only when no skin setting exists yet, so a saved choice is kept.
        if (TextUtils.isEmpty(modelType)) {
            SharedPreferenceHelper.putString("nightSetting", "night");
            SkinCompatManager.getInstance().loadSkin("night", 1);
        }

        // The fixed comma-separated host list is rewritten on every enter click, replacing any
        // stored value.
        String localHost = "https://info-server.example:441/,ws://203.0.113.10:8888/,ws://203.0.113.11:7777/,ws://192.168.10.43:7777/";
        SharedPreferenceHelper.putString("localHost", localHost);

        //保存当前的版本
        SharedPreferenceHelper.putInt("versionCode", AppUtils.getVersionCode(mContext));
        // openSystemNotice is likewise forced on at each enter click.
        SharedPreferenceHelper.putBoolean("openSystemNotice", true);

        mView.finishSelf();

    }

    @Override
    public void onClickSkipBtn() {
        // Cancels the pending tick so the handler does not update the view after it finishes.
        mHandler.removeMessages(HEART_BEAT);
        // Users who logged in before go straight to the main screen with the stored authorization
        // flag; all others go to login.
        if (SharedPreferenceHelper.getBoolean("loginBefore", false)) {
            boolean auth = SharedPreferenceHelper.getBoolean("authorization");
            UINavigation.gotoMainActivity(mContext, auth);
        } else {
            UINavigation.gotoLogin(mContext);

        }

        mView.finishSelf();
    }
}
