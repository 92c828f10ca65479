/*
 * Shows the member contracts of a plate group as a sortable quote list, with an index header, and
 * keeps their ticks fresh by polling. A GroupMemberChanged event fills mContractBeans, takes the
 * index contract from the parent PbPlateFragment and queues the first quote requests. Requests go
 * out through MsgDispatcher; answers come back on RxBus as DecodedTickList for the list and
 * TickResult for the header. Each timed step runs through mHandler on the main thread, so its
 * message codes order paging, visible-row refreshes and the index poll. A tick sort that finds the
 * quotes not fully loaded first pages through every member, 100 per request, and sorts only after
 * the last page.
 */
package com.garriro.tbapp.view.fragment.market.pb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbPlateMarketAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentPbMarketPlateChildBinding;
import com.garriro.tbapp.event.GroupMemberChanged;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class PbMarketPlateChildFragment extends BaseContentFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Rows in display order. The same list is given to the adapter and re-sorted in place, and its
     * indices drive both paging (pages * PAGE_LOAD_SIZE) and the visible-range requests, so
     * reordering it changes which contracts a later request covers.
     */
    private List<ContractBean> mContractBeans;

    private PbPlateMarketAdapter marketAdapter;

    private FragmentPbMarketPlateChildBinding mBinding;

    /**
     * Contract shown in the header. It is set from the parent on each group change, and the
     * TickResult handler ignores ticks whose hash code differs from its id.
     */
    private ContractBean mIndexBean;

    /**
     * Bus subscriptions for list ticks and header ticks; both are released in onDestroyView.
     */
    private Subscription mTickSubscription;
    private Subscription mTickResultSubscription;

    /**
     * Adapter positions from the last onScrolled call. They stay 0 until the first scroll and can
     * be -1 when the layout has no visible item, which the request loops treat as an empty range.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;

    /**
     * Set by the support-fragment visibility callbacks; visible-row and index requests are dropped
     * while it is false.
     */
    private boolean isVisible;

    /**
     * Token for the delayed visible-row refresh runnables.
     */
    private final Object mVisibleRefreshToken = new Object();

    /**
     * Message codes handled by mHandler. REFRESH_VISIBLE_MARKET is the one removed when the page
     * is hidden and before a sort restarts loading.
     */
    private static final int REFRESH_VISIBLE_MARKET = 0x059B;
    /**
     * Rows per paged request. With 250 members the pages cover 0-99, 100-199 and 200-249, and the
     * fourth call finds startIndex 300 past the end.
     */
    private static final int PAGE_LOAD_SIZE = 100;

    private static final int LOAD_FIRST_PAGE_DATA = 0x05C6;
    private static final int LOAD_NEXT_PAGE_DATA = 0x054C;

    private static final int LOAD_INDEX_MARKET = 0x05C7;
    private static final int REFRESH_ALL_DATA = 0x05BB;

    private boolean loadAllFinish;//是否加载完全部行情
    /**
     * Index of the next page loadDataByPage will request; refreshAllData resets it to 0.
     */
    private int pages;

    /**
     * Active column, as the comparators in sortData read it: 0 default plate-code order, 1
     * getLast, 2 (last - preClose) / preClose, 3 (high - low) / preClose, 4 getTotalTurnOver, 5
     * getTotalVol, 6 getOpenInt, 9 plate code.
     */
    private int mSortType;

    /**
     * Source of member lists by group code, read on each GroupMemberChanged.
     */
    private TBPlateGroupManager mGroupManager;

    //排序规则

    private boolean lastUp;
    /**
     * Direction flags, one per column, including lastUp above. Each flips on every click of its
     * header, and restSortData does not reset them, so a column resumes from its last direction.
     * For the tick columns true means highest value first, shown with icon_sort_down.
     */
    private boolean upDownPUp;
    private boolean zfPUp;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    private boolean holdVolUp;
    private boolean holdDifVolUp;
    private boolean holdDifTurnOverUp;
    /**
     * For the plate column true means ascending plate code, the opposite sense to the tick
     * columns.
     */
    private boolean plateUp;

    private boolean isSort;//是否等待全部行情加载后排序

    private List<String> popupMenuItemList = new ArrayList<>();

    /**
     * Empty arguments bundle; all state comes from group events and the parent fragment.
     */
    public static PbMarketPlateChildFragment newInstance() {

        Bundle args = new Bundle();

        PbMarketPlateChildFragment fragment = new PbMarketPlateChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers for EventBus here and unregisters in onDestroyView, so group events arrive only
     * while the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbMarketPlateChildBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }


    /**
     * Seeds 60 placeholder rows with id -1 so the list has rows before the first group event
     * clears and refills it. It then wires the adapter, scroll tracking, header clicks and both
     * RxBus streams.
     */
    @Override
    protected void initView() {
        //初始化数据
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++)
            mContractBeans.add(new ContractBean(-1L));

        mGroupManager = TBPlateGroupManager.getInstance();

        //初始化股票列表
        marketAdapter = new PbPlateMarketAdapter(mContractBeans, new PbPlateMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean pbStock, int position) {
                // Clears the highlight on the previously selected row, if there is one, before
                // opening the detail screen for the tapped row.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                }
                clickItemToKLine(position);

            }

            @Override
            public void onItemLongClick(View v, ContractBean s, int position) {
            }
        });
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mContractBeans);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A late scroll callback can arrive after onDestroyView has set mBinding to null.
                if (mBinding == null) {
                    return;
                }
                // These two positions bound every visible-row request and give the start of the
                // notifyItemRangeChanged range.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        // List tick results from the bus; both paged and visible-row answers arrive here as
        // DecodedTickList.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result -> PbMarketPlateChildFragment.this.handlerTickResult(result));

        // Header cells that choose the sort column; onClick maps each id to an mSortType.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);

        ((PbPlateFragment) getParentFragment()).getPlateGroupMember();

        // Header ticks arrive here as TickResult; those for other contracts are filtered out in
        // the handler.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(result -> handlerTickResult(result));
    }

    /**
     * Restarts the visible-row poll at once. LOAD_INDEX_MARKET is not sent here, only from the
     * group handler and after each matching header tick.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Removing the pending refresh stops the visible-row poll while the page is hidden. A result
     * already in flight can still queue another refresh, which getVisibleStockMarketData then
     * drops because isVisible is false.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * First list request after a group change: the first 200 members plus the rows on screen, in
     * one call. Rows on screen within the first 200 are sent twice, so with 60 members and rows
     * 0-9 visible the call carries 70 codes.
     */
    private void loadFirstPageData() {
        Logger.i(">>>-==", "4首次加载500 行情");

        // An empty group sends nothing.
        if (mContractBeans.size() == 0)
            return;

        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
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
        //再加一个当前页面的行情
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1 && i != -1; i++) {
            if (i < mContractBeans.size()) {
                codes.add(mContractBeans.get(i).getId());
                memberBeans.add(mContractBeans.get(i));
            }
        }
        if (codes.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            //加载前200条定阅
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }

    }


    /**
     * Requests ticks for the rows on screen only. This is the repeating list poll: the
     * DecodedTickList handler queues it again about 1.5 s after each non-paged result. With rows 3
     * to 12 visible it asks for 10 codes.
     */
    private void getVisibleStockMarketData() {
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
        if (codes.size() > 0 && mContractBeans.size() >= codes.size()) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
    }

    /**
     * One-contract request for the header. While hidden, or before any group event, it sends
     * nothing. The next request is queued only from the TickResult handler or a group change, so
     * the 5 s index poll stops here until one of those runs.
     */
    public void getLastTick() {
        if (mIndexBean == null || !isVisible) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id goes out as a string under "hashCode", while list requests send Long ids under
        // "hashCodes".
        params.put("hashCode", mIndexBean.getId() + "");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
    }

    /**
     * Updates the header from a single tick and keeps the 5 s index poll going. An error message
     * is shown as a toast and ends handling without queueing the next index request.
     */
    private void handlerTickResult(TickResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        TickBean tickBean = result.getTickBean();
        // TickResult events on the bus may belong to other contracts or carry no tick. Only the
        // tick whose hash code matches the index bean updates the header.
        if (tickBean == null || mIndexBean == null || mIndexBean.getId() != tickBean.getHashCode()) {
            return;
        }
        mBinding.tvIndexPrice.setText(Utils.getDecimalValueString(tickBean.getLast(), 2));
        // Change rate is (last - preClose) / preClose and amplitude is (high - low) / preClose.
        // With last 105, preClose 100, high 108 and low 98 they come to 0.05 and 0.10 before
        // percent formatting.
        String upDownInfo = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        String zfP = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice());
        mBinding.tvIndexUpDownP.setText(upDownInfo);
        mBinding.tvIndexZFP.setText(zfP);
        // All three header values share one colour: red above the previous close, color_price at
        // it, green below it.
        if (tickBean.getLast() > tickBean.getPreClosePrice()) {
            mBinding.tvIndexPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            mBinding.tvIndexUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            mBinding.tvIndexZFP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        } else if (tickBean.getLast() == tickBean.getPreClosePrice()) {
            mBinding.tvIndexPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            mBinding.tvIndexUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            mBinding.tvIndexZFP.setTextColor(ResourceUtils.getColor(R.color.color_price));
        } else {
            mBinding.tvIndexPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            mBinding.tvIndexUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            mBinding.tvIndexZFP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }

        // This clears any pending index request before scheduling the next one 5000 ms out.
        mHandler.removeMessages(LOAD_INDEX_MARKET);
        mHandler.sendEmptyMessageDelayed(LOAD_INDEX_MARKET, 5000);
    }

    /**
     * Requests the next PAGE_LOAD_SIZE rows and advances pages. The request carries the "page"
     * marker, and a DecodedTickList reporting isPage() calls this again, so pages follow one after
     * another, each waiting for the previous answer.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();
        //分页加载数据
        int size = mContractBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;

        // The chain finishes here only when a sort is waiting: it marks all quotes loaded and runs
        // the pending sort. With no sort waiting, a call past the end sends nothing and still
        // increments pages.
        if (startIndex >= size && isSort) { //加载完全部行情
            loadAllFinish = true;
            //数据加载完毕后根据当前排序标识重新排序
            sortData();
            return;
        }

        // Clamps the last page: with 250 rows and pages at 2 the range is 200 to 249.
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
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            //标记为分页请求，结果返回后继续加载下一页
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Counted even when nothing was sent.
        pages++;
    }

    /**
     * Restarts paging from the first row. It goes through the handler rather than calling
     * loadDataByPage directly, so it runs after the messages already queued.
     */
    private void refreshAllData() {
        //从第一页重新加载全部行情
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * A paged answer only advances the chain. Any other answer repaints up to 20 rows from the
     * first visible one and, 1.5 s later, queues the next visible-row request, which keeps the
     * rows on screen polling.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // The repaint is skipped when the list view reports no need to notify. Its range is a
        // fixed 20 rows from firstVisibleItemPosition, not the measured visible count.
        if (mBinding.rvStock.getNeedNotify()) {
            //只刷新可见item 行情数据
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        }
        //定时加载当前可见项的行情
        mHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isSort) {
                        // Several results can each post this runnable. The first one to run clears
                        // the other pending refresh runnables, so refreshes do not pile up. It is skipped
                        // while a sort is waiting for paging, so paging is not interleaved with
                        // visible-row requests.
                        mHandler.removeCallbacksAndMessages(mVisibleRefreshToken);
                        // Queued as a message rather than a direct call, so onSupportInvisible and
                        // sortData can cancel it by its what code.
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, mVisibleRefreshToken, SystemClock.uptimeMillis() + 1500);
    }

    /**
     * Position of the selected row, or -1 for none; onItemClick clears that row's selected flag.
     */
    private int selectedPosition = -1;

    /**
     * Opens the detail switcher with every member in the current display order, plus the tapped
     * row's id as the starting contract.
     */
    private void clickItemToKLine(int position) {
        ArrayList<MarketCodeBean> list = new ArrayList<>();
        for (ContractBean bean : mContractBeans) {
            list.add(new MarketCodeBean(bean.getId() + "", bean.getCodeName(), bean.getTradeCode()));
        }
        ((PbPlateFragment)getParentFragment()).start(MarketSwitcherFragment.newInstance(list, mContractBeans.get(position).getId() + "", false, ""));
    }


    /**
     * Rebuilds the list for a new group: members from TBPlateGroupManager sorted by plate code,
     * then the header name and the first index and list requests. An empty group code leaves the
     * list empty.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged member) {
        mContractBeans.clear();
        if (!TextUtils.isEmpty(member.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(member.getGroupCode()));
        }
        // Same plate-code order as sort type 0 but without the trade-code pass; because
        // Collections.sort is stable, ties keep the manager's order.
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getPlateCode().compareTo(o2.getPlateCode());
            }
        });
        marketAdapter.setData(mContractBeans);

        mBinding.rvStock.smoothScrollToPosition(0);

        // The parent supplies the contract shown in the header and polled by getLastTick.
        mIndexBean = ((PbPlateFragment) getParentFragment()).getParentContractBean();

        mBinding.tvIndexName.setText(mIndexBean.getCodeName());

        // Both requests go through the handler, so they run after this event handler returns,
        // index first.
        mHandler.sendEmptyMessage(LOAD_INDEX_MARKET);
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);

        // An active column sort is cleared, not reapplied. restSortData resets the header and the
        // loading state, and the list keeps the plate-code order set above. The direction flags
        // are kept.
        if (mSortType != 0) {
            //成员变化后重置列表排序
            restSortData();
        }
    }

    /**
     * Each tick column sets its type, flips its direction flag, clears every arrow through
     * restSortView and sorts, then shows its own arrow. A first click turns the flag true (highest
     * first, icon_sort_down). The arrow appears at once, even when sortData only starts loading
     * and sorts later.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // Clearing loadAllFinish makes the next column sort reload every quote before
                // sorting. When no sort is active, a name click does nothing more.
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
            default:
                break;
        }
    }

    /**
     * Always returns false, so the touch event is never consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

    /**
     * Re-orders the list for mSortType. Type 0 restores plate-code order straight away. Other
     * types need every member's tick: if the quotes are not all loaded, it marks the sort pending,
     * stops the visible poll and starts full paging, and loadDataByPage calls back here after the
     * last page. After sorting it requests the rows now on screen.
     */
    private void sortData() {
        // Jumps to the top so the rows on screen after sorting begin at position 0.
        mBinding.rvStock.scrollToPosition(0);

        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            //默认行情先按照 tradeCode 第二步 再按照plateCode 排序
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getTradeCode().compareTo(o2.getTradeCode());
                }
            });
            // Collections.sort is stable, so this pass by plate code keeps the trade-code order
            // from the first pass among rows with equal plate codes.
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                }
            });

            // Clears a sort still waiting on paging, so list results go back to queueing visible
            // refreshes.
            isSort = false;
            marketAdapter.setData(mContractBeans);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            return;
        }
        //行情没有全部加载玩以前，不能进行任何排序操作
        if (!loadAllFinish) {
            // Marks the sort as pending; loadDataByPage checks this to run sortData once the last
            // page is past.
            isSort = true;
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            //直接加载所有行情
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            return;
        }
        // Rows without a tick, or without a previous close for the rate columns, are kept out of
        // the tick sorts (types 1 to 6) and placed after the sorted rows.
        List<ContractBean> unsortable = new ArrayList<>();
        // Walks backward so removing index i does not shift rows still to be checked, and
        // inserting at 0 keeps the removed rows in their original order. Example: A, B (no tick),
        // C, D (no tick) leaves A and C to sort, with B and D appended. For type 9 the loop does
        // not run.
        for (int i = mContractBeans.size() - 1; i >= 0 && mSortType <= 6; i--) {
            ContractBean bean = mContractBeans.get(i);
            if (bean.getTick() == null || ((mSortType == 2 || mSortType == 3) && bean.getTick().getPreClosePrice() == 0)) {
                unsortable.add(0, mContractBeans.remove(i));
            }
        }
        // Each pair of comparators differs only in sign, with the flag meaning highest value
        // first. Equal values return 0, and since the sort is stable those rows keep their current
        // relative order.
        switch (mSortType) {
            case 1:
                if (lastUp) {
                    //从高到低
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
                            //防止分母为NaN
                            if (o1.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            if (o2.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            // Rates are compared as doubles. With previous closes of 100, a last
                            // of 110 gives 0.10 and a last of 95 gives -0.05, so the 110 row comes
                            // first when upDownPUp is true.
                            if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() <
                                    (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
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
                            //防止分母为NaN
                            if (o1.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            if (o2.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            if ((o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice() <
                                    (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice()) {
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
            case 3:
                if (zfPUp) {
                    Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null || o2.getTick() == null) {
                                return -1;
                            }
                            //防止分母为NaN
                            if (o1.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            if (o2.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            // With high 12, low 10 and preClose 10 the amplitude is 0.2; with high
                            // 21, low 20 and preClose 20 it is 0.05. The first row ranks higher
                            // when zfPUp is true.
                            if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() <
                                    (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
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
                            //防止分母为NaN
                            if (o1.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            if (o2.getTick().getPreClosePrice() == 0) {
                                return -1;
                            }
                            if ((o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice() <
                                    (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice()) {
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
            // Turnover uses the raw getTotalTurnOver value, with no scaling by price.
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
            // The open-interest column reads getOpenInt and takes its direction from holdVolUp.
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
            // Plain string comparison of plate codes. It covers every row, because the tick
            // partition above is skipped for type 9.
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
        // Rows set aside before sorting go after all sorted rows, whichever direction was chosen.
        mContractBeans.addAll(unsortable);
        // Swaps the name label for the cancel label while a column sort is active; a click on
        // rlName then restores the default order.
        mBinding.tvName.setVisibility(View.GONE);
        mBinding.tvCancel.setVisibility(View.VISIBLE);

        isSort = false;
        marketAdapter.setData(mContractBeans);
        //立即请求排序后可见项对应的行情
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        // Requests ticks for the rows now on screen, since sorting moved different contracts into
        // view.
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Returns every tick column header to its neutral mark; callers show the active arrow
     * afterwards.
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
     * Resets the sort state and header without re-sorting or reloading. The group handler calls it
     * after it has already put the new list in plate-code order.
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
     * Main-looper handler that turns each message code into its request or paging step. The
     * delayed visible-refresh runnables are posted to it as well, so removing its callbacks stops
     * every poll.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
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
                case LOAD_INDEX_MARKET:
                    getLastTick();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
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
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending message and runnable, which ends the index poll, the
        // paging chain and the visible-row poll before the binding is released.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        // The scroll listener checks for this null.
        mBinding = null;
        // Both bus streams are dropped, so later results no longer reach a fragment without a
        // view.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mTickResultSubscription);
        EventBus.getDefault().unregister(this);
    }
}
