/*
 * Shows a titled screen with two swipeable password-change pages, each a fragment in a ViewPager
 * tied to a tab strip. onCreate inflates the view binding and sets it as content, then calls
 * initView. initView sets the title, hides the progress bar and the right search image, creates
 * both fragments and then calls initViewPage. initViewPage reads the binding and both fragment
 * fields, so all three must be assigned before it runs.
 */
package com.garriro.tbapp.ctp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.EditFundsPasswordFragment;
import com.garriro.tbapp.ctp.EditTradePasswordFragment;
import com.garriro.tbapp.databinding.ActivityPasswordChangedBinding;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

public class PasswordChangedActivity extends BaseTitleActivity {
    /**
     * Holds an EditFundsPasswordFragment and is added to the adapter first, so it is the page
     * paired with the first title, edit_trade_password.
     */
    private EditFundsPasswordFragment tradePasswordFragment;
    /**
     * Holds an EditTradePasswordFragment and is added second, matching the second title,
     * edit_fund_password.
     */
    private EditTradePasswordFragment fundsPasswordFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private ActivityPasswordChangedBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordChangedBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initView();
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
        hideProgressBar();
        hideRightSearchImag();
        tradePasswordFragment = EditFundsPasswordFragment.newInstance();
        fundsPasswordFragment = EditTradePasswordFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        // The titles are listed in the same order the fragments are added below: index 0, then
        // index 1.
        String[] titles = {ResourceUtils.getString(R.string.edit_trade_password), ResourceUtils.getString(R.string.edit_fund_password)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), PasswordChangedActivity.this);
        mPageFragmentAdapter.addFragment(tradePasswordFragment);
        mPageFragmentAdapter.addFragment(fundsPasswordFragment);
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
        binding.tabIndicator.setup();
    }

    @Override
    public void refreshData() {

    }
}
