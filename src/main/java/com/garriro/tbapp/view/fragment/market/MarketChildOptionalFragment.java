/*
 * Shows a contract quote table as two vertically linked lists: names on the left (rvName) and
 * quote columns on the right (rvData), under a horizontal strip of column headers (rvType) that
 * sort the rows when tapped. mNameList and mData are kept index-aligned, so row i of each adapter
 * and every selection toggle use the same position in both lists. Quote requests go out through
 * MsgDispatcher, and replies arrive on RxBus as DecodedTickList, are merged into mNewData by hash
 * code and are diffed into mData. A Handler serialises paged loading and a refresh of the visible
 * rows that reschedules itself every 2000 ms while the fragment is visible and idle. A bottom bar
 * acts on the rows picked in multi-choice mode.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.FutureNameItemAdapter;
import com.garriro.tbapp.adapter.FuturePartialLoadDataItemAdapter;
import com.garriro.tbapp.adapter.NatureItemAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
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
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantTopSettingSelectDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.landscape.LandscapeMarketMainFragment;
import com.garriro.tbapp.view.fragment.market.landscape.TBMarketGroupFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.MarketBottomView;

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
 * Registers itself with the hosting BaseActivity as a touch listener so it can stop both lists
 * when a touch would start a competing scroll. The host must be a BaseActivity and the parent
 * fragment a TBMarketGroupFragment, because both are cast without checks in several places.
 */
public class MarketChildOptionalFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    /**
     * Number of codes per paged quote request. Page n covers indices n*50 up to but not including
     * (n+1)*50 of mInwardNameList, so page 2 asks for rows 100 to 149.
     */
    private static final int PAGE_LOAD_SIZE = 50;

    /**
     * What codes for mHandler messages; the three values only need to differ from each other.
     */
    private static final int LOAD_NEXT_PAGE_DATA = 1356;

    private static final int REFRESH_FUTURE_MARKET = 1435;

    private static final int REFRESH_ALL_DATA = 1467;

    /**
     * Row-count threshold with two uses. Scroll-idle refreshes are posted only when more than 15
     * rows exist, and before any scroll the visible window is taken as the first 15 + 3 = 18 rows.
     */
    public static final int LOAD_QUOTE_NUM = 15;

    TextView tvContractName;

    RelativeLayout rlGroupName;

    RecyclerView rvName;

    RecyclerView rvType;

    RecyclerView rvData;

    HorizontalScrollView scrollviewH;

    RelativeLayout rlContract;
    MarketBottomView marketBottomView;
    TextView tvAddContract;
    TextView tvAddSelf;
    LinearLayout llGroupEmpty;

    /**
     * True between onSupportVisible and onSupportInvisible. REFRESH_FUTURE_MARKET is ignored while
     * this is false, which ends the self-rescheduling refresh loop until the fragment is shown
     * again.
     */
    private boolean isVisible;

    /**
     * Rows in display order. Sorting reorders this list in place and mData is then rebuilt to
     * match it. The same instance is handed to both adapters, so it is cleared and refilled rather
     * than replaced.
     */
    private List<FutureMemberBean> mNameList;
    /**
     * Source list that loadDataByPage walks in PAGE_LOAD_SIZE slices; paging ends once pages * 50
     * reaches its size.
     */
    private List<FutureMemberBean> mInwardNameList;
    /**
     * One TickBean per row of mNameList, at the same index. The multi-choice click handlers index
     * both lists with the adapter position, so the two must change together.
     */
    private List<TickBean> mData;
    /**
     * Column definitions shared with natureItemAdapter and dataItemAdapter. Each entry's upDown
     * flag is 0 for unsorted, 1 for ascending and 2 for descending, as set by the header click
     * listener.
     */
    private List<NatureBean> mNatureList;
    private FutureNameItemAdapter nameItemAdapter;
    private FuturePartialLoadDataItemAdapter dataItemAdapter;
    private NatureItemAdapter natureItemAdapter;
    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;
    private int childPosition;
    /**
     * Column currently driving the sort. While it is non-null, a tap on the name header in
     * onViewClicked means cancel sort instead of opening the column-group dialog.
     */
    private NatureBean mSelectedNatureBean;
    private CustomQuoteBean customQuoteBean;
    /**
     * Rows picked in multi-choice mode, in the order tapped; getSelectedContractHashCodeList maps
     * it one-to-one for the bottom-bar actions. In single-choice mode, a row tap clears it when it
     * is non-empty instead of opening the chart.
     */
    private List<FutureMemberBean> mSelectedNameList;
    private int positoin;

    /**
     * Set in onCreateView. setThirdLevelBean treats null here as "view not created yet" and then
     * only stores the bean.
     */
    private TBPlateGroupManager mManager;
    /**
     * Starts true in initView, and the bottom bar's selectionMoreClicked switches it. It decides
     * whether a row tap opens the chart or toggles that row's selection.
     */
    private boolean isSingleChoice;

    /**
     * Created in initView and released together in onDestroyView through RxBus.UnSubscribe.
     */
    private Subscription mTickSubscription;
    private Subscription mFutureGroupMemberResultSubscription;
    private Subscription mTBCustomQuoteSubscription;
    private ThirdLevelBean mThirdLevelBean;

    private AddOptionalDialogFragment dialogFragment;
    /**
     * Adapter position of the sorted column in mNatureList, or -1 when no column is sorted;
     * setData also resets it to -1.
     */
    private int mCurrentSortPosition = -1;
    /**
     * 0 for no sort, 1 for ascending, 2 for descending. sortList uses the ascending comparators
     * only for 1, so any other value takes the descending branch.
     */
    private int mSortType = 0;
    /**
     * Latest tick per contract, keyed by the decimal string of its hash code. Replies overwrite
     * entries, resetViewData seeds blank ticks, and rows are rebuilt by looking up each row's code
     * here, so a code with no entry yields a null row.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();
    /**
     * False from refreshAllData until loadDataByPage runs past the last page. Visible-row
     * refreshes are skipped until then, so they do not interleave with the paged load.
     */
    private boolean loadAllFinish;
    /**
     * Visible row range of whichever list last came to rest, recorded when either list goes idle.
     * If both values are still 0, getVisibleStockMarketData treats the list as never scrolled and
     * uses the first 18 rows.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;

    /**
     * False while either list is being dragged or is settling, so quote refreshes do not rebuild
     * rows mid-scroll. It is set back to true when the list goes idle.
     */
    private boolean mIsUpdate = true;

    /**
     * Index of the next page loadDataByPage will request. It is incremented after each request, so
     * a failed page is not retried.
     */
    private int pages;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. All paging and refresh steps pass through it one message at a time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_NEXT_PAGE_DATA: {
                    // Requests the next page, or ends paging if no page is left; refreshAllData
                    // and each paged reply send this message.
                    loadDataByPage();
                    break;
                }

                case REFRESH_ALL_DATA: {
                    // Restarts paging from page 0.
                    refreshAllData();
                    break;
                }

                case REFRESH_FUTURE_MARKET: {
                    // only refresh quotes when not scrolling, fully loaded and visible
                    if (mIsUpdate && loadAllFinish && isVisible) {
                        // Requests quotes for the visible rows. The non-paged reply in
                        // handlerResult schedules the next refresh, which keeps the loop going.
                        getVisibleStockMarketData();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Creates the fragment with an empty argument Bundle. No arguments are read; the group it
     * shows comes from the parent fragment in initView.
     */
    public static MarketChildOptionalFragment newInstance() {

        Bundle args = new Bundle();
        MarketChildOptionalFragment fragment = new MarketChildOptionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up here, but the lists and adapters are built later in setData, called
        // from initView, so the adapters are still null until then.
        View view = inflater.inflate(R.layout.fragment_market_child_optional, container, false);

        tvAddContract = view.findViewById(R.id.tv_add_contract);
        tvAddSelf = view.findViewById(R.id.tv_add_self);
        llGroupEmpty = view.findViewById(R.id.ll_group_empty);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvType = view.findViewById(R.id.rv_type);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        marketBottomView = view.findViewById(R.id.market_bottom_view);
        // The three clickable views all route their clicks into onViewClicked, which dispatches on
        // the view id.
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_add_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_add_contract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        // mManager serves only as a marker that the view exists; see setThirdLevelBean.
        mManager = TBPlateGroupManager.getInstance();
        // Pairs with the unregister in onDestroyView. Both this and the activity touch listener
        // above are undone there, so a destroyed view stops receiving calls.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Removing the pending refresh stops the 2000 ms loop. A reply already in flight can still
        // post a new one, which the handler then drops because isVisible is false.
        isVisible = false;
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Triggers an immediate refresh when the fragment is shown again. It takes effect only
        // once paging has finished and no list is scrolling.
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    @Override
    protected void initView() {
        isSingleChoice = true;
        // Reads the current group from the parent, which must be a TBMarketGroupFragment;
        // setThirdLevelBean can replace it later.
        mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        // Three RxBus streams feed this fragment: group members go to handlerMemberResult, decoded
        // ticks to handlerResult, and custom-quote replies to handleTBCustomQuoteResult.
        mFutureGroupMemberResultSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(this::handlerMemberResult);
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(this::handlerResult);
        mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class).subscribe(this::handleTBCustomQuoteResult);
        // Builds the column header and both row adapters before the bottom bar gets its listener,
        // so the bar's callbacks find the adapters in place.
        setData();
        initCustomerBean();
        marketBottomView.setMarketManagerListener(true, listener);
    }

    private void handleTBCustomQuoteResult(TBCustomQuoteResult result) {
        // An empty error message means success. The current group is then re-applied, which resets
        // the sort header and empties the selection list.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            setThirdLevelBean(mThirdLevelBean);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Can be called before the view exists. The bean is always stored, but the reset steps run
     * only after onCreateView has set mManager, and only for a non-null bean. Clearing
     * mSelectedNameList here leaves the selected flags on the row beans as they were.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        mThirdLevelBean = bean;
        if (mManager == null) {
            return;
        }

        if (bean != null) {
            resetNatureView();
            initCustomerBean();
            if (mSelectedNameList != null) {
                mSelectedNameList.clear();
            }
        }

    }


    /**
     * Builds the column header and both lists. The row lists are allocated only on the first call,
     * and later calls reuse the same instances for the new adapters. Called from initView and
     * again after a different column group is picked in natureTopManager.
     */
    public void setData() {
        if (mNameList == null) {
            mSelectedNameList = new ArrayList<>();
            mNameList = new ArrayList<>();
            mInwardNameList = new ArrayList<>();
            mNatureList = new ArrayList<>();
            mData = new ArrayList<>();
        }
        // The column list is refilled from TBNatureDataManager after refreshContractData. The sort
        // position is reset because the old index may now point at a different column.
        List<NatureBean> list = mNatureList;
        list.clear();
        mCurrentSortPosition = -1;
        TBNatureDataManager.getInstance().refreshContractData();
        list.addAll(TBNatureDataManager.getInstance().getContractNatureList());
        // A fresh adapter is created on every call, replacing the one bound before; the third
        // argument true is passed to it unchanged.
        natureItemAdapter = new NatureItemAdapter(_mActivity, list, true);
        rvType.setAdapter(natureItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(layoutManager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);

        // Decides the new sort direction, then sortList reorders the rows and the name header
        // turns into a cancel-sort button. Example: with nothing sorted, tapping column 3 sorts
        // ascending; tapping 3 again sorts descending; tapping 5 then clears column 3's arrow and
        // sorts 5 ascending.
        natureItemAdapter.setItemClickedListener(new NatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                mSelectedNatureBean = bean;
                if (mCurrentSortPosition < 0) {
                    bean.setUpDown(1);
                    mSortType = 1;
                    natureItemAdapter.notifyItemChanged(position);
                } else if (mCurrentSortPosition == position) {
                    // same column clicked again: toggle between ascending and descending
                    if (mSortType == 1) {
                        bean.setUpDown(2);
                        mSortType = 2;
                    } else {
                        bean.setUpDown(1);
                        mSortType = 1;
                    }
                    natureItemAdapter.notifyItemChanged(mCurrentSortPosition);
                } else {
                    // another column: clear the old one and sort ascending
                    mNatureList.get(mCurrentSortPosition).setUpDown(0);
                    natureItemAdapter.notifyItemChanged(mCurrentSortPosition);
                    bean.setUpDown(1);
                    mSortType = 1;
                    natureItemAdapter.notifyItemChanged(position);
                }

                // Recorded only after the branch above, because the else branch needs the previous
                // position to clear that column's arrow.
                mCurrentSortPosition = position;
                tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                tvContractName.setText(ResourceUtils.getString(R.string.name_cancel_sort));
                tvContractName.setTextColor(ResourceUtils.getColor(R.color.white));
                // false skips the adapter refresh here, because sortList ends in resetViewData,
                // which pushes both lists to the adapters anyway.
                resetNoSelectedView(false);
                sortList();
            }
        });

        nameItemAdapter = new FutureNameItemAdapter(mNameList);
        rvName.setAdapter(nameItemAdapter);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(false);
        rvName.setHasFixedSize(true);
        // Old listeners are removed first because setData can run again; otherwise each call would
        // add another listener and every scroll would be mirrored several times.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Coming to rest re-enables refreshes and records the visible range for
                        // getVisibleStockMarketData.
                        mIsUpdate = true;
                        try {
                            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

                            firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                            lastVisibleItemPosition = lm.findLastVisibleItemPosition();

                            // With 15 rows or fewer, no extra refresh is posted when scrolling
                            // stops; the periodic 2000 ms refresh still requests the range
                            // recorded above.
                            if (mNameList.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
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
                // keep the data list scrolling together with the name list
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Forwarding only while this list itself moves keeps the copied scroll from
                    // echoing back. rvData's own onScrolled runs while rvData is idle, so it does
                    // not scroll rvName in return.
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Row taps on either list behave the same. In single-choice mode, a tap first cancels any
        // leftover selection; otherwise it opens the landscape K-line screen with every row as the
        // browsable list and the tapped row's hash code as the starting contract. In multi-choice
        // mode, it toggles that row.
        nameItemAdapter.setItemClickedListener(new FutureNameItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                if (isSingleChoice) {
                    if (mSelectedNameList.size() > 0) {
                        resetNoSelectedView(true);
                    } else {
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i = 0; i < mNameList.size(); i++) {
                            marketCodeBeans.add(new MarketCodeBean(String.valueOf(mNameList.get(i).getHashCode()), mNameList.get(i).getNameDes(), mNameList.get(i).getName()));
                        }
                        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity,
                                marketCodeBeans, "" + bean.getHashCode(), false, false);
                    }
                } else {
                    // Toggling changes the same index in mNameList and mData and refreshes that
                    // row in both adapters, which relies on the two lists staying aligned.
                    if (mNameList.get(position).isSelected()) {
                        mNameList.get(position).setSelected(false);
                        mData.get(position).setSelected(false);
                        mSelectedNameList.remove(mNameList.get(position));
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    } else {
                        mSelectedNameList.add(mNameList.get(position));
                        mNameList.get(position).setSelected(true);
                        mData.get(position).setSelected(true);
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {

            }
        });

        // The data adapter receives the same list objects as the fields, so in-place changes to
        // mNatureList, mData and mNameList show up once the adapter is notified.
        dataItemAdapter = new FuturePartialLoadDataItemAdapter(mNatureList, mData, mNameList);
        rvData.setAdapter(dataItemAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);

        dataItemAdapter.setItemClickedListener(new FuturePartialLoadDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean bean, int position) {
                if (isSingleChoice) {
                    if (mSelectedNameList.size() > 0) {
                        resetNoSelectedView(true);
                    } else {
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i = 0; i < mNameList.size(); i++) {
                            marketCodeBeans.add(new MarketCodeBean(String.valueOf(mNameList.get(i).getHashCode()), mNameList.get(i).getNameDes(), mNameList.get(i).getName()));
                        }
                        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity,
                                marketCodeBeans, "" + bean.getHashCode(), false, false);
                    }
                } else {
                    if (mNameList.get(position).isSelected()) {
                        mNameList.get(position).setSelected(false);
                        mData.get(position).setSelected(false);
                        mSelectedNameList.remove(mNameList.get(position));
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    } else {
                        mSelectedNameList.add(mNameList.get(position));
                        mNameList.get(position).setSelected(true);
                        mData.get(position).setSelected(true);
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemLongClicked(TickBean bean, int position) {

            }
        });

        // As with rvName, clearing first keeps repeated setData calls from stacking scroll
        // listeners.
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

                            if (mNameList.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                            }

                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Dragging and settling both pause refreshes until the list is idle again.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mIsUpdate = false;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsUpdate = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // keep the name list scrolling together with the data list
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Same guard as on the name list: rvName's own onScrolled runs while rvName is
                    // idle, so the copied scroll does not come back here.
                    try {
                        rvName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Returns at once when there is no parent fragment; otherwise it asks the parent for its
     * current second-level bean.
     */
    private void initCustomerBean() {
        if (((TBMarketGroupFragment) getParentFragment()) == null) {
            return;
        }
        ((TBMarketGroupFragment) getParentFragment()).getCurrentSecondBean();
    }

    /**
     * Linear search by hash code. Returns the first matching row index in mNameList, or -1 when no
     * row matches or the list is empty.
     */
    private int getIndex(FutureMemberBean codeBean) {
        int index = -1;
        for (int i = 0; i < mNameList.size(); i++) {
            if (codeBean.getHashCode() == (mNameList.get(i).getHashCode())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Handles every decoded tick reply. On success, the ticks are merged into mNewData. A paged
     * reply then asks for the next page; any other reply rebuilds the rows in current order,
     * re-applies the selection, diffs the change into the adapter and schedules the next
     * visible-row refresh in 2000 ms.
     */
    private void handlerResult(DecodedTickList result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            int size = result.getTicks().size();
            for (int i = 0; i < size; i++) {
                // Keyed by the string form of the hash code, so a code repeated within one reply
                // keeps its last tick.
                mNewData.put("" + result.getTicks().get(i).getHashCode(), result.getTicks().get(i));
            }
            // Paged replies only fill the cache. updateList rebuilds the rows from it when page 1
            // is requested and again when paging ends.
            if (result.isPage()) {
                mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            } else {
                // Rebuilt in mData's order, not the reply's, so rows keep their positions. A
                // visible refresh that answered only 18 codes still gives every row its latest
                // cached tick.
                List<TickBean> newData = new ArrayList<>();
                int oldSize = mData.size();
                for (int i = 0; i < oldSize; i++) {
                    newData.add(mNewData.get("" + mData.get(i).getHashCode()));
                }

                // Selected flags are copied from mSelectedNameList by hash code. Each selected
                // code marks its first matching row, so the cost is the selected count times the
                // row count.
                if (mSelectedNameList.size() > 0) {
                    int selectedSize = mSelectedNameList.size();
                    for (int i = 0; i < selectedSize; i++) {
                        for (int j = 0; j < newData.size(); j++) {
                            if (mSelectedNameList.get(i).getHashCode() == newData.get(j).getHashCode()) {
                                newData.get(j).setSelected(true);
                                break;
                            }
                        }
                    }
                }
                // The diff compares the old mData with newData, so it must run before mData is
                // overwritten below. detectMoves is false because the row order does not change in
                // this path.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(mData, newData), false);
                diffResult.dispatchUpdatesTo(dataItemAdapter);
                // setData runs after the diff has been dispatched, so the adapter then holds the
                // new row list; false is passed unchanged.
                dataItemAdapter.setData(newData, mNameList, false);

                // mData is refilled in place rather than replaced, keeping the instance that the
                // adapter and the click handlers share.
                mData.clear();
                mData.addAll(newData);
                // Removing first keeps at most one refresh pending, so overlapping replies do not
                // multiply the 2000 ms loop.
                mHandler.removeMessages(REFRESH_FUTURE_MARKET);
                mHandler.sendEmptyMessageDelayed(REFRESH_FUTURE_MARKET, 2000);
            }

        } else {
            // Paging still moves on after an error reply. pages was already incremented when the
            // request went out, so the failed page is skipped rather than retried. An error for a
            // non-paged request once all pages are done is shown, and the refresh is timed again.
            if (result.isPage() || !loadAllFinish) {
                mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            } else {
                TBToast.show(result.getErrorMsg());
                mHandler.removeMessages(REFRESH_FUTURE_MARKET);
                mHandler.sendEmptyMessageDelayed(REFRESH_FUTURE_MARKET, 2000);
            }
        }
    }

    /**
     * Clears every selected flag on both row lists, but only when something was selected, and
     * upDate pushes the lists to both adapters. The bottom bar is then hidden in single-choice
     * mode and shown in multi-choice mode, so this call also matches the bar to the current mode.
     */
    private void resetNoSelectedView(boolean upDate) {
        if (mSelectedNameList.size() > 0) {
            int sizeName = mNameList.size();
            for (int i = 0; i < sizeName; i++) {
                mNameList.get(i).setSelected(false);
            }
            int dataSize = mData.size();
            for (int i = 0; i < dataSize; i++) {
                mData.get(i).setSelected(false);
            }
            mSelectedNameList.clear();
        }
        if (upDate) {
            nameItemAdapter.setData(mNameList);
            dataItemAdapter.setData(mData, mNameList, true);
        }
        hideMarkBottomView(isSingleChoice);
    }

    private void handlerMemberResult(FutureGroupMemberResult result) {

    }


    /**
     * Works in two modes. With a new member list, the names are replaced, each row gets a fresh
     * TickBean that is also stored in mNewData (replacing any cached tick for that code), and
     * sortPosition records the original order. With null, mData is rebuilt from mNewData in
     * mNameList's current order, which is how a sort reaches the data column; for example, names
     * sorted to [B, A] give mData [tick(B), tick(A)].
     */
    private void resetViewData(List<FutureMemberBean> data) {
        if (data != null) {
            mNameList.clear();
            mNameList.addAll(data);
        }
        if (data != null) {
            int dataSize = mNameList.size();
            mData.clear();
            for (int i = 0; i < dataSize; i++) {
                TickBean tickBean = new TickBean(mNameList.get(i).getHashCode());
                mData.add(tickBean);
                mNewData.put("" + mNameList.get(i).getHashCode(), tickBean);
                // Positions are 1-based; onViewClicked sorts by this value to restore the order
                // the rows had when loaded.
                mNameList.get(i).setSortPosition(i + 1);
            }
        } else {
            mData.clear();
            for (int i = 0; i < mNameList.size(); i++) {
                mData.add(mNewData.get("" + mNameList.get(i).getHashCode()));
            }
        }
        // Both adapters get the lists before updateStock asks for quotes.
        nameItemAdapter.setData(mNameList);
        dataItemAdapter.setData(mData, mNameList, true);
        updateStock();
    }

    /**
     * Re-sets the name adapter and requests an immediate refresh. The refresh runs only once
     * paging has finished, no list is scrolling and the fragment is visible.
     */
    private void updateStock() {
        nameItemAdapter.setData(mNameList);
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    /**
     * Reorders mNameList in place by the column code of mSelectedNatureBean, ascending when
     * mSortType is 1 and descending otherwise, then rebuilds mData in the new order. Rows without
     * a TickBean come first when ascending and last when descending. Equal values keep their
     * relative order because Collections.sort is stable. A code with no case here leaves the order
     * unchanged but still rebuilds the rows.
     */
    private void sortList() {
        // Requires a selected column; the header click listener sets it just before calling
        // sortList.
        int sortCord = mSelectedNatureBean.getCode();
        if (mSortType == 1) {
            switch (sortCord) {
                case 1:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            // An empty classify sorts first. Other entries compare by
                            // String.compareTo, so the order follows character codes, not locale
                            // rules.
                            if (TextUtils.isEmpty(a.getClassify())) {
                                return -1;
                            } else if (TextUtils.isEmpty(b.getClassify())) {
                                return 1;
                            }
                            return a.getClassify().compareTo(b.getClassify());
                        }
                    });
                    break;

                case 2:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            // Two rows that both lack a tick compare equal; a row without a tick
                            // sorts before any row that has one.
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getLast() > b.getTickBean().getLast()) {
                                    return 1;
                                } else if (a.getTickBean().getLast() == b.getTickBean().getLast()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 3:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getUpDownC() > b.getTickBean().getUpDownC()) {
                                    return 1;
                                } else if (a.getTickBean().getUpDownC() == b.getTickBean().getUpDownC()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 4:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getUpDownCPercent() > b.getTickBean().getUpDownCPercent()) {
                                    return 1;
                                } else if (a.getTickBean().getUpDownCPercent() == b.getTickBean().getUpDownCPercent()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 5:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getUpDownPercent() > b.getTickBean().getUpDownPercent()) {
                                    return 1;
                                } else if (a.getTickBean().getUpDownPercent() == b.getTickBean().getUpDownPercent()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 7:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                // Long.compare gives the same three-way result as the if-chains in
                                // the other cases.
                                return Long.compare(a.getTickBean().getTotalVol(), b.getTickBean().getTotalVol());
                            }
                        }
                    });
                    break;
                case 8:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getTurnOver() > b.getTickBean().getTurnOver()) {
                                    return 1;
                                } else if (a.getTickBean().getTurnOver() == b.getTickBean().getTurnOver()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 9:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                return Long.compare(a.getTickBean().getOpenInt(), b.getTickBean().getOpenInt());
                            }
                        }
                    });
                    break;
                case 10:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {

                                // Each side's value is openInt × preClosePrice × marginRate ×
                                // contractUnit, truncated to long. For names containing "CFFEX",
                                // it is further multiplied by 2 and by dot, which is 200 when the
                                // name contains "IC", 300 when it contains "IF" or "IH", and 1
                                // otherwise. Example: openInt 100, preClosePrice 4000, marginRate
                                // 0.1 and contractUnit 1 give 40000 for a plain name, and 40000 ×
                                // 2 × 300 = 24,000,000 for a CFFEX name containing "IF".
                                long aValue = 0;
                                if (a.getName().contains("CFFEX")) {
                                    int dot = 1;
                                    // "IC" is tested before "IF" and "IH", so a name containing
                                    // both patterns gets 200.
                                    if (a.getName().contains("IC")) {
                                        dot = 200;
                                    } else if (a.getName().contains("IF") || a.getName().contains("IH")) {
                                        dot = 300;
                                    }
                                    aValue = (long) (a.getTickBean().getOpenInt() * 2L * a.getTickBean().getPreClosePrice() * dot * a.getMarginRate() * a.getContractUnit());
                                } else {
                                    aValue = (long) (a.getTickBean().getOpenInt() * a.getTickBean().getPreClosePrice() * 1d * a.getMarginRate() * a.getContractUnit());
                                }
                                long bValue = 0;
                                if (b.getName().contains("CFFEX")) {
                                    int dot = 1;
                                    if (b.getName().contains("IC")) {
                                        dot = 200;
                                    } else if (b.getName().contains("IF") || b.getName().contains("IH")) {
                                        dot = 300;
                                    }
                                    bValue = (long) (b.getTickBean().getOpenInt() * 2L * b.getTickBean().getPreClosePrice() * dot * b.getMarginRate() * b.getContractUnit());
                                } else {
                                    bValue = (long) (b.getTickBean().getOpenInt() * b.getTickBean().getPreClosePrice() * 1d * b.getMarginRate() * b.getContractUnit());
                                }

                                if (aValue > bValue) {
                                    return 1;
                                } else if (aValue == bValue) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 11:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getHoldDifference() > b.getTickBean().getHoldDifference()) {
                                    return 1;
                                } else if (a.getTickBean().getHoldDifference() == b.getTickBean().getHoldDifference()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;
                case 12:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getPercentHoldDifference() > b.getTickBean().getPercentHoldDifference()) {
                                    return 1;
                                } else if (a.getTickBean().getPercentHoldDifference() == b.getTickBean().getPercentHoldDifference()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;

                case 16:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : -1;
                            } else if (b.getTickBean() == null) {
                                return 1;
                            } else {
                                if (a.getTickBean().getUpDown() > b.getTickBean().getUpDown()) {
                                    return 1;
                                } else if (a.getTickBean().getUpDown() == b.getTickBean().getUpDown()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                    break;

                default:
                    break;
            }
        } else {
            switch (sortCord) {
                case 1:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            // Descending: an empty classify sorts last; the others compare by
                            // classify text, larger first.
                            if (TextUtils.isEmpty(a.getClassify())) {
                                return 1;
                            } else if (TextUtils.isEmpty(b.getClassify())) {
                                return -1;
                            }
                            return b.getClassify().compareTo(a.getClassify());
                        }
                    });
                    break;

                case 2:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            // Mirror of the ascending comparator: rows without a tick sort after
                            // every row that has one, and larger values come first.
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getLast() > b.getTickBean().getLast()) {
                                    return -1;
                                } else if (a.getTickBean().getLast() == b.getTickBean().getLast()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                case 3:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getUpDownC() > b.getTickBean().getUpDownC()) {
                                    return -1;
                                } else if (a.getTickBean().getUpDownC() == b.getTickBean().getUpDownC()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                case 4:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getUpDownCPercent() > b.getTickBean().getUpDownCPercent()) {
                                    return -1;
                                } else if (a.getTickBean().getUpDownCPercent() == b.getTickBean().getUpDownCPercent()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                case 5:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getUpDownPercent() > b.getTickBean().getUpDownPercent()) {
                                    return -1;
                                } else if (a.getTickBean().getUpDownPercent() == b.getTickBean().getUpDownPercent()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                case 7:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                // The arguments are swapped relative to the ascending case, which
                                // puts the largest total volume first.
                                return Long.compare(b.getTickBean().getTotalVol(), a.getTickBean().getTotalVol());
                            }
                        }
                    });
                    break;
                case 8:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getTurnOver() > b.getTickBean().getTurnOver()) {
                                    return -1;
                                } else if (a.getTickBean().getTurnOver() == b.getTickBean().getTurnOver()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                case 9:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                return Long.compare(b.getTickBean().getOpenInt(), a.getTickBean().getOpenInt());
                            }
                        }
                    });
                    break;
                case 10:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {

                                // Same value formula as the ascending case; only the sign of the
                                // result is reversed.
                                long aValue = 0;
                                if (a.getName().contains("CFFEX")) {
                                    int dot = 1;
                                    if (a.getName().contains("IC")) {
                                        dot = 200;
                                    } else if (a.getName().contains("IF") || a.getName().contains("IH")) {
                                        dot = 300;
                                    }
                                    aValue = (long) (a.getTickBean().getOpenInt() * 2L * a.getTickBean().getPreClosePrice() * dot * a.getMarginRate() * a.getContractUnit());
                                } else {
                                    aValue = (long) (a.getTickBean().getOpenInt() * a.getTickBean().getPreClosePrice() * 1d * a.getMarginRate() * a.getContractUnit());
                                }
                                long bValue = 0;
                                if (b.getName().contains("CFFEX")) {
                                    int dot = 1;
                                    if (b.getName().contains("IC")) {
                                        dot = 200;
                                    } else if (b.getName().contains("IF") || b.getName().contains("IH")) {
                                        dot = 300;
                                    }
                                    bValue = (long) (b.getTickBean().getOpenInt() * 2L * b.getTickBean().getPreClosePrice() * dot * b.getMarginRate() * b.getContractUnit());
                                } else {
                                    bValue = (long) (b.getTickBean().getOpenInt() * b.getTickBean().getPreClosePrice() * 1d * b.getMarginRate() * b.getContractUnit());
                                }

                                if (aValue > bValue) {
                                    return -1;
                                } else if (aValue == bValue) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;

                case 11:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getHoldDifference() > b.getTickBean().getHoldDifference()) {
                                    return -1;
                                } else if (a.getTickBean().getHoldDifference() == b.getTickBean().getHoldDifference()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                case 12:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getPercentHoldDifference() > b.getTickBean().getPercentHoldDifference()) {
                                    return -1;
                                } else if (a.getTickBean().getPercentHoldDifference() == b.getTickBean().getPercentHoldDifference()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;


                case 16:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            if (a.getTickBean() == null) {
                                return b.getTickBean() == null ? 0 : 1;
                            } else if (b.getTickBean() == null) {
                                return -1;
                            } else {
                                if (a.getTickBean().getUpDown() > b.getTickBean().getUpDown()) {
                                    return -1;
                                } else if (a.getTickBean().getUpDown() == b.getTickBean().getUpDown()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        // Rebuilds mData in the sorted order and pushes both lists to the adapters.
        resetViewData(null);
    }

    /**
     * Requests quotes for the rows currently visible in the list.
     */
    private void getVisibleStockMarketData() {
        // An empty list gives nothing to request.
        if (mNameList.size() == 0) {
            return;
        }
        // Both values at 0 are treated as "no list has come to rest since loading", and the window
        // becomes rows 0 to min(size, 18). Example: 40 rows give last = 18.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = mNameList.size() <= LOAD_QUOTE_NUM + 3 ? mNameList.size() : LOAD_QUOTE_NUM + 3;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<FutureMemberBean> memberBeans = new ArrayList<>();
        // The range includes lastVisibleItemPosition, so the default window over 40 rows asks for
        // indices 0 to 18, which is 19 codes. The size check drops indices past the end, so 10
        // rows ask for 0 to 9.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < mNameList.size()) {
                codes.add(Long.valueOf(mNameList.get(i).getHashCode()));
                memberBeans.add(mNameList.get(i));
            }
        }
        if (codes.size() == 0) {
            return;
        }

        // Unlike in loadDataByPage, no "page" entry is added to this request.
        Map<String, Object> params = new HashMap<>();
        params.put("hashCodes", codes);
        params.put("object_list", memberBeans);
        params.put("tickType", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
    }

    /**
     * Restarts the paged load: clears loadAllFinish so refreshes wait, sets the page counter to 0
     * and posts the first page request.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Requests one PAGE_LOAD_SIZE slice of mInwardNameList, and each paged reply posts
     * LOAD_NEXT_PAGE_DATA, so pages go out one after another. Example with 120 codes: page 0 asks
     * for 0–49; page 1 shows the rows loaded so far and asks for 50–99; page 2 asks for 100–119;
     * the next call finds start 150 ≥ 120, shows all rows and ends paging. An empty list ends
     * paging on the first call.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<FutureMemberBean> memberBeans = new ArrayList<>();
        int size = mInwardNameList.size();
        int indexStart = pages * PAGE_LOAD_SIZE;
        int indexEnd = indexStart + PAGE_LOAD_SIZE;
        // Past the end: the rows are rebuilt from the cache, paging is marked done and the
        // periodic refresh is started.
        if (indexStart >= size) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }
        // pages reaches 1 only after the first page's reply has come back, so the first 50 ticks
        // are shown without waiting for the rest.
        if (pages == 1) {
            updateList();
        }
        // Clamps the last page: 120 codes on page 2 give an end of 120 instead of 150.
        if (indexEnd > size) {
            indexEnd = size;
        }
        for (int i = indexStart; i < indexEnd; i++) {
            if (i < mInwardNameList.size()) {
                codes.add(Long.valueOf(mInwardNameList.get(i).getHashCode()));
                memberBeans.add(mInwardNameList.get(i));
            }
        }
        if (codes.size() != 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("page", "page");
            params.put("object_list", memberBeans);
            params.put("tickType", 1);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Incremented after sending, so the counter names the next page even if this one fails.
        pages++;
    }

    /**
     * Builds rows in mNameList order from the latest tick per code in mNewData, then
     * re-applies selection flags by hash code.
     */
    private void updateList() {
        // Uses mNameList's order and codes, not mInwardNameList's; a row whose code has no cached
        // tick becomes null.
        int size = mNameList.size();
        List<TickBean> newData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            newData.add(mNewData.get("" + mNameList.get(i).getHashCode()));
        }

        if (mSelectedNameList.size() > 0) {
            int selectedSize = mSelectedNameList.size();
            for (int i = 0; i < selectedSize; i++) {
                for (int j = 0; j < newData.size(); j++) {
                    if (mSelectedNameList.get(i).getHashCode() == newData.get(j).getHashCode()) {
                        newData.get(j).setSelected(true);
                        break;
                    }
                }
            }
        }
        mData.clear();
        mData.addAll(newData);
        dataItemAdapter.setData(newData, mNameList);
    }


    /**
     * Returns quietly when the bottom bar has not been bound yet.
     */
    private void hideMarkBottomView(boolean isHide) {
        if (marketBottomView == null) {
            return;
        }
        marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    private void addToOptionalGroup() {


    }

    /**
     * Bottom-bar callbacks. Several actions need at least one selected row and otherwise show the
     * contract-is-null toast. The actions that move to another screen or hand the rows elsewhere
     * clear the selection afterwards through resetNoSelectedView(true).
     */
    MarketBottomView.IMarketManagerInterface listener = new MarketBottomView.IMarketManagerInterface() {
        @Override
        public void tradeClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            // Only the first selected row is traded. Names containing "tb", or descriptions
            // containing either of two fixed strings, are refused with a toast; otherwise a
            // SwitchToTradeEvent carrying that row's hash code and code is posted on EventBus.
            if (mSelectedNameList.size() > 0) {
                FutureMemberBean bean = mSelectedNameList.get(0);
                if (bean.getName().contains("tb") || bean.getNameDes().contains("\u6307\u6570") || bean.getNameDes().contains("\u8fde\u7eed")) {
                    TBToast.show(ResourceUtils.getString(R.string.contract_trade_error));
                } else {
                    String currentSelectedHashCode = getSelectedContractHashCodeList().get(0).getHashCode();
                    EventBus.getDefault().post(new SwitchToTradeEvent(currentSelectedHashCode, getSelectedContractHashCodeList().get(0).getCode()));
                }
            }
            // Runs whether or not the trade was refused, so the selection is cleared after every
            // trade attempt.
            resetNoSelectedView(true);
        }

        @Override
        public void removeClicked() {

        }

        @Override
        public void addOrRemoveOptionalClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            addToOptionalGroup();
        }

        @Override
        public void handicapDetailClicked() {
            // After the check, opens HandicapFragment on the grandparent
            // LandscapeMarketMainFragment with all selected contracts; both casts assume that
            // fragment nesting.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).
                    start(HandicapFragment.newInstance(getSelectedContractHashCodeList()));
            resetNoSelectedView(true);

        }

        @Override
        public void kLineClicked() {

        }

        @Override
        public void selectionMoreClicked(boolean isSingleChoice) {
            // Switching mode clears the selection and shows or hides the bar to match the new
            // mode.
            MarketChildOptionalFragment.this.isSingleChoice = isSingleChoice;
            resetNoSelectedView(true);
        }

        @Override
        public void plateClicked() {
            // Acts as a clear-selection action only in single-choice mode with rows selected;
            // otherwise it shows the no-contract toast.
            if (isSingleChoice && mSelectedNameList.size() > 0) {
                resetNoSelectedView(true);
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }

        }

        @Override
        public void minuteLineClicked() {
            // After the check, hands the selected rows to the grandparent's setPatterRunMembers.
            // The list object passed is the same mSelectedNameList that resetNoSelectedView clears
            // right after.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).
                    setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
        }

        @Override
        public void onBatchOrderClicked() {
            // Shows a fixed toast message and does nothing else.
            TBToast.show("\u6279\u91cf\u4e0b\u5355\u529f\u80fd\u5f85\u5f00\u53d1");
        }

        @Override
        public void onBatchSelectAllClicked(boolean isAll) {
            // Cleared first so that selecting all twice does not add rows twice. Example: 30 rows
            // with isAll true give 30 selected rows with every flag set; false gives none.
            mSelectedNameList.clear();
            if (isAll) {
                mSelectedNameList.addAll(mNameList);
            } else {
                mSelectedNameList.clear();
            }
            for (int i = 0; i < mNameList.size(); i++) {
                mNameList.get(i).setSelected(isAll);
            }
            // The mData flags are set as well, so both columns of a row show the same state.
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelected(isAll);

            }
            nameItemAdapter.setData(mNameList);
            dataItemAdapter.setData(mData, mNameList, true);
        }

        @Override
        public void onBatchAddOrMoveClicked() {
        }

        @Override
        public void onBatchRemoveClicked() {
            // Same empty-selection check as the add action, followed by the same
            // addToOptionalGroup call.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            addToOptionalGroup();
        }

        @Override
        public void deleteOptionalClicked() {

        }

        @Override
        public void patternRun() {
            ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).
                    setPatterRunMembers(mSelectedNameList);
            // Unlike minuteLineClicked, there is no empty check, and the bar ends up hidden even
            // in multi-choice mode because hideMarkBottomView(true) runs after
            // resetNoSelectedView.
            resetNoSelectedView(true);
            hideMarkBottomView(true);
        }
    };

    /**
     * Maps each selected row to a MarketCodeBean holding the hash code as a string, the
     * description and the name, in selection order. An empty selection gives an empty list, which
     * the bar actions use as their nothing-selected test.
     */
    private ArrayList<MarketCodeBean> getSelectedContractHashCodeList() {
        ArrayList<MarketCodeBean> codeBeans = new ArrayList<>();
        for (FutureMemberBean bean : mSelectedNameList) {
            codeBeans.add(new MarketCodeBean(String.valueOf(bean.getHashCode()), bean.getNameDes(), bean.getName()));
        }
        return codeBeans;
    }

    /**
     * Activity-wide touch hook that returns true after stopping both lists and false otherwise.
     * Two fingers stop both lists at once, as does a touch landing in one list while the other is
     * still moving. Because the lists copy each other's scroll only while the source list moves, a
     * new drag on the other list would otherwise run against the ongoing fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }
        if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            // touching the other list while one is scrolling stops both
            if (touchEventInView(rvData, event.getX(), event.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }

        if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (touchEventInView(rvName, event.getX(), event.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the given screen point lies inside the view.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        // Edges are inclusive. The box is the view's screen position plus its measured size, so a
        // view that has not been measured has a zero-size box at its corner.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Dispatches clicks from the views wired in onCreateView by id; an id with no case here is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_group_name:
                // A sort is active, so this click cancels it: every column arrow is cleared, rows
                // return to load order by sortPosition, the data column is rebuilt, the header is
                // restored and the sort state is reset. Example: sortPosition values 3, 1, 2 sort
                // back to 1, 2, 3.
                if (mSelectedNatureBean != null) {
                    for (int i = 0; i < mNatureList.size(); i++) {
                        mNatureList.get(i).setUpDown(0);
                    }
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean a, FutureMemberBean b) {
                            // Subtraction serves as the comparison because sortPosition values are
                            // small positive row numbers.
                            return a.getSortPosition() - b.getSortPosition();
                        }
                    });
                    resetViewData(null);
                    natureItemAdapter.setData(mNatureList);
                    tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                    tvContractName.setText(ResourceUtils.getString(R.string.name));
                    tvContractName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                    resetNoSelectedView(true);
                    mSelectedNatureBean = null;
                    mCurrentSortPosition = -1;
                    mSortType = 0;

                } else {
                    // With no sort active, the header opens the column-group picker instead.
                    natureTopManager();
                }
                break;
            // Pushes the search screen onto the grandparent LandscapeMarketMainFragment with a
            // null argument.
            case R.id.tv_add_contract:
                ((LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(OptionalSearchFragment.newInstance(null));
                break;
        }
    }

    /**
     * Clears the sort header and the column arrows only when a sort is active and the view exists;
     * the row order is not changed here. The bottom bar is hidden in every case.
     */
    private void resetNatureView() {
        if (mSelectedNatureBean != null) {
            if (tvContractName != null) {
                tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                tvContractName.setText(ResourceUtils.getString(R.string.name));
                tvContractName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                for (int i = 0; i < mNatureList.size(); i++) {
                    mNatureList.get(i).setUpDown(0);
                }
                natureItemAdapter.setData(mNatureList);
                mSelectedNatureBean = null;
            }

        }
        hideMarkBottomView(true);
    }

    /**
     * Opens the column-group picker for type 2. The last choice is read once from the
     * SharedPreferences key "optional" and passed in as the current value. Submitting an empty
     * name or the same name only closes the dialog; a different name is stored for type 2, and
     * setData rebuilds the header and lists with the new columns.
     */
    private void natureTopManager() {
        List<NatureTableBean> types = TBNatureDataManager.getInstance().getNatureNatureNameByType(2);
        String lastType = SharedPreferenceHelper.getString("optional");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.
                newListInstance(types, lastType);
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
                TBNatureDataManager.getInstance().setSelectGroupName(2, bean.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }

            @Override
            public void onClickedSetting() {
                dialogFragment.dismiss();
                // Settings closes the dialog and opens SettingDetailActivity for the same type 2.
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 2);
            }
        });
        // Shown through the activity's framework fragment manager, not a support one.
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * removeCallbacksAndMessages(null) also removes the delayed refresh messages queued by
     * handlerResult, so none fires after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in onCreateView, so a destroyed view no longer receives
        // bus events or activity touches.
        EventBus.getDefault().unregister(this);
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        mHandler.removeCallbacksAndMessages(null);

        // Releases the three RxBus subscriptions made in initView, so later replies no longer
        // reach this fragment's handlers.
        RxBus.getInstance().UnSubscribe(mTickSubscription,
                mFutureGroupMemberResultSubscription, mTBCustomQuoteSubscription);
    }


}
