/*
 * Shows the current account's orders in two side-by-side RecyclerViews, a name column and a data
 * column, built over the same list and kept in vertical step by passing scroll offsets between
 * them. initView subscribes to EntrustListResult events on RxBus, builds both adapters, wires the
 * cancel confirmation dialog to the name adapter and makes the first request through onRefresh.
 * Replies arrive through the bus in handlerEntrustListResult, which refills the shared list in
 * place and notifies both adapters. The bus subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbEntrustDataAdapter;
import com.garriro.tbapp.adapter.TbEntrustNameAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.EntrustListResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;

/**
 * 委托查询
 */
public class TbQuantConvenientChildDelegateFragment extends BaseContentFragment implements SwipeRefreshLayout.OnRefreshListener {

    ImageView imgEmpty;
    TextView tvEmpty;
    Button btnMore;
    LinearLayout llEmptyView;
    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    SwipeRefreshLayout swipeRefresh;

    /**
     * The single list handed to both adapters. After initView it is never reassigned, only cleared
     * and refilled, and both adapters are notified after each change.
     */
    private List<TbQuantOrderBean> mOrderList;
    private TbEntrustNameAdapter mNameAdapter;
    private TbEntrustDataAdapter mDataAdapter;
    /**
     * Kept so onDestroyView can hand it back to RxBus.
     */
    private Subscription mEntrustListSubscription;

    public TbQuantConvenientChildDelegateFragment() {
    }

    public static TbQuantConvenientChildDelegateFragment newInstance() {
        // The argument bundle stays empty because newInstance takes no parameters.
        Bundle args = new Bundle();
        TbQuantConvenientChildDelegateFragment fragment = new TbQuantConvenientChildDelegateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_convenient_child_delegate, container, false);
        // initView reads rvName, rvData, swipeRefresh, llEmptyView and tvEmpty, so these lookups
        // must have run before it.
        imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        btnMore = (Button) view.findViewById(R.id.btn_more);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        return view;
    }

    @Override
    protected void initView() {
        // The subscription is made before onRefresh sends the first request at the end of this
        // method, and every EntrustListResult posted to the bus while it is held goes to the
        // handler.
        mEntrustListSubscription = RxBus.getInstance()
                .toObservable(EntrustListResult.class)
                .subscribe(result -> handlerEntrustListResult(result));

        mOrderList = new ArrayList<>();
        mNameAdapter = new TbEntrustNameAdapter(mOrderList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets are forwarded only while this list is itself being dragged or flung. A
                // programmatic scrollBy leaves rvData's state idle, so rvData's own listener does
                // not echo the movement back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new TbEntrustDataAdapter(mOrderList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the same idle check in the other direction. It keeps the two columns
                // aligned no matter which one the user scrolls.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rvName != null) {
                    rvName.scrollBy(dx, dy);
                }
            }
        });

        // A dialog is shown for every tapped order. For example, status 4 gets the confirmation
        // text with the exchange code, while status 3 or 6 gets the "cannot cancel" text with the
        // status string.
        mNameAdapter.setCancelOrderListener(new TbEntrustNameAdapter.ICancelOrderListener() {
            @Override
            public void cancelOrder(TbQuantOrderBean orderBean) {
                String content;
                // 状态为 3 或不小于 5 的订单不能撤销
                if(orderBean.getStatus()==3||orderBean.getStatus()>=5){
                    content = String.format("该订单 %s 无法撤销！", orderBean.getStatusString());
                }else{
                    content = String.format("确定撤销：%s 的订单吗？", orderBean.getCodeExch());
                }

                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent(content);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The status check is repeated here, so confirming the "cannot cancel"
                        // dialog only dismisses it. Only an order whose status is below 5 and not
                        // 3 sends a request.
                        if(orderBean.getStatus()!=3&&orderBean.getStatus()<5){
                            ArrayList<TbQuantCancelNormalOrderBody> list = new ArrayList<>();
                            // The one-element cancel list identifies the order by its index, local
                            // order id and hash code.
                            TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(orderBean.getIndex(),orderBean.getLocalOrderId(),orderBean.getHashCode());
                            list.add(body);
                            TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(list);
                        }
                        // The dialog is dismissed whether or not a cancel request was sent.
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // The dialog is shown on this fragment's own FragmentManager, not on the child
                // manager.
                dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
            }
        });
        // The swipe gesture is disabled, so this class triggers a load only through the direct
        // onRefresh call below. The listener is still registered.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(this);
        onRefresh();
    }

    /**
     * The refresh indicator is stopped for both full and empty results. A null or empty body shows
     * the empty view with its text and empties the list.
     */
    private void handlerEntrustListResult(EntrustListResult result) {
        swipeRefresh.setRefreshing(false);
        if (null != result.getBody() && result.getBody().size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            // The list is cleared and then refilled in place rather than replaced, and both
            // adapters are notified afterwards.
            mOrderList.clear();
            mOrderList.addAll(result.getBody());
            mNameAdapter.notifyDataSetChanged();
            mDataAdapter.notifyDataSetChanged();
            HashSet<String> strings = new HashSet<>();
            for (int i = 0; i < mOrderList.size(); i++) {
                strings.add(mOrderList.get(i).getUserCode());
            }
        } else {
            // An empty result also empties the list, so orders from an earlier result do not stay
            // visible under the empty view.
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
            mOrderList.clear();
            mNameAdapter.notifyDataSetChanged();
            mDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, results posted once the view is gone should no longer reach
        // handlerEntrustListResult, which touches the view fields.
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }

    @Override
    public void onRefresh() {
        // A request is made only when the account list is non-null and non-empty. Otherwise
        // nothing is requested and the current rows stay as they are.
        if (TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null && TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() > 0) {
            TBQuantMutualManager.getTBQuantInstance().getOrderList();
        }
    }
}
