/*
 * Shows the contracts of the selected radar table as a list, keeps their quotes fresh, and lets
 * the user sort, select and act on them. The member and table lists come from
 * StrategyEventManager. Quotes are requested through MsgDispatcher and come back as
 * DecodedRadarTickList on RxBus. A Handler message loop drives the quote requests:
 * REFRESH_ALL_DATA resets paging, and LOAD_NEXT_PAGE_DATA requests 100 contracts per step, moving
 * on as each paged reply comes back. After the last page, REFRESH_FUTURE_MARKET re-polls only the
 * rows on screen, about every 2 s while the list is visible. Row taps either open a market view or
 * toggle a multi-selection, and the bottom bar acts on that selection.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.Callback.OnItemTouchListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.RadarEventAdapter;
import com.garriro.tbapp.adapter.RadarTableAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentStrategyEventChildBinding;
import com.garriro.tbapp.event.MarketMenuShowEvent;
import com.garriro.tbapp.event.RadarEventFinishEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.TickQuoteDiffCallback;
import com.garriro.tbapp.model.bean.DecodedRadarTickList;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.RadarTableBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.HandicapFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.widget.RadarMarketBottomView;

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
 * Fragment hosted inside StrategyRadarFragment; it casts getParentFragment() to that type to push
 * detail screens. It implements the bottom bar callbacks and the click handler for the four
 * sortable column headers.
 */
public class StrategyEventChildFragment extends BaseContentFragment implements RadarMarketBottomView.IMarketManagerInterface, View.OnClickListener {
    private FragmentStrategyEventChildBinding binding;
    /**
     * Only read by the REFRESH_FUTURE_MARKET branch; nothing in this class reassigns it, so it
     * stays true.
     */
    private boolean mIsUpdate = true;//是否需要刷新操作
    /**
     * Active sort column: 0 = by trade code (unsorted view), 1 = last price, 2 = up/down percent,
     * 3 = the column chosen by mSelectedType. Set by onClick and reset to 0 by restSortData.
     */
    private int mSortType = 0;
    private RadarEventAdapter itemAdapter;
    private RadarTableAdapter tableAdapter;
    private List<ContractBean> mMemberList;//当前显示的合约列表
    private List<RadarTableBean> tableBeans;
    private RadarTableBean mSelectedTable;
    private List<ContractBean> mSelectedNameList;//被选中的合约列表
    private boolean isSingleChoice;//是否单选
    /**
     * Index of the value shown in the switchable last column. It is read from the
     * "radarMarketType" preference in onCreate. It picks the header label in setMarketLastType and
     * the sort key when mSortType is 3.
     */
    private int mSelectedType;//选择tick类型
    private boolean isShowUpLimit;
    private boolean isSHowDownLimit;
    /**
     * Snapshot of cloned rows as they were at the previous quote update. TickQuoteDiffCallback
     * compares it with mMemberList, so clearing it makes the next diff treat every row against an
     * empty snapshot.
     */
    private List<ContractBean> mOldMemberList;
    /**
     * RxBus subscription created in initView and released in onDestroyView; it feeds every decoded
     * tick list into handlerTickResult.
     */
    private Subscription mTickSubscription;
    /**
     * Bounds of the rows on screen, captured each time scrolling stops. getVisibleStockMarketData
     * requests quotes for first..last inclusive.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * False while the list is being dragged or settling and while the fragment is hidden. While it
     * is false, handlerTickResult drops incoming quotes and the refresh branch restarts full
     * paging instead of polling visible rows.
     */
    private boolean isVisible;

    //本地排序方向
    private boolean isSortPriceUp ;
    /**
     * Direction flags for the three sortable headers. Each click flips the flag, and true sorts
     * largest first. restSortData clears all three, so the first click after a reset always sorts
     * descending.
     */
    private boolean isSortUpDownUp ;
    private boolean isSortVolUp ;

    /**
     * Number of contracts asked for per paged quote request in loadDataByPage.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Rows to poll before any scroll has recorded visible positions, used when both stored
     * positions are 0.
     */
    public static final int LOAD_QUOTE_NUM = 18;
    /**
     * Set only when paging has walked past the end of mMemberList. Sorting by a quote column is
     * refused until then, because the tick fields may not be filled yet.
     */
    private boolean loadAllFinish;//是否订阅完成
    /**
     * Message codes for mHandler; they only need to differ from each other.
     */
    private static final int REFRESH_FUTURE_MARKET = 1435;//刷新行情数据
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Zero-based index of the next page to request; refreshAllData resets it to 0 and
     * loadDataByPage increments it after each request.
     */
    private int pages;//当前加载页数

    /**
     * Factory with an empty argument bundle; the fragment reads no arguments, and all state comes
     * from preferences, the manager and events.
     */
    public static StrategyEventChildFragment newInstance() {

        Bundle args = new Bundle();

        StrategyEventChildFragment fragment = new StrategyEventChildFragment();
        fragment.setArguments(args);

        return fragment;
    }
    /**
     * The handler binds to the looper of the thread that constructs the fragment, so paging and
     * refresh steps run there one message at a time. Callers clear pending messages before
     * re-sending to avoid duplicate loops.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case REFRESH_FUTURE_MARKET:
                    // Poll only the visible rows once the full load has finished and the list is
                    // on screen. In any other state, such as paging interrupted by hiding or
                    // scrolling, restart the full paged load from page 0 instead.
                    if(mIsUpdate && loadAllFinish && isVisible){
                        getVisibleStockMarketData();
                    }else {
                        refreshAllData();
                    }
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last chosen column type and the up/down limit display flags before the view
        // exists, so initView can build the header and adapter with them.
        mSelectedType = SharedPreferenceHelper.getInt("radarMarketType");
        isShowUpLimit = SharedPreferenceHelper.getBoolean("upLimit",false);
        isSHowDownLimit = SharedPreferenceHelper.getBoolean("downLimit",false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStrategyEventChildBinding.inflate(inflater,container,false);
        // Registration is needed for radarEventFinishSubscribe. The isRegistered check avoids a
        // duplicate-registration error when the view is recreated while the fragment instance
        // survives; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        isSingleChoice = true;
        mSelectedNameList = new ArrayList<>();
        mMemberList = new ArrayList<>();
        mOldMemberList = new ArrayList<>();
        tableBeans = new ArrayList<>();
        // All lists are created before the subscription, because handlerTickResult touches them as
        // soon as a tick list is posted.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedRadarTickList.class).subscribe(result->{//接收行情数据
            handlerTickResult(result);
        });
        // Header label must match mSelectedType before the adapter is built with the same type.
        setMarketLastType();
        itemAdapter = new RadarEventAdapter(mMemberList,mSelectedType,isShowUpLimit,isSHowDownLimit);
        binding.rvEvent.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvEvent.setAdapter(itemAdapter);
        // Custom touch listener on the RecyclerView; only single clicks are handled, and the other
        // gestures are left empty.
        binding.rvEvent.addOnItemTouchListener(new OnItemTouchListener(binding.rvEvent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // -1 is RecyclerView's no-position value, for example when the tap misses every
                // row.
                if(position==-1){
                    return;
                }
                // In single-choice mode a tap first clears any leftover selection. Only a tap with
                // nothing selected opens the market switcher with the whole list and the tapped id
                // as the starting entry.
                if(isSingleChoice){
                    if(mSelectedNameList.size()>0){
                        resetNoSelectedView(true);
                    }else {
                        // Converts every displayed contract to MarketCodeBean (id as string, code
                        // name, trade code) so the switcher can page through the same list the
                        // user sees.
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i = 0; i < mMemberList.size(); i++) {
                            marketCodeBeans.add(new MarketCodeBean(String.valueOf(mMemberList.get(i).getId()), mMemberList.get(i).getCodeName(), mMemberList.get(i).getTradeCode()));
                        }
                        ((StrategyRadarFragment)getParentFragment()).start(MarketSwitcherFragment.newInstance(marketCodeBeans, String.valueOf(mMemberList.get(position).getId()), false, ""));
                    }
                }else {//多选
                    // Multi-choice toggles the row flag and keeps mSelectedNameList in step with
                    // it. Only the changed row is rebound.
                    if(mMemberList.get(position).isSelected()){
                        mMemberList.get(position).setSelected(false);
                        mSelectedNameList.remove(mMemberList.get(position));
                        itemAdapter.notifyItemChanged(position);

                    }else {
                        mSelectedNameList.add(mMemberList.get(position));
                        mMemberList.get(position).setSelected(true);
                        itemAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {


            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int index) {

            }

            @Override
            public void onItemFillLeft() {

            }

            @Override
            public void onItemFillRight() {

            }

        });
        // Quote polling follows the visible window: dragging and settling pause tick handling, and
        // the idle state records the new window and polls immediately.
        binding.rvEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isVisible = true;
                        // The cast holds because rvEvent is given a LinearLayoutManager in
                        // initView. findFirst/LastVisibleItemPosition return -1 on an empty list,
                        // and getVisibleStockMarketData skips that index.
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                        lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isVisible = false;
                        break;
                }
            }
        });
        binding.radarBottom.setMarketManagerListener(this);
        // Tab strip of radar tables. A click on an already selected tab (matched by name) does
        // nothing. Otherwise exactly the clicked tab is marked selected and becomes
        // mSelectedTable, and the member list is rebuilt for it.
        tableAdapter = new RadarTableAdapter(tableBeans, new RadarTableAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RadarTableBean bean, int position) {
                if(bean.getName().equals(mSelectedTable.getName())){
                    return;
                }
                for (int i = 0; i < tableBeans.size(); i++) {
                    if(tableBeans.get(i).getName().equals(bean.getName())){
                        tableBeans.get(i).setSelected(true);
                        mSelectedTable = tableBeans.get(i);
                    }else {
                        tableBeans.get(i).setSelected(false);
                    }
                }
                // The adapter is handed the list again because updateMemberData may have replaced
                // tableBeans with a new list from the manager.
                tableAdapter.setListData(tableBeans);
                updateFutureMemberResult();
            }
        });
        binding.rvTable.setAdapter(tableAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTable.setLayoutManager(linearLayoutManager);
        binding.rlName.setOnClickListener(this);
        binding.rlLast.setOnClickListener(this);
        binding.rlUpDown.setOnClickListener(this);
        binding.rlType.setOnClickListener(this);
        // Starts loading saved radar events; completion arrives as RadarEventFinishEvent, which
        // leads to updateMemberData filling the list.
        StrategyEventManager.getInstance().loadHistoryRadarEventData();
    }

    /**
     * 市场上涨跌和个数 选中
     */
    public void setMarketMenuChanged(MarketMenuShowEvent event){
        // Called directly by other code, not through the event bus. It stores the flags so later
        // adapter rebuilds keep them and, once the adapter exists, rebinds the current rows with
        // them.
        isShowUpLimit = event.isShowUpLimit();
        isSHowDownLimit = event.isShowDownLimit();
        if(itemAdapter!=null){
            itemAdapter.setData(mMemberList,event.isShowUpLimit(),event.isShowDownLimit());
        }
    }
    /**
     * Maps mSelectedType to the header text of the switchable column. Types 0, 5 and any unknown
     * value share the same label; 99 is a separate type outside the 0-16 range.
     */
    private void setMarketLastType(){
        switch(mSelectedType) {
            case 0:
                binding.tvType.setText("成交额");
                break;
            case 1:
                binding.tvType.setText("涨跌");
                break;
            case 2:
                binding.tvType.setText("涨幅S%");
                break;
            case 3:
                binding.tvType.setText("现手");
                break;
            case 4:
                binding.tvType.setText("成交量");
                break;
            case 5:
                binding.tvType.setText("成交额");
                break;
            case 6:
                binding.tvType.setText("持仓量");
                break;
            case 7:
                binding.tvType.setText("持仓资金");
                break;
            case 8:
                binding.tvType.setText("仓差");
                break;
            case 9:
                binding.tvType.setText("仓差率");
                break;
            case 10:
                binding.tvType.setText("开盘");
                break;
            case 11:
                binding.tvType.setText("最高");
                break;
            case 12:
                binding.tvType.setText("最低");
                break;
            case 13:
                binding.tvType.setText("昨收");
                break;
            case 14:
                binding.tvType.setText("昨结");
                break;
            case 15:
                binding.tvType.setText("交易所");
                break;
            case 16:
                binding.tvType.setText("更新时间");
                break;
            case 99:
                binding.tvType.setText("仓差额");
                break;
            default:
                binding.tvType.setText("成交额");
                break;
        }
    }

    /**
     * Hiding clears every pending paging and refresh message and blocks tick handling, so no
     * requests are sent for an invisible list.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Becoming visible restarts the loop. Because loadAllFinish may be false after an
        // interrupted load, this often goes through refreshAllData rather than straight to
        // visible-row polling.
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    /**
     * 子界面tick类型切换data
     */
    public void setNatureTableBean(NatureTableBean bean) {
        // Re-selecting the current type is ignored, so the sort and list are not reset needlessly.
        if(mSelectedType==bean.getIndex()){
            return;
        }
        // The type is stored before the binding check, so a change made before the view exists
        // still takes effect when initView builds the header and adapter.
        mSelectedType = bean.getIndex();
        if (binding == null || binding.pUpDown == null) {
            return;
        }
        setMarketLastType();
        // Only an active sort is undone here: mSortType 0 re-sorts by trade code and redraws the
        // header. restSortData then clears the direction flags and hides the bottom bar.
        if (mSortType != 0) {
            mSortType = 0;
            sortData();
        }
        restSortData();
        itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
    }

    /**
     * 雷达事件加载完成
     */
    @Subscribe
    public void radarEventFinishSubscribe(RadarEventFinishEvent eventFinishEvent) {
        // Runs on the UI thread after the delay carried by the event. The view may be destroyed
        // meanwhile, which is why updateMemberData checks binding first.
        ThreadPoolManager.postToUIDelayed(new Runnable() {
            @Override
            public void run() {
                updateMemberData();
            }
        }, eventFinishEvent.getDelayTime());
    }

    /**
     * Rebuilds the tab strip and member list from the manager and then restarts the full paged
     * quote load. An empty manager hides the tabs and the count and shows an empty list.
     */
    private void updateMemberData() {
        if (binding == null || binding.llTable == null)
            return;
        // Used only to detect the no-member case; the rows actually shown are fetched again per
        // table in resetViewData.
        final List<ContractBean> memberBeans = StrategyEventManager.getInstance().getAllMemberBeans();//查询缓存串所有订阅code
        if (memberBeans.size() == 0) {//没有成员
            binding.llTable.setVisibility(View.GONE);
            binding.tvNum.setVisibility(View.GONE);
            mMemberList.clear();
            mOldMemberList.clear();
            // Removing first keeps a single refresh chain. With an empty mMemberList,
            // getVisibleStockMarketData returns at once and paging finishes on its first step.
            mHandler.removeMessages(REFRESH_FUTURE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            itemAdapter.setData(memberBeans,mOldMemberList,true,mSelectedType);
            return;
        }
        // Replaces the field with the manager's list. From here on the tab click handler and the
        // adapter work on this new list.
        tableBeans = StrategyEventManager.getInstance().getTableBeans();//查询当前有的table
        // One table needs no tab strip. With several tables the previous choice is kept if set,
        // and the tab whose name matches it is flagged; otherwise the first table is used.
        if (tableBeans.size() == 1) {//只有一个
            if (binding.llTable != null) {
                binding.llTable.setVisibility(View.GONE);
            }
            mSelectedTable = tableBeans.get(0);
        }else {
            if (binding.llTable != null) {
                binding.llTable.setVisibility(View.VISIBLE);
            }
            if (mSelectedTable == null) {
                mSelectedTable = tableBeans.get(0);
            }
            for (RadarTableBean bean : tableBeans) {
                if (bean.getName().equals(mSelectedTable.getName())) {
                    bean.setSelected(true);
                    break;
                }
            }
        }
        tableAdapter.setListData(tableBeans);
        resetViewData(memberBeans);
        // Drops any pending page or poll for the old list before starting over. The sort reset
        // runs last so the count label reflects the freshly loaded rows.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        restSortData();//重置排序
    }

    /**
     * 订阅刷新数据操作
     */
    private void refreshAllData() {
        // Marks the load as unfinished, which blocks quote sorting and makes REFRESH_FUTURE_MARKET
        // route back here, then requests page 0.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }
    /**
     * 切换table
     */
    private void updateFutureMemberResult() {
        // Reloads rows for the newly selected tab, cancels the old list's paging and polling,
        // starts a fresh paged load, and clears the sort.
        resetViewData(StrategyEventManager.getInstance().getMember(mSelectedTable));
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        restSortData();//重置排序
    }
    /**
     * 分页加载
      */
    private void loadDataByPage() {
        // Requests one page of quotes for mMemberList and advances pages. The next call comes from
        // handlerTickResult when the paged reply arrives, so pages are fetched one after another.
        List<Long> codes = new ArrayList<>();
        List<ContractBean> requestMember = new ArrayList<>();
        int size = mMemberList.size();
        // Example with 250 members: page 0 covers 0-99, page 1 covers 100-199, page 2 covers
        // 200-249 after clamping 300 to 250, and page 3 starts at 300, which ends the load.
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        //当前index起始位置大于等于总长度——》已经完成
        if (startIndex >= size) {
            updateList(false);
            loadAllFinish = true;//加载完成
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }
        // This runs when page 1 is requested, that is, after page 0's reply, so rows appear with
        // notification once the first quotes are in. A list of 100 or fewer members never reaches
        // it; it goes straight to the completion branch, whose push does not notify.
        if (pages == 1) {
            updateList(true);
        }
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            // Guards against the list shrinking between computing size and the loop, since the
            // bound was taken from an earlier snapshot of the size.
            if(i<mMemberList.size()){
                codes.add(Long.valueOf(mMemberList.get(i).getId()));
                requestMember.add(mMemberList.get(i));
            }
        }
        if (codes.size() != 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            // The "page" key marks this as a paged request, and handlerTickResult tells paged
            // replies apart through result.isPage(). tickType 5 is used here and 1 for visible
            // polling.
            params.put("page", "page");
            params.put("object_list", requestMember);
            params.put("tickType", 5);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Advanced even when nothing was sent, so a retry triggered by an error reply moves on to
        // the next page rather than repeating this one.
        pages++;
    }
    /**
     * Linear search by contract id; returns the first matching position in mMemberList, or -1 when
     * the contract is not listed.
     */
    private int getIndex(ContractBean codeBean){
        int index = -1;
        for (int i = 0; i <mMemberList.size() ; i++) {
            if(codeBean.getId() == mMemberList.get(i).getId()){
                index = i;
                break;
            }
        }
        return index;
    }
    /**
     * 恢复已选状态并刷新列表
     */
    private void updateList(boolean notify) {
        // Selections are matched by id rather than by reference, so selected flags survive row
        // objects being replaced. The cost is selected count times list size.
        if (mSelectedNameList.size() > 0) {
            int selectedSize = mSelectedNameList.size();
            for (int i = 0; i < selectedSize; i++) {
                for (int j = 0; j < mMemberList.size(); j++) {
                    if (mSelectedNameList.get(i).getId() == mMemberList.get(j).getId()) {
                        mMemberList.get(j).setSelected(true);
                        break;
                    }
                }
            }
        }
        // notify decides whether the adapter redraws now; both callers pass the current old-list
        // snapshot and column type.
        itemAdapter.setData(mMemberList,mOldMemberList,notify,mSelectedType);
    }

    /**
     * 切换tab 刷新当前选择合约list
     */
    private void resetViewData(List<ContractBean> data) {
        // The argument only decides whether the lists are rebuilt. The rows themselves are fetched
        // again from the manager for mSelectedTable, and nothing is added when no table is
        // selected.
        if (data != null) {
            mMemberList.clear();
            mOldMemberList.clear();
            if(mSelectedTable!=null){//当前选中的table不能为空
                mMemberList.addAll(StrategyEventManager.getInstance().getMember(mSelectedTable));
            }
        }
        itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
    }
    /**
     * 获取当前列表可见合约和更新其行情
     */
    private void getVisibleStockMarketData() {
        // Polls quotes for the rows on screen only; the reply comes back through
        // handlerTickResult, which schedules the next poll.
        if(mMemberList.size()==0){
            return;
        }
        // Both positions are 0 before any scroll. Example: with 10 members the end becomes 10, and
        // index 10 is dropped by the size check; with 40 members it becomes 18. The adjusted end
        // is kept in the field.
        if(firstVisibleItemPosition==0 && lastVisibleItemPosition==0){
            lastVisibleItemPosition = mMemberList.size()<=LOAD_QUOTE_NUM? mMemberList.size():LOAD_QUOTE_NUM;
        }
        List<Long> codes = new ArrayList<>();
        List<ContractBean> requestMember = new ArrayList<>();
        // The end bound is inclusive, so a window of 3-7 requests five contracts.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if(i==-1)
                continue;
            if(i<mMemberList.size()){
                codes.add(Long.valueOf(mMemberList.get(i).getId()));
                requestMember.add(mMemberList.get(i));
            }
        }
        if (codes.size() == 0)
            return;
        // No "page" key here, so the reply is treated as a poll: it updates rows and schedules the
        // next poll instead of a next page.
        Map<String, Object> params = new HashMap<>();
        params.put("hashCodes", codes);
        params.put("object_list", requestMember);
        params.put("tickType", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
    }
    /**
     * 行情更新
     */
    private void handlerTickResult(DecodedRadarTickList result) {
        // Quotes arriving while scrolling or hidden are dropped. A paged load in progress then
        // stalls until visibility triggers REFRESH_FUTURE_MARKET again, which restarts it.
        if(!isVisible)
            return;
        // An error reply still advances the paged load, so one failed page does not stop the
        // chain.
        if(!TextUtils.isEmpty(result.getErrorMsg())) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // During the paged load, each reply just triggers the next page. Rows are drawn by
        // updateList when paging moves to page 1 and again at completion, not per reply.
        if (result.isPage() && !loadAllFinish) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // Reapplies selection flags by id and keeps the bottom bar shown while anything is
        // selected.
        if (mSelectedNameList.size() > 0) {
            int selectedSize = mSelectedNameList.size();
            for (int i = 0; i < selectedSize; i++) {
                for (int j = 0; j < mMemberList.size(); j++) {
                    if (mSelectedNameList.get(i).getId() == mMemberList.get(j).getId()) {
                        mMemberList.get(j).setSelected(true);
                        break;
                    }
                }
            }
            hideMarkBottomView(false);
        }
        // Diffs current rows against the previous snapshot and sends only changed rows to the
        // adapter. setData then hands over both lists without a full notify, so the adapter can
        // compare old and new values.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TickQuoteDiffCallback(mMemberList, mOldMemberList), false);
        diffResult.dispatchUpdatesTo(itemAdapter);
        itemAdapter.setData(mMemberList, mOldMemberList, false,mSelectedType);
        // After 2 s the current rows are cloned as the new snapshot. The next diff then compares
        // against these values, and a poll reply queues the next visible-row poll, giving a
        // refresh cycle of roughly two seconds plus request time.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mOldMemberList.clear();
                    for (ContractBean memberBean : mMemberList) {
                        mOldMemberList.add(memberBean.clone());
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Paged replies do not re-arm the poll; the poll loop starts from loadDataByPage's
                // completion branch instead.
                if (!result.isPage()) {
                    mHandler.removeMessages(REFRESH_FUTURE_MARKET);
                    mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                }
            }
        }, 2000);
    }

    /**
     * Clears every row flag and the selection list when there was a selection. It always empties
     * the snapshot, optionally redraws, and hides the bottom bar in single-choice mode.
     */
    private void resetNoSelectedView(boolean upDate) {
        if (mSelectedNameList.size() > 0) {
            int sizeName = mMemberList.size();
            for (int i = 0; i < sizeName; i++) {
                mMemberList.get(i).setSelected(false);
            }
            mSelectedNameList.clear();
        }
        mOldMemberList.clear();
        if (upDate) {
            itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        }
        hideMarkBottomView(isSingleChoice);
    }

    /**
     * 底部对应操作显示隐藏
     */
    private void hideMarkBottomView(boolean hide) {
        // Guards calls that arrive when the bottom bar view is not bound.
        if (binding.radarBottom == null)
            return;
        binding.radarBottom.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Converts the current selection to MarketCodeBean entries in selection order, using the id as
     * a string plus code name and trade code.
     */
    private ArrayList<MarketCodeBean> getSelectedContractHashCodeList() {
        ArrayList<MarketCodeBean> codeBeans = new ArrayList<>();
        for (ContractBean bean : mSelectedNameList) {
            codeBeans.add(new MarketCodeBean(String.valueOf(bean.getId()), bean.getCodeName(), bean.getTradeCode()));
        }
        return codeBeans;
    }

    /**
     * 排序操作
     */
    private void sortData() {
        // Sorts mMemberList in place for the active column and updates header text and arrows. The
        // comparators return 1 when o1 < o2 for "up" flags, so true means largest first.
        switch(mSortType){
            // Unsorted view: ascending trade code order, with the name header and member count
            // restored.
            case 0:
                binding.tvName.setText("名称");
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.white));
                binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                Collections.sort(mMemberList, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        return o1.getTradeCode().compareTo(o2.getTradeCode());
                    }
                });
                break;
            case 1:
                // Example for last price: values 5, 9, 2 give 9, 5, 2 when isSortPriceUp is true
                // and 2, 5, 9 when it is false.
                if(isSortPriceUp){
                    binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    Collections.sort(mMemberList, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick().getLast() <  o2.getTick().getLast())
                                return 1;
                            if (o1.getTick().getLast() ==  o2.getTick().getLast())
                                return 0;
                            return -1;
                        }
                    });
                }else {
                    Collections.sort(mMemberList, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick().getLast() >  o2.getTick().getLast())
                                return 1;
                            if (o1.getTick().getLast() ==  o2.getTick().getLast())
                                return 0;
                            return -1;
                        }
                    });
                    binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                }
                binding.tvName.setText("取消排序");
                binding.tvNum.setVisibility(View.GONE);
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                break;
            case 2:
                // The up/down column sorts by getUpDownCPercent; the last-price arrow is reset so
                // only one header shows a direction.
                binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                if(isSortUpDownUp){
                    binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    Collections.sort(mMemberList, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick().getUpDownCPercent() <  o2.getTick().getUpDownCPercent())
                                return 1;
                            if (o1.getTick().getUpDownCPercent() ==  o2.getTick().getUpDownCPercent())
                                return 0;
                            return -1;
                        }
                    });
                }else {
                    binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                    Collections.sort(mMemberList, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick().getUpDownCPercent() >  o2.getTick().getUpDownCPercent())
                                return 1;
                            if (o1.getTick().getUpDownCPercent() ==  o2.getTick().getUpDownCPercent())
                                return 0;
                            return -1;
                        }
                    });
                }
                binding.tvName.setText("取消排序");
                binding.tvNum.setVisibility(View.GONE);
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                break;
            // Sorts by the field matching the column type in mSelectedType. Other header arrows
            // are reset and the name header turns into a cancel label.
            case 3:
                binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                binding.tvName.setText("取消排序");
                binding.tvNum.setVisibility(View.GONE);
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                if(isSortVolUp){
                    binding.imgType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                }else {
                    binding.imgType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                }
                switch (mSelectedType){
                    case 0:
                    case 5:
                        // Types 0 and 5 both sort by turnover. Example with isSortVolUp true: 5,
                        // 9, 2 gives 9, 5, 2.
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getTurnOver() >  o2.getTick().getTurnOver())
                                        return -1;
                                    if (o1.getTick().getTurnOver() ==  o2.getTick().getTurnOver())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getTurnOver() >  o2.getTick().getTurnOver())
                                        return 1;
                                    if (o1.getTick().getTurnOver() ==  o2.getTick().getTurnOver())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 1:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getUpDownC() >  o2.getTick().getUpDownC())
                                        return -1;
                                    if (o1.getTick().getUpDownC() ==  o2.getTick().getUpDownC())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getUpDownC() >  o2.getTick().getUpDownC())
                                        return 1;
                                    if (o1.getTick().getUpDownC()  ==  o2.getTick().getUpDownC())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 2:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getUpDownSPercent() >  o2.getTick().getUpDownSPercent())
                                        return -1;
                                    if (o1.getTick().getUpDownSPercent() ==  o2.getTick().getUpDownSPercent())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getUpDownSPercent() >  o2.getTick().getUpDownSPercent())
                                        return 1;
                                    if (o1.getTick().getUpDownSPercent() ==  o2.getTick().getUpDownSPercent())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 3:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    // Volume sorts by the difference of the two values cast to
                                    // int, o2 minus o1 for descending.
                                    return (int)(o2.getTick().getVolume() - o1.getTick().getVolume());
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return (int)(o1.getTick().getVolume() - o2.getTick().getVolume());
                                }
                            });
                        }
                        break;
                    case 4:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Long.compare(o2.getTick().getTotalVol(), o1.getTick().getTotalVol());
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Long.compare(o1.getTick().getTotalVol(), o2.getTick().getTotalVol());
                                }
                            });
                        }
                        break;
                    case 6:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Long.compare(o2.getTick().getOpenInt(), o1.getTick().getOpenInt());
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Long.compare(o1.getTick().getOpenInt(), o2.getTick().getOpenInt());
                                }
                            });
                        }
                        break;
                    case 7:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    // Holding value per contract: open interest × previous close ×
                                    // margin rate × contract unit. Codes containing "CFFEX" also
                                    // multiply by 2 and by 200 for "IC" or 300 for "IF"/"IH",
                                    // otherwise 1. The product is truncated to long before
                                    // comparing.
                                    long price1;
                                    if(o1.getTradeCode().contains("CFFEX")){
                                        int value = 1;
                                        if(o1.getTradeCode().contains("IC")){
                                            value = 200;
                                        }else if(o1.getTradeCode().contains("IF") || o1.getTradeCode().contains("IH")){
                                            value = 300;
                                        }
                                        // Example: an "IF" code with open interest 10, previous
                                        // close 4000, margin 0.1 and unit 1 gives
                                        // 10×2×4000×300×0.1 = 2,400,000. A non-CFFEX code with
                                        // 1000, 50.0, 0.1 and 10 gives 50,000.
                                        price1 = (long)(o1.getTick().getOpenInt() * 2L * o1.getTick().getPreClosePrice()*value*o1.getMarginRate()*o1.getContractUnit());
                                    }else {
                                        price1 = (long)(o1.getTick().getOpenInt()* o1.getTick().getPreClosePrice()*1.0*o1.getMarginRate()*o1.getContractUnit());
                                    }
                                   long price2;
                                    if(o2.getTradeCode().contains("CFFEX")){
                                        int value = 1;
                                        if(o2.getTradeCode().contains("IC")){
                                            value = 200;
                                        }else if(o2.getTradeCode().contains("IF") || o2.getTradeCode().contains("IH")){
                                            value = 300;
                                        }
                                        price2 = (long)(o2.getTick().getOpenInt() * 2L * o2.getTick().getPreClosePrice()*value*o2.getMarginRate()*o2.getContractUnit());
                                    }else {
                                        price2 = (long)(o2.getTick().getOpenInt()* o2.getTick().getPreClosePrice()*1.0*o2.getMarginRate()*o2.getContractUnit());
                                    }
                                    if (price1 >  price2)
                                        return -1;
                                    if (price1 ==  price2)
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            // Same value formula as the descending branch, with comparison results
                            // reversed for ascending order.
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    long price1;
                                    if(o1.getTradeCode().contains("CFFEX")){
                                        int value = 1;
                                        if(o1.getTradeCode().contains("IC")){
                                            value = 200;
                                        }else if(o1.getTradeCode().contains("IF") || o1.getTradeCode().contains("IH")){
                                            value = 300;
                                        }
                                        price1 = (long)(o1.getTick().getOpenInt() * 2L * o1.getTick().getPreClosePrice()*value*o1.getMarginRate()*o1.getContractUnit());
                                    }else {
                                        price1 = (long)(o1.getTick().getOpenInt()* o1.getTick().getPreClosePrice()*1.0*o1.getMarginRate()*o1.getContractUnit());
                                    }
                                    long price2;
                                    if(o2.getTradeCode().contains("CFFEX")){
                                        int value = 1;
                                        if(o2.getTradeCode().contains("IC")){
                                            value = 200;
                                        }else if(o2.getTradeCode().contains("IF") || o2.getTradeCode().contains("IH")){
                                            value = 300;
                                        }
                                        price2 = (long)(o2.getTick().getOpenInt() * 2L * o2.getTick().getPreClosePrice()*value*o2.getMarginRate()*o2.getContractUnit());
                                    }else {
                                        price2 = (long)(o2.getTick().getOpenInt()* o2.getTick().getPreClosePrice()*1.0*o2.getMarginRate()*o2.getContractUnit());
                                    }
                                    if (price1 >  price2)
                                        return 1;
                                    if (price1 ==  price2)
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 8:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, (o1, o2) -> {
                                if (o1.getTick().getHoldDifference() >  o2.getTick().getHoldDifference())
                                    return -1;
                                if (o1.getTick().getHoldDifference() ==  o2.getTick().getHoldDifference())
                                    return 0;
                                return 1;
                            });
                        }else {
                            Collections.sort(mMemberList, (o1, o2) -> {
                                if (o1.getTick().getHoldDifference() >  o2.getTick().getHoldDifference())
                                    return 1;
                                if (o1.getTick().getHoldDifference() ==  o2.getTick().getHoldDifference())
                                    return 0;
                                return -1;
                            });
                        }
                        break;
                    case 9:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getPercentHoldDifference() >  o2.getTick().getPercentHoldDifference())
                                        return -1;
                                    if (o1.getTick().getPercentHoldDifference() ==  o2.getTick().getPercentHoldDifference())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getPercentHoldDifference() >  o2.getTick().getPercentHoldDifference())
                                        return 1;
                                    if (o1.getTick().getPercentHoldDifference() ==  o2.getTick().getPercentHoldDifference())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 10:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getOpen() >  o2.getTick().getOpen())
                                        return -1;
                                    if (o1.getTick().getOpen() ==  o2.getTick().getOpen())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getOpen() >  o2.getTick().getOpen())
                                        return 1;
                                    if (o1.getTick().getOpen() ==  o2.getTick().getOpen())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 11:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getHigh() >  o2.getTick().getHigh())
                                        return -1;
                                    if (o1.getTick().getHigh() ==  o2.getTick().getHigh())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getHigh() >  o2.getTick().getHigh())
                                        return 1;
                                    if (o1.getTick().getHigh() ==  o2.getTick().getHigh())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 12:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getLow() >  o2.getTick().getLow())
                                        return -1;
                                    if (o1.getTick().getLow() ==  o2.getTick().getLow())
                                        return 0;
                                    return 1;
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    if (o1.getTick().getLow() >  o2.getTick().getLow())
                                        return 1;
                                    if (o1.getTick().getLow() ==  o2.getTick().getLow())
                                        return 0;
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 13:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Double.compare(o2.getTick().getPreClosePrice(), o1.getTick().getPreClosePrice());
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Double.compare(o1.getTick().getPreClosePrice(), o2.getTick().getPreClosePrice());
                                }
                            });
                        }
                        break;
                    case 14:
                        if(isSortVolUp){
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Double.compare(o2.getTick().getPreSettlePrice(), o1.getTick().getPreSettlePrice());
                                }
                            });
                        }else {
                            Collections.sort(mMemberList, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean o1, ContractBean o2) {
                                    return Double.compare(o1.getTick().getPreSettlePrice(), o2.getTick().getPreSettlePrice());
                                }
                            });
                        }
                        break;
                    // Update-time column keeps the current row order but still shows the
                    // cancel-sort header state.
                    case 16:
                        // 更新时间不排序
                        break;
                    // Types with no sort key, 15 and 99 among them, leave the order alone and
                    // restore the name header and arrows.
                    default:
                        binding.tvName.setText("名称");
                        binding.tvNum.setVisibility(View.VISIBLE);
                        binding.tvName.setTextColor(ResourceUtils.getColor(R.color.white));
                        binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        break;
                }
                break;
        }
        // After reordering, the old snapshot no longer lines up by position, so it is emptied and
        // the adapter fully redrawn.
        mOldMemberList.clear();
        itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        // Polls straight away so the rows that are now on screen get fresh quotes in their new
        // order.
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    /**
     * 排序状态重置
     * */
    private void restSortData(){
        // Clears the sort column and all direction flags, restores the name header with the
        // "(count)" label, and hides the bottom bar. Callers run it after the list is rebuilt so
        // the count is current.
        mSortType = 0;
        binding.tvName.setText("名称");
        binding.tvNum.setVisibility(View.VISIBLE);
        binding.tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        binding.tvNum.setText("("+mMemberList.size()+")");
        binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        binding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        isSortPriceUp = false;
        isSortUpDownUp = false;
        isSortVolUp = false;
        hideMarkBottomView(true);
    }

    /**
     * 盘口详情
     */
    @Override
    public void handicapDetailClicked() {
        // Opens the order-book view for the first selected contract only, then clears the
        // selection.
        if(mSelectedNameList.size()>0){
            ContractBean mSelectedMember = mSelectedNameList.get(0);
            ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();

                marketCodeBeans.add(new MarketCodeBean(String.valueOf(mSelectedMember.getId()), mSelectedMember.getCodeName(), mSelectedMember.getTradeCode()));
            ((StrategyRadarFragment)getParentFragment()).start(HandicapFragment.newInstance(marketCodeBeans));
            resetNoSelectedView(true);
        }
    }

    @Override
    public void plateClicked() {

    }

    /**
     * 切换当前市场
     */
    @Override
    public void minuteLineClicked() {
        // Opens the market switcher with every selected contract, starting at the first one
        // picked, then clears the selection.
        if(mSelectedNameList.size()>0){
            ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
            for (int i = 0; i < mSelectedNameList.size(); i++) {
                marketCodeBeans.add(new MarketCodeBean(String.valueOf(mSelectedNameList.get(i).getId()), mSelectedNameList.get(i).getCodeName(), mSelectedNameList.get(i).getTradeCode()));
            }
            ((StrategyRadarFragment)getParentFragment()).start(MarketSwitcherFragment.newInstance(marketCodeBeans, String.valueOf(mSelectedNameList.get(0).getId()), false, ""));
            resetNoSelectedView(true);
        }
    }


    /**
     * 交易界面
     */
    @Override
    public void tradeClicked() {
        if(mSelectedNameList.size()>0){
            ContractBean mSelectedMember = mSelectedNameList.get(0);
            // Contracts whose trade code contains "tb", or whose name contains either of the two
            // listed words, are not tradable; a toast is shown instead. The selection is cleared
            // either way.
            if(mSelectedMember.getTradeCode().contains("tb") ||mSelectedMember.getCodeName().contains("指数") || mSelectedMember.getCodeName().contains("连续")){
                TBToast.show(ResourceUtils.getString(R.string.contract_trade_error));
            }else {
                // Trade switching is requested through the event bus, passing the id as a string
                // and the trade code.
                EventBus.getDefault().post(new SwitchToTradeEvent(mSelectedMember.getId()+"", mSelectedMember.getTradeCode()));
            }
            resetNoSelectedView(true);
        }
    }

    /**
     * 添加自选
     */
    @Override
    public void addOptionalClicked() {
        // The selection is copied because every dialog outcome calls resetNoSelectedView, which
        // clears mSelectedNameList while the dialog may still use the list.
        List<ContractBean>  list=new ArrayList<>();
        if(mSelectedNameList.size()==0) {
            return;
        }
        list.addAll(mSelectedNameList);
        AddOptionalDialogFragment dialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                // Choosing to add a new group chains into the group dialog; its submit and cancel
                // also clear the selection.
                AddOptionalGroupDialogFragment dialogFragment=AddOptionalGroupDialogFragment.newListInstance(null,codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String second,boolean create) {
                        resetNoSelectedView(true);
                    }

                    @Override
                    public void cancel() {
                        resetNoSelectedView(true);
                    }
                });
            }

            @Override
            public void submit(List<ContractBean> codeBeanList) {
                resetNoSelectedView(true);
            }

            @Override
            public void cancel() {
                resetNoSelectedView(true);
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    /**
     * 删除
     */
    @Override
    public void deleteOptionalClicked() {
        // Only the first selected contract is removed through the manager; the selection is
        // cleared whether or not anything was removed.
        if(mSelectedNameList.size()>0){
            StrategyEventManager.getInstance().removeRadarBody(mSelectedNameList.get(0));
        }
        resetNoSelectedView(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_last:
                // Quote-column sorts need every page of ticks loaded; until loadAllFinish is set
                // the user gets a retry toast.
                if (!loadAllFinish) {
                    TBToast.show("数据未加载完成，请稍后重试");
                    return;
                }
                mSortType = 1;
                // Each click flips the direction before sorting, so repeated clicks alternate
                // descending and ascending.
                isSortPriceUp = !isSortPriceUp;
                sortData();
                break;
            case R.id.rl_name:
                // The name header acts as cancel: it only re-sorts by trade code when a quote sort
                // is active.
                if (mSortType != 0) {
                    mSortType = 0;
                    sortData();
                }
                break;
            case R.id.rl_type:
                if (!loadAllFinish) {
                    TBToast.show("数据未加载完成，请稍后重试");
                    return;
                }
                mSortType = 3;
                isSortVolUp = !isSortVolUp;
                sortData();
                break;
            case R.id.rl_up_down:
                if (!loadAllFinish) {
                    TBToast.show("数据未加载完成，请稍后重试");
                    return;
                }
                mSortType = 2;
                isSortUpDownUp = !isSortUpDownUp;
                sortData();
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are removed before the binding is dropped, since the handler's steps
        // redraw views through binding.
        mHandler.removeCallbacksAndMessages(null);
        binding = null;
        // Stops tick delivery and event-bus callbacks that would otherwise reach the destroyed
        // view; both were set up during view creation.
        RxBus.getInstance().UnSubscribe(mTickSubscription);
        EventBus.getDefault().unregister(this);
    }

}
