/*
 * Shows a landscape quote table for a group of members as two linked vertical lists: a fixed name
 * column and a horizontally scrollable data grid, under a row of sortable column headers.
 * indexInfoBeans and tickData are kept as parallel lists, so row i of the grid shows the latest
 * tick of member i. Every sort or reset rebuilds tickData from the mNewData cache in the current
 * member order. While the fragment is visible, a Handler message drives getStockMarketData. Each
 * tick response updates the cache and the grid, then schedules the next request two seconds later,
 * so the data is polled in a loop that pauses when the fragment is hidden. Scroll listeners and
 * the activity touch hook keep both lists moving together.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.IndexDataItemAdapter;
import com.garriro.tbapp.adapter.IndexNatureItemAdapter;
import com.garriro.tbapp.adapter.MarketIndexNameAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.dao.NatureBean;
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
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.StockIndexMarketBottomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import rx.Subscription;

/**
 * Also receives raw activity touches through onTouchEvent. It registers for them in onCreateView
 * and unregisters in both onDestroyView and onDestroy.
 */
public class MarketChildIndexFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    /**
     * Left column of member names. Its scrolls are mirrored onto rvData and rvData's scrolls onto
     * it, so both lists show the same row range.
     */
    RecyclerView rvName;
    /**
     * Horizontal header row of sortable columns, built from NatureBeans.
     */
    RecyclerView rvType;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;

    /**
     * Hash codes sent with each tick request. The list is reused and refilled from indexInfoBeans
     * on every getStockMarketData call.
     */
    private ArrayList<Long> codes;
    private IndexDataItemAdapter stockDataAdapter;
    private MarketIndexNameAdapter mNameAdapter;

    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;

    private boolean isVisible;

    private IndexNatureItemAdapter mNatureAdapter;

    /**
     * Header column that currently orders the rows, or null when rows are in name order. While it
     * is non-null, the name header shows a different label and the primary colour background.
     */
    private NatureBean mSelectedSortStockBean;
    /**
     * Column definitions given to both the header adapter and the data adapter. Each bean's
     * up/down flag holds its sort state: 0 unsorted, 1 ascending, 2 descending.
     */
    private List<NatureBean> NatureBeans;

    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;

    private AddOptionalDialogFragment dialogFragment;

    /**
     * Latest tick per member, keyed by the member hash code as a string. Entries are overwritten
     * by each response and never removed, so a member missing from one response keeps its previous
     * tick. A member never received looks up as null, and that null is placed in tickData as its
     * row.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();

    /**
     * Row index of the selected member in both lists, or -1 when no row is selected.
     */
    private int mSelectedPosition = -1;
    private final static int REFRESH_TICK_DATA = 1;
    /**
     * REFRESH_TICK_DATA on this Handler asks for a new tick snapshot. isVisible is checked when
     * the message is handled, not when it is sent, so a message queued before the fragment was
     * hidden sends nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_TICK_DATA:
                    if (isVisible) {
                        getStockMarketData();
                    }
                    break;

            }
        }
    };
    RelativeLayout rlContract;
    RelativeLayout rlGroupName;
    TextView tvContractName;
    StockIndexMarketBottomView marketBottomView;
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Actions from the bottom bar shown for a selected row. Both navigation handlers read
     * indexInfoBeans at mSelectedPosition, so they need that index to be a valid row.
     */
    StockIndexMarketBottomView.IMarketManagerInterface listener = new StockIndexMarketBottomView.IMarketManagerInterface() {

        @Override
        public void kLineClicked() {
            // Passes every member as a code and name pair so the next screen can switch between
            // them. MarketSwitcherFragment is started through the grandparent
            // LandscapeMarketMainFragment with the selected member's hash code and false, and the
            // selection is then cleared.
            ArrayList<MarketCodeBean> codes = new ArrayList<>();
            for (int i = 0; i < indexInfoBeans.size(); i++) {
                codes.add(new MarketCodeBean("" + indexInfoBeans.get(i).getHashCode(), indexInfoBeans.get(i).getNameDes(), indexInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketSwitcherFragment.newInstance(codes, "" + indexInfoBeans.get(mSelectedPosition).getHashCode(), false, ""));

            resetNoSelectedView();
        }

        // Only clears the selection, and returns early when nothing is selected.
        @Override
        public void plateClicked() {
            if (mSelectedPosition == -1) {
                return;
            }
            resetNoSelectedView();
        }

        @Override
        public void minuteLineClicked() {
            // Same navigation as kLineClicked, but passes true and leaves the selection in place.
            ArrayList<MarketCodeBean> codes = new ArrayList<>();
            for (int i = 0; i < indexInfoBeans.size(); i++) {
                codes.add(new MarketCodeBean("" + indexInfoBeans.get(i).getHashCode(), indexInfoBeans.get(i).getNameDes(), indexInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketSwitcherFragment.newInstance(codes, "" + indexInfoBeans.get(mSelectedPosition).getHashCode(), true, ""));

        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * Factory that attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static MarketChildIndexFragment newInstance() {

        Bundle args = new Bundle();
        MarketChildIndexFragment fragment = new MarketChildIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers for activity touches so onTouchEvent can stop both lists together. isVisible is
     * set here as well, so refreshes work before the first onSupportVisible call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        isVisible = true;

        // rlGroupName is the name column header. Its click is routed to onViewClicked, which
        // undoes sorting.
        View view = inflater.inflate(R.layout.fragment_market_child_stock_index, container, false);

        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvType = (RecyclerView) view.findViewById(R.id.rv_type);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        marketBottomView = (StockIndexMarketBottomView) view.findViewById(R.id.market_bottom_view);
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    /**
     * Requests a tick snapshot at once each time the fragment becomes visible. This restarts the
     * polling loop that stopped while it was hidden.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // From now on, queued refreshes skip the request. With no request sent, no response
        // arrives to schedule the next one, so polling stops.
        isVisible = false;
    }

    /**
     * Subscribes to member and tick results on RxBus and keeps both subscriptions so onDestroy can
     * release them. It then wires the bottom bar and builds the lists.
     */
    @Override
    protected void initView() {
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(this::handlerIndexInfoResult);
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(this::handlerTickResult);
        marketBottomView.setMarketManagerListener(listener);
        setData();


        // A bean stored before initView ran is applied again. Otherwise the parent's current bean
        // is taken, and it is applied only when its second name equals "F200000".
        if (mThirdLevelBean != null) {
            setThirdLevelBean(mThirdLevelBean);
        } else {
            mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
            if (mThirdLevelBean != null && mThirdLevelBean.getSecondName().equals("F200000")) {
                setThirdLevelBean(mThirdLevelBean);
            }
        }
    }

    /**
     * Builds the three adapters and links the two vertical lists. Each call creates fresh adapters
     * and a new empty tickData, so the grid stays empty until the next tick response or sort fills
     * it.
     */
    private void setData() {

        // Members may still be null here. An empty list lets the adapters, loops and size checks
        // work with zero rows.
        if (indexInfoBeans == null) {
            indexInfoBeans = new ArrayList<>();
        }
        mNameAdapter = new MarketIndexNameAdapter(indexInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // Clearing first stops repeated setData calls from stacking duplicate sync listeners on
        // the same RecyclerView.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls made while this list is dragged or flinging are forwarded. The
                // scrollBy it issues moves rvData while rvData is idle, so rvData's own listener
                // ignores that move and the two lists do not bounce scroll events back and forth.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        mNameAdapter.setItemClickedListener(new MarketIndexNameAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                doItemNameClicked(bean);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {

            }
        });

        // Column definitions taken from TBNatureDataManager. The header adapter and the data
        // adapter both receive this same list, so changing an up/down flag affects both.
        NatureBeans = new ArrayList<>();
        NatureBeans.addAll(TBNatureDataManager.getInstance().getTbIndexNatureList());

        mNatureAdapter = new IndexNatureItemAdapter(_mActivity, NatureBeans);

        // A local layout manager with the same name as the field. The field keeps rvName's
        // vertical manager, and this one lays the header row out horizontally.
        LinearLayoutManager nameLayoutManager = new LinearLayoutManager(_mActivity);
        nameLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(nameLayoutManager);
        rvType.setNestedScrollingEnabled(false);

        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        mNatureAdapter.setItemClickedListener(new IndexNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                sortData(bean, position);
            }
        });
        // Starts empty. Rows get ticks from handlerTickResult, or from the cache after a sort or
        // reset.
        tickData = new ArrayList<>();
        stockDataAdapter = new IndexDataItemAdapter(NatureBeans, tickData);
        rvData.setAdapter(stockDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        // Mirrors the rvName listener: scrolls of the data grid drive the name column, under the
        // same non-idle rule.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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

        // A tap on a data row goes to doItemClicked. Long presses do nothing.
        stockDataAdapter.setItemClickedListener(new IndexDataItemAdapter.IDataItemClickedListener() {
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
     * Stores the bean, and throws NullPointerException when its code is null.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        mThirdLevelBean = bean;
        Objects.requireNonNull(bean.getCode());
    }

    private void doItemNameClicked(FutureMemberBean infoBean) {
    }

    /**
     * Handles a tap on a column header and sets the new arrow state. With no sort active, the
     * tapped column becomes descending (2). Tapping the active column, compared by getIndex,
     * toggles it between 1 and 2. Tapping another column sets it to 2 and every other column to 0,
     * then reloads the header list. For example, tapping one column twice gives descending and
     * then ascending.
     */
    private void sortData(NatureBean bean, int position) {
        // Drops a queued refresh first; upDataStock at the end requests a fresh snapshot for the
        // new row order.
        mHandler.removeMessages(REFRESH_TICK_DATA);
        if (mSelectedSortStockBean == null) {
            bean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(position);
        } else if (mSelectedSortStockBean.getIndex() == bean.getIndex()) {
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
        // Stored after the flag update, so sortListData reads the new direction.
        mSelectedSortStockBean = bean;
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
        // indexInfoBeans is reordered in place. The name adapter then gets the reordered list and
        // tickData is rebuilt to match, which keeps row i of both lists on the same member.
        sortListData(mSelectedSortStockBean.getUpDown());
        mNameAdapter.setData(indexInfoBeans);
        tickData.clear();

        // Ticks come from the cache, so the rows show known values at once. A member with no
        // cached tick gets a null row.
        int size = indexInfoBeans.size();
        for (int i = 0; i < size; i++) {
            tickData.add(mNewData.get("" + indexInfoBeans.get(i).getHashCode()));
        }
        // Passing true here, rather than the false used in handlerTickResult, marks this as a full
        // reload after a reorder.
        stockDataAdapter.setData(tickData, true);
        upDataStock();
    }

    /**
     * Sorts indexInfoBeans by the code of the selected column. upDown 1 gives ascending order and
     * any other value gives descending order. A code with no case in the chosen branch leaves the
     * order unchanged.
     */
    private void sortListData(int upDown) {

        int sortCode = mSelectedSortStockBean.getCode();
        if (upDown == 1) {
            switch (sortCode) {
                // Code 2 sorts by last price. In ascending order, members without a tick come
                // first.
                case 2:

                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) return 1;
                            else if (o1.getTickBean().getLast() == o2.getTickBean().getLast())
                                return 0;
                            else return -1;
                        }
                    });
                    break;

                case 3:
                    //涨跌
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            // Code 3 sorts by percentage change. Here, members without a tick come
                            // last.
                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : 1;
                            if (o2.getTickBean() == null) return -1;
                            if (o1.getTickBean().getStockUpDownPercent() > o2.getTickBean().getStockUpDownPercent())
                                return 1;
                            else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean().getStockUpDownPercent())
                                return 0;
                            else return -1;
                        }
                    });
                    break;

                // Code 4 sorts by turnover, with members that have no tick first.
                case 4:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver())
                                return 1;
                            else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver())
                                return -1;
                            else return 0;
                        }
                    });
                    break;

                case 5:
                    //总金额
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            // Code 5 also sorts by turnover. After the null checks, any row whose
                            // last price is 0 is placed before priced rows.
                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            if (o1.getTickBean().getLast() == 0) return -1;
                            if (o2.getTickBean().getLast() == 0) return 1;
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver())
                                return 1;
                            else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver())
                                return 0;
                            else return -1;
                        }
                    });
                    break;
                case 6:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            // Code 6 sorts by total volume.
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
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            // Code 11 places rows whose last price is 0 first, then compares the
                            // ask volume of the first bid/ask level. Because it reads
                            // getBidAsks().get(0), every priced tick needs at least one level.
                            if (o1.getTickBean().getLast() == 0) return -1;
                            if (o2.getTickBean().getLast() == 0) return 1;
                            BidAsksBean bidAsksBean = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bidAsksBean1 = o2.getTickBean().getBidAsks().get(0);

                            if (bidAsksBean.getAskVol() > bidAsksBean1.getAskVol())
                                return 1;
                            else if (bidAsksBean.getAskVol() < bidAsksBean1.getAskVol())
                                return -1;
                            else return 0;
                        }
                    });
                    break;
                case 16:
                    //买卖力度
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            if (o1.getTickBean().getLast() == 0) return -1;
                            if (o2.getTickBean().getLast() == 0) return 1;
                            BidAsksBean askListBean1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean askListBean2 = o2.getTickBean().getBidAsks().get(0);
                            // Code 16 scores each row as -(askVol - bidVol) * 100 / (askVol +
                            // bidVol). For example, ask 30 and bid 10 give -(20 * 100 / 40) = -50,
                            // while ask 10 and bid 30 give 50, so rows with more bid volume score
                            // higher.
                            double lf1 = (askListBean1.getAskVol() - askListBean1.getBidVol()) * 100.0 / (askListBean1.getAskVol() + askListBean1.getBidVol()) * -1.0;
                            double lf2 = (askListBean2.getAskVol() - askListBean2.getBidVol()) * 100.0 / (askListBean2.getAskVol() + askListBean2.getBidVol()) * -1.0;
                            if (lf1 > lf2) return 1;
                            else if (lf1 < lf2) return -1;
                            else return 0;
                        }
                    });
                    break;
                case 17:
                    //振幅
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            // Code 17 compares (high - low) * 100 / open. For example, high 110,
                            // low 100 and open 200 give 5. The expression is computed again for
                            // the equality test.
                            if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100 / o1.getTickBean().getOpen() > (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100 / o2.getTickBean().getOpen())
                                return 1;
                            else if ((o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100 / o1.getTickBean().getOpen() == (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100 / o2.getTickBean().getOpen())
                                return 0;
                            else return -1;
                        }
                    });
                    break;
                default:
                    break;

            }

        } else {
            // Descending counterparts. For the same keys, each returns the opposite sign of its
            // ascending comparator. Codes 2, 5, 6 and 11 put members without a tick last, while
            // codes 3 and 4 put them first.
            switch (sortCode) {
                case 2:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : 1;
                            if (o2.getTickBean() == null) return -1;
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) return -1;
                            else if (o1.getTickBean().getLast() == o2.getTickBean().getLast())
                                return 0;
                            else return 1;
                        }
                    });

                    break;
                case 3:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            if (o1.getTickBean().getStockUpDownPercent() > o2.getTickBean().getStockUpDownPercent())
                                return -1;
                            else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean().getStockUpDownPercent())
                                return 0;
                            else return 1;
                        }
                    });
                    break;
                case 4:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : -1;
                            if (o2.getTickBean() == null) return 1;
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver())
                                return -1;
                            else if (o1.getTickBean().getTurnOver() < o2.getTickBean().getTurnOver())
                                return 1;
                            else return 0;
                        }
                    });
                    break;
                case 5:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : 1;
                            if (o2.getTickBean() == null) return -1;
                            // In descending code 5, rows whose last price is 0 come after priced
                            // rows.
                            if (o1.getTickBean().getLast() == 0) return 1;
                            if (o2.getTickBean().getLast() == 0) return -1;
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver())
                                return -1;
                            else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver())
                                return 0;
                            else return 1;
                        }
                    });
                    break;
                case 6:
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : 1;
                            if (o2.getTickBean() == null) return -1;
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
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {

                            if (o1.getTickBean() == null) return o2.getTickBean() == null ? 0 : 1;
                            if (o2.getTickBean() == null) return -1;
                            if (o1.getTickBean().getLast() == 0) return 1;
                            if (o2.getTickBean().getLast() == 0) return -1;
                            // Like the ascending code 11, this reads the first bid/ask level of
                            // each priced tick.
                            BidAsksBean bidAsksBean = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean bidAsksBean1 = o2.getTickBean().getBidAsks().get(0);

                            if (bidAsksBean.getAskVol() > bidAsksBean1.getAskVol())
                                return -1;
                            else if (bidAsksBean.getAskVol() < bidAsksBean1.getAskVol())
                                return 1;
                            else return 0;
                        }
                    });
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Handles a tick snapshot. On an error message it asks again at once, without a delay.
     * Otherwise it merges the ticks into mNewData, builds the new row list in member order,
     * updates the grid through DiffUtil, replaces tickData and schedules the next request two
     * seconds later.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
        } else {
            int size = result.getTicks().size();
            for (int i = 0; i < size; i++) {
                // The key is the hash code as a string, the same form used for every mNewData
                // lookup in this class.
                mNewData.put("" + result.getTicks().get(i).getHashCode(), result.getTicks().get(i));
            }
            List<TickBean> newData = new ArrayList<>();
            // Keeps the current row order by looking each member up by its hash code, not by
            // the order of the response.
            int oldSize = indexInfoBeans.size();
            for (int i = 0; i < oldSize; i++) {
                newData.add(mNewData.get("" + indexInfoBeans.get(i).getHashCode()));
            }
            // Sets the selected flag on the fresh tick object, so the highlight survives the
            // refresh.
            if (mSelectedPosition != -1) {
                newData.get(mSelectedPosition).setSelected(true);
            }
            // The diff compares the previous tickData with newData, so it has to run before
            // tickData is overwritten below. With detectMoves false, reordered rows are reported
            // as removals and insertions rather than moves.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(tickData, newData), false);
            diffResult.dispatchUpdatesTo(stockDataAdapter);

            // tickData is cleared and refilled in place instead of being reassigned, so other code
            // holding this list object sees the new rows.
            stockDataAdapter.setData(newData, false);
            tickData.clear();
            tickData.addAll(newData);
            // Clearing every queued message and callback first means responses arriving close
            // together do not stack several refresh timers.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
                }
            }, 2000);
        }
    }

    /**
     * Members shown in the name column. tickData holds their ticks at the same indices.
     */
    private List<FutureMemberBean> indexInfoBeans;
    /**
     * Rows of the data grid. Entries can be null for members with no cached tick.
     */
    private List<TickBean> tickData;

    /**
     * Sends one request for the last ticks of all members. It passes their hash codes, a tick type
     * of 3 and the member list itself. Nothing is sent when there are no members or the fragment
     * is hidden, and then polling waits for the next explicit refresh.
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
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 3);
            params.put("object_list", indexInfoBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }

    private void handlerIndexInfoResult(FutureGroupMemberResult result) {
    }

    /**
     * Returns true when the screen point (x, y) lies inside v's on-screen bounds, edges included.
     * It uses the measured size. For example, a view at (0, 200) measuring 300x500 contains (150,
     * 400) but not (150, 701).
     */
    private boolean touchEventInView(View v, float x, float y) {
        if (v == null) return false;
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if ((y >= top && y <= bottom && x >= left && x <= right)) {

            return true;
        }
        return false;
    }

    /**
     * Drops every queued refresh and timer, then requests a snapshot at once, so only this request
     * drives the next cycle.
     */
    private void upDataStock() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    /**
     * A tap while a row is selected, or on a position past the end of tickData, only clears the
     * selection. Otherwise, if that row has a tick, it opens KLineLandscapeActivity with every
     * member and the tapped hash code. A row whose tick is null does nothing.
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
                list.add(new MarketCodeBean("" + indexInfoBeans.get(i).getHashCode(), indexInfoBeans.get(i).getNameDes(), indexInfoBeans.get(i).getName()));
            }
            KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, (ArrayList<MarketCodeBean>) list, "" + bean.getHashCode(), false, false);
        }
    }

    private void doItemLongClicked(int position) {
        if (mSelectedPosition != -1) {
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            indexInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        mSelectedPosition = position;
        tickData.get(position).setSelected(true);
        stockDataAdapter.notifyItemChanged(position);
        indexInfoBeans.get(position).setSelected(true);
        mNameAdapter.notifyItemChanged(position);
        hideMarkBottomView(false);
    }

    private void hideMarkBottomView(boolean hide) {
        marketBottomView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes the highlight from the selected row in both lists, hides the bottom bar and sets the
     * selection back to -1.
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

    private void addToOptionalGroup() {
    }

    /**
     * Activity touch hook; every action goes through one shared branch. Two or more pointers, or a
     * touch on one list while the other is still scrolling, stop both lists and consume the event.
     * This way, a fling in one list ends when the user touches the other. In every other case it
     * returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            default:
                if (ev.getPointerCount() >= 2) {
                    rvName.stopScroll();
                    rvData.stopScroll();
                    return true;
                }
                if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvData, ev.getX(), ev.getY())) {
                    rvName.stopScroll();
                    rvData.stopScroll();
                    return true;
                } else if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvName, ev.getX(), ev.getY())) {
                    rvName.stopScroll();
                    rvData.stopScroll();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Cancels queued refreshes and unregisters the touch listener. It also clears the selection
     * flags on the member and tick objects, because those objects stay in fields after the view is
     * gone and would otherwise keep the highlight when the view is rebuilt.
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
     * Unregisters the touch listener again and releases the RxBus subscriptions. They are released
     * only when both were created in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);

        if (mStockInfoListSubscription != null && mTickSubscription != null)
            RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription);
    }

    /**
     * Only the name header is handled. A tap while sorted restores the default view: it clears the
     * sort column and every arrow, restores the header text and background, and sorts members by
     * name. It then rebuilds tickData from the cache to match and requests fresh ticks. With no
     * sort active, the tap does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_group_name:
                if (mSelectedSortStockBean != null) {
                    mSelectedSortStockBean = null;
                    tvContractName.setText("名称");
                    rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));

                    for (int i = 0; i < NatureBeans.size(); i++) {
                        NatureBeans.get(i).setUpDown(0);
                    }
                    mNatureAdapter.setData(NatureBeans);
                    // String.compareTo orders names by character value, so it is case-sensitive;
                    // for example, "B" sorts before "a".
                    Collections.sort(indexInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return o1.getName().compareTo(o2.getName());
                        }
                    });
                    mNameAdapter.setData(indexInfoBeans);
                    // As in sortData, tickData is rebuilt in the new member order so row i of both
                    // lists stays on the same member.
                    tickData.clear();
                    int size = indexInfoBeans.size();
                    for (int i = 0; i < size; i++) {
                        tickData.add(mNewData.get("" + indexInfoBeans.get(i).getHashCode()));
                    }
                    stockDataAdapter.setData(tickData, true);
                    upDataStock();
                }
                break;

        }
    }

    private void natureTopManager() {

        List<NatureTableBean> beans = TBNatureDataManager.getInstance().getNatureNatureNameByType(4);
        String lastType = SharedPreferenceHelper.getString("natureStock");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(beans, lastType);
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
}
