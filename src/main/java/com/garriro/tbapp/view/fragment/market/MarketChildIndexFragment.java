/*
 * Shows index members as two scroll-linked lists: a fixed name column and a horizontally
 * scrollable grid whose columns come from a list of natures, with a header row that sorts by
 * column. initView asks TbAllCodeManager for the "Stocks" group, and the member list comes back on
 * RxBus to handlerIndexInfoResult, which seeds placeholder ticks and starts the refresh loop.
 * mHandler runs that loop: getStockMarketData dispatches a request for every hash code, and
 * decoded ticks arrive on RxBus in handlerTickResult. That method diffs them into the grid and
 * schedules the next request two seconds later, while the fragment is visible. indexInfoBeans and
 * tickData share one row order, so a position indexes both columns, and every reorder rebuilds
 * tickData from mNewData by hash code.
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
import com.garriro.tbapp.adapter.IndexDataItemAdapter;
import com.garriro.tbapp.adapter.IndexNatureItemAdapter;
import com.garriro.tbapp.adapter.MarketStockNameAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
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
import com.garriro.tbapp.widget.StockIndexMarketBottomView;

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
 * 功能描述：指数界面
 */

public class MarketChildIndexFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    @BindView(R.id.rv_name)
    RecyclerView rvName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.scrollview_h)
    HorizontalScrollView scrollviewH;
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    @BindView(R.id.market_bottom_view)
    StockIndexMarketBottomView marketBottomView;

    /**
     * Header adapter. It shares the NatureBeans list with stockDataAdapter, so the sort flags set
     * on those beans in sortData show up in the header cells.
     */
    private IndexNatureItemAdapter mNatureAdapter;
    private IndexDataItemAdapter stockDataAdapter;
    private MarketStockNameAdapter mNameAdapter;
    private LinearLayoutManager dataLayoutManager;
    private LinearLayoutManager nameLayoutManager;
    private AddOptionalDialogFragment dialogFragment;

    /**
     * Grid rows in display order. Entry i belongs to indexInfoBeans entry i. It is rebuilt after
     * every sort or unsort and overwritten in place by handlerTickResult.
     */
    private List<TickBean> tickData;
    /**
     * Reused buffer of hash codes. getStockMarketData clears and refills it before each request.
     */
    private ArrayList<Long> codes;
    /**
     * Column definitions shared by the header and the grid. sortData keeps each bean's upDown at 0
     * when unsorted, 1 for ascending and 2 for descending.
     */
    private List<NatureBean> NatureBeans;
    /**
     * Members currently shown. Their order is the row order of both lists, and sorting reorders
     * this list in place.
     */
    private List<FutureMemberBean> indexInfoBeans;
    /**
     * Latest tick per member, keyed by the hash code as a decimal string, so every lookup uses
     * getHashCode() + "". Entries are overwritten and never removed, so codes from a previously
     * loaded group stay in the map.
     */
    private Map<String/*code*/, TickBean> mNewData = new TreeMap<>();
    /**
     * Header column that drives the current sort. It is null while rows are in name order, and
     * onViewClicked acts only when it is set.
     */
    private NatureBean mSelectedSortStockBean;
    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;
    /**
     * Highlighted row index into both tickData and indexInfoBeans. -1 means no row is highlighted.
     */
    private int mSelectedPosition = -1;
    private final static int REFRESH_TICK_DATA = 1;
    /**
     * Gates every tick request. onCreateView and onSupportVisible set it true, and
     * onSupportInvisible sets it false.
     */
    private boolean isVisible;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MarketChildIndexFragment newInstance() {
        Bundle args = new Bundle();

        MarketChildIndexFragment fragment = new MarketChildIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh pump. The no-argument Handler binds to the looper of the thread that constructs the
     * fragment. All tick requests pass through REFRESH_TICK_DATA, so removing that message or the
     * pending runnable that sends it pauses polling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_TICK_DATA:
                    // While hidden, the message is consumed without a request, so no reply comes
                    // back and the two-second cycle stops until onSupportVisible sends a new
                    // message.
                    if (isVisible) getStockMarketData();
                    break;
            }
        }
    };

    /**
     * Registers with the hosting BaseActivity so its touch events reach onTouchEvent, then
     * inflates the two-column layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        // Set here so the first refresh triggered by handlerIndexInfoResult is not dropped by the
        // visibility check.
        isVisible = true;
        return inflater.inflate(R.layout.fragment_market_child_stock_index, container, false);
    }

    /**
     * Restarts polling right away when the fragment becomes visible again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    /**
     * Pending messages are still delivered later, but the handler ignores them while this flag is
     * false.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    /**
     * setData runs first so the adapters exist before either subscription can deliver data. The
     * subscriptions are made before getIndexInfoBeans is called, so a reply posted on RxBus after
     * that call finds a subscriber.
     */
    @Override
    protected void initView() {
        setData();
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> {
                    handlerIndexInfoResult(result);
                });
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> {
                    handlerTickResult(result);
                });
        marketBottomView.setMarketManagerListener(listener);
        // Loads the "Stocks" group by default. setThirdLevelBean can later switch to "Futures".
        TbAllCodeManager.getInstance().getIndexInfoBeans("Stocks");
    }

    /**
     * Builds the adapters and wiring for the name column, the header and the grid. indexInfoBeans
     * is created only when missing, so a repeat call keeps the loaded members. NatureBeans is
     * reloaded from TBNatureDataManager each time. tickData is replaced by a new empty list, so
     * the grid stays empty until handlerIndexInfoResult or a sort rebuilds it.
     */
    public void setData() {
        if (indexInfoBeans == null) indexInfoBeans = new ArrayList<>();
        //初始化合约信息
        mNameAdapter = new MarketStockNameAdapter(indexInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // Listeners are cleared before adding, so repeated setData calls do not stack mirror
        // listeners that would scroll the other list twice per event.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors only while this list is dragging or flinging. scrollBy on the other list
                // fires that list's onScrolled while its state stays idle, so the mirror does not
                // bounce back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // A failed mirror is logged and swallowed so it cannot break the user's
                    // scroll.
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mNameAdapter.setItemClickedListener(new MarketStockNameAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                // Tapping a name opens that member's plate view instead of the chart.
                doItemNameClicked(bean);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {

            }
        });

        // Fresh copy of the configured index natures. The same list instance goes to both the
        // header adapter and the grid adapter, so their columns always match.
        NatureBeans = new ArrayList<>();
        NatureBeans.addAll(TBNatureDataManager.getInstance().getTbIndexNatureList());
        mNatureAdapter = new IndexNatureItemAdapter(_mActivity, NatureBeans);
        //初始化顶部性状view适配器
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        // Tapping a header cell sorts all rows by that column.
        mNatureAdapter.setItemClickedListener(new IndexNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                sortData(bean,position);
            }
        });


        tickData = new ArrayList<>();
        // The grid gets the column list and the row list. Both are later mutated in place and
        // pushed back through setData.
        stockDataAdapter = new IndexDataItemAdapter(NatureBeans, tickData);
        //初始化合约数据
        rvData.setAdapter(stockDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        // Mirror of the name list's listener. It keeps vertical positions in step when the grid is
        // the one being scrolled.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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
        stockDataAdapter.setItemClickedListener(new IndexDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean bean, int position) {
                // Tapping a grid row opens the landscape K-line screen, or clears the highlight if
                // a row is highlighted.
                doItemClicked(position);
            }

            @Override
            public void onItemLongClicked(TickBean bean, int position) {
            }
        });
    }

    /**
     * Chooses the group from the level name. Only an exact match requests "Stocks", and any other
     * name requests "Futures". The reply arrives through the FutureGroupMemberResult subscription.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        if (bean.getName().equals("A股行业指数")) {
            TbAllCodeManager.getInstance().getIndexInfoBeans("Stocks");
        } else {
            TbAllCodeManager.getInstance().getIndexInfoBeans("Futures");
        }
    }

    //名称列表点击事件
    private void doItemNameClicked(FutureMemberBean infoBean) {
        FutureMemberBean memberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(infoBean.getHashCode() + "");
        if (memberBean != null) {
            EventBus.getDefault().post(new ToPlateEvent(memberBean));
            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "IndexToPlateMarketEvent");
        } else {
            TBToast.show(ResourceUtils.getString(R.string.not_find_plate_info));
        }

    }

    //性状类型点击事件
    private void sortData(NatureBean bean, int position) {
        // Drops a queued refresh before rows are reordered. upDataStock at the end clears any
        // pending runnable and requests again.
        mHandler.removeMessages(REFRESH_TICK_DATA);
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
        // Remembers the active column and turns the name header into a cancel-sort button, which
        // onViewClicked handles to restore name order.
        mSelectedSortStockBean = bean;
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
        // Reorders indexInfoBeans in place, then rebuilds tickData in that new order.
        // handlerIndexInfoResult seeds mNewData for every member, so each lookup finds either the
        // latest tick or its placeholder.
        sortListData(mSelectedSortStockBean.getUpDown());
        mNameAdapter.setData(indexInfoBeans);
        tickData.clear();
        int size = indexInfoBeans.size();
        for (int i = 0; i < size; i++) {
            tickData.add(mNewData.get(indexInfoBeans.get(i).getHashCode() + ""));
        }
        stockDataAdapter.setData(tickData, true);
        // Requests fresh ticks immediately so the sorted rows are refilled without waiting for the
        // two-second cycle.
        upDataStock();
    }

    /**
     * 排序算法
     *
     * @param upDown 1：正序 2:逆序
     */
    private void sortListData(int upDown) {
        int sortCode = mSelectedSortStockBean.getCode();
        if (upDown == 1) {             //正排序
            switch (sortCode) {
                // Ascending by getLast. Members without a tick come first.
                case 2:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return 1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                // Ascending by getStockUpDownPercent. Unlike the other ascending cases, members
                // without a tick go last here.
                case 3:         //涨跌幅
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getStockUpDownPercent() > o2.getTickBean().getStockUpDownPercent()) {
                                return 1;
                            } else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean().getStockUpDownPercent()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                // Ascending by getTurnOver. Members without a tick come first.
                case 4:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    break;
                // Ascending by getTurnOver, but members without a tick come first, then those
                // whose last price is 0. Example: last 0 with turnover 500 sorts ahead of last 10
                // with turnover 1.
                case 5:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            } else if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                // Ascending by getTotalVol. Members without a tick come first.
                case 6:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTotalVol() > o2.getTickBean().getTotalVol()) {
                                return 1;
                            } else if (o1.getTickBean().getTotalVol() == o2.getTickBean().getTotalVol()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                // Ascending by the ask volume of the first bid/ask level. Missing ticks and zero
                // last prices come first. Any tick reaching get(0) must carry at least one level.
                case 11:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            } else if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            if (bean1.getAskVol() > bean2.getAskVol()) {
                                return 1;
                            } else if (bean1.getAskVol() < bean2.getAskVol()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    break;
                // The ratio equals (bid - ask) * 100 / (ask + bid). Example: bid 300 and ask 100
                // give (100 - 300) * 100 / 400 = -50, negated to 50. Missing ticks and zero last
                // prices come first.
                case 16://委比
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            } else if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = ((bean1.getAskVol() - bean1.getBidVol()) * 100.0 / (bean1.getAskVol() + bean1.getBidVol())) * -1;
                            double f2 = ((bean2.getAskVol() - bean2.getBidVol()) * 100.0 / (bean2.getAskVol() + bean2.getBidVol())) * -1;
                            if (f1 > f2) {
                                return 1;
                            } else if (f1 < f2) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    break;
                // Range as a percent of the open: (high - low) * 100 / open. Example: high 110,
                // low 100 and open 100 give 10. Members without a tick come first.
                case 17://振幅
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (Double.compare((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0f / o1.getTickBean().getOpen(), (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0f / o2.getTickBean().getOpen()) > 0) {
                                return 1;
                            } else if (Double.compare((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0f / o1.getTickBean().getOpen(), (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0f / o2.getTickBean().getOpen()) == 0) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    break;
                default:
                    break;
            }
        } else {               //逆排序
            switch (sortCode) {
                case 2:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return -1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 3:         //涨跌幅
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getStockUpDownPercent() > o2.getTickBean().getStockUpDownPercent()) {
                                return -1;
                            } else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean().getStockUpDownPercent()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 4:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            } else if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver()) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 5:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            } else if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 6:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getTotalVol() > o2.getTickBean().getTotalVol()) {
                                return -1;
                            } else if (o1.getTickBean().getTotalVol() == o2.getTickBean().getTotalVol()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    break;
                case 11:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            } else if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            if (bean1.getAskVol() > bean2.getAskVol()) {
                                return -1;
                            } else if (bean1.getAskVol() < bean2.getAskVol()) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 16://委比
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            } else if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            BidAsksBean bean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bean2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = ((bean1.getAskVol() - bean1.getBidVol()) * 100.0 / (bean1.getAskVol() + bean1.getBidVol())) * -1;
                            double f2 = ((bean2.getAskVol() - bean2.getBidVol()) * 100.0 / (bean2.getAskVol() + bean2.getBidVol())) * -1;
                            if (f1 > f2) {
                                return -1;
                            } else if (f1 < f2) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    break;
                case 17://振幅
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            } else if (o2.getTickBean() == null) {
                                return -1;
                            }
                            // Each range is computed once here, while the ascending branch
                            // computes it twice.
                            double a1 = (o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100.0f / o1.getTickBean().getOpen();
                            double a2 = (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100.0f / o2.getTickBean().getOpen();
                            if (Double.compare(a1, a2) > 0) {
                                return -1;
                            } else if (Double.compare(a1, a2) < 0) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Merges a batch of decoded ticks into mNewData, overwriting older ticks by hash code. It then
     * rebuilds the rows in the current order from that map, so members absent from this batch keep
     * their previous tick. Example: rows [A, B] with a batch holding only B' give [A, B'].
     */
    private void handlerTickResult(DecodedTickList result) {
        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            mNewData.put(result.getTicks().get(i).getHashCode() + "", result.getTicks().get(i));
        }
        List<TickBean> newData = new ArrayList<>();
        int oldSize = tickData.size();
        for (int i = 0; i < oldSize; i++) {
            newData.add(mNewData.get(tickData.get(i).getHashCode() + ""));
        }

        // The new tick object replaced the one carrying the highlight flag, so the flag is copied
        // onto the row at the saved position.
        if (mSelectedPosition != -1) {
            newData.get(mSelectedPosition).setSelected(true);
        }

        // The diff must run while tickData still holds the old rows. QuoteDiffCallback decides
        // which rows count as changed, and move detection is off because row order does not change
        // here.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(tickData, newData), false);
        diffResult.dispatchUpdatesTo(stockDataAdapter);
        stockDataAdapter.setData(newData, false);
        tickData.clear();
        tickData.addAll(newData);

        // Clears any queued refresh or pending runnable so only one poll is ever scheduled. The
        // next request comes two seconds after this reply, so polling is paced by replies.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
            }
        }, 2000);
    }

    /**
     * Collects every member's hash code in row order and dispatches one request for all of them.
     * Nothing is sent when the list is empty or the fragment is hidden. StockTickDecodedManager is
     * handed the current member list before the dispatch.
     */
    private void getStockMarketData() {
        if (codes == null) {
            codes = new ArrayList<>();
        } else {
            codes.clear();
        }
        for (int i = 0; i < indexInfoBeans.size(); i++) {
            codes.add(indexInfoBeans.get(i).getHashCode());
        }
        if (codes.size() > 0 && isVisible) {
            StockTickDecodedManager.getTickDecodedInstance().setNameList(indexInfoBeans);
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryStocks");
            MsgDispatcher.dispatchMessage(514, params);
        }
    }

    /**
     * An empty error message means success, and any other message is shown as a toast. Only the
     * "Stocks" and "Futures" groups with non-null data replace the current members.
     */
    private void handlerIndexInfoResult(FutureGroupMemberResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            if ((result.getGroupCode().equals("Stocks") || result.getGroupCode().equals("Futures")) && result.getData() != null) {
                indexInfoBeans.clear();
                List<FutureMemberBean> data = (List) result.getData();
                if (result.getGroupCode().equals("Futures")) {
                    for (int i = 0; i < data.size(); i++) {
                        String nameDes = data.get(i).getNameDes();
                        // For futures, any name containing "指数" loses its last two characters, so
                        // a name ending in that word drops the suffix.
                        if (nameDes.contains("指数")) {
                            data.get(i).setNameDes(nameDes.substring(0, nameDes.length() - 2));
                        }
                    }
                }
                indexInfoBeans.addAll(data);
                // The name adapter is updated before tickData is rebuilt, and the grid is
                // refreshed after, so both columns end up with the same row count.
                mNameAdapter.setData(indexInfoBeans);
                int size = indexInfoBeans.size();
                tickData.clear();
                for (int i = 0; i < size; i++) {
                    // Each member gets a placeholder tick so every row and every mNewData lookup
                    // is non-null before real data arrives. This also overwrites any real tick
                    // already stored for the same code.
                    TickBean tickBean = new TickBean(indexInfoBeans.get(i).getHashCode());
                    tickData.add(tickBean);
                    mNewData.put(indexInfoBeans.get(i).getHashCode() + "", tickBean);
                }
                stockDataAdapter.setData(tickData, true);
                // Starts polling at once for the new member list.
                upDataStock();
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    //判断t触摸事件是否落在view上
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
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    //刷新数据
    private void upDataStock() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    /**
     * While a row is highlighted, or when the position is beyond tickData, a tap only clears the
     * highlight. Otherwise it opens the landscape chart at the tapped code with the whole member
     * list in row order, so the chart can page through siblings. A null tick row does nothing.
     */
    private void doItemClicked(int position) {
        if (mSelectedPosition != -1 || tickData.size() <= position) {
            resetNoSelectedView();
            return;
        }
        TickBean bean = tickData.get(position);
        if (bean != null) {
            List<MarketCodeBean> list = new ArrayList<>();
            int stocks = indexInfoBeans.size();
            for (int i = 0; i < stocks; i++) {
                list.add(new MarketCodeBean(indexInfoBeans.get(i).getHashCode() + "", indexInfoBeans.get(i).getNameDes(), indexInfoBeans.get(i).getName()));
            }
            KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, (ArrayList) list, bean.getHashCode() + "", false, false);
        }
    }

    /**
     * Moves the highlight. It clears the old row in both lists and notifies both adapters, marks
     * the new row the same way, then shows the bottom action bar. The position must be valid in
     * both lists.
     */
    private void doItemLongClicked(int position) {
        if (mSelectedPosition != -1) {
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            indexInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        mSelectedPosition = position;
        tickData.get(mSelectedPosition).setSelected(true);
        stockDataAdapter.notifyItemChanged(mSelectedPosition);
        indexInfoBeans.get(mSelectedPosition).setSelected(true);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        hideMarkBottomView(false);
    }

    /**
     * true hides the bar with GONE, so it takes no layout space, and false shows it.
     */
    private void hideMarkBottomView(boolean hidden) {
        int mode = hidden ? View.GONE : View.VISIBLE;
        marketBottomView.setVisibility(mode);
    }

    /**
     * Clears the highlight in both lists, hides the action bar and resets the position to -1, but
     * only when tickData is longer than the saved position.
     */
    private void resetNoSelectedView() {
        if (tickData.size() > mSelectedPosition) {
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            indexInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
            hideMarkBottomView(true);
            mSelectedPosition = -1;
        }
    }

    /**
     * Resolves the highlighted member through TbAllCodeManager and does nothing if it is not
     * found. Its contract from TBPlateGroupManager is offered in the add-to-optional dialog.
     * Choosing a new group there opens a second dialog with the same contracts. A row must be
     * highlighted when this is called.
     */
    private void addToOptionalGroup() {
        FutureMemberBean codeBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(indexInfoBeans.get(mSelectedPosition).getHashCode() + "");
        if (codeBean == null) return;
        List<ContractBean> beans = new ArrayList<>();
        beans.add(TBPlateGroupManager.getInstance().getContractById(codeBean.getHashCode()));
        dialogFragment = AddOptionalDialogFragment.newListInstance(beans, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {//观察者接口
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
                    public void submit(String firstName, String second, boolean isNewMove) {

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
     * Actions of the bottom bar, all applied to the highlighted row. The line-chart actions start
     * MarketLineFragment on the grandparent, which is cast through TBMarketGroupFragment to
     * LandscapeMarketMainFragment, so this fragment must sit inside that nesting.
     */
    StockIndexMarketBottomView.IMarketManagerInterface listener = new StockIndexMarketBottomView.IMarketManagerInterface() {
        @Override
        public void kLineClicked() {
            ArrayList<MarketCodeBean> codes = new ArrayList<>();
            for (int i = 0; i < indexInfoBeans.size(); i++) {
                codes.add(new MarketCodeBean(indexInfoBeans.get(i).getHashCode() + "", indexInfoBeans.get(i).getNameDes(), indexInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance
                    (codes, indexInfoBeans.get(mSelectedPosition).getHashCode() + "", false, ""));
            // The highlight is cleared after opening the K-line view. minuteLineClicked below
            // leaves it set.
            resetNoSelectedView();
        }

        @Override
        public void plateClicked() {
            // Without a highlighted row there is no member to look up.
            if (mSelectedPosition == -1) return;

            FutureMemberBean memberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(indexInfoBeans.get(mSelectedPosition).getHashCode() + "");

            if (memberBean != null) {
                EventBus.getDefault().post(new ToPlateEvent(memberBean));
            }
            resetNoSelectedView();
        }

        @Override
        public void minuteLineClicked() {
            ArrayList<MarketCodeBean> codes = new ArrayList<>();
            for (int i = 0; i < indexInfoBeans.size(); i++) {
                codes.add(new MarketCodeBean(indexInfoBeans.get(i).getHashCode() + "", indexInfoBeans.get(i).getNameDes(), indexInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance
                    (codes, indexInfoBeans.get(mSelectedPosition).getHashCode() + "", true, ""));
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * The name header acts only while a column sort is active. It clears the sort, restores the
     * label and colour, resets every column to 0, sorts members by getName (String.compareTo,
     * case-sensitive UTF-16 order), rebuilds the rows from mNewData and restarts polling.
     */
    @OnClick(R.id.rl_group_name)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.rl_group_name && mSelectedSortStockBean != null) {
            mSelectedSortStockBean = null;
            tvContractName.setText("名称");
            rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));

            for (int i = 0; i < NatureBeans.size(); i++) {
                NatureBeans.get(i).setUpDown(0);
            }
            mNatureAdapter.setData(NatureBeans);

            Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });

            mNameAdapter.setData(indexInfoBeans);
            tickData.clear();
            int size = indexInfoBeans.size();
            for (int i = 0; i < size; i++) {
                tickData.add(mNewData.get(indexInfoBeans.get(i).getHashCode() + ""));
            }
            stockDataAdapter.setData(tickData, true);
            upDataStock();
        }
    }

    /**
     * Receives touch events forwarded by BaseActivity. The switch has no effect. Returning true
     * consumes the event and stops both lists on a multi-finger touch, or when one list is touched
     * while the other is still moving. Example: fling the names, then touch the grid, and both
     * stop so neither drags the other out of step.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                break;
        }
        if (event.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvData, event.getX(), event.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvName, event.getX(), event.getY())) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }

        return false;
    }

    /**
     * Shows a picker of the type 4 column groups, preselecting the last choice stored under
     * "natureStock". Submitting a different, non-empty name saves it through TBNatureDataManager
     * and calls setData to rebuild the adapters with the new columns. Settings opens
     * SettingDetailActivity for type 4.
     */
    private void natureTopManager() {
        final List<NatureTableBean> types = TBNatureDataManager.getInstance().getNatureNatureNameByType(4);
        final String lastType = SharedPreferenceHelper.getString("natureStock");
        final TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(types, lastType);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean bean) {
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(bean.getName())) return;
                if (bean.getName().equals(lastType)) return;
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

    /**
     * Stops the queued refresh message. It also clears the highlight flags, because indexInfoBeans
     * and tickData outlive the view and a recreated view would otherwise show a stale highlight.
     * Finally it stops receiving activity touch events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeMessages(REFRESH_TICK_DATA);
        if (mSelectedPosition != -1) {
            indexInfoBeans.get(mSelectedPosition).setSelected(false);
            tickData.get(mSelectedPosition).setSelected(false);
            mSelectedPosition = -1;
        }
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
    }

    /**
     * Unregisters from touch dispatch and releases both RxBus subscriptions, and only when both
     * exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        if (mStockInfoListSubscription != null && mTickSubscription != null) {
            RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription);
        }
    }
}
