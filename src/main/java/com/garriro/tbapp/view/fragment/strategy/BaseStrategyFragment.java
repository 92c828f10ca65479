/*
 * Holds a single BaseStrategyMessageFragment in fl_strategy_container, creating it at the first
 * onActivityCreated and reusing it afterwards. Every setBindPcSuccess call stores the flag, and
 * the flag is forwarded only while the child has a view. isBindSuccess() returns the last stored
 * value.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentBaseStrategyBinding;
import com.garriro.tbapp.view.fragment.BaseMainFragment;

/**
 * Host of the radar tab: loads BaseStrategyMessageFragment into its container and passes the PC
 * binding state on to it.
 */
public class BaseStrategyFragment extends BaseMainFragment {

    private BaseStrategyMessageFragment mStrategyFragment;
    private boolean isBindSuccess;

    public static BaseStrategyFragment newInstance() {
        Bundle args = new Bundle();
        BaseStrategyFragment fragment = new BaseStrategyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBaseStrategyBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mStrategyFragment == null) {
            mStrategyFragment = BaseStrategyMessageFragment.newInstance();
        }
        // Prevents the same child from being loaded twice if onActivityCreated runs again for this
        // host.
        if (!mStrategyFragment.isAdded()) {
            loadRootFragment(R.id.fl_strategy_container, mStrategyFragment);
        }
    }

    /**
     * Reaches the radar page once its view exists.
     */
    public void setBindPcSuccess(boolean isSuccess) {
        isBindSuccess = isSuccess;
        // A call made before the child's view exists only updates the stored flag, and this method
        // does not replay it to the child later.
        if (mStrategyFragment != null && mStrategyFragment.getView() != null) {
            mStrategyFragment.setBindPCSuccess(isSuccess);
        }
    }

    public boolean isBindSuccess() {
        return isBindSuccess;
    }
}
