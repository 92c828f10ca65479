/*
 * Shows a landscape table of stock quotes: a name column (rvName), a horizontally scrolling strip
 * of column headers (rvType) and a data grid (rvData), with a bottom action bar for the selected
 * row. Ticks arrive on RxBus as DecodedTickList and are stored in mNewData, keyed by contract hash
 * code. A paged chain requests stockInfoBeans in blocks of 100 until loadAllFinish is set. After
 * that, the Handler re-requests only the visible rows about every 2000 ms while mIsUpdate is true.
 * Sorting, header clicks and row clicks reorder stockInfoBeans in place and rebuild mOldData from
 * mNewData, so that both lists stay row-aligned.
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
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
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

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 首页行情横屏-股票子页面
 */
public class MarketChildStockFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {
    /**
     * Bound in onCreateView. tvContractName and rlGroupName form the header cell over the name
     * column; sortData and onViewClicked switch its text and background between the sort-cancel
     * state and the plain name state.
     */
    TextView tvContractName;
    RelativeLayout rlGroupName;
    /**
     * rvName and rvData each forward their drag and fling deltas to the other through scroll
     * listeners, so row i of the name column always lines up with row i of the data grid.
     */
    RecyclerView rvName;
    RecyclerView rvType;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    StockMarketBottomView marketBottomView;
    /**
     * Message codes for mHandler. They only need to differ from each other; GET_DATA_DELAY is a
     * message code, not a delay in milliseconds.
     */
    private static final int REFRESH_STOCK_MARKET = 1435;
    private static final int REFRESH_ALL_DATA = 1467;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    /**
     * Two uses. A list going idle triggers a refresh only when there are more than 15 rows. Before
     * any scroll position has been recorded, the requested window is rows 0 to 15 + 3 = 18.
     */
    public static final int LOAD_QUOTE_NUM = 15;//指定每次刷新的数量15个
    /**
     * Page n of the paged load covers indexes [n*100, n*100+100), clipped to the list size.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    private static final int GET_DATA_DELAY = 1878;

    private StockDataItemAdapter stockDataAdapter;
    private MarketStockNameAdapter mNameAdapter;
    private StockNatureItemAdapter mNatureAdapter;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Set false while either list is dragging or settling, or while the fragment is invisible.
     * REFRESH_STOCK_MARKET is ignored while it is false, so no quote request starts in the middle
     * of a scroll.
     */
    private boolean mIsUpdate = true;
    /**
     * Row-aligned with stockInfoBeans and passed to the data adapter when it is built. It is
     * cleared and refilled rather than reassigned. An entry is null when mNewData has no tick for
     * that row's hash code yet.
     */
    private List<TickBean> mOldData = new ArrayList<>();
    /**
     * Latest received tick per contract, keyed by the decimal string of getHashCode(). A later
     * tick with the same key replaces the earlier one, and lookups always use the same "" +
     * hashCode form.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();
    /**
     * Defines the row order for both columns. Sorting reorders it in place, and mOldData and
     * mSelectedPosition are indexes into this order.
     */
    private List<FutureMemberBean> stockInfoBeans;
    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Column currently used for sorting; null means no sort is active. sortData sets it, and
     * onViewClicked and resetNatureView clear it.
     */
    private NatureBean mSelectedSortStockBean;
    /**
     * Column definitions shared by the header adapter and the data adapter. setData refills it in
     * place, and sortData changes the upDown flag of its elements.
     */
    private List<NatureBean> NatureBeans;
    /**
     * -1 means no row is selected. Otherwise it is the row index the bottom-bar actions read from
     * stockInfoBeans.
     */
    private int mSelectedPosition = -1;
    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;
    /**
     * Updated only when a list settles to idle. Both being 0 is treated by
     * getVisibleStockMarketData as no window recorded yet.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Only read in setData, where it is handed to the bottom view.
     */
    private boolean showPlate = true;//控制排版行情显示模式
    /**
     * Index of the next page loadDataByPage will request. refreshAllData resets it to 0, and each
     * call that does not finish the chain increments it.
     */
    private int pages;//加载几页,每页100
    /**
     * False until the paged chain has run past the end of the list. Visible-row refreshes and
     * sorting both wait on it.
     */
    private boolean loadAllFinish;
    /**
     * A Handler built with no Looper argument runs its messages on the thread that created the
     * fragment. Every message code below, and the Runnable posted in handlerTickResult, are
     * therefore handled one at a time on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_STOCK_MARKET: {
                    // A dropped refresh is not re-queued. The next request comes from a list going
                    // idle, from onSupportVisible, from a tick response, or from the end of the
                    // paged load.
                    if (mIsUpdate&&loadAllFinish) {
                        getVisibleStockMarketData();
                    }
                    break;
                }
                case REFRESH_ALL_DATA: {
                    refreshAllData();
                    break;
                }
                case LOAD_NEXT_PAGE_DATA: {
                    loadDataByPage();
                    break;
                }
                case GET_DATA_DELAY: {
                    // Polls the parent every 1000 ms until it has a third-level bean. The cast
                    // requires the parent fragment to be a TBMarketGroupFragment.
                    mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
                    if (mThirdLevelBean == null) {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Arguments are an empty Bundle; the fragment gets its group later through setThirdLevelBean
     * or from the parent in initView.
     */
    public static MarketChildStockFragment newInstance() {

        Bundle args = new Bundle();

        MarketChildStockFragment fragment = new MarketChildStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers this fragment for activity-level touches so onTouchEvent can stop both lists;
     * onDestroyView unregisters it. _mActivity must be a BaseActivity for the cast to succeed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        View view = inflater.inflate(R.layout.fragment_market_child_stock, container, false);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvType = view.findViewById(R.id.rv_type);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        marketBottomView = view.findViewById(R.id.market_bottom_view);
        // Clicking the header cell either cancels the active sort or opens the column-set dialog;
        // see onViewClicked.
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    /**
     * Builds the adapters, then subscribes to tick and member results; both subscriptions are kept
     * so onDestroyView can drop them. When the parent has no group yet, GET_DATA_DELAY polling
     * starts after 1000 ms.
     */
    @Override
    protected void initView() {
        mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        setData();
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> handlerTickResult(result));
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> handlerStockInfoResult(result));
        if (mThirdLevelBean == null) {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);//排版支持排版行情
    }

    /**
     * Rebuilds the column list and all three adapters and listeners. natureTopManager calls it
     * again after the column set changes. stockInfoBeans is created only once and keeps its rows
     * across calls.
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
        // refreshStockData(true) runs before getStockNatureList is read, so NatureBeans receives
        // what the manager holds after that refresh.
        TBNatureDataManager.getInstance().refreshStockData(true);
        NatureBeans.addAll(TBNatureDataManager.getInstance().getStockNatureList());
        marketBottomView.setShowPlate(showPlate);
        mNameAdapter = new MarketStockNameAdapter(stockInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // Clearing first keeps repeated setData calls from stacking listeners; stacked mirror
        // listeners would each scrollBy, multiplying the other list's movement.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                // On settling, updates resume and the visible window is recorded. With 15 rows or
                // fewer no request is sent from here, since the default 0 to 18 window already
                // covers every row.
                case RecyclerView.SCROLL_STATE_IDLE:
                    mIsUpdate = true;
                // The visible positions come from the layout manager while the adapter may be
                // changing; an IndexOutOfBoundsException here is logged and the refresh skipped.
                try {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                    if (stockInfoBeans.size() > LOAD_QUOTE_NUM) {
                        mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
                    }
                } catch(IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                    break;
                // Any touch or fling pauses quote refreshes until the list is idle again.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    mIsUpdate = false;
                    break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollBy on the other list fires that list's onScrolled while its own state
                // stays idle. This check stops the mirrored movement from being sent back, which
                // would otherwise bounce between the two lists.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // A name-cell click and a data-row click with the same position lead to the same
        // doItemClicked.
        mNameAdapter.setItemClickedListener(new MarketStockNameAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {
            }
        });

        // Horizontal header strip with one cell per column in NatureBeans; clicking a header sorts
        // by that column.
        mNatureAdapter = new StockNatureItemAdapter(_mActivity, NatureBeans);
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(_mActivity);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(typeLayoutManager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        mNatureAdapter.setItemClickedListener(new StockNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                sortData(bean, position);
            }
        });
        // The data adapter draws one row per entry in mOldData and one cell per column in
        // NatureBeans.
        stockDataAdapter = new StockDataItemAdapter(NatureBeans, mOldData);
        rvData.setAdapter(stockDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        // Mirror of the rvName listener with the roles swapped; rvData's settled positions also
        // drive the visible-row request.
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
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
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
        // Tapping a data row acts exactly like tapping its name cell.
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
     * Called when the parent switches groups, possibly before onCreateView. Every pending message
     * is dropped, including paging, polling and the 2000 ms refresh loop, and the sort header is
     * cleared and the bottom bar hidden.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        this.mThirdLevelBean = bean;
        mHandler.removeCallbacksAndMessages(null);
        resetNatureView();
        if (rvName != null) {
            rvName.scrollToPosition(0);
            // rvData is bound in the same onCreateView as rvName, so the single null check on
            // rvName covers both.
            rvData.scrollToPosition(0);
        }
    }

    /**
     * Restarts refreshes right away on becoming visible; the request still waits for
     * loadAllFinish.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsUpdate = true;
        mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
    }

    /**
     * removeMessages only drops queued REFRESH_STOCK_MARKET messages. A Runnable already posted by
     * handlerTickResult still fires and sends one, which is then ignored because mIsUpdate is
     * false.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsUpdate = false;
        mHandler.removeMessages(REFRESH_STOCK_MARKET);
    }

    /**
     * Every response is merged into mNewData first. Paged responses only continue the chain. A
     * normal response rebuilds the rows, applies a DiffUtil update and schedules the next refresh.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            // On an error message, a paged batch moves on to the next one; otherwise the normal
            // refresh path is retried after 2000 ms, and it still waits for mIsUpdate and
            // loadAllFinish.
            if (result.isPage()) {
                mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            } else {
                mHandler.sendEmptyMessageDelayed(REFRESH_STOCK_MARKET, 2000);
            }
            return;
        }

        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            // Ticks from paged and visible-row responses land in the same map, so the table always
            // reads the newest tick known for each contract.
            mNewData.put("" + result.getTicks().get(i).getHashCode(), result.getTicks().get(i));
        }
        // Paged batches do not touch the UI here; loadDataByPage calls updateList after the first
        // page and again when the chain ends.
        if (result.isPage()) {//是否分页加载
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }

        // Rebuilds every row, not just the requested ones, for the current length of mOldData,
        // reading stockInfoBeans at the same index. For example, with 250 rows and a response for
        // rows 20 to 38, those 19 rows get the new ticks. The other 231 rows get whatever mNewData
        // already held.
        List<TickBean> newData = new ArrayList<>();
        int oldSize = mOldData.size();
        for (int i = 0; i < oldSize; i++) {
            newData.add(mNewData.get("" + stockInfoBeans.get(i).getHashCode()));
        }
        // The selection flag is set again on the rebuilt list because the response may carry new
        // TickBean objects for the selected row.
        if (mSelectedPosition != -1){
            newData.get(mSelectedPosition).setSelected(true);
        }
        // detectMoves is false because rows keep their order between ticks; only row contents
        // change. The diff is computed against the old mOldData before it is replaced.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(mOldData, newData), false);
        diffResult.dispatchUpdatesTo(stockDataAdapter);
        stockDataAdapter.setData(newData, false);
        // The list is refilled in place so the same mOldData instance is kept; doItemClicked and
        // the next diff read it.
        mOldData.clear();
        mOldData.addAll(newData);

        // Clears every pending message and Runnable before scheduling, so only one refresh timer
        // is active. Each response therefore leads to one request about 2000 ms later, plus the
        // round-trip time. This also cancels any GET_DATA_DELAY poll or queued page message.
        mHandler.removeCallbacksAndMessages(null);
        // A Runnable is posted instead of a delayed message, so
        // removeMessages(REFRESH_STOCK_MARKET) does not cancel it; only
        // removeCallbacksAndMessages(null) does.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            }
        }, 2000);
    }

    private void handlerStockInfoResult(FutureGroupMemberResult result) {
    }

    //-----------------------获取数据代码逻辑----------start-------------------------------------------------------------------------------------
    private void getVisibleStockMarketData() {
        // Requests ticks for rows firstVisibleItemPosition to lastVisibleItemPosition inclusive.
        // With 40 rows and no recorded window it asks for rows 0 to 18, which is 19 codes. With 10
        // rows, last becomes 10 and the i < size check leaves 10 codes.
        if (stockInfoBeans.size() == 0) {
            return;
        }
        // Both 0 means no settled window has been recorded yet, so a default window from the top
        // is used instead.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = stockInfoBeans.size() <= LOAD_QUOTE_NUM + 3 ? stockInfoBeans.size() : LOAD_QUOTE_NUM + 3;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<FutureMemberBean> memberBeans = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < (lastVisibleItemPosition + 1); i++) {
            if (i < stockInfoBeans.size()) {
                codes.add(stockInfoBeans.get(i).getHashCode());
                memberBeans.add(stockInfoBeans.get(i));
            }
        }
        // When the recorded last position is beyond the list size, nothing is sent. For example,
        // last = 30 with only 25 rows left sends no request. Unlike the paged request, no "page"
        // entry is added.
        if (codes.size() > 0 && stockInfoBeans.size() >= lastVisibleItemPosition) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }

    /**
     * Sorting waits for the paged load, because it needs every row to have been loaded. upDown
     * goes to 2, descending, on a column's first click. A second click on the same column toggles
     * it: 2 becomes 1, and any other value becomes 2. Clicking a different column sets it to 2,
     * sets all other columns to 0 and refreshes the whole header.
     */
    private void sortData(NatureBean natureBean, int position) {
        if (!loadAllFinish){
            TBToast.show("数据加载未完成，请稍后重试");
            return;
        }
        if (mSelectedSortStockBean == null) {
            natureBean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(position);
        } else {
            //同一个筛选状态
            if (mSelectedSortStockBean.getIndex() == natureBean.getIndex()) {
                if (natureBean.getUpDown() == 1) {
                    natureBean.setUpDown(2);
                } else {
                    natureBean.setUpDown(1);
                }
                mNatureAdapter.notifyItemChanged(position);
            } else {
                for (int i = 0; i < NatureBeans.size(); i++) {
                    if (NatureBeans.get(i).getIndex() == natureBean.getIndex()) {
                        NatureBeans.get(i).setUpDown(2);
                    } else {
                        NatureBeans.get(i).setUpDown(0);
                    }
                }
                mNatureAdapter.setData(NatureBeans);
            }
        }
        // After sorting, mOldData is rebuilt from mNewData in the new row order. The visible
        // request is sent directly, not through the Handler, so it does not wait for mIsUpdate.
        mSelectedSortStockBean = natureBean;
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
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
    //-----------------------获取数据代码逻辑----------end-------------------------------------------------------------------------------------

    //-----------------------排序逻辑----------start-------------------------------------------------------------------------------------------

    private void sortListData(final int code) {
        // code 1 sorts ascending and any other value sorts descending; getCode selects the column.
        // Codes with no case leave the order unchanged. Every comparator reads
        // FutureMemberBean.getTickBean(), not mNewData.
        int getCode = mSelectedSortStockBean.getCode();
        if (code == 1) {//升序
            switch (getCode) {
                case 2://最新价

                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // Rows without a tick: ascending puts them first for all columns
                            // except the price-change column (3), where they go last. Descending
                            // puts them last except for columns 3 and 4, where they go first.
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
                case 3://涨跌幅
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
                case 4://成交额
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
                            }
                            else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 5://成交额，最新价为0的排前
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // In ascending turnover order, a row whose last price is 0 is placed
                            // before every row with a non-zero last price, and only the rest are
                            // ordered by turnover.
                            if (o1.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }

                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            }
                            else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                case 6://成交量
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
                            }
                            else if (o1.getTickBean().getVolume() == o2.getTickBean().getVolume()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                case 9://总量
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
                            }
                            else if (o1.getTickBean().getTotalVol() == o2.getTickBean().getTotalVol()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                case 11://卖一量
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
                                return -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }

                            // Only the first bid/ask level is compared. This point is reached only
                            // when both rows have a non-zero last price; rows with a last price of
                            // 0 come first in ascending order.
                            BidAsksBean bidAsksBean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bidAsksBean2 = o2.getTickBean().getBidAsks().get(0);
                            if (bidAsksBean1.getAskVol() > bidAsksBean2.getAskVol()) {
                                return 1;
                            }
                            else if (bidAsksBean1.getAskVol() < bidAsksBean2.getAskVol()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 16://委比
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
                                return -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            BidAsksBean bidAsksBean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bidAsksBean2 = o2.getTickBean().getBidAsks().get(0);
                            // Equal to (bidVol - askVol) / (bidVol + askVol) * 100; for example
                            // bid 300 and ask 100 give (100 - 300) * 100.0 / 400 * -1 = 50. When
                            // both volumes are 0 the result is 0.0/0, which is NaN. NaN compares
                            // neither greater nor less, so that row ties.
                            double f1 = (bidAsksBean1.getAskVol() - bidAsksBean1.getBidVol()) * 100.0 / (bidAsksBean1.getAskVol() + bidAsksBean1.getBidVol()) * (-1);
                            double f2 = (bidAsksBean2.getAskVol() - bidAsksBean2.getBidVol()) * 100.0 / (bidAsksBean2.getAskVol() + bidAsksBean2.getBidVol()) * (-1);
                            if (f1 > f2) {
                                return 1;
                            } else if (f1 < f2) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                case 17://振幅
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // Amplitude is (high - low) * 100 / open; for example high 11, low 9
                            // and open 10 give 20. It is recomputed on every comparison rather
                            // than cached.
                            if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() > (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return 1;
                            }
                            else if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() == (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
            }
        }
        else {//降序
            // The descending cases mirror the ascending ones with the sign of the value comparison
            // flipped. The zero-last-price rule also flips: those rows go last in columns 5, 11
            // and 16.
            switch (getCode) {
                case 2://最新价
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
                case 3://涨跌幅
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
                case 4://成交额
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
                            }
                            else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver()) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 5://成交额，最新价为0的排后
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            // In descending turnover order, rows with a last price of 0 sink below
                            // every row with a non-zero last price.
                            if (o1.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            }
                            else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 6://成交量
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
                            }
                            else if (o1.getTickBean().getVolume() == o2.getTickBean().getVolume()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 9://总量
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
                            }
                            else if (o1.getTickBean().getTotalVol() == o2.getTickBean().getTotalVol()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 11://卖一量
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
                                return 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }

                            BidAsksBean bidAsksBean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bidAsksBean2 = o2.getTickBean().getBidAsks().get(0);
                            if (bidAsksBean1.getAskVol() > bidAsksBean2.getAskVol()) {
                                return -1;
                            }
                            else if (bidAsksBean1.getAskVol() < bidAsksBean2.getAskVol()) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 16://委比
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
                                return 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }

                            BidAsksBean bidAsksBean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bidAsksBean2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = (bidAsksBean1.getAskVol() - bidAsksBean1.getBidVol()) * 100.0 / (bidAsksBean1.getAskVol() + bidAsksBean1.getBidVol()) * (-1);
                            double f2 = (bidAsksBean2.getAskVol() - bidAsksBean2.getBidVol()) * 100.0 / (bidAsksBean2.getAskVol() + bidAsksBean2.getBidVol()) * (-1);
                            if (f1 > f2) {
                                return -1;
                            } else if (f1 < f2) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                case 17://振幅
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() > (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return -1;
                            }
                            else if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() == (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
            }
        }
    }


    //-----------------------排序逻辑----------end-------------------------------------------------------------------------------------------

    //-----------------------逐页批量加载----------start-------------------------------------------------------------------------------------
    private void loadDataByPage() {
        // One step of the paged chain; the paged branch of handlerTickResult, including its error
        // case, sends the next step. With 250 rows, page 0 requests 0 to 99 and page 1 updates the
        // table, then requests 100 to 199. Page 2 requests 200 to 249, and page 3 (300 >= 250)
        // finishes. With no rows at all it finishes on the first call.
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<FutureMemberBean> memberBeans = new ArrayList<>();
        int subIndex;
        int SubLast;
        int listSize = stockInfoBeans.size();
        subIndex = pages * PAGE_LOAD_SIZE;
        SubLast = subIndex + PAGE_LOAD_SIZE;
        // Finishing rebuilds every row, opens the sort and refresh gates, and starts the
        // visible-row refresh loop.
        if (subIndex >= listSize) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_STOCK_MARKET);
            return;
        }
        // The first page's ticks are shown before the second page is requested, so the table fills
        // without waiting for the whole chain.
        if (pages == 1){
            updateList();
        }
        if (SubLast > listSize) {
            SubLast = listSize;
        }
        for (int i = subIndex; i < SubLast; i++) {
            if (i < stockInfoBeans.size()) {
                codes.add(stockInfoBeans.get(i).getHashCode());
                memberBeans.add(stockInfoBeans.get(i));
            }
        }
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            // The "page" entry is the only difference from the visible-row request.
            params.put("page", "page");
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        pages++;
    }

    //分页加载
    private void refreshAllData() {
        // Closes the sort and refresh gates and restarts paging from page 0 through the Handler.
        Logger.i(">>>-=", "refreshAllData");
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    //按当前列表顺序更新数据
    private void updateList() {
        // Rebuilds every row in the current stockInfoBeans order; contracts with no tick yet
        // appear as null entries.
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
     * While a row is selected, any row click only clears the selection and hides the bottom bar.
     * Otherwise the K-line screen opens with every contract in the current row order and the
     * clicked row's hash code. Nothing opens when that row has no tick yet.
     */
    private void doItemClicked(int position) {
        if (mSelectedPosition != -1){
            resetNoSelectedView();
            return;
        }

        TickBean bean = mOldData.get(position);
        if (bean != null) {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            int stocks = stockInfoBeans.size();
            for (int i = 0; i < stocks; i++) {
                list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(),stockInfoBeans.get(i).getName()));
            }
            KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, list, bean.getHashCode() + "", false,false);
        }
    }

    /**
     * Moves the selection: the old row's flags are cleared on both its tick and its member, and
     * both adapters redraw it. Then the new row is flagged and the bottom bar is shown.
     */
    private void doItemLongClicked(int position) {
        if (mSelectedPosition != -1){
            mOldData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        mSelectedPosition = position;
        mOldData.get(mSelectedPosition).setSelected(true);
        stockDataAdapter.notifyItemChanged(mSelectedPosition);
        stockInfoBeans.get(mSelectedPosition).setSelected(true);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(false);
    }

    /**
     * marketBottomView is null before onCreateView, so the call does nothing then.
     */
    private void hideMarkBottomView(boolean isHide) {
        if (marketBottomView != null){
            marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Requires mSelectedPosition to be a valid row index; it clears both flags, hides the bottom
     * bar and resets the selection to -1.
     */
    private void resetNoSelectedView() {
        mOldData.get(mSelectedPosition).setSelected(false);
        stockDataAdapter.notifyItemChanged(mSelectedPosition);
        stockInfoBeans.get(mSelectedPosition).setSelected(false);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(true);
        mSelectedPosition = -1;
    }
    //-----------------------逐页批量加载----------end-------------------------------------------------------------------------------------

    private void addToOptionalGroup() {
    }

    /**
     * Bottom-bar actions for the selected row. Navigation goes through the grandparent, cast to
     * LandscapeMarketMainFragment, and most actions clear the selection once done.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        // Opens the switcher with the whole list in row order and the selected row's code; true is
        // passed here where the K-line path passes false.
        @Override
        public void minuteLineClicked() {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            for (int i = 0; i < stockInfoBeans.size(); i++) {
                list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(),stockInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketMainFragment)((TBMarketGroupFragment)getParentFragment()).getParentFragment()).
                    start(MarketSwitcherFragment.newInstance(list, stockInfoBeans.get(mSelectedPosition).getHashCode() + "", true, ""));
            resetNoSelectedView();
        }

        // In pattern mode the selected member, or an empty list when nothing is selected, goes to
        // setPatterRunMembers instead of opening a new screen.
        @Override
        public void kLineClicked(boolean isPatterRun) {//是否为排版行情
            if (isPatterRun) {
                ArrayList<FutureMemberBean> bean = new ArrayList<>();
                if (mSelectedPosition >= 0){
                    bean.add(stockInfoBeans.get(mSelectedPosition));
                }
                ((LandscapeMarketMainFragment)((TBMarketGroupFragment)getParentFragment()).getParentFragment()).setPatterRunMembers(bean);
            } else {
                ArrayList<MarketCodeBean> list = new ArrayList<>();
                for (int i = 0; i < stockInfoBeans.size(); i++) {
                    list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(),stockInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketMainFragment)((TBMarketGroupFragment)getParentFragment()).getParentFragment()).
                        start(MarketSwitcherFragment.newInstance(list, stockInfoBeans.get(mSelectedPosition).getHashCode()+"", false, ""));

            }
            if (mSelectedPosition != -1) {
                resetNoSelectedView();
            }
        }

        // The only action that bounds-checks the selection itself; with no valid selection it
        // shows a toast instead.
        @Override
        public void plateClicked() {
            if (mSelectedPosition != -1 && stockInfoBeans.size() > mSelectedPosition){
                FutureMemberBean bean = stockInfoBeans.get(mSelectedPosition);
                EventBus.getDefault().post(new ToPlateEvent(bean));
                resetNoSelectedView();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        // Opens the handicap screen for the selected contract only.
        @Override
        public void handicapDetailClicked() {
            ArrayList<MarketCodeBean> codes = new ArrayList<>();
            codes.add(new MarketCodeBean(stockInfoBeans.get(mSelectedPosition).getHashCode() + "",stockInfoBeans.get(mSelectedPosition).getNameDes(),stockInfoBeans.get(mSelectedPosition).getName()));
            ((LandscapeMarketMainFragment)((TBMarketGroupFragment)getParentFragment()).getParentFragment()).start(HandicapFragment.newInstance(codes));
            resetNoSelectedView();
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }

        // Contracts whose description contains the text for "index" are refused with a toast; any
        // other contract sends a switch-to-trade event with its code and name.
        @Override
        public void tradeClicked() {
            if(stockInfoBeans.get(mSelectedPosition).getNameDes().contains("指数")){
                TBToast.show("指数合约不能交易");
                return ;
            }
            EventBus.getDefault().post(
                    new SwitchToTradeEvent(stockInfoBeans.get(mSelectedPosition).getHashCode() + "",
                            stockInfoBeans.get(mSelectedPosition).getName()));
            resetNoSelectedView();
        }
    };

    /**
     * With a sort active, a header click cancels it. Rows go back to name order by
     * String.compareTo, which compares UTF-16 code units, and mOldData is rebuilt to match. With
     * no sort active, the column-set dialog opens instead.
     */
    public void onViewClicked() {
        if (mSelectedSortStockBean != null) {
            tvContractName.setText("名称");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);
            Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return o1.getName().compareTo(o2.getName());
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
     * Same header reset as onViewClicked but without reordering rows; it also always hides the
     * bottom bar.
     */
    private void resetNatureView() {
        if (mSelectedSortStockBean != null) {
            tvContractName.setText("名称");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);
            mSelectedSortStockBean = null;
        }
        hideMarkBottomView(true);
    }

    /**
     * Lists the column sets of type 1 and marks the one saved under "natureStock". On submit, an
     * empty or unchanged name is ignored; otherwise the choice is saved and setData rebuilds the
     * table with the new columns.
     */
    private void natureTopManager() {
        final List<NatureTableBean> natureNatureNameByType = TBNatureDataManager.getInstance().getNatureNatureNameByType(1);
        final String originGroupName = SharedPreferenceHelper.getString("natureStock");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.
                newListInstance(natureNatureNameByType, originGroupName);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean groupName) {
                // The dialog is dismissed before the early returns, so it closes even when nothing
                // changes.
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(groupName.getName())) {
                    return;
                }
                if (groupName.getName().equals(originGroupName)) {
                    return;
                }

                TBNatureDataManager.getInstance().setSelectGroupName(1, groupName.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }

            @Override
            public void onClickedSetting() {
                dialogFragment.dismiss();
                // Settings opens the settings screen on section 1 instead of applying a choice.
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 1);
            }
        });
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Activity-level touch hook. A multi-finger touch stops both lists. So does a touch on one
     * list while the other is still moving, so the mirrored scrolls do not run against each other.
     * Both cases return true; every other touch returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rvName == null) return false;
        if (event.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                && touchEventInView(rvData, event.getX(), event.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                && touchEventInView(rvName, event.getX(), event.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        return false;
    }

    /**
     * Inclusive hit test against the view's on-screen bounds; a view at (100, 200) measuring 300
     * by 500 accepts x from 100 to 400 and y from 200 to 700.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Removes the touch hook and both RxBus subscriptions, and clears the Handler, so no message
     * or posted refresh runs after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription);
        mHandler.removeCallbacksAndMessages(null);
    }
}
