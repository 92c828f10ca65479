/*
 * Shows the order list in one tab of the trading panel and lets the user cancel one order or every
 * order that can still be cancelled. Order lists arrive as EntrustListResult events on RxBus. Each
 * one is filtered against the parent TradeBottomInfoFragment's account list, keeping orders of
 * selected accounts, then sorted by the chosen column and pushed to the adapter. The last good
 * result is kept so accountListChanged can filter it again. Cancel requests pass through a
 * confirmation dialog to TBQuantMutualManager, and an order counts as cancellable when its status
 * is neither 3 nor 5 or above.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TradeDelegateInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.EntrustListResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class TradeBottomInfoDelegateFragment extends BaseContentFragment {
    TextView tvAccount;
    View tvAccountDiv;
    RecyclerView rvDelegate;
    TextView tvCancel;
    TextView tvHands;
    private boolean isStock;


    /**
     * One list instance shared with the adapter: it is cleared and refilled in place, then handed
     * back to the adapter after each change.
     */
    private List<TbQuantOrderBean> mDelegateList;

    private TradeDelegateInfoAdapter delegateInfoAdapter;

    /**
     * Copy of the parent's account list taken per result; a size above 1 shows the account column
     * both in the header and in the adapter rows.
     */
    private List<TbQuantAccountBean> accountBeans;


    /**
     * 委托返回信息Rxbus订阅
     */
    private Subscription mEntrustListSubscription;
    /**
     * Only results with an empty error message are stored here, so accountListChanged always
     * replays the last successful list.
     */
    private EntrustListResult mEntrustListResult;

    // 0代表账户排序，1代表时间排序，2代表类型排序
    private int sortType = 1;

    /**
     * The flag is stored under "keyBoolean" and read back in onCreate, so the fragment must be
     * built through this method.
     */
    public static TradeBottomInfoDelegateFragment newInstance(boolean isStock) {
        Bundle args = new Bundle();
        TradeBottomInfoDelegateFragment fragment = new TradeBottomInfoDelegateFragment();
        args.putBoolean("keyBoolean",isStock);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is read without a null check, which requires the bundle that
        // newInstance sets.
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_bottom_info_delegate, container, false);
        tvAccount = (TextView) view.findViewById(R.id.tv_account);
        tvAccountDiv = view.findViewById(R.id.tv_account_div);
        rvDelegate = (RecyclerView) view.findViewById(R.id.rv_delegate);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvHands = (TextView) view.findViewById(R.id.tv_hands);
        // The four header views all go through onViewClicked, which picks the action by view id.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    protected void initView() {

        mDelegateList = new ArrayList<>();
        accountBeans = new ArrayList<>();

        // The quantity column header reads "数量" for stocks and "手数" otherwise.
        if(isStock){
            tvHands.setText("数量");
        }
        else {
            tvHands.setText("手数");
        }

        // From here on every EntrustListResult posted to the bus rebuilds the list; onDestroyView
        // releases the subscription.
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class)
                .subscribe(result -> handlerEntrustListResult(result));
        // Starts with the account column off; sortDelegateList sets it once the account count is
        // known.
        delegateInfoAdapter = new TradeDelegateInfoAdapter(mDelegateList, false);
        delegateInfoAdapter.setItemClickedListener(new TradeDelegateInfoAdapter.IItemClickedListener() {
            // A tapped row sends its exchange code up through the parent TradeBottomInfoFragment,
            // which passes it on as the trade code.
            @Override
            public void itemClicked(TbQuantOrderBean bean) {
                ((TradeBottomInfoFragment) getParentFragment())
                        .setParentHashCode(bean.getCodeExch());
            }

            @Override
            public void itemCancel(final TbQuantOrderBean orderBean) {
                String content;
                // The dialog opens for every order, but only the message differs: status 4 asks
                // for confirmation, while status 3 or 5 shows the order's status text as not
                // cancellable.
                if(orderBean.getStatus() == 3 || orderBean.getStatus() >= 5)
                {
                    content = String.format("该订单 %s 无法撤销！",
                            orderBean.getStatusString());
                }
                else {
                    content = String.format("确定撤销：%s 的订单吗？",
                            orderBean.getCodeExch());
                }

                final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent(content);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The status is checked again, so for a non-cancellable order the OK
                        // button only closes the dialog.
                        if(orderBean.getStatus() != 3 && orderBean.getStatus() < 5)
                        {
                            ArrayList<TbQuantCancelNormalOrderBody> list = new ArrayList<>();
                            // A single-order cancel still goes out as a one-element list built
                            // from index, local order id and hash code.
                            TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(orderBean.getIndex(),
                                    orderBean.getLocalOrderId(), orderBean.getHashCode());
                            list.add(body);
                            TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(list);
                        }
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());

            }
        });

        rvDelegate.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvDelegate.setAdapter(delegateInfoAdapter);
    }

    /**
     * Rebuilds the visible list from one order result: reset, filter by selected accounts, sort,
     * then update the cancel-all button.
     */
    private void handlerEntrustListResult(EntrustListResult result) {
        // Clearing and pushing the empty list first means an error result, or a detached parent,
        // leaves the list empty instead of stale.
        mDelegateList.clear();
        accountBeans.clear();
        delegateInfoAdapter.setPositionData(mDelegateList, false);
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mEntrustListResult = result;
            // The result is already saved above, so if there is no parent yet, accountListChanged
            // can still apply it later.
            if (((TradeBottomInfoFragment) getParentFragment()) == null) {
                return;
            }
            accountBeans.addAll(((TradeBottomInfoFragment) getParentFragment()).getAccountList());
            if (accountBeans.size() > 1) {
                tvAccount.setVisibility(View.VISIBLE);
                tvAccountDiv.setVisibility(View.VISIBLE);
            } else {
                tvAccount.setVisibility(View.GONE);
                tvAccountDiv.setVisibility(View.GONE);
            }
            if (result.getBody() != null && result.getBody().size() > 0) {

                // Loops accounts outer and orders inner, so before sorting, orders are grouped in
                // account order; orders of unselected or unknown accounts are dropped.
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountBean = accountBeans.get(i);
                    for (int j = 0; j < result.getBody().size(); j++) {
                        if (result.getBody().get(j).getUserCode().equals(accountBean.getUserCode())) {
                            if (accountBean.isSelected()) {
                                mDelegateList.add(result.getBody().get(j));
                            }
                        }
                    }
                }
            }

            sortDelegateList();

            // Stays false on an empty list, so the cancel-all button is disabled when nothing is
            // shown or nothing is cancellable.
            boolean cancelAble = false;

            for (TbQuantOrderBean orderBean:mDelegateList) {

                if(orderBean.getStatus() != 3 && orderBean.getStatus() < 5)
                    cancelAble = true;
            }

            tvCancel.setEnabled(cancelAble);

        } else {
            TBToast.show(result.ErrorMsg);
        }
    }

    /** The orders last received are filtered again against a new account list. */
    public void accountListChanged() {
        // Does nothing until a first successful result has arrived.
        if (mEntrustListResult != null) handlerEntrustListResult(mEntrustListResult);
    }

    /**
     * Sort modes: 0 ascending by user code, 1 newest first by timestamp, 2 ascending by exchange
     * code. Only the first order's user code is checked before sorting, and an empty list skips
     * sorting; the adapter is updated in every case.
     */
    private void sortDelegateList() {
        switch (sortType) {
            case 0:
                if (mDelegateList.size() > 0 && !TextUtils.isEmpty(mDelegateList.get(0).getUserCode())) {
                    Collections.sort(mDelegateList, new Comparator<TbQuantOrderBean>() {
                        @Override
                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                            return o1.getUserCode().compareTo(o2.getUserCode());// 正序排列
                        }
                    });
                }
                break;
            case 1:
                if (mDelegateList.size() > 0 && !TextUtils.isEmpty(mDelegateList.get(0).getUserCode())) {
                    Collections.sort(mDelegateList, new Comparator<TbQuantOrderBean>() {
                        @Override
                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                            if (o1.getSrcTimestamp() == o2.getSrcTimestamp()) {
                                return 0;
                            } else {
                                // Example: timestamps 100 and 200 compare as 200 first; because
                                // Collections.sort is stable, equal timestamps keep their
                                // account-grouped order.
                                return o1.getSrcTimestamp() > o2.getSrcTimestamp() ? -1 : 1; // 倒序排列
                            }
                        }
                    });
                }
                break;
            case 2:
                if (mDelegateList.size() > 0 && !TextUtils.isEmpty(mDelegateList.get(0).getUserCode())) {
                    Collections.sort(mDelegateList, new Comparator<TbQuantOrderBean>() {
                        @Override
                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                            return o1.getCodeExch().compareTo(o2.getCodeExch());// 正序排列
                        }
                    });
                }
                break;
        }
        delegateInfoAdapter.setPositionData(mDelegateList, accountBeans.size() > 1 ? true : false);
    }

    /**
     * Called by the parent when the account list becomes null, possibly before initView, hence the
     * null checks on both the list and the adapter.
     */
    public void clearAllData() {
        if (mDelegateList != null) {
            mDelegateList.clear();
        } else {
            mDelegateList = new ArrayList<>();
        }
        if (delegateInfoAdapter != null) {
            delegateInfoAdapter.setPositionData(mDelegateList, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The cancellable orders are collected when OK is pressed, not when the dialog
                // opens, so orders that arrive in between are included; the list is sent even when
                // it is empty.
                final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent("确定将未成交的委托全部撤单？");
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {

                        ArrayList<TbQuantCancelNormalOrderBody> list = new ArrayList<>();
                        for (TbQuantOrderBean orderBean:mDelegateList) {
                            if(orderBean.getStatus() != 3 && orderBean.getStatus() < 5)
                            {
                                TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(orderBean.getIndex(),
                                        orderBean.getLocalOrderId(), orderBean.getHashCode());
                                list.add(body);
                            }
                        }

                        TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(list);
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
                break;
            case R.id.tv_account:
                // The chosen mode is kept in sortType, so later results keep the same order.
                sortType = 0;
                sortDelegateList();
                break;
            case R.id.tv_time:
                sortType = 1;
                sortDelegateList();
                break;
            case R.id.tv_type:
                sortType = 2;
                sortDelegateList();
                break;
        }
    }
}
