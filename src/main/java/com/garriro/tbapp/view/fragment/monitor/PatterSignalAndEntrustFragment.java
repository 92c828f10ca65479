/*
 * Hosts the signal and entrust child fragments in two frames and holds the pattern selected
 * elsewhere so the children can read it. It passes clear requests on to both children and can hide
 * one frame so the other panel takes the space.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

//模式委托单和信号栏
public class PatterSignalAndEntrustFragment extends BaseContentFragment {

    FrameLayout fmSignal;
    FrameLayout fmEntrust;

    private PatterSignalFragment mSignalFragment;
    private PatterEntrustFragment mEntrustFragment;
    /**
     * Set through setSelectedPatter. PatterSignalFragment reads it each time it becomes visible.
     */
    private PatterInfoBean mSelectedPatter;
    /**
     * Two toggle flags, one per panel header. Both start false, so both frames are visible at
     * first.
     */
    private boolean isShowSignal;
    private boolean isShowEntrust;

    public static PatterSignalAndEntrustFragment newInstance() {

        Bundle args = new Bundle();
        PatterSignalAndEntrustFragment fragment = new PatterSignalAndEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_signal_and_entrust, container, false);
        fmSignal = view.findViewById(R.id.fm_signal);
        fmEntrust = view.findViewById(R.id.fm_entrust);
        return view;
    }

    @Override
    protected void initView() {
        mSignalFragment = PatterSignalFragment.newInstance();
        mEntrustFragment = PatterEntrustFragment.newInstance();
        loadRootFragment(R.id.fm_signal,mSignalFragment);
        loadRootFragment(R.id.fm_entrust,mEntrustFragment);
    }

    public PatterInfoBean getSelectedPatter() {
        return mSelectedPatter;
    }

    public void setSelectedPatter(PatterInfoBean mSelectedPatter) {
        this.mSelectedPatter = mSelectedPatter;
    }

    /**
     * The null checks cover calls made before initView has created the children.
     */
    public void clearAllData(){
        if(mEntrustFragment!=null){
          mEntrustFragment.clearAllData();
        }
        if(mSignalFragment!=null){
            mSignalFragment.clearAllData();
        }
    }



    /**
     * Type 0 comes from the signal header: the first call hides the entrust frame and the next
     * call shows it again. Any other type does the same to the signal frame using its own flag.
     */
    public void showOrDismiss(int type){
        if(type==0){
          isShowSignal = !isShowSignal;
          fmEntrust.setVisibility(isShowSignal?View.GONE:View.VISIBLE);
        }else {
            isShowEntrust = !isShowEntrust;
            fmSignal.setVisibility(isShowEntrust?View.GONE:View.VISIBLE);
        }
    }
}
