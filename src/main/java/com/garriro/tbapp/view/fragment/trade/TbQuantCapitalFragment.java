/*
 * Shows capital entries through BaseListFragment. initTitleView subscribes to CapitalListResult
 * events on the RxBus. A result with an empty error message replaces mData and hands its data to
 * onGetListSucceeded, and any other result goes to onGetListFailed. Pull-to-refresh is switched
 * off and dispatchRequest sends nothing, so this fragment requests nothing itself; its list is
 * filled from posted CapitalListResult events.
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
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CapitalListResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TbQuantCapitalFragment extends BaseListFragment<TbQuantCapitalBean> {
    /**
     * Copy of the last successful result's data.
     */
    public List<TbQuantCapitalBean> mData;
    private TBQuantMutualManager mMutualManager;
    private Subscription mCapitalListSubscription;

    public static TbQuantCapitalFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantCapitalFragment fragment = new TbQuantCapitalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化View
        View view = inflater.inflate(R.layout.fragment_tb_quant_capital, container, false);
        return view;
    }

    @Override
    protected void initTitleView() {
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mData = new ArrayList<>();
        // Set up in initTitleView together with mData, so mData exists before any result can be
        // handled.
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(result -> handlerCapitalListResult(result));

    }

    private void handlerCapitalListResult(CapitalListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mData.clear();
            mData.addAll(result.getData());
            // The list passed on is result.getData() itself, not mData.
            onGetListSucceeded(false, result.getData());
        } else {
            onGetListFailed(result.getErrorMsg());
        }
    }

    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    @Override
    public void onItemClicked(Object bean) {

    }

    @Override
    protected void dispatchRequest() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the subscription so later results do not reach handlerCapitalListResult.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }
}
