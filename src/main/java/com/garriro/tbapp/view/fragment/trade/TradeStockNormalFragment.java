/*
 * Lays out a stock order form and a bottom info panel as two child fragments and keeps them in
 * step. Visibility changes, the chosen contract, the filtered account list and capital and
 * position results from RxBus are passed on to both children. The children are created in initView
 * before the subscriptions start, which the result handlers rely on since they call both children
 * without null checks.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CapitalListResult;
import com.garriro.tbapp.network.response.PositionListResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TradeStockNormalFragment extends BaseContentFragment {

    FrameLayout fmOrder;

    FrameLayout fmOtherInfo;


    private TradeStockNormalChildFragment mChildFragment;
    private TradeBottomInfoFragment mInfoFragment;
    private Subscription mCapitalListSubscription;
    private Subscription mPositionListSubscription;
    private List<TbQuantAccountBean> mStockAccountList;
    /**
     * Id of the current contract as a decimal string; set only when setHashCode accepts the
     * contract.
     */
    private String mHashCode;

    public static TradeStockNormalFragment newInstance() {
        Bundle args = new Bundle();
        TradeStockNormalFragment fragment = new TradeStockNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_trade_stock_normal, container, false);
        fmOrder=(FrameLayout)view.findViewById(R.id.fm_stock_order);
        fmOtherInfo=(FrameLayout)view.findViewById(R.id.fm_other_info);
        return view;
    }

    @Override
    protected void initView() {
        mStockAccountList=new ArrayList<>();
        initFragmentView();
        mCapitalListSubscription=RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(
                result -> handlerCapitalListResult(result)
        );
        mPositionListSubscription=RxBus.getInstance().toObservable(PositionListResult.class).subscribe(
                result -> handlerPositionListResult(result)
        );
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(mChildFragment!=null){
            mChildFragment.setSupportVisible(true);
        }
        if(mInfoFragment!=null){
            mInfoFragment.setSupportVisible(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if(mChildFragment!=null){
            mChildFragment.setSupportVisible(false);
        }
        if(mInfoFragment!=null){
            mInfoFragment.setSupportVisible(false);
        }
    }

    public String getHashCode(){
        return  mHashCode;
    }


    public void setHashCode(String hashCode,boolean isSet){
        // Long.parseLong throws NumberFormatException for a null or non-numeric code.
        ContractBean memberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
        // Contracts that are unknown or whose trade code contains "tb" are ignored and the
        // previous code is kept.
        if(memberBean!=null&&!memberBean.getTradeCode().contains("tb")){
            mHashCode=hashCode;
            // isSet controls whether the order form reloads; the info panel receives the new code
            // either way.
            if (isSet && mChildFragment != null)
            mChildFragment.refreshData();
            if(mInfoFragment!=null){
                mInfoFragment.setCurrentHashCode(mHashCode);
            }
        }
    }

    private void initFragmentView() {

      mChildFragment=  TradeStockNormalChildFragment.newInstance();
       mInfoFragment=TradeBottomInfoFragment.newInstance(true);

       // Each child is hosted in its own frame from the layout.
       loadRootFragment(R.id.fm_stock_order,mChildFragment);
       loadRootFragment(R.id.fm_other_info,mInfoFragment);

    }


    public void showOrHideShadowView(boolean isShow) {

        // Calls mInfoFragment without a null check, so initView must have run first.
        mInfoFragment.showOrHideShadowView(isShow);

    }


    public void setAccountList(List<TbQuantAccountBean> accountList) {
        if(mStockAccountList==null){
            mStockAccountList=new ArrayList<>();
        }
        mStockAccountList.clear();

        if(accountList!=null) {
            for (TbQuantAccountBean accountBean : accountList) {
                // Keeps only accounts with market type 2 and ordinary order privilege and marks
                // each kept one selected; three accounts of which one has market type 1 leave two
                // in the list.
                if (accountBean.getMarketType() == 2 && accountBean.isOrdinaryOrderPrivilege()) {

                    accountBean.setSelected(true);
                    mStockAccountList.add(accountBean);
                }
            }
            if (mChildFragment != null) {
                mChildFragment.setAccountList(mStockAccountList);
            }
            if (mInfoFragment != null) {
                mInfoFragment.setAccountList(mStockAccountList);
            }
        }else{
            if (mChildFragment != null) {
                mChildFragment.setAccountList(null);
            }
            if (mInfoFragment != null) {
                mInfoFragment.setAccountList(null);

            }

        }
    }


    private void handlerCapitalListResult(CapitalListResult result) {
        // An empty error message counts as success and the data goes to both children; otherwise
        // only the message is shown.
        if (TextUtils.isEmpty(result.getErrorMsg())) {

            mChildFragment.setCapitalListResult(result.getData());
            mInfoFragment.setCapitalListResult(result.getData());
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    private void handlerPositionListResult(PositionListResult result) {
        if (TextUtils.isEmpty(result.ErrorMsg)) {

            mChildFragment.setPositionListResult(result.getPositionList());
            mInfoFragment.setPositionListResult(result.getPositionList());
        } else {
            TBToast.show(result.ErrorMsg);
        }
    }

    public void selectedAccountChanged(List<TbQuantAccountBean> accountBeans) {
        // Only the info panel follows a selection change; the order form keeps its account list.
        if (mInfoFragment != null) {
            mInfoFragment.setAccountList(accountBeans);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both RxBus handlers, which would otherwise keep calling the child fragments after
        // the view is destroyed.
        RxBus.getInstance().UnSubscribe(
                mCapitalListSubscription,
                mPositionListSubscription
        );
    }
}
