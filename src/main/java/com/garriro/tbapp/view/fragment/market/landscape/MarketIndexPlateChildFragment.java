/*
 * Shows a landscape table of a plate's member contracts. A fixed name column (rvName) sits beside
 * a data grid (rvData) built from the nature column list, with an index summary view above and a
 * bottom action bar below. Ticks are requested by dispatching MSG_PB_GET_GROUP_LAST_TICK and come
 * back on RxBus as DecodedTickList and PlateIndexTickResult. Each tick batch is merged into a
 * per-contract cache, diffed into the grid, and schedules the next request two seconds later. Rows
 * in stockInfoBeans and tickData stay position-aligned, so sorting, selection and navigation use
 * one index for both lists. The parent LandscapeMarketIndexPlateFragment supplies the current
 * member and third-level beans, owns the progress bar and starts every follow-on screen.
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
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.PlateIndexTickResult;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantTopSettingSelectDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.HandicapFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.StockIndexView;
import com.garriro.tbapp.widget.StockMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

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
 * A simple {@link Fragment} subclass.
 */
public class MarketIndexPlateChildFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    /**
     * Used only as a Handler message id, distinct from REFRESH_TICK_DATA, for the retry that polls
     * the parent for its third-level bean. It is not a delay length; the retry itself waits 1000
     * ms.
     */
    private final static int GET_DATA_DELAY = 1284;

    /**
     * View references bound by findViewById in onCreateView. They are null before that, so
     * setData, initView and anything else that touches them must run after the view exists.
     */
    TextView tvContractName;
    RelativeLayout rlGroupName;
    AutofitTextView tvIndexName;
    TextView tvIndexCode;
    TextView tvNumber;
    RelativeLayout rlIndexName;
    RecyclerView rvName;
    RecyclerView rvType;
    StockIndexView stockIndexView;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    StockMarketBottomView marketBottomView;

    /**
     * mNameAdapter and stockDataAdapter draw the same row order side by side. mNatureAdapter draws
     * the sortable column headers.
     */
    private StockNatureItemAdapter mNatureAdapter;
    private StockDataItemAdapter stockDataAdapter;
    private MarketStockNameAdapter mNameAdapter;

    /**
     * Holds one entry per member row in display order, so tickData.get(i) belongs to
     * stockInfoBeans.get(i). An entry is null while no tick for that contract is cached.
     */
    private List<TickBean> tickData;
    /**
     * Column definitions shared by reference with the header adapter, the index view and the data
     * adapter. An upDown change on any entry is therefore seen by all three.
     */
    private List<NatureBean> NatureBeans;
    /**
     * Member contracts in display order. Created once in setData and reordered in place by
     * sortListData and by the name-order reset in onViewClicked.
     */
    private List<FutureMemberBean> stockInfoBeans;

    /**
     * Reused buffer of member hash codes, cleared and refilled on every request.
     */
    private ArrayList<Long> codes;
    /**
     * RxBus subscriptions opened in initView and released together in onDestroy.
     */
    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;
    private Subscription mIndexTickSubscription;
    /**
     * Latest tick per contract, keyed by the decimal string of its hash code. It outlives
     * re-sorts, so a new row order can be filled at once from the cache. A contract missing from
     * it yields a null row.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();

    /**
     * Column the rows are currently sorted on, or null for the default name order. In sortListData
     * an upDown of 1 means ascending and any other value means descending.
     */
    private NatureBean mSelectedSortStockBean;
    private boolean isDown;
    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;
    /**
     * When non-empty, the next successful tick result scrolls both lists to the row with this hash
     * code and then clears it.
     */
    private String mStartHashCode;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Row index of the long-press selection, valid in both stockInfoBeans and tickData, or -1 when
     * nothing is selected. The bottom bar is shown when a row is selected and hidden when the
     * selection is reset.
     */
    private int mSelectedPosition = -1;

    private String indexCode;
    private FutureMemberBean mIndexBean;
    private ThirdLevelBean mThirdLevelBean;

    /**
     * Set on view creation and on becoming visible, cleared on becoming invisible. Queued
     * refreshes send a request only while it is true.
     */
    private boolean isVisible;

    private final static int REFRESH_TICK_DATA = 1;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. It drives both the tick polling loop and the third-level bean retry.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_TICK_DATA:
                    // A queued refresh can still fire after the fragment is hidden; this check
                    // stops it from sending a request then.
                    if (isVisible) {
                        getStockMarketData();
                    }
                    break;
                case GET_DATA_DELAY:
                    // Asks the parent again and re-queues itself one second later until a non-null
                    // third-level bean comes back. After that no further retry is queued.
                    mThirdLevelBean = ((LandscapeMarketIndexPlateFragment) getParentFragment()).getThirdLevelBean();
                    if (mThirdLevelBean == null) {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Factory method. The index code travels in the fragment arguments so it survives re-creation,
     * and onCreate reads it back under the same key.
     */
    public static MarketIndexPlateChildFragment newInstance(String indexCode) {
        Bundle args = new Bundle();
        MarketIndexPlateChildFragment fragment = new MarketIndexPlateChildFragment();
        args.putString("INTENT_KEYflag", indexCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null here only when the fragment was built through newInstance.
        indexCode = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_index_plate_child, container, false);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        tvIndexName = (AutofitTextView) view.findViewById(R.id.tv_index_name);
        tvIndexCode = (TextView) view.findViewById(R.id.tv_index_code);
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        rlIndexName = (RelativeLayout) view.findViewById(R.id.rl_index_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvType = (RecyclerView) view.findViewById(R.id.rv_type);
        stockIndexView = (StockIndexView) view.findViewById(R.id.stock_index_view);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        marketBottomView = (StockMarketBottomView) view.findViewById(R.id.market_bottom_view);
        // Tapping the name header cancels an active sort; see onViewClicked.
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onViewClicked(v);
      }
    });
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        // onSupportVisible acts only on a change from invisible, so setting this here means it
        // sends no request when it follows view creation.
        isVisible = true;
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Acts only when coming back from invisible. It both queues a REFRESH_TICK_DATA message
        // and fetches once directly.
        if (!isVisible) {
            isVisible = true;
            mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
            getStockMarketData();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Cancels the queued refresh so polling pauses while hidden. A tick result that arrives
        // later still re-queues one, and the isVisible check in the handler then ignores it.
        mHandler.removeMessages(REFRESH_TICK_DATA);
        isVisible = false;
    }

    @Override
    protected void initView() {
        // setData creates tickData, stockInfoBeans and the adapters, which the result handlers
        // subscribed just below read.
        setData();
        // Each subscription forwards one result type from RxBus to its handler; all three are
        // released in onDestroy.
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> handlerStockInfoResult(result));
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> handlerTickResult(result));
        mIndexTickSubscription = RxBus.getInstance().toObservable(PlateIndexTickResult.class)
                .subscribe(result -> handlerIndexTickResult(result));
        // If the parent has no third-level bean yet, the GET_DATA_DELAY message retries every
        // second.
        mThirdLevelBean = ((LandscapeMarketIndexPlateFragment) getParentFragment()).getThirdLevelBean();
        if (mThirdLevelBean == null) {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }
        // The bottom bar's buttons act on the long-press selected row through listener.
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);
    }

    /**
     * Switches the index header to another plate member and clears any row selection. Only the
     * header labels and mIndexBean change; member rows and cached ticks stay. The next
     * getStockMarketData requests the index tick for the new bean.
     */
    public void setNewPlateData(FutureMemberBean indexBean) {
        mIndexBean = indexBean;
        tvIndexName.setText(indexBean.getNameDes());
        tvIndexCode.setText(mIndexBean.getName());
        resetNoSelectedView();
    }

    /**
     * Builds all three lists and their adapters. It runs from initView and again after a nature
     * group change in natureTopManager. The parent's progress bar stays up until handlerTickResult
     * receives a result without an error message.
     */
    public void setData() {
        ((LandscapeMarketIndexPlateFragment) getParentFragment()).showOrHideProgressBar(true);

        // Created only once, so a repeated call keeps the same member list and its current order.
        if (stockInfoBeans == null) {
            stockInfoBeans = new ArrayList<>();
        }
        // The parent may have no current member yet. The labels then stay unset and mIndexBean
        // stays null, which also skips the index tick request in getStockMarketData.
        mIndexBean = ((LandscapeMarketIndexPlateFragment) getParentFragment()).getCurrentMemberBean();
        if (mIndexBean != null) {
            tvIndexName.setText(mIndexBean.getNameDes());
            tvIndexCode.setText(mIndexBean.getName());
        }
        mNameAdapter = new MarketStockNameAdapter(stockInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);

        // Clearing first keeps repeated setData calls from stacking several mirror listeners on
        // the same list.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a scroll that is in progress on this list gets mirrored. rvData.scrollBy is
                // a programmatic move that leaves rvData idle, so rvData's own listener does not
                // echo the offset back. Example: a drag of dy = 40 on rvName moves rvData by 40 as
                // well.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Tapping a name acts like tapping the matching data row. A long press on the name column
        // does nothing.
        mNameAdapter.setItemClickedListener(new MarketStockNameAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {

            }
        });

        // A new list on each call, filled after refreshStockData(false), so a column set chosen in
        // natureTopManager replaces the previous one.
        NatureBeans = new ArrayList<>();
        TBNatureDataManager.getInstance().refreshStockData(false);
        NatureBeans.addAll(TBNatureDataManager.getInstance().getStockNatureList());
        stockIndexView.setNatureBean(NatureBeans);
        stockIndexView.setViewClickedListener(new StockIndexView.IViewClickedListener() {
            @Override
            public void viewClicked() {
                ArrayList<MarketCodeBean> bean = new ArrayList<>();
                // Clicking the index view opens the switcher with the index bean alone. It reads
                // mIndexBean without a null check, so setData or setNewPlateData must have set it
                // first.
                bean.add(new MarketCodeBean(mIndexBean.getHashCode() + "", mIndexBean.getNameDes(), mIndexBean.getName()));
                ((LandscapeMarketIndexPlateFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(bean, mIndexBean.getHashCode() + "", false, ""));
                resetNoSelectedView();
            }
        });

        mNatureAdapter = new StockNatureItemAdapter(_mActivity, NatureBeans);
        LinearLayoutManager lm = new LinearLayoutManager(_mActivity);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(lm);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        // Header taps drive sortData with the tapped column and its adapter position.
        mNatureAdapter.setItemClickedListener(new StockNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                sortData(bean, position);
            }
        });

        // Handed to stockDataAdapter by reference. Later code clears and refills this same list in
        // place rather than assigning a new one.
        tickData = new ArrayList<>();

        stockDataAdapter = new StockDataItemAdapter(NatureBeans, tickData);
        rvData.setAdapter(stockDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The same mirroring in the other direction; the idle check again stops the move
                // from echoing back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // A tap opens the detail screen unless a row is selected. A long press selects the row and
        // shows the bottom bar.
        stockDataAdapter.setItemClickedListener(new StockDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean bean, int position) {
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(TickBean bean, int position) {
                doItemLongClicked(position);
            }
        });
    }

    /**
     * 排序处理数据
     *
     * @param bean
     * @param position
     */
    private void sortData(NatureBean bean, int position) {
        // Dropping the queued refresh keeps it from running while rows are reordered; upDataStock
        // queues a fresh one at the end. Any selection is cleared because row positions are about
        // to change.
        mHandler.removeMessages(REFRESH_TICK_DATA);
        resetNoSelectedView();
        // upDown cycles as follows: the first sort, or a switch to a new column, starts at 2
        // (descending in sortListData), and tapping the same column again flips 2 to 1 and 1 to 2.
        // Example: tap A and A becomes 2; tap A again and A becomes 1; tap B and B becomes 2 while
        // every other column, A included, goes to 0.
        if (mSelectedSortStockBean == null) {
            bean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(position);
        } else {
            // Columns are matched by getIndex rather than by object identity.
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
                // A full setData redraws every header, because several columns change state at
                // once.
                mNatureAdapter.setData(NatureBeans);
            }
        }
        mSelectedSortStockBean = bean;
        // While a sort is active the name header becomes a cancel-sort button, and tapping it runs
        // onViewClicked.
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
        sortListData(mSelectedSortStockBean.getUpDown());
        // Members are reordered in place first. tickData is then rebuilt from mNewData in the new
        // order so both columns stay aligned. Example: members reordered to C, A, B give rows
        // tick(C), tick(A), tick(B), with null for any contract not yet cached.
        mNameAdapter.setData(stockInfoBeans);
        int size = stockInfoBeans.size();
        tickData.clear();
        for (int i = 0; i < size; i++) {
            tickData.add(mNewData.get(stockInfoBeans.get(i).getHashCode() + ""));
        }
        stockDataAdapter.setData(tickData, true);
        upDataStock();
    }

    /**
     * Reorders stockInfoBeans in place by the code of mSelectedSortStockBean, reading each
     * member's own getTickBean() rather than mNewData. updown 1 sorts ascending and any other
     * value sorts descending. A code outside the listed cases leaves the order unchanged.
     * Collections.sort is stable, so equal values keep their previous relative order.
     */
    private void sortListData(int updown) {

        int sortCode = mSelectedSortStockBean.getCode();

        if (updown == 1) {
            switch (sortCode) {
                case 2:
                    // Code 2 compares the last price. In this branch members without a tick go
                    // first.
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
                case 3:
                    // Code 3 compares getStockUpDownPercent. In this ascending branch members
                    // without a tick go last.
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
                case 4:
                    // Code 4 compares turnover; members without a tick go first.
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
                case 5:
                    // Code 5 also compares turnover. A member whose last price is 0 is placed
                    // ahead of priced members before turnover is looked at.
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
                case 6:
                    // Code 6 compares getVolume; members without a tick go first.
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
                case 9:
                    // Code 9 compares getTotalVol; members without a tick go first.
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
                case 11:
                    // Code 11 compares the ask volume of the first bid/ask level, with zero-last
                    // members first. Index 0 of getBidAsks() is read without a size check, so a
                    // priced tick must carry at least one level.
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
                case 16:
                    // Code 16 ranks the first level by (ask - bid) * 100 / (ask + bid), negated.
                    // Example: ask 30 and bid 70 give (30 - 70) * 100 / 100 = -40, negated to 40;
                    // ask 70 and bid 30 give -40. A larger value means the bid side outweighs the
                    // ask side.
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
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);

                            // The 100.0 makes the division floating point. If ask + bid is 0 the
                            // result is NaN, both comparisons below fail, and the pair compares as
                            // equal.
                            double f1 = ((bean1.getAskVol() - bean1.getBidVol()) * 100.0 / (bean1.getAskVol() + bean1.getBidVol())) * -1.0;
                            double f2 = ((bean2.getAskVol() - bean2.getBidVol()) * 100.0 / (bean2.getAskVol() + bean2.getBidVol())) * -1.0;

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
                case 17:
                    // Code 17 ranks the day's range as a percentage of the open, (high - low) *
                    // 100 / open. Example: high 110, low 100 and open 100 give 10.0.
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }

                            if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() > (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return 1;
                            } else if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() == (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                default:
                    break;
            }


        } else {

            // The descending branch repeats the same codes with the comparison results reversed.
            // Where members without a tick land differs by code, as noted on each case.
            switch (sortCode) {
                case 2:
                    // Descending last price; members without a tick go last.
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
                case 3:
                    // Descending change percent; members without a tick go first.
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
                case 4:
                    // Descending turnover; members without a tick go first.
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
                case 5:
                    // Descending turnover, with zero-last members placed after priced ones;
                    // members without a tick go last.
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
                case 6:
                    // Descending getVolume; members without a tick go last.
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
                case 9:
                    // Descending getTotalVol; members without a tick go last.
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
                case 11:
                    // Descending first-level ask volume; zero-last members and members without a
                    // tick go last.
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
                case 16:
                    // Descending by the same negated ask/bid imbalance as the ascending case, so
                    // the row whose bid side is heaviest comes first.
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
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);

                            double f1 = ((bean1.getAskVol() - bean1.getBidVol()) * 100.0 / (bean1.getAskVol() + bean1.getBidVol())) * -1.0;
                            double f2 = ((bean2.getAskVol() - bean2.getBidVol()) * 100.0 / (bean2.getAskVol() + bean2.getBidVol())) * -1.0;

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
                case 17:
                    // Descending range-to-open percentage; members without a tick go last.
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
                            } else if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0 / o1.getTickBean().getOpen() == (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0 / o2.getTickBean().getOpen()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles each decoded tick batch from RxBus. It merges the batch into mNewData, rebuilds the
     * rows in the current order, applies a DiffUtil diff to the data adapter, and schedules the
     * next poll two seconds later.
     */
    private void handlerTickResult(DecodedTickList result) {
        // On an error message the refresh is re-queued at once instead of after two seconds. The
        // cache and rows are left untouched and the progress bar stays up.
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
            return;
        }
        ((LandscapeMarketIndexPlateFragment) getParentFragment()).showOrHideProgressBar(false);
        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            // A later batch overwrites an earlier tick for the same contract, so the cache holds
            // the newest tick per hash code.
            mNewData.put(result.getTicks().get(i).getHashCode() + "", result.getTicks().get(i));
        }
        List<TickBean> newData = new ArrayList<>();
        int oldSize = tickData.size();
        // Each row keeps its position. Its key comes from the row's current tick, or from the
        // member at the same index while the row is still null. Example: rows tickA, null with
        // members A, B give the keys of A and B, so B's row fills in as soon as B's tick is
        // cached.
        for (int i = 0; i < oldSize; i++) {
            newData.add(mNewData.get((tickData.get(i) != null ? tickData.get(i).getHashCode() : stockInfoBeans.get(i).getHashCode()) + ""));
        }

        // Marks the selected row on the new tick object so the highlight carries over into the
        // refreshed list.
        if (mSelectedPosition != -1) {
            newData.get(mSelectedPosition).setSelected(true);
        }
        // QuoteDiffCallback compares the old and new row lists with move detection off, and the
        // resulting updates go to the adapter. tickData is then refilled in place so later code
        // that indexes it sees the new ticks.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(tickData, newData), false);
        diffResult.dispatchUpdatesTo(stockDataAdapter);
        stockDataAdapter.setData(newData, false);
        tickData.clear();
        tickData.addAll(newData);

        // One-time scroll to the row of mStartHashCode. It runs 300 ms later, after the diff above
        // has been applied. Both the plain scroll and scrollToPositionWithOffset(..., 0) are
        // called on each list so the target row sits at the top of both.
        if (!TextUtils.isEmpty(mStartHashCode)) {
            int scrollSize = -1;
            for (int i = 0; i < stockInfoBeans.size(); i++) {
                if (String.valueOf(stockInfoBeans.get(i).getHashCode()).equals(mStartHashCode)) {
                    scrollSize = i;
                    break;
                }
            }
            if (scrollSize != -1) {
                int finalScrollSize = scrollSize;
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        rvName.scrollToPosition(finalScrollSize);
                        rvData.scrollToPosition(finalScrollSize);
                        nameLayoutManager.scrollToPositionWithOffset(finalScrollSize, 0);
                        dataLayoutManager.scrollToPositionWithOffset(finalScrollSize, 0);
                    }
                }, 300);
            }
            // Cleared even when no row matches, so the scroll is tried only once.
            mStartHashCode = "";
        }
        // Dropping every pending message and runnable first keeps at most one poll queued, however
        // many results arrive.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
            }
        }, 2000);

    }

    /**
     * Index ticks go straight to the index view. The null checks cover a result with no bean and a
     * result that arrives before the view exists.
     */
    private void handlerIndexTickResult(PlateIndexTickResult result) {
        if (result.getBean() != null && stockIndexView != null) {
            stockIndexView.refreshViewData(result.getBean());
        }
    }


    /**
     * Builds and dispatches the tick requests: one for all member hash codes with tickType 2, and,
     * when an index bean is set, a separate one for it with tickType 3. Replies arrive through the
     * RxBus subscriptions opened in initView.
     */
    private void getStockMarketData() {
        if (codes == null) {
            codes = new ArrayList<>();
        } else {
            codes.clear();
        }
        // With no members nothing is sent, and the index request is skipped as well.
        if (stockInfoBeans == null || stockInfoBeans.size() == 0) {
            return;
        }

        for (int i = 0; i < stockInfoBeans.size(); i++) {
            codes.add(stockInfoBeans.get(i).getHashCode());
        }
        if (codes.size() > 0) {
            if (isVisible) {
                Map<String, Object> params = new HashMap<>();
                params.put("hashCodes", codes);
                // The member objects travel alongside their hash codes under object_list.
                params.put("object_list", stockInfoBeans);
                params.put("tickType", 2);
                MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
            }
        }
        if (mIndexBean != null) {
            List<Long> indexCode = new ArrayList<>();
            List<FutureMemberBean> memberBeans = new ArrayList<>();
            indexCode.add(mIndexBean.getHashCode());
            memberBeans.add(mIndexBean);
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", indexCode);
            params.put("object_list", memberBeans);
            params.put("tickType", 3);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }


    private void handlerStockInfoResult(FutureGroupMemberResult result) {
    }


    /**
     * Restarts polling at once. It clears any queued message or runnable and sends a single
     * REFRESH_TICK_DATA, which fetches only while visible.
     */
    private void upDataStock() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    /**
     * A tap while a row is selected, or on a position past the rows, only clears the selection.
     * Otherwise a row with a cached tick opens the switcher over every member, starting at the
     * tapped contract; a null row does nothing.
     */
    private void doItemClicked(int position) {
        if (mSelectedPosition != -1 || tickData.size() <= position) {
            resetNoSelectedView();
            return;
        } else {
            TickBean bean = tickData.get(position);
            if (bean != null) {
                List<MarketCodeBean> list = new ArrayList<>();
                int stocks = stockInfoBeans.size();
                for (int i = 0; i < stocks; i++) {
                    list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketIndexPlateFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance((ArrayList<MarketCodeBean>) list, String.valueOf(bean.getHashCode()), false, ""));
            }
        }

    }

    /**
     * Moves the selection to a row. It clears the flag on any previous row in both lists, marks
     * the new row in both, and shows the bottom bar. A row without a tick cannot be selected.
     */
    private void doItemLongClicked(int position) {
        if (tickData.get(position) == null) {
            return;
        }
        //当前有选中的先取消选中
        if (mSelectedPosition != -1) {
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        mSelectedPosition = position;
        tickData.get(position).setSelected(true);
        stockDataAdapter.notifyItemChanged(position);
        stockInfoBeans.get(position).setSelected(true);
        mNameAdapter.notifyItemChanged(position);
        hideMarkBottomView(false);
    }

    private void hideMarkBottomView(boolean isHide) {
        // The bottom bar's visibility follows the selection: shown on select, gone on reset.
        marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }


    /**
     * 重置未选中状态
     */
    private void resetNoSelectedView() {
        // The size check guards against tickData having shrunk since the selection was made. When
        // the check fails, nothing changes.
        if (tickData.size() > mSelectedPosition && mSelectedPosition != -1) {
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
            hideMarkBottomView(true);
            mSelectedPosition = -1;
        }
    }

    private void addToOptionalGroup() {
    }

    /**
     * Bottom bar actions. Each reads the row at mSelectedPosition, which doItemLongClicked sets
     * before the bar is shown, and most reset the selection afterwards.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        @Override
        public void handicapDetailClicked() {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            // The handicap screen receives only the selected contract.
            list.add(new MarketCodeBean(stockInfoBeans.get(mSelectedPosition).getHashCode() + "", stockInfoBeans.get(mSelectedPosition).getNameDes(), stockInfoBeans.get(mSelectedPosition).getName()));
            ((LandscapeMarketIndexPlateFragment) getParentFragment()).start(HandicapFragment.newInstance(list));
            resetNoSelectedView();
        }

        @Override
        public void kLineClicked(boolean isSupport) {
            //弹出切换到策略交易

            if (isSupport) {
                // With support, the selected member's contract is looked up by hash code and
                // passed to the pattern trade screen. With no selection the list is passed empty.
                ArrayList<ContractBean> list = new ArrayList<>();
                if (mSelectedPosition >= 0) {
                    list.add(TBPlateGroupManager.getInstance().getContractById(stockInfoBeans.get(mSelectedPosition).getHashCode()));
                }
                ((LandscapeMarketIndexPlateFragment) getParentFragment()).start(PatternTradeFragment.newInstance(list, null));
            } else {
                // Without support, the switcher opens over every member, starting at the selected
                // one.
                ArrayList<MarketCodeBean> list = new ArrayList<>();
                for (int i = 0; i < stockInfoBeans.size(); i++) {
                    list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketIndexPlateFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(list, stockInfoBeans.get(mSelectedPosition).getHashCode() + "", false, ""));
            }
            resetNoSelectedView();
        }

        @Override
        public void plateClicked() {
            // Both no selection and an index past the end of the list show the same toast.
            if (mSelectedPosition == -1 || stockInfoBeans.size() <= mSelectedPosition) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else {
                FutureMemberBean bean = stockInfoBeans.get(mSelectedPosition);
                // Posts the selected member on EventBus, then leaves this screen with a back
                // press.
                EventBus.getDefault().post(new ToPlateEvent(bean));
                resetNoSelectedView();
                _mActivity.onBackPressed();

            }
        }

        @Override
        public void minuteLineClicked() {
            // Builds the same member list as kLineClicked's switcher branch, but passes true as
            // the third argument where the other entry points pass false.
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            for (int i = 0; i < stockInfoBeans.size(); i++) {
                list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "", stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketIndexPlateFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(list, stockInfoBeans.get(mSelectedPosition).getHashCode() + "", true, ""));
            resetNoSelectedView();
        }

        @Override
        public void tradeClicked() {
            if (mSelectedPosition == -1) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else {
                // A contract whose description contains 指数, or whose name contains tb, is refused
                // with a toast. Any other selected contract is posted as a SwitchToTradeEvent with
                // its hash code string and name.
                if (stockInfoBeans.get(mSelectedPosition).getNameDes().contains("指数") || stockInfoBeans.get(mSelectedPosition).getName().contains("tb")) {
                    TBToast.show("指数合约不能交易");
                } else {
                    EventBus.getDefault().post(new SwitchToTradeEvent(stockInfoBeans.get(mSelectedPosition).getHashCode() + "", stockInfoBeans.get(mSelectedPosition).getName()));
                    resetNoSelectedView();
                }
            }

        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * Receives activity touches through the listener registered in onCreateView. A second finger
     * stops both lists. So does touching one list while the other is still scrolling, so a fling
     * in one cannot keep driving the mirrored scroll in the other. Returns true only when it
     * stopped the lists.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // isDown is true between ACTION_DOWN and ACTION_UP.
                isDown = true;
                break;
            case MotionEvent.ACTION_UP:
                isDown = false;
                break;
        }
        if (event.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        } else if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvData, event.getX(), event.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        } else if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvName, event.getX(), event.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        return false;
    }

    /**
     * Hit test against the view's rectangle, taken from getLocationOnScreen and its measured size,
     * with edges inclusive. The given x and y are compared as screen coordinates. Example: a view
     * at (0, 200) measuring 300 by 500 contains y from 200 to 700. A null view never matches.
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
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Only the name header is handled, and with no active sort a tap on it does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_group_name:
                if (mSelectedSortStockBean != null) {
                    resetNoSelectedView();
                    mSelectedSortStockBean = null;
                    tvContractName.setText("名称");
                    rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                    for (int i = 0; i < NatureBeans.size(); i++) {
                        NatureBeans.get(i).setUpDown(0);
                    }
                    mNatureAdapter.setData(NatureBeans);
                    // Restores the default order by name with String.compareTo, which is
                    // case-sensitive and compares character codes, so "B" sorts before "a".
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return o1.getName().compareTo(o2.getName());
                        }
                    });
                    mNameAdapter.setData(stockInfoBeans);
                    // Rows are rebuilt from the cache as in sortData so both columns stay aligned,
                    // then polling restarts.
                    tickData.clear();
                    int size = stockInfoBeans.size();
                    for (int i = 0; i < size; i++) {
                        tickData.add(mNewData.get(stockInfoBeans.get(i).getHashCode() + ""));
                    }
                    stockDataAdapter.setData(tickData, true);
                    upDataStock();
                }
                break;
        }
    }

    /**
     * Shows a dialog to pick a type-4 nature table, with the saved natureIndex name preselected.
     * Submitting an empty or unchanged name only closes the dialog. A new name is stored through
     * setSelectGroupName, and setData then rebuilds the columns and adapters. The settings button
     * opens SettingDetailActivity for type 4.
     */
    private void natureTopManager() {
        List<NatureTableBean> list = TBNatureDataManager.getInstance().getNatureNatureNameByType(4);
        String name = SharedPreferenceHelper.getString("natureIndex");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(list, name);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean bean) {
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(bean.getName())) {
                    return;
                }
                if (bean.getName().equals(name)) {
                    return;
                }
                TBNatureDataManager.getInstance().setSelectGroupName(4, bean.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }

            @Override
            public void onClickedSetting() {
                dialogFragment.dismiss();
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 4);
            }
        });
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All handler work stops with the view. The selection flags are cleared on the member and
        // tick beans because these lists are fields that outlive the view, and setData reuses the
        // same stockInfoBeans when the view is rebuilt.
        mHandler.removeCallbacksAndMessages(null);
        if (mSelectedPosition != -1) {
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            tickData.get(mSelectedPosition).setSelected(false);
            mSelectedPosition = -1;
        }
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriptions opened in initView are released together here.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription, mIndexTickSubscription);
    }

}
