/*
 * Lists the contracts of one group with their latest quotes and lets the user sort them by a quote
 * column. Rows come from TBPlateGroupManager when a GroupMemberChanged event arrives. Tick
 * requests go out through MsgDispatcher, and the replies come back as DecodedTickList on RxBus.
 * Every follow-up step runs through one Handler keyed by four message codes. While the fragment is
 * visible and no sort is waiting, each non-page reply schedules a refresh of the on-screen rows 3
 * seconds later. A sort on any column but name first requests ticks for the whole list in pages of
 * 100 and sorts once the last page has been passed.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbOptionMarketAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentPbMarketOptionBinding;
import com.garriro.tbapp.event.GroupMemberChanged;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.MarketMoreBean;
import com.garriro.tbapp.model.pb.ContractBean;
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
 * Implements OnClickListener for the header cells that choose a sort. Implements
 * OnItemTouchListener only to record where the last touch landed, which places the long-press
 * popup.
 */
public class PbMarketChildOptionFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {

    /**
     * Every view access goes through this binding, so it is usable only between onCreateView and
     * onDestroyView, which sets it to null.
     */
    private FragmentPbMarketOptionBinding mBinding;

    private TBPlateGroupManager mGroupManager;
    private PbOptionMarketAdapter marketAdapter;
    /**
     * The one list behind the adapter. Paging, visible refresh, selection and taps all index into
     * it, so any reorder by sortData or a group change also changes what each position means. It
     * starts as 60 placeholder rows.
     */
    private List<ContractBean> mContractBeans;
    /**
     * Code of the group from the last GroupMemberChanged event; a null or empty code leaves the
     * list empty.
     */
    private String groupCode;

    /**
     * Beyond the values listed, 7 is set by the hold-difference header and 8 by the hold-turnover
     * header. sortData also has a case for 9, plate-code order.
     */
    private int mSortType;//0标识名字 1标识最新价 2涨跌幅 3 波动幅度 4成交额 5手数 6持仓量
    /**
     * Index of the long-pressed row, or -1 when no row is selected. A tap, any scroll or a group
     * change clears it and dismisses the popup.
     */
    private int selectedPosition = -1;
    /**
     * Rebuilt on each long press; the tap, scroll and group-change handlers dismiss it only while
     * it is showing.
     */
    private MarketMorePopupWindow popupWindow;
    private Subscription mTickSubscription;
    /**
     * Set only in onScrolled, so both stay 0 until the first scroll. LinearLayoutManager reports
     * -1 when nothing is laid out, which is why the loops that read these stop at -1.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;

    private boolean isVisible;
    private boolean showDraw;
    /**
     * Direction per column, flipped on every click of that header. In sortData, true means largest
     * first, and onClick shows the sort-down icon for it.
     */
    private boolean lastUp, upDownPUp, totalTurnOverUp, totalVolUp, holdVolUp, holdDifVolUp, holdDifTurnOverUp, upDownS;
    /**
     * loadAllFinish becomes true once paging has passed the end of the list during a sort, and
     * sortData sorts a tick column only when it is set. isSort is true while a sort waits for that
     * paging; it stops the 3-second refresh and lets loadDataByPage finish by calling sortData.
     */
    private boolean loadAllFinish, isSort;

    private boolean plateUp;

    /**
     * Rows per paged tick request. pages is the index of the next page. For 250 rows, pages 0, 1
     * and 2 request rows 0–99, 100–199 and 200–249; the next call starts at 300, which is at or
     * past 250, and ends the load.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    private int pages;

    /**
     * Raw screen x of the last touch on the list, passed to the popup as its position.
     */
    private int eventX;

    /**
     * Message codes for mHandler. They only need to be distinct from each other.
     */
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_ALL_DATA = 1467;
    private static final int LOAD_FIRST_PAGE_DATA = 1478;

    /**
     * The arguments bundle is empty; all state arrives later through events.
     */
    public static PbMarketChildOptionFragment newInstance() {

        Bundle args = new Bundle();

        PbMarketChildOptionFragment fragment = new PbMarketChildOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbMarketOptionBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so GroupMemberChanged is delivered
        // only while the view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * While true, tick replies do not trigger notifyItemRangeChanged on the list.
     */
    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    @Override
    protected void initView() {
        // Sixty placeholder rows with id -1 fill the list until the first group arrives.
        // GroupMemberChangedSubscribe clears them.
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 6 * 10; i++) {
            ContractBean bean = new ContractBean(-1L);
            mContractBeans.add(bean);
        }
        mGroupManager = TBPlateGroupManager.getInstance();

        marketAdapter = new PbOptionMarketAdapter(mContractBeans, new PbOptionMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean bean, int position) {
                // A tap while a row is selected only clears that selection and closes the popup.
                // The quote screen opens on a later tap.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return;
                }

                clickItemToKLine(position);
            }

            @Override
            public void onItemLongClick(View v, ContractBean bean, int position) {
                // A repeated long press on the selected row is ignored, so its popup is not
                // rebuilt.
                if (selectedPosition == position) {
                    return;
                }

                // The old selection is cleared and redrawn before the new row is marked, so at
                // most one row shows as selected.
                if (selectedPosition != -1) {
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

        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the adapter is handed the list again so rows reordered or
                // filled in during the scroll are shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mContractBeans);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The range is taken on every scroll step. getVisibleStockMarketData and
                // loadFirstPageData read it later.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();

                // Any scroll moves the rows away from where the popup was opened, so the selection
                // and the popup are cleared.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                }
            }
        });

        // Added as a touch listener only so onInterceptTouchEvent can record eventX.
        mBinding.rvStock.addOnItemTouchListener(this);

        // Every DecodedTickList posted on RxBus reaches handlerTickResult, whether it answers a
        // page request or a visible-row request. onDestroyView ends the subscription.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result -> handlerTickResult(result));


        // Header cells that choose a sort column; onClick handles them.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlUpDownS.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlHoldVol.setOnClickListener(this);
        mBinding.rlHoldDif.setOnClickListener(this);


        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();

    }

    /**
     * Builds the popup menu for a long-pressed row. The entry with index 0 is added only when the
     * parent reports isBindSuccess and TBQuantMutualManager reports isBindPcIsTFT as false. The
     * entry with index 2 is added every time.
     */
    private void showPopupWindow(View v, ContractBean bean) {
        List<MarketMoreBean> beans = new ArrayList<>();

        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
            MarketMoreBean moreBean = new MarketMoreBean(0, "模式交易");
            beans.add(moreBean);
        }

        MarketMoreBean moreBean = new MarketMoreBean(2, "添加自选");
        beans.add(moreBean);

        popupWindow = new MarketMorePopupWindow(v, beans, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean bean) {
                switch (bean.getIndex()) {
                    default:
                        break;
                }
            }
        });

        // eventX was recorded by onInterceptTouchEvent from the same long press, so the popup sits
        // at that touch's x.
        popupWindow.showAsAbove(eventX, 200);

    }

    /**
     * Becoming visible starts the refresh cycle with an immediate request for the on-screen rows.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Only the queued message is removed. A delayed runnable from handlerTickResult can still send
     * REFRESH_VISIBLE_MARKET, which is why getVisibleStockMarketData checks isVisible as well.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Requests ticks for the rows from firstVisibleItemPosition to lastVisibleItemPosition
     * inclusive; for first 3 and last 12 that is ten ids. No "page" entry is put, unlike
     * loadDataByPage, so this is not a page request.
     */
    private void getVisibleStockMarketData() {

        if (mContractBeans.size() == 0 || !isVisible) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> beans = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {

            // -1 means the layout had no visible item when the range was last read.
            if (i == -1) {
                break;
            }
            // Guards against a range left over from a longer list, for example after a group
            // change to a smaller group.
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                beans.add(mContractBeans.get(i));
            }
        }
        // Sends nothing when no ids were collected or when lastVisibleItemPosition is past the
        // list's size.
        if (codes.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) {
            Map params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", beans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }

    }

    /**
     * Sends one page of tick requests and advances pages. A page reply makes handlerTickResult
     * post LOAD_NEXT_PAGE_DATA, which calls this again, so pages go out one after another, each
     * after the previous reply.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> beans = new ArrayList<>();
        int len = mContractBeans.size();
        int start = pages * PAGE_LOAD_SIZE;
        int end = start + PAGE_LOAD_SIZE;

        // The end of the chain during a sort: with the whole list requested, sortData now sees
        // loadAllFinish and sorts. When no sort is waiting, running past the end sends nothing, so
        // no reply comes and the chain stops there.
        if (start >= len && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }

        // The last page is cut at the list's end; for 250 rows, page 2 covers 200–249.
        if (end > len) {
            end = len;
        }
        for (int i = start; i < end; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                beans.add(mContractBeans.get(i));
            }
        }

        if (codes.size() > 0) {
            Map params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", beans);
            // Marks the request as a page request. handlerTickResult uses result.isPage() to
            // continue the paging chain.
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Advanced even when this page sent nothing.
        pages++;
    }


    /**
     * Starts paging from the first page with loadAllFinish cleared, so sortData runs only after
     * the full pass.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Every step of loading and refreshing is funneled through this handler as a message. This
     * lets queued steps be removed by code, as onSupportInvisible, sortData and the delayed
     * runnable do.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VISIBLE_MARKET://刷新可见行情
                    getVisibleStockMarketData();
                    break;
                case LOAD_NEXT_PAGE_DATA://分页加载行情数据
                    loadDataByPage();
                    break;
                case REFRESH_ALL_DATA://刷新所有行情
                    refreshAllData();
                    break;
                case LOAD_FIRST_PAGE_DATA://首次加载行情
                    loadFirstPageData();
                default:
                    break;
            }
        }
    };

    /**
     * Page replies only continue the paging chain. Any other reply redraws up to 20 rows starting
     * at the first visible row, unless the list says no notify is needed or showDraw is set. It
     * then schedules the next visible refresh in 3 seconds.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (result.isPage()) {//分页请求
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
        } else {
            if (mBinding.rvStock.getNeedNotify() && !showDraw) {
                marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
            }
            // When it runs, the runnable removes every pending handler message and runnable,
            // including those posted by later replies. Replies at 0 s and 1 s therefore give one
            // refresh at 3 s, not two. While isSort is true it does nothing, so the refresh loop
            // pauses during a sort.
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
            }, 3000);

        }
    }

    /**
     * The switcher gets the whole list in its current order, so the sort on screen is the order it
     * steps through. The tapped row's id is passed as a string.
     */
    private void clickItemToKLine(int postion) {

        ArrayList<MarketCodeBean> list = new ArrayList<>();
        for (ContractBean bean : mContractBeans) {
            list.add(new MarketCodeBean(bean.getId() + "", bean.getCodeName(), bean.getTradeCode()));
        }

        ((PbMarketMainFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(list, mContractBeans.get(postion).getId() + "", false, ""));


    }

    /**
     * Replaces the list with the members of the new group, sorted by trade code, and scrolls to
     * the top. It then starts a first tick load, and resets any non-name sort.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged member) {

        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();

        if (selectedPosition != -1) {
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        // Cleared before the new members are added, which also removes the 60 placeholder rows on
        // the first event.
        mContractBeans.clear();
        this.groupCode = member.getGroupCode();
        if (!TextUtils.isEmpty(member.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(member.getGroupCode()));
        }

        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });

        marketAdapter.setData(mContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);
        // Posted rather than called, so the first tick request runs after this handler returns and
        // after the adapter has the new list.
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);

        // restSortData puts the headers and flags back to name order. The list itself is already
        // in trade-code order from the sort above, and loadAllFinish is cleared so the next column
        // sort requests all pages again.
        if (mSortType != 0) {
            restSortData();
        }

    }

    /**
     * Requests ticks for the first 200 rows, or all rows when there are 200 or fewer, plus the
     * rows in the last known visible range. With 250 rows and rows 220–230 on screen, 211 ids are
     * sent. No "page" entry is put, so its reply starts the 3-second refresh cycle rather than
     * paging.
     */
    private void loadFirstPageData() {

        Logger.i(">>>-==", "2首次加载500 行情");

        // An empty group sends no request, so no refresh cycle starts for it.
        if (mContractBeans.size() == 0) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> beans = new ArrayList<>();
        if (mContractBeans.size() > 200) {
            for (int i = 0; i < 200; i++) {
                codes.add(mContractBeans.get(i).getId());
                beans.add(mContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mContractBeans.size(); i++) {
                codes.add(mContractBeans.get(i).getId());
                beans.add(mContractBeans.get(i));
            }
        }

        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {

            if (i == -1) {
                break;
            }

            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                beans.add(mContractBeans.get(i));
            }
        }

        if (codes.size() > 0) {
            Map params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", beans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }

    /**
     * Each tick-column header sets mSortType, flips that column's direction flag and resets every
     * header icon. It then sorts and shows its own sort icon, which must come after restSortView
     * because that hides all of them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // Cleared even when name order is already active, so the next column sort runs a
                // fresh paged load of all ticks.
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
                // A true flag sorts largest first, shown with the sort-down icon; a false flag
                // uses the sort-up icon.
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
            case R.id.rlUpDownS:
                mSortType = 3;
                upDownS = !upDownS;
                restSortView();
                sortData();
                if (upDownS) {
                    mBinding.imgUpDownS.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownS.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownS.setVisibility(View.VISIBLE);
                mBinding.imgUpDownSMark.setVisibility(View.GONE);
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
            case R.id.rlHoldVol:
                mSortType = 6;
                holdVolUp = !holdVolUp;
                restSortView();
                sortData();
                if (holdVolUp) {
                    mBinding.imgHoldVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldVolMark.setVisibility(View.GONE);
                break;
            case R.id.rlHoldDif:
                // Sorts by getHoldDifference in sortData.
                mSortType = 7;
                holdDifVolUp = !holdDifVolUp;
                restSortView();
                sortData();
                if (holdDifVolUp) {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldDifSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldDifMark.setVisibility(View.GONE);
                break;
            case R.id.rlHoldTurnOver:
                // Value 8 is not handled by sortData's switch, so the list keeps its order apart
                // from moving tickless rows to the end.
                mSortType = 8;
                holdDifTurnOverUp = !holdDifTurnOverUp;
                restSortView();
                sortData();
                if (holdDifTurnOverUp) {
                    mBinding.imgHoldTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldTurnOverSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldTurnOverMark.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Name order (type 0) is applied at once. A tick column is sorted only once loadAllFinish is
     * set; otherwise this starts the paged load of every row's tick and returns. loadDataByPage
     * calls it again when the load ends. After that, loadAllFinish stays set, so later column
     * clicks sort at once on the ticks already held.
     */
    private void sortData() {

        // The view goes to the top first, so the reordered list is seen from its first row.
        mBinding.rvStock.scrollToPosition(0);

        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);

            // Collections.sort is stable, so sorting by trade code and then by plate code leaves
            // rows grouped by plate code. Within each plate they are in trade-code order.
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getTradeCode().compareTo(o2.getTradeCode());
                }
            });

            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                }
            });


            // Clearing isSort lets the refresh loop run again, and the immediate
            // REFRESH_VISIBLE_MARKET restarts it for the new order.
            isSort = false;
            marketAdapter.setData(mContractBeans);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {

            if (loadAllFinish) {
                // Rows without a tick, or without a previous close for the rate columns, are kept
                // out of the tick sorts (types 1 to 7) and placed after the sorted rows.
                List<ContractBean> unsortable = new ArrayList<>();
                // Walking backwards keeps remove(i) from shifting rows not yet checked. Inserting
                // at index 0 keeps the removed rows in their original relative order. The loop
                // runs only for types up to 7.
                for (int i = mContractBeans.size() - 1; i >= 0 && mSortType <= 7; i--) {
                    ContractBean bean = mContractBeans.get(i);
                    if (bean.getTick() == null || ((mSortType == 2 || mSortType == 3) && bean.getTick().getPreClosePrice() == 0)) {
                        unsortable.add(0, mContractBeans.remove(i));
                    }
                }
                // Rows reaching these comparators for types 1 to 7 all have a tick, and for types
                // 2 and 3 a non-zero previous close, so the null and zero checks do not decide the
                // order.
                switch (mSortType) {
                    case 1:
                        // Descending by last price: o1 below o2 returns 1, which places o1 after
                        // o2.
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
                    case 2:
                        // Rate of change is (last − previous close) / previous close; for last 105
                        // and previous close 100 it is 0.05. The * 1.0 makes the division floating
                        // point even if the fields are integral.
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
                                    // 降序
                                    if (((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice()) < ((o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice())) {
                                        return 1;
                                    } else if (((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice()) == ((o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice())) {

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
                                    // 升序
                                    if (((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice()) < ((o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice())) {
                                        return -1;
                                    } else if (((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice()) == ((o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice())) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 3:
                        // Range ratio is (high − low) / previous close; for high 110, low 95 and
                        // previous close 100 it is 0.15.
                        if (upDownS) {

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
                                    // 降序
                                    if (((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice()) < ((o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice())) {
                                        return 1;
                                    } else if (((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice()) == ((o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice())) {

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
                                    // 升序
                                    if (((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice()) < ((o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice())) {
                                        return -1;
                                    } else if (((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice()) == ((o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice())) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 4:
                        // Turnover, total volume, open interest and hold difference are compared
                        // directly. A true flag gives largest first.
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
                    case 7:
                        if (holdDifVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() == null || o2.getTick() == null) {
                                        return -1;
                                    }

                                    if (o1.getTick().getHoldDifference() < o2.getTick().getHoldDifference()) {
                                        return 1;
                                    } else if (o1.getTick().getHoldDifference() == o2.getTick().getHoldDifference()) {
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
                                    if (o1.getTick().getHoldDifference() < o2.getTick().getHoldDifference()) {
                                        return -1;
                                    } else if (o1.getTick().getHoldDifference() == o2.getTick().getHoldDifference()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                        }
                        break;
                    // Plate-code order, ascending when plateUp is true and descending otherwise.
                    // Types above 7 skip the tickless split above, so every row takes part in this
                    // sort.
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


                // Rows set aside for lacking a tick, or a previous close for the rate columns, go
                // after the sorted rows.
                mContractBeans.addAll(unsortable);
                // The name header text is hidden and the cancel text shown while a column sort is
                // applied; the name-order branch above shows them the other way round.
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);

                // Ends the sort. Clearing isSort and sending REFRESH_VISIBLE_MARKET restarts the
                // 3-second refresh for the rows now on screen.
                isSort = false;
                marketAdapter.setData(mContractBeans);
                ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);

            } else {

                ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
                // Setting isSort pauses the refresh loop and makes loadDataByPage call sortData
                // again at the end of the paged load. The pending visible refresh is dropped so it
                // does not go out during paging.
                isSort = true;
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            }

        }

    }

    /**
     * Hides every column's sort icon and shows its neutral mark in its place. onClick then
     * re-shows the icon of the chosen column.
     */
    private void restSortView() {
        mBinding.imgPriceMark.setVisibility(View.VISIBLE);
        mBinding.imgPriceSortType.setVisibility(View.GONE);
        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);
        mBinding.imgUpDownSMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownS.setVisibility(View.GONE);
        mBinding.imgTotalTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalTurnOverSortType.setVisibility(View.GONE);
        mBinding.imgTotalVolMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldVolMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldDifMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldDifSortType.setVisibility(View.GONE);
        mBinding.imgHoldTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldTurnOverSortType.setVisibility(View.GONE);
    }

    /**
     * Resets the sort state to name order without reordering the list; the caller is responsible
     * for the list's order.
     */
    private void restSortData() {
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    /**
     * Clearing the handler drops queued loads and the delayed refresh runnable, so none of them
     * reach the binding after it is set to null. The RxBus and EventBus registrations from
     * initView and onCreateView are undone here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mTickSubscription);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records the raw x of every touch on the list for showPopupWindow. Returning false leaves
     * scrolling and clicks to the list.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        eventX = (int) e.getRawX();
        return false;
    }

    /**
     * RecyclerView calls this only after onInterceptTouchEvent returns true, which this class
     * never does, so it is left empty.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    /**
     * The interface requires this method; nothing here depends on whether a child disallows
     * intercepting.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
