/*
 * Shows the members of a plate group as a quote list and keeps the on-screen rows fed with last
 * ticks. A GroupMemberChanged event replaces the member list, tick requests leave through
 * MsgDispatcher as MSG_PB_GET_GROUP_LAST_TICK, and DecodedTickList results come back on RxBus.
 * Every loading step runs as an mHandler message: each non-page result schedules the next
 * visible-row poll 1.5 s later, and paged loading moves on one page per page result. A non-default
 * column sort first forces a full paged load, and then sortData reorders the shared list. A long
 * press selects a row and opens a popup, and a tap or a scroll clears it.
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

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbIndexMarketAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentPbMarketIndexChildBinding;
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
 * 类说明：pb 板块成分股
 */

public class PbMarketChildIndexFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {
    /**
     * Message codes handled by mHandler, each mapped to one loading step. removeMessages relies on
     * these values being distinct from one another.
     */
    private final static  int  REFRESH_VISIBLE_MARKET = 1435;
    private final static  int  LOAD_NEXT_PAGE_DATA = 1356;
    private final static  int  LOAD_FIRST_PAGE_DATA = 1478;
    private final static  int  REFRESH_ALL_DATA = 1467;
    /**
     * Members requested per page by loadDataByPage. With 250 members the pages cover indexes 0-99,
     * 100-199 and 200-249. The fourth call starts at 300, which is at least 250, and ends the
     * chain during a sort request.
     */
    private final static  int  PAGE_LOAD_SIZE = 100;

    private FragmentPbMarketIndexChildBinding mBinding;
    /**
     * Built on mContractBeans and given the same list again through setData after every reorder or
     * refill.
     */
    private PbIndexMarketAdapter marketAdapter;
    /**
     * Adapter positions of the first and last visible rows, updated only in onScrolled. Every tick
     * request reads them, and either can be -1 when the layout manager finds no visible item.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Subscription to decoded tick results, held from initView until onDestroyView releases it.
     */
    private Subscription mTickSubscription;
    private MarketMorePopupWindow popupWindow;
    /**
     * Raw screen x of the latest touch seen by onInterceptTouchEvent. The long-press popup is
     * placed at this x.
     */
    private int eventX;
    /**
     * Adapter position of the long-pressed row, or -1 when no row is selected. The click,
     * long-click, scroll and group-change paths all keep at most one bean flagged as selected.
     */
    private int selectedPosition = -1;
    /**
     * Current sort key. 0 is the default plate-code order, 1 is last price, 2 is (last - preClose)
     * / preClose, 3 is (high - low) / preClose, 4 is total turnover and 5 is total volume. 6 and 7
     * are the bid and ask volume of the entry at index 2 of getBidAsks().
     */
    private int mSortType;
    /**
     * Set once paged loading runs past the last member during a sort request. While it is false,
     * choosing any non-default sort starts a full reload before sorting.
     */
    private boolean loadAllFinish;
    /**
     * One direction flag per sortable column, flipped on each click of that column. A true flag
     * sorts descending and shows icon_sort_down.
     */
    private boolean upDownPUp, zfPUp, upLimit, downLimit , totalTurnOverUp , lastUp , totalVolUp;
    private List<ContractBean> mContractBeans;
    private TBPlateGroupManager mGroupManager;
    /**
     * Code of the group currently shown. It is passed to PbPlateFragment when a row's account area
     * is clicked.
     */
    private String groupCode;
    /**
     * True while a sort waits on the full paged load. It lets loadDataByPage finish into sortData,
     * and it stops handlerTickResult's delayed callback from clearing the queue and restarting the
     * visible poll.
     */
    private boolean isSort;
    /**
     * Set by the support visibility callbacks. getVisibleStockMarketData sends nothing while this
     * is false.
     */
    private boolean isVisible;
    /**
     * Index of the next page loadDataByPage will request. refreshAllData resets it to 0, and each
     * loadDataByPage call raises it by one.
     */
    private int pages;
    /**
     * When true, tick results skip the adapter row refresh in handlerTickResult. The delayed poll
     * is still scheduled.
     */
    private boolean showDraw;

    /**
     * Creates the fragment with an empty argument bundle. The code here reads no arguments from
     * it.
     */
    public static PbMarketChildIndexFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketChildIndexFragment fragment = new PbMarketChildIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbMarketIndexChildBinding.inflate(inflater, container, false);
        // This registration pairs with the unregister in onDestroyView, so
        // GroupMemberChangedSubscribe is called only between view creation and view destruction.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }


    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    @Override
    protected void initView() {
        // Sixty placeholder beans with id -1 give the list rows before any group is loaded.
        // GroupMemberChangedSubscribe clears them and fills in the real members.
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            ContractBean bean = new ContractBean(-1L);
            mContractBeans.add(bean);
        }
        mGroupManager = TBPlateGroupManager.getInstance();

        marketAdapter = new PbIndexMarketAdapter(mContractBeans, new PbIndexMarketAdapter.IItemClickedListener() {
            @Override
            public void onAccountClick(ContractBean bean, int position) {
                ((PbMarketMainFragment) getParentFragment()).start(PbPlateFragment.newInstance(bean, groupCode));
            }

            @Override
            public void onItemClick(ContractBean bean, int position) {
                // A tap while a row is long-press selected only clears that selection and closes
                // its popup. The chart opens only on a tap made with nothing selected.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                } else {
                    clickItemToKLine(position);
                }

            }

            @Override
            public void onItemLongClick(View v, ContractBean bean, int position) {
                // A long press on the row that is already selected does nothing. Otherwise the old
                // row is unmarked and refreshed before the new one is marked, so one row is
                // highlighted and one popup is open at a time.
                if (selectedPosition == position) {
                    return;
                }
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
        mBinding.rvStock.setOnHorizontalRecyclerViewStateListener(new HorizontalRecyclerView.OnHorizontalRecyclerViewStateListener() {
            @Override
            public void extend() {

            }

            @Override
            public void fold() {

            }

        });
        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The binding is null after onDestroyView, so a late scroll callback stops here
                // instead of reading the layout manager.
                if (mBinding == null) {
                    return;
                }
                // The visible range is captured here for the tick requests. Any scroll also
                // cancels a long-press selection and its popup, because the popup stays where it
                // was opened while the rows move.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();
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
        // Registered only so onInterceptTouchEvent can record the touch x. The fragment never
        // consumes list touch events.
        mBinding.rvStock.addOnItemTouchListener(this);
        // Every DecodedTickList posted on RxBus reaches handlerTickResult until onDestroyView
        // unsubscribes this.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result -> handlerTickResult(result));
        // All eight header cells route to onClick, which maps the clicked view id to a sort key.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlUpNum.setOnClickListener(this);
        mBinding.rlDownNum.setOnClickListener(this);
        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();
    }

    /**
     * Builds the long-press menu. The entry with index 0 is added only when the parent reports
     * isBindSuccess and isBindPcIsTFT returns false. The entry with index 2 is always present. The
     * popup is then shown at the x recorded from the last touch.
     */
    private void showPopupWindow(View v, ContractBean bean) {
        List<MarketMoreBean> beans = new ArrayList<>();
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
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * Becoming visible starts a visible-row poll at once. Later polls are scheduled by
     * handlerTickResult's delayed callback.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Only the pending visible-row poll is removed. Queued page loads still run because
     * loadDataByPage does not check isVisible, while the cleared flag blocks further visible
     * polls.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Requests last ticks for the rows on screen. It collects the id and the bean for each
     * position from firstVisibleItemPosition to lastVisibleItemPosition, skipping indexes past the
     * list end. With rows 3 to 9 visible on a 10-member list, it sends 7 ids. Nothing is sent
     * while hidden, when the list is empty, or when the last visible position exceeds the list
     * size.
     */
    private void getVisibleStockMarketData() {
        if (mContractBeans.size() == 0 || !isVisible) {
            return;
        }

        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            // -1 means no visible item. Starting from it ends the loop before anything is
            // collected.
            if (i == -1) {
                break;
            }
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }

        }
        if (codes.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) {
            // All three request methods send the same keys: hashCodes with the ids, tickType 2,
            // and object_list with the beans in the same order. Only paged requests add the page
            // key.
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);

        }
    }

    /**
     * Runs right after a new group is loaded. It requests ticks for the first 200 members, or all
     * of them if there are fewer, and then appends the visible rows. With 350 members and rows
     * 0-14 visible, the request carries 200 + 15 = 215 entries. It is sent without the page key
     * that loadDataByPage adds.
     */
    private void loadFirstPageData() {
        Logger.i(">>>-==", "1首次加载500 行情");
        if (mContractBeans.size() == 0 ) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();

        if (mContractBeans.size() > 200){
            for (int i = 0; i < 200; i++) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }else {
            for (int i = 0; i < mContractBeans.size(); i++) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }

        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i == -1) {
                break;
            }
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }

        }
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);

        }
    }

    /**
     * Requests one page of PAGE_LOAD_SIZE members starting at pages * 100, then advances pages.
     * The next call is posted by handlerTickResult when a page result arrives, so pages go out one
     * after another. During a sort request, once startIndex reaches the list size, it marks
     * loading finished, closes the progress dialog and calls sortData again, which now sorts
     * instead of reloading.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        int size = mContractBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        if (startIndex >= size && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }

        // The last page is clamped to the list size. With 250 members, page 2 covers indexes 200
        // to 249.
        if (endIndex > size) {
            endIndex = size;
        }
        // When not sorting and already past the end, the range is empty, no request goes out, and
        // pages still advances.
        for (int i = startIndex; i < endIndex; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        pages ++;
    }



    /**
     * Starts the full paged load from page 0. Only the REFRESH_ALL_DATA message reaches it, and
     * sortData posts that message when a sort needs every member's tick.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Page results only advance the paged load. Other results refresh 20 rows from the first
     * visible position when the list reports getNeedNotify and showDraw is false. They then
     * schedule the next visible poll 1.5 s later.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        if (mBinding.rvStock.getNeedNotify() && !showDraw) {
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isSort) {
                        // Clearing every pending message and callback first, including runnables
                        // from earlier results, leaves one poll queued however many results
                        // arrived. While a sort waits on paging, the callback does nothing, so
                        // page loads are not cancelled.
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
     * Hands the switcher fragment every member in the current display order, as id, code name and
     * trade code, together with the tapped member's id as a string.
     */
    private void clickItemToKLine(int position) {
        ArrayList<MarketCodeBean> list = new ArrayList<>();
        for (ContractBean bean : mContractBeans) {
            list.add(new MarketCodeBean("" + bean.getId(), bean.getCodeName(), bean.getTradeCode()));
        }
        ((PbMarketMainFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(list, "" + mContractBeans.get(position).getId(), false, ""));
    }

    /**
     * Group codes containing a dot are ignored. Otherwise the method closes the progress dialog,
     * clears any selection, and refills the list from TBPlateGroupManager, leaving it empty for an
     * empty code. It orders the list by plate code, gives it to the adapter, scrolls to the top
     * and queues the first-page tick request. An active column sort is reset only in header state
     * and flags, since the list is already in plate-code order.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged member) {
        if (member.getGroupCode().contains(".")) {
            return;
        }
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        if (selectedPosition != -1) {
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        mContractBeans.clear();
        groupCode = member.getGroupCode();
        if (!TextUtils.isEmpty(member.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(member.getGroupCode()));
        }
        // Collections.sort is stable, so members with equal plate codes keep the order returned by
        // getGroupMemberList.
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getPlateCode().compareTo(o2.getPlateCode());
            }
        });

        marketAdapter.setData(mContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);
        // The first-page request goes through the handler, so it runs after this event handler
        // returns.
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        if (mSortType != 0) {
            restSortData();
        }

    }


    /**
     * Each column header sets its sort key, flips its direction flag, resets all header icons and
     * runs sortData, then shows its own arrow. The first click on a column sets the flag to true,
     * which sorts descending with icon_sort_down, and the second click sorts ascending. The arrow
     * appears at once, even when sortData has only started a reload.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // Clicking the name header clears loadAllFinish even when the default order is
                // already active. The next column sort therefore reloads every member's tick
                // first.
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
            case R.id.rlUpNum:
                mSortType = 6;
                upLimit = !upLimit;
                restSortView();
                sortData();
                if (upLimit) {
                    mBinding.imgUpNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpNumMark.setVisibility(View.GONE);
                break;
            case R.id.rlDownNum:
                mSortType = 7;
                downLimit = !downLimit;
                restSortView();
                sortData();
                if (downLimit) {
                    mBinding.imgDownNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgDownNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgDownNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgDownNumMark.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reorders mContractBeans for mSortType. Key 0 restores the default order at once. Any other
     * key needs every member's tick: until the full load has finished, this shows the progress
     * dialog, sets isSort and posts REFRESH_ALL_DATA, and loadDataByPage calls back here when
     * paging ends. With data loaded, it sorts the members that have usable ticks, appends the
     * rest, shows the cancel label in place of the name label, and restarts the visible poll.
     */
    private void sortData() {
        // Jumps to the top so the new order is seen from its first row.
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);

            // Two stable sorts make plate code the main key and trade code the tie-breaker. For
            // A(P1,T2), B(P1,T1) and C(P0,T9), the first pass gives B, A, C and the second gives
            // C, B, A.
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

            isSort = false;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            marketAdapter.setData(mContractBeans);
            // Any pending poll is replaced by an immediate one for the rows now at the top.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            return;
        }

        if (!loadAllFinish) {
            ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
            // isSort lets loadDataByPage finish into sortData once every page has arrived.
            isSort = true;
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            return;
        }

        // Members without a tick, or without a previous close for the rate columns, are kept out
        // of the sort and placed after the sorted rows.
        List<ContractBean> unsortable = new ArrayList<>();
        // Walking backwards lets remove(i) run without shifting indexes not yet visited. add(0,
        // ...) keeps the removed members in their old relative order, so [A without tick, B, C
        // without tick] gives unsortable [A, C].
        for (int i = mContractBeans.size() - 1; i >= 0; i--) {
            ContractBean bean = mContractBeans.get(i);
            if (bean.getTick() == null || ((mSortType == 2 || mSortType == 3) && bean.getTick().getPreClosePrice() == 0)) {
                unsortable.add(0, mContractBeans.remove(i));
            }
        }
        // In every case a true direction flag sorts descending. For key 1 with lastUp set, a last
        // of 10 against 12 returns 1, so the row at 12 comes first.
        switch (mSortType) {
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
            case 2:
                if (upDownPUp) {
                    Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null || o2.getTick() == null) {
                                return -1;
                            }
                            if (o1.getTick().getPreClosePrice() == 0 || o2.getTick().getPreClosePrice()==0){
                                return -1;
                            }

                            // Rate of change from the previous close. A last of 105 with preClose
                            // 100 gives (105 - 100) / 100 = 0.05, and the * 1d makes the division
                            // run in double arithmetic.
                            if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1d / o1.getTick().getPreClosePrice()
                                    < (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1d / o2.getTick().getPreClosePrice()) {
                                return 1;
                            } else if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1d / o1.getTick().getPreClosePrice()
                                    == (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1d / o2.getTick().getPreClosePrice()) {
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
                            if (o1.getTick().getPreClosePrice() == 0 || o2.getTick().getPreClosePrice()==0){
                                return -1;
                            }

                            if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1d / o1.getTick().getPreClosePrice()
                                    < (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1d / o2.getTick().getPreClosePrice()) {
                                return -1;
                            } else if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1d / o1.getTick().getPreClosePrice()
                                    == (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1d / o2.getTick().getPreClosePrice()) {
                                return 0;
                            } else {
                                return 1;
                            }

                        }
                    });
                }
                break;
            case 3:
                if (zfPUp) {
                    Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null || o2.getTick() == null) {
                                return -1;
                            }
                            if (o1.getTick().getPreClosePrice() == 0 || o2.getTick().getPreClosePrice()==0){
                                return -1;
                            }

                            // Range relative to the previous close. High 110, low 95 and preClose
                            // 100 give (110 - 95) / 100 = 0.15.
                            if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1d / o1.getTick().getPreClosePrice()
                                    < (o2.getTick().getHigh() - o2.getTick().getLow()) * 1d / o2.getTick().getPreClosePrice()) {
                                return 1;
                            } else if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1d / o1.getTick().getPreClosePrice()
                                    == (o2.getTick().getHigh() - o2.getTick().getLow()) * 1d / o2.getTick().getPreClosePrice()) {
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
                            if (o1.getTick().getPreClosePrice() == 0 || o2.getTick().getPreClosePrice()==0){
                                return -1;
                            }

                            if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1d / o1.getTick().getPreClosePrice()
                                    < (o2.getTick().getHigh() - o2.getTick().getLow()) * 1d / o2.getTick().getPreClosePrice()) {
                                return -1;
                            } else if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1d / o1.getTick().getPreClosePrice()
                                    == (o2.getTick().getHigh() - o2.getTick().getLow()) * 1d / o2.getTick().getPreClosePrice()) {
                                return 0;
                            } else {
                                return 1;
                            }

                        }
                    });
                }
                break;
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
                if (upLimit) {
                    Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null || o2.getTick() == null) {
                                return -1;
                            }
                            // Keys 6 and 7 both read the entry at index 2 of getBidAsks(). Key 6
                            // compares its bid volume and key 7 compares its ask volume.
                            if (o1.getTick().getBidAsks().get(2).getBidVol() < o2.getTick().getBidAsks().get(2).getBidVol()) {
                                return 1;
                            } else if (o1.getTick().getBidAsks().get(2).getBidVol() == o2.getTick().getBidAsks().get(2).getBidVol()) {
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
                            // Here the ascending branch tests greater-than and returns 1. That
                            // gives the same smallest-first order as the ascending comparators of
                            // the other columns.
                            if (o1.getTick().getBidAsks().get(2).getBidVol() > o2.getTick().getBidAsks().get(2).getBidVol()) {
                                return 1;
                            } else if (o1.getTick().getBidAsks().get(2).getBidVol() == o2.getTick().getBidAsks().get(2).getBidVol()) {
                                return 0;
                            } else {
                                return -1;
                            }

                        }
                    });
                }
                break;
            case 7:
                if (downLimit) {
                    Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null || o2.getTick() == null) {
                                return -1;
                            }
                            if (o1.getTick().getBidAsks().get(2).getAskVol() < o2.getTick().getBidAsks().get(2).getAskVol()) {
                                return 1;
                            } else if (o1.getTick().getBidAsks().get(2).getAskVol() == o2.getTick().getBidAsks().get(2).getAskVol()) {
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
                            if (o1.getTick().getBidAsks().get(2).getAskVol() > o2.getTick().getBidAsks().get(2).getAskVol()) {
                                return 1;
                            } else if (o1.getTick().getBidAsks().get(2).getAskVol() == o2.getTick().getBidAsks().get(2).getAskVol()) {
                                return 0;
                            } else {
                                return -1;
                            }

                        }
                    });
                }
                break;
        }
        // Members without usable ticks go back at the end, in the order they had before the sort.
        mContractBeans.addAll(unsortable);
        mBinding.tvName.setVisibility(View.GONE);
        mBinding.tvCancel.setVisibility(View.VISIBLE);

        // isSort is cleared before the poll restarts, so handlerTickResult's delayed callback
        // resumes clearing the queue and polling.
        isSort = false;
        marketAdapter.setData(mContractBeans);
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);


    }

    /**
     * Returns every sortable header to its neutral state, with the mark icon shown and the
     * direction arrow hidden. onClick then shows only the arrow of the active column.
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
        mBinding.imgUpNumMark.setVisibility(View.VISIBLE);
        mBinding.imgUpNumSortType.setVisibility(View.GONE);
        mBinding.imgDownNumMark.setVisibility(View.VISIBLE);
        mBinding.imgDownNumSortType.setVisibility(View.GONE);
    }

    /**
     * Resets sort state without reordering. It restores the default key, shows the name label,
     * hides the cancel label, and clears loadAllFinish so the next column sort reloads every tick.
     * Direction flags are kept, so the next click on a column flips from its last direction.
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
        mBinding = null;
        // Queued page loads and refreshes would touch the released views, so they are dropped.
        mHandler.removeCallbacksAndMessages(null);
        // Clearing isSort here keeps any late loadDataByPage call from treating the view as
        // waiting on a sort.
        isSort = false;
        // The tick subscription and EventBus registration end here, matching initView and
        // onCreateView.
        RxBus.getInstance().UnSubscribe(mTickSubscription);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only records the raw x of each touch for popup placement. Returning false leaves the
        // event to the list's normal handling.
        eventX = (int) e.getRawX();

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    /**
     * Dispatches the four loading steps by message code. It is built with the no-argument Handler
     * constructor, so messages run on the Looper of the thread that creates the fragment. Because
     * work is queued as messages, callers can cancel it with removeMessages or
     * removeCallbacksAndMessages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
            }
        }
    };
}
