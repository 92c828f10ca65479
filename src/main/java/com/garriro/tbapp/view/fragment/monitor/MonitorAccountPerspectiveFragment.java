/*
 * Hosts the account, category and position panels and drives their data fetching through a
 * Handler. Becoming visible, an account selection change or a panel expansion each replace any
 * pending fetch with an immediate GET_ALL_DATA message. getAllData then asks TBQuantMutualManager
 * for the capital, position and position-code-type lists, but only while the fragment is visible
 * and bound. getAllData schedules nothing itself; the next round comes from getPositionSuccess,
 * which queues a fetch 3000 ms later, so polling continues only while that method is called.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentMonitorAccountInfoBinding;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 监控页面资金账户管理、品种大类、合约三个部分
 */
public class MonitorAccountPerspectiveFragment extends BaseContentFragment {

    private MonitorAccountFragment mAccountFragment;
    private MonitorCategoryFragment mCategoryFragment;
    private MonitorPositionFragment mPositionFragment;

    private FragmentMonitorAccountInfoBinding mBinding;

    /**
     * Gates getAllData so queued messages do nothing while hidden; onSupportVisible and
     * onSupportInvisible set it.
     */
    private boolean isVisible;
    /**
     * The only message code the handler acts on; other codes are ignored.
     */
    private static final int GET_ALL_DATA = 4133;
    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_ALL_DATA:
                    getAllData();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Indexes of the accounts selected in the account panel, passed to both position requests;
     * empty until the account panel first reports a selection.
     */
    private List<Long> mSelectedIndexes;

    public static MonitorAccountPerspectiveFragment newInstance() {
        Bundle args = new Bundle();
        MonitorAccountPerspectiveFragment fragment = new MonitorAccountPerspectiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMonitorAccountInfoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Clearing first leaves at most one pending fetch and replaces a delayed poll with an
        // immediate one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(GET_ALL_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Drops pending fetches so nothing is requested while hidden.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Polling starts when refresh is requested while invisible, and keeps running when refresh is
     * requested while already visible. A call without refresh stops it.
     */
    public void setRefresh(boolean refresh) {
        if (!isVisible && refresh) {
            onSupportVisible();
        } else if (!refresh) {
            onSupportInvisible();
        }
    }

    @Override
    protected void initView() {
        // Child fragments are created once and loaded into the three containers whose visibility
        // showViewAllPage toggles.
        mAccountFragment = MonitorAccountFragment.newInstance();
        mCategoryFragment = MonitorCategoryFragment.newInstance();
        mPositionFragment = MonitorPositionFragment.newInstance();
        mSelectedIndexes = new ArrayList<>();
        loadRootFragment(R.id.fm_account, mAccountFragment);
        loadRootFragment(R.id.fm_category, mCategoryFragment);
        loadRootFragment(R.id.fm_position, mPositionFragment);
    }

    public void clearAllData() {
        if (mAccountFragment != null) {
            mAccountFragment.clearData();
        }
        if (mPositionFragment != null) {
            mPositionFragment.clearData();
        }
        if (mCategoryFragment != null) {
            mCategoryFragment.clearData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending messages so getAllData does not run after the view is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void getAllData() {
        if (isVisible && TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            // The capital list is always requested with -1L, whatever is selected; the two
            // position requests use the selected indexes.
            TBQuantMutualManager.getTBQuantInstance().getCapitalList(-1L);
            TBQuantMutualManager.getTBQuantInstance().getPositionList(mSelectedIndexes);
            TBQuantMutualManager.getTBQuantInstance().getPositionCodeTypeList(mSelectedIndexes);
        }
    }


    public void categorySelectedChanged(List<TbQuantPositionCodeTypeBean> mCategoryList) {
        if (mPositionFragment != null) {
            mPositionFragment.changeCategorySelected(mCategoryList);
        }
    }

    /**
     * Called by the account panel after each selection change; selected beans with indexes 1 and 3
     * give [1, 3].
     */
    public void accountSelectedChanged(List<TbQuantCapitalBean> mCapitalList) {
        mSelectedIndexes.clear();
        for (TbQuantCapitalBean capitalBean : mCapitalList) {
            if (capitalBean.isSelected()) {
                mSelectedIndexes.add(capitalBean.getIndex());
            }
        }
        // Removing only GET_ALL_DATA replaces any delayed poll with an immediate fetch.
        mHandler.removeMessages(GET_ALL_DATA);
        mHandler.sendEmptyMessage(GET_ALL_DATA);
    }

    /**
     * Schedules the next polling round; clearing first keeps only this one delayed fetch.
     */
    public void getPositionSuccess() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(GET_ALL_DATA, 3000);
    }

    /**
     * openPosition names the panel being expanded: 0 hides position and category, 1 hides account
     * and position, 2 hides account and category. Collapsing shows them again. Any other value
     * changes no visibility but still triggers a fetch.
     */
    public void showViewAllPage(int openPosition, boolean isShowAllPage) {
        switch (openPosition) {
            case 0:
                mBinding.fmPosition.setVisibility(isShowAllPage ? View.GONE : View.VISIBLE);
                mBinding.fmCategory.setVisibility(isShowAllPage ? View.GONE : View.VISIBLE);
                break;
            case 1:
                mBinding.fmAccount.setVisibility(isShowAllPage ? View.GONE : View.VISIBLE);
                mBinding.fmPosition.setVisibility(isShowAllPage ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mBinding.fmAccount.setVisibility(isShowAllPage ? View.GONE : View.VISIBLE);
                mBinding.fmCategory.setVisibility(isShowAllPage ? View.GONE : View.VISIBLE);
                break;
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(GET_ALL_DATA);
    }
}
