/*
 * Shows the contracts of the currently selected group in a scrolling quote table and keeps their
 * ticks fresh by dispatching tick requests through MsgDispatcher. Replies arrive as
 * DecodedTickList on RxBus. A GroupMemberChanged event from EventBus replaces the whole row list,
 * orders it, and queues a first batch request. After that, each non-paged reply schedules the next
 * visible-range request 1.5 s later, which forms a polling loop that runs while the page is
 * visible. A column sort cannot run until every row has a tick, so it first pages through all rows
 * 100 at a time, each page reply triggering the next request, and sorts once the pages run out.
 * All of these steps are queued on one Handler, and selection, paging and sort state live in
 * shared fields that every step reads.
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
import com.garriro.tbapp.adapter.PbMarketAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentPbMarketChildBinding;
import com.garriro.tbapp.event.GroupMemberChanged;
import com.garriro.tbapp.dao.TbCustomerInfoBody;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.GroupMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.MarketMoreBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.pb.NodeBean;
import com.garriro.tbapp.model.pb.NodesBean;
import com.garriro.tbapp.model.pb.PlateMember;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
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
 * Implements OnItemTouchListener only to record where the finger touches, so the long-press popup
 * can open at that x position.
 */
public class PbMarketChildFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {

    /**
     * Both subscriptions are released together in onDestroyView.
     */
    private Subscription mTickSubscription, mPlateMemberSubscription;
    private PbMarketAdapter marketAdapter;
    /**
     * Backing list shared with the adapter; selectedPosition, the visible range and the paging
     * index all point into it, so any reorder or removal changes which row those numbers mean.
     */
    private List<ContractBean> mContractBeans;
    /**
     * Message codes for the Handler; each one maps to a single loading step in handleMessage.
     */
    private static final int REFRESH_VISIBLE_MARKET = 1435; // 刷新当前显示界面的行情
    private static final int LOAD_NEXT_PAGE_DATA = 1356; // 分页加载数据
    private static final int REFRESH_ALL_DATA = 1467; // 加载剩余数据
    private static final int LOAD_FIRST_PAGE_DATA = 1478; // 首次加载页面数据
    /**
     * Updated only in onScrolled, so before the first scroll both stay 0 and a visible-range
     * request covers row 0 alone.
     */
    private int firstVisibleItemPosition = 0;
    private int lastVisibleItemPosition = 0;
    /**
     * Raw screen x of the last touch on the list, set in onInterceptTouchEvent and used as the
     * popup's x.
     */
    private int eventX; // 弹出菜单 显示位置 是在 手指处
    /**
     * -1 means no row is selected; otherwise it is the index of the long-pressed row whose popup
     * is open.
     */
    private int selectedPosition = -1; // 当前选中的item position
    private TBPlateGroupManager mGroupManager;
    private MarketMorePopupWindow popupWindow;
    /**
     * Rows per paged request; with 250 rows, pages 0, 1 and 2 cover 0–99, 100–199 and 200–249 (the
     * end is clamped), and page 3 starts at 300 ≥ 250, which ends paging.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Number of pages already requested; refreshAllData sets it back to 0.
     */
    private int pages; // 当前页
    private NodesBean mNodeBean;
    private String groupCode;
    /**
     * True from the moment a column sort starts loading all pages until that sort is applied;
     * while true the delayed visible refresh is skipped, and running past the last page calls
     * sortData.
     */
    private boolean isSort; // 是否 在分页加载讲行排序
    /**
     * 0 is the default order; 1 to 8 are the column headers, in the order they are handled in
     * onClick.
     */
    private int mSortType; // 当前排序类型 0 为分类排序
    /**
     * Each direction flag flips on every click of its column; true selects the larger-first
     * comparator and the icon_sort_down image.
     */
    private boolean lastUp; // 最新价 排序
    private boolean upDownPUp; // 涨跌 幅排序
    private boolean zfPUp; // 振幅 排序
    private boolean totalTurnOverUp; // 成交额 排序
    private boolean totalVolUp; // 成交量 排序
    private boolean holdVolUp; // 持仓量 排序
    private boolean holdDifVolUp; // 持仓差 排序
    private boolean holdDifTurnOverUp; // 排序
    private boolean isVisible; //  当前页面是否可见
    /**
     * Set once paging runs past the last row, which happens only after the last page's reply has
     * come back; while true, a column sort reorders at once without reloading.
     */
    private boolean loadAllFinish; // 加载全部数据是否完毕
    private FragmentPbMarketChildBinding mBinding;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * every loading step runs there, one message at a time.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Each case runs one step; a paged load and the visible refresh can both be queued,
            // and they run in the order they were sent.
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VISIBLE_MARKET: // 刷新可见行情
                    getVisibleStockMarketData();
                    break;
                case LOAD_NEXT_PAGE_DATA: // 每页的 行情加载
                    loadDataByPage();
                    break;
                case REFRESH_ALL_DATA: // 刷新全部行情
                    refreshAllData();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
            }
        }
    };

    /**
     * Creates the fragment with an empty argument Bundle; it reads no arguments and takes its data
     * from the parent fragment and the group manager.
     */
    public static PbMarketChildFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketChildFragment fragment = new PbMarketChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so GroupMemberChanged is delivered
        // only while the view exists.
        mBinding = FragmentPbMarketChildBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Sixty blank rows with id -1L give the list something to draw before the real members
        // arrive through handlerPlateMember or GroupMemberChangedSubscribe.
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            ContractBean bean = new ContractBean(-1L);
            mContractBeans.add(bean);
        }
        mGroupManager = TBPlateGroupManager.getInstance();
        marketAdapter = new PbMarketAdapter(mContractBeans, new PbMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean bean, int position) {
                // A tap while a row is selected only clears that selection and the popup; a second
                // tap is needed to open the chart.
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
                // A long-press on the row that is already selected is ignored, and its popup stays
                // open.
                if (selectedPosition == position) {
                    return;
                }
                // Only one row is flagged at a time, so the previous selection is cleared before
                // the new one is set.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }

                // selectedPosition is set before the popup opens because the popup's item callback
                // reads it to find the target row.
                selectedPosition = position;
                bean.setSelected(true);
                marketAdapter.notifyItemChanged(position);
                showPopupWindow(v, bean);
            }
        });
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);
        // setHasFixedSize tells RecyclerView that adapter changes do not resize the list itself,
        // which lets it skip a full relayout on updates.
        mBinding.rvStock.setHasFixedSize(true);
        mBinding.rvStock.setNestedScrollingEnabled(false);
        mBinding.tvAddContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the first child node flagged as selected; nothing happens if there are no
                // selected nodes or no child is flagged.
                NodesBean nodeBean = mGroupManager.getSelectedNodes();
                NodeBean bean = null;
                if (nodeBean != null) {
                    for (NodeBean nodeBean1 : nodeBean.getNodes()) {
                        if (nodeBean1.isSelected()) {
                            bean = nodeBean1;
                            break;
                        }
                    }
                }
                if (bean != null) {
                    // The member passes the child node's name as its name and the parent node's
                    // name as its code to the search screen.
                    GroupMemberBean member = new GroupMemberBean();
                    member.setName(bean.getName());
                    member.setCode(nodeBean.getName());
                    ((PbMarketMainFragment) getParentFragment()).start(OptionalSearchFragment.newInstance(member));
                }
            }
        });
        mBinding.tvAddSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects getSelectedNodes to return a node, since it is dereferenced without a
                // check; the dialog gets a one-entry group description with an empty member list.
                Logger.i(">>>-==", "firstName>" + mGroupManager.getSelectedNodes().toString());
                CustomQuoteBean customQuoteBean = new CustomQuoteBean();
                customQuoteBean.setGroupName(mGroupManager.getSelectedNodes().getParentName());
                TBGroupMemberBean containerBean = new TBGroupMemberBean();
                containerBean.setSecondGroupName(mGroupManager.getSelectedNodes().getName());
                containerBean.setMember(new ArrayList<>());
                List<TBGroupMemberBean> containerBeans = new ArrayList<>();
                containerBeans.add(containerBean);
                customQuoteBean.setGroupMember(containerBeans);
                OptionalAutoAddDialogFragment dialogFragment = OptionalAutoAddDialogFragment.getAutoAddDialogInstance(customQuoteBean, 0, false, new ArrayList<>());
                dialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                    @Override
                    public void onSubmitClicked(boolean zhiShu, boolean lianXu, boolean zhuLi, boolean ciZhuLi, boolean isAddStock) {
                        // Reads the selection again when submit is pressed, so a node picked while
                        // the dialog was open is the one used.
                        NodesBean nodes = mGroupManager.getSelectedNodes();
                        String firstName = nodes.getName();
                        List<NodeBean> childNodes = nodes.getNodes();
                        String secondName = "";
                        for (int i = 0; i < childNodes.size(); i++) {
                            if (childNodes.get(i).isSelected()) {
                                secondName = childNodes.get(i).getName();
                                break;
                            }
                        }
                        // An empty secondName means no child node is selected, and auto-add is
                        // skipped.
                        if (!TextUtils.isEmpty(secondName)) {
                            mGroupManager.autoAddOptional(zhiShu, lianXu, zhuLi, ciZhuLi, firstName, secondName);
                        }
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), OptionalAutoAddDialogFragment.class.getSimpleName());
            }
        });

        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Rebinds the same list when scrolling stops so the rows that came into view
                    // draw their latest ticks.
                    case RecyclerView.SCROLL_STATE_IDLE: //当屏幕停止滚动，加载可见区域数据
                        marketAdapter.setData(mContractBeans);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll callbacks can arrive after onDestroyView has cleared the binding.
                if (mBinding == null) {
                    return;
                }
                // These two indexes drive the visible-range tick request and the 20-row notify in
                // handlerTickResult.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager())
                        .findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager())
                        .findLastVisibleItemPosition();

                // Any scroll clears the selection and closes the popup, because the popup was
                // placed over a row that may have moved.
                resetNoSelect();
            }
        });
        mBinding.rvStock.addOnItemTouchListener(this);
        // Shows the empty layout at start when a group code is already set and it has no members.
        if (!TextUtils.isEmpty(mGroupManager.getGroupCode())) {
            if (mGroupManager.getGroupMemberList(mGroupManager.getGroupCode()).isEmpty()) {
                mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.llGroupEmpty.setVisibility(View.GONE);
            }
        }
        // Every DecodedTickList posted to RxBus goes to handlerTickResult for as long as this
        // subscription lives.
        mTickSubscription = RxBus.getInstance().
                toObservable(DecodedTickList.class)
                .subscribe(result -> handlerTickResult(result));
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlHoldVol.setOnClickListener(this);
        mBinding.rlHoldDif.setOnClickListener(this);
        // A PlateMember result only resizes the list with blank rows; the real contracts come from
        // GroupMemberChangedSubscribe.
        mPlateMemberSubscription = RxBus.getInstance().
                toObservable(PlateMember.class)
                .subscribe(result -> handlerPlateMember(result));

        // Copies the parent's current node selection into the shared group manager, so the buttons
        // above see the same selection.
        NodesBean bean = ((PbMarketMainFragment) getParentFragment()).getSelectedNodesBean();
        if (bean != null) {
            mGroupManager.setSelectedContentBean(bean);
        }
    }

    /**
     * 处理当前选中的item 情况
     */
    private void resetNoSelect() {
        // Finds the selected row by its flag instead of trusting selectedPosition, because a
        // delete or a sort may have moved or removed the row at that index; if no row carries the
        // flag, only the index is reset.
        if (selectedPosition != -1 && mContractBeans.size() > 0) {
            int index = -1;
            for (int i = 0; i < mContractBeans.size(); i++) {
                if (mContractBeans.get(i).isSelected()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mContractBeans.get(index).setSelected(false);
                marketAdapter.notifyItemChanged(index);
            }
            selectedPosition = -1;
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Shows the empty layout once the list has no rows, for example after deleting its last
        // contract.
        if (mContractBeans.size() == 0) {
            selectedPosition = -1;
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否是因绘图造成的刷新
     *
     * @param showDraw true 为绘图引起
     */
    public void setShowDraw(boolean showDraw) {
        // When true, handlerTickResult skips its 20-row notify, so a refresh caused by drawing
        // does not redraw the rows again.
        this.showDraw = showDraw;
    }

    private boolean showDraw; // 是否是绘图 引起

    /**
     * Builds the long-press menu; indexes 1 (delete) and 2 (pin to top) are always present, 0 only
     * when the parent reports a successful bind, isBindPcIsTFT is false and the contract can
     * trade, and 4 only for a tradable future.
     */
    private void showPopupWindow(View v, ContractBean bean) {
        Logger.i(">>>-==", "bean>>" + bean.toString());
        List<MarketMoreBean> beans = new ArrayList<>();
        // 是否绑定成功 并且 不处于模拟交易
        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
            if (bean.isCanTrade()) { // 能交易才显示模拟菜单
                MarketMoreBean moreBean0 = new MarketMoreBean(0, "模式交易");
                beans.add(moreBean0);
            }
        }
        MarketMoreBean moreBean1 = new MarketMoreBean(1, "删除");
        beans.add(moreBean1);
        MarketMoreBean moreBean2 = new MarketMoreBean(2, "置顶");
        beans.add(moreBean2);
        if (bean.isFuture() && bean.isCanTrade()) {
            MarketMoreBean moreBean4 = new MarketMoreBean(4, "快捷下单");
            beans.add(moreBean4);
        }

        popupWindow = new MarketMorePopupWindow(v, beans, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean bean) {
                // The selection may already have been cleared by a scroll or an event, in which
                // case the popup just closes.
                if (selectedPosition == -1) {
                    popupWindow.dismiss();
                    return;
                }
                // The target row is read at click time from selectedPosition, not from the bean
                // captured when the menu was built.
                ContractBean selectedBean = mContractBeans.get(selectedPosition);
                switch (bean.getIndex()) {
                    case 0:
                        ((PbMarketMainFragment) getParentFragment()).getPatterInfo(selectedBean);
                        break;
                    case 1:
                        // Deletion uses mNodeBean and groupCode, both set in
                        // GroupMemberChangedSubscribe, so a group must have been loaded first; the
                        // row is then removed locally, and the resetNoSelect call that follows
                        // finds no flagged row left.
                        TBCustomDataManager.getInstance().removeMember(selectedBean, mNodeBean.getName(), groupCode);
                        TBPlateGroupManager.getInstance().removeMember(selectedBean);
                        mContractBeans.remove(selectedPosition);
                        marketAdapter.setData(mContractBeans);
                        break;
                    case 2:
                        TBCustomDataManager.getInstance().moveMemberTop(selectedBean, mNodeBean.getName(), groupCode);
                        TBPlateGroupManager.getInstance().updateSortOrder(selectedBean);
                        // The pinned row gets an order one below the current minimum: with orders
                        // 3, 5 and 7 it becomes 2 and sorts first; if every order is 999 or more
                        // it becomes 998.
                        int minOrder = getMinSortOrder() - 1;
                        selectedBean.setSortOrder(minOrder);
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                // Ascending by sortOrder, computed by subtraction.
                                return o1.getSortOrder() - o2.getSortOrder();
                            }
                        });
                        marketAdapter.setData(mContractBeans);
                        // Scrolls to the top so the pinned row is in view.
                        mBinding.rvStock.scrollToPosition(0);
                        break;
                    case 4:
                        ((PbMarketMainFragment) getParentFragment()).speedTrade(selectedBean);
                        break;
                }
                // Every menu action ends by clearing the selection flag, the index and the popup.
                resetNoSelect();
            }
        });
        // The popup opens above, at the last touch x with a fixed y offset of 200.
        int yoff = 200;
        popupWindow.showAsAbove(eventX, yoff);
    }

    /**
     * Starts at 999, so the result is never above 999; for orders 4, 12 and 1500 it returns 4.
     */
    private int getMinSortOrder() {
        int minOrder = 999;
        for (int i = 0; i < mContractBeans.size(); i++) {
            if (mContractBeans.get(i).getSortOrder() < minOrder) {
                minOrder = mContractBeans.get(i).getSortOrder();
            }
        }
        return minOrder;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Starts the visible refresh at once; the loop then keeps itself going through
        // handlerTickResult.
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        isVisible = false;
        // Dropping the queued refresh stops the polling loop while hidden, and
        // getVisibleStockMarketData also returns early when isVisible is false.
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Only the member count is used: the list becomes that many blank rows, and the selection and
     * popup are cleared because the old indexes no longer mean anything.
     */
    private void handlerPlateMember(PlateMember result) {
        int size = result.getMemberBeans().size();
        mContractBeans.clear();
        selectedPosition = -1;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        for (int i = 0; i < size; i++) {
            ContractBean bean = new ContractBean(-1L);
            mContractBeans.add(bean);
        }
        marketAdapter.setData(mContractBeans);
    }

    /**
     * 根据屏幕显示范围 来获取 当前屏幕 显示的股票 行情
     */
    private void getVisibleStockMarketData() {
        // No request is sent for an empty list or while the page is hidden, which also ends the
        // polling loop until onSupportVisible.
        if ((mContractBeans.size() == 0) || !isVisible) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        // The range includes lastVisibleItemPosition; -1 means the layout reported no visible row,
        // and indexes past the end of a shortened list are skipped.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i == -1) {
                break;
            }
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }

        // Sends ids, beans and tickType 2 for the visible rows; unlike the paged request it
        // carries no "page" entry.
        if (codes.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) { //如果订阅数据大于最后可显示的位置
            Map params = new HashMap();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }

    /**
     * 分页加载 行情信息
     */
    private void loadDataByPage() {
        // Requests one page of ticks; the next page is requested only when this page's reply comes
        // back through handlerTickResult, so the pages go out one at a time.
        ArrayList<Long> codes = new ArrayList<>(); // 获取当前加载的 合约hashCode 数组
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        int size = mContractBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE; // 当前的页码
        int endIndex = startIndex + PAGE_LOAD_SIZE; // 结束的页码
        // Paging ends only during a sort: once the start passes the last row, the method marks all
        // data loaded, closes the progress dialog and reruns sortData, which now sorts.
        if (startIndex >= size && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }
        // Clamps the last page; with 250 rows, page 2 runs from 200 to 250.
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }

        if (codes.size() > 0) {
            Map params = new HashMap();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            // The "page" entry is the only field that differs from the visible-range request.
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Advances even when nothing was sent; an empty page sends no request, so no reply comes
        // back and no next page is asked for.
        pages++;
    }

    /**
     * 排序数据全部加载完毕时 ，刷新数据
     */
    private void refreshAllData() {
        // Restarts paging from page 0 and marks data as not fully loaded, so the sort waits for a
        // fresh pass over every row.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * 加载第一页数据
     */
    private void loadFirstPageData() {
        // Requests the first 200 rows (or all rows if there are 200 or fewer) and then appends the
        // visible range, so visible rows inside the first 200 appear twice; with 350 rows and rows
        // 0–12 visible, 213 ids are sent.
        Logger.i(">>>-==", "0首次加载500 行情");
        if (mContractBeans.size() == 0) {
            return;
        }
        ArrayList<Long> codes = new ArrayList<>(); // 获取当前加载的 合约hashCode 数组
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        if (mContractBeans.size() > 20 * 10) {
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
            Map params = new HashMap();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }

    /**
     * 处理行情返回消息
     *
     * @param result 行情结果
     */
    private void handlerTickResult(final DecodedTickList result) {
        // A page reply only moves paging on; any other reply refreshes the visible rows and
        // schedules the next visible request.
        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
        } else {
            // getNeedNotify is read from the list view; the redraw is also skipped while showDraw
            // is set.
            if (mBinding.rvStock.getNeedNotify() && !showDraw) {
                // Redraws 20 rows from the first visible one; with first = 40, rows 40 to 59 are
                // rebound.
                marketAdapter.notifyItemRangeChanged(this.firstVisibleItemPosition, 20);
            }
            // After 1.5 s, and only if no sort is loading, all queued messages and callbacks are
            // cleared and one visible request is sent, so only one polling chain stays alive
            // however many replies arrive.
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
    }

    /**
     * 点击item  则将当前的合约列表全部传递此跳转到 MarketSwitcherFragment 中
     *
     * @param position 点击的位置
     */
    private void clickItemToKLine(int position) {
        // Passes the id, name and trade code of every row, with the tapped row's id as the start,
        // so the chart screen can switch between the contracts of this list.
        ArrayList<MarketCodeBean> list = new ArrayList<>();
        for (ContractBean bean : mContractBeans) {
            list.add(new MarketCodeBean("" + bean.getId(), bean.getCodeName(), bean.getTradeCode()));
        }
        ((PbMarketMainFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(list, "" + mContractBeans.get(position).getId(), true, ""));
    }

    /**
     * 添加合约 或 删除合约 走马灯 点击 列表更新 成功 的情况
     * 配置文件更新 成功时 的接收消息
     *
     * @param member 通知消息
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged member) {
        // Main reload path: saves the group code used later by delete and pin, clears the
        // selection, replaces the rows, orders them, updates the empty state, scrolls to the top
        // and queues the first tick request.
        groupCode = member.getGroupCode();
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
        if (!TextUtils.isEmpty(member.getGroupCode())) {
            // An empty group code leaves the list empty, which shows the empty layout below.
            mContractBeans.addAll(mGroupManager.getGroupMemberList(member.getGroupCode()));
        }

        // mNodeBean must be non-null here, since its parent code is read directly on the next
        // line.
        mNodeBean = mGroupManager.getSelectedNodes();

        if (TextUtils.isEmpty(mNodeBean.getParentCode()) || mNodeBean.getParentCode().equals("T000")) {
            // The stored order (sortP) of this watchlist group's rows gives each contract its sortOrder.
            for (TbCustomerInfoBody body : TBCustomDataManager.getInstance().getDaoData()) {
                // Each stored row matching this group, this second-level code and the contract's
                // trade code sets that contract's sortOrder; if several match, the last one wins,
                // and contracts with no match keep the order they already had.
                for (ContractBean bean : mContractBeans) {
                    if (body.getGroupName().equals(mNodeBean.getName()) && body.getSecondGroupName().equals(groupCode)
                            && bean.getTradeCode().equals(body.getName())) {
                        bean.setSortOrder(body.getSortP());
                    }
                }
            }
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getSortOrder() - o2.getSortOrder();
                }
            });
        } else {
            // Groups outside the stored-order case are ordered by plate code, compared as strings.
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                }
            });
        }
        marketAdapter.setData(mContractBeans);
        // The hint depends on the kind of group: an optional group also shows llEmptyMore and one
        // hint text, any other group hides it and shows another.
        if (mContractBeans.isEmpty()) {
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            boolean isOptional = TBPlateGroupManager.getInstance().currentSelectedIsOptional();
            if (isOptional) {
                mBinding.llEmptyMore.setVisibility(View.VISIBLE);
                mBinding.tvHint.setText("请添加自选");
            } else {
                mBinding.llEmptyMore.setVisibility(View.GONE);
                mBinding.tvHint.setText("未查询到成分股");
            }
        } else {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
        }
        mBinding.rvStock.smoothScrollToPosition(0);
        // The first tick batch is queued after setData, so the request covers the rows now in the
        // list.
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        // A column sort from the previous group is dropped; restSortData only resets flags and
        // headers, and the rows keep the order set above.
        if (mSortType != 0) {
            restSortData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears loadAllFinish even when the default order is already active, so the next
            // column sort reloads every page first.
            case R.id.rlName: // 重置排序
                loadAllFinish = false;
                if (mSortType == 0)
                    return;
                mSortType = 0;
                restSortView();
                sortData();
                break;
            case R.id.rlLast: // 最新价
                // Each column follows the same steps: set its type, flip its direction, reset
                // every header, run sortData and then show this column's direction icon; while
                // pages are still loading, the icon appears before the rows are reordered.
                mSortType = 1;
                lastUp = !lastUp;
                restSortView();
                sortData();
                // After the flip, true means larger values first and shows icon_sort_down.
                if (lastUp) {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgPriceSortType.setVisibility(View.VISIBLE);
                mBinding.imgPriceMark.setVisibility(View.GONE);
                break;
            case R.id.rlUpDownP: // 涨跌 幅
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
            case R.id.rlZFP: // 振幅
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
            case R.id.rlTotalTurnOver: // 成交额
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
            case R.id.rlTotalVol: // 成交量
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
            case R.id.rlHoldVol: // 持仓量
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
            case R.id.rlHoldDif: // 持仓差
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
            case R.id.rlHoldTurnOver: // 持仓额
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
     * 对数据进行排序
     */
    private void sortData() {
        // Works in two phases: without full data it starts a load of every page and returns, and
        // the paging code calls it again once the load ends.
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            // Without a loaded node, or for the stored-order kind of group, the default order is
            // sortOrder; otherwise it is the plate code, matching GroupMemberChangedSubscribe.
            if (mNodeBean == null || TextUtils.isEmpty(mNodeBean.getParentCode()) || mNodeBean.getParentCode().equals("T000")) {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        return o1.getSortOrder() - o2.getSortOrder();
                    }
                });
            } else {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        return o1.getPlateCode().compareTo(o2.getPlateCode());
                    }
                });
            }
            // Clears isSort so the delayed visible refresh resumes, then replaces any queued
            // refresh with a single new one.
            isSort = false;
            marketAdapter.setData(mContractBeans);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            // Sorting needs a tick on every row; ticks attached by the last full load are reused,
            // so a second column click sorts at once.
            if (loadAllFinish) {
                switch (mSortType) {
                    case 1: // 最新价 排序
                        if (lastUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    // Rows with ticks compare by last price, larger first; a row
                                    // without a tick comes before one with a tick, in both
                                    // directions.
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getLast() < o2.getTick().getLast()) {
                                            return 1;
                                        } else if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }

                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getLast() < o2.getTick().getLast()) {
                                            return -1;
                                        } else if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }

                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 2: // 涨跌幅 排序
                        if (upDownPUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        // Rows whose previous close is 0 sort before the others in
                                        // both directions, which keeps the division below from
                                        // using a zero divisor.
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : -1;
                                        } else if (o2.getTick().getPreClosePrice() == 0) {
                                            return 1;
                                        }
                                        // The change ratio is (last - previous close) / previous
                                        // close; last 105 and previous close 100 give 0.05, and
                                        // larger ratios come first in this direction.
                                        if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() <
                                                (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return 1;
                                        } else if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() ==
                                                (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : -1;
                                        } else if (o2.getTick().getPreClosePrice() == 0) {
                                            return 1;
                                        }
                                        if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() <
                                                (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return -1;
                                        } else if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() ==
                                                (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 3: // 振幅 排序
                        if (zfPUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : -1;
                                        } else if (o2.getTick().getPreClosePrice() == 0) {
                                            return 1;
                                        }
                                        // The amplitude ratio is (high - low) / previous close;
                                        // high 110, low 95 and previous close 100 give 0.15.
                                        if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() <
                                                (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return 1;
                                        } else if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() ==
                                                (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : -1;
                                        } else if (o2.getTick().getPreClosePrice() == 0) {
                                            return 1;
                                        }
                                        if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() <
                                                (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return -1;
                                        } else if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() ==
                                                (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 4: // 成交额 排序
                        if (totalTurnOverUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        // Compares total turnover directly, larger first; rows
                                        // without ticks sort ahead as in the other columns.
                                        if (o1.getTick().getTotalTurnOver() < o2.getTick().getTotalTurnOver()) {
                                            return 1;
                                        } else if (o1.getTick().getTotalTurnOver() == o2.getTick().getTotalTurnOver()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getTotalTurnOver() < o2.getTick().getTotalTurnOver()) {
                                            return -1;
                                        } else if (o1.getTick().getTotalTurnOver() == o2.getTick().getTotalTurnOver()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 5: // 成交量 排序
                        if (totalVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        // Compares total volume directly, larger first.
                                        if (o1.getTick().getTotalVol() < o2.getTick().getTotalVol()) {
                                            return 1;
                                        } else if (o1.getTick().getTotalVol() == o2.getTick().getTotalVol()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getTotalVol() < o2.getTick().getTotalVol()) {
                                            return -1;
                                        } else if (o1.getTick().getTotalVol() == o2.getTick().getTotalVol()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 6: // 持仓量 排序
                        if (holdVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        // Compares getOpenInt directly, larger first.
                                        if (o1.getTick().getOpenInt() < o2.getTick().getOpenInt()) {
                                            return 1;
                                        } else if (o1.getTick().getOpenInt() == o2.getTick().getOpenInt()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }

                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getOpenInt() < o2.getTick().getOpenInt()) {
                                            return -1;
                                        } else if (o1.getTick().getOpenInt() == o2.getTick().getOpenInt()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;
                    case 7: // 持仓差 排序
                        if (holdDifVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        // Compares getHoldDifference directly, larger first.
                                        if (o1.getTick().getHoldDifference() < o2.getTick().getHoldDifference()) {
                                            return 1;
                                        } else if (o1.getTick().getHoldDifference() == o2.getTick().getHoldDifference()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick() != null && o2.getTick() != null) {
                                        if (o1.getTick().getHoldDifference() < o2.getTick().getHoldDifference()) {
                                            return -1;
                                        } else if (o1.getTick().getHoldDifference() == o2.getTick().getHoldDifference()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return o1.getTick() == null ? (o2.getTick() == null ? 0 : -1) : 1;
                                    }
                                }
                            });
                        }
                        break;

                }
                // While a column sort is active the header shows tvCancel in place of tvName; the
                // default order brings tvName back.
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                isSort = false;
                marketAdapter.setData(mContractBeans);
                ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            } else {
                ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
                isSort = true;
                // Queued refreshes are dropped, and isSort keeps handlerTickResult from queuing
                // new ones while the pages load.
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            }

        }
    }

    /**
     * 重置排序视图
     */
    private void restSortView() {
        // Returns every column to its neutral mark and hides every direction icon; the caller then
        // shows the icon for the active column.
        mBinding.imgPriceMark.setVisibility(View.VISIBLE); // 最新价
        mBinding.imgPriceSortType.setVisibility(View.GONE);
        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE); // 涨跌幅
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);
        mBinding.imgZFPMark.setVisibility(View.VISIBLE); // 振幅
        mBinding.imgZFPSortType.setVisibility(View.GONE);
        mBinding.imgTotalTurnOverMark.setVisibility(View.VISIBLE); // 成交额
        mBinding.imgTotalTurnOverSortType.setVisibility(View.GONE);
        mBinding.imgTotalVolMark.setVisibility(View.VISIBLE); // 成交量
        mBinding.imgTotalVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldVolMark.setVisibility(View.VISIBLE); // 持仓量
        mBinding.imgHoldVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldDifMark.setVisibility(View.VISIBLE); // 持仓差
        mBinding.imgHoldDifSortType.setVisibility(View.GONE);
        mBinding.imgHoldTurnOverMark.setVisibility(View.VISIBLE); // 持仓额
        mBinding.imgHoldTurnOverSortType.setVisibility(View.GONE);
    }

    /**
     * 重置 排序 数据
     */
    private void restSortData() {
        // Resets the sort type, the header and the load state, but not the direction flags, so the
        // next click on a column flips from that column's previous direction.
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Records the raw x of every touch and returns false, so rows still receive their clicks
        // and long-presses.
        eventX = (int) e.getRawX();
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queued steps are removed before the binding is cleared, so none of them can run against
        // a null binding; the RxBus and EventBus subscriptions are released after that.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mTickSubscription, mPlateMemberSubscription);
        EventBus.getDefault().unregister(this);
    }

}
