/*
 * Holds four real-time monitor sub-pages (account perspective, deals, pattern and single manager),
 * switched by a radio group, and keeps a local list of trading accounts received over RxBus.
 * initView creates the children or picks up restored ones, wires the radio group so each checked
 * button sends an analytics event and swaps pages with showHideFragment, and subscribes to
 * TbQuantAccountResult; onDestroyView ends that subscription. A result with no error message is
 * merged into mAccounts, while a result with an error clears the list and has each child clear its
 * data. Visibility changes of this page turn the account page's refresh on and off, and
 * refreshMonitorData forwards a refresh to the single-manager page.
 */
package com.garriro.tbapp.view.fragment.tft;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantAccountResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorAccountPerspectiveFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorDealFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorPatternFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorSingleManagerFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class TFTMonitorRealTimeFragment extends BaseContentFragment {
    RadioButton rbAccount;
    RadioButton rbOrderDeal;
    RadioButton rbSingleManager;
    RadioGroup radioGroup;
    FrameLayout fmMonitorContent;
    /**
     * Child pages at the index constants below; entries are null until initView runs.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    private static final int ACCOUNT_FRAGMENT_INDEX = 0;
    private static final int DEAL_FRAGMENT_INDEX = 1;
    private static final int PATTERN_FRAGMENT_INDEX = 2;
    private static final int SINGLE_MANAGER_FRAGMENT_INDEX = 3;

    /**
     * Index of the child now shown; the radio handler hides the page at this index before changing
     * it.
     */
    private int mCurrentSelectedIndex;
    private Subscription mAccountListSubscription;
    /**
     * Local account list with a selection flag on each entry, rebuilt by accountManager on each
     * result without an error.
     */
    private List<TbQuantAccountBean> mAccounts;

    public static TFTMonitorRealTimeFragment newInstance() {
        Bundle args = new Bundle();
        TFTMonitorRealTimeFragment fragment = new TFTMonitorRealTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tft_monitor_real_time, container, false);
        rbAccount = (RadioButton) view.findViewById(R.id.rb_account);
        rbOrderDeal = (RadioButton) view.findViewById(R.id.rb_order_deal);
        rbSingleManager = (RadioButton) view.findViewById(R.id.rb_single_manager);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        fmMonitorContent = (FrameLayout) view.findViewById(R.id.fm_monitor_content);
        return view;
    }

    @Override
    protected void initView() {
        SupportFragment accountFragment = findFragment(MonitorAccountPerspectiveFragment.class);
        mCurrentSelectedIndex = ACCOUNT_FRAGMENT_INDEX;
        if (accountFragment == null) {
            mFragments[ACCOUNT_FRAGMENT_INDEX] = MonitorAccountPerspectiveFragment.newInstance();
            mFragments[DEAL_FRAGMENT_INDEX] = MonitorDealFragment.newInstance();
            mFragments[PATTERN_FRAGMENT_INDEX] = MonitorPatternFragment.newInstance();
            mFragments[SINGLE_MANAGER_FRAGMENT_INDEX] = MonitorSingleManagerFragment.newInstance();

            // Adds all four children and shows the account page first, matching the index set
            // above.
            loadMultipleRootFragment(R.id.fm_monitor_content, ACCOUNT_FRAGMENT_INDEX,
                    mFragments[ACCOUNT_FRAGMENT_INDEX], mFragments[DEAL_FRAGMENT_INDEX], mFragments[PATTERN_FRAGMENT_INDEX], mFragments[SINGLE_MANAGER_FRAGMENT_INDEX]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了
            mFragments[ACCOUNT_FRAGMENT_INDEX] = findFragment(MonitorAccountPerspectiveFragment.class);
            mFragments[DEAL_FRAGMENT_INDEX] = findFragment(MonitorDealFragment.class);
            mFragments[SINGLE_MANAGER_FRAGMENT_INDEX] = findFragment(MonitorSingleManagerFragment.class);
            mFragments[PATTERN_FRAGMENT_INDEX] = findFragment(MonitorPatternFragment.class);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_account:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AccountHoldEvent");
                        // The index check keeps showHideFragment from getting the same fragment to
                        // show and hide when the checked page is already current; the analytics
                        // event is sent in both cases.
                        if (mCurrentSelectedIndex != ACCOUNT_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[ACCOUNT_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = ACCOUNT_FRAGMENT_INDEX;
                        }
                        break;
                    case R.id.rb_order_deal:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CommissionTransactionEvent");
                        if (mCurrentSelectedIndex != DEAL_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[DEAL_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = DEAL_FRAGMENT_INDEX;
                        }
                        break;
                    case R.id.rb_pattern:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterEvent");
                        if (mCurrentSelectedIndex != PATTERN_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[PATTERN_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = PATTERN_FRAGMENT_INDEX;
                        }
                        break;
                    case R.id.rb_single_manager:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"SingleEvent");
                        if (mCurrentSelectedIndex != SINGLE_MANAGER_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[SINGLE_MANAGER_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = SINGLE_MANAGER_FRAGMENT_INDEX;
                        }
                        break;
                }
            }
        });
        mAccounts = new ArrayList<>();
        // Each TbQuantAccountResult posted on RxBus after this point is handled in accountList
        // until onDestroyView unsubscribes.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class)
                .subscribe(handlerResult -> accountList(handlerResult));
    }

    private void accountList(TbQuantAccountResult handlerResult) {
        //此处处理收到的账户信息列表
        if (TextUtils.isEmpty(handlerResult.ErrorMsg)) {
            accountManager(handlerResult.getAccountList());
        } else {
            //没有账户列表时数据删除
            mAccounts.clear();
            // Each child is checked for null before it is told to drop its data.
            if (mFragments[ACCOUNT_FRAGMENT_INDEX] != null) {
                ((MonitorAccountPerspectiveFragment) mFragments[ACCOUNT_FRAGMENT_INDEX]).clearAllData();
            }
            if (mFragments[DEAL_FRAGMENT_INDEX] != null) {
                ((MonitorDealFragment) mFragments[DEAL_FRAGMENT_INDEX]).clearAllData();
            }
            if (mFragments[PATTERN_FRAGMENT_INDEX]!=null){
                ((MonitorPatternFragment)mFragments[PATTERN_FRAGMENT_INDEX]).clearAllData();
            }
            if (mFragments[SINGLE_MANAGER_FRAGMENT_INDEX] != null) {
                ((MonitorSingleManagerFragment) mFragments[SINGLE_MANAGER_FRAGMENT_INDEX]).clearAllData();
            }
        }
    }

    /**
     * Forwards the refresh to the single-manager page. initView has to have run first, because
     * this entry is used directly.
     */
    public void refreshMonitorData(boolean send2PC) {
        //收到右上角刷新按钮发送的消息
        ((MonitorSingleManagerFragment) mFragments[SINGLE_MANAGER_FRAGMENT_INDEX]).refreshMonitorData();
    }

    /**
     * Merges a fresh list into mAccounts while keeping each account's selection. On the first
     * fill, every clone is selected. After that, each incoming account copies the flag of the
     * stored entry with the same user code, and accounts not seen before start selected. The list
     * is replaced, so accounts missing from the new result are dropped. For example, stored A
     * (selected) and B (not selected), with B and C incoming, gives B (not selected) and C
     * (selected).
     */
    private void accountManager(List<TbQuantAccountBean> accounts) {
        //此处管理账户信息列表
        try {
            if (mAccounts.size() == 0) {
                for (TbQuantAccountBean bean:accounts) {
                    TbQuantAccountBean accountBean = bean.clone();
                    accountBean.setSelected(true);
                    mAccounts.add(accountBean);
                }
            } else {
                List<TbQuantAccountBean> newAccounts = new ArrayList<>();
                for (TbQuantAccountBean accountBean : accounts) {
                    TbQuantAccountBean newBean = accountBean.clone();
                    boolean hasBefore = false;
                    for (TbQuantAccountBean bean : mAccounts) {
                        // Accounts are matched by user code, and the first match wins.
                        if (bean.getUserCode().equals(accountBean.getUserCode())) {
                            hasBefore = true;
                            newBean.setSelected(bean.isSelected());
                            break;
                        }

                    }
                    if (!hasBefore) {
                        newBean.setSelected(true);
                    }
                    newAccounts.add(newBean);
                }
                // The swap happens only after the whole new list is built.
                mAccounts.clear();
                mAccounts.addAll(newAccounts);
            }
        } catch (CloneNotSupportedException e) {
            // A clone failure only prints the trace. On the first fill, mAccounts may then hold
            // part of the list; in the merge branch it keeps its old contents, because the swap
            // comes last.
            e.printStackTrace();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // Turns off the account page's refresh while this page is hidden; onSupportVisible turns
        // it back on.
        if (mFragments[ACCOUNT_FRAGMENT_INDEX] != null) {
            ((MonitorAccountPerspectiveFragment)mFragments[ACCOUNT_FRAGMENT_INDEX]).setRefresh(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (mFragments[ACCOUNT_FRAGMENT_INDEX] != null) {
            ((MonitorAccountPerspectiveFragment)mFragments[ACCOUNT_FRAGMENT_INDEX]).setRefresh(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the RxBus subscription, so account results stop reaching this fragment once its
        // view is gone.
        RxBus.getInstance().UnSubscribe(mAccountListSubscription);
    }
}
