/*
 * Shows the information screen: a title bar, an auto-playing image banner whose taps open an
 * in-app web page, and a two-tab pager holding the news list and the video list as child
 * fragments. ButterKnife binds the views in onCreateView and releases them in onDestroyView, so
 * the view fields are usable only between those two calls. initView fills in the title and the
 * bind icon, then builds the banner and the pager. Title-bar taps either open the host activity's
 * left panel or push another fragment with start.
 */
package com.garriro.tbapp.view.fragment.information;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.GlideImageLoader;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.center.WebInformationFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class InformationalMainFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_indicator)
    ViewPagerTabIndicator tableIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields must not be touched after the release.
     */
    Unbinder unbinder;
    @BindView(R.id.img_red)
    ImageView imgRed;

    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.information_banner)
    Banner informationBanner;
    private InformationalNewsFragment mNewsFragment;

    private InformationalVideoFragment mVideoFragment;

    /**
     * Holds the three banner drawables in display order and is rebuilt each time initBannerView
     * runs.
     */
    private List images;

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    public static InformationalMainFragment newInstance() {
        Bundle args = new Bundle();
        InformationalMainFragment fragment = new InformationalMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitleView() {
        imgRefresh.setImageResource(R.drawable.icon_learn);
        imgRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.getString(R.string.information));
        imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        // Tourist mode hides the bind icon with INVISIBLE rather than GONE, so the icon keeps its
        // space in the title bar.
        imgRed.setVisibility(SharedPreferenceHelper.isTouristMode() ? View.INVISIBLE : View.VISIBLE);
        initBannerView();
        initTableView();
    }

    /**
     * Called from outside to swap the icon after a bind attempt: true shows the notice selector
     * and false restores the bind icon. It writes imgRed directly, so it only works while the view
     * is bound.
     */
    public void setBindPCSuccess(boolean isSuccess) {
        if (isSuccess) imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        else imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
    }

    private void initBannerView() {
        images = new ArrayList();
        images.add(ResourceUtils.getDrawable(R.drawable.information_banner1));
        images.add(ResourceUtils.getDrawable(R.drawable.information_banner2));
        images.add(ResourceUtils.getDrawable(R.drawable.information_banner3));
        // GlideImageLoader loads the drawables and auto-play is switched on; start() comes last in
        // the chain so the style, gravity and click listener are set before the banner begins.
        informationBanner.setImages(images).setImageLoader(new GlideImageLoader()).isAutoPlay(true)
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (position == 0) {
                            start(WebInformationFragment.newInstance("开拓者资讯", "https://mp.weixin.qq.com/s/ITT7k5-YrarsPrXUxqBcgQ"));
                        } else if (position == 1) {
                            start(WebInformationFragment.newInstance("开拓者资讯", "https://mp.weixin.qq.com/s/ITT7k5-YrarsPrXUxqBcgQ"));
                        } else {
                            start(WebInformationFragment.newInstance("开拓者资讯", "https://mp.weixin.qq.com/s/ITT7k5-YrarsPrXUxqBcgQ"));
                        }
                    }
                }).start();
    }

    /**
     * Both child fragments must exist before initViewPage, which adds them in this order: news at
     * index 0 and video at index 1.
     */
    private void initTableView() {
        mNewsFragment = InformationalNewsFragment.newInstance();
        mVideoFragment = InformationalVideoFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        String[] tabTexts = new String[2];
        tabTexts[0] = ResourceUtils.getString(R.string.information_news_table);
        tabTexts[1] = ResourceUtils.getString(R.string.information_video_table);

        // The child fragment manager keeps both pages inside this fragment's lifecycle, which is
        // also how InformationalNewsFragment reaches this fragment through getParentFragment.
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), getActivity());
        mPageFragmentAdapter.addFragment(mNewsFragment);
        mPageFragmentAdapter.addFragment(mVideoFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        tableIndicator.setTabTexts(tabTexts);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        // The tab texts are in the same order as the fragments added to the adapter, so tab i
        // labels page i, and the pager is attached before setup() runs.
        tableIndicator.setViewPager(viewPager);
        tableIndicator.setWithDivider(false);
        tableIndicator.setup();
        // Passes index 1, which in the arrays above is the video tab.
        tableIndicator.updateSelectedPosition(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super drops the references to the destroyed views.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_left, R.id.img_right, R.id.img_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException here.
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            case R.id.img_right:
                // Opens the search screen with a null argument.
                start(OptionalSearchFragment.newInstance(null));
                break;
            case R.id.img_refresh:
                // Pushes the web page first, then records the analytics event for this tap.
                start(WebInformationFragment.newInstance("量化学院", "http://www.quant-academy.example/dist/index.html"));
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "PbSchoolEvent");
                break;
        }
    }
}
