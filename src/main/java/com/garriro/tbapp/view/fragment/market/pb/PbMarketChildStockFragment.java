/*
 * Shows the members of one stock group as a scrolling quote list, fetches their latest ticks
 * through MsgDispatcher and re-sorts the rows by whichever column header the user taps. A
 * GroupMemberChanged event replaces the row list. Ticks arrive as DecodedTickList results on
 * RxBus, and each result either advances the paged load or arms a delayed refresh of the visible
 * rows. Every load step runs as a message on mHandler, and the steps share the fields for the
 * visible range, the page counter and the sort state. A column sort needs ticks for every row, so
 * the first tap starts a paged load of all rows, and sortData runs again when that load ends.
 */
package com.garriro.tbapp.view.fragment.market.pb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbStockMarketAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentPbMarketStockChildBinding;
import com.garriro.tbapp.event.GroupMemberChanged;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.MarketMoreBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.pb.NodeBean;
import com.garriro.tbapp.model.pb.PlateMember;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.widget.MarketMorePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Serves as its own header click listener and as an item-touch listener on the list, which it uses
 * only to record where the finger is.
 */
public class PbMarketChildStockFragment extends BaseContentFragment
        implements View.OnClickListener, RecyclerView.OnItemTouchListener {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; the scroll callback checks it
     * for null before use.
     */
    private FragmentPbMarketStockChildBinding mBinding;
    private TBPlateGroupManager mGroupManager;
    private PbStockMarketAdapter marketAdapter;
    private MarketMorePopupWindow popupWindow;
    /**
     * Adapter index of the long-pressed row, or -1 when no row is selected; a tap, a scroll or a
     * group change clears it and dismisses the popup.
     */
    private int selectedPosition = -1;
    private NodeBean mSelectedBean;
    /**
     * Rows the list shows and sorts in place; tick requests and KLine navigation read rows from it
     * by adapter position, so its order is the on-screen order.
     */
    private List<ContractBean> mContractBeans;
    /**
     * Placeholder rows sized to the last PlateMember result; the adapter is pointed at this list
     * there and back at mContractBeans once scrolling stops.
     */
    private List<ContractBean> mAllContractBeans;
    /**
     * Active sort column: 0 trade code, 1 last price, 2 (last - previous close) / previous close,
     * 3 (high - low) / previous close, 4 total turnover, 5 total volume, 6 open interest, 9 plate
     * code.
     */
    private int mSortType;
    /**
     * Per-column direction flags, toggled on each tap of their header; true sorts descending and
     * shows icon_sort_down, and each column keeps its own flag when another column is chosen.
     */
    private boolean lastUp;
    private boolean holdVolUp;
    private boolean holdDifVolUp;
    private boolean zfPUp;
    private boolean upDownPUp;
    private boolean plateUp;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    /**
     * True while a paged load of every row runs so that a pending column sort can run when it
     * ends; it also stops handlerTickResult from queuing visible-row refreshes.
     */
    private boolean isSort;
    /**
     * What values for mHandler messages; they only need to differ from one another.
     */
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int LOAD_FIRST_PAGE_DATA = 1478;
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Rows per request in the paged load that sortData waits for.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Adapter range last reported by onScrolled; both start at 0, so before the first scroll only
     * row 0 counts as visible, and -1 means the layout found no visible row.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private Subscription mTickSubscription;
    private Subscription mPlateMemberSubscription;
    private boolean holdDifTurnOverUp;
    private String groupCode;
    private boolean isVisible;
    /**
     * Index of the next page loadDataByPage will request; refreshAllData resets it to 0.
     */
    private int pages;
    /**
     * Set once the paged load has passed the end of the list; while true a column tap sorts at
     * once with the ticks already on the rows, and tapping the name header, a group change or
     * refreshAllData clears it.
     */
    private boolean loadAllFinish;
    /**
     * Raw screen X of the latest touch on the list, recorded in onInterceptTouchEvent and used as
     * the popup's X position.
     */
    private int eventX;
    /**
     * When true, tick results do not notify the adapter of changed visible rows.
     */
    private boolean showDraw;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static PbMarketChildStockFragment newInstance() {
        Bundle bundle = new Bundle();
        PbMarketChildStockFragment fragment = new PbMarketChildStockFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs each load or refresh step as a queued message on the thread that created the fragment,
     * so the steps never overlap and callers can cancel pending ones with removeMessages or
     * removeCallbacksAndMessages.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPbMarketStockChildBinding.inflate(inflater, container, false);
        // Registers for GroupMemberChanged on the EventBus; onDestroyView unregisters, so each
        // registration is paired with one view lifetime.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    @Override
    protected void initView() {
        // Starts with 60 placeholder rows of id -1 so the list has rows to lay out;
        // GroupMemberChangedSubscribe clears them and adds the real group members.
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            ContractBean bean = new ContractBean(-1L);
            mContractBeans.add(bean);
        }
        mAllContractBeans = new ArrayList<>();
        // Must be set before any GroupMemberChanged event is handled, since the subscriber reads
        // the member list through it.
        mGroupManager = TBPlateGroupManager.getInstance();
        marketAdapter = new PbStockMarketAdapter(mContractBeans, new PbStockMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean bean, int position) {
                // While a row is selected, a tap anywhere in the list only clears that selection
                // and closes the popup; the next tap on a row opens the KLine view.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    //取消选择
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return;
                }
                //跳转看盘界面
                clickItemToKLine(position);
            }

            @Override
            public void onItemLongClick(View v, ContractBean bean, int position) {
                // Long-pressing the row that is already selected does nothing, so the popup is not
                // rebuilt.
                if (selectedPosition == position) {
                    return;
                }
                // Only one row can be selected: the previous one is deselected and redrawn before
                // the new one is marked and the popup opened for it.
                if (selectedPosition != -1) {
                    //清空之前的选择
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                bean.setSelected(true);
                marketAdapter.notifyItemChanged(position);
                showPopupWindow(v, bean);
            }
        });
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvStock.setNestedScrollingEnabled(false);
        mBinding.rvStock.setHasFixedSize(true);
        // Tracks the visible range that the tick requests use and drops any selection as soon as
        // the list moves.
        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops the adapter is pointed at mContractBeans again, which also
                // undoes a switch to the placeholder list made in handlerPlateMember.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mContractBeans);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mBinding == null) {
                    return;
                }
                // Both positions are read on every scroll step; LinearLayoutManager returns -1 for
                // them when no item is visible.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();

                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();

                // A scroll clears the selection and closes the popup, which was opened on the
                // row's view at its old place.
                if (selectedPosition != -1) {
                    //清空之前的选择
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // The list reports touches to this fragment only so that eventX is recorded.
        mBinding.rvStock.addOnItemTouchListener(this);
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        // Plate member results and tick results arrive through RxBus; both subscriptions are
        // released in onDestroyView.
        mPlateMemberSubscription = RxBus.getInstance().toObservable(PlateMember.class).subscribe(result ->
                handlerPlateMember(result));
        // The parent fragment is asked for the plate group members only after both subscriptions
        // exist, so a PlateMember result it publishes on RxBus reaches handlerPlateMember.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result ->
                handlerTickResult(result));
        ((PbMarketMainFragment) (getParentFragment())).getPlateGroupMember();
    }

    private void showPopupWindow(View v, ContractBean bean) {
        // Builds the long-press menu for a row: the entry with index 0 appears only when the
        // parent reports a successful bind and the TBQuant instance reports that the bound PC is
        // not TFT, while the entry with index 2 is always added.
        List<MarketMoreBean> beans = new ArrayList<>();
        //绑定错误不再显示 这里判断是否TFT
        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
            MarketMoreBean moreBean = new MarketMoreBean(0, "模式交易");
            beans.add(moreBean);
        }
        MarketMoreBean moreBean1 = new MarketMoreBean(2, "添加自选");
        beans.add(moreBean1);
        popupWindow = new MarketMorePopupWindow(v, beans, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean bean) {
                switch (bean.getIndex()) {
                    default:
                        break;
                }
            }

        });
        // The popup is shown at the X of the latest touch; the vertical argument is fixed.
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * Requests ticks for the first 200 rows of a newly loaded group, plus the rows now visible, in
     * one MSG_PB_GET_GROUP_LAST_TICK message.
     */
    private void loadFirstPageData() {
        Logger.i(">>>-==", "3首次加载500 行情");
        // An empty group sends nothing.
        if (mContractBeans.size() == 0) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        // Caps the leading block at 200 rows; with 150 rows all 150 are taken.
        if (mContractBeans.size() > 200) {
            for (int i = 0; i < 200; i++) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mContractBeans.size(); i++) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }

        // Visible rows are appended after the leading block, so a visible row inside the first 200
        // is listed twice; for 350 rows with rows 250 to 265 visible, 216 ids are sent. The i !=
        // -1 test ends the loop at once when no row is visible.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1 && i != -1; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }
        // hashCodes carries the row ids and object_list the rows in the same order; tickType is 2
        // in every request this fragment sends.
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }

    }

    /**
     * Marks the fragment visible and starts the refresh cycle with a visible-row request; each
     * non-page tick result then arms the next one.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Cancels queued refreshes; a runnable already posted by handlerTickResult can still queue
        // one later, which getVisibleStockMarketData drops while isVisible is false.
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Only the member count of the result is used: the placeholder list is rebuilt with that many
     * id -1 rows and handed to the adapter, while mContractBeans is left unchanged.
     */
    private void handlerPlateMember(PlateMember result) {
        int size = result.getMemberBeans().size();
        mAllContractBeans.clear();
        for (int i = 0; i < size; i++) {
            mAllContractBeans.add(new ContractBean(-1L));
        }
        marketAdapter.setData(mAllContractBeans);
    }

    /**
     * Requests ticks for the rows in the last reported visible range, and does nothing when the
     * list is empty or the fragment is hidden.
     */
    private void getVisibleStockMarketData() {
        //获取看见的item
        if (mContractBeans.size() == 0 || !isVisible) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1 && i != -1; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }

        // The request goes out only when at least one visible row was found and the recorded last
        // position is not past the list size; with 30 rows, a first position of 20 and a stale
        // last position of 45, nothing is sent.
        if (codes.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }


    /**
     * 排序全部数据，循环加载分页数据
     */
    private void loadDataByPage() {
        // Each call requests one page of up to PAGE_LOAD_SIZE rows and advances pages; the next
        // call comes from handlerTickResult when that page's result returns.
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> list = new ArrayList<>();
        int size = mContractBeans.size();

        // Page bounds: with 250 rows, page 2 covers 200 to 300 and is clipped to 200 to 250.
        int startPosition = pages * PAGE_LOAD_SIZE;
        int endPosition = startPosition + PAGE_LOAD_SIZE;
        // Once the start passes the end while a sort waits, the load is complete: the flag is set,
        // the progress dialog closed and sortData runs again, this time taking its sorting branch.
        // Past the end with isSort false, no request goes out and the loop stops without sorting.
        if (startPosition >= size && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) (getParentFragment())).dismissProgressDialogIfShowing();
            PbMarketChildStockFragment.this.sortData();
            return;
        }

        if (endPosition > size) {
            endPosition = size;
        }
        for (int i = startPosition; i < endPosition; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                list.add(mContractBeans.get(i));
            }
        }

        // The page entry marks the request as part of the paged load; an empty page sends nothing,
        // which ends the loop because no result comes back to ask for the next page.
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", list);
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        pages++;
    }

    /**
     * Restarts the paged load from page 0 and clears loadAllFinish so sortData keeps waiting until
     * every page has been requested.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        //刷新所有数据
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }


    /**
     * Handles each tick result from RxBus: page results only advance the paged load, while other
     * results redraw the visible rows and arm the next refresh.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // Redraws 20 rows from the first visible position, unless the list reports no need for it
        // or showDraw is set.
        if (mBinding.rvStock.getNeedNotify() && !showDraw) {
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        }
        // After 1.5 seconds, if no sort is waiting on a full load, every pending message and
        // runnable on mHandler is dropped and then one visible-row refresh is queued, so several
        // results arriving close together still lead to a single refresh. While isSort is true
        // nothing is queued, which pauses the cycle during a full load.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isSort) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    /**
     * Opens MarketSwitcherFragment through the parent with every row in its current display order,
     * each given as id string, code name and trade code, and with the clicked row's id as the
     * starting contract.
     */
    private void clickItemToKLine(int position) {
        ArrayList<MarketCodeBean> list = new ArrayList<>();
        for (ContractBean bean : mContractBeans) {
            list.add(new MarketCodeBean(bean.getId() + "", bean.getCodeName(), bean.getTradeCode()));
        }
        ((PbMarketMainFragment) (getParentFragment())).start(MarketSwitcherFragment.newInstance(list, mContractBeans.get(position).getId() + "", false, ""));
    }

    /**
     * Handles a group switch from EventBus: closes the parent's progress dialog, clears any
     * selection, loads the new members in trade code order, scrolls to the top and queues the
     * first tick request.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged member) {
        ((PbMarketMainFragment) (getParentFragment())).dismissProgressDialogIfShowing();
        if (selectedPosition != -1) {
            //清空之前的选择
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // An empty group code leaves the list empty, and loadFirstPageData then sends nothing.
        mContractBeans.clear();
        groupCode = member.getGroupCode();
        if (!TextUtils.isEmpty(member.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(member.getGroupCode()));
        }
        // 给数据排序
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });
        marketAdapter.setData(mContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);
        //加载行情
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        // A column sort from the previous group is reset to trade code order rather than
        // reapplied; restSortData also clears loadAllFinish so the next column tap first loads the
        // new group's ticks.
        if (mSortType != 0) {
            restSortData();
        }
    }


    /**
     * Each column header sets its sort type, toggles its own direction flag, hides every arrow and
     * calls sortData, then shows its own arrow for the new direction.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // Clearing loadAllFinish here means the next column tap fetches every row's tick
                // again before sorting; a tap while already in trade code order changes nothing
                // else.
                loadAllFinish = false;
                if (mSortType == 0) {
                    return;
                }
                mSortType = 0;
                restSortView();
                sortData();
                break;
            case R.id.rlLast:
                mSortType = 1;
                lastUp = !lastUp;
                restSortView();
                sortData();
                // The first tap turns lastUp true and shows icon_sort_down, which matches the
                // descending comparator in sortData.
                if (lastUp) {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgPriceSortType.setVisibility(View.VISIBLE);
                mBinding.imgPriceMark.setVisibility(View.GONE);
                break;
            case R.id.rlUpDownP:
                mSortType = 2;
                upDownPUp = !upDownPUp;
                restSortView();
                sortData();
                if (upDownPUp) {
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownPSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpDownPMark.setVisibility(View.GONE);
                break;
            case R.id.rlZFP:
                mSortType = 3;
                zfPUp = !zfPUp;
                restSortView();
                sortData();
                if (zfPUp) {
                    mBinding.imgZFPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgZFPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgZFPSortType.setVisibility(View.VISIBLE);
                mBinding.imgZFPMark.setVisibility(View.GONE);
                break;
            case R.id.rlTotalTurnOver:
                mSortType = 4;
                totalTurnOverUp = !totalTurnOverUp;
                restSortView();
                sortData();
                if (totalTurnOverUp) {
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalTurnOverSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalTurnOverMark.setVisibility(View.GONE);
                break;
            case R.id.rlTotalVol:
                mSortType = 5;
                totalVolUp = !totalVolUp;
                restSortView();
                sortData();
                if (totalVolUp) {
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalVolMark.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Reorders mContractBeans for mSortType and refreshes the visible rows; for a tick column it
     * may instead start the full paged load and return, to be called again by loadDataByPage when
     * that load ends.
     */
    private void sortData() {
        // Jumps to the top so the first rows of the new order are the visible ones the following
        // refresh requests.
        mBinding.rvStock.scrollToPosition(0);
        // Trade code order needs no ticks, so it is applied at once and the name header replaces
        // the cancel header.
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getTradeCode().compareTo(o2.getTradeCode());
                }
            });
            //根据代码排序
            isSort = false;
            marketAdapter.setData(mContractBeans);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            // A tick column is sorted only after loadAllFinish; until then the else branch shows a
            // progress dialog and starts the load.
            if (loadAllFinish) {
                // Rows without a tick, or without a previous close for the rate columns, are kept
                // out of the tick sorts (types 1 to 6) and placed after the sorted rows.
                List<ContractBean> unsortable = new ArrayList<>();
                // Walks backwards so removing a row does not shift the rows still to visit, and
                // inserts at the front so removed rows keep their order: for A without a tick, B,
                // then C without a tick, unsortable becomes A then C. Types above 6 skip the
                // split.
                for (int i = mContractBeans.size() - 1; i >= 0 && mSortType <= 6; i--) {
                    ContractBean bean = mContractBeans.get(i);
                    // The two rate columns divide by the previous close, so rows where it is 0 are
                    // also set aside for those two types.
                    if (bean.getTick() == null || ((mSortType == 2 || mSortType == 3) && bean.getTick().getPreClosePrice() == 0)) {
                        unsortable.add(0, mContractBeans.remove(i));
                    }
                }
                switch (mSortType) {
                    // After the split every row compared here has a tick, so the null checks in
                    // the comparators below do not apply for types 1 to 6. With lastUp true, last
                    // prices 10, 30, 20 sort to 30, 20, 10.
                    case 1:
                        if (lastUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getLast() < o2.getTick().getLast()) {
                                        return 1;
                                    } else if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });

                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getLast() < o2.getTick().getLast()) {
                                        return -1;
                                    } else if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }

                        break;
                    // Sorts by (last - previous close) / previous close; the multiplication by 1.0
                    // makes the division floating-point if the tick values are integers. Last 110
                    // with previous close 100 gives 0.1, and upDownPUp true puts the highest ratio
                    // first.
                    case 2:
                        if (upDownPUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (o2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() < (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return 1;
                                    } else if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() == (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (o2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() < (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return -1;
                                    } else if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() == (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                        break;
                    // Sorts by (high - low) / previous close: high 105, low 95 and previous close
                    // 100 give 0.1, with the highest ratio first when zfPUp is true.
                    case 3:
                        if (zfPUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (o2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() < (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return 1;
                                    } else if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() == (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (o2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() < (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return -1;
                                    } else if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() == (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }

                        break;
                    // Total turnover, largest first when totalTurnOverUp is true.
                    case 4:
                        if (totalTurnOverUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getTotalTurnOver() < o2.getTick().getTotalTurnOver()) {
                                        return 1;
                                    } else if (o1.getTick().getTotalTurnOver() == o2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getTotalTurnOver() < o2.getTick().getTotalTurnOver()) {
                                        return -1;
                                    } else if (o1.getTick().getTotalTurnOver() == o2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                        break;
                    // Total volume, largest first when totalVolUp is true.
                    case 5:
                        if (totalVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getTotalVol() < o2.getTick().getTotalVol()) {
                                        return 1;
                                    } else if (o1.getTick().getTotalVol() == o2.getTick().getTotalVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getTotalVol() < o2.getTick().getTotalVol()) {
                                        return -1;
                                    } else if (o1.getTick().getTotalVol() == o2.getTick().getTotalVol()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                        break;
                    // Open interest, largest first when holdVolUp is true.
                    case 6:
                        if (holdVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getOpenInt() < o2.getTick().getOpenInt()) {
                                        return 1;
                                    } else if (o1.getTick().getOpenInt() == o2.getTick().getOpenInt()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }
                                    if (o1.getTick().getOpenInt() < o2.getTick().getOpenInt()) {
                                        return -1;
                                    } else if (o1.getTick().getOpenInt() == o2.getTick().getOpenInt()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }

                        break;
                    // Plate code in string order, ascending when plateUp is true and descending
                    // otherwise; no rows are set aside for this type.
                    case 9:
                        if (plateUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return o2.getPlateCode().compareTo(o1.getPlateCode());
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
                // Rows set aside by the split go after the sorted rows, in their earlier relative
                // order.
                mContractBeans.addAll(unsortable);
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                // Clearing isSort lets handlerTickResult resume queuing visible-row refreshes, and
                // any queued refresh is replaced by one for the new top rows.
                isSort = false;
                marketAdapter.setData(mContractBeans);
                ((PbMarketMainFragment) (getParentFragment())).dismissProgressDialogIfShowing();
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            } else {
                //更新所有的tick
                ((PbMarketMainFragment) (getParentFragment())).showProgressDialog("正在加载...");
                // Marks the pending sort so loadDataByPage calls sortData back once the last page
                // has been requested; it also pauses the visible-row refresh cycle meanwhile.
                isSort = true;
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            }

        }

    }


    /**
     * Returns all five tick column headers to their neutral mark with the direction arrow hidden;
     * the direction flags keep their values.
     */
    private void restSortView() {
        mBinding.imgPriceMark.setVisibility(View.VISIBLE);
        mBinding.imgPriceSortType.setVisibility(View.GONE);
        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);
        mBinding.imgZFPMark.setVisibility(View.VISIBLE);
        mBinding.imgZFPSortType.setVisibility(View.GONE);
        mBinding.imgTotalTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalTurnOverSortType.setVisibility(View.GONE);
        mBinding.imgTotalVolMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalVolSortType.setVisibility(View.GONE);
    }


    /**
     * Drops back to the trade code sort state without reordering any rows: the sort type, both
     * load flags and the header views are reset.
     */
    private void restSortData() {
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending load, refresh and delayed runnable before the binding is released,
        // and clears isSort so no paged load is left waiting to sort.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        // The RxBus and EventBus subscriptions end with the view, matching the registrations made
        // in initView and onCreateView.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mPlateMemberSubscription);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records the raw X of each touch on the list for the popup position and returns false so the
     * list handles the gesture as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        eventX = (int) e.getRawX();
        return false;
    }

    /**
     * RecyclerView calls this only after onInterceptTouchEvent returns true, which it never does
     * here.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
