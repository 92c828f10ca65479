/*
 * Shows a paged list of deals through BaseListFragment. dispatchRequest asks the shared
 * TBQuantMutualManager for the fill list, and the reply comes back over RxBus as a
 * TbQuantDealResult. handlerDealListResult passes that reply to onGetListSucceeded or to
 * onGetListFailed. Tapping a row opens a detail dialog for that deal.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseListFragment;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantDealResult;
import com.garriro.tbapp.view.dialog.TbQuantDealDialogFragment;

import rx.Subscription;

public class TbQuantDealFragment extends BaseListFragment<TbQuantDealBean> {

    private Subscription mDealListSubscription;
    private TBQuantMutualManager mMutualManager;

    public static TbQuantDealFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantDealFragment fragment = new TbQuantDealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_quant_deal, container, false);
        return view;
    }

    @Override
    protected void initView() {
        // dispatchRequest uses this cached manager, so initView must run before a request is made.
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mDealListSubscription = RxBus.getInstance()
                .toObservable(TbQuantDealResult.class)
                .subscribe(result -> handlerDealListResult(result));
    }

    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    private void handlerDealListResult(TbQuantDealResult result) {
        // An empty ErrorMsg means success and the whole deal list is handed on. Any other message
        // goes to the failure path.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            onGetListSucceeded(false, result.getDealList());
        } else {
            onGetListFailed(result.ErrorMsg);
        }
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    public void onItemClicked(Object bean) {
        super.onItemClicked(bean);
        // The clicked item must be a TbQuantDealBean. The dialog is shown on the child manager,
        // which ties it to this fragment.
        TbQuantDealDialogFragment dealFragment = TbQuantDealDialogFragment.newInstance((TbQuantDealBean) bean);
        dealFragment.show(getChildFragmentManager(), TbQuantDealDialogFragment.class.getSimpleName());
    }

    /**
     * 是否分页
     */
    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is released with the view.
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }

    @Override
    protected void dispatchRequest() {
        mMutualManager.getFillList();
    }
}
