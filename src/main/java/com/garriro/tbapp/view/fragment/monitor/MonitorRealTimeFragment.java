/*
 * Hosts five monitor child screens in one container and switches among them from a radio group,
 * while keeping a merged list of trading accounts fed by an event bus. initView either creates the
 * five children and loads them with the first one shown, or, when the fragment manager already
 * holds them, looks them up again; both paths fill mFragments at the slots given by the index
 * constants, and the radio listener, the bus handler and refreshMonitorData reach children only
 * through those slots. Account results arrive through RxBus into accountList, which either merges
 * them into mAccounts or clears every child's data. The subscription is opened in initView and
 * released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentMonitorRealTimeBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantAccountResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * 功能: 监控界面
 */

public class MonitorRealTimeFragment extends BaseContentFragment {

    /**
     * Slot numbers into mFragments and into the array given to loadMultipleRootFragment; the radio
     * listener, the bus handler and refreshMonitorData all index children by these, so each must
     * stay unique and between 0 and 4.
     */
    private static final int ACCOUNT_FRAGMENT_INDEX = 0;
    private static final int DEAL_FRAGMENT_INDEX = 1;
    private static final int PATTERN_FRAGMENT_INDEX = 2;
    private static final int SINGLE_MANAGER_FRAGMENT_INDEX = 3;
    private static final int MONITOR_FRAGMENT_INDEX = 4;
    private FragmentMonitorRealTimeBinding mBinding;
    /**
     * Holds the five children at the slots above; both branches of initView fill it, so any use
     * before initView sees null entries.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];
    /**
     * Slot of the child currently shown; a tab switch hides the child at this slot, so it has to
     * be updated right after each showHideFragment.
     */
    private int mCurrentSelectedIndex;
    /**
     * Created empty in initView, so the first successful account result always takes the
     * all-selected branch of accountManager.
     */
    private List<TbQuantAccountBean> mAccounts;
    private Subscription mAccountListSubscription;
    /**
     * True from onCreateView until the first onSupportInvisible; only while it is true are
     * visibility callbacks passed on to the account child.
     */
    private boolean isFirstLoad;

    public static MonitorRealTimeFragment newInstance() {

        Bundle args = new Bundle();

        MonitorRealTimeFragment fragment = new MonitorRealTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMonitorRealTimeBinding.inflate(inflater, container, false);
        isFirstLoad=true;
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // A child found by class means the children were added earlier and are still held by the
        // fragment manager, so they are looked up instead of created, which would put a second set
        // into the container.
        SupportFragment accountPerspectiveFragment = findFragment(MonitorAccountPerspectiveFragment.class);
        // Reset to the first slot in both branches, matching the child that
        // loadMultipleRootFragment shows first.
        mCurrentSelectedIndex = ACCOUNT_FRAGMENT_INDEX;
        if (accountPerspectiveFragment == null) {
            mFragments[ACCOUNT_FRAGMENT_INDEX] = MonitorAccountPerspectiveFragment.newInstance();
            mFragments[DEAL_FRAGMENT_INDEX] = MonitorDealFragment.newInstance();
            mFragments[PATTERN_FRAGMENT_INDEX] = MonitorPatternFragment.newInstance();
            mFragments[SINGLE_MANAGER_FRAGMENT_INDEX] = MonitorSingleManagerFragment.newInstance();
            mFragments[MONITOR_FRAGMENT_INDEX] = MonitorMonitorFragment.newInstance();
            // The library call takes ISupportFragment[], so the same five objects are placed into
            // an array of that type in the same slot order.
            ISupportFragment[] fragments = new ISupportFragment[5];
            fragments[ACCOUNT_FRAGMENT_INDEX] = mFragments[ACCOUNT_FRAGMENT_INDEX];
            fragments[DEAL_FRAGMENT_INDEX] = mFragments[DEAL_FRAGMENT_INDEX];
            fragments[PATTERN_FRAGMENT_INDEX] = mFragments[PATTERN_FRAGMENT_INDEX];
            fragments[SINGLE_MANAGER_FRAGMENT_INDEX] = mFragments[SINGLE_MANAGER_FRAGMENT_INDEX];
            fragments[MONITOR_FRAGMENT_INDEX] = mFragments[MONITOR_FRAGMENT_INDEX];
            // Adds all five children to the content container and shows only the one at
            // ACCOUNT_FRAGMENT_INDEX; the others stay hidden until a tab selects them.
            loadMultipleRootFragment(R.id.fm_monitor_content,
                    ACCOUNT_FRAGMENT_INDEX,
                    fragments);
        } else {
            // The lookups run in a different order, but each must land in the slot of its own
            // constant; a class not found leaves null in its slot, which accountList checks for.
            mFragments[ACCOUNT_FRAGMENT_INDEX] = findFragment(MonitorAccountPerspectiveFragment.class);
            mFragments[DEAL_FRAGMENT_INDEX] = findFragment(MonitorDealFragment.class);
            mFragments[MONITOR_FRAGMENT_INDEX] = findFragment(MonitorMonitorFragment.class);
            mFragments[SINGLE_MANAGER_FRAGMENT_INDEX] = findFragment(MonitorSingleManagerFragment.class);
            mFragments[PATTERN_FRAGMENT_INDEX] = findFragment(MonitorPatternFragment.class);
        }

        // Each case sends its analytics event, then swaps children only when the tapped one
        // differs from the current one; e.g. from slot 0, tapping the deal tab calls
        // showHideFragment(slot 1, slot 0) and sets the index to 1.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_account:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"AccountHoldEvent");

                        if (mCurrentSelectedIndex != ACCOUNT_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[ACCOUNT_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = ACCOUNT_FRAGMENT_INDEX;
                        }
                        break;

                    case R.id.rb_single_manager:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"SingleEvent");

                        if (mCurrentSelectedIndex != SINGLE_MANAGER_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[SINGLE_MANAGER_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = SINGLE_MANAGER_FRAGMENT_INDEX;
                        }
                        break;

                    case R.id.rb_pattern:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterEvent");

                        if (mCurrentSelectedIndex != PATTERN_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[PATTERN_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = PATTERN_FRAGMENT_INDEX;
                        }
                        break;

                    case R.id.rb_order_deal:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CommissionTransactionEvent");

                        if (mCurrentSelectedIndex != DEAL_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[DEAL_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = DEAL_FRAGMENT_INDEX;
                        }
                        break;
                    case R.id.rb_monitor:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"MonitorMonitorEvent");

                        if (mCurrentSelectedIndex != MONITOR_FRAGMENT_INDEX) {
                            showHideFragment(mFragments[MONITOR_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = MONITOR_FRAGMENT_INDEX;
                        }
                        break;
                }
            }
        });

        mAccounts = new ArrayList<>();
        // Every TbQuantAccountResult posted on RxBus goes to accountList while this subscription
        // lives; it is kept so onDestroyView can release it.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class).subscribe(handlerResult -> {
            accountList(handlerResult);
        });
    }

    /**
     * An empty or null ErrorMsg (TextUtils.isEmpty treats both as empty) means success and the
     * list is merged; any message instead clears mAccounts and tells each child that is present to
     * drop its data, skipping null slots.
     */
    private void accountList(TbQuantAccountResult handlerResult) {
        if (TextUtils.isEmpty(handlerResult.ErrorMsg)) {
            accountManager(handlerResult.getAccountList());
        } else {
            mAccounts.clear();
            if (mFragments[ACCOUNT_FRAGMENT_INDEX] != null) {
                ((MonitorAccountPerspectiveFragment) mFragments[ACCOUNT_FRAGMENT_INDEX]).clearAllData();

                }
            if (mFragments[DEAL_FRAGMENT_INDEX] != null) {
                ((MonitorDealFragment) mFragments[DEAL_FRAGMENT_INDEX]).clearAllData();
            }
            if (mFragments[PATTERN_FRAGMENT_INDEX] != null) {
                ((MonitorPatternFragment) mFragments[PATTERN_FRAGMENT_INDEX]).clearAllData();
            }
            if (mFragments[MONITOR_FRAGMENT_INDEX] != null) {
                ((MonitorMonitorFragment) mFragments[MONITOR_FRAGMENT_INDEX]).clearAllData();
            }
            if (mFragments[SINGLE_MANAGER_FRAGMENT_INDEX] != null) {
                ((MonitorSingleManagerFragment) mFragments[SINGLE_MANAGER_FRAGMENT_INDEX]).clearAllData();
            }
        }
    }

    /**
     * Delegates to the single-manager child and relies on initView having filled that slot.
     */
    public void refreshMonitorData(boolean isout) {
        ((MonitorSingleManagerFragment) mFragments[SINGLE_MANAGER_FRAGMENT_INDEX]).refreshMonitorData();
    }

    /**
     * Rebuilds mAccounts in the order of the incoming list. With no prior accounts every clone is
     * marked selected; otherwise each clone takes the selection of the old account with the same
     * user code, and new codes start selected. Example: old [A unselected, B selected], incoming
     * [A, C] gives [A unselected, C selected], and B is dropped. An empty incoming list leaves
     * mAccounts empty.
     */
    private void accountManager(List<TbQuantAccountBean> accounts) {
        TbQuantAccountBean accountBean;
        try {
            if (mAccounts.size() == 0) {
                for (TbQuantAccountBean bean : accounts) {
                    accountBean = bean.clone();
                    accountBean.setSelected(true);
                    mAccounts.add(accountBean);
                }
            } else {
                List<TbQuantAccountBean> newAccounts = new ArrayList<>();
                TbQuantAccountBean clone;
                for (TbQuantAccountBean bean : accounts) {
                    clone = bean.clone();
                    boolean hasInitilized = false;
                    // keep the previous selection state of accounts that were already known
                    for (TbQuantAccountBean oldAccount : mAccounts) {
                        if (oldAccount.getUserCode().equals(bean.getUserCode())) {
                            hasInitilized = true;
                            clone.setSelected(oldAccount.isSelected());
                            break;
                        }
                    }
                    if (!hasInitilized) {
                        clone.setSelected(true);
                    }
                    newAccounts.add(clone);
                }

                // Replaced only after the loop, since the loop still reads the old entries to look
                // up each selection.
                mAccounts.clear();
                mAccounts.addAll(newAccounts);
            }

        } catch (CloneNotSupportedException e) {
            // A clone failure stops the work: in the first branch mAccounts may keep only the
            // accounts added before the failure, in the second the previous list stays unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // While isFirstLoad is set, this host's visibility is forwarded by hand to the account
        // child, the one shown first.
        if(isFirstLoad) {
            ((MonitorAccountPerspectiveFragment)mFragments[ACCOUNT_FRAGMENT_INDEX]).onSupportVisible();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if(isFirstLoad) {
            ((MonitorAccountPerspectiveFragment) mFragments[ACCOUNT_FRAGMENT_INDEX]).onSupportInvisible();
        }
        // Cleared after the first hide, so later visibility changes of this host are no longer
        // forwarded to the account child.
        isFirstLoad=false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bus subscription opened in initView, so results posted after the view is gone
        // no longer reach accountList.
        RxBus.getInstance().UnSubscribe(mAccountListSubscription);
    }
}
