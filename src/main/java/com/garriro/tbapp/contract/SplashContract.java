/*
 * Splash contract: the presenter handles skip and enter clicks, banner setup and page changes,
 * while the view switches between splash and banner, shows a countdown and toggles the enter
 * button.
 */
package com.garriro.tbapp.contract;

import com.youth.banner.Banner;

public interface SplashContract {

  interface Presenter extends IBasePresenter {
    void onClickSkipBtn();

    void onClickEnterBtn();

    void initBannerView(Banner banner);

    void onPageSelected(int position);
  }

  interface View extends IBaseView {

    void showSplash();

    void showBanner();

    void changeTimeView(int time);

    void showEnterBtn();

    void hideEnterBtn();
  }
}
