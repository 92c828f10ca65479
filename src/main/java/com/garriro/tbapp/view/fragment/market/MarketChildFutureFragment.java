/*
 * Shows the member contracts of one futures group as two vertically linked lists, a fixed name
 * column beside a horizontally scrollable data grid, and keeps their quotes fresh by polling. A
 * group member result from RxBus fills mNameList and one placeholder row per member. A refresh
 * message then asks for ticks through MsgDispatcher. Each decoded tick list updates mNewData,
 * diffs the rows into the data adapter and schedules the next refresh two seconds later. mNameList
 * and mOldData must stay in the same order, because sorting, selection and row clicks all treat a
 * position as the same contract in both lists; the bottom view's actions work on the contracts
 * picked in single or multi choice mode.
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
import com.garriro.tbapp.adapter.FutureNameItemAdapter;
import com.garriro.tbapp.adapter.FuturePartialLoadDataItemAdapter;
import com.garriro.tbapp.adapter.NatureItemAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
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
 * Implements the activity touch listener so a touch landing on one list can stop a fling still
 * running in the other, keeping the two columns aligned.
 */
public class MarketChildFutureFragment extends BaseContentFragment implements BaseActivity.ActivityTouchListener {

    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.rv_name)
    RecyclerView rvName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.scrollview_h)
    HorizontalScrollView scrollviewH;
    @BindView(R.id.market_bottom_view)
    MarketBottomView marketBottomView;

    /**
     * Message codes handled by mHandler: GET_DATA_DELAY retries reading the parent's current
     * group, and REFRESH_FUTURE_MARKET starts one quote request cycle. They are used only as
     * Message.what values.
     */
    private static final int GET_DATA_DELAY = 1578;
    private static final int REFRESH_FUTURE_MARKET = 1435;
    /**
     * Rows shown by the data adapter, one per entry of mNameList and in the same order. A
     * placeholder TickBean holds each row until its first tick arrives.
     */
    private List<TickBean> mOldData = new ArrayList<>();
    /**
     * Latest tick for each contract, keyed by hash code. New ticks overwrite older ones, so after
     * a resort the row list can be rebuilt from this map in any order.
     */
    private Map<Long, TickBean> mNewData = new TreeMap<>();
    private List<NatureBean> mNatureList;
    private NatureItemAdapter natureItemAdapter;
    private FutureNameItemAdapter nameItemAdapter;

    private FuturePartialLoadDataItemAdapter dataItemAdapter;

    private AddOptionalDialogFragment dialogFragment;

    /**
     * Column chosen for sorting; null means the list is in its default order and the header cell
     * opens the column settings dialog instead of cancelling a sort.
     */
    private NatureBean mSelectedNatureBean;
    private List<FutureMemberBean> mNameList;
    /**
     * Contracts picked in multi choice mode; the bottom view actions read this list and then clear
     * it through resetNoSelectedView.
     */
    private List<FutureMemberBean> mSelectedNameList;
    private Subscription mTickSubscription;
    private Subscription mFutureGroupMemberResultSubscription;
    /**
     * Group whose members are listed; set from the parent fragment or through setThirdLevelBean.
     */
    private ThirdLevelBean mThirdLevelBean;

    private LinearLayoutManager nameLayoutManager;
    private LinearLayoutManager dataLayoutManager;
    private TbAllCodeManager mManager;

    /**
     * Starts true so the first refresh after the members load does send a request. It is cleared
     * while the fragment is hidden, and REFRESH_FUTURE_MARKET then skips the request.
     */
    private boolean isVisible = true;

    /**
     * Adapter position of the sorted header column, or -1 when unsorted. mSortType is 1 for
     * ascending and 2 for descending once a column has been clicked; sortList treats any value
     * other than 1 as descending.
     */
    private int mCurrentSortPosition = -1;
    private int mSortType = 0;

    /**
     * Page marker for requests: "startPage" at the start of each refresh cycle and "endPage" while
     * fetching the remainder of a list that is split into two requests.
     */
    private String page;
    /**
     * True in single choice mode, where tapping a row opens the K-line screen; false in multi
     * choice mode, where taps toggle selection.
     */
    private boolean isSingleChoice = true;

    /**
     * Arguments are left empty; the group to show is read from the parent fragment once the view
     * exists.
     */
    public static MarketChildFutureFragment newInstance() {
        Bundle args = new Bundle();
        MarketChildFutureFragment fragment = new MarketChildFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first; the touch listener registered next is removed again in
        // onDestroyView.
        View view = inflater.inflate(R.layout.fragment_market_child_future, container, false);
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        // mManager stays null until this runs, which is how setThirdLevelBean knows the view has
        // not been created yet.
        mManager = TbAllCodeManager.getInstance();
        return view;
    }

    @Override
    protected void initView() {
        // These lists must exist before setData, because the name adapter is built around this
        // same mNameList instance and later updates change its contents in place.
        mNameList = new ArrayList<>();
        mSelectedNameList = new ArrayList<>();
        // The parent is cast to TBMarketGroupFragment; its current group may still be null here,
        // which the branch below handles.
        mThirdLevelBean = ((TBMarketGroupFragment) (getParentFragment())).getCurrentThirdBean();
        setData();
        // Member results for every group pass through here; handlerMemberResult drops those for
        // groups other than the one shown.
        mFutureGroupMemberResultSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(futureGroupMemberResult -> {
            handlerMemberResult(futureGroupMemberResult);
        });
        // Every decoded tick list posted on the bus reaches handlerResult, which merges it and
        // drives the next refresh.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(tickResultBeanList -> {
            handlerResult(tickResultBeanList);
        });
        // With a known group the member list is requested at once. Otherwise GET_DATA_DELAY polls
        // the parent once per second until it has a group.
        if (mThirdLevelBean != null) {
            mManager.getFutureMemberDataByCode(mThirdLevelBean.getCode());
        } else {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }
        // Wires the bottom view's buttons to the listener field declared further down.
        marketBottomView.setMarketManagerListener(false, listener);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isVisible) {
            isVisible = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called when the parent switches groups. Before onCreateView mManager is null, so the bean is
     * only stored and initView later reads the current group from the parent. Otherwise the new
     * members are requested, they arrive through handlerMemberResult, and the sort header is
     * reset.
     */
    public void setThirdLevelBean(ThirdLevelBean thirdLevelBean) {
        mThirdLevelBean = thirdLevelBean;
        if(mManager == null){
            return;
        }
        mManager.getFutureMemberDataByCode(mThirdLevelBean.getCode());
        resetNatureView();
    }

    private void handlerMemberResult(FutureGroupMemberResult futureGroupMemberResult) {
        // Results carrying error text, or belonging to a different group, are ignored, so a late
        // reply for a group shown earlier cannot replace the current list.
        if (mThirdLevelBean == null || !TextUtils.isEmpty(futureGroupMemberResult.getErrMsg())) {
            return;
        }
        if (!futureGroupMemberResult.getGroupCode().equals(mThirdLevelBean.getCode())) {
            return;
        }
        mNameList.clear();
        // The result's data is added through a raw cast and must hold FutureMemberBean items.
        mNameList.addAll((List) futureGroupMemberResult.getData());
        int size = mNameList.size();
        for (int i = 0; i < size; i++) {
            // Sort positions are 1-based: the member at index 0 gets 1, the one at index 4 gets 5.
            mNameList.get(i).setSortPosition(i + 1);
        }
        nameItemAdapter.setData(mNameList);
        // Each member gets an empty TickBean keyed by its hash code. Rows then exist before any
        // quote arrives, and the map lookups in handlerResult and sortList find a value; an older
        // tick for the same hash code is replaced by the placeholder.
        mOldData.clear();
        for (int i = 0; i < size; i++) {
            TickBean tickBean = new TickBean(mNameList.get(i).getHashCode());
            mOldData.add(tickBean);
            mNewData.put(mNameList.get(i).getHashCode(), tickBean);
        }

        dataItemAdapter.setData(mOldData, mNameList);
        // Starts the polling loop for the new group.
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    private void handlerResult(DecodedTickList result) {
        // Incoming ticks are merged into mNewData by hash code, whether or not the contract is
        // currently shown.
        int size = result.getTicks().size();
        for (int i = 0; i < size; i++) {
            mNewData.put(result.getTicks().get(i).getHashCode(), result.getTicks().get(i));
        }
        // New rows follow mOldData's order, so a tick for a contract not on screen stays only in
        // the map. A shown contract without a new tick keeps the entry it already had.
        List<TickBean> newData = new ArrayList<>();
        size = mOldData.size();
        for (int i = 0; i < size; i++) {
            newData.add(mNewData.get(mOldData.get(i).getHashCode()));
        }
        // Selection flags are copied onto the new TickBeans, because those objects replace the
        // rows that carried the flags. Each selected member is matched against every row.
        if (mSelectedNameList.size() > 0) {
            int oldDataSize = newData.size();
            for (int i = 0; i < mSelectedNameList.size(); i++) {
                for (int j = 0; j < oldDataSize; j++) {
                    if (mSelectedNameList.get(i).getHashCode() == newData.get(j).getHashCode()) {
                        newData.get(j).setSelected(true);
                    }
                }
            }
        }

        // QuoteDiffCallback compares the previous and new rows with move detection off, since a
        // refresh keeps the order. dispatchUpdatesTo then notifies only the rows that changed,
        // instead of rebinding the whole grid on every poll.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(mOldData, newData), false);
        diffResult.dispatchUpdatesTo(dataItemAdapter);
        dataItemAdapter.setData(newData,mNameList,false);
        // mOldData keeps its list object; only its contents are replaced, and they become the
        // baseline for the next diff.
        mOldData.clear();
        mOldData.addAll(newData);
        // Clearing every queued message keeps a single refresh chain. A refresh queued by
        // handlerMemberResult or onSupportVisible while this request was in flight is cancelled
        // here and replaced by the one scheduled below.
        mHandler.removeCallbacksAndMessages(null);
        // When the reply is flagged as a page, the rest of a split list is requested at once with
        // page "endPage", which refreshData treats as the second half. Otherwise the next cycle
        // starts 2000 ms later. With 300 codes: codes 0–99 are sent, then codes 100–299, then
        // after 2 s the cycle restarts at "startPage".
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
     * Builds the header columns, the name list and the data grid with their adapters, click
     * handlers and scroll linking. It runs from initView and again after a new column set is
     * picked in the settings dialog; each run resets the sort position and replaces all three
     * adapters.
     */
    private void setData() {
        mNatureList = new ArrayList<>();
        mCurrentSortPosition = -1;
        // The manager reloads the futures column set before it is copied, so a set just chosen in
        // the dialog is the one shown.
        TBNatureDataManager.getInstance().refreshFutureData();
        mNatureList.addAll(TBNatureDataManager.getInstance().getFutureNatureList());
        natureItemAdapter = new NatureItemAdapter(_mActivity, mNatureList, true);
        rvType.setAdapter(natureItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(layoutManager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        // The first click on any column sorts ascending (1). Clicking the same column again flips
        // between ascending and descending (2). Clicking another column resets the old header's
        // arrow to 0 and starts the new one ascending. Example: column 3 gives ascending, again
        // gives descending, again gives ascending; then column 5 resets 3 and sorts 5 ascending.
        natureItemAdapter.setItemClickedListener(new NatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean item, int position) {
                mSelectedNatureBean = item;
                if (mCurrentSortPosition < 0) {
                    item.setUpDown(1);
                    mSortType = 1;
                    natureItemAdapter.notifyItemChanged(position);
                } else {
                    if (mCurrentSortPosition == position) {
                        if (mSortType == 1) {
                            item.setUpDown(2);
                            mSortType = 2;
                        } else {
                            item.setUpDown(1);
                            mSortType = 1;
                        }
                        natureItemAdapter.notifyItemChanged(mCurrentSortPosition);
                    } else {
                        // mCurrentSortPosition indexes mNatureList, which is the list this adapter
                        // was given.
                        mNatureList.get(mCurrentSortPosition).setUpDown(0);
                        natureItemAdapter.notifyItemChanged(mCurrentSortPosition);
                        item.setUpDown(1);
                        mSortType = 1;
                        natureItemAdapter.notifyItemChanged(position);
                    }

                }
                mCurrentSortPosition = position;
                // The name header cell turns into a cancel-sort button; onViewClicked handles the
                // click.
                tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                tvContractName.setText(ResourceUtils.getString(R.string.name_cancel_sort));
                tvContractName.setTextColor(ResourceUtils.getColor(R.color.white));
                // The selection is cleared without rebinding because sortList rebinds both
                // adapters right after.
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
        nameItemAdapter.setItemClickedListener(new FutureNameItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean codeBean, int position) {
                // In single choice mode a tap first clears any leftover selection, for example one
                // left from multi choice. Otherwise it opens the landscape K-line screen with the
                // whole group, starting at the tapped contract's hash code as a string.
                if (isSingleChoice) {
                    if (mSelectedNameList.size() > 0) {
                        resetNoSelectedView(true);
                    } else {
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i = 0; i < mNameList.size(); i++) {
                            marketCodeBeans.add(new MarketCodeBean(mNameList.get(i).getHashCode() + "", mNameList.get(i).getNameDes(), mNameList.get(i).getName()));
                        }
                        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, marketCodeBeans, codeBean.getHashCode() + "", false, false);
                    }
                } else {
                    // In multi choice mode the member and its data row at the same position toggle
                    // together, and only that item is refreshed in each adapter. This relies on
                    // mOldData matching mNameList's order.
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

            // Long clicks on names do nothing.
            @Override
            public void onItemLongClicked(FutureMemberBean codeBean, int position) {

            }
        });

        // The new data adapter gets a fresh list holding the current rows, and from here on
        // mOldData is that list.
        mOldData = new ArrayList<>(mOldData);
        dataItemAdapter = new FuturePartialLoadDataItemAdapter(mNatureList, mOldData, mNameList);
        rvData.setAdapter(dataItemAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        // Data row clicks mirror name row clicks, so either column can be tapped. Here the item is
        // the row's TickBean, whose hash code picks the contract.
        dataItemAdapter.setItemClickedListener(new FuturePartialLoadDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean codeBean, int position) {
                if (isSingleChoice) {
                    if (mSelectedNameList.size() > 0) {
                        resetNoSelectedView(true);
                    } else {
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i = 0; i < mNameList.size(); i++) {
                            marketCodeBeans.add(new MarketCodeBean(mNameList.get(i).getHashCode() + "", mNameList.get(i).getNameDes(), mNameList.get(i).getName()));
                        }
                        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, marketCodeBeans, codeBean.getHashCode() + "", false, false);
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
            public void onItemLongClicked(TickBean codeBean, int position) {

            }
        });

        // Old listeners are removed first, so repeated setData calls do not stack another sync
        // listener each time.
        rvData.clearOnScrollListeners();
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets are forwarded only while this list is being dragged or is settling. The
                // partner moved by scrollBy stays idle, so it does not send the same offset back
                // and start a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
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
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // An exception from the partner's scrollBy is printed and the scroll carries
                    // on.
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
     * The null check covers calls made after the bound view has been released.
     */
    private void hideMarkBottomView(boolean isHide) {
        if (marketBottomView != null) {
            marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Linear search by hash code; returns the first matching index in mNameList, or -1 when the
     * contract is not listed.
     */
    private int getIndex(FutureMemberBean codeBean) {
        int position = -1;
        for (int i = 0; i < mNameList.size(); i++) {
            if (codeBean.getHashCode() == mNameList.get(i).getHashCode()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Sorts mNameList in place by the chosen column, using each member's own TickBean. mSortType 1
     * sorts ascending; any other value sorts descending. Column codes without a case leave the
     * order as it is, but the rows are still rebuilt and a request is sent. Collections.sort is
     * stable, so equal values keep their previous relative order.
     */
    private void sortList() {
        int code = mSelectedNatureBean.getCode();
        if (mSortType == 1) {
            switch (code) {
                case 1:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // Code 1 uses the natural string order of classifyID, the same order
                            // that resetNameList restores when the sort is cancelled.
                            return o1.getClassifyID().compareTo(o2.getClassifyID());
                        }
                    });
                    break;
                case 2:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // Comparators of this shape return 1, 0 or -1 by comparing one
                            // TickBean field; in this branch a smaller value sorts first.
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
                case 4:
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
                case 7:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // Volume is compared with Long.compare; code 9 below does the same for
                            // open interest.
                            return Long.compare(o1.getTickBean().getTotalVol(), o2.getTickBean().getTotalVol());
                        }
                    });
                    break;
                case 8:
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
                case 9:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return Long.compare(o1.getTickBean().getOpenInt(), o2.getTickBean().getOpenInt());
                        }
                    });
                    break;
                case 10:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // Code 10 sorts by a derived value. For names containing "CFFEX" it is
                            // openInt × 2 × preClosePrice × multiplier × marginRate ×
                            // contractUnit; for other names it is openInt × preClosePrice ×
                            // marginRate × contractUnit. Example: openInt 1000, preClose 5.0,
                            // margin 0.1, unit 10 gives 5000 for a plain name and
                            // 1000×2×5.0×300×0.1×10 = 3,000,000 for a "CFFEX" name containing
                            // "IF".
                            long allValue1;
                            long allValue2;
                            int allCNum1 = 0;
                            int allCNum2 = 0;
                            if (o1.getName().contains("CFFEX")) {
                                if (o1.getName().contains("IC")) {
                                    // "IC" is tested first, so a name containing both "IC" and
                                    // "IF" gets 200; "CFFEX" names with neither use 1.
                                    allCNum1 = 200;
                                } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                    allCNum1 = 300;
                                } else {
                                    allCNum1 = 1;
                                }
                                // The cast to long drops any fraction, so values that differ only
                                // below 1 compare as equal.
                                allValue1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * allCNum1 * o1.getMarginRate() * o1.getContractUnit());
                            } else {
                                allValue1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                            }
                            if (o2.getName().contains("CFFEX")) {
                                if (o2.getName().contains("IC")) {
                                    allCNum2 = 200;
                                } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                    allCNum2 = 300;
                                } else {
                                    allCNum2 = 1;
                                }
                                allValue2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * allCNum2 * o2.getMarginRate() * o2.getContractUnit());
                            } else {
                                allValue2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0f * o2.getMarginRate() * o2.getContractUnit());
                            }
                            if (allValue1 > allValue2) {
                                return 1;
                            } else if (allValue1 == allValue2) {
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
                            // Codes 11 and 12 compare the hold difference and its percentage in
                            // the same way.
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
                            // Code 16 compares getUpDown; ascending here, so the smallest value
                            // comes first.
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
            }
        } else {
            // Descending branch: each case mirrors the ascending one, with 1 and -1 swapped, the
            // compareTo operands reversed for code 1, and the Long.compare arguments reversed for
            // codes 7 and 9.
            switch (code) {
                case 1:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return o2.getClassifyID().compareTo(o1.getClassifyID());
                        }
                    });
                    break;
                case 2:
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
                case 3:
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
                case 4:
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
                case 7:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return Long.compare(o2.getTickBean().getTotalVol(), o1.getTickBean().getTotalVol());
                        }
                    });
                    break;
                case 8:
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
                case 9:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            return Long.compare(o2.getTickBean().getOpenInt(), o1.getTickBean().getOpenInt());
                        }
                    });
                    break;
                case 10:
                    Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // Same derived value as ascending code 10, ordered from largest to
                            // smallest.
                            long allValue1;
                            long allValue2;
                            int allCNum1 = 0;
                            int allCNum2 = 0;
                            if (o1.getName().contains("CFFEX")) {
                                if (o1.getName().contains("IC")) {
                                    allCNum1 = 200;
                                } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                    allCNum1 = 300;
                                } else {
                                    allCNum1 = 1;
                                }
                                allValue1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * allCNum1 * o1.getMarginRate() * o1.getContractUnit());
                            } else {
                                allValue1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                            }
                            if (o2.getName().contains("CFFEX")) {
                                if (o2.getName().contains("IC")) {
                                    allCNum2 = 200;
                                } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                    allCNum2 = 300;
                                } else {
                                    allCNum2 = 1;
                                }
                                allValue2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * allCNum2 * o2.getMarginRate() * o2.getContractUnit());
                            } else {
                                allValue2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0f * o2.getMarginRate() * o2.getContractUnit());
                            }
                            if (allValue1 > allValue2) {
                                return -1;
                            } else if (allValue1 == allValue2) {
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
                // Orders by getUpDown, largest first.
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
            }
        }
        // Rows are rebuilt from mNewData in the new member order, so row i again matches member i,
        // and the data adapter is rebound in one step.
        int sizeName = mNameList.size();
        mOldData.clear();
        for (int i = 0; i < sizeName; i++) {
            mOldData.add(mNewData.get(mNameList.get(i).getHashCode()));
        }
        dataItemAdapter.setData(mOldData, mNameList, true);
        // Rebinds the names and sends a request at once so the re-sorted list gets fresh quotes,
        // using whatever page value was last set.
        updateStock();
    }

    /**
     * When anything is picked, the selected flag is cleared on every member and row and the
     * selection list is emptied. With isUpdate true both adapters are rebound; with false the
     * caller does that. The bottom bar is hidden in single choice mode and shown in multi choice
     * mode.
     */
    private void resetNoSelectedView(boolean isUpdate) {
        if (mSelectedNameList.size() > 0) {
            int sizeName = mNameList.size();
            for (int i = 0; i < sizeName; i++) {
                mNameList.get(i).setSelected(false);
            }
            int sizeData = mOldData.size();
            for (int i = 0; i < sizeData; i++) {
                mOldData.get(i).setSelected(false);
            }
            mSelectedNameList.clear();
        }
        if (isUpdate) {
            nameItemAdapter.setData(mNameList);
            dataItemAdapter.setData(mOldData, mNameList);
        }
        hideMarkBottomView((isSingleChoice) ? true : false);
    }

    /**
     * Builds one quote request from the hash codes of mNameList. An empty code list sends nothing
     * and schedules no further refresh here.
     */
    private void refreshData() {
        List<String> allCodes = mManager.getHasCodedArray(mNameList);
        List codes = new ArrayList();
        if (allCodes.size() == 0) {
            return;
        }
        Map params = new HashMap();
        // More than 250 codes are split into two requests. Page "startPage" sends the first 100
        // codes and keeps that page value; any other page sends the remainder with an empty page.
        // Example with 300 codes: 0–99, then 100–299. At 250 or fewer, every code goes in one
        // request. The decoded tick manager gets the member sublist with the same bounds as the
        // codes sent.
        if (allCodes.size() > 250) {
            if (page.equals("startPage")) {
                StockTickDecodedManager.getTickDecodedInstance().setNameList(mNameList.subList(0, 100));
                codes.addAll(allCodes.subList(0, 100));
                params.put("page", page);
            } else {
                codes.addAll(allCodes.subList(100, allCodes.size()));
                StockTickDecodedManager.getTickDecodedInstance().setNameList(mNameList.subList(100, mNameList.size()));
                params.put("page", "");
            }

        } else {
            StockTickDecodedManager.getTickDecodedInstance().setNameList(mNameList);
            codes.addAll(allCodes);
            params.put("page", "");
        }

        params.put("hashCode", codes);
        params.put("category", "CategoryFutures");
        // Parameters carry the hash codes, category "CategoryFutures" and the page value, and are
        // dispatched as message 26.
        MsgDispatcher.dispatchMessage(26, params);
    }

    /**
     * Rebinds the name list and then requests quotes for it.
     */
    private void updateStock() {
        nameItemAdapter.setData(mNameList);
        refreshData();
    }

    @OnClick(R.id.tv_contract_name)
    public void onViewClicked() {
        //取消排序
        if (mSelectedNatureBean != null) {
            for (int i = 0; i < mNatureList.size(); i++) {
                mNatureList.get(i).setUpDown(0);
            }
            // The selection is cleared after the reset so the rebound adapters show no picked
            // rows.
            resetNameList();
            natureItemAdapter.setData(mNatureList);
            tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
            tvContractName.setText(ResourceUtils.getString(R.string.name));
            tvContractName.setTextColor(ResourceUtils.getColor(R.color.black_text));
            mSelectedNatureBean = null;
            mCurrentSortPosition = -1;
            resetNoSelectedView(true);
        } else {
            //打开弹框
            natureTopManager();
        }
    }

    /**
     * Used on a group switch: clears the sort state and header without resorting, since the new
     * member list arrives in its default order. The bottom view is hidden regardless of mode, and
     * any selection is left as it is.
     */
    private void resetNatureView() {
        if (mSelectedNatureBean != null) {
            tvContractName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
            tvContractName.setText(ResourceUtils.getString(R.string.name));
            tvContractName.setTextColor(ResourceUtils.getColor(R.color.black_text));
            for (int i = 0; i < mNatureList.size(); i++) {
                mNatureList.get(i).setUpDown(0);
            }
            natureItemAdapter.setData(mNatureList);
            mSelectedNatureBean = null;
            mCurrentSortPosition = -1;
        }
        hideMarkBottomView(true);
    }

    /**
     * Restores classifyID order, rebuilds rows from mNewData in that order, rebinds, and requests
     * quotes.
     */
    private void resetNameList() {
        Collections.sort(mNameList, new Comparator<FutureMemberBean>() {
            @Override
            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                return o1.getClassifyID().compareTo(o2.getClassifyID());
            }
        });
        int size = mNameList.size();
        mOldData.clear();
        for (int i = 0; i < size; i++) {
            mOldData.add(mNewData.get(mNameList.get(i).getHashCode()));
        }
        dataItemAdapter.setData(mOldData, mNameList);
        updateStock();
    }

    /**
     * 实现顶部右边的设置
     */
    private void natureTopManager() {
        // Type 0 selects the futures column sets here, in setSelectGroupName and in the settings
        // screen.
        List<NatureTableBean> mNameTables = TBNatureDataManager.getInstance().getNatureNatureNameByType(0);
        // The preference "natureFuture" holds the current set's name; the dialog uses it to mark
        // the current choice.
        String selectName = SharedPreferenceHelper.getString("natureFuture");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(mNameTables, selectName);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSubmit(NatureTableBean natureTableBean) {
                dialogFragment.dismiss();
                // The local dialogFragment, not the field of the same name, is dismissed. An empty
                // or unchanged choice stops there; otherwise the choice is stored and setData
                // rebuilds the columns and all adapters.
                if (TextUtils.isEmpty(natureTableBean.getName())) {
                    return;
                }
                if (natureTableBean.getName().equals(selectName)) {
                    return;
                }
                TBNatureDataManager.getInstance().setSelectGroupName(0, natureTableBean.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }

            @Override
            public void onClickedSetting() {
                // Settings closes the dialog and opens the settings screen for type 0.
                dialogFragment.dismiss();
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 0);
            }
        });
        // Shown through the activity's platform fragment manager; the optional-group dialogs below
        // use the support manager.
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * listener 合约操作管理
     */
    MarketBottomView.IMarketManagerInterface listener = new MarketBottomView.IMarketManagerInterface() {
        @Override
        public void kLineClicked() {

        }

        // Needs at least one picked contract. The picked members are handed to the grandparent
        // LandscapeMarketMainFragment, reached through the parent's parent, and the selection is
        // then cleared.
        @Override
        public void minuteLineClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else {
                LandscapeMarketMainFragment marketGroupFragment = (LandscapeMarketMainFragment) ((TBMarketGroupFragment) (getParentFragment())).getParentFragment();
                marketGroupFragment.setPatterRunMembers(mSelectedNameList);
                resetNoSelectedView(true);
            }

        }

        @Override
        public void tradeClicked() {
            // Only the first picked member is checked. A name containing "tb", or a description
            // containing either of the listed texts, is refused with a toast; otherwise a
            // SwitchToTradeEvent is posted with the first hash code. The selection is cleared in
            // both cases.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else {
                if (mSelectedNameList.size() > 0) {
                    FutureMemberBean bean = mSelectedNameList.get(0);
                    if (bean.getName().contains("tb") || bean.getNameDes().contains("指数") || bean.getNameDes().contains("连续")) {
                        TBToast.show(ResourceUtils.getString(R.string.contract_trade_error));
                    } else {
                        String code = getSelectedContractHashCodeList().get(0).getHashCode();
                        EventBus.getDefault().post(new SwitchToTradeEvent(code));
                    }
                }
                resetNoSelectedView(true);
            }

        }

        @Override
        public void handicapDetailClicked() {
            // Starts a HandicapFragment on the grandparent with all picked contracts, then clears
            // the selection.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else {
                LandscapeMarketMainFragment marketGroupFragment = (LandscapeMarketMainFragment) ((TBMarketGroupFragment) (getParentFragment())).getParentFragment();
                marketGroupFragment.start(HandicapFragment.newInstance(getSelectedContractHashCodeList()));
                resetNoSelectedView(true);
            }

        }

        @Override
        public void plateClicked() {
            // Uses the first picked member, looked up again in the manager by its hash code
            // string. If none is found a toast is shown and the selection is kept; otherwise a
            // ToPlateEvent is posted and the selection is cleared.
            if (mSelectedNameList.size() > 0) {
                FutureMemberBean futureMemberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(mSelectedNameList.get(0).getHashCode() + "");
                if (futureMemberBean != null) {
                    EventBus.getDefault().post(new ToPlateEvent(futureMemberBean));
                    resetNoSelectedView(true);
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.not_find_plate_info));
                }
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        @Override
        public void deleteOptionalClicked() {
        }

        @Override
        public void removeClicked() {
        }

        @Override
        public void addOrRemoveOptionalClicked() {
            // The add or remove dialog opens only when something is picked.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else {
                addToOptionalGroup();
            }
        }

        @Override
        public void selectionMoreClicked(boolean isSingle) {
            // Switching modes clears the selection and hides the bottom bar for single choice or
            // shows it for multi choice.
            isSingleChoice = isSingle;
            resetNoSelectedView(true);
        }

        @Override
        public void onBatchOrderClicked() {
            TBToast.show("批量下单功能待开发");
        }

        @Override
        public void onBatchSelectAllClicked(boolean isSelectAll) {
            // The selection becomes the whole mNameList or nothing, the flag is set on every
            // member and row, and both adapters are rebound; the bottom bar is left as it is.
            mSelectedNameList.clear();
            if (isSelectAll) {
                mSelectedNameList.addAll(mNameList);
            } else {
                mSelectedNameList.clear();
            }
            for (int i = 0; i < mNameList.size(); i++) {
                mNameList.get(i).setSelected(isSelectAll);
            }
            for (int i = 0; i < mOldData.size(); i++) {
                mOldData.get(i).setSelected(isSelectAll);
            }
            nameItemAdapter.setData(mNameList);
            dataItemAdapter.setData(mOldData, mNameList);
        }

        @Override
        public void onBatchAddOrMoveClicked() {
            // The batch button opens the same dialog with the current selection, without the empty
            // check that the single button has.
            addToOptionalGroup();
        }

        @Override
        public void onBatchRemoveClicked() {
        }

        @Override
        public void patternRun() {
            // Same handoff as the minute line action, but without the empty check, and the bottom
            // bar is hidden afterwards even in multi choice mode.
            LandscapeMarketMainFragment marketGroupFragment = (LandscapeMarketMainFragment) ((TBMarketGroupFragment) (getParentFragment())).getParentFragment();
            marketGroupFragment.setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
            hideMarkBottomView(true);
        }
    };

    /**
     * Inclusive rectangle test against the view's on-screen location and measured size; a null
     * view gives false. Example: a view at (0, 200) measuring 300×500 accepts x from 0 to 300 and
     * y from 200 to 700.
     */
    private boolean touchEventInView(View View, float x, float y) {
        if (View == null) {
            return false;
        }
        int[] location = new int[2];
        View.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + View.getMeasuredWidth();
        int bottom = top + View.getMeasuredHeight();
        // 判断触点是否落在该控件的矩形范围内
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (rvName == null && rvData == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                break;
        }
        // A touch with two or more pointers stops both lists and reports the event as handled.
        if (ev.getPointerCount() >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();
            return true;
        }

        // When one list is still scrolling and the touch lands on the other, both stop and the
        // event is reported handled. Sync only forwards from the moving list, so this keeps the
        // columns aligned; any other touch returns false.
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
     * Wraps each picked member as a MarketCodeBean of its hash code string, description and name,
     * the same shape used for the K-line list. An empty selection gives an empty list, which the
     * bottom actions treat as nothing picked.
     */
    private ArrayList<MarketCodeBean> getSelectedContractHashCodeList() {
        ArrayList<MarketCodeBean> codeBeans = new ArrayList<>();
        for (FutureMemberBean bean : mSelectedNameList) {
            codeBeans.add(new MarketCodeBean(bean.getHashCode() + "", bean.getNameDes(), bean.getName()));
        }
        return codeBeans;
    }

    /**
     * Converts each picked member to a ContractBean by hash code and opens the add-to-optional
     * dialog, kept in the field. Choosing a new group opens a second dialog to create one with
     * those contracts; the other callbacks do nothing here.
     */
    private void addToOptionalGroup() {
        List<ContractBean> code = new ArrayList<>();
        for (FutureMemberBean bean : mSelectedNameList) {
            code.add(TBPlateGroupManager.getInstance().getContractById(bean.getHashCode()));
        }
        dialogFragment = AddOptionalDialogFragment.newListInstance(code, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {

            @Override
            public void newAddGroup(List<ContractBean> code) {

                AddOptionalGroupDialogFragment addOptionalGroupDialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, code);
                addOptionalGroupDialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                addOptionalGroupDialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String addGroupName, String removeGroupName, boolean isNewMove) {
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void cancel() {

            }

            @Override
            public void submit(List<ContractBean> code) {

            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment. Its queue is
     * emptied in onSupportInvisible and on every tick result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_FUTURE_MARKET:
                    // Each cycle restarts at the first part of a split list; the page value is
                    // reset even while hidden, but the request is sent only when visible.
                    page = "startPage";
                    if (isVisible) {
                        refreshData();
                    }
                    break;
                case GET_DATA_DELAY:
                    // Re-reads the parent's current group and keeps retrying every 1000 ms until
                    // one exists.
                    mThirdLevelBean = ((TBMarketGroupFragment) (getParentFragment())).getCurrentThirdBean();
                    if (mThirdLevelBean != null) {
                        mManager.getFutureMemberDataByCode(mThirdLevelBean.getCode());
                    } else {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        RxBus.getInstance().UnSubscribe(mTickSubscription, mFutureGroupMemberResultSubscription);
    }
}
