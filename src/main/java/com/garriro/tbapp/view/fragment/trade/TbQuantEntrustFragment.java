/*
 * Shows a list of orders through BaseListFragment. dispatchRequest asks the shared
 * TBQuantMutualManager for the order list, and the reply arrives over RxBus as an
 * EntrustListResult. handlerEntrustListResult passes it to onGetListSucceeded or onGetListFailed.
 * Tapping a row opens an order dialog. The manager and the subscription are set up in
 * initTitleView, so that method must run before dispatchRequest.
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
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.EntrustListResult;
import com.garriro.tbapp.view.dialog.TbQuantEntrustDialogFragment;

import rx.Subscription;

public class TbQuantEntrustFragment extends BaseListFragment<TbQuantOrderBean> {

    private TBQuantMutualManager mMutualManager;
    private Subscription mEntrustListSubscription;

    public static TbQuantEntrustFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantEntrustFragment fragment = new TbQuantEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_quant_entrust, container, false);
        return view;
    }

    private void handlerEntrustListResult(EntrustListResult result) {
        // An empty ErrorMsg means success and the body is passed on as the list. Any other message
        // goes to the failure path.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            onGetListSucceeded(false, result.getBody());
        } else {
            onGetListFailed(result.ErrorMsg);
        }
    }

    @Override
    protected void initTitleView() {
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mEntrustListSubscription = RxBus.getInstance()
                .toObservable(EntrustListResult.class)
                .subscribe(result -> handlerEntrustListResult(result));
    }

    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    @Override
    protected void dispatchRequest() {
        // This depends on mMutualManager having been assigned in initTitleView.
        mMutualManager.getOrderList();
    }

    @Override
    public void onItemClicked(Object bean) {
        super.onItemClicked(bean);
        // The clicked item must be a TbQuantOrderBean. The dialog is shown on the child fragment
        // manager.
        TbQuantEntrustDialogFragment entrustDialog = TbQuantEntrustDialogFragment.newInstance((TbQuantOrderBean) bean);
        entrustDialog.show(getChildFragmentManager(), TbQuantEntrustDialogFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops result delivery once the view is gone.
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }
}
