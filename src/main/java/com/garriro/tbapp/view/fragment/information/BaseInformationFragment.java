/*
 * Hosts the information page in fl_information_container and keeps the PC binding state. The state
 * can then be read back even while the page has no view yet. The child is created once and loaded
 * only when it is not already added, so a repeated onActivityCreated does not add a second copy.
 */
package com.garriro.tbapp.view.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentInformationWebMainBinding;
import com.garriro.tbapp.view.fragment.BaseMainFragment;

/**
 * Host of the information tab: loads InformationalMainFragment into its container and passes the
 * PC binding state on to it.
 */
public class BaseInformationFragment extends BaseMainFragment {

    private InformationalMainFragment mInformationFragment;
    private boolean isBindSuccess;

    public static BaseInformationFragment newInstance() {
        Bundle args = new Bundle();
        BaseInformationFragment fragment = new BaseInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentInformationWebMainBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mInformationFragment == null) {
            mInformationFragment = InformationalMainFragment.newInstance();
        }
        if (!mInformationFragment.isAdded()) {
            loadRootFragment(R.id.fl_information_container, mInformationFragment);
        }
    }

    /**
     * Reaches the information page once its view exists.
     */
    public void setBindPcSuccess(boolean isSuccess) {
        // The flag is stored before the child check, so isBindSuccess reports the latest call even
        // when the child has no view and the forward is skipped.
        isBindSuccess = isSuccess;
        if (mInformationFragment != null && mInformationFragment.getView() != null) {
            mInformationFragment.setBindPCSuccess(isSuccess);
        }
    }

    public boolean isBindSuccess() {
        return isBindSuccess;
    }
}
