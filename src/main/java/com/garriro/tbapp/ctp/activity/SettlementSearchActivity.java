/*
 * Shows the settlement statement screen as two swipeable pages, daily and monthly, each a fragment
 * in a ViewPager tied to a tab strip. onCreate inflates and sets the view binding before calling
 * initView. initView calls the base initView, sets the title and hides the progress bar, and keeps
 * the shared CTPBrokerManager instance. It then creates both fragments, builds the pager and hides
 * the right search image. refreshData does nothing in this class.
 */
package com.garriro.tbapp.ctp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.CTPBrokerManager;
import com.garriro.tbapp.ctp.SettlementDayFragment;
import com.garriro.tbapp.ctp.SettlementMonthFragment;
import com.garriro.tbapp.databinding.ActivitySettlementSearchBinding;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

public class SettlementSearchActivity extends BaseTitleActivity {
    private SettlementDayFragment settlementDay;
    private SettlementMonthFragment settlementMonth;
    private CTPBrokerManager mBrokerManager;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private ActivitySettlementSearchBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettlementSearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // This must follow the binding assignment, because initViewPage reads binding.viewPager
        // and binding.tabIndicator, which would otherwise still be null.
        initView();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("结算单");
        hideProgressBar();
        mBrokerManager = CTPBrokerManager.getInstance();
        // Both fragments are created before initViewPage, which adds them to the adapter; without
        // this, null would be added in their place.
        settlementDay = SettlementDayFragment.newInstance();
        settlementMonth = SettlementMonthFragment.newInstance();
        initViewPage();
        hideRightSearchImag();
    }

    private void initViewPage() {
        // The day title comes first and the month title second, in the same order that
        // settlementDay and settlementMonth are added to the adapter below.
        String[] titles = {ResourceUtils.getString(R.string.day_settlement), ResourceUtils.getString(R.string.month_settlement)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), SettlementSearchActivity.this);
        mPageFragmentAdapter.addFragment(settlementDay);
        mPageFragmentAdapter.addFragment(settlementMonth);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
        binding.tabIndicator.setTabTexts(titles);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        // setup() runs only after the tab texts, indicator options and pager have all been set on
        // the indicator.
        binding.tabIndicator.setup();
    }
}
