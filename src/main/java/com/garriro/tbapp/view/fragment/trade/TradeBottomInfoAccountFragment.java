/*
 * Shows capital rows in a RecyclerView backed by one list that the fragment owns and reuses.
 * initView creates that list and the adapter around it. setCapitalListResult replaces the list's
 * contents from outside and hands it back to the adapter, while clearAllData empties it.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TradeAccountInfoAdapter;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

//资金信息
public class TradeBottomInfoAccountFragment extends BaseContentFragment {
    /**
     * Bound in onCreateView and used in initView, so initView must run after the view is created.
     */
    RecyclerView rvAccount;

    /**
     * The same instance is shared with the adapter; updates clear and refill it instead of
     * replacing it.
     */
    private List<TbQuantCapitalBean> mAccountList;
    private TradeAccountInfoAdapter accountInfoAdapter;

    public static TradeBottomInfoAccountFragment newInstance(){
        Bundle args = new Bundle();
        TradeBottomInfoAccountFragment fragment = new TradeBottomInfoAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_bottom_info_account, container, false);
        rvAccount = (RecyclerView) view.findViewById(R.id.rv_account);
        return view;
    }

    @Override
    protected void initView() {
        mAccountList = new ArrayList<>();
        accountInfoAdapter = new TradeAccountInfoAdapter(mAccountList);

        rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvAccount.setHasFixedSize(true);
        rvAccount.setAdapter(accountInfoAdapter);
    }

    public void setCapitalListResult(List<TbQuantCapitalBean> result){
        // Calls made before initView are dropped because the list and adapter don't exist yet;
        // result must not be null, since addAll on null throws.
        if (mAccountList == null || accountInfoAdapter == null) return;
        mAccountList.clear();
        mAccountList.addAll(result);
        accountInfoAdapter.setAccountData(mAccountList);
    }


    public void clearAllData() {
        // Unlike setCapitalListResult, this also works before initView: it creates the list if
        // missing and only updates the adapter when one exists.
        if (mAccountList == null) {
            mAccountList = new ArrayList<>();
        } else {
            mAccountList.clear();
        }
        if (accountInfoAdapter != null) {
            accountInfoAdapter.setAccountData(mAccountList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
