/*
 * Shows the members of the group chosen in the parent fragment as two linked vertical lists, a
 * name column and a quote column, with a horizontal header of fields above that sorts the rows
 * when clicked. The lists are kept level by each one mirroring the other's scroll offset. When a
 * member reply arrives over RxBus, the members are sorted by name and given placeholder ticks
 * keyed by hash code. A paging loop then requests quotes block by block through MsgDispatcher;
 * after the last block only the visible rows are requested again, two seconds after each non-page
 * tick reply and whenever scrolling stops. stockInfoBeans fixes the row order, mNewData holds the
 * latest tick per member and mOldData is the row list the quote adapter shows, so every reorder
 * must rebuild mOldData from mNewData in stockInfoBeans order. A single Handler serialises paging,
 * refresh and retry messages, and the bottom view acts on the row held in mSelectedPosition.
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

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MarketStockNameAdapter;
import com.garriro.tbapp.adapter.StockDataItemAdapter;
import com.garriro.tbapp.adapter.StockNatureItemAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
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

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Registers with the host activity as a touch listener so that touches reaching the activity can
 * stop both lists when a gesture would otherwise let them drift apart.
 */
public class MarketChildStockFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {


    /**
     * Horizontal header of field titles built from NatureBeans; clicking a title sorts the members
     * by that field through sortData.
     */
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.scrollview_h)
    HorizontalScrollView scrollviewH;
    /**
     * Name column header; it doubles as a button that either cancels the current sort or opens the
     * field-set dialog (see onViewClicked).
     */
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    /**
     * Name column; its scroll offset is copied to rvData and rvData's is copied back, so row i of
     * both lists stays on the same line.
     */
    @BindView(R.id.rv_name)
    RecyclerView rvName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Action bar for the row held in mSelectedPosition; it is hidden whenever the selection is
     * cleared or the group changes.
     */
    @BindView(R.id.market_bottom_view)
    StockMarketBottomView marketBottomView;
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    /**
     * Group currently shown, read from the parent TBMarketGroupFragment; its code is used both to
     * request members and to drop member replies for other groups.
     */
    private ThirdLevelBean mThirdLevelBean;

    /**
     * Handler message codes; the values only need to differ from each other.
     */
    private static final int REFRESH_STOCK_MARKET = 1435;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_ALL_DATA = 1467;
    private static final int GET_DATA_DELAY = 1878;
    /**
     * Gate for visible-row refreshes: false while either list is dragging or settling and while
     * the fragment is invisible, so REFRESH_STOCK_MARKET is ignored then and the rows do not
     * change under the finger.
     */
    private boolean mIsUpdate = true;
    private TbAllCodeManager mManager;
    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;
    /**
     * Rows shown by stockDataAdapter, index-aligned with stockInfoBeans; it is the same list
     * object handed to the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<TickBean> mOldData = new ArrayList<>();
    /**
     * Latest tick per member, keyed by the decimal string of its hash code; entries are only added
     * or replaced, so a reply covering a few members updates just those keys and the other rows
     * keep their previous ticks.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();
    /**
     * Header fields, shared by the header adapter and the quote adapter so both show the same
     * columns; upDown is 0 for unsorted, 1 for ascending and 2 for descending, as read by
     * sortListData.
     */
    private List<NatureBean> NatureBeans;
    /**
     * Field the rows are currently sorted by, or null while they are in name order; onViewClicked
     * and resetNatureView test it to decide whether a sort is active.
     */
    private NatureBean mSelectedSortStockBean;
    private StockNatureItemAdapter mNatureAdapter;
    private MarketStockNameAdapter mNameAdapter;
    private StockDataItemAdapter stockDataAdapter;
    /**
     * Members in display order; the name adapter is given this same list, and sorting it in place
     * reorders the name column.
     */
    private List<FutureMemberBean> stockInfoBeans;
    /**
     * Visible row range, measured whenever either list comes to rest; both zero means it has not
     * been measured yet, and getVisibleStockMarketData substitutes a default window in that case.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Lists longer than this request the visible rows when scrolling stops; the same number plus
     * three gives the default window before any measurement.
     */
    public static final int LOAD_QUOTE_NUM = 15;
    /**
     * Set only after the paging loop has passed the last block; until then sorting is refused and
     * visible-row refreshes are skipped.
     */
    private boolean loadAllFinish;
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Index of the next block of PAGE_LOAD_SIZE members to request; refreshAllData resets it to
     * zero.
     */
    private int pages;
    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;
    /**
     * Index of the row marked selected, with the bottom view shown, or -1 when no row is selected;
     * the bottom-view callbacks read members at this index.
     */
    private int mSelectedPosition = -1;

    private AddOptionalDialogFragment dialogFragment;

    /**
     * Arguments are empty; the group is taken from the parent fragment or passed in through
     * setThirdLevelBean.
     */
    public static MarketChildStockFragment newInstance() {
        Bundle args = new Bundle();
        MarketChildStockFragment fragment = new MarketChildStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The manager is fetched here so that setThirdLevelBean, which returns early while mManager is
     * null, only starts requests once the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mManager = TbAllCodeManager.getInstance();
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        return inflater.inflate(R.layout.fragment_market_child_stock, container, false);
    }

    /**
     * setData must run before the subscriptions because both result handlers write to the adapters
     * it creates.
     */
    @Override
    protected void initView() {
        mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        setData();
        // Tick and member replies arrive over RxBus; both subscriptions are released in
        // onDestroyView.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> handlerTickResult(result));
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> {
                    handlerStockInfoResult(result);
                });
        // If the parent has no group yet, GET_DATA_DELAY polls the parent again every second until
        // one appears.
        if (mThirdLevelBean != null) {
            mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
        } else {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }

        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);
    }

    /**
     * Builds the header, name and quote adapters and their listeners. It runs once from initView
     * and again after a new field set is chosen. stockInfoBeans is created only once, so the
     * member list survives a rebuild, while NatureBeans is refilled in place from the nature
     * manager.
     */
    public void setData() {
        if (stockInfoBeans == null) {
            stockInfoBeans = new ArrayList<>();
        }

        if (NatureBeans == null) {
            NatureBeans = new ArrayList<>();
        } else {
            NatureBeans.clear();
        }

        // The stock field list is refreshed before it is copied, so a new field set chosen in
        // natureTopManager becomes the new columns.
        TBNatureDataManager.getInstance().refreshStockData(true);
        NatureBeans.addAll(TBNatureDataManager.getInstance().getStockNatureList());

        // showPlate is a field initialised when the fragment is constructed, so it is already true
        // when this runs, even though it is declared further down.
        marketBottomView.setShowPlate(showPlate);
        mNameAdapter = new MarketStockNameAdapter(stockInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // Old listeners are removed first because setData can run more than once, and stacked
        // listeners would mirror each scroll several times.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On coming to rest, the visible range is stored and, for lists longer than
                // LOAD_QUOTE_NUM, the visible rows are requested at once; shorter lists are left
                // to the two-second refresh scheduled after each tick reply.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsUpdate = true;

                        try {
                            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                            lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                            if (stockInfoBeans.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Any movement pauses refreshes until the list is idle again.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mIsUpdate = false;
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // A click on a name row and a click on the matching quote row both go to doItemClicked
        // with the same row index.
        mNameAdapter.setItemClickedListener(new MarketStockNameAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {

            }
        });


        // The header adapter lists the same NatureBeans that the quote adapter uses for its
        // columns, and a header click sorts the rows by that field.
        mNatureAdapter = new StockNatureItemAdapter(_mActivity, NatureBeans);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        mNatureAdapter.setItemClickedListener((bean, position) -> {
            sortData(bean, position);
        });


        // The quote adapter keeps references to NatureBeans and mOldData, so later in-place
        // changes to either list reach it through its setData calls.
        stockDataAdapter = new StockDataItemAdapter(NatureBeans, mOldData);
        rvData.setAdapter(stockDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);

        rvData.clearOnScrollListeners();
        // Mirror of the name column's listener: it stores the same visible range and copies this
        // list's offset onto rvName.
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
                            if (stockInfoBeans.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mIsUpdate = false;
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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

        stockDataAdapter.setItemClickedListener(new StockDataItemAdapter.IDataItemClickedListener() {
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
     * Called by the parent when the group changes. Before the view exists it only stores the
     * group, and initView reads it from the parent later. Otherwise it drops every queued paging
     * or refresh message of the old group, requests the new members, clears the sort header and
     * returns both lists to the top.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        mThirdLevelBean = bean;
        if (mManager == null) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
        resetNatureView();
        if (rvName != null) {
            rvName.scrollToPosition(0);
            rvData.scrollToPosition(0);
        }
    }

    /**
     * Triggers a visible-row refresh on becoming visible; the handler drops it while loading is
     * unfinished.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsUpdate = true;
        mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
    }

    /**
     * Stops refreshes while hidden; only queued REFRESH_STOCK_MARKET messages are removed, so
     * paging messages already queued still run.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsUpdate = false;
        mHandler.removeMessages(REFRESH_STOCK_MARKET);
    }

    /**
     * Created without an explicit Looper, so it delivers on the thread that constructs the
     * fragment; every list and adapter change triggered by a message runs there in queue order.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case REFRESH_STOCK_MARKET:
                    // Both conditions must hold: the fragment is visible and no list is moving,
                    // and every page has been requested.
                    if (mIsUpdate) {
                        if (loadAllFinish) {
                            getVisibleStockMarketData();
                        }
                    }
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                // Retry path used while the parent has no group: the parent is asked again each
                // second until a group appears.
                case GET_DATA_DELAY:
                    mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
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
     * Stores every tick in the reply by hash code. A reply flagged as a page only advances the
     * paging loop and leaves the screen alone. Otherwise the current rows are rebuilt in their
     * order from mNewData, diffed against the shown rows and dispatched, then a refresh is
     * scheduled. For example, if the rows are A, B, C and the reply holds only B, the new rows are
     * A (old), B (new), C (old).
     */
    private void handlerTickResult(DecodedTickList result) {

        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            mNewData.put("" + result.getTicks().get(i).getHashCode(), result.getTicks().get(i));
        }
        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        List<TickBean> newData = new ArrayList<>();
        int oldSize = mOldData.size();
        for (int i = 0; i < oldSize; i++) {
            newData.add(mNewData.get("" + mOldData.get(i).getHashCode()));
        }
        // New tick objects replace the ones that carried the selected flag, so the flag is put
        // back on the row at mSelectedPosition.
        if(mSelectedPosition != -1){
            newData.get(mSelectedPosition).setSelected(true);
        }
        // Move detection is off because the new list keeps the old order, and only row contents
        // can differ.
        DiffUtil.DiffResult diffResult = DiffUtil
                .calculateDiff(new QuoteDiffCallback(mOldData, newData), false);
        diffResult.dispatchUpdatesTo(stockDataAdapter);
        stockDataAdapter.setData(newData, false);
        mOldData.clear();
        mOldData.addAll(newData);

        //间隔更新
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            }
        }, 2000);
    }


    /**
     * Requests ticks for the visible rows only. It does nothing while the member list is empty,
     * and the shown row range is recomputed from stockInfoBeans on each call.
     */
    private void getVisibleStockMarketData() {
        if (stockInfoBeans.size() == 0) {
            return;
        }
        //解决初始化化只调用onSupportVisible函数时，lastVisibleItemPosition为0问题
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = stockInfoBeans.size() <= LOAD_QUOTE_NUM + 3 ? stockInfoBeans.size() : LOAD_QUOTE_NUM + 3;
        }
        List<Long> codes = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < stockInfoBeans.size()) {
                codes.add(stockInfoBeans.get(i).getHashCode());
            }
        }
        // The name list given to the tick manager is the same slice of members as the codes sent,
        // clamped to the list size, so the two match row for row.
        if (codes.size() > 0 && stockInfoBeans.size() >= lastVisibleItemPosition) {
            Logger.i(">>>-=", "loadVisible");
            StockTickDecodedManager.getTickDecodedInstance().setNameList(stockInfoBeans.subList(firstVisibleItemPosition,
                    stockInfoBeans.size() <= lastVisibleItemPosition + 1 ? stockInfoBeans.size() : lastVisibleItemPosition + 1));
            Map params = new HashMap<>();
            params.put("hashCode", codes);
            // The request carries no "page" key, unlike the requests made by loadDataByPage.
            params.put("category", "CategoryStocks");
            MsgDispatcher.dispatchMessage(514, params);
        }
    }

    /**
     * Applies a header click. It is refused with a toast until every page has loaded. The first
     * sort starts descending (2); clicking the same field again toggles between 1 and 2; clicking
     * a different field sets that field to 2 and resets all others to 0. For example, price,
     * price, volume gives descending price, then ascending price, then descending volume.
     */
    private void sortData(NatureBean bean, int position) {
        if (!loadAllFinish) {
            TBToast.show("数据加载未完成，请稍后重试");
            return;
        }
        if (mSelectedSortStockBean == null) {
            bean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(position);
        } else {
            if (mSelectedSortStockBean.getIndex() == bean.getIndex()) {
                if (bean.getUpDown() == 1) {
                    bean.setUpDown(2);
                } else {
                    bean.setUpDown(1);
                }
                mNatureAdapter.notifyItemChanged(position);
            } else {
                for (int i = 0; i < NatureBeans.size(); i++) {
                    if (NatureBeans.get(i).getIndex() == bean.getIndex()) {
                        NatureBeans.get(i).setUpDown(2);
                    } else {
                        NatureBeans.get(i).setUpDown(0);
                    }
                }
                mNatureAdapter.setData(NatureBeans);
            }
        }

        mSelectedSortStockBean = bean;

        // While a sort is active the name header turns into a cancel button; onViewClicked
        // restores it.
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
        // After the members are reordered, mOldData is rebuilt from mNewData in the new order so
        // that quote rows line up with name rows again, and the rows now visible are then
        // requested.
        sortListData(mSelectedSortStockBean.getUpDown());
        mNameAdapter.setData(stockInfoBeans);
        mOldData.clear();
        int size = stockInfoBeans.size();
        for (int i = 0; i < size; i++) {
            mOldData.add(mNewData.get("" + stockInfoBeans.get(i).getHashCode()));
        }
        stockDataAdapter.setData(mOldData, true);
        getVisibleStockMarketData();
    }

    /**
     * Sorts stockInfoBeans in place by the field code of mSelectedSortStockBean, ascending when
     * upDown is 1 and descending for any other value. Each comparator reads the member's own
     * getTickBean() and handles a missing tick before comparing. A field code with no case below
     * leaves the order unchanged.
     */
    private void sortListData(int upDown) {
        int sortCode = mSelectedSortStockBean.getCode();
        if (upDown == 1) {
            switch (sortCode) {
                // Ascending by last price; members without a tick come first.
                case 2:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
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
                // Ascending by up/down percent; here members without a tick are placed last.
                case 3:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getStockUpDownPercent() > o2.getTickBean().getStockUpDownPercent()) {
                                return 1;
                            } else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean().getStockUpDownPercent()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                // Ascending by turnover; members without a tick come first.
                case 4: //成交额
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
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

                // Ascending by turnover, but a zero last price is treated like a missing tick, so
                // members with a missing tick or zero last price come first.
                case 5:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;

                // Ascending by volume; members without a tick come first.
                case 6: //总量
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getVolume() > o2.getTickBean().getVolume()) {
                                return 1;
                            } else if (o1.getTickBean().getVolume() == o2.getTickBean().getVolume()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;

                // Ascending by total volume; members without a tick come first.
                case 9: //总持仓
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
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
                // Ascending by ask volume at the first bid/ask level; members with a missing tick
                // or zero last price come first, and only the others reach the level lookup.
                case 11: //卖量
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            if (bean1.getAskVol() > bean2.getAskVol()) {
                                return 1;
                            } else if (bean1.getAskVol() < bean2.getAskVol()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Ascending by the ratio -(ask - bid) * 100 / (ask + bid) at the first level. For
                // example, bid 300 and ask 100 give -(100 - 300) * 100 / 400 = 50, and bid 100
                // with ask 300 give -50.
                case 16: //委比
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = (bean1.getAskVol() - bean1.getBidVol()) * 100.0 / (bean1.getAskVol() + bean1.getBidVol()) * -1.0;
                            double f2 = (bean2.getAskVol() - bean2.getBidVol()) * 100.0 / (bean2.getAskVol() + bean2.getBidVol()) * -1.0;
                            if (f1 > f2) {
                                return 1;
                            }
                            if (f1 < f2) {
                                return -1;
                            }
                            return 0;
                        }
                    });


                    break;
                // Ascending by (high - low) * 100 / open, compared with Double.compare. For
                // example, high 11, low 9 and open 10 give 20.
                case 17:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (Double.compare((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100 / o1.getTickBean().getOpen(), (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100 / o2.getTickBean().getOpen()) > 0) {
                                return 1;
                            } else if (Double.compare((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100 / o1.getTickBean().getOpen(), (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100 / o2.getTickBean().getOpen()) == 0) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;

            }
        } else {
            // Descending variants of the same fields, with each numeric comparison reversed.
            // Whether members without a tick go first or last is set case by case, as in the
            // ascending branch.
            switch (sortCode) {
                // Descending by last price; members without a tick go last.
                case 2:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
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

                // Descending by up/down percent; members without a tick come first.
                case 3:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getStockUpDownPercent() > o2.getTickBean().getStockUpDownPercent()) {
                                return -1;
                            } else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean().getStockUpDownPercent()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;

                // Descending by turnover; members without a tick come first.
                case 4: //成交额
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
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
                // Descending by turnover; members with a missing tick or zero last price go last.
                case 5:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;

                // Descending by volume; members without a tick go last.
                case 6: //总量
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getVolume() > o2.getTickBean().getVolume()) {
                                return -1;
                            } else if (o1.getTickBean().getVolume() == o2.getTickBean().getVolume()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;

                // Descending by total volume; members without a tick go last.
                case 9: //总持仓
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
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
                // Descending by first-level ask volume; members with a missing tick or zero last
                // price go last.
                case 11: //卖量
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            if (bean1.getAskVol() > bean2.getAskVol()) {
                                return -1;
                            } else if (bean1.getAskVol() < bean2.getAskVol()) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Descending by the same ratio as the ascending case, so with bid 300 and ask 100
                // (giving 50) the member sorts ahead of one giving -50.
                case 16: //委比
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = (bean1.getAskVol() - bean1.getBidVol()) * 100.0 / (bean1.getAskVol() + bean1.getBidVol()) * -1.0;
                            double f2 = (bean2.getAskVol() - bean2.getBidVol()) * 100.0 / (bean2.getAskVol() + bean2.getBidVol()) * -1.0;
                            if (f1 > f2) {
                                return -1;
                            }
                            if (f1 < f2) {
                                return 1;
                            }
                            return 0;
                        }
                    });

                    break;
                // Descending by (high - low) * 100 / open; members without a tick go last.
                case 17:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (Double.compare((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100 / o1.getTickBean().getOpen(), (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100 / o2.getTickBean().getOpen()) > 0) {
                                return -1;
                            } else if (Double.compare((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100 / o1.getTickBean().getOpen(), (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100 / o2.getTickBean().getOpen()) == 0) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;

            }
        }

    }

    /**
     * Requests one block of PAGE_LOAD_SIZE members and advances pages. The next block is requested
     * only when a tick reply reports isPage(), so blocks go out one at a time. Example with 250
     * members: block 0 covers 0 to 99, block 1 covers 100 to 199, block 2 covers 200 to 249, and
     * at pages 3 the start index 300 is past the end, so loading finishes.
     */
    private void loadDataByPage() {
        List<Long> codes = new ArrayList<>();

        int size = stockInfoBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        // Past the last block: the rows are shown from the collected ticks, loading is marked
        // finished, and the visible-row refresh cycle begins.
        if (startIndex >= size) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            return;
        }
        // The rows are redrawn once after the first block has arrived, so early quotes appear
        // before all pages are done.
        if (pages == 1) {
            updateList();
        }
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < stockInfoBeans.size()) {
                codes.add(stockInfoBeans.get(i).getHashCode());
            }
        }
        if (codes.size() > 0) {
            // The tick manager gets the member slice that matches the codes of this block.
            StockTickDecodedManager.getTickDecodedInstance().setNameList(stockInfoBeans.subList(startIndex, endIndex));
            Map params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryStocks");
            // The "page" key marks this as a paging request; the visible-row request in
            // getVisibleStockMarketData has no such key.
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(514, params);
        }
        pages++;

    }

    /**
     * Restarts the paging loop from block 0 and blocks sorting and visible refreshes until it
     * completes.
     */
    private void refreshAllData() {
        Logger.i(">>>-=", "refreshAllData");
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    private void handlerStockInfoResult(FutureGroupMemberResult result) {
        // Replies for any group other than the current one are ignored, as are replies that
        // arrive before the parent has a group.
        if (TextUtils.isEmpty(result.getErrMsg()) && mThirdLevelBean != null && result.getGroupCode().equals(mThirdLevelBean.getCode())) {
            // Clears any paging or refresh messages still queued for the previous member list
            // before the new one is installed.
            mHandler.removeCallbacksAndMessages(null);
            if (result.getData() != null) {
                stockInfoBeans.clear();
                StockTickDecodedManager.getTickDecodedInstance().setNameList(stockInfoBeans);
                // The reply data is added through a raw List cast, so its elements are taken to be
                // FutureMemberBean without a check.
                stockInfoBeans.addAll((List) result.getData());
                // Members start in name order, the same order onViewClicked restores when a sort
                // is cancelled.
                Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return (o1.getName().compareTo(o2.getName()));
                    }
                });

                mNameAdapter.setData(stockInfoBeans);
            }
            // Each member gets an empty placeholder tick in both mOldData and mNewData, so every
            // row has an entry before quotes arrive. A reply with null data keeps the previous
            // members and gives them fresh placeholders.
            int size = stockInfoBeans.size();
            mOldData.clear();
            for (int i = 0; i < size; i++) {
                TickBean tickBean = new TickBean(stockInfoBeans.get(i).getHashCode());
                mOldData.add(tickBean);
                mNewData.put("" + stockInfoBeans.get(i).getHashCode(), tickBean);
            }
            stockDataAdapter.setData(mOldData, true);
            // Loading starts from block 0 through the handler, after the adapters have been given
            // the placeholder rows.
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);

        } else {
            Logger.i(">>>-=", "data_error 9");
        }

    }

    /**
     * Rebuilds the shown rows from mNewData in member order with a full adapter refresh;
     * loadDataByPage uses it after the first block and again at the end.
     */
    private void updateList() {
        int size = stockInfoBeans.size();
        List<TickBean> newData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            newData.add(mNewData.get("" + stockInfoBeans.get(i).getHashCode()));
        }
        stockDataAdapter.setData(newData, true);
        mOldData.clear();
        mOldData.addAll(newData);
    }

    /**
     * While a row is selected, a click only clears the selection. Otherwise it opens the landscape
     * K-line screen with every member of the group and the clicked row's hash code. A null tick at
     * that row does nothing.
     */
    private void doItemClicked(int position) {
        if (mSelectedPosition != -1) {
            resetNoSelectedView();
           return;
        }

        TickBean bean = mOldData.get(position);
        if (bean != null) {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            int stocks = stockInfoBeans.size();
            for (int i = 0; i < stocks; i++) {
                list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
            }
            KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, list, bean.getHashCode() + "", false, false);
        }
    }

    /**
     * Moves the selection: the old row's flag is cleared in both lists, the new row is flagged in
     * both lists so the columns stay matched, and the bottom view is shown.
     */
    private void doItemLongClicked(int position) {
        if (mSelectedPosition != -1) {
            mOldData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }

        mSelectedPosition = position;

        mOldData.get(position).setSelected(true);
        stockDataAdapter.notifyItemChanged(position);
        stockInfoBeans.get(position).setSelected(true);
        mNameAdapter.notifyItemChanged(position);

        hideMarkBottomView(false);

    }

    private void hideMarkBottomView(boolean hide) {
        if (marketBottomView != null) {
            marketBottomView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Requires mSelectedPosition to be a valid row; it clears that row's flag in both lists, hides
     * the bottom view and then sets the index back to -1.
     */
    private void resetNoSelectedView() {
        mOldData.get(mSelectedPosition).setSelected(false);
        stockDataAdapter.notifyItemChanged(mSelectedPosition);
        stockInfoBeans.get(mSelectedPosition).setSelected(false);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(true);
        mSelectedPosition = -1;
    }

    private boolean showPlate = true;
    /**
     * Handlers for the bottom view's buttons. Most of them read the member at mSelectedPosition
     * and end by clearing the selection; navigation goes through the grandparent
     * LandscapeMarketMainFragment.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        @Override
        public void handicapDetailClicked() {
            ArrayList<MarketCodeBean> hasCodes = new ArrayList<>();
            hasCodes.add(new MarketCodeBean(stockInfoBeans.get(mSelectedPosition).getHashCode() + "", stockInfoBeans.get(mSelectedPosition).getNameDes(), stockInfoBeans.get(mSelectedPosition).getName()));
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(HandicapFragment.newInstance(hasCodes));
            resetNoSelectedView();
        }

        @Override
        public void kLineClicked(boolean patterRun) {
            if(patterRun){
                List<FutureMemberBean> futureMemberBeans = new ArrayList<>();
                if(mSelectedPosition >= 0){
                    futureMemberBeans.add(stockInfoBeans.get(mSelectedPosition));
                }
                ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).setPatterRunMembers(futureMemberBeans);
            } else {
                ArrayList<MarketCodeBean> hasCodes = new ArrayList<>();
                for (int i = 0; i < stockInfoBeans.size(); i++) {
                    hasCodes.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
                }
                String hashcode = stockInfoBeans.get(mSelectedPosition).getHashCode() + "";
                ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(hasCodes, hashcode, false, ""));
            }
            if (mSelectedPosition != -1) {
                resetNoSelectedView();
            }
        }

        @Override
        public void plateClicked() {
            if (mSelectedPosition != -1 && stockInfoBeans.size() > mSelectedPosition) {
                FutureMemberBean memberBean = stockInfoBeans.get(mSelectedPosition);
                EventBus.getDefault().post(new ToPlateEvent(memberBean));
                resetNoSelectedView();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }

        }

        @Override
        public void minuteLineClicked() {
            ArrayList<MarketCodeBean> hasCodes = new ArrayList<>();
            for (int i = 0; i < stockInfoBeans.size(); i++) {
                hasCodes.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
            }
            String hashcode = stockInfoBeans.get(mSelectedPosition).getHashCode() + "";
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(hasCodes, hashcode, true, ""));
            resetNoSelectedView();
        }

        @Override
        public void tradeClicked() {
            if (stockInfoBeans.get(mSelectedPosition).getNameDes().contains("指数")) {
                TBToast.show("指数合约不能交易");
                return;
            }
            EventBus.getDefault().post(new SwitchToTradeEvent(stockInfoBeans.get(mSelectedPosition).getHashCode() + ""));
            resetNoSelectedView();
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * Looks up the contract for the selected member by hash code and offers it in the add-optional
     * dialog; choosing to create a new group opens a second dialog with the same contract list.
     */
    private void addToOptionalGroup() {
        FutureMemberBean codeBean = stockInfoBeans.get(mSelectedPosition);
        List<ContractBean> codeBeanList = new ArrayList<>();
        codeBeanList.add(TBPlateGroupManager.getInstance().getContractById(codeBean.getHashCode()));

        dialogFragment = AddOptionalDialogFragment.newListInstance(codeBeanList, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {

                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String groupId, String groupName, boolean isNewMove) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }


    /**
     * When a sort is active, the click cancels it: header arrows are reset, members are put back
     * in name order and the rows are rebuilt from mNewData. With no sort active, it opens the
     * field-set dialog instead.
     */
    @OnClick(R.id.tv_contract_name)
    public void onViewClicked() {
        if (mSelectedSortStockBean != null) {
            tvContractName.setText("名称");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);
            Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return (o1.getName().compareTo(o2.getName()));
                }
            });
            mNameAdapter.setData(stockInfoBeans);
            mOldData.clear();
            int size = stockInfoBeans.size();
            for (int i = 0; i < size; i++) {
                mOldData.add(mNewData.get("" + stockInfoBeans.get(i).getHashCode()));
            }
            stockDataAdapter.setData(mOldData, true);
            mSelectedSortStockBean = null;

        } else {
            natureTopManager();
        }

    }

    /**
     * Resets only the sort header state and hides the bottom view; the member order is left alone
     * because the next member reply re-sorts by name anyway.
     */
    private void resetNatureView() {
        if (mSelectedSortStockBean != null) {
            tvContractName.setText("名称");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);
            mSelectedSortStockBean = null;
        }
        hideMarkBottomView(true);
    }

    /**
     * Offers the saved field sets of type 1 with the last chosen one preselected. Choosing an
     * empty name or the same name does nothing. A different name is stored as the selection, and
     * setData rebuilds the columns.
     */
    private void natureTopManager() {
        List<NatureTableBean> natureBeans = TBNatureDataManager.getInstance().getNatureNatureNameByType(1);
        String lastStockNature = SharedPreferenceHelper.getString("natureStock");

        TbQuantTopSettingSelectDialogFragment dialogFragment =
                TbQuantTopSettingSelectDialogFragment.newListInstance(natureBeans, lastStockNature);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSetting() {
                dialogFragment.dismiss();
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 1);
            }

            @Override
            public void onClickedSubmit(NatureTableBean selectNature) {
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(selectNature.getName())) {
                    return;
                }
                if (selectNature.getName().equals(lastStockNature)) {
                    return;
                }
                TBNatureDataManager.getInstance().setSelectGroupName(1, selectNature.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }
        });
        // This dialog is shown with the activity's platform fragment manager, while the
        // add-optional dialogs use the support one.
        dialogFragment.show(_mActivity.getFragmentManager(),
                dialogFragment.getClass().getSimpleName());
    }


    /**
     * Returns true to consume the event. Any multi-touch stops both lists. A touch that lands on
     * one list while the other is still moving also stops both, so the two cannot scroll by
     * different amounts. Before the views exist, it never consumes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(rvName == null){
            return false;
        }
        if (ev.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE &&
                touchEventInView(rvData, ev.getX(), ev.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }

        if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE &&
                touchEventInView(rvName, ev.getX(), ev.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        return false;
    }

    /**
     * Tests the point against the view's on-screen bounds, edges included. For example, a 300 by
     * 500 view placed at (0, 200) accepts x from 0 to 300 and y from 200 to 700.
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
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Undoes the registrations made in onCreateView and initView and clears the handler, so no
     * delayed refresh or retry reaches the views after they are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription);
        mHandler.removeCallbacksAndMessages(null);
    }
}
