/*
 * Shows a paged history of trade records as two side-by-side lists, a fixed name column and a
 * horizontally scrollable data column, both drawn from one shared list. initView builds both
 * adapters over that list, ties their vertical scrolling together and subscribes to
 * HistoryDealInfoResult events on the RxBus. Each successful result either replaces the list, when
 * its id differs, or appends a page. Stopping at the end of the data list asks the parent fragment
 * for the next page, and that reply arrives through the same subscription. Header clicks sort the
 * shared list in place and redraw both columns, while clearAllData empties it and forgets the
 * current id.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.HistoryDealDataAdapter;
import com.garriro.tbapp.adapter.HistoryDealNameAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.HistoryTradeBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.HistoryDealInfoResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.tft.TFTMonitorHistoryFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class MonitorHistoryDealFragment extends BaseContentFragment {

    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    TextView tvAccountName;
    private HistoryDealNameAdapter mNameAdapter;
    private HistoryDealDataAdapter mDataAdapter;
    private Subscription mDealSubscription;
    /**
     * One list instance is shared by both adapters, so any clear, addAll or sort shows in both
     * columns at once. It stays null until initView runs.
     */
    private List<HistoryTradeBean> mDealList;
    private long lastClickTime;

    public static MonitorHistoryDealFragment newInstance() {

        // The arguments bundle is left empty, so the fragment takes no parameters.
        Bundle args = new Bundle();

        MonitorHistoryDealFragment fragment = new MonitorHistoryDealFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private LinearLayoutManager layoutManager;
    /**
     * Last visible position in the data list, refreshed on every scroll event and read when
     * scrolling stops.
     */
    private int mLastVisibleItem;
    /**
     * Id of the record set now shown, where -1 means none, so the first result whose id differs
     * from -1 starts a fresh list.
     */
    private int mCurrentId = -1;
    /**
     * Page last requested: loadMore advances it, a failed load-more takes it back, and a change of
     * id resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * True when the last page held exactly 20 records.
     */
    private boolean hasMore;
    /**
     * Set only between a load-more request and its reply, so an error reply can tell a failed page
     * fetch from a failed first load.
     */
    private boolean mLoadingMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_history_deal_detail, container, false);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        tvAccountName = view.findViewById(R.id.tv_account_name);
        // Both header labels go to onViewClicked, which picks the sort key from the view id.
        view.findViewById(R.id.tv_contract_name).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_account_name).setOnClickListener(v -> onViewClicked(v));
        return view;
    }

    @Override
    protected void initView() {
        mDealList = new ArrayList<HistoryTradeBean>();
        mNameAdapter = new HistoryDealNameAdapter(mDealList);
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
                // Forwarding only while this list is dragged or flung stops an endless echo.
                // scrollBy leaves rvData idle, so rvData's own listener does not scroll this list
                // back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mDataAdapter = new HistoryDealDataAdapter(mDealList);
        // Double clicks on a data row are accepted but do nothing.
        mDataAdapter.setItemDoubleClickListener(new HistoryDealDataAdapter.ItemDoubleClickListener() {
            @Override
            public void onDoubleClicked(HistoryTradeBean dealBean) {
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mDealList.size()) {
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
        // Results of the parent's page requests arrive here until onDestroyView releases the
        // subscription.
        mDealSubscription = RxBus.getInstance().toObservable(HistoryDealInfoResult.class)
                .subscribe(result -> handlerTradeResult(result));
    }

    private void loadMore() {
        // The page number is advanced before asking the parent, a MonitorHistoryFragment or, for a
        // TFT PC, a TFTMonitorHistoryFragment. The reply comes back through the RxBus
        // subscription.
        if (hasMore) {
            mCurrentPage++;
            mLoadingMore = true;
            if (getParentFragment() instanceof TFTMonitorHistoryFragment) {
                ((TFTMonitorHistoryFragment) getParentFragment()).loadMoreDealOrderData(mCurrentPage);
            } else {
                ((MonitorHistoryFragment) getParentFragment()).loadMoreDealOrderData(mCurrentPage);
            }
        }
    }

    private void handlerTradeResult(HistoryDealInfoResult result) {
        // The adapter check drops results that arrive before initView has built the adapters. On
        // an error message the list is left unchanged, a failed load-more takes back its page, and
        // the error is only logged.
        if (TextUtils.isEmpty(result.getErrorMsg()) && mNameAdapter != null) {
            // A full page of 20 means more may follow. A page of 20 gives true, while 13 gives
            // false and blocks further load-more requests.
            hasMore = result.getTradeBean().getData().size() == 20;
            // A different id means a new record set, so the old rows are dropped and paging
            // restarts at 1. The same id means the next page, which is appended.
            if (mCurrentId != result.getTradeBean().getId()) {
                mDealList.clear();
                mCurrentId = result.getTradeBean().getId();
                mCurrentPage = 1;
            }
            mDealList.addAll(result.getTradeBean().getData());
            // Both adapters get the list again after the change, so the two columns stay row for
            // row in step.
            mNameAdapter.setDealData(mDealList);
            mDataAdapter.setDealData(mDealList, hasMore);
        } else {
            if (mLoadingMore) {
                mCurrentPage--;
            }
            Logger.i(">>>-=", "获取数据失败》" + result.getErrorMsg());
        }
        // Cleared after success and failure alike, so a later error is not counted as a failed
        // load-more.
        mLoadingMore = false;
    }

    public void clearAllData() {
        // Returns early when called before initView has created the list and adapters.
        if (mDealList == null) {
            return;
        }
        mDealList.clear();
        // The next result starts fresh at page 1, whatever its id.
        mCurrentId = -1;
        mNameAdapter.setDealData(mDealList);
        // Passes false, so the data adapter is told that nothing more is to be loaded.
        mDataAdapter.setDealData(mDealList, false);
    }

    private int sortType;

    /**
     * The account header sorts by trade id and the contract header by code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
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


    /**
     * Sorts the shared list ascending, using compareTo on the chosen key, then hands it to both
     * adapters so the rows line up. A sortType other than 0 or 1 keeps the order but still
     * redraws.
     */
    private void sortData(){
        switch (sortType){
            case 0:
                Collections.sort(mDealList, new Comparator<HistoryTradeBean>() {
                    @Override
                    public int compare(HistoryTradeBean o1, HistoryTradeBean o2) {
                        return o1.getTradeId().compareTo(o2.getTradeId());
                    }
                });

                break;
            case 1:
                Collections.sort(mDealList, new Comparator<HistoryTradeBean>() {
                    @Override
                    public int compare(HistoryTradeBean o1, HistoryTradeBean o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });

                break;
        }
        mNameAdapter.setDealData(mDealList);
        // Passes the current hasMore so sorting does not change the load-more state.
        mDataAdapter.setDealData(mDealList, hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops result handling once the view is gone, matching the subscription made in initView.
        RxBus.getInstance().UnSubscribe(mDealSubscription);
    }
}
