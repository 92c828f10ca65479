/*
 * Lists quantitative positions received as PositionListResult events from RxBus. The subscription
 * is set up in initTitleView, and each event either fills the list or reports its error message. A
 * tap opens a detail dialog for that position. onCreateView calls initView itself, and the
 * subscription is released in onDestroyView.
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
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionListResult;
import com.garriro.tbapp.view.dialog.TbQuantPositionDialogFragment;

import rx.Subscription;

public class TbQuantPositionFragment extends BaseListFragment<TbQuantPositionBean> {

    private Subscription mPositiontListSubscription;
    private TBQuantMutualManager mMutualManager;
    /**
     * Holds the most recent detail dialog; each tap replaces it with a new one.
     */
    private TbQuantPositionDialogFragment positionDialog;


    public static TbQuantPositionFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantPositionFragment fragment = new TbQuantPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_quant_position, container, false);
        // initView is invoked directly here, before the view is returned to the framework.
        initView();
        return view;
    }

    @Override
    protected void initTitleView() {
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mPositiontListSubscription = RxBus.getInstance().toObservable(PositionListResult.class).subscribe(result -> {
            handlerPositionListResult(result);
        });

    }



    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    private void handlerPositionListResult(PositionListResult result) {
        // An empty error message means success; otherwise the message is passed to the failure
        // path.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            onGetListSucceeded(false, result.getPositionList());
        } else {
            onGetListFailed(result.ErrorMsg);
        }
    }


    @Override
    public void onItemClicked(Object bean) {
        super.onItemClicked(bean);
        positionDialog = TbQuantPositionDialogFragment.newInstance((TbQuantPositionBean) bean);
        positionDialog.show(getChildFragmentManager(),TbQuantPositionDialogFragment.class.getSimpleName());
    }

    /**
     * Left empty because positions arrive only through the bus subscription.
     */
    @Override
    protected void dispatchRequest() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mPositiontListSubscription);
    }
}
