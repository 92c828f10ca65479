/*
 * Shows a scrollable list of futures contracts with live quotes, sortable column headers and a
 * long-press action menu, as a child of PbMarketMainFragment, which it casts and calls for group
 * members, progress dialogs and trade actions. Rows arrive two ways: RxBus PlateMember events,
 * which fill the list with placeholder rows, and EventBus GroupMemberChanged events, which fill it
 * with real members from TBPlateGroupManager. mAllContractBeans is the one list that the adapter,
 * the sorters and the quote request builders all share. Quote requests go out through
 * MsgDispatcher and replies come back as DecodedTickList on RxBus; each reply that is not a page
 * reply schedules a new request for the visible rows 1.5 seconds later, so quotes keep refreshing
 * while the fragment is visible and no sort load is running. Every loading step passes through
 * mHandler messages, and sorting by a quote column first fetches every row's quote in 100-row
 * pages before sortData reorders the list.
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
import com.garriro.tbapp.adapter.PbFutureMarketAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentPbMarketFutureChildBinding;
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
 * Implements OnClickListener for the sortable column headers, and OnItemTouchListener only to
 * record where the finger is, so the long-press menu can be placed at that horizontal position.
 */
public class PbMarketChildFutureFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {


    /**
     * Set in onCreateView and set back to null in onDestroyView; onScrolled checks for null
     * because scroll callbacks can still arrive while the view is being torn down.
     */
    private FragmentPbMarketFutureChildBinding mBinding;

    /**
     * Built over the same mAllContractBeans instance, and setData is called after each change to
     * that list so the rows on screen follow its current order and size.
     */
    private PbFutureMarketAdapter marketAdapter;

    /**
     * The single row list; list indices are what selectedPosition, the visible range and the
     * paging offsets refer to. Until real group members arrive it holds placeholder beans with id
     * -1.
     */
    private List<ContractBean> mAllContractBeans;

    /**
     * Last node passed to filterData; null or the name "全部" means no plate filter is applied.
     */
    private NodeBean mSelectedBean;

    /**
     * Active sort column: 0 is the default order (plate code, then trade code), 1 to 7 and 10 are
     * the quote columns set by the header clicks, and 8 is set by the hold turnover header. The
     * value picks both the comparator and the lacksSortValue rule in sortData.
     */
    private int mSortType;

    /**
     * Both are updated only in onScrolled, so they stay 0 until the first scroll and the visible
     * range is row 0 alone. They are -1 when the layout manager finds no visible item, which is
     * why the loops below stop at -1.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Per-column sort direction flags, flipped on each click of their header and kept when another
     * column is chosen. True sorts descending (the comparator returns 1 when o1 is smaller) and
     * shows icon_sort_down; they start false, so the first click on a column sorts descending.
     */
    private boolean lastUp;
    private boolean upDownPUp;
    private boolean upDownSUp;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    private boolean zfPUp;
    private boolean holdDifVolUp;
    private boolean holdDifTurnOverUp;
    private boolean holdVolUp;
    private static final int REFRESH_VISIBLE_MARKET = 1435;  //刷新可见行情
    private static final int LOAD_FIRST_PAGE_DATA = 1478;  //加载首页行情
    private static final int REFRESH_ALL_DATA = 1467;  //刷新全部行情
    private static final int LOAD_NEXT_PAGE_DATA = 1356;  //加载下一页行情
    /**
     * Example: with 250 rows, pages 0, 1 and 2 request rows 0-99, 100-199 and 200-249.
     */
    private static final int PAGE_LOAD_SIZE = 100;  //每页加载数量
    /**
     * True from the moment sortData starts a full quote load until the list has been sorted; while
     * set, the 1.5 s visible refresh is skipped and loadDataByPage is allowed to finish the load.
     */
    private boolean isSort;
    /**
     * Mirrors onSupportVisible and onSupportInvisible; getVisibleStockMarketData does nothing
     * while it is false, which stops the refresh loop.
     */
    private boolean isVisible;
    /**
     * Set from outside through setShowDraw; while true, quote replies do not trigger row
     * notifications in handlerTickResult.
     */
    private boolean showDraw;
    /**
     * Source of the member list for a group code in GroupMemberChangedSubscribe.
     */
    private TBPlateGroupManager mGroupManager;
    /**
     * Index of the long-pressed row, or -1 for none. It is cleared by a tap, any scroll, a new
     * member list or a menu choice.
     */
    private int selectedPosition = -1;
    /**
     * The most recent long-press menu; a new one is created on each long press, and the clearing
     * paths only dismiss it when it is showing.
     */
    private MarketMorePopupWindow popupWindow;

    /**
     * Raw screen x of the latest touch event that passed through the RecyclerView, read by
     * showPopupWindow.
     */
    private int eventX;

    /**
     * Attaches an empty arguments bundle; nothing in this fragment reads arguments.
     */
    public static PbMarketChildFutureFragment newInstance() {
        Bundle args = new Bundle();

        PbMarketChildFutureFragment fragment = new PbMarketChildFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering with EventBus here is paired with unregistering in onDestroyView. EventBus
        // throws if the same subscriber is registered twice, so the two calls must stay balanced
        // across view re-creation.
        mBinding = FragmentPbMarketFutureChildBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * Takes effect on the next quote reply; see handlerTickResult.
     */
    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    /**
     * Subscription for quote replies; it is released in onDestroyView together with
     * mPlateMemberSubscription.
     */
    private Subscription mTickSubscription;

    private Subscription mPlateMemberSubscription;


    /**
     * Built with the looper of the thread that constructs the fragment. Every loading step runs as
     * a message on it, so the steps run one at a time, and each step can be cancelled by its
     * message code or all at once with removeCallbacksAndMessages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each code maps to exactly one loading step; the page load re-posts itself through
            // handlerTickResult until loadDataByPage ends the chain.
            switch (msg.what) {
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sets up the list, its listeners and the data subscriptions. It then asks the parent for the
     * plate group members; the PlateMember subscription is made before that request so a reply
     * published during the call can be received.
     */
    @Override
    protected void initView() {
        mAllContractBeans = new ArrayList<>();

        // Sixty placeholder rows give the list rows to show before any data arrives. Their id of
        // -1 is what makes loadFirstPageData skip its request until real members replace them.
        for (int i = 0; i < 60; i++) {
            ContractBean bean = new ContractBean(-1L);
            mAllContractBeans.add(bean);
        }
        mGroupManager = TBPlateGroupManager.getInstance();
        // The adapter reports taps and long presses with the row's bean and list index, and this
        // fragment turns them into selection, detail-screen and menu actions.
        marketAdapter = new PbFutureMarketAdapter(mAllContractBeans, new PbFutureMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean contractBean, int position) {
                // While a row is selected from a long press, a tap only clears that selection and
                // its menu; it takes a second tap to open the detail screen.
                if (selectedPosition != -1) {
                    mAllContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return;
                }
                //跳转至详情
                clickItemToKLine(position);
            }

            @Override
            public void onItemLongClick(View view, ContractBean contractBean, int position) {
                // A second long press on the already selected row is ignored, so its menu is not
                // rebuilt over the open one.
                if (selectedPosition == position) { //重复点击无效
                    return;
                }
                // Clears the previously marked row first, so at most one bean has its selected
                // flag set.
                if (selectedPosition != -1) {
                    mAllContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                contractBean.setSelected(true);
                marketAdapter.notifyItemChanged(position);
                // The selected flag is set before the menu is shown; resetNoSelect later finds the
                // row again through this flag.
                showPopupWindow(view, contractBean);
            }

        });
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvStock.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll on to any nested scrolling
        // parent.
        mBinding.rvStock.setNestedScrollingEnabled(false);

        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the whole list is rebound. During a scroll, quote replies
                // only refresh the 20 rows from the first visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mAllContractBeans);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mBinding == null) return;
                // These two positions drive which rows get refreshed quotes and which rows are
                // notified when a reply arrives.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();
                // Any scroll cancels a long-press selection and closes its menu.
                if (selectedPosition != -1) {
                    mAllContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                }

            }
        });
        // Registered only so onInterceptTouchEvent sees every touch and can record its x position.
        mBinding.rvStock.addOnItemTouchListener(this);

        // Every quote reply, whether for the visible rows or for a page, arrives here and is
        // routed by handlerTickResult.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(this::handlerTickResult);

        // All header cells share onClick, which tells them apart by view id.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlUpDownS.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlHoldVol.setOnClickListener(this);
        mBinding.rlHoldDif.setOnClickListener(this);
        mBinding.rlHoldTurnOver.setOnClickListener(this);

        mPlateMemberSubscription = RxBus.getInstance().toObservable(PlateMember.class)
                .subscribe(this::handlerPlateMember);
        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();

    }

    /**
     * Builds the long-press menu. Each item's index is the value its callback switches on, so 0 is
     * listed only when the parent reports a successful bind, isBindPcIsTFT is false and the
     * contract can be traded, while 1 and 2 are always listed.
     */
    private void showPopupWindow(View anchor, final ContractBean contractBean) {
        List<MarketMoreBean> marketMoreBeans = new ArrayList<>();

        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT() && contractBean.isCanTrade()) {
            MarketMoreBean moreBean_A = new MarketMoreBean(0, "模式交易");
            marketMoreBeans.add(moreBean_A);
        }

        MarketMoreBean moreBean_B = new MarketMoreBean(1, "添加自选");
        marketMoreBeans.add(moreBean_B);

        MarketMoreBean moreBean_C = new MarketMoreBean(2, "快捷下单");
        marketMoreBeans.add(moreBean_C);

        // Each choice hands the contract captured at long-press time to the parent fragment, then
        // clears the selection and closes the menu whichever choice was made.
        popupWindow = new MarketMorePopupWindow(anchor, marketMoreBeans, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean marketMoreBean) {
                switch (marketMoreBean.getIndex()) {
                    case 0:
                        ((PbMarketMainFragment) getParentFragment()).getPatterInfo(contractBean);
                        break;
                    case 1:
                        ((PbMarketMainFragment) getParentFragment()).addContract(contractBean);
                        break;
                    case 2:
                        ((PbMarketMainFragment) getParentFragment()).speedTrade(contractBean);
                        break;
                    default:
                        break;
                }
                resetNoSelect();
            }
        });
        //在点击位置的横坐标处弹出
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * Finds the marked row by its selected flag rather than trusting selectedPosition, because
     * sortData can reorder rows while a row is selected without updating selectedPosition.
     */
    private void resetNoSelect() {
        if (selectedPosition != -1 && mAllContractBeans.size() > 0) {
            int position = -1;
            for (int i = 0; i < mAllContractBeans.size(); i++) {
                if (mAllContractBeans.get(i).isSelected()) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                mAllContractBeans.get(position).setSelected(false);
                marketAdapter.notifyItemChanged(position);
            }
            // selectedPosition is reset even when no flagged row was found, so the next long press
            // starts clean.
            selectedPosition = -1;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 可见时回调
     */
    @Override
    public void onSupportVisible() {
        // Becoming visible starts the refresh loop with an immediate visible-row request.
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * 不可见时回调
     */
    @Override
    public void onSupportInvisible() {
        // Only queued REFRESH_VISIBLE_MARKET messages are removed here. A delayed runnable from
        // handlerTickResult can still post one, and getVisibleStockMarketData then drops it
        // because isVisible is false.
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * 获取可视范围内的标的数据
     */
    private void getVisibleStockMarketData() {
        // With no rows or while hidden, no request is sent, and because the next refresh is only
        // scheduled from a reply, the loop stays stopped until onSupportVisible.
        if (mAllContractBeans.size() == 0 || !isVisible) {
            return;
        }
        List<Long> codeList = new ArrayList<>();
        List<ContractBean> contractBeans = new ArrayList<>();
        // The range is inclusive. Example: with first 3 and last 12, rows 3 to 12 give 10 ids,
        // with rows past the end of the list skipped.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i == -1) {
                break;
            }
            if (i < mAllContractBeans.size()) {
                codeList.add(mAllContractBeans.get(i).getId());
                contractBeans.add(mAllContractBeans.get(i));
            }
        }
        // The request is sent only if at least one id was collected and the list still reaches the
        // last visible position, which guards against a range left over from a longer list.
        if (codeList.size() > 0 && mAllContractBeans.size() >= lastVisibleItemPosition) {
            // Visible-row refreshes use tickType 1, while first-page and paged loads use 2.
            // object_list carries the beans in the same order as hashCodes.
            Map map = new HashMap<String, Object>();
            map.put("hashCodes", codeList);
            map.put("tickType", 1);
            map.put("object_list", contractBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
        }

    }

    /**
     * Replaces every row with a placeholder, one per member, so the list shows the right row count
     * before GroupMemberChangedSubscribe supplies the real beans.
     */
    private void handlerPlateMember(PlateMember plateMember) {
        Logger.i(">>>-==", "result1 >>" + plateMember.getMemberBeans().size());
        int size = plateMember.getMemberBeans().size();
        mAllContractBeans.clear();
        // Old indices no longer refer to the same contracts, so the selection and menu are
        // dropped.
        selectedPosition = -1;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        for (int i = 0; i < size; i++) {
            mAllContractBeans.add(new ContractBean(-1L));
        }
        marketAdapter.setData(mAllContractBeans);
    }

    /**
     * Index of the next page loadDataByPage will request; refreshAllData resets it to 0 and each
     * call adds 1.
     */
    private int pages;

    /**
     * 按页加载
     */
    private void loadDataByPage() {

        List<Long> codeList = new ArrayList<>();
        List<ContractBean> contractBeans = new ArrayList<>();

        int size = mAllContractBeans.size();
        int start = pages * PAGE_LOAD_SIZE;
        int end = start + PAGE_LOAD_SIZE;

        // Reaching the end only completes a sort load: it marks everything loaded, closes the
        // dialog and calls sortData again, which now takes its sorting branch. When isSort is
        // false, a start past the end just sends nothing, so no reply arrives and the chain stops.
        if (start >= size && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }
        // Clamps the last page. Example: with 250 rows and pages 2, start 200 and end 300 becomes
        // 250.
        if (end > size) {
            end = size;
        }
        for (int i = start; i < end; i++) {
            if (i < mAllContractBeans.size()) {
                codeList.add(mAllContractBeans.get(i).getId());
                contractBeans.add(mAllContractBeans.get(i));
            }
        }
        if (codeList.size() > 0) {

            Map map = new HashMap<String, Object>();
            map.put("hashCodes", codeList);
            map.put("tickType", 2);
            map.put("object_list", contractBeans);
            // The "page" key marks a paged request; handlerTickResult posts the next page only for
            // replies whose isPage() is true.
            map.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);

        }
        // Advances even when nothing was sent, so the next call moves on to the following slice.
        pages++;
    }

    /**
     * 刷新全部
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);

    }


    /**
     * True once every page has been loaded for a sort. It stays true across later quote-column
     * clicks, so they sort the quotes already held without loading again. The name header,
     * restSortData and the start of refreshAllData set it back to false.
     */
    private boolean loadAllFinish;

    /**
     * 获取首页加载数据
     */
    private void loadFirstPageData() {
        // A first row with id -1 means the list still holds placeholders, which have nothing to
        // request.
        if (mAllContractBeans.size() == 0 || (mAllContractBeans.get(0).getId() == -1L)) {
            return;
        }

        List<Long> codeList = new ArrayList<>();
        List<ContractBean> contractBeans = new ArrayList<>();

        // Capped at 200 rows. Example: with 350 rows, ids 0 to 199 are requested, plus the visible
        // range added below.
        if (mAllContractBeans.size() > 200) {
            for (int i = 0; i < 200; i++) {
                codeList.add(mAllContractBeans.get(i).getId());
                contractBeans.add(mAllContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mAllContractBeans.size(); i++) {
                codeList.add(mAllContractBeans.get(i).getId());
                contractBeans.add(mAllContractBeans.get(i));
            }
        }

        // Appends the visible range so rows on screen beyond the first 200, for example 250 to
        // 262, also get quotes.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i == -1) {
                break;
            }
            if (i < mAllContractBeans.size()) {
                codeList.add(mAllContractBeans.get(i).getId());
                contractBeans.add(mAllContractBeans.get(i));
            }
        }
        if (codeList.size() > 0) {

            Map map = new HashMap<String, Object>();
            map.put("hashCodes", codeList);
            map.put("tickType", 2);
            map.put("object_list", contractBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);

        }
    }


    /**
     * Routes each quote reply: page replies continue the paged load, and other replies refresh the
     * visible rows and schedule the next visible request.
     */
    private void handlerTickResult(DecodedTickList tickBeans) {

        // A page reply only advances paging; it neither notifies rows nor schedules the 1.5 s
        // refresh.
        if (tickBeans.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // Notifies 20 rows starting at the first visible one, unless the RecyclerView reports no
        // need or showDraw is set.
        if (mBinding.rvStock.getNeedNotify() && !showDraw)
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        // The next visible-row request is sent 1.5 s after each reply, which is what keeps visible
        // quotes refreshing.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isSort) {
                        // Clearing every pending message and runnable first means several replies
                        // within 1.5 s leave only one refresh queued. The whole step is skipped
                        // while isSort is true, so queued page loads for a sort are not wiped out.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500L);

    }

    /**
     * 进入详情页
     */
    private void clickItemToKLine(int position) {
        ArrayList<MarketCodeBean> codeBeans = new ArrayList<>();
        for (ContractBean contractBean : mAllContractBeans) {
            MarketCodeBean marketCodeBean = new MarketCodeBean("" + contractBean.getId(),
                    contractBean.getCodeName(),
                    contractBean.getTradeCode());
            codeBeans.add(marketCodeBean);
        }
        ((PbMarketMainFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(codeBeans, "" + mAllContractBeans.get(position).getId(), false,""));
    }

    /**
     * 板块自选更改订阅
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged groupMemberChanged) {
        Logger.i(">>>-==", "result 2>>" + groupMemberChanged.getGroupCode());
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        if (selectedPosition != -1) {
            mAllContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // An empty or null group code leaves the list empty.
        mAllContractBeans.clear();
        if (!TextUtils.isEmpty(groupMemberChanged.getGroupCode())) {
            mAllContractBeans.addAll(mGroupManager.getGroupMemberList(groupMemberChanged.getGroupCode()));
        }
        // Collections.sort is stable, so sorting by trade code and then by plate code groups rows
        // by plate with trade code order inside each plate. Example: (P2, rb), (P1, cu), (P2, al)
        // becomes (P1, cu), (P2, al), (P2, rb).
        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });
        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getPlateCode().compareTo(o2.getPlateCode());
            }
        });

        marketAdapter.setData(mAllContractBeans);
        // A new group starts at its top row.
        mBinding.rvStock.smoothScrollToPosition(0);
        // Queued rather than called directly, so it runs after the adapter update above and the
        // message already waiting in the queue.
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        // The new list is already in default order, so only the sort state and header are reset.
        // Because loadAllFinish becomes false, the next quote-column sort loads the new group's
        // quotes.
        if (mSortType != 0) {
            restSortData();
        }

    }

    /**
     * Narrows the shown rows to one plate code, or keeps all rows when the node is null or named
     * "全部". It filters the current contents of mAllContractBeans, so rows dropped by one call are
     * not brought back by a later call.
     */
    public void filterData(NodeBean nodeBean) {
        mSelectedBean = nodeBean;
        Logger.i(">>>-==", "filterData>" + nodeBean);
        // Copied before clearing because the adapter holds this same list instance.
        List<ContractBean> sourceBeans = new ArrayList<>(mAllContractBeans);
        mAllContractBeans.clear();

        if (mSelectedBean == null || mSelectedBean.getName().equals("全部")) {
            mAllContractBeans.addAll(sourceBeans);
        } else {
            for (int i = 0; i < sourceBeans.size(); i++) {
                // Exact string match between the node code and each row's plate code; the kept
                // rows stay in their existing order.
                if (mSelectedBean.getCode().equals(sourceBeans.get(i).getPlateCode())) {
                    mAllContractBeans.add(sourceBeans.get(i));
                }
            }
        }
        marketAdapter.setData(mAllContractBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // loadAllFinish is cleared before the early return, so even a tap on the header
                // while already in default order makes the next quote sort reload all quotes.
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
            case R.id.rlUpDownS:
                // This column uses sort type 10, and its comparator divides by pre-settle price
                // instead of pre-close price.
                mSortType = 10;
                upDownSUp = !upDownSUp;
                restSortView();
                sortData();

                if (upDownSUp) {
                    mBinding.imgUpDownSSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownSSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownSSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpDownSMark.setVisibility(View.GONE);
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
                // Type 8 still goes through the full quote load like the other quote columns, and
                // lacksSortValue sets no row aside for it.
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
            default:
                break;
        }
    }

    /**
     * Applies mSortType. Type 0 restores the default order at once; a quote column sorts
     * immediately if every row's quote has been loaded, and otherwise starts the paged load, which
     * calls this method again when it finishes.
     */
    private void sortData() {
        // Jumps to the top before reordering, so the first rows of the new order are the ones on
        // screen and refreshed.
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            // Same two stable passes as GroupMemberChangedSubscribe: plate code first, trade code
            // inside each plate.
            Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getTradeCode().compareTo(o2.getTradeCode());
                }
            });
            Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                }
            });
            // Clearing isSort lets the 1.5 s refresh run again, and a visible refresh is queued
            // right away for the rows now on screen.
            isSort = false;
            marketAdapter.setData(mAllContractBeans);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            return;
        }
        if (loadAllFinish) {
            // Rows without a value for the sorted column are kept out of the sort and appended
            // after the sorted rows.
            List<ContractBean> noValueBeans = new ArrayList<>();
            List<ContractBean> valueBeans = new ArrayList<>();
            for (ContractBean bean : mAllContractBeans) {
                if (lacksSortValue(bean)) {
                    noValueBeans.add(bean);
                } else {
                    valueBeans.add(bean);
                }
            }
            // The list is rebuilt from value rows only, sorted, and then the set-aside rows are
            // added back at the end.
            mAllContractBeans.clear();
            mAllContractBeans.addAll(valueBeans);
            // Type 8 reaches default and keeps the loaded order.
            switch (mSortType) {
                case 1:
                    // lacksSortValue has already removed rows with no tick for this column, so the
                    // null guards in these comparators do not see null ticks from the rows being
                    // sorted.
                    if (lastUp) {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                // Rows with a zero pre-close price were set aside by
                                // lacksSortValue, so these zero guards do not trigger for the rows
                                // being sorted.
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                } else if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                // Change ratio from the pre-close price. Example: last 105 and
                                // pre-close 100 give (105 - 100) / 100 = 0.05, which sorts above a
                                // row at 0.02 when upDownPUp is true.
                                if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreClosePrice())) / o1.getTick().getPreClosePrice() < (1.0 * (o2.getTick().getLast() - o2.getTick().getPreClosePrice())) / o2.getTick().getPreClosePrice()) {
                                    return 1;
                                } else if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreClosePrice())) / o1.getTick().getPreClosePrice() == (1.0 * (o2.getTick().getLast() - o2.getTick().getPreClosePrice())) / o2.getTick().getPreClosePrice()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                } else if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreClosePrice())) / o1.getTick().getPreClosePrice() < (1.0 * (o2.getTick().getLast() - o2.getTick().getPreClosePrice())) / o2.getTick().getPreClosePrice()) {
                                    return -1;
                                } else if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreClosePrice())) / o1.getTick().getPreClosePrice() == (1.0 * (o2.getTick().getLast() - o2.getTick().getPreClosePrice())) / o2.getTick().getPreClosePrice()) {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                } else if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                // Range ratio. Example: high 110, low 95 and pre-close 100 give
                                // (110 - 95) / 100 = 0.15.
                                if ((1.0 * (o1.getTick().getHigh() - o1.getTick().getLow())) / o1.getTick().getPreClosePrice() < (1.0 * (o2.getTick().getHigh() - o2.getTick().getLow())) / o2.getTick().getPreClosePrice()) {
                                    return 1;
                                } else if ((1.0 * (o1.getTick().getHigh() - o1.getTick().getLow())) / o1.getTick().getPreClosePrice() == (1.0 * (o2.getTick().getHigh() - o2.getTick().getLow())) / o2.getTick().getPreClosePrice()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                } else if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                if ((1.0 * (o1.getTick().getHigh() - o1.getTick().getLow())) / o1.getTick().getPreClosePrice() < (1.0 * (o2.getTick().getHigh() - o2.getTick().getLow())) / o2.getTick().getPreClosePrice()) {
                                    return -1;
                                } else if ((1.0 * (o1.getTick().getHigh() - o1.getTick().getLow())) / o1.getTick().getPreClosePrice() == (1.0 * (o2.getTick().getHigh() - o2.getTick().getLow())) / o2.getTick().getPreClosePrice()) {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                // Plain numeric compare on total turnover; the same pattern is
                                // repeated below for total volume, getOpenInt and
                                // getHoldDifference.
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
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
                case 10:
                    if (upDownSUp) {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                if (o1.getTick().getPreSettlePrice() == 0) {
                                    return -1;
                                } else if (o2.getTick().getPreSettlePrice() == 0) {
                                    return -1;
                                }
                                // Change ratio from the pre-settle price. Example: last 98 and
                                // pre-settle 100 give (98 - 100) / 100 = -0.02.
                                if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreSettlePrice())) / o1.getTick().getPreSettlePrice() < (1.0 * (o2.getTick().getLast() - o2.getTick().getPreSettlePrice())) / o2.getTick().getPreSettlePrice()) {
                                    return 1;
                                } else if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreSettlePrice())) / o1.getTick().getPreSettlePrice() == (1.0 * (o2.getTick().getLast() - o2.getTick().getPreSettlePrice())) / o2.getTick().getPreSettlePrice()) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null) {
                                    return -1;
                                }
                                if (o1.getTick().getPreSettlePrice() == 0) {
                                    return -1;
                                } else if (o2.getTick().getPreSettlePrice() == 0) {
                                    return -1;
                                }
                                if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreSettlePrice())) / o1.getTick().getPreSettlePrice() < (1.0 * (o2.getTick().getLast() - o2.getTick().getPreSettlePrice())) / o2.getTick().getPreSettlePrice()) {
                                    return -1;
                                } else if ((1.0 * (o1.getTick().getLast() - o1.getTick().getPreSettlePrice())) / o1.getTick().getPreSettlePrice() == (1.0 * (o2.getTick().getLast() - o2.getTick().getPreSettlePrice())) / o2.getTick().getPreSettlePrice()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            mAllContractBeans.addAll(noValueBeans);
            // While a quote sort is applied, the header shows tvCancel in place of tvName, and
            // tapping rlName returns to the default order.
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            // Ends the sort state so the visible refresh loop can run again.
            isSort = false;
            marketAdapter.setData(mAllContractBeans);
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();

            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
            isSort = true;
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    /**
     * Decides which rows are kept out of the sort: rows with no tick for types 1 and 4 to 7, and
     * also rows with a zero base price for the ratio columns (pre-close for 2 and 3, pre-settle
     * for 10). Types 0 and 8 fall to default and set nothing aside.
     */
    private boolean lacksSortValue(ContractBean bean) {
        switch (mSortType) {
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
                return bean.getTick() == null;
            case 2:
            case 3:
                return bean.getTick() == null || bean.getTick().getPreClosePrice() == 0;
            case 10:
                return bean.getTick() == null || bean.getTick().getPreSettlePrice() == 0;
            default:
                return false;
        }
    }

    /**
     * Puts every quote column back to its neutral mark with no direction icon; onClick then shows
     * the icon for the chosen column.
     */
    private void restSortView() {
        mBinding.imgPriceMark.setVisibility(View.VISIBLE);
        mBinding.imgPriceSortType.setVisibility(View.GONE);
        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);
        mBinding.imgUpDownSMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownSSortType.setVisibility(View.GONE);
        mBinding.imgZFPMark.setVisibility(View.VISIBLE);
        mBinding.imgZFPSortType.setVisibility(View.GONE);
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
     * Resets the sort state and header without reordering the list. The direction flags are kept,
     * so the next click on a column flips from its previous direction.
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
        // Pending page loads and refreshes use the binding, so they are dropped with the view.
        mHandler.removeCallbacksAndMessages(null);
        // Cleared so a sort load interrupted by the view's destruction does not leave the fragment
        // marked as sorting.
        isSort = false;
        mBinding = null;
        // Stops both RxBus streams before the binding-less fragment could receive further quote or
        // member events.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mPlateMemberSubscription);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        eventX = (int) e.getRawX();
        return false;
    }

    /**
     * RecyclerView only forwards onTouchEvent to a listener whose onInterceptTouchEvent returned
     * true, which this one never does, so this body is not reached.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
