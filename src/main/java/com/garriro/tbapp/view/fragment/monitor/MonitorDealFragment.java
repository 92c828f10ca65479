/*
 * Hosts two tabs in a ViewPager, the entrust list and the fill detail list, and forwards refresh,
 * clear and account-change calls to both children. The children are created in initView and added
 * to the pager adapter in the same order as the tab titles, so position 0 is the entrust tab and
 * position 1 the detail tab. It also remembers the last account code it was given, which
 * MonitorDealDetailFragment reads through getCurrentAccount when it first builds its account tabs.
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
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

public class MonitorDealFragment extends BaseFragment {

    ViewPagerTabIndicator tableIndicator;
    ViewPager viewPager;
    /**
     * Last account code passed to setCurrentAccountIndex; null until that is called.
     */
    private String mCurrentAccount;

    public static MonitorDealFragment newInstance() {
        Bundle args = new Bundle();
        MonitorDealFragment fragment = new MonitorDealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_deal, container, false);
        tableIndicator = (ViewPagerTabIndicator) view.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    protected void initTitleView() {
    }

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time this page becomes visible, both children are asked to reload.
        onRefresh();
    }

    private void onRefresh() {
        // The children exist only after initView, so a visibility callback before that does
        // nothing.
        if(mEntrustFragment != null && mDealFragment != null){
            mEntrustFragment.onRefresh();
            mDealFragment.onRefresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private MonitorEntrustFragment mEntrustFragment;
    private MonitorDealDetailFragment mDealFragment;

    @Override
    protected void initView() {
        mEntrustFragment = MonitorEntrustFragment.newInstance();
        mDealFragment = MonitorDealDetailFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        String[] tabTexts = new String[]{ResourceUtils.getString(R.string.trade_entrust),
                ResourceUtils.getString(R.string.trade_detail)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), getActivity());
        mPageFragmentAdapter.addFragment(mEntrustFragment);
        mPageFragmentAdapter.addFragment(mDealFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the entrust tab and any other position the detail tab; each
                // selection sends the matching statistics event.
                if (position == 0) {
                    UmengStatisticsManager.getInstance().
                            sendEvent(_mActivity, "CommissionEvent");
                } else {
                    UmengStatisticsManager.getInstance().
                            sendEvent(_mActivity, "TransactionEvent");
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
        tableIndicator.setup();
    }

    public void clearAllData() {
        // Calls the children without a null check, so this requires initView to have run first.
        mEntrustFragment.clearAllData();
        mDealFragment.clearAllData();
    }

    public String getCurrentAccount() {
        return mCurrentAccount;
    }

    /**
     * 设置当前的账号选择项
     */
    public void setCurrentAccountIndex(String selectedAccount) {
        // Despite the method's name, the value is an account code. It is stored before being
        // forwarded, so a detail tab that has not loaded yet can still pick it up.
        this.mCurrentAccount = selectedAccount;
        // Both children get the same code; the detail tab ignores a code absent from its current
        // account list.
        mEntrustFragment.entrustAccountChanged(selectedAccount);
        mDealFragment.dealAccountChanged(selectedAccount);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
