/*
 * Shows a screen of buttons and turns taps on two of them into launches of separate activities:
 * one opens MembershipPositionActivity, the other OptionFilterActivity. The binding is created in
 * onCreateView and its listeners are attached later in initView, so initView relies on
 * onCreateView having run first.
 */
package com.garriro.tbapp.view.fragment.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.databinding.FragmentOptionBinding;
import com.garriro.tbapp.view.activity.MembershipPositionActivity;
import com.garriro.tbapp.view.activity.OptionFilterActivity;

public class OptionFragment extends BaseFragment {


    private FragmentOptionBinding mBinding;
    public static OptionFragment newInstance() {
        Bundle args = new Bundle();
        OptionFragment fragment = new OptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context rather than the passed inflater, so container must
        // be non-null here.
        mBinding = FragmentOptionBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        mBinding.btnChi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts through the host activity, so the new screen goes on the activity back
                // stack, not this fragment stack.
                Intent intent = new Intent(_mActivity, MembershipPositionActivity.class);
                _mActivity.startActivity(intent);
            }
        });
        mBinding.btnOptionFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, OptionFilterActivity.class);
                _mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
