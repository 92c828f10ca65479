/*
 * Shows a landscape futures quote table built from three RecyclerViews: a name column, a
 * horizontal header of sortable field columns, and a data grid, plus a bottom action bar for
 * selected contracts. Tick lists pushed over RxBus are merged into a map keyed by hash code. They
 * are then laid out in the row order of mNameList, diffed against the previous rows with DiffUtil,
 * and handed to the data adapter. A Handler message schedules the next refresh while the fragment
 * is visible. Header clicks sort mNameList, and the data rows are rebuilt from the map in that
 * same order. mNameList, mOldData and both adapters must therefore stay index-aligned.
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
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantTopSettingSelectDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.HandicapFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.MarketBottomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Acts as an activity touch listener between onCreateView and onDestroyView, so onTouchEvent sees
 * the touches the host BaseActivity forwards. It can then stop both lists when gestures conflict.
 */
public class MarketChildFutureFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    /**
     * Handler message id that asks for a data refresh. Its value only has to differ from
     * GET_DATA_DELAY, because handleMessage switches on it.
     */
    private final static int REFRESH_FUTURE_MARKET = 1435;
    /**
     * Handler message id for a one-second polling loop that re-reads the current ThirdLevelBean
     * from the parent fragment until one is available.
     */
    private final static int GET_DATA_DELAY = 1578;
    /**
     * Bound in onCreateView. Besides labelling the name column, tvContractName turns into a
     * cancel-sort button whenever a header column sort is active.
     */
    TextView tvContractName;
    RecyclerView rvName;
    RecyclerView rvType;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    /**
     * Bottom action bar whose callbacks are handled by listener. hideMarkBottomView hides it in
     * single-choice mode and shows it in multi-choice mode.
     */
    MarketBottomView marketBottomView;
    /**
     * Clicking this header area runs onViewClicked. That either cancels an active sort or opens
     * the column-set dialog.
     */
    RelativeLayout rlGroupName;


    /**
     * Adapter for the horizontal header of field columns. It is rebuilt on every setData call over
     * the new mNatureList.
     */
    private NatureItemAdapter natureItemAdapter;
    private FutureNameItemAdapter nameItemAdapter;
    /**
     * Draws the numeric grid. It receives mNatureList too, so its cell columns follow the same
     * column set as the header.
     */
    private FuturePartialLoadDataItemAdapter dataItemAdapter;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Header columns for the current column set. Each setData call replaces it with a fresh copy
     * from TBNatureDataManager, and each bean carries its own sort-arrow state through setUpDown.
     */
    private List<NatureBean> mNatureList;
    /**
     * Row order for the whole table. Sorting reorders it in place, and every rebuild of mOldData
     * follows its order, so index i here matches index i in the data rows.
     */
    private List<FutureMemberBean> mNameList;
    /**
     * Contracts picked in multi-choice mode or by select-all, kept in the order they were picked.
     * The bottom-bar actions read it and resetNoSelectedView empties it.
     */
    private List<FutureMemberBean> mSelectedNameList;
    /**
     * Tick rows on screen, where index i belongs to mNameList index i. An entry is null while no
     * tick has arrived yet for that contract, because it is read from mNewData with get.
     */
    private List<TickBean> mOldData = new ArrayList<>();
    /**
     * Latest tick per contract, keyed by the tick's hash code and accumulated across pushes. A
     * newer tick for the same code overwrites the older one, and the shown code never removes
     * entries.
     */
    private Map<Long, TickBean> mNewData = new TreeMap<>();
    /**
     * Group the table belongs to. It stays null until the parent fragment can supply one, and
     * while it is null every member result is ignored.
     */
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Header column currently used for sorting; null means no sort is active. onViewClicked uses
     * this null check to choose between cancelling a sort and opening the dialog.
     */
    private NatureBean mSelectedNatureBean;
    private boolean isVisible = true;

    /**
     * Adapter position of the sorted header column, or -1 when there is none. The header click
     * handler compares it with the clicked position to decide whether to flip the direction or
     * switch columns.
     */
    private int mCurrentSortPosition = -1;
    /**
     * Sort direction: 0 none, 1 selects the ascending comparators in sortList, and 2 selects the
     * reversed ones.
     */
    private int mSortType = 0;
    /**
     * RxBus subscription for pushed tick lists. It is released together with the member-result
     * subscription in onDestroyView.
     */
    private Subscription mTickSubscription;
    private Subscription mFutureGroupMemberResultSubscription;
    /**
     * True for single-choice mode, where a row tap opens the K-line screen. False for multi-choice
     * mode, where a tap toggles the row's selection. selectionMoreClicked switches it.
     */
    private boolean isSingleChoice = true;
    private LinearLayoutManager dataLayoutManager;
    private LinearLayoutManager nameLayoutManager;
    /**
     * Set to "startPage" by the refresh message and to "endPage" when a paged push arrives. Each
     * assignment comes just before refreshData runs.
     */
    private String page;


    /**
     * Attaches an empty Bundle so setArguments has run before the fragment is added. All setup
     * happens later in onCreateView and initView.
     */
    public static MarketChildFutureFragment newInstance() {
        Bundle args = new Bundle();
        MarketChildFutureFragment fragment = new MarketChildFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, binds the views and wires the header-area click. It then registers this
     * fragment with the host activity, so the host must be a BaseActivity or the cast fails.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_child_future, container, false);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvType = (RecyclerView) view.findViewById(R.id.rv_type);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        marketBottomView = (MarketBottomView) view.findViewById(R.id.market_bottom_view);
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketChildFutureFragment.this.onViewClicked();
            }
        });
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        return view;
    }

    /**
     * Both name lists must exist before setData, because the adapters built there hold on to
     * mNameList and mSelectedNameList. Subscriptions are made after the adapters exist, so a push
     * never reaches a null dataItemAdapter.
     */
    @Override
    protected void initView() {
        mNameList = new ArrayList<>();
        mSelectedNameList = new ArrayList<>();
        // The parent must be a TBMarketGroupFragment. If it has no group selected yet, the bean is
        // null and the polling below starts.
        mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        setData();
        mFutureGroupMemberResultSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> handlerMemberResult(result));
        // Each DecodedTickList drives handlerResult, which also schedules the next refresh.
        // Incoming pushes therefore keep the refresh cycle going.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> handlerResult(result));
        // Without a group, the first GET_DATA_DELAY is posted one second later. The handler keeps
        // re-posting it until getCurrentThirdBean returns non-null.
        if (mThirdLevelBean == null) {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }
        marketBottomView.setMarketManagerListener(false, listener);
    }

    /**
     * isVisible starts true, so the first visibility sends nothing. A refresh is sent at once only
     * when the fragment comes back after onSupportInvisible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (!isVisible) {
            isVisible = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        }
    }

    /**
     * Removing every callback and message stops the two-second refresh chain and any
     * GET_DATA_DELAY polling. On return, onSupportVisible restarts only the refresh, not the
     * polling.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stores the new group and clears any header sort state. It does not reorder rows or reload
     * data itself. The column-set dialog also calls it after setData to reset the rebuilt header.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        mThirdLevelBean = bean;
        resetNatureView();
    }

    /**
     * Drops results that carry an error message, results that arrive before a group is known, and
     * results whose group code differs from the current group's code.
     */
    private void handlerMemberResult(FutureGroupMemberResult result) {
        if (mThirdLevelBean == null || !TextUtils.isEmpty(result.getErrMsg())) {
            return;
        }
        if (!result.getGroupCode().equals(mThirdLevelBean.getCode())) {
            return;
        }
    }

    /**
     * 处理行情推送数据
     */
    private void handlerResult(DecodedTickList result) {
        // An error push skips the merge and asks for an immediate refresh instead of waiting two
        // seconds.
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }

        // Merges every pushed tick into the map. Ticks for contracts that are not in the name list
        // are stored as well.
        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            mNewData.put(result.getTicks().get(i).getHashCode(), result.getTicks().get(i));
        }
        List<TickBean> newData = new ArrayList<>();
        // Only as many rows as mOldData already holds are rebuilt, so a push never grows the
        // table; only sortList and resetNameList grow it. Example: names A, B, C with three rows
        // and a push carrying only B gives [A's earlier tick, B's new tick, C's earlier tick].
        int oldSize = mOldData.size();
        for (int i = 0; i < oldSize; i++) {
            newData.add(mNewData.get(mNameList.get(i).getHashCode()));
        }
        // Fresh TickBean objects from a push do not carry the selection flag. Matching them by
        // hash code against mSelectedNameList copies the highlight onto the new rows, and null
        // rows are skipped.
        if (mSelectedNameList.size() > 0) {
            int dataSize = newData.size();
            for (int i = 0; i < mSelectedNameList.size(); i++) {
                for (int j = 0; j < dataSize; j++) {
                    if (newData.get(j) != null && mSelectedNameList.get(i).getHashCode() == newData.get(j).getHashCode()) {
                        newData.get(j).setSelected(true);
                    }
                }
            }
        }
        // The diff runs with move detection off, comparing the previous frame with this one, and
        // the updates go to the data adapter. mOldData is then refilled in place rather than
        // reassigned, so the next push is diffed against this frame.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(mOldData, newData), false);
        diffResult.dispatchUpdatesTo(dataItemAdapter);
        dataItemAdapter.setData(newData, mNameList, false);
        mOldData.clear();
        mOldData.addAll(newData);
        // Clearing pending work here leaves at most one scheduled refresh per push. It also
        // cancels any GET_DATA_DELAY still waiting.
        mHandler.removeCallbacksAndMessages(null);
        // A paged push triggers refreshData right away with page "endPage". Otherwise a runnable
        // posts the refresh message two seconds later, and handleMessage acts on it only while the
        // fragment is visible.
        if (result.isPage()) {
            page = "endPage";
            refreshData();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                }
            }, 2000);
        }

    }

    /**
     * Builds the header columns and all three adapters. It runs from initView and again after a
     * new column set is chosen in the dialog. Each call creates new adapters and a new mOldData
     * list but keeps mNameList and the selection list.
     */
    private void setData() {
        mNatureList = new ArrayList<>();
        // The manager is refreshed before its future column list is read, so the copy taken on the
        // next line reflects its current state.
        TBNatureDataManager.getInstance().refreshFutureData();
        mNatureList.addAll(TBNatureDataManager.getInstance().getFutureNatureList());
        natureItemAdapter = new NatureItemAdapter(_mActivity, mNatureList, true);
        rvType.setAdapter(natureItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(layoutManager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        // A header click picks the sort column and direction, updates the arrows, and then sorts
        // the rows.
        natureItemAdapter.setItemClickedListener(new NatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int position) {
                mSelectedNatureBean = bean;
                // There are three paths. With no sort yet, the column goes ascending. A click on
                // the same column flips between 1 and 2. A click on another column zeroes the old
                // column's arrow and starts the new one ascending. Example: tapping column 3,
                // column 3 again, then column 5 gives 3 ascending, 3 descending, then 3 cleared
                // and 5 ascending.
                if (mCurrentSortPosition < 0) {
                    bean.setUpDown(1);
                    mSortType = 1;
                    natureItemAdapter.notifyItemChanged(position);
                } else {
                    if (mCurrentSortPosition == position) {
                        if (mSortType == 1) {
                            bean.setUpDown(2);
                            mSortType = 2;
                        } else {
                            bean.setUpDown(1);
                            mSortType = 1;
                        }
                        natureItemAdapter.notifyItemChanged(mCurrentSortPosition);
                    } else {
                        mNatureList.get(mCurrentSortPosition).setUpDown(0);
                        natureItemAdapter.notifyItemChanged(mCurrentSortPosition);
                        bean.setUpDown(1);
                        mSortType = 1;
                        natureItemAdapter.notifyItemChanged(position);
                    }

                }
                // The position is recorded only after the branch above has compared it with the
                // previous one.
                mCurrentSortPosition = position;
                // The name header turns into a cancel-sort button. onViewClicked later restores
                // its normal colours and text.
                tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                tvContractName.setText(ResourceUtils.getString(R.string.name_cancel_sort));
                tvContractName.setTextColor(ResourceUtils.getColor(R.color.white));
                // Selection is cleared without refreshing the adapters, because sortList right
                // after re-feeds both of them.
                resetNoSelectedView(false);
                sortList();
            }
        });

        // The name adapter holds the same mNameList instance that sortList reorders in place, so
        // updateStock only needs to rebind it.
        nameItemAdapter = new FutureNameItemAdapter(mNameList);
        rvName.setAdapter(nameItemAdapter);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(false);
        rvName.setHasFixedSize(true);
        nameItemAdapter.setItemClickedListener(new FutureNameItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                // In single-choice mode, a tap while anything is selected only clears the
                // selection. Otherwise the K-line screen opens with every row of the group as a
                // MarketCodeBean and the tapped contract as the start, so the user can move across
                // the group there.
                if (isSingleChoice) {
                    if (mSelectedNameList.size() > 0) {
                        resetNoSelectedView(true);
                    } else {
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i = 0; i < mNameList.size(); i++) {
                            marketCodeBeans.add(new MarketCodeBean(String.valueOf(mNameList.get(i).getHashCode()), mNameList.get(i).getNameDes(), mNameList.get(i).getName()));
                        }
                        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, marketCodeBeans, bean.getHashCode() + "", false, false);
                    }
                } else {
                    // In multi-choice mode the tap toggles the flag on both the name bean and the
                    // tick row at the same index, so both columns redraw the highlight. This
                    // relies on the two lists being aligned by index.
                    if (mNameList.get(position).isSelected()) {
                        mNameList.get(position).setSelected(false);
                        mOldData.get(position).setSelected(false);
                        mSelectedNameList.remove(mNameList.get(position));
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    } else {
                        mSelectedNameList.add(mNameList.get(position));
                        mNameList.get(position).setSelected(true);
                        mOldData.get(position).setSelected(true);
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    }
                }

            }

            @Override
            public void onItemLongClicked(FutureMemberBean bean, int position) {

            }
        });
        // A new row list is created for every adapter build, and the data adapter receives this
        // instance.
        mOldData = new ArrayList<>();
        dataItemAdapter = new FuturePartialLoadDataItemAdapter(mNatureList, mOldData, mNameList);
        rvData.setAdapter(dataItemAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);

        // Same behaviour as the name-column taps, except that the K-line start contract comes from
        // the tapped tick's hash code.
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
                        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, marketCodeBeans, bean.getHashCode() + "", false, false);
                    }
                } else {
                    if (mNameList.get(position).isSelected()) {
                        mNameList.get(position).setSelected(false);
                        mOldData.get(position).setSelected(false);
                        mSelectedNameList.remove(mNameList.get(position));
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    } else {
                        mSelectedNameList.add(mNameList.get(position));
                        mNameList.get(position).setSelected(true);
                        mOldData.get(position).setSelected(true);
                        nameItemAdapter.notifyItemChanged(position);
                        dataItemAdapter.notifyItemChanged(position);
                    }
                }

            }

            @Override
            public void onItemLongClicked(TickBean bean, int position) {

            }
        });

        // Clearing first means repeated setData calls leave exactly one sync listener on each list
        // instead of stacking them.
        rvData.clearOnScrollListeners();
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors only scrolls the user drives on this list. A scrollBy coming from the
                // name list leaves this list idle, so the mirrored scroll does not bounce back.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (rvName == null) {
                    return;
                }
                // Moves the name column by the same offsets so the rows stay side by side.
                rvName.scrollBy(dx, dy);
            }
        });
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The same idle check breaks the feedback loop in this direction. Any exception
                // from the mirrored scroll is printed and does not propagate out of the scroll
                // callback.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Accepts a missing view. Callers pass isSingleChoice or true, so the bar shows only in
     * multi-choice mode.
     */
    private void hideMarkBottomView(boolean hide) {
        if (marketBottomView != null) {
            marketBottomView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the thread that builds the
     * fragment. All message and runnable clean-up in this class goes through
     * removeCallbacksAndMessages(null) on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_FUTURE_MARKET:
                    // page is reset on every refresh message, but refreshData runs only while the
                    // fragment is visible.
                    page = "startPage";
                    if (isVisible) {
                        refreshData();
                    }
                    break;
                case GET_DATA_DELAY:
                    // Polling only stores the bean once it appears. It does not call
                    // setThirdLevelBean, so the header sort state is left as it is.
                    mThirdLevelBean = ((TBMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
                    if (mThirdLevelBean == null) {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Linear search by hash code that returns the first matching index, or -1 when no name
     * matches.
     */
    private int getIndex(FutureMemberBean codeBean) {
        int index = -1;
        for (int i = 0; i < mNameList.size(); i++) {
            if (codeBean.getHashCode() == mNameList.get(i).getHashCode()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 数据排序
     */
    private void sortList() {
        // Sorts mNameList in place by the field of the selected header column's code, using
        // ascending comparators when mSortType is 1 and reversed ones otherwise. Codes without a
        // case leave the order unchanged, but the rows are still rebuilt below. Every numeric case
        // reads getTickBean on both members.
        int sortCord = mSelectedNatureBean.getCode();
        if (mSortType == 1) {
            switch (sortCord) {
                case 1: //名称
                    // Orders by classify id with String compareTo. resetNameList uses this same
                    // order as the default.
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return o1.getClassifyID().compareTo(o2.getClassifyID());
                        }
                    });
                    break;
                case 2: //现价
                    // Each numeric case compares a double-style field with explicit greater, equal
                    // and less branches that return 1, 0 or -1.
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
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
                case 3: //涨跌
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownC() > o2.getTickBean().getUpDownC()) {
                                return 1;
                            } else if (o1.getTickBean().getUpDownC() == o2.getTickBean().getUpDownC()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 4: //涨跌幅
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownCPercent() > o2.getTickBean().getUpDownCPercent()) {
                                return 1;
                            } else if (o1.getTickBean().getUpDownCPercent() == o2.getTickBean().getUpDownCPercent()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 5:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownPercent() > o2.getTickBean().getUpDownPercent()) {
                                return 1;
                            } else if (o1.getTickBean().getUpDownPercent() == o2.getTickBean().getUpDownPercent()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 7: //总量
                    // Orders by total volume using the sign of the difference between the two
                    // totals after narrowing it to int.
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return (int) (o1.getTickBean().getTotalVol() - o2.getTickBean().getTotalVol());
                        }
                    });
                    break;
                case 8: //金额
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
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
                case 9: //持仓
                    // Orders by open interest using the sign of the narrowed difference, in the
                    // same way as total volume.
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return (int) (o1.getTickBean().getOpenInt() - o2.getTickBean().getOpenInt());
                        }
                    });
                    break;
                case 10: //资金
                    // Estimates a capital figure per member as openInt × preClosePrice ×
                    // marginRate × contractUnit. Names containing the exchange marker literal get
                    // an extra factor of 2 × multiplier, where the multiplier is 200 for names
                    // containing IC, 300 for IF or IH, and otherwise 1. IC is checked first. The
                    // product is cut to long before comparing.
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            long capital1;
                            long capital2;
                            if (o1.getName().contains("CFFEX")) {
                                int levelCaculateValue = 1;
                                if (o1.getName().contains("IC")) {
                                    levelCaculateValue = 200;
                                } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                    levelCaculateValue = 300;
                                }
                                // Example: openInt 100, preClose 4000, marginRate 0.1, unit 1 and
                                // an IF name gives 100 × 2 × 4000 × 300 × 0.1 × 1 = 24,000,000.
                                // The same values without the marker literal give 40,000.
                                capital1 = (long) (o1.getTickBean().getOpenInt() * 2L * o1.getTickBean().getPreClosePrice()
                                        * levelCaculateValue * o1.getMarginRate() * o1.getContractUnit());
                            } else {
                                capital1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice()
                                        * 1.0 * o1.getMarginRate() * o1.getContractUnit());
                            }
                            if (o2.getName().contains("CFFEX")) {
                                int levelCaculateValue = 1;
                                if (o2.getName().contains("IC")) {
                                    levelCaculateValue = 200;
                                } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                    levelCaculateValue = 300;
                                }
                                capital2 = (long) (o2.getTickBean().getOpenInt() * 2L * o2.getTickBean().getPreClosePrice()
                                        * levelCaculateValue * o2.getMarginRate() * o2.getContractUnit());
                            } else {
                                capital2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice()
                                        * 1.0 * o2.getMarginRate() * o2.getContractUnit());
                            }
                            if (capital1 > capital2) {
                                return 1;
                            } else if (capital1 == capital2) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 11:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getHoldDifference() > o2.getTickBean().getHoldDifference()) {
                                return 1;
                            } else if (o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                case 12:

                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getPercentHoldDifference() > o2.getTickBean().getPercentHoldDifference()) {
                                return 1;
                            } else if (o1.getTickBean().getPercentHoldDifference() == o2.getTickBean().getPercentHoldDifference()) {
                                return 0;
                            } else {
                                return -1;
                            }

                        }
                    });
                    break;
                case 16:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDown() > o2.getTickBean().getUpDown()) {
                                return 1;
                            } else if (o1.getTickBean().getUpDown() == o2.getTickBean().getUpDown()) {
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
            // Descending mirror of the cases above. Numeric cases swap the 1 and -1 results, while
            // the classify-id and subtraction cases swap their operands.
            switch (sortCord) {
                case 1: //名称
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return o2.getClassifyID().compareTo(o1.getClassifyID());
                        }
                    });
                    break;
                case 2: //现价
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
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
                case 3: //涨跌
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownC() > o2.getTickBean().getUpDownC()) {
                                return -1;
                            } else if (o1.getTickBean().getUpDownC() == o2.getTickBean().getUpDownC()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 4: //涨跌幅
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownCPercent() > o2.getTickBean().getUpDownCPercent()) {
                                return -1;
                            } else if (o1.getTickBean().getUpDownCPercent() == o2.getTickBean().getUpDownCPercent()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 5:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownPercent() > o2.getTickBean().getUpDownPercent()) {
                                return -1;
                            } else if (o1.getTickBean().getUpDownPercent() == o2.getTickBean().getUpDownPercent()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 7: //总量
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return (int) (o2.getTickBean().getTotalVol() - o1.getTickBean().getTotalVol());
                        }
                    });
                    break;
                case 8: //金额
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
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
                case 9: //持仓
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return (int) (o2.getTickBean().getOpenInt() - o1.getTickBean().getOpenInt());
                        }
                    });
                    break;
                case 10: //资金
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            long capital1;
                            long capital2;
                            if (o1.getName().contains("CFFEX")) {
                                int levelCaculateValue = 1;
                                if (o1.getName().contains("IC")) {
                                    levelCaculateValue = 200;
                                } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                    levelCaculateValue = 300;
                                }
                                capital1 = (long) (o1.getTickBean().getOpenInt() * 2L * o1.getTickBean().getPreClosePrice()
                                        * levelCaculateValue * o1.getMarginRate() * o1.getContractUnit());
                            } else {
                                capital1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice()
                                        * 1.0 * o1.getMarginRate() * o1.getContractUnit());
                            }
                            if (o2.getName().contains("CFFEX")) {
                                int levelCaculateValue = 1;
                                if (o2.getName().contains("IC")) {
                                    levelCaculateValue = 200;
                                } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                    levelCaculateValue = 300;
                                }
                                capital2 = (long) (o2.getTickBean().getOpenInt() * 2L * o2.getTickBean().getPreClosePrice()
                                        * levelCaculateValue * o2.getMarginRate() * o2.getContractUnit());
                            } else {
                                capital2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice()
                                        * 1.0 * o2.getMarginRate() * o2.getContractUnit());
                            }
                            if (capital1 > capital2) {
                                return -1;
                            } else if (capital1 == capital2) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 11:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getHoldDifference() > o2.getTickBean().getHoldDifference()) {
                                return -1;
                            } else if (o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 12:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getPercentHoldDifference() > o2.getTickBean().getPercentHoldDifference()) {
                                return -1;
                            } else if (o1.getTickBean().getPercentHoldDifference() == o2.getTickBean().getPercentHoldDifference()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                case 16:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDown() > o2.getTickBean().getUpDown()) {
                                return -1;
                            } else if (o1.getTickBean().getUpDown() == o2.getTickBean().getUpDown()) {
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
        // Rebuilds every row from the map in the new name order. This covers the whole name list,
        // unlike handlerResult, and it is where the table grows to full size. Contracts with no
        // tick yet become null rows.
        int size = mNameList.size();
        mOldData.clear();
        for (int i = 0; i < size; i++) {
            mOldData.add(mNewData.get(mNameList.get(i).getHashCode()));
        }
        // The rows go to the data adapter, then updateStock rebinds the name column, so both
        // columns show the new order.
        dataItemAdapter.setData(mOldData, mNameList, true);
        updateStock();
    }

    /**
     * Clears the flags on every name and row only when something is selected. When updateView is
     * true it pushes both lists back to the adapters. The last step always sets the bottom bar's
     * visibility from the current mode.
     */
    private void resetNoSelectedView(boolean updateView) {
        if (mSelectedNameList.size() > 0) {
            int sizeName = mNameList.size();
            for (int i = 0; i < sizeName; i++) {
                mNameList.get(i).setSelected(false);
            }
            int dataSize = mOldData.size();
            for (int i = 0; i < dataSize; i++) {
                mOldData.get(i).setSelected(false);
            }
            mSelectedNameList.clear();
        }
        if (updateView) {
            nameItemAdapter.setData(mNameList);
            dataItemAdapter.setData(mOldData, mNameList);
        }
        hideMarkBottomView(isSingleChoice);
    }


    private void refreshData() {
    }

    /**
     * Rebinds the name adapter after its list was reordered in place, then runs refreshData.
     */
    private void updateStock() {
        nameItemAdapter.setData(mNameList);
        refreshData();
    }

    /*--------------------------------按钮控制--------------------------------------------*/
    public void onViewClicked() {
        //重置品种栏目排序
        if (mSelectedNatureBean != null) {
            // With a sort active, the header click cancels it. Every column arrow is zeroed, not
            // just the sorted one, the rows return to classify order and the name header is
            // restored. With no sort active, the column-set dialog opens instead.
            for (int i = 0; i < mNatureList.size(); i++) {
                mNatureList.get(i).setUpDown(0);
            }
            // The rows are restored before the header adapter is refreshed. resetNameList rebuilds
            // mOldData from the map in classify order.
            resetNameList();
            natureItemAdapter.setData(mNatureList);
            tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            tvContractName.setText(ResourceUtils.getString(R.string.name));
            tvContractName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            // Returning to the no-sort state makes the next header click take the ascending path.
            mSelectedNatureBean = null;
            mCurrentSortPosition = -1;
            mSortType = 0;
            // The selection is also dropped and both adapters are refreshed, so no highlight
            // survives the reorder.
            resetNoSelectedView(true);
            return;
        }
        natureTopManager();
    }

    /**
     * Resets the header labels, colours and sort state the same way as cancelling a sort, but
     * leaves the row order and the selection untouched. It always hides the bottom bar, whatever
     * the mode.
     */
    private void resetNatureView() {
        if (mSelectedNatureBean != null) {
            tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            tvContractName.setText(ResourceUtils.getString(R.string.name));
            tvContractName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            for (int i = 0; i < mNatureList.size(); i++) {
                mNatureList.get(i).setUpDown(0);
            }
            natureItemAdapter.setData(mNatureList);
            mSelectedNatureBean = null;
            mCurrentSortPosition = -1;
            mSortType = 0;
        }
        hideMarkBottomView(true);
    }

    /**
     * 恢复品种栏目排序
     */
    private void resetNameList() {
        // Restores classify-id ascending order, rebuilds the rows from the map in that order, then
        // rebinds the names through updateStock.
        Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
            @Override
            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                return o1.getClassifyID().compareTo(o2.getClassifyID());
            }
        });
        int filterSize = mNameList.size();
        mOldData.clear();
        for (int i = 0; i < filterSize; i++) {
            mOldData.add(mNewData.get(mNameList.get(i).getHashCode()));
        }
        dataItemAdapter.setData(mOldData, mNameList);
        updateStock();
    }

    /**
     * Offers the type-0 column sets from TBNatureDataManager, with the name saved under
     * "natureFuture" preselected. Submitting an empty name or the same name only closes the
     * dialog. Any other name is stored as the group's selection and the table is rebuilt.
     */
    private void natureTopManager() {
        List<NatureTableBean> types = TBNatureDataManager.getInstance().getNatureNatureNameByType(0);
        String lastType = SharedPreferenceHelper.getString("natureFuture");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(types, lastType);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean bean) {
                // The dialog is dismissed before the checks, so it closes even when the submit
                // changes nothing.
                dialogFragment.dismiss();
                if (TextUtils.isEmpty(bean.getName())) {
                    return;
                }
                if (bean.getName().equals(lastType)) {
                    return;
                }
                TBNatureDataManager.getInstance().setSelectGroupName(0, bean.getName());
                // setData runs first so a fresh header list for the new column set exists.
                // setThirdLevelBean then clears the sort state against that new list and hides the
                // bar.
                setData();
                setThirdLevelBean(mThirdLevelBean);
            }

            @Override
            public void onClickedCancel() {

            }

            @Override
            public void onClickedSetting() {
                // Closes the picker and opens the settings screen for type 0.
                dialogFragment.dismiss();
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 0);
            }
        });
        // Shown through the activity's platform fragment manager, tagged with the dialog's simple
        // class name.
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Handles the bottom bar. Most actions need at least one selected contract and clear the
     * selection once they are done. Actions with empty bodies do nothing.
     */
    MarketBottomView.IMarketManagerInterface listener = new MarketBottomView.IMarketManagerInterface() {
        @Override
        public void plateClicked() {

        }

        @Override
        public void minuteLineClicked() {
            // Needs a selection. It hands mSelectedNameList to the grandparent
            // LandscapeMarketMainFragment, reached through the TBMarketGroupFragment parent, and
            // then clears the selection.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            LandscapeMarketMainFragment mainFragment = (LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment();
            mainFragment.setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
        }

        @Override
        public void handicapDetailClicked() {
            // Needs a selection. It starts a HandicapFragment on the grandparent with a freshly
            // built list of the selected contracts' codes.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            LandscapeMarketMainFragment mainFragment = (LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment();
            mainFragment.start(HandicapFragment.newInstance(getSelectedContractHashCodeList()));
            resetNoSelectedView(true);
        }

        @Override
        public void kLineClicked() {

        }

        @Override
        public void tradeClicked() {
            // Only the first selected contract is traded. It is rejected with a toast if its name
            // contains "tb" or its description contains either of the two fixed labels. Otherwise
            // a SwitchToTradeEvent is posted on the default EventBus with that contract's hash
            // code and code.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }

            if (mSelectedNameList.size() > 0) {
                FutureMemberBean memberBean = mSelectedNameList.get(0);
                if (memberBean.getName().contains("tb") || memberBean.getNameDes().contains("指数") || memberBean.getNameDes().contains("连续")) {
                    TBToast.show(ResourceUtils.getString(R.string.contract_trade_error));
                } else {
                    String hashCode = getSelectedContractHashCodeList().get(0).getHashCode();
                    EventBus.getDefault().post(new SwitchToTradeEvent(hashCode, getSelectedContractHashCodeList().get(0).getCode()));
                }
            }

            // The selection is cleared after every trade attempt, including a rejected one.
            resetNoSelectedView(true);
        }

        @Override
        public void removeClicked() {

        }

        @Override
        public void addOrRemoveOptionalClicked() {
            // A toast is shown and nothing else happens when no contract is selected.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            addToOptionalGroup();
        }

        @Override
        public void selectionMoreClicked(boolean isSingle) {
            // Switching between single-choice and multi-choice mode drops any selection and shows
            // or hides the bottom bar to match the new mode.
            isSingleChoice = isSingle;
            resetNoSelectedView(true);
        }

        @Override
        public void onBatchOrderClicked() {
            TBToast.show("批量下单功能待开发");
        }

        @Override
        public void onBatchSelectAllClicked(boolean isAllCheck) {
            // The selection list is emptied first, then refilled with every name when all are
            // checked. The flag on every name and every row is set to match, and both adapters are
            // refreshed.
            mSelectedNameList.clear();
            if (isAllCheck) {
                mSelectedNameList.addAll(mNameList);
            } else {
                mSelectedNameList.clear();
            }
            for (int i = 0; i < mNameList.size(); i++) {
                mNameList.get(i).setSelected(isAllCheck);
            }
            for (int j = 0; j < mOldData.size(); j++) {
                mOldData.get(j).setSelected(isAllCheck);
            }
            nameItemAdapter.setData(mNameList);
            dataItemAdapter.setData(mOldData, mNameList);
        }

        @Override
        public void onBatchAddOrMoveClicked() {
            addToOptionalGroup();
        }

        @Override
        public void onBatchRemoveClicked() {

        }

        @Override
        public void deleteOptionalClicked() {

        }


        @Override
        public void patternRun() {
            // Unlike minuteLineClicked, this does not check for an empty selection. It also hides
            // the bar outright, whatever the mode.
            LandscapeMarketMainFragment mainFragment = (LandscapeMarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment();
            mainFragment.setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
            hideMarkBottomView(true);
        }
    };


    /**
     * touch事件是否在指定View上
     *
     * @param view
     * @param x
     * @param y
     * @return
     */
    private boolean touchEventInView(View view, float x, float y) {
        // Builds the view's on-screen rectangle from getLocationOnScreen and its measured size,
        // and tests the point with inclusive edges. The caller must pass coordinates in that same
        // screen space, and a null view returns false.
        if (view == null) {
            return false;
        }
        int[] listViewLocationArray = new int[2];
        view.getLocationOnScreen(listViewLocationArray);
        //获取控件的左边坐标轴点
        int left = listViewLocationArray[0];
        //获取控件的顶部坐标轴点
        int top = listViewLocationArray[1];
        //获取控件的右边坐标轴点
        int right = left + view.getMeasuredWidth();
        //获取控件的底部坐标轴点
        int bottom = top + view.getMeasuredHeight();
        //判断给定触摸点是否在给定的矩形区域内
        if (y < top || y > bottom) {
            return false;
        }
        if (x < left || x > right) {
            return false;
        }
        return true;
    }

    /**
     * 拦截touch事件，当第二个手指的touch事件到来时，名称、数据列表都不能滚动
     *
     * @param ev
     * @return
     */

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returns false only when both lists are missing. A true return reports that this fragment
        // stopped both lists for the current event.
        if (rvName == null && rvData == null) {
            return false;
        }

        // Every action falls through to the same branch, so the listed case labels do not change
        // the behaviour.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            default:
                // A second finger stops both lists at once, so a pinch never scrolls the two
                // columns apart.
                if (ev.getPointerCount() >= 2) {
                    rvName.stopScroll();
                    rvData.stopScroll();
                    return true;
                }
                // Touching the data grid while the name column is still moving stops both lists.
                // Example: fling the names, then tap the grid, and both halt together.
                if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                        && touchEventInView(rvData, ev.getX(), ev.getY())) {
                    rvName.stopScroll();
                    rvData.stopScroll();
                    return true;
                }
                // The mirror case: touching the name column while the grid is still moving stops
                // both lists.
                if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                        && touchEventInView(rvName, ev.getX(), ev.getY())) {
                    rvName.stopScroll();
                    rvData.stopScroll();
                    return true;
                }
                return false;
        }
    }

    /**
     * 获取自选合约hashCode集合
     *
     * @return
     */
    private ArrayList<MarketCodeBean> getSelectedContractHashCodeList() {
        // Builds a new list on each call, with one MarketCodeBean per selected member from its
        // hash code string, description and name, in selection order. Callers that need it several
        // times rebuild it each time.
        ArrayList<MarketCodeBean> hashCodeList = new ArrayList<>();
        for (FutureMemberBean futureMemberBean : mSelectedNameList) {
            hashCodeList.add(new MarketCodeBean(String.valueOf(futureMemberBean.getHashCode()),
                    futureMemberBean.getNameDes(), futureMemberBean.getName()));
        }
        return hashCodeList;
    }

    /**
     * 添加或移动到自选
     */
    private void addToOptionalGroup() {
        new ArrayList<>();
    }

    /**
     * Undoes the setup from onCreateView and initView. It unregisters the touch listener, drops
     * all pending handler work and releases both RxBus subscriptions, so pushes and refreshes stop
     * reaching this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mTickSubscription, mFutureGroupMemberResultSubscription);
    }
}
