/*
 * Shows a strategy's info page and its signal-and-entrust page as two tabs of a ViewPager driven
 * by a tab indicator. initView creates both child fragments first and then builds the adapter and
 * the indicator. Each tab change sends a statistics event named for its page. Callers pass a
 * selected strategy or a clear request through this fragment, which forwards them to the child
 * fragments once they exist.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

/**
 * 策略监控Fragment
 */

public class MonitorPatternFragment extends BaseFragment {

    ViewPagerTabIndicator tableIndicator;
    ViewPager viewPager;

    private PatterInfoFragment mInfoFragment;
    private PatterSignalAndEntrustFragment mSignalAndEntrustFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    public static MonitorPatternFragment newInstance() {

        Bundle args = new Bundle();

        MonitorPatternFragment fragment = new MonitorPatternFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up by id here, and initView needs them set before it runs.
        View view = inflater.inflate(R.layout.fragment_monitor_pattern, container, false);
        tableIndicator = (ViewPagerTabIndicator) view.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    protected void initTitleView() {
    }

    @Override
    protected void initView() {
        // Both pages must exist before initViewPage, because the adapter is filled from these
        // fields.
        mInfoFragment = PatterInfoFragment.newInstance();
        mSignalAndEntrustFragment = PatterSignalAndEntrustFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        String[] tabTexts;
        // Tab titles follow the adapter order: position 0 is the info page and position 1 the
        // signal page.
        tabTexts = new String[]{ResourceUtils.getString((R.string.pattern_info)),
                ResourceUtils.getString(R.string.pattern_signal)};
        // Using the child fragment manager keeps both pages nested under this fragment.
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), getActivity());
        mPageFragmentAdapter.addFragment(mInfoFragment);
        mPageFragmentAdapter.addFragment(mSignalAndEntrustFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, and each sends its own event name through the
                // shared statistics manager.
                switch (position){
                    case 0:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterTradeEvent");
                        break;
                    case 1:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterSignalEvent");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tableIndicator.setTabTexts(tabTexts);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(1);
        tableIndicator.setViewPager(viewPager);
        tableIndicator.setWithDivider(false);
        // setup is called last, after the titles, the indicator options and the pager have all
        // been set.
        tableIndicator.setup();
    }

    public void setSelectedBean(PatterInfoBean selectedBean){
        // The null check covers calls made before initView has created the pages; such calls are
        // dropped.
        if (mSignalAndEntrustFragment != null) {
            mSignalAndEntrustFragment.setSelectedPatter(selectedBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards the clear only to the pages that have been created.
     */
    public void clearAllData(){
        if (mInfoFragment != null) {
            mInfoFragment.clearAllData();
        }
        if (mSignalAndEntrustFragment != null) {
            mSignalAndEntrustFragment.clearAllData();
        }
    }
}
