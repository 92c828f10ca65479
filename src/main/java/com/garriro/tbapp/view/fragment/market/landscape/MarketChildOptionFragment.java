/*
 * Shows a list of option contracts as two RecyclerViews kept in step, a fixed name column and a
 * horizontally scrollable data grid whose columns come from the option nature list, and keeps
 * their quotes current. Tick requests go out through MsgDispatcher. Tick lists that arrive as
 * OptionDecodedTickList on RxBus are cached by contract hash code in mNewData, and mOldData is
 * rebuilt from that cache in the order of optionInfoBeans, so a row index points at the same
 * contract in both lists. When REFRESH_ALL_DATA is handled, a full load runs in pages of 100
 * through the Handler loop (refreshAllData, loadDataByPage, paged tick result, next page) and sets
 * loadAllFinish at the end. After that, the visible rows are requested again two seconds after
 * each non-paged result, as long as scrolling is idle and the fragment is visible. Header taps
 * sort optionInfoBeans by a column, and the name header either cancels the sort or opens a picker
 * for the column set.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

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

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.OptionDataItemAdapter;
import com.garriro.tbapp.adapter.OptionNameItemAdapter;
import com.garriro.tbapp.adapter.OptionNatureItemAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.OptionDecodedTickList;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantTopSettingSelectDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.HandicapFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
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
 * Also an ActivityTouchListener: the host activity hands raw touch events to onTouchEvent, which
 * uses them to stop both lists when a touch should end a running scroll.
 */
public class MarketChildOptionFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {
    TextView tvContractName;
    RelativeLayout rlGroupName;

    RecyclerView rvName;
    RecyclerView rvType;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    StockMarketBottomView marketBottomView;
    private TBPlateGroupManager mManager;
    private OptionDataItemAdapter optionDataAdapter;
    private OptionNameItemAdapter mNameAdapter;
    private OptionNatureItemAdapter mNatureAdapter;
    /**
     * Gate for quote refreshes. It is false while a list is settling (or while the data list is
     * being dragged) and while the fragment is invisible, so REFRESH_STOCK_MARKET does nothing in
     * those states.
     */
    private boolean mIsUpdate = true;
    private LinearLayoutManager dataLayoutManager;
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Ticks in display order. Index i belongs to optionInfoBeans index i. An entry is null when
     * mNewData has no tick yet for that contract.
     */
    private List<TickBean> mOldData = new ArrayList<>();
    /**
     * Latest tick per contract, keyed by the hash code written as a decimal string. A newer tick
     * for the same key replaces the older one, so the map only grows when new contracts arrive.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();
    /**
     * Handler message ids. Only their being distinct matters to the switch in mHandler.
     */
    private static final int GET_DATA_DELAY = 0x5f4;
    private static final int REFRESH_STOCK_MARKET = 0x55f;
    private static final int REFRESH_ALL_DATA = 0X5bb;
    /**
     * Inclusive range of visible rows, taken whenever either list comes to rest. The pair 0 and 0
     * counts as "not measured yet" in getVisibleStockMarketData.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Selected row index into both mOldData and optionInfoBeans, or -1 when no row is selected.
     */
    private int mSelectedPosition = -1;
    /**
     * Column the rows are currently sorted by. Null means the rows are in name order.
     */
    private NatureBean mSelectedSortBean;
    private Subscription mTickSubscription, mOptionInfoListSubscription;
    /**
     * Scroll-idle refreshes are only requested when there are more than this many contracts. With
     * 15 rows, none is sent; with 16, one is.
     */
    public static final int LOAD_QUOTE_NUM = 15;
    /**
     * Number of contracts per paged tick request.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Index of the next page loadDataByPage will request. refreshAllData resets it to 0.
     */
    private int pages;
    /**
     * Set once paging has passed the last contract. Sorting and visible-range refreshes both wait
     * for it.
     */
    private boolean loadAllFinish;
    private static final int LOAD_NEXT_PAGE_DATA = 0X614;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Contracts in display order. Sorting reorders this list in place, and setData keeps the same
     * instance once it exists.
     */
    private List<FutureMemberBean> optionInfoBeans;
    /**
     * Column definitions. In sortListData an upDown of 1 sorts ascending and any other value sorts
     * descending. 0 is written to every column when no sort is shown.
     */
    private List<NatureBean> NatureBeans;
    private LinearLayoutManager nameLayoutManager;


    /**
     * Builds the fragment with an empty arguments bundle.
     */
    public static MarketChildOptionFragment newInstance() {
        Bundle args = new Bundle();
        MarketChildOptionFragment fragment = new MarketChildOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers the touch listener before inflating, so onTouchEvent starts receiving events.
     * onDestroyView unregisters it. The name header's click goes to onViewClicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        mManager = TBPlateGroupManager.getInstance();
        View view = inflater.inflate(R.layout.fragment_market_child_option, container, false);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvType = view.findViewById(R.id.rv_type);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        marketBottomView = view.findViewById(R.id.market_bottom_view);
        view.findViewById(R.id.rl_group_name).setOnClickListener(this::onViewClicked);
        return view;
    }

    /**
     * The parent must be a TBMarketGroupFragment, because of the cast. The adapters are built
     * before the RxBus subscriptions, so an early tick result finds them in place.
     */
    @Override
    protected void initView() {
        mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        setData();
        mTickSubscription = RxBus.getInstance().toObservable(OptionDecodedTickList.class).subscribe(result -> {
            this.handlerTickResult(result);
        });
        mOptionInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(result -> {
            this.handlerOptionInfoResult(result);
        });
        // If the parent has no third-level bean yet, GET_DATA_DELAY asks again every 1000 ms until
        // it returns one.
        if (mThirdLevelBean == null) {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }
        marketBottomView.setMarketManagerListener(listener);
        // The bottom action bar is wired to listener, with pattern run turned off.
        marketBottomView.supportPatterRun(false);
    }


    /**
     * Rebuilds all three adapters and their scroll and click listeners. It runs from initView and
     * again after a new column set is picked. The option nature list is refreshed in
     * TBNatureDataManager before NatureBeans is refilled, so the header and the grid use the new
     * columns.
     */
    public void setData() {
        // optionInfoBeans is created only on the first call. Later calls hand the same list, with
        // its loaded contracts, to the new adapters.
        if (optionInfoBeans == null) {
            optionInfoBeans = new ArrayList<>();
        }
        if (NatureBeans == null) {
            NatureBeans = new ArrayList<>();
        } else {
            NatureBeans.clear();
        }
        TBNatureDataManager.getInstance().refreshOptionData();
        NatureBeans.addAll(TBNatureDataManager.getInstance().getOptionNatureList());
        mNameAdapter = new OptionNameItemAdapter(optionInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // Clearing the listeners first means repeated setData calls do not stack up extra mirror
        // listeners on the same RecyclerView.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Unlike the data list's listener, DRAGGING is not handled here, so mIsUpdate
                // keeps its value while the name list is only being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsUpdate = true;
                        try {
                            // The cast holds because a LinearLayoutManager was set just above. The
                            // visible range is stored for the next getVisibleStockMarketData call.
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
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsUpdate = false;
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only scrolls that this list is driving itself are forwarded. The list moved by
                // scrollBy stays idle, so its own onScrolled does not send the movement back here.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Tapping a name row is handled the same way as tapping the matching data row.
        mNameAdapter.setItemClickedListener(new OptionNameItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {
            }
        });
        // The column header is a horizontal list of NatureBeans. Tapping a column sorts the rows
        // by it.
        mNatureAdapter = new OptionNatureItemAdapter(_mActivity, NatureBeans);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        mNatureAdapter.setItemClickedListener(new OptionNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                sortData(bean, position);
            }
        });
        // The data adapter is given the column list, the ticks and the contracts. Each row draws
        // the values of one contract across all columns.
        optionDataAdapter = new OptionDataItemAdapter(NatureBeans,mOldData,optionInfoBeans);
        rvData.setAdapter(optionDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
                    // Here both dragging and settling pause updates. A new quote request waits
                    // until the list is idle again.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsUpdate = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors the data list's vertical movement onto the name column. The same idle
                // guard stops the movement from echoing back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // A data-row tap opens the same chart flow as a name-row tap.
        optionDataAdapter.setItemClickedListener(new OptionDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean bean, int position) {
            doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(TickBean bean, int position) {
            }
        });
    }

    /**
     * mManager is set in onCreateView, so before the view exists the bean is only stored. After
     * that, the sort header is reset and the bottom bar hidden, but the rows keep their current
     * order.
     */
    public void setThirdLevelBean(ThirdLevelBean thirdLevelBean) {
        mThirdLevelBean = thirdLevelBean;
        if (mManager == null) {
            return;
        }
        resetNatureView();
    }

    /**
     * Turns updates back on and asks for the visible rows right away. Nothing is sent until
     * loadAllFinish is true.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsUpdate = true;
        mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
    }

    /**
     * Removes only pending REFRESH_STOCK_MARKET messages. A runnable already posted by
     * handlerTickResult can still fire, but with mIsUpdate false its refresh does nothing.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsUpdate = false;
        mHandler.removeMessages(REFRESH_STOCK_MARKET);
    }

    /**
     * Runs every deferred step of this fragment (refresh, bean polling, full reload, next page) on
     * the looper of the thread that creates the fragment. All shared state is changed on that one
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_STOCK_MARKET:
                    // Visible-row requests wait until paging is complete and no scroll is in
                    // progress.
                    if (mIsUpdate && loadAllFinish) {
                        getVisibleStockMarketData();
                    }
                    break;
                case GET_DATA_DELAY:
                    // Keeps polling the parent every second until a third-level bean is available.
                    mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
                    if (mThirdLevelBean == null) {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    // Each paged result sends this message again, so pages are requested one after
                    // another, never in parallel.
                    loadDataByPage();
                    break;
            }
        }
    };

    /**
     * Every tick in the result is cached first, so paged and refresh results both update mNewData.
     * A paged result only moves paging forward. A refresh result rebuilds the first
     * mOldData.size() rows from the cache, in the current contract order.
     */
    private void handlerTickResult(OptionDecodedTickList result) {
        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            mNewData.put(result.getTicks().get(i).getHashCode() + "", result.getTicks().get(i));
        }
        if (result.isPage()) {//是否是分页请求的数据
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        List<TickBean> newData = new ArrayList<>();
        int oldSize = mOldData.size();
        for (int i = 0; i < oldSize; i++) {
            // This relies on optionInfoBeans being at least as long as mOldData, which holds
            // because mOldData is always built from it.
            newData.add(mNewData.get(optionInfoBeans.get(i).getHashCode() + ""));
        }
        // The fresh TickBean objects come from the cache, so the selection mark is set on them
        // again to keep the selected row highlighted.
        if (mSelectedPosition != -1) {
            newData.get(mSelectedPosition).setSelected(true);
        }

        // DiffUtil compares the old and new tick rows without detecting moves and notifies only
        // the rows that changed. calculateDiff runs to completion here, so clearing mOldData below
        // does not affect the result.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(mOldData, newData), false);
        diffResult.dispatchUpdatesTo(optionDataAdapter);
        optionDataAdapter.setData(newData, optionInfoBeans,false);
        mOldData.clear();
        mOldData.addAll(newData);
        // Drops every pending message and runnable, including earlier refresh timers, before
        // scheduling a new one. If two results arrive within two seconds, only one refresh is
        // left, due two seconds after the later result.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            }
        }, 2000);
    }

    /**
     * Requests ticks for the rows from firstVisibleItemPosition through lastVisibleItemPosition,
     * inclusive. Rows past the end of optionInfoBeans are skipped. Example: with 40 contracts,
     * first 5 and last 20, sixteen hash codes (rows 5 to 20) are sent.
     */
    private void getVisibleStockMarketData() {
        if (optionInfoBeans.size() == 0) {
            return;
        }
        // Before any scroll has measured the range, the first 19 rows (0 to 18) are used, or the
        // whole list if it is shorter. With 10 contracts, last becomes 10, and the bounds check in
        // the loop keeps rows 0 to 9.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = optionInfoBeans.size() > 18 ? 18 : optionInfoBeans.size();
        }
        List<Long> codes = new ArrayList<>();
        List<FutureMemberBean> memberBeans = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < optionInfoBeans.size()) {
                codes.add(Long.valueOf(optionInfoBeans.get(i).getHashCode()));
                memberBeans.add(optionInfoBeans.get(i));
            }
        }
        // The request is skipped when the list has shrunk below the stored last position. The
        // member beans travel with their hash codes under "object_list".
        if (codes.size() > 0 && optionInfoBeans.size() >= lastVisibleItemPosition) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 4);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }

    }

    /**
     * Sorting waits until every page is loaded and shows a toast until then. Example: the first
     * tap on a column sorts it descending (2), a second tap on it switches to ascending (1), and a
     * third back to descending. Tapping a different column sets that column to 2 and all others to
     * 0.
     */
    private void sortData(NatureBean natureBean, int position) {
        if (!loadAllFinish) {
            TBToast.show("数据加载未完成，请稍后重试");
            return;
        }
        if (mSelectedSortBean == null) {
            natureBean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(position);
        } else if (mSelectedSortBean.getIndex() == natureBean.getIndex()) {
            if (natureBean.getUpDown() == 1) {
                natureBean.setUpDown(2);
            } else {
                natureBean.setUpDown(1);
            }
            mNatureAdapter.notifyItemChanged(position);
        } else {
            // Switching columns resets the arrows of all other columns and refreshes the whole
            // header. The two branches above only redraw the tapped column.
            for (int i = 0; i < NatureBeans.size(); i++) {
                if (NatureBeans.get(i).getIndex() == natureBean.getIndex()) {
                    NatureBeans.get(i).setUpDown(2);
                } else {
                    NatureBeans.get(i).setUpDown(0);
                }
            }
            mNatureAdapter.setData(NatureBeans);
        }
        mSelectedSortBean = natureBean;
        // The name header is recoloured and relabelled to show that tapping it now cancels the
        // sort.
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
        // After optionInfoBeans is reordered, mOldData is rebuilt from the cache in the new order,
        // so row i of the ticks matches contract i again. Fresh quotes for the visible rows are
        // then requested at once.
        sortListData(mSelectedSortBean.getUpDown());
        mNameAdapter.setData(optionInfoBeans);
        mOldData.clear();
        int size = optionInfoBeans.size();
        for (int i = 0; i < size; i++) {
            mOldData.add(mNewData.get(optionInfoBeans.get(i).getHashCode() + ""));
        }
        optionDataAdapter.setData(mOldData, optionInfoBeans,true);
        getVisibleStockMarketData();
    }

    /**
     * Orders optionInfoBeans by the tick held on each FutureMemberBean, not by mNewData. Codes 2,
     * 3, 4, 7 and 8 sort by last price, change, percent change, total volume and turnover. Any
     * other code leaves the order unchanged. Collections.sort is stable, so equal rows keep their
     * earlier relative order.
     */
    private void sortListData(int upDown) {
        int sortCode = mSelectedSortBean.getCode();
        if (upDown == 1) {//正序
            switch (sortCode) {
                case 2:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // In ascending order, contracts without a tick are placed before those
                            // with one.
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
                case 3:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // Change is last minus previous close. Example: last 10.5 with close
                            // 10 gives 0.5, last 9 with close 10 gives -1, so ascending puts the
                            // -1 row first.
                            double f1 = o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice();
                            double f2 = o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice();
                            if (f1 > f2) {
                                return 1;
                            } else if (f1 == f2) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 4:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // A row whose last price is 0 is ordered first without taking a ratio.
                            if (o1.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            // Percent change is (last minus previous close) divided by previous
                            // close. Example: 11 against 10 gives 0.1, 9.5 against 10 gives -0.05,
                            // so the 9.5 row comes first when ascending.
                            if ((o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice()
                                    > (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice()) {
                                return 1;
                            } else if ((o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice()
                                    == (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 7:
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
                case 8:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // Turnover is compared with explicit greater and less checks, so equal
                            // values return 0.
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
        } else {//倒序
            // In descending order the comparisons are reversed. In codes 2 to 7, contracts without
            // a tick go after those with one.
            switch (sortCode) {
                case 2:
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
                case 3:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            double f1 = o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice();
                            double f2 = o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice();
                            if (f1 > f2) {
                                return -1;
                            } else if (f1 == f2) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 4:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            // Unlike the ascending case, the ratio is taken here without a
                            // zero-price check.
                            double f1 = (o1.getTickBean().getLast() - o1.getTickBean().getPreClosePrice()) / o1.getTickBean().getPreClosePrice();
                            double f2 = (o2.getTickBean().getLast() - o2.getTickBean().getPreClosePrice()) / o2.getTickBean().getPreClosePrice();
                            if (f1 > f2) {
                                return -1;
                            } else if (f1 == f2) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 7:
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
                case 8:
                    Collections.sort(optionInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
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
     * Requests ticks for one page, indices pages*100 up to pages*100+100 and capped at the list
     * size, tagged with a "page" entry. Example: 250 contracts give requests for 0 to 99, 100 to
     * 199 and 200 to 249. The next call starts at 300, which is past 250, so the list is rebuilt,
     * loadAllFinish is set and a visible refresh begins. With no contracts, loading finishes on
     * the first call.
     */
    private void loadDataByPage() {
        List<Long> codes = new ArrayList<>();
        List<FutureMemberBean> memberBeans = new ArrayList<>();
        int size = optionInfoBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        if (startIndex >= size) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            return;
        }
        // pages is 1 here once the first page's ticks are cached, so the rows appear before the
        // remaining pages arrive.
        if (pages == 1) {
            updateList();//加载完了第一页就更新列表
        }
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < optionInfoBeans.size()) {
                codes.add(Long.valueOf(optionInfoBeans.get(i).getHashCode()));
                memberBeans.add(optionInfoBeans.get(i));
            }
        }
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("page", "page");
            params.put("tickType", 4);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Advances to the next page only after a request was built, since startIndex is below size
        // at this point.
        pages++;
    }

    /**
     * Starts a full reload from page 0. Visible refreshes and sorting stay blocked until paging
     * finishes again.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    private void handlerOptionInfoResult(FutureGroupMemberResult result) {

    }

    /**
     * Rebuilds every row's tick from the cache in contract order and hands the full list to the
     * data adapter. It differs from handlerTickResult, which diffs only the rows already shown.
     */
    private void updateList() {
        int size = optionInfoBeans.size();
        List<TickBean> newData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            newData.add(mNewData.get(optionInfoBeans.get(i).getHashCode() + ""));
        }

        mOldData.clear();
        mOldData.addAll(newData);
        optionDataAdapter.setData(newData, optionInfoBeans,true);
    }

    /**
     * While a row is selected, a tap only clears the selection. Otherwise the landscape K-line
     * screen opens with every contract as a MarketCodeBean and the tapped row's code as the start.
     * A row with no tick yet is ignored.
     */
    private void doItemClicked(int position) {
        if (mSelectedPosition != -1) {
            resetNoSelectedView();
        } else {
            TickBean bean = mOldData.get(position);
            if (bean != null) {
                List<MarketCodeBean> list = new ArrayList<>();
                int stocks = optionInfoBeans.size();
                for (int i = 0; i < stocks; i++) {
                    list.add(new MarketCodeBean(optionInfoBeans.get(i).getHashCode() + "", optionInfoBeans.get(i).getNameDes(), optionInfoBeans.get(i).getName()));
                }
                KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, (ArrayList<MarketCodeBean>) list, bean.getHashCode() + "", false, false);
            }
        }
    }

    /**
     * Moves the selection. The old row's tick and contract are unmarked and both adapters redraw
     * it, then the new row is marked and the bottom action bar is shown.
     */
    private void doItemLongClicked(int position) {
        if (mSelectedPosition != -1) {
            mOldData.get(mSelectedPosition).setSelected(false);
            optionDataAdapter.notifyItemChanged(mSelectedPosition);
            optionInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        mSelectedPosition = position;
        mOldData.get(mSelectedPosition).setSelected(true);
        optionDataAdapter.notifyItemChanged(mSelectedPosition);
        optionInfoBeans.get(mSelectedPosition).setSelected(true);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(false);

    }

    private void hideMarkBottomView(boolean isHide) {
        if (marketBottomView != null) {
            marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Needs mSelectedPosition to be a valid row. It unmarks that row in both lists, hides the
     * bottom bar and then resets the index to -1.
     */
    private void resetNoSelectedView() {
        mOldData.get(mSelectedPosition).setSelected(false);
        optionDataAdapter.notifyItemChanged(mSelectedPosition);
        optionInfoBeans.get(mSelectedPosition).setSelected(false);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(true);
        mSelectedPosition = -1;
    }


    private void addToOptionalGroup() {
    }

    /**
     * When a sort is active, a header tap restores name order, using case-sensitive
     * String.compareTo, and clears every column arrow. With no sort active, it opens the
     * column-set picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_group_name:
                if (mSelectedSortBean != null) {
                    tvContractName.setText("名称");
                    rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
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
                    optionDataAdapter.setData(mOldData, optionInfoBeans,true);
                    mSelectedSortBean = null;
                } else {
                    natureTopManager();
                }
                break;
        }
    }

    /**
     * Clears the sort indicators without reordering the rows, then hides the bottom bar.
     */
    private void resetNatureView() {
        if (mSelectedSortBean != null) {
            tvContractName.setText("名称");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);
            mSelectedSortBean = null;
        }
        hideMarkBottomView(true);
    }

    /**
     * Lists the type-3 column sets and marks the last choice stored under "natureOption". A submit
     * with an empty name or the same name is ignored. Any other name is saved with
     * TBNatureDataManager, and setData rebuilds the columns and adapters.
     */
    private void natureTopManager() {
        List<NatureTableBean> natureTableBeans = TBNatureDataManager.getInstance().getNatureNatureNameByType(3);
        String lastNatureType = SharedPreferenceHelper.getString("natureOption");
        TbQuantTopSettingSelectDialogFragment dialogFragment =
                TbQuantTopSettingSelectDialogFragment.newListInstance(natureTableBeans, lastNatureType);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean bean) {
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(bean.getName())) return;
                if (bean.getName().equals(lastNatureType)) return;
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
     * With two or more pointers, both lists stop and true is returned. With one pointer, a touch
     * inside one list while the other is still scrolling stops both, so the two columns stay
     * aligned. Otherwise false is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() >= 2) {
            //多手指滑动，停止滑动
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        } else {
            if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvData, ev.getX(), ev.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
            if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvName, ev.getX(), ev.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }
        return false;
    }

    /**
     * Hit test in screen coordinates against the view's measured size, with all four edges
     * inclusive. Example: left 100 and width 300 accept any x from 100 to 400.
     */
    private boolean touchEventInView(View v, float x, float y) {
        if (v == null) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        return !(y < top) && !(y > bottom) && !(x < left) && !(x > right);

    }

    /**
     * Drops all pending messages so no refresh runs against a destroyed view. The selection flag
     * on the contract is cleared because optionInfoBeans outlives the view. Then the touch
     * listener and both RxBus subscriptions are released.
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

    /**
     * Actions of the bottom bar for the selected row. The screens it opens are started through the
     * grandparent LandscapeMarketMainFragment, reached through TBMarketGroupFragment.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {

        @Override
        public void plateClicked() {

        }

        // Opens the handicap screen for the selected contract alone, then clears the selection. It
        // needs a selected row.
        @Override
        public void handicapDetailClicked() {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            list.add(new MarketCodeBean(optionInfoBeans.get(mSelectedPosition).getHashCode() + "", optionInfoBeans.get(mSelectedPosition).getNameDes(), optionInfoBeans.get(mSelectedPosition).getName()));
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(HandicapFragment.newInstance(list));
            resetNoSelectedView();
        }

        // In pattern-run mode, the selected contract is handed over, or an empty list if none is
        // selected. Otherwise the market switcher opens on the selected row with the whole
        // contract list. Both paths end by clearing the selection.
        @Override
        public void kLineClicked(boolean isPartterRun) {
            if (isPartterRun) {
                ArrayList<FutureMemberBean> selectedNameList = new ArrayList<>();
                if (mSelectedPosition >= 0) {
                    selectedNameList.add(optionInfoBeans.get(mSelectedPosition));
                }
                ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).setPatterRunMembers(selectedNameList);
            } else {
                if (mSelectedPosition < 0) return;
                TickBean bean = mOldData.get(mSelectedPosition);
                if (bean != null) {
                    List<MarketCodeBean> list = new ArrayList<>();
                    int stocks = optionInfoBeans.size();
                    for (int i = 0; i < stocks; i++) {
                        list.add(new MarketCodeBean(optionInfoBeans.get(i).getHashCode() + "", optionInfoBeans.get(i).getNameDes(), optionInfoBeans.get(i).getName()));
                    }
                    ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketSwitcherFragment.newInstance((ArrayList<MarketCodeBean>) list, bean.getHashCode() + "", false, ""));
                }
            }
            resetNoSelectedView();
        }

        @Override
        public void minuteLineClicked() {
            // Same as the K-line path, but the switcher gets true for its third argument.
            if (mSelectedPosition < 0) return;
            TickBean bean = mOldData.get(mSelectedPosition);
            if (bean != null) {
                List<MarketCodeBean> list = new ArrayList<>();
                int stocks = optionInfoBeans.size();
                for (int i = 0; i < stocks; i++) {
                    list.add(new MarketCodeBean(optionInfoBeans.get(i).getHashCode() + "", optionInfoBeans.get(i).getNameDes(), optionInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketSwitcherFragment.newInstance((ArrayList<MarketCodeBean>) list, bean.getHashCode() + "", true, ""));
            }
            resetNoSelectedView();
        }

        @Override
        public void tradeClicked() {
            // Only shows a toast, and only when a row is selected. No trade is placed.
            if (mSelectedPosition < 0) return;
            TBToast.show("暂不支持期权交易");
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };
}
