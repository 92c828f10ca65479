/*
 * Shows a paged history of order (entrust) records as a fixed name column beside a horizontally
 * scrollable data column, both drawn from one shared list. initView builds the two adapters over
 * that list, ties their vertical scrolling together and subscribes to HistoryEntrustInfoResult
 * events on the RxBus. Each successful result replaces the list when its id differs from the
 * current one, or appends it as the next page. Resting at the end of the data list asks the parent
 * fragment for another page, whose reply returns through the same subscription. Header clicks sort
 * the list in place, and clearAllData empties it and resets the current id.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.HistoryEntrustDataAdapter;
import com.garriro.tbapp.adapter.HistoryEntrustNameAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.HistoryOrderBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.HistoryEntrustInfoResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.tft.TFTMonitorHistoryFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class MonitorHistoryEntrustFragment extends BaseContentFragment {

    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    RecyclerView rvAccount;
    LinearLayout llAccountView;
    TextView tvAccountName;
    private HistoryEntrustNameAdapter mNameAdapter;
    private HistoryEntrustDataAdapter mDataAdapter;
    private Subscription mEntrustSubscription;
    /**
     * One list instance is shared by both adapters, so clearing, appending or sorting it shows in
     * both columns. It is null until initView runs.
     */
    private List<HistoryOrderBean> mOrderList;

    public static MonitorHistoryEntrustFragment newInstance() {

        // The arguments bundle is left empty, so the fragment takes no parameters.
        Bundle args = new Bundle();

        MonitorHistoryEntrustFragment fragment = new MonitorHistoryEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private LinearLayoutManager layoutManager;
    /**
     * Last visible position in the data list, refreshed on each scroll event and checked when
     * scrolling stops.
     */
    private int mLastVisibleItem;
    /**
     * Starts at 0, but the first result whose id differs from -1 sets it to 1 before any load-more
     * can run.
     */
    private int mCurrentPage;
    /**
     * True when the last page held exactly 20 records.
     */
    private boolean hasMore;
    /**
     * Id of the record set now shown, where -1 means none yet.
     */
    private int mCurrentId = -1;
    /**
     * True only between a load-more request and its reply, so an error can undo the page advance.
     */
    private boolean mLoadingMore;
    /**
     * Read only by sortData, which runs only after a header click has set it.
     */
    private int sortType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_history_entrust, container, false);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        rvAccount = view.findViewById(R.id.rv_account);
        llAccountView = view.findViewById(R.id.ll_account_view);
        tvAccountName = view.findViewById(R.id.tv_account_name);
        // Both header labels go to onViewClicked, which chooses the sort key.
        view.findViewById(R.id.tv_contract_name).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_account_name).setOnClickListener(v -> onViewClicked(v));
        return view;
    }

    @Override
    protected void initView() {
        mOrderList = new ArrayList<HistoryOrderBean>();
        mNameAdapter = new HistoryEntrustNameAdapter(mOrderList);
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
                // Forwarding only while this list is dragged or flung avoids an echo loop.
                // scrollBy leaves rvData idle, so its listener does not scroll this list back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mDataAdapter = new HistoryEntrustDataAdapter(mOrderList);
        // Double clicks on a data row are accepted but ignored.
        mDataAdapter.setItemDoubleClickListener(new HistoryEntrustDataAdapter.ItemDoubleClickListener() {
            @Override
            public void onDoubleClicked(HistoryOrderBean positionBean) {

            }
        });
        layoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //下拉到底部了，加载更多数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mOrderList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
                //可见数据
                mLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Page results from the parent's requests arrive here until onDestroyView releases the
        // subscription.
        mEntrustSubscription = RxBus.getInstance().toObservable(HistoryEntrustInfoResult.class)
                .subscribe(result -> handlerOrderResult(result));
    }

    private void loadMore() {
        // The page number is advanced before asking the parent, a MonitorHistoryFragment or, for a
        // TFT PC, a TFTMonitorHistoryFragment. The reply comes back through the RxBus
        // subscription.
        if (hasMore) {
            mCurrentPage++;
            mLoadingMore = true;
            if (getParentFragment() instanceof TFTMonitorHistoryFragment) {
                ((TFTMonitorHistoryFragment) getParentFragment()).loadMoreEntrustOrderData(mCurrentPage);
            } else {
                ((MonitorHistoryFragment) getParentFragment()).loadMoreEntrustOrderData(mCurrentPage);
            }
        }
    }

    private void handlerOrderResult(HistoryEntrustInfoResult result) {
        // Unlike the deal list, there is no adapter check here, so results must not arrive before
        // initView. On an error message the list is left unchanged, a failed load-more takes back
        // its page, and the error is only logged.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // A page of exactly 20 means more may follow: 20 records gives true, while 7 gives
            // false and stops further requests.
            hasMore = result.getOrderBean().getData().size() == 20;
            // A new id drops the old rows and restarts paging at 1; the same id means the next
            // page, which is appended.
            if (mCurrentId != result.getOrderBean().getId()) {
                mOrderList.clear();
                mCurrentId = result.getOrderBean().getId();
                mCurrentPage = 1;
            }
            mOrderList.addAll(result.getOrderBean().getData());
            // Both adapters get the updated list so their rows stay aligned.
            mNameAdapter.setTbQuantAccountData(mOrderList);
            mDataAdapter.setEntrustData(mOrderList, hasMore);
        } else {
            if (mLoadingMore) {
                mCurrentPage--;
            }
            Logger.e(">>>-=", "此时异常》" + result.getErrorMsg());
        }
        // Reset after success and failure alike, so only the reply to a load-more can take back a
        // page.
        mLoadingMore = false;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The account header sorts by trade id and the contract header by code.
            case R.id.tv_account_name:
                sortType = 0;
                sortData();
                break;
            case R.id.tv_contract_name:
                sortType = 1;
                sortData();
                break;
        }
    }

    public void clearAllData() {
        // Returns early when called before initView has built the list and adapters.
        if (mOrderList == null) {
            return;
        }
        mOrderList.clear();
        // The next result starts fresh at page 1, whatever its id.
        mCurrentId = -1;
        mNameAdapter.setTbQuantAccountData(mOrderList);
        // Passes false, so the data adapter is told there is nothing more to load.
        mDataAdapter.setEntrustData(mOrderList, false);
    }

    /**
     * Sorts the shared list ascending, using compareTo on the chosen key, then hands it to both
     * adapters. An unknown sortType keeps the order and still redraws.
     */
    private void sortData() {
        switch (sortType) {
            case 0:
                Collections.sort(mOrderList, new Comparator<HistoryOrderBean>() {
                    @Override
                    public int compare(HistoryOrderBean o1, HistoryOrderBean o2) {
                        return o1.getTradeId().compareTo(o2.getTradeId());
                    }
                });

                break;
            case 1:
                Collections.sort(mOrderList, new Comparator<HistoryOrderBean>() {
                    @Override
                    public int compare(HistoryOrderBean o1, HistoryOrderBean o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });

                break;
        }
        mNameAdapter.setTbQuantAccountData(mOrderList);
        // Passes the current hasMore so sorting keeps the load-more state.
        mDataAdapter.setEntrustData(mOrderList, hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends result handling once the view is destroyed, matching the subscription made in
        // initView.
        RxBus.getInstance().UnSubscribe(mEntrustSubscription);
    }
}
