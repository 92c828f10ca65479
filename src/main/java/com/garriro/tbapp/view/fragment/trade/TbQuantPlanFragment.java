/*
 * Shows quantitative plan orders as a list filled by RxBus events rather than by requests of its
 * own. initView subscribes to plan-list results and to cancel results, and each plan result either
 * fills the list or reports its error. A tap opens a detail dialog for the plan. A long press
 * opens a confirmation dialog that, for status 0 or 1, sends a one-entry cancel request through
 * the shared TBQuantMutualManager. The cancel outcome arrives later as a TbQuantOrderCancelResult
 * event, and its message is shown as a toast; both subscriptions are released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseListFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantPlanBean;
import com.garriro.tbapp.model.body.TbQuantCancelPlanOrderBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantOrderCancelResult;
import com.garriro.tbapp.network.response.TbQuantPlanResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantPlanDialogFragment;

import java.util.ArrayList;

import rx.Subscription;

public class TbQuantPlanFragment extends BaseListFragment<TbQuantPlanBean> {

    /**
     * Created in initView and released together with mCancelOrderSubscription in onDestroyView.
     */
    private Subscription mPlanListSubscription;
    private Subscription mCancelOrderSubscription;
    /**
     * Singleton manager obtained in initView; the long-press cancel path uses it, so a cancel
     * relies on initView having run first.
     */
    private TBQuantMutualManager mMutualManager;

    public static TbQuantPlanFragment newInstance(){
        Bundle args = new Bundle();
        TbQuantPlanFragment fragment = new TbQuantPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_quant_plan,container,false);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();

        // List data comes only from these bus events, because dispatchRequest is empty and the
        // fragment never asks for data itself.
        mPlanListSubscription = RxBus.getInstance().toObservable(TbQuantPlanResult.class).subscribe(result -> {
            handlePlanResult(result);
        });
        mCancelOrderSubscription = RxBus.getInstance().toObservable(TbQuantOrderCancelResult.class).subscribe(result -> {
            TBToast.show(result.getErrorMsg());
        });
    }

    private void handlePlanResult(TbQuantPlanResult result){
        // An empty error message means success; any non-empty text goes to the failure path as the
        // message to show.
        if (TextUtils.isEmpty(result.ErrorMsg)){
            onGetListSucceeded(false,result.getPlanList());
        }else {
            onGetListFailed(result.ErrorMsg);
        }
    }


    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void dispatchRequest() {

    }

    @Override
    public void onItemClicked(Object bean) {
        super.onItemClicked(bean);
        TbQuantPlanDialogFragment dialogFragment = TbQuantPlanDialogFragment.newInstance((TbQuantPlanBean) bean);
        dialogFragment.show(getChildFragmentManager(),TbQuantPlanDialogFragment.class.getSimpleName());
    }

    @Override
    public void onItemLongClicked(Object bean) {
        super.onItemLongClicked(bean);
        TbQuantPlanBean planBean = (TbQuantPlanBean) bean;
        String content;
        // Only status 0 or 1 is treated as cancellable here; any other status gets a message built
        // from getStatusString and sends no request.
        if (planBean.getStatus() == 0 || planBean.getStatus() == 1){
            content = String.format("确定撤销：%s 的订单吗？",planBean.getCodeExch());
        }else {
            content = String.format("该订单 %s 无法撤销！",planBean.getStatusString());
        }

        final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        dialogFragment.setContent(content);
        // submit repeats the status check, so confirming the not-cancellable message only
        // dismisses the dialog.
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                if (planBean.getStatus() == 0 || planBean.getStatus() == 1){
                    // The cancel call takes a list; here it always holds a single body keyed by
                    // the plan's index and strategy id.
                    ArrayList<TbQuantCancelPlanOrderBody> list = new ArrayList<>();
                    TbQuantCancelPlanOrderBody body = new TbQuantCancelPlanOrderBody(planBean.getIndex(),
                            planBean.getStrategyId());
                    list.add(body);
                    mMutualManager.cancelPlanOrder(list);
                }
                dialogFragment.dismiss();
            }
            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both bus subscriptions so later plan or cancel events no longer reach this
        // fragment once its view is gone.
        RxBus.getInstance().UnSubscribe(mPlanListSubscription,mCancelOrderSubscription);
    }
}
