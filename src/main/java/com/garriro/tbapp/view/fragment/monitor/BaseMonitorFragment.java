/*
 * Holds one monitor page in fl_monitor_container and picks its type once, at the first
 * onActivityCreated, from TBQuantMutualManager's report of whether the bound PC is TFT.
 * setBindPcSuccess stores the flag before doing anything else, so isBindSuccess() returns the
 * latest value even while no child exists. The flag is forwarded to the child only after the
 * child's view has been created.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentBaseMonitorBinding;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.view.fragment.BaseMainFragment;
import com.garriro.tbapp.view.fragment.tft.TFTMonitorMainFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Host of the monitor tab. It loads TFTMonitorMainFragment when the bound PC is a TFT one and
 * MonitorMainFragment otherwise; both read isBindSuccess() when they start, and later changes are
 * passed on to them.
 */
public class BaseMonitorFragment extends BaseMainFragment {

    /**
     * Created lazily in onActivityCreated and never set back to null here, so the TFT or non-TFT
     * choice is made once per host instance.
     */
    private SupportFragment mMonitorFragment;
    private boolean isBindSuccess;

    public static BaseMonitorFragment newInstance() {
        Bundle args = new Bundle();
        BaseMonitorFragment fragment = new BaseMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBaseMonitorBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because an existing child is reused, a later change of the bound PC type does not swap
        // the page while this host lives.
        if (mMonitorFragment == null) {
            mMonitorFragment = TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()
                    ? TFTMonitorMainFragment.newInstance() : MonitorMainFragment.newInstance();
        }
        // If onActivityCreated runs again for this host, the child is not loaded a second time
        // into the container.
        if (!mMonitorFragment.isAdded()) {
            loadRootFragment(R.id.fl_monitor_container, mMonitorFragment);
        }
    }

    /**
     * Reaches the monitor page once its view exists.
     */
    public void setBindPcSuccess(boolean isSuccess) {
        isBindSuccess = isSuccess;
        // With no child or no child view yet, the call ends after storing the flag, and nothing is
        // forwarded at that moment.
        if (mMonitorFragment == null || mMonitorFragment.getView() == null) {
            return;
        }
        // The cast in the else branch holds because onActivityCreated only ever assigns one of
        // these two types.
        if (mMonitorFragment instanceof TFTMonitorMainFragment) {
            ((TFTMonitorMainFragment) mMonitorFragment).setBindPCSuccess(isSuccess);
        } else {
            ((MonitorMainFragment) mMonitorFragment).setBindPCSuccess(isSuccess);
        }
    }

    public boolean isBindSuccess() {
        return isBindSuccess;
    }
}
