/*
 * Hosts two child fragments, a net view and a long/short view, swapped by a radio group, above a
 * broker row and a contract row. It must be attached to MembershipPositionActivity: broker and
 * contract taps are forwarded to it, and the current selections are read from it. refreshViewData
 * copies those selections into this fragment, updates the labels and asks both children to reload,
 * while the two getters expose the cached selections.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentBandsBuildingBinding;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.view.activity.MembershipPositionActivity;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BandsBuildingFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsBuildingBinding mBinding;
    /**
     * Index 0 holds the net child and index 1 the long/short child; currentSelectedIndex points
     * into this array and starts at 0, matching the child shown first.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private int currentSelectedIndex;
    private ContractBean mSelectedContractBean;
    private VipBrokerBean mSelectedBrokerBean;

    public static BandsBuildingFragment newInstance() {

        Bundle args = new Bundle();

        BandsBuildingFragment fragment = new BandsBuildingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsBuildingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.llBroker.setOnClickListener(this);
        mBinding.llContract.setOnClickListener(this);
        // Only the broker label is set here; the contract label stays as laid out until
        // refreshViewData runs.
        mSelectedBrokerBean = ((MembershipPositionActivity) getActivity()).getSelectedViewBrokerBean();
        if (mSelectedBrokerBean != null) {
            mBinding.tvBroker.setText(mSelectedBrokerBean.getName());
        }
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbNet:
                        showHideView(0);
                        break;
                    case R.id.rbLongShort:
                        showHideView(1);
                        break;
                }
            }
        });
        // No net child found means a first creation, so both children are made and index 0 is
        // shown; otherwise the library has restored them after recreation and only the references
        // are looked up again.
        SupportFragment fragment = findFragment(BandsBuildingChildNetFragment.class);
        if (fragment == null) {
            mFragments[0] = BandsBuildingChildNetFragment.newInstance();
            mFragments[1] = BandsBuildingChildFragment.newInstance();
            loadMultipleRootFragment(R.id.fmChildContent, 0,
                    mFragments[0],
                    mFragments[1]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.getFragments()自行进行判断查找(效率更高些),用下面的方法查找更方便些
            mFragments[0] = findFragment(BandsBuildingChildNetFragment.class);
            mFragments[1] = findFragment(BandsBuildingChildFragment.class);
        }
    }


    private void showHideView(int index) {
        // Re-selecting the visible tab does nothing; otherwise the new child is shown and the old
        // one hidden before the index is updated.
        if (currentSelectedIndex == index) return;
        showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
        currentSelectedIndex = index;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBroker:
                ((MembershipPositionActivity) getActivity()).toSelectedBroker();
                break;
            case R.id.llContract:
                ((MembershipPositionActivity) getActivity()).toSelectedContract();
                break;
        }
    }

    public void refreshViewData(boolean ifRefresh) {
        ContractBean selectedContract = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
        VipBrokerBean selectedBroker = ((MembershipPositionActivity) getActivity()).getSelectedViewBrokerBean();
        // Nothing changes until both a contract and a broker are selected in the activity.
        if (selectedContract == null || selectedBroker == null) {
            return;
        }
        // Also skips work when the contract id and broker index equal the cached ones, so repeated
        // calls with the same selection do not reload the children. On the first full call the
        // cache is empty and the refresh goes ahead.
        if (mSelectedContractBean != null
                && mSelectedBrokerBean != null
                && mSelectedContractBean.getId() == selectedContract.getId()
                && mSelectedBrokerBean.getIndex() == selectedBroker.getIndex()
        ) {
            return;
        }
        mSelectedContractBean = selectedContract;
        mSelectedBrokerBean = selectedBroker;
        // A code name containing the index marker is shown with it replaced, e.g. "X指数" is shown
        // as "X汇总"; the cached bean keeps its original name.
        if (selectedContract.getCodeName().contains("指数")) {
            mBinding.tvContract.setText(mSelectedContractBean.getCodeName().replace("指数", "汇总"));
        } else {
            mBinding.tvContract.setText(mSelectedContractBean.getCodeName());
        }
        mBinding.tvBroker.setText(mSelectedBrokerBean.getName());
        BandsBuildingChildNetFragment netFragment = (BandsBuildingChildNetFragment) mFragments[0];
        BandsBuildingChildFragment childFragment = (BandsBuildingChildFragment) mFragments[1];
        // Both children reload, not just the visible one, so switching tabs afterwards shows
        // current data.
        netFragment.refreshData();
        childFragment.refreshData();
    }

    public VipBrokerBean getSelectedBrokerBean() {
        return mSelectedBrokerBean;
    }

    public ContractBean getSelectedContractBean() {
        return mSelectedContractBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
