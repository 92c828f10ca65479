/*
 * Lists plan orders in two vertically synced lists and lets the user cancel one order or all
 * running ones. initView subscribes to TbQuantPlanResult and TbQuantOrderCancelResult on RxBus,
 * builds both adapters over the shared mOrderList, wires the per-row stop callback and then calls
 * onRefresh. Each plan result replaces the list contents and re-evaluates the stop-all button.
 * Cancels go to TBQuantMutualManager.cancelPlanOrder after a confirmation dialog, and only
 * failures are reported back, as toasts. Both subscriptions are released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbConditionDataAdapter;
import com.garriro.tbapp.adapter.TbConditionNameAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantPlanBean;
import com.garriro.tbapp.model.body.TbQuantCancelPlanOrderBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantOrderCancelResult;
import com.garriro.tbapp.network.response.TbQuantPlanResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MonitorConditionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    TextView tvStop;
    TextView tvContractName;

    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    RelativeLayout rlGroupName;
    SwipeRefreshLayout swipeRefreshWidget;

    ImageView imgEmpty;
    TextView tvEmpty;
    LinearLayout llEmptyView;

    /**
     * Rows shared by both adapters; they are refilled in place on each plan result, so both lists
     * show the same orders.
     */
    private List<TbQuantPlanBean> mOrderList;
    private TbConditionNameAdapter mNameAdapter;
    private TbConditionDataAdapter mDataAdapter;

    /**
     * Bus subscriptions held so that onDestroyView can release them.
     */
    private Subscription mConditionListSubscription, mCancleOrderResultSubscription;

    public static MonitorConditionFragment newInstance() {
        Bundle args = new Bundle();
        MonitorConditionFragment fragment = new MonitorConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_condition, container, false);
        tvStop = (TextView) view.findViewById(R.id.tv_stop);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        swipeRefreshWidget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        // The stop button cancels all running orders after confirmation; upDateStopView sets
        // whether it is enabled.
        view.findViewById(R.id.tv_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // Each plan list on the bus goes to handlerConditionListResult, and each cancel result
        // goes to handlerCancelOrder.
        mConditionListSubscription = RxBus.getInstance().toObservable(TbQuantPlanResult.class)
                .subscribe(result -> {
                    handlerConditionListResult(result);
                });
        mCancleOrderResultSubscription = RxBus.getInstance().toObservable(TbQuantOrderCancelResult.class)
                .subscribe(result -> {
                    handlerCancelOrder(result);

                });
        // Pull-to-refresh calls onRefresh; it is disabled again once the first plan result
        // arrives.
        swipeRefreshWidget.setOnRefreshListener(this);

        mOrderList = new ArrayList<>();
        mNameAdapter = new TbConditionNameAdapter(mOrderList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        // Keep the name list and the data list scrolling together
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forward the delta only while this list is dragging or settling, so the list
                // moved by scrollBy does not echo it back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mDataAdapter = new TbConditionDataAdapter(mOrderList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // The data list drives the name list in the same way.
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
            }
        });
        mNameAdapter.setStopPlanListener(new TbConditionNameAdapter.IStopOrderListener() {

            @Override
            public void stopOrder(TbQuantPlanBean bean) {

                TbQuantPlanBean planBean = bean;
                String content;

                // Status 0 or 1 counts as cancellable here; any other status gets an explanatory
                // dialog whose confirm button only closes it.
                if (planBean.getStatus() == 0 || planBean.getStatus() == 1) {
                    content = String.format("确定撤销：%s 的订单吗？", planBean.getCodeExch());
                } else {
                    content = String.format("该订单 %s 无法撤销！", planBean.getStatusString());
                }
                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent(content);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Checked again because the same dialog is shown for orders that cannot be
                        // cancelled, where confirm must only dismiss.
                        if (planBean.getStatus() == 0 || planBean.getStatus() == 1) {
                            ArrayList<TbQuantCancelPlanOrderBody> list = new ArrayList<>();
                            // A one-element list identifies the order by its index and strategy
                            // id.
                            TbQuantCancelPlanOrderBody body = new TbQuantCancelPlanOrderBody(planBean.getIndex(), planBean.getStrategyId());
                            list.add(body);
                            TBQuantMutualManager.getTBQuantInstance().cancelPlanOrder(list);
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
        onRefresh();
    }

    /**
     * Only failures produce feedback: the server's no privilege message is shown as a fixed
     * permission text, and any other message is appended to a generic prefix. A success result is
     * ignored here.
     */
    private void handlerCancelOrder(TbQuantOrderCancelResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getErrorMsg().equals("no privilege")) {
                TBToast.show("停止失败：用户无权限");

            } else {
                TBToast.show("停止失败：" + result.getErrorMsg());

            }
        }
    }

    public void clearAllData() {

    }

    private void handlerConditionListResult(TbQuantPlanResult result) {
        // Any result ends the spinner and turns pull-to-refresh off, so the user can pull only
        // until the first list arrives.
        swipeRefreshWidget.setRefreshing(false);
        swipeRefreshWidget.setEnabled(false);
        // A null or empty list shows the empty view and clears the previous rows.
        if (result.getPlanList() != null && result.getPlanList().size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            mOrderList.clear();
            mOrderList.addAll(result.getPlanList());
            mNameAdapter.setTbQuantConditionData(mOrderList);
            mDataAdapter.setConditionData(mOrderList);
            upDateStopView();
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
            mOrderList.clear();
            mNameAdapter.setTbQuantConditionData(mOrderList);
            mDataAdapter.setConditionData(mOrderList);
            upDateStopView();
        }
    }

    /**
     * Enables stop-all when at least one order has status 1. Example: statuses 0 and 2 leave it
     * disabled, and 0 and 1 enable it; status 0 alone does not, although the single-row cancel
     * accepts it.
     */
    private void upDateStopView() {
        boolean isStopable = false;
        for (int i = 0; i < mOrderList.size(); i++) {
            if (mOrderList.get(i).getStatus() == 1) {
                isStopable = true;
            }
        }
        tvStop.setEnabled(isStopable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mConditionListSubscription);
        RxBus.getInstance().UnSubscribe(mCancleOrderResultSubscription);
    }

    public void onViewClicked() {

        // Collects the code of each status-1 order followed by a comma; for codes A and B the
        // dialog names A,B, and with none it names nothing.
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < mOrderList.size(); i++) {
            if (mOrderList.get(i).getStatus() == 1) {
                content.append(mOrderList.get(i).getCodeExch() + ",");
            }
        }

        final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        // Drop the trailing separator
        dialogFragment.setContent(String.format("确定停止: %s 的订单吗?",
                content.length() > 0 ? content.toString().substring(0, content.toString().length() - 1) : ""));
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // The orders are scanned again at confirm time, so the request follows the list as
                // it stands then, which can differ from the codes shown if a plan result arrived
                // in between.
                ArrayList<TbQuantCancelPlanOrderBody> list = new ArrayList<>();
                for (int i = 0; i < mOrderList.size(); i++) {
                    if (mOrderList.get(i).getStatus() == 1) {
                        TbQuantPlanBean planBean = mOrderList.get(i);
                        TbQuantCancelPlanOrderBody body = new TbQuantCancelPlanOrderBody(planBean.getIndex(), planBean.getStrategyId());
                        list.add(body);
                    }
                }
                // All status-1 orders go into one request.
                TBQuantMutualManager.getTBQuantInstance().cancelPlanOrder(list);
                dialogFragment.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh() {

        // Shows the spinner only when the manager holds at least one account. Nothing is requested
        // here, so the spinner stays until the next TbQuantPlanResult arrives.
        if (TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null &&
                TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() > 0) {
            swipeRefreshWidget.setRefreshing(true);
        }
    }
}
