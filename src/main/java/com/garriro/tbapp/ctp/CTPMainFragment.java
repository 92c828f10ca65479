/*
 * Hosts CTPAccountSelectedFragment in the fm_content container and forwards contract selections
 * and back presses to it.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

public class CTPMainFragment extends BaseContentFragment {
    private CTPAccountSelectedFragment ctpAccountSelectedFragment;
    public static CTPMainFragment newInstance() {
        Bundle args = new Bundle();
        CTPMainFragment fragment = new CTPMainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ctp_main,container,false);
    }

    /**
     * hashCode must parse as a decimal long, or Long.parseLong throws NumberFormatException. The
     * contract is looked up by that id, and only futures contracts are forwarded. Before initView
     * has run, the child is null and the call does nothing.
     */
    public void setHashCode(String hashCode, boolean isSet) {
        ContractBean bean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
        if (bean.isFuture()) {
            if(ctpAccountSelectedFragment != null) ctpAccountSelectedFragment.setHashCode(hashCode);
        }

    }

    @Override
    protected void initView() {
        ctpAccountSelectedFragment = CTPAccountSelectedFragment.newInstance();
        loadRootFragment(R.id.fm_content,ctpAccountSelectedFragment);
    }

    /**
     * Relies on initView having created the child fragment, since this call has no null check.
     */
    public void fragmentBack(){
        ctpAccountSelectedFragment.doBack();
    }
}
