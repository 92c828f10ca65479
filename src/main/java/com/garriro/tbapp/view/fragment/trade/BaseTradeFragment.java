/*
 * Hosts a trade page that is created late, on a delayed task, and passes bind-PC status and trade
 * codes on to it. onActivityCreated posts a task that runs only if the fragment is still added.
 * When no page exists yet, the task creates a TradeMainFragment, loads it into the container and
 * applies any trade code that was waiting. It then queries connected users if a quant id has been
 * stored. Until the page exists, setCurrentTradeCode keeps the code for later, while
 * setBindPcSuccess drops its value.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.model.BindPcManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.view.fragment.BaseMainFragment;

public class BaseTradeFragment extends BaseMainFragment {

    /**
     * Null until the delayed task runs; both setters check it to choose between forwarding a value
     * and keeping or dropping it.
     */
    private TradeMainFragment tradeMainFragment;
    // set before the trade page is loaded
    private String mTradeCode;

    public static BaseTradeFragment newInstance() {
        Bundle args = new Bundle();
        BaseTradeFragment fragment = new BaseTradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_trade, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The trade page is loaded 3000 ms after the activity is created, so setBindPcSuccess does
        // nothing before then; a trade code set before then is applied once it is loaded.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                // A fragment that has left its activity within the delay loads and queries nothing.
                if (!isAdded()) return;
                // This guard stops a later run of the task from creating and loading a second page
                // into the same container.
                if (tradeMainFragment == null) {
                    tradeMainFragment = TradeMainFragment.newInstance();
                    loadRootFragment(R.id.fl_trade_container, tradeMainFragment);
                    if (mTradeCode != null) {
                        tradeMainFragment.setTradeCode(mTradeCode);
                    }
                }

                String tbqId = SharedPreferenceHelper.getTbQuantId();

                // The connected-user query runs on each run of the task, whether or not the page
                // was just created, but only when a quant id is stored.
                if (!TextUtils.isEmpty(tbqId)) {
                    String authId = BindPcManager.getInstance().getBindNickName();
                    TBQuantMutualManager.getTBQuantInstance().queryConnectedUser(_mActivity, TBQuantMutualManager.FROM_AUTO_TYPE, authId);
                }
            }
        }, 3000);
    }

    public void setBindPcSuccess(boolean isSuccess) {
        if (tradeMainFragment != null) {
            tradeMainFragment.setBindPCSuccess(isSuccess);
        }
    }

    public void setCurrentTradeCode(String tradeCode) {
        if(tradeMainFragment !=null){
            tradeMainFragment.setTradeCode(tradeCode);
        } else {
            // Only the latest code is kept. Once the page exists, codes go straight to it and this
            // field is no longer read.
            mTradeCode = tradeCode;
        }
    }

}
