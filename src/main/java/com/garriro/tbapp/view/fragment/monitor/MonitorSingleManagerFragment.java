/*
 * Hosts a two-tab pager: the first page is the trade child fragment and the second is the signal
 * child fragment. Both are created in initView and added to the pager adapter in that order.
 * Refresh and clear requests from outside are forwarded to these children. Progress-dialog calls
 * go two levels up the fragment tree to MonitorMainFragment.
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
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

public class MonitorSingleManagerFragment extends BaseFragment {

    ViewPagerTabIndicator tableIndicator;
    ViewPager viewPager;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private MonitorSignalChildTradeFragment tradeFragment;
    private MonitorSignalFragment signalFragment;


    public static MonitorSingleManagerFragment newInstance() {
        Bundle args = new Bundle();
        MonitorSingleManagerFragment fragment = new MonitorSingleManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_signal_manager, container, false);
        tableIndicator = (ViewPagerTabIndicator) view.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    protected void initTitleView() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Only the trade page is refreshed; the null check covers calls made before initView has
     * created it.
     */
    public void refreshMonitorData() {
        if (tradeFragment != null) {
            tradeFragment.refreshAllData();
        }
    }

    /**
     * Clears both pages, and either child may still be null if initView has not run yet.
     */
    public void clearAllData() {
        if (tradeFragment != null) {
            tradeFragment.clearAllData();
        }
        if (signalFragment != null) {
            signalFragment.clearAllData();
        }
    }

    @Override
    protected void initView() {
        // Both children must exist before initViewPage adds them to the adapter.
        tradeFragment = MonitorSignalChildTradeFragment.newInstance();
        signalFragment = MonitorSignalFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        // Tab titles follow the addFragment order below: index 0 is the trade page and index 1 is
        // the signal page.
        String[] textArray = new String[2];
        textArray[0] = ResourceUtils.getString(R.string.rb_single_trade_text);
        textArray[1] = ResourceUtils.getString(R.string.rb_single_text);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), getActivity());
        mPageFragmentAdapter.addFragment(tradeFragment);
        mPageFragmentAdapter.addFragment(signalFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        tableIndicator.setTabTexts(textArray);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(1);
        // The indicator is bound to the pager only after the pager has its adapter.
        tableIndicator.setViewPager(viewPager);
        //取消分割线
        tableIndicator.setWithDivider(false);
        tableIndicator.setup();
    }

    /**
     * Assumes this fragment sits inside a MonitorRealTimeFragment, which itself sits inside a
     * MonitorMainFragment; any other nesting makes the casts throw.
     */
    @Override
    public void showProgressDialog(String msg) {
        ((MonitorMainFragment) ((MonitorRealTimeFragment) getParentFragment()).getParentFragment()).showProgressDialog(msg);
    }

    /**
     * Uses the same two-level parent chain as showProgressDialog.
     */
    public void dismissProgressDialog() {
        ((MonitorMainFragment) ((MonitorRealTimeFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
