/*
 * Shows a group of option contracts as a quote table with three lists: a fixed name column
 * (rvName), a data column (rvData) that scrolls in step with it, and a header row of sortable
 * fields (rvType). initView builds the adapters, subscribes to RxBus for the group's member list
 * and for decoded tick batches, and asks for the members of the current group. When the members
 * arrive, placeholder ticks are seeded and quotes are requested page by page through mHandler.
 * After the last page, only the visible rows are polled, about every 2 seconds. optionInfoBeans
 * (row order), mOldData (ticks in the same order) and mNewData (tick cache by hash code) are
 * shared by sorting, clicks, diffs and the bottom action bar, which opens K-line, minute-line and
 * handicap screens for the selected row.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.OptionDataItemAdapter;
import com.garriro.tbapp.adapter.OptionNameItemAdapter;
import com.garriro.tbapp.adapter.OptionNatureItemAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.model.OptionTickDecodedManager;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.OptionDecodedTickList;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantTopSettingSelectDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.StockMarketBottomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Subscription;

/**
 * Implements ActivityTouchListener so the hosting activity can pass touch events to onTouchEvent,
 * which stops both lists scrolling when a second finger or a cross-list touch appears.
 */
public class MarketChildOptionFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    @BindView(R.id.rv_name)
    RecyclerView rvName;
    @BindView(R.id.scrollview_h)
    HorizontalScrollView scrollviewH;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.market_bottom_view)
    StockMarketBottomView marketBottomView;

    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;

    private TbAllCodeManager mManager;
    private ThirdLevelBean mThirdLevelBean;
    private OptionNameItemAdapter mNameAdapter;
    private OptionDataItemAdapter optionDataAdapter;
    private OptionNatureItemAdapter mNatureAdapter;
    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;
    /**
     * Gate for REFRESH_STOCK_MARKET polling. It is false while a list is moving or the fragment is
     * hidden, so requests are not sent mid-scroll.
     */
    private boolean mIsUpdate = true;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Visible row range recorded when a list last went idle. Both values at 0 are treated as
     * unmeasured, and getVisibleStockMarketData then uses the first 3 + LOAD_QUOTE_NUM rows.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Row order of contracts. The name and data adapters are given this same list instance, and it
     * is sorted in place, so its index must stay aligned with mOldData.
     */
    private List<FutureMemberBean> optionInfoBeans;
    private List<NatureBean> NatureBeans;
    /**
     * Used twice: as the row count above which a scroll-idle triggers an immediate refresh, and in
     * the default visible window of 3 + 15 = 18 rows.
     */
    public static final int LOAD_QUOTE_NUM = 15;
    private static final int LOAD_NEXT_PAGE_DATA = 1556;
    /**
     * Number of contracts asked for in each paged tick request during the initial load.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    private static final int REFRESH_ALL_DATA = 1467;
    private static final int GET_DATA_DELAY = 1524;
    private static final int REFRESH_STOCK_MARKET = 1375;
    /**
     * Index of the next page loadDataByPage will request. refreshAllData resets it to 0, and it is
     * incremented after each request.
     */
    private int pages;
    /**
     * Set only after every page has been requested and answered. Until then, sorting is refused
     * and visible-row polling is skipped.
     */
    private boolean loadAllFinish;
    private Subscription mOptionInfoListSubscription;
    private Subscription mTickSubscription;
    /**
     * Ticks in current row order, index-aligned with optionInfoBeans. This instance is handed to
     * the data adapter, so it is cleared and refilled rather than reassigned.
     */
    private List<TickBean> mOldData = new ArrayList<>();
    /**
     * Latest tick per contract, keyed by the contract hash code as a decimal string. Each incoming
     * batch overwrites entries, and lookups by row rebuild mOldData after a sort or refresh.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();
    /**
     * Index of the selected row in both lists, or -1 when nothing is selected. The bottom action
     * bar reads it.
     */
    private int mSelectedPosition = -1;
    /**
     * Header field that currently drives the sort, or null when rows are in name order.
     */
    private NatureBean mSelectedSortBean;

    /**
     * Creates the fragment with an empty argument bundle. The group to show is taken from the
     * parent fragment, not from arguments.
     */
    public static MarketChildOptionFragment newInstance() {
        Bundle args = new Bundle();
        MarketChildOptionFragment fragment = new MarketChildOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        mManager = TbAllCodeManager.getInstance();
        return inflater.inflate(R.layout.fragment_market_child_option, container, false);
    }

    @Override
    protected void initView() {
        // The parent must be a TBMarketGroupFragment, or the cast throws. Its current group bean
        // may still be null at this point.
        mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        // setData runs before the subscriptions, so the adapters exist by the time
        // handlerOptionInfoResult or handlerTickResult calls into them.
        setData();
        mTickSubscription = RxBus.getInstance().toObservable(OptionDecodedTickList.class).subscribe(this::handlerTickResult);
        mOptionInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(this::handlerOptionInfoResult);
        if (mThirdLevelBean != null) {
            // Requests the group's members; the reply comes back over RxBus to
            // handlerOptionInfoResult.
            mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
        } else {
            // parent group not ready yet, retry later
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(false);
    }

    /**
     * Builds or rebuilds all three adapters and their scroll wiring. natureTopManager calls it
     * again after a field-group change. optionInfoBeans is created only once, so the row data
     * survives a rebuild, while NatureBeans is cleared and refilled from TBNatureDataManager.
     */
    public void setData() {
        if (optionInfoBeans == null) {
            optionInfoBeans = new ArrayList<>();
        }
        if (NatureBeans == null) {
            NatureBeans = new ArrayList<>();
        } else {
            NatureBeans.clear();
        }

        // Refreshes the manager's option field data before copying its list, so a group chosen in
        // natureTopManager shows up in the header and data columns.
        TBNatureDataManager.getInstance().refreshOptionData();
        NatureBeans.addAll(TBNatureDataManager.getInstance().getOptionNatureList());
        mNameAdapter = new OptionNameItemAdapter(optionInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // setData can run more than once. Clearing old listeners first keeps each scroll from
        // being mirrored once per earlier call.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // On idle, polling resumes and the visible range is recorded. An immediate
                    // refresh is queued only when the list has more than LOAD_QUOTE_NUM rows;
                    // shorter lists rely on the 2-second poll started in handlerTickResult.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsUpdate = true;
                        try {
                            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                            lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                            if (optionInfoBeans.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        break;
                    // In the name list only settling pauses updates. Dragging leaves mIsUpdate as
                    // it was, unlike the data list below, where both states pause it.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsUpdate = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only motion from a list in a non-idle state is copied. The list moved by
                // scrollBy stays idle, so its own listener does not copy the offset back, and the
                // two lists do not drive each other.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Name-row taps and data-row taps both go to doItemClicked with the row index, so the two
        // columns act as one row.
        mNameAdapter.setItemClickedListener(new OptionNameItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean futureMemberBean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean futureMemberBean, int position) {
            }
        });

        // Horizontal header row of sortable fields, built from the same NatureBeans the data
        // adapter uses for its columns.
        mNatureAdapter = new OptionNatureItemAdapter(_mActivity, NatureBeans);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);

        mNatureAdapter.setItemClickedListener(new OptionNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean natureBean, int position) {
                // A header tap passes the tapped field and its position to sortData, which cycles
                // the sort direction.
                sortData(natureBean, position);
            }
        });
        // The data adapter receives the live NatureBeans, mOldData and optionInfoBeans lists, so
        // in-place changes to them show once the adapter is notified or given data.
        optionDataAdapter = new OptionDataItemAdapter(NatureBeans, mOldData, optionInfoBeans);
        rvData.setAdapter(optionDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsUpdate = true;
                        try {
                            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                            lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                            if (optionInfoBeans.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsUpdate = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        optionDataAdapter.setItemClickedListener(new OptionDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean tickBean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(TickBean tickBean, int position) {
            }
        });
    }

    /**
     * Switches to another group. Before onCreateView, mManager is null and the bean is only
     * stored. Otherwise it requests the new members and clears the sort indicators and the bottom
     * bar; rows are replaced when the member result arrives.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        mThirdLevelBean = bean;
        if (mManager == null) {
            return;
        }
        mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
        resetNatureView();
    }

    /**
     * Resumes polling as soon as the fragment becomes visible. The request still waits for
     * loadAllFinish inside the handler.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsUpdate = true;
        mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
    }

    /**
     * Stops polling while hidden. Only pending refresh messages are removed; queued page loads or
     * retries stay.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsUpdate = false;
        mHandler.removeMessages(REFRESH_STOCK_MARKET);
    }

    /**
     * Central dispatcher for paging, full reloads, visible-row polling and the group retry. All of
     * them run on the thread whose Looper the no-argument Handler bound to when the fragment was
     * created.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_STOCK_MARKET:
                    // A visible-row request goes out only when polling is allowed and the paged
                    // load has finished.
                    if (mIsUpdate) {
                        if (loadAllFinish) {
                            getVisibleStockMarketData();
                        }
                    }
                    break;
                // handlerTickResult sends this after each paged reply, so pages are requested one
                // at a time, each after the previous reply.
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                case GET_DATA_DELAY:
                    // Retry path: reads the parent's group again and reschedules itself every
                    // second until it is available.
                    mThirdLevelBean = ((TBMarketGroupFragment) (getParentFragment())).getCurrentThirdBean();
                    if (mThirdLevelBean != null) {
                        mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
                    } else {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
            }
        }
    };


    /**
     * Merges every tick of the batch into mNewData, replacing older ticks for the same key. A
     * paged batch only moves the load on to the next page. A non-paged batch is a visible-row
     * refresh: it rebuilds the row ticks in current order, diffs them against mOldData and
     * schedules the next poll.
     */
    private void handlerTickResult(OptionDecodedTickList result) {
        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            mNewData.put(result.getTicks().get(i).getHashCode() + "", result.getTicks().get(i));
        }

        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
        } else {
            // Builds the new tick list in mOldData's order by looking up each row's key in the
            // updated cache, so rows keep their place while their values change.
            List<TickBean> newData = new ArrayList<>();
            int oldSize = mOldData.size();
            for (int i = 0; i < oldSize; i++) {
                newData.add(mNewData.get(mOldData.get(i).getHashCode() + ""));
            }
            // Puts the selection flag back on the selected row, since its tick object may have
            // been replaced by a fresh one from this batch.
            if (mSelectedPosition != -1) {
                newData.get(mSelectedPosition).setSelected(true);
            }
            // Move detection is off because row order is unchanged here. Only rows whose contents
            // differ get change notifications.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(mOldData, newData), false);
            diffResult.dispatchUpdatesTo(optionDataAdapter);
            optionDataAdapter.setData(newData, optionInfoBeans, false);
            // Refills the existing mOldData instance instead of reassigning it, because the
            // adapter and later lookups hold this list.
            mOldData.clear();
            mOldData.addAll(newData);
            // Clears every pending message and callback, including page loads and group retries,
            // then posts one refresh 2000 ms later. Only one poll is ever pending, and each reply
            // schedules the next.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
                }
            }, 2000);
        }
    }

    /**
     * Requests ticks for the rows in the recorded visible range. Example: with 40 rows and no
     * scroll yet, the window becomes 0..18, 19 codes are sent and the name list is subList(0, 19).
     * With 10 rows the window is 0..10; index 10 is skipped and subList ends at 10.
     */
    private void getVisibleStockMarketData() {
        if (optionInfoBeans.size() == 0) {
            return;
        }
        // Both positions at 0 are taken as "never measured" and replaced by a default window
        // capped at the list size.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = optionInfoBeans.size() <= (3 + LOAD_QUOTE_NUM) ? optionInfoBeans.size() : (3 + LOAD_QUOTE_NUM);
        }
        List<Long> codes = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < optionInfoBeans.size()) {
                codes.add(optionInfoBeans.get(i).getHashCode());
            }
        }
        // Requires the last visible index not to exceed the list size. The subList end is clamped
        // to the size, because lastVisibleItemPosition + 1 may be one past the end.
        if (codes.size() > 0 && optionInfoBeans.size() >= lastVisibleItemPosition) {
            // Hands the decoded-tick manager the contracts of this window, in row order, before
            // sending the codes of the same rows.
            OptionTickDecodedManager.getTickDecodedInstance().setNameList(optionInfoBeans.subList(firstVisibleItemPosition, optionInfoBeans.size() <= (lastVisibleItemPosition + 1) ? optionInfoBeans.size() : lastVisibleItemPosition + 1));
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryFutures");
            // Unlike loadDataByPage, these params carry no "page" entry.
            MsgDispatcher.dispatchMessage(518, params);
        }
    }

    /**
     * Sorts rows by a header field once loading is complete; before that it only shows a toast.
     * Direction cycle: a first sort or a new field starts at 2 (descending), and tapping the same
     * field again toggles between 1 and 2. Example: tap last price → 2, tap again → 1, tap change
     * amount → change amount 2 and every other field 0.
     */
    private void sortData(NatureBean bean, int position) {
        if (!loadAllFinish) {
            TBToast.show("\u6570\u636e\u52a0\u8f7d\u672a\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }

        if (mSelectedSortBean == null) {
            bean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(position);
        } else if (mSelectedSortBean.getIndex() == bean.getIndex()) {
            if (bean.getUpDown() == 1) {
                bean.setUpDown(2);
            } else {
                bean.setUpDown(1);
            }
            mNatureAdapter.notifyItemChanged(position);
        } else {
            // Switching fields resets every other header to 0, so only one indicator shows a
            // direction, then redraws the whole header.
            for (int i = 0; i < NatureBeans.size(); i++) {
                if (NatureBeans.get(i).getIndex() == bean.getIndex()) {
                    NatureBeans.get(i).setUpDown(2);
                } else {
                    NatureBeans.get(i).setUpDown(0);
                }
            }
            mNatureAdapter.setData(NatureBeans);
        }
        // Keeps the object whose direction was just set, so the next tap compares by index against
        // it.
        mSelectedSortBean = bean;
        // The name header is recoloured and relabelled; while a sort is active, onViewClicked
        // treats it as the cancel-sort button.
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("\u53d6\u6d88\u6392\u5e8f");
        // Sorts optionInfoBeans in place, then rebuilds mOldData from the tick cache in the new
        // order. This keeps both adapters index-aligned.
        sortListData(mSelectedSortBean.getUpDown());
        mNameAdapter.setData(optionInfoBeans);
        mOldData.clear();
        int size = optionInfoBeans.size();
        for (int i = 0; i < size; i++) {
            mOldData.add(mNewData.get(optionInfoBeans.get(i).getHashCode() + ""));
        }
        optionDataAdapter.setData(mOldData, optionInfoBeans, true);
        // Requests quotes right away for the recorded visible range, which now holds different
        // contracts after the reorder.
        getVisibleStockMarketData();
    }

    /**
     * Sorts optionInfoBeans in place on the tick each FutureMemberBean carries (getTickBean), not
     * on mNewData. Direction 1 is ascending, with rows lacking a tick first; any other value is
     * descending, with those rows last. Only codes 2, 3, 4, 7 and 8 reorder; other codes leave the
     * list as it is. Collections.sort is stable, so ties keep their previous relative order.
     */
    private void sortListData(int upDown) {
        int sortCode = mSelectedSortBean.getCode();
        // 1 sorts ascending, anything else descending
        if (upDown == 1) {
            switch (sortCode) {
                case 2: // last price
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return 1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 3: // change amount
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // Change amount is last minus previous close. Example: last 12.5 and
                            // previous close 12.0 give 0.5.
                            double codeResult = o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice();
                            double userInfoResult = o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice();

                            if (codeResult > userInfoResult) {
                                return 1;
                            } else if (codeResult == userInfoResult) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 4: // change ratio
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // In ascending ratio order, a zero last price is placed before the
                            // other row before any ratio is computed.
                            if (o1.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            // Change ratio is (last − preClose) / preClose. Example: last 12.5 and
                            // preClose 10 give 0.25, which sorts after 0.1.
                            if ((o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice() >
                                    (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice()) {
                                return 1;
                            } else if ((o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice() ==
                                    (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 7: // total volume
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTotalVol() > o2.getTickBean().getTotalVol()) {
                                return 1;
                            } else if (o1.getTickBean().getTotalVol() == o2.getTickBean().getTotalVol()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 8: // turnover
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // Turnover compares with > and < and falls back to 0 for equal values;
                            // the result matches the other comparators.
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
            }
        } else {
            switch (sortCode) {
                case 2: // last price
                    // Descending comparators mirror the ascending ones with the signs flipped:
                    // larger values come first and rows with no tick sink to the end.
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return -1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 3: // change amount
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            double codeResult = o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice();
                            double userInfoResult = o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice();

                            if (codeResult > userInfoResult) {
                                return -1;
                            } else if (codeResult == userInfoResult) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 4: // change ratio
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            // Descending ratio order compares the ratios directly, with no
                            // separate zero-last-price step.
                            if ((o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice() >
                                    (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice()) {
                                return -1;
                            } else if ((o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice() ==
                                    (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 7: // total volume
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getTotalVol() > o2.getTickBean().getTotalVol()) {
                                return -1;
                            } else if (o1.getTickBean().getTotalVol() == o2.getTickBean().getTotalVol()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 8: // turnover
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Requests the page at index pages, covering rows [pages*100, min(pages*100+100, size)).
     * Example with 250 rows: page 0 covers 0–99; page 1 covers 100–199 and first redraws the
     * table; page 2 covers 200–249; call 3 starts at 300 ≥ 250, redraws, sets loadAllFinish and
     * starts visible polling. An empty list finishes on the first call.
     */
    private void loadDataByPage() {
        List<Long> codes = new ArrayList<>();
        int size = optionInfoBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;

        // Reached on the call after the last page's reply, when every row has been requested.
        if (startIndex >= size) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            return;
        }
        // When pages is 1, the first page's reply has arrived, so the table is drawn once early
        // instead of waiting for every page.
        if (pages == 1) {
            updateList();
        }
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < optionInfoBeans.size()) {
                codes.add(optionInfoBeans.get(i).getHashCode());
            }
        }
        if (codes.size() > 0) {
            // Gives the decoded-tick manager this page's contracts in row order. The "page" key in
            // the params sets this request apart from the visible-row request.
            OptionTickDecodedManager.getTickDecodedInstance().setNameList(optionInfoBeans.subList(startIndex, endIndex));
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryFutures");
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(518, params);
        }
        // Advances only after sending. The next call comes when handlerTickResult sees a paged
        // reply.
        pages++;
    }

    /**
     * Restarts the paged load from page 0 and blocks sorting and polling until it completes.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Accepts only a reply with no error message that belongs to the group currently shown, so
     * late replies for a previous group are dropped and logged.
     */
    private void handlerOptionInfoResult(FutureGroupMemberResult result) {
        if (TextUtils.isEmpty(result.getErrMsg()) && mThirdLevelBean != null && result.getGroupCode().equals(mThirdLevelBean.getCode())) {
            if (result.getData() != null) {
                optionInfoBeans.clear();
                // Copies the members into the existing list so every adapter holding it sees the
                // new rows. If data is null, the previous rows stay and are re-seeded below.
                optionInfoBeans.addAll((List) result.getData());
                mNameAdapter.setData(optionInfoBeans);
            }
            int size = optionInfoBeans.size();
            mOldData.clear();
            // Seeds a placeholder tick per contract in both mOldData and mNewData, so every row
            // has a tick and key lookups find an entry before quotes arrive. Any cached tick under
            // the same key is overwritten.
            for (int i = 0; i < size; i++) {
                TickBean tickBean = new TickBean(optionInfoBeans.get(i).getHashCode());
                mOldData.add(tickBean);
                mNewData.put(String.valueOf(optionInfoBeans.get(i).getHashCode()), tickBean);
            }
            optionDataAdapter.setData(mOldData, optionInfoBeans, true);
            // Starts the paged quote load for the new rows.
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        } else {
            Logger.i(">>>-=", "data_error 8");
        }
    }

    /**
     * Gives the data adapter a fresh list of the latest cached ticks in row order. mOldData itself
     * is left unchanged here.
     */
    private void updateList() {
        int size = optionInfoBeans.size();
        List<TickBean> newData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            newData.add(mNewData.get(optionInfoBeans.get(i).getHashCode() + ""));
        }
        optionDataAdapter.setData(newData, optionInfoBeans, true);
    }

    /**
     * While a row is selected, any row tap only clears the selection. Otherwise, if the tapped row
     * has a tick, it opens the landscape K-line screen with every contract of the group and the
     * tapped contract's code.
     */
    private void doItemClicked(int position) {
        if (mSelectedPosition != -1) {
            resetNoSelectedView();
        } else {
            TickBean bean = mOldData.get(position);
            if (bean != null) {
                ArrayList<MarketCodeBean> list = new ArrayList<>();
                int stocks = optionInfoBeans.size();
                for (int i = 0; i < stocks; i++) {
                    list.add(new MarketCodeBean(optionInfoBeans.get(i).getHashCode() + "", optionInfoBeans.get(i).getNameDes(), optionInfoBeans.get(i).getName()));
                }
                KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, list, bean.getHashCode() + "", false, false);
            }
        }
    }

    /**
     * Moves the selection flag from the previous row to position in both the tick list and the
     * member list, notifies both adapters for each row, and shows the bottom action bar.
     */
    private void doItemLongClicked(int position) {
        if (mSelectedPosition != -1) {
            mOldData.get(mSelectedPosition).setSelected(false);
            optionDataAdapter.notifyItemChanged(mSelectedPosition);
            optionInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        mSelectedPosition = position;
        mOldData.get(position).setSelected(true);
        optionDataAdapter.notifyItemChanged(position);
        optionInfoBeans.get(position).setSelected(true);
        mNameAdapter.notifyItemChanged(position);
        hideMarkBottomView(false);
    }

    private void hideMarkBottomView(boolean hide) {
        if (marketBottomView != null) {
            marketBottomView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Requires mSelectedPosition to be a valid row: with -1 the list access throws. It clears both
     * row flags, hides the bottom bar and resets the index.
     */
    private void resetNoSelectedView() {
        mOldData.get(mSelectedPosition).setSelected(false);
        optionDataAdapter.notifyItemChanged(mSelectedPosition);
        optionInfoBeans.get(mSelectedPosition).setSelected(false);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(true);
        mSelectedPosition = -1;
    }

    /**
     * Looks up the selected row's member by hash code and returns quietly if none is found. It
     * then opens the add-to-group dialog for that contract; choosing a new group chains to the
     * create-group dialog with the same contracts.
     */
    private void addToOptionalGroup() {
        FutureMemberBean codeBean = TbAllCodeManager.getInstance()
                .getFutureMemberByHashCode(optionInfoBeans.get(mSelectedPosition).getHashCode() + "");
        if (codeBean == null) {
            return;
        }
        List<ContractBean> beans = new ArrayList<>();
        beans.add(TBPlateGroupManager.getInstance().getContractById(codeBean.getHashCode()));
        dialogFragment = AddOptionalDialogFragment.newListInstance(beans, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String groupName, String groupCode, boolean isNewMove) {
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    /**
     * Bottom-bar actions all act on the row at mSelectedPosition. Navigation goes through start on
     * the LandscapeMarketMainFragment that is the parent of the TBMarketGroupFragment parent.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        @Override
        public void plateClicked() {

        }

        @Override
        public void handicapDetailClicked() {
            // Opens the handicap screen for the selected contract alone, then clears the
            // selection. There is no check that a row is selected.
            ArrayList<MarketCodeBean> hasCodes = new ArrayList<>();
            hasCodes.add(new MarketCodeBean(optionInfoBeans.get(mSelectedPosition).getHashCode() + "",
                    optionInfoBeans.get(mSelectedPosition).getNameDes(), optionInfoBeans.get(mSelectedPosition).getName()));
            ((LandscapeMarketMainFragment) ((((TBMarketGroupFragment) getParentFragment())).getParentFragment()))
                    .start(HandicapFragment.newInstance(hasCodes));
            resetNoSelectedView();
        }

        @Override
        public void kLineClicked(boolean isSupportRun) {
            // When isSupportRun is true, it passes the selected member, or an empty list if none
            // is selected, to setPatterRunMembers. Otherwise it opens MarketLineFragment with
            // false for the selected contract within the full group list.
            if (isSupportRun) {
                ArrayList<FutureMemberBean> selectedNameList = new ArrayList<>();
                if (mSelectedPosition >= 0) {
                    selectedNameList.add((optionInfoBeans.get(mSelectedPosition)));
                }
                ((LandscapeMarketMainFragment) ((((TBMarketGroupFragment) getParentFragment())).getParentFragment())).setPatterRunMembers(selectedNameList);
            } else {
                if (mSelectedPosition < 0) {
                    return;
                }
                TickBean bean = mOldData.get(mSelectedPosition);
                if (bean != null) {
                    List<MarketCodeBean> list = new ArrayList<>();
                    int stocks = optionInfoBeans.size();
                    for (int i = 0; i < stocks; i++) {
                        list.add(new MarketCodeBean(optionInfoBeans.get(i).getHashCode() + "", optionInfoBeans.get(i).getNameDes(), optionInfoBeans.get(i).getName()));
                    }
                    ((LandscapeMarketMainFragment) ((((TBMarketGroupFragment) getParentFragment())).getParentFragment()))
                            .start(MarketLineFragment.newInstance((ArrayList<MarketCodeBean>) list, bean.getHashCode() + "", false, ""));
                }
            }
            // Both branches end by clearing any selection, so the bottom bar closes after the
            // action.
            if (mSelectedPosition != -1) {
                resetNoSelectedView();
            }
        }

        // Same path as the K-line branch, but MarketLineFragment.newInstance receives true. It
        // does nothing when no row is selected.
        @Override
        public void minuteLineClicked() {
            if (mSelectedPosition < 0) {
                return;
            }
            TickBean bean = mOldData.get(mSelectedPosition);
            if (bean != null) {
                List<MarketCodeBean> list = new ArrayList<>();
                int stocks = optionInfoBeans.size();
                for (int i = 0; i < stocks; i++) {
                    list.add(new MarketCodeBean(optionInfoBeans.get(i).getHashCode() + "", optionInfoBeans.get(i).getNameDes(), optionInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketMainFragment) ((((TBMarketGroupFragment) getParentFragment())).getParentFragment()))
                        .start(MarketLineFragment.newInstance((ArrayList<MarketCodeBean>) list, bean.getHashCode() + "", true, ""));
            }
            resetNoSelectedView();
        }

        @Override
        public void tradeClicked() {
            if (mSelectedPosition < 0) {
                return;
            }
            // Trading is not offered for these contracts; a selected row only triggers a toast.
            TBToast.show("\u6682\u4e0d\u652f\u6301\u671f\u6743\u4ea4\u6613");
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }

    };

    /**
     * The name header is a toggle. With a sort active, it clears every direction indicator,
     * restores ascending order by getName (String.compareTo, code-unit order), rebuilds mOldData
     * in that order and drops the sort field. With no sort active, it opens the field-group
     * picker.
     */
    @OnClick(R.id.rl_group_name)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_group_name) {
            if (mSelectedSortBean != null) {
                tvContractName.setText("\u540d\u79f0");
                rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
                for (int i = 0; i < NatureBeans.size(); i++) {
                    NatureBeans.get(i).setUpDown(0);
                }
                mNatureAdapter.setData(NatureBeans);
                Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                mNameAdapter.setData(optionInfoBeans);
                mOldData.clear();
                int size = optionInfoBeans.size();
                for (int i = 0; i < size; i++) {
                    mOldData.add(mNewData.get(optionInfoBeans.get(i).getHashCode() + ""));
                }
                optionDataAdapter.setData(mOldData, optionInfoBeans, true);
                mSelectedSortBean = null;
            } else {
                natureTopManager();
            }
        }
    }

    /**
     * Clears the sort indicators and hides the bottom bar without reordering rows. Used on a group
     * switch, where the incoming member list replaces the rows anyway.
     */
    private void resetNatureView() {
        if (mSelectedSortBean != null) {
            tvContractName.setText("\u540d\u79f0");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);
            mSelectedSortBean = null;
        }
        hideMarkBottomView(true);
    }

    /**
     * Offers the field groups of type 3 with the last choice from the "natureOption" preference
     * preselected. Submitting an empty name, or the name read when the dialog opened, changes
     * nothing. Any other choice is stored through setSelectGroupName and the table is rebuilt with
     * setData.
     */
    private void natureTopManager() {
        List<NatureTableBean> types = TBNatureDataManager.getInstance().getNatureNatureNameByType(3);
        String lastType = SharedPreferenceHelper.getString("natureOption");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(types, lastType);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean bean) {
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(bean.getName())) {
                    return;
                }
                if (bean.getName().equals(lastType)) {
                    return;
                }
                TBNatureDataManager.getInstance().setSelectGroupName(3, bean.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }

            @Override
            public void onClickedSetting() {
                dialogFragment.dismiss();
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 3);
            }
        });
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Returns true and stops both lists when two or more pointers are down, or when a touch lands
     * on one list while the other is still scrolling. That keeps a fling in one list from carrying
     * the other along. Returns false otherwise.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (touchEventInView(rvData, ev.getX(), ev.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }
        if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (touchEventInView(rvName, ev.getX(), ev.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }
        return false;
    }

    /**
     * Hit test against the view's on-screen rectangle, edges included. Example: a 300×500 view at
     * screen (0, 200) matches x 0–300 and y 200–700. A null view never matches.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    /**
     * Drops every pending message so no handler work touches the destroyed views. The member list
     * outlives the view, so its selection flag is cleared. The touch listener and both RxBus
     * subscriptions are then released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (mSelectedPosition != -1) {
            optionInfoBeans.get(mSelectedPosition).setSelected(false);
            mSelectedPosition = -1;
        }
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        RxBus.getInstance().UnSubscribe(mOptionInfoListSubscription, mTickSubscription);
    }
}
