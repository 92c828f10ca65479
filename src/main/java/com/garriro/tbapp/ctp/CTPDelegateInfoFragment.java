/*
 * Lists the account's orders and lets the user cancel a single order or every open order. Results
 * arrive as OrderDetailFieldResult on RxBus; the handler refills the list, enables the cancel-all
 * button when any order is neither fully traded nor cancelled, sorts newest first, and, when the
 * parent asks for it, shows only the open orders. A single cancel is run through ThreadManager,
 * while cancel-all first asks for confirmation and then sends one cancel request per open order.
 * ReqQryOrderInfo sends the order query itself.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sfit.ctp.thosttraderapi.CThostFtdcInputOrderActionField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryOrderField;
import com.garriro.tbapp.adapter.CTPDelegateInfoAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.field.OrderField;
import com.garriro.tbapp.ctp.result.OrderDetailFieldResult;
import com.garriro.tbapp.databinding.FragmentCtpDelegateInfoBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class CTPDelegateInfoFragment extends BaseContentFragment {
    /**
     * Per-fragment counter used as OrderActionRef; it starts at 0 and increases with each cancel
     * request, and a new fragment instance starts again at 0.
     */
    private int ActionRef;
    private CTPDelegateInfoAdapter mDelegateAdapter;
    private CTPBrokerManager mBrokerManager;
    private List<OrderField> orderFields;
    private Subscription mOrderDetailFieldResultSubscription;
    private boolean cancelAble;
    private FragmentCtpDelegateInfoBinding binding;

    public static CTPDelegateInfoFragment newInstance() {
        
        Bundle args = new Bundle();
        CTPDelegateInfoFragment fragment = new CTPDelegateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentCtpDelegateInfoBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
       mBrokerManager = CTPBrokerManager.getInstance();
       orderFields=new ArrayList<>();
       // Stored so that onDestroyView can unsubscribe it.
       mOrderDetailFieldResultSubscription= RxBus.getInstance().toObservable(OrderDetailFieldResult.class)
                .subscribe(result -> handlerOrderFieldResult(result));
        mDelegateAdapter = new CTPDelegateInfoAdapter(orderFields, new CTPDelegateInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(OrderField bean) {

            }

            @Override
            public void itemCancel(OrderField bean) {
                // The analytics event and the cancel request run through ThreadManager rather than
                // directly in the click callback.
                ThreadManager.postRunnable(1, new Runnable() {
                    @Override
                    public void run() {
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CTPOrderCancel");
                        orderCancel(bean);
                    }
                });
            }
        });
        binding.rvDelegate.setAdapter(mDelegateAdapter);
        binding.rvDelegate.setLayoutManager(new LinearLayoutManager(_mActivity));

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
    }



    private void handlerOrderFieldResult(OrderDetailFieldResult result) {
        // An empty order list is treated as a failure: its error message is shown, and the
        // previous list stays on screen.
        if(!result.getOrderFields().isEmpty()){
            orderFields.clear();
            orderFields.addAll(result.getOrderFields());
            // Reset before the scan so that the button reflects only this result; the loop stops
            // at the first open order.
            cancelAble = false;
            // orders in status '0' or '5' can no longer be cancelled
            for (OrderField orderField : orderFields) {
                if (orderField.getOrderStatus() != CTPStaticMenu.THOST_FTDC_OST_AllTraded && orderField.getOrderStatus() != CTPStaticMenu.THOST_FTDC_OST_Canceled) {
                    cancelAble = true;
                    break;
                }
            }
            binding.tvCancel.setEnabled(cancelAble);

            //排序 时间优先
            Collections.sort(orderFields, new Comparator<OrderField>() {
                @Override
                public int compare(OrderField o1, OrderField o2) {
                    // Newest first: with o1 at 100 and o2 at 300, the result is 200, so o2 is
                    // placed before o1.
                    return (int) (o2.getOrderTime()-o1.getOrderTime());
                }
            });
            // This filter affects only what is displayed; orderFields keeps every order, so
            // cancelOrder still scans the full list.
            if(((CTPBottomInfoFragment)getParentFragment()).isOnlyShowCancel()){
                List<OrderField> cancelableOrderFields = new ArrayList<>();
                for (OrderField f:orderFields) {
                if (f.getOrderStatus() != CTPStaticMenu.THOST_FTDC_OST_AllTraded && f.getOrderStatus() != CTPStaticMenu.THOST_FTDC_OST_Canceled){
                    cancelableOrderFields.add(f);
                }
            }
                mDelegateAdapter.setDelegateData(cancelableOrderFields);
            }else {
                mDelegateAdapter.setDelegateData(orderFields);
            }
        }else {
           TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Fills the query with the manager's broker id and, as the investor id, its auth code, then
     * sends it under a fresh shared request id.
     */
    public void ReqQryOrderInfo() {
        CThostFtdcQryOrderField qryOrderField = new CThostFtdcQryOrderField();
        qryOrderField.setBrokerID(mBrokerManager.getBrokerId());
        qryOrderField.setInvestorID(mBrokerManager.getAuthCode());
        // 发送请求
        CTPAPI.traderApi.ReqQryOrder(qryOrderField, mBrokerManager.getRequestId());
    }

    private void orderCancel(OrderField orderField) {
        // Copies the order's identifying fields onto a delete action so that the request targets
        // that order, then sends it with a fresh request id.
        CThostFtdcInputOrderActionField ctf = new CThostFtdcInputOrderActionField();

        ctf.setBrokerID(orderField.getBrokerID());
        ctf.setInvestorID(orderField.getInvestorID());
        ctf.setOrderRef(orderField.getOrderRef());
        ctf.setExchangeID(orderField.getExchangeID());
        ctf.setOrderSysID(orderField.getOrderSysID());
        ctf.setUserID(orderField.getUserID());
        ctf.setInstrumentID(orderField.getInstrumentID());
        // Post-increment, so the first cancel from this fragment uses 0.
        ctf.setOrderActionRef(ActionRef++);
        ctf.setFrontID(orderField.getFrontID());
        ctf.setSessionID(orderField.getSessionID());
        ctf.setActionFlag(CTPStaticMenu.THOST_FTDC_AF_Delete);

        CTPAPI.traderApi.ReqOrderAction(ctf, mBrokerManager.getRequestId());
    }

    public void cancelOrder() {
        //弹框询问
        final List<OrderField> cancelableOrderFields = new ArrayList<>();
        for (OrderField bean : orderFields) {
            if (bean.getOrderStatus() != CTPStaticMenu.THOST_FTDC_OST_AllTraded && bean.getOrderStatus() != CTPStaticMenu.THOST_FTDC_OST_Canceled) {
                cancelableOrderFields.add(bean);
            }
        }
        if (cancelableOrderFields.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
           for(OrderField orderField : cancelableOrderFields){
                stringBuilder.append(orderField.getInstrumentID() + ",");
            }
            AlertMessageDialogFragment alertMessageDialogFragment = new AlertMessageDialogFragment();
            alertMessageDialogFragment.setShowCancel(true);
            alertMessageDialogFragment.setTitle("提示");
            // Each instrument is followed by a comma, so dropping the last character removes only
            // the trailing one; for instruments A and B, "A,B," becomes "A,B". The list is known
            // to be non-empty here, so the substring cannot go negative.
            alertMessageDialogFragment.setContent("确定将委托单：" + stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
            alertMessageDialogFragment.setSubmitText("确定撤单");
            alertMessageDialogFragment.setCancelText("取消");
            // Not cancelable, so the dialog closes only through one of its two buttons.
            alertMessageDialogFragment.setCancelable(false);
            alertMessageDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CTPOrderCancelAll");
                    // One separate cancel request is sent for each open order, each with its own
                    // action ref and request id.
                    for(OrderField orderField:cancelableOrderFields){
                        orderCancel(orderField);
                    }
                }

                @Override
                public void cancel() {
                    alertMessageDialogFragment.dismiss();
                }
            });
            alertMessageDialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
        } else {
            // Shown when every order is fully traded or cancelled, or when the list is empty.
            TBToast.show("当前无可撤单的委托");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding=null;
        RxBus.getInstance().UnSubscribe(mOrderDetailFieldResultSubscription);
    }
}
