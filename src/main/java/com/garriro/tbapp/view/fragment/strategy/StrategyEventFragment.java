/*
 * Shows the radar contract list taken from StrategyEventManager, keeps each row's latest tick
 * current, and lets the user sort the rows or act on one selected contract. Contracts and their
 * selection flags live in memberBeans, which the header sort reorders and the adapter draws. Ticks
 * are requested through MsgDispatcher and come back on the RxBus as DecodedRadarTickList. A full
 * reload walks the list in pages of 50, each paged reply asking for the next page; after the last
 * page the visible rows are re-requested every 2 seconds while the screen is shown and not
 * scrolling. All of this sequencing runs as mHandler messages, and a long press selects one row
 * and shows the bottom bar, whose actions each clear the selection when done.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garriro.tbapp.Callback.OnItemTouchListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.RadarEventAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.MarketMenuShowEvent;
import com.garriro.tbapp.event.NoticeMessageEvent;
import com.garriro.tbapp.event.RadarEventFinishEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.bean.DecodedRadarTickList;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.model.bean.TickBean;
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
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 雷达；
 */

public class StrategyEventFragment extends BaseContentFragment implements RadarMarketBottomView.IMarketManagerInterface {

    /**
     * Header and list views bound by ButterKnife in onCreateView; they stay null until then, which
     * is why the event handler below checks tvNum before touching the views.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.img_last)
    ImageView imgLast;
    @BindView(R.id.img_vum)
    ImageView imgVum;
    @BindView(R.id.img_upDown)
    ImageView imgUpDown;
    @BindView(R.id.rv_event)
    RecyclerView rvEvent;
    @BindView(R.id.radar_bottom)
    RadarMarketBottomView radarBottom;

    private List<TbRadarBean> beans;
    /**
     * Rows shown by the adapter, refilled only in radarEventFinishSubscribe; its order is the
     * current sort order, and every position used by paging, the visible refresh and selection
     * indexes into it.
     */
    private List<ContractBean> memberBeans;
    private RadarEventAdapter radarEventAdapter;
    private Subscription mTickSubscription;
    private boolean isVisible;
    /**
     * Non-null while a row is selected; each bottom-bar action checks it first and clears it
     * afterwards through resetSelectedView(true).
     */
    private ContractBean mSelectedMember;
    /**
     * Both flags are handed to the adapter on every setData call; they start from preferences and
     * are replaced by MarketMenuShowEvent.
     */
    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    //分页加载初始化参数
    private static final int PAGE_LOAD_SIZE = 50;
    /**
     * A settled scroll sends an immediate visible-rows refresh only when the list holds more rows
     * than this.
     */
    public static final int LOAD_QUOTE_NUM = 13;
    /**
     * Handler message codes; only their being distinct matters to the switch in mHandler.
     */
    private final static int LOAD_NEXT_PAGE_DATA = 1451;
    private final static int REFRESH_FUTURE_MARKET = 1115;    //刷新当前可见区域合约行情
    private final static int REFRESH_ALL_DATA = 1737;    //刷新所有数据
    /**
     * Index of the next page to request; reset to 0 by refreshAllData and advanced by
     * loadDataByPage after each request.
     */
    private int pages;
    /**
     * Set once every page has been requested; the periodic visible-rows refresh is allowed only
     * after that.
     */
    private boolean loadAllFinish;
    /**
     * False while the list is dragged or settling, so a refresh arriving during a scroll sends no
     * request.
     */
    private boolean mIsUpdate = true;
    /**
     * Last measured visible range; both 0 means not yet measured, and getVisibleStockMarketData
     * then falls back to rows 0 to 18.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * 0 is the default time order, 1 last price, 2 getUpDownCPercent, 3 total volume;
     * onViewClicked sets it.
     */
    private int sortType;    //排序类型
    private boolean isUpSort;    //是否正序排列
    /**
     * Latest tick per contract, keyed by the decimal string of the tick's hash code and matched
     * against the string of a contract id; a newer tick for the same key replaces the older one,
     * and no entry is ever removed here.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();

    /**
     * Runs the reload and refresh steps as messages so they can be delayed and cancelled with
     * removeMessages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_FUTURE_MARKET:
                    // A refresh that arrives mid-scroll, before paging ends, or while hidden is
                    // dropped; because the 2-second cycle is rescheduled only by a tick reply, it
                    // stays stopped until a settled scroll or a full reload sends another.
                    if (mIsUpdate && loadAllFinish && isVisible) {
                        getVisibleStockMarketData();
                    }
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;

                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
            }
        }
    };

    /**
     * The argument bundle is empty; nothing in this fragment reads arguments.
     */
    public static StrategyEventFragment newInstance() {

        Bundle args = new Bundle();

        StrategyEventFragment fragment = new StrategyEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the @Subscribe methods receive
        // events only while the view exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_strategy_event, container, false);
        // Binds the @BindView fields; initView uses rvEvent and the bottom bar, so it must run
        // after this.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new NoticeMessageEvent(0, false));
        isVisible = true;
        // Every time the fragment becomes visible the whole list is re-paged from page 0, which
        // ends by restarting the periodic refresh.
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Drops a queued refresh so the 2-second cycle stops while hidden; any refresh sent after
        // this is dropped by the isVisible check.
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
        isVisible = false;
    }


    @Override
    protected void initView() {
        beans = new ArrayList<>();
        memberBeans = new ArrayList<>();
        // Every tick reply, paged or not, reaches handlerResult through this subscription; it is
        // released in onDestroyView.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedRadarTickList.class).subscribe(result ->
                handlerResult(result));

        // Both flags default to false when never saved.
        isShowUpLimit = SharedPreferenceHelper.getBoolean("upLimit",false);
        isShowDownLimit = SharedPreferenceHelper.getBoolean("downLimit",false);
        // Built over memberBeans; each later setData passes the same list again together with the
        // two flags.
        radarEventAdapter = new RadarEventAdapter(memberBeans, 4, isShowUpLimit, isShowDownLimit);
        rvEvent.addOnItemTouchListener(new OnItemTouchListener(rvEvent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // A position of -1 is ignored, since memberBeans.get would throw on it.
                if (position == -1) {
                    return;
                }
                ContractBean bean = memberBeans.get(position);
                // With nothing selected a tap opens the chart switcher over the whole list,
                // positioned on the tapped contract; the parent fragment must be a
                // BaseStrategyMessageFragment or the cast fails.
                if (mSelectedMember == null) {
                    ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                    for (int i = 0; i < memberBeans.size(); i++) {
                        marketCodeBeans.add(new MarketCodeBean(String.valueOf(memberBeans.get(i).getId()), memberBeans.get(i).getCodeName(), memberBeans.get(i).getTradeCode()));
                    }
                    ((BaseStrategyMessageFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(marketCodeBeans, String.valueOf(bean.getId()), false, ""));
                } else {
                    //判断底部是否已显示，显示则已选中合约
                    if (mSelectedMember.getId() == bean.getId()) {
                        // Tapping the selected row again deselects it and hides the bar; tapping
                        // another row moves the selection there and leaves the bar shown.
                        bean.setSelected(false);
                        mSelectedMember = null;
                        radarBottom.setVisibility(View.GONE);
                        radarEventAdapter.notifyItemChanged(position);
                    } else {
                        // Clears the old row's flag but keeps the bar, since isHide is false;
                        // mSelectedMember is overwritten on the next line.
                        resetSelectedView(false);
                        mSelectedMember = bean;
                        bean.setSelected(true);
                        radarEventAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                if (position == -1) {
                    return;
                }
                ContractBean bean = memberBeans.get(position);
                // A long press toggles: the selected row deselects, otherwise this row becomes the
                // only selection, and the bar's visibility then follows whether anything is
                // selected.
                if (bean.isSelected()) {
                    bean.setSelected(false);
                    mSelectedMember = null;
                } else if (mSelectedMember == null) {
                    bean.setSelected(true);
                    mSelectedMember = bean;
                } else {
                    resetSelectedView(false);
                    mSelectedMember = bean;
                    bean.setSelected(true);
                    radarEventAdapter.notifyItemChanged(position);
                }
                if (mSelectedMember != null) {
                    radarBottom.setVisibility(View.VISIBLE);
                } else {
                    radarBottom.setVisibility(View.GONE);
                }
                radarEventAdapter.notifyItemChanged(position);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int position) {

            }

            @Override
            public void onItemFillLeft() {

            }

            @Override
            public void onItemFillRight() {

            }
        });
        rvEvent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvEvent.setAdapter(radarEventAdapter);
        // Installs the scroll listener that records the visible range and triggers refreshes.
        setData();
        radarBottom.setMarketManagerListener(this);

        // memberBeans stays empty until radarEventFinishSubscribe fills it from the manager.
        StrategyEventManager.getInstance().loadHistoryRadarEventData();
    }

    private void handlerResult(DecodedRadarTickList result) {
        // Every reply's ticks go into mNewData first. A paged reply only queues the next page; any
        // other reply copies the stored tick onto each row whose id string has a key, redraws, and
        // queues the next visible refresh 2000 ms out, removing any queued one first so that just
        // one is pending.
        if (result != null && result.getTicks() != null) {
            List<TickBean> ticks = result.getTicks();
            for (TickBean tickBean : ticks) {
                mNewData.put("" + tickBean.getHashCode(), tickBean);
            }
            if (result.isPage()) {
                mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            } else {
                for (ContractBean memberBean : memberBeans){
                    if (mNewData.containsKey("" + memberBean.getId())){
                        memberBean.setTick(mNewData.get("" + memberBean.getId()));
                    }
                }
                updateList();
                mHandler.removeMessages(REFRESH_FUTURE_MARKET);
                mHandler.sendEmptyMessageDelayed(REFRESH_FUTURE_MARKET, 2000);
            }
        }
    }

    /**
     * 分页处理tick
     */
    private void loadDataByPage() {
        // Example with 120 rows: page 0 asks for rows 0-49, page 1 redraws and asks for 50-99,
        // page 2 clamps 150 to 120 and asks for 100-119, and page 3 sees 150 >= 120, redraws,
        // marks loading finished and starts the visible refresh. An empty list finishes on the
        // first call. Each call after the first is driven by a paged reply through handlerResult.
        ArrayList<Long> codes = new ArrayList<>();
        int size = memberBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        if (startIndex >= size) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }
        //用于第一次加载
        if (pages == 1) {
            // Redraws once, when the second page starts, so the list updates before the remaining
            // pages finish.
            updateList();
        }
        if (endIndex > size) {
            endIndex = size;
        }
        //tick
        for (int i = startIndex; i < endIndex; i++) {
            if (i < memberBeans.size()) {
                codes.add(memberBeans.get(i).getId());
            }
        }
        if (!(codes.size() == 0)) {
            // subList is a view backed by memberBeans, so it is copied into a new ArrayList before
            // being handed to the dispatcher.
            List<ContractBean> subList = memberBeans.subList(startIndex, endIndex);
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("object_list", new ArrayList<>(subList));
            params.put("tickType", 5);
            params.put("category", "CategoryFutures");
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        pages++;
    }

    public void setData() {
        // Removing the existing listeners first keeps repeated calls of this public method from
        // stacking duplicate listeners.
        rvEvent.clearOnScrollListeners();
        rvEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When a scroll settles, the new visible range is recorded and, for lists
                        // longer than LOAD_QUOTE_NUM, a refresh is sent at once; the handler still
                        // drops it until paging has finished.
                        mIsUpdate = true;
                        try {
                            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                            lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                            if (memberBeans.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Any scroll motion pauses refreshes until the next idle state.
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
            }
        });
    }

    /**
     * 获取可见区域合约行情
     */
    private void getVisibleStockMarketData() {
        if (memberBeans.size() == 0) {
            return;
        }
        // Both 0 is taken as not yet measured: 10 rows give last 10, so rows 0-9 are asked for; 30
        // rows give last 18, so the 19 rows 0-18 are asked for. A range truly holding only row 0
        // is treated the same way.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = memberBeans.size() <= 18 ? memberBeans.size() : 18;
        }
        //tick
        ArrayList<Long> codes = new ArrayList<>();
        // Positions past the end are skipped, and the sublist end below is clamped the same way,
        // so codes and object_list cover the same rows.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < memberBeans.size()) {
                codes.add(memberBeans.get(i).getId());
            }
        }
        if (codes.size() == 0) {
            return;
        }
        List<ContractBean> subList;
        if (memberBeans.size() > lastVisibleItemPosition) {
            subList = memberBeans.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1);
        } else {
            subList = memberBeans.subList(firstVisibleItemPosition, memberBeans.size());
        }
        // Unlike the paged request in loadDataByPage, no "page" entry is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("hashCodes", codes);
        params.put("category", "CategoryFutures");
        params.put("object_list", new ArrayList<>(subList));
        params.put("tickType", 5);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
    }

    private void refreshAllData() {
        // Closes the refresh gate until all pages are requested again, then requests page 0.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    private void updateList() {
        // Hands the current row order and both flags to the adapter; called after paging steps,
        // tick replies and menu changes.
        radarEventAdapter.setData(memberBeans, isShowUpLimit, isShowDownLimit);
    }

    @Subscribe
    public void setMarketMenuChanged(MarketMenuShowEvent event){
        // The menu's flags replace the stored ones for later redraws; nothing here writes them
        // back to preferences.
        isShowUpLimit = event.isShowUpLimit();
        isShowDownLimit = event.isShowDownLimit();
        updateList();
    }

    @Subscribe
    public void radarEventFinishSubscribe(RadarEventFinishEvent eventFinishEvent) {
        // Runs on the UI thread after the event's delay and replaces the rows with the manager's
        // contracts; the header sort is not reapplied, so the rows keep the manager's order until
        // a header is tapped.
        ThreadPoolManager.postToUIDelayed(new Runnable() {
            @Override
            public void run() {
                beans.clear();

                memberBeans.clear();
                // The manager's contracts already carry their entry's time and tactic text, which
                // the name sort and the rows use.
                memberBeans.addAll(StrategyEventManager.getInstance().getAllMemberBeans());
                // tvNum is null before the view is bound, and then the adapter update and count
                // are skipped; the full reload below is queued either way.
                if (tvNum != null) {
                    radarEventAdapter.setData(memberBeans, isShowUpLimit, isShowDownLimit);
                    tvNum.setText("(" + memberBeans.size() + ")");
                }
                // Restarts paging so the new rows receive ticks.
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            }
        }, eventFinishEvent.getDelayTime());
    }

    /**
     * 重置视图
     *
     * @param isHide 是否同时隐藏底栏
     */
    private void resetSelectedView(boolean isHide) {
        // mSelectedMember must be non-null and memberBeans non-empty. The match is by hash code;
        // with the bar hidden the selection is cleared too, so the next tap opens a chart.
        int index = 0;
        // If no row matches, index stays 0 and row 0's flag is the one cleared.
        for (int i = 0; i < memberBeans.size(); i++) {
            if (mSelectedMember.getId() == memberBeans.get(i).getId()) {
                index = i;
                break;
            }
        }
        memberBeans.get(index).setSelected(false);
        radarEventAdapter.notifyItemChanged(index);
        if (isHide) {
            radarBottom.setVisibility(View.GONE);
            mSelectedMember = null;
        }
    }

    @Override
    public void handicapDetailClicked() {
        // Opens the detail page for just the selected contract, then clears the selection and
        // hides the bar.
        if (mSelectedMember != null) {
            ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
            marketCodeBeans.add(new MarketCodeBean(String.valueOf(mSelectedMember.getId()), mSelectedMember.getCodeName(), mSelectedMember.getTradeCode()));
            ((BaseStrategyMessageFragment) getParentFragment()).start(HandicapFragment.newInstance(marketCodeBeans));
            resetSelectedView(true);
        }
    }

    @Override
    public void plateClicked() {
        if (mSelectedMember != null) {
            // The event carries no contract; the selection is cleared right after posting it.
            EventBus.getDefault().post(new ToPlateEvent());
            resetSelectedView(true);
        }
    }

    @Override
    public void minuteLineClicked() {
        // Same chart switcher as a plain tap, built from the whole list and positioned on the
        // selected contract.
        if (mSelectedMember != null) {
            ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
            for (int i = 0; i < memberBeans.size(); i++) {
                marketCodeBeans.add(new MarketCodeBean(String.valueOf(memberBeans.get(i).getId()), memberBeans.get(i).getCodeName(), memberBeans.get(i).getTradeCode()));
            }
            ((BaseStrategyMessageFragment) getParentFragment()).start(MarketSwitcherFragment.newInstance(marketCodeBeans, String.valueOf(mSelectedMember.getId()), false, ""));
            resetSelectedView(true);
        }
    }

    @Override
    public void tradeClicked() {
        if (mSelectedMember != null) {
            // A contract whose trade code contains "tb" or whose name contains either listed word
            // only gets an error toast; any other posts a trade switch with its id as a string.
            // The selection is cleared in both cases.
            if (mSelectedMember.getTradeCode().contains("tb") || mSelectedMember.getCodeName().contains("指数") || mSelectedMember.getCodeName().contains("连续")) {
                TBToast.show(ResourceUtils.getString(R.string.contract_trade_error));
            } else {
                EventBus.getDefault().post(new SwitchToTradeEvent(mSelectedMember.getId() + "", mSelectedMember.getTradeCode()));
            }
            resetSelectedView(true);
        }
    }

    @Override
    public void addOptionalClicked() {
        // The dialog takes a list, here holding only the selected contract; with nothing selected
        // no dialog opens.
        List<ContractBean> list = new ArrayList<>();
        if (mSelectedMember != null) {
            list.add(mSelectedMember);
        }
        if (list.size() == 0) {
            return;
        }
        AddOptionalDialogFragment dialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
        // Every way the dialogs can end, including creating a new group and then submitting or
        // cancelling it, clears the selection and hides the bar.
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String codeBean, boolean isNewMove) {
                        resetSelectedView(true);
                    }

                    @Override
                    public void cancel() {
                        resetSelectedView(true);
                    }
                });
            }

            @Override
            public void submit(List<ContractBean> codeBeanList) {
                resetSelectedView(true);
            }

            @Override
            public void cancel() {
                resetSelectedView(true);
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    @Override
    public void deleteOptionalClicked() {
        // Removes the contract from the manager; the bean stays in memberBeans until a later
        // RadarEventFinishEvent refills the list.
        if (mSelectedMember != null) {
            StrategyEventManager.getInstance().removeRadarBody(mSelectedMember);
            resetSelectedView(true);
        }
    }

    /**
     * The name header cancels sorting and does nothing when already unsorted; any other header
     * reverses isUpSort when tapped again, or starts its column with isUpSort true.
     */
    @OnClick({R.id.rl_name, R.id.rl_last, R.id.rl_upDown, R.id.rl_vum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                if (sortType == 0) {
                    return;
                }
                sortType = 0;
                sortData();
                break;
            case R.id.rl_last:
                if (sortType == 1) {
                    isUpSort = !isUpSort;
                } else {
                    sortType = 1;
                    isUpSort = true;
                }
                sortData();
                break;
            case R.id.rl_upDown:
                if (sortType == 2) {
                    isUpSort = !isUpSort;
                } else {
                    sortType = 2;
                    isUpSort = true;
                }
                sortData();
                break;
            case R.id.rl_vum:
                if (sortType == 3) {
                    isUpSort = !isUpSort;
                } else {
                    sortType = 3;
                    isUpSort = true;
                }
                sortData();
                break;
        }
    }

    /**
     * isUpSort true puts the largest value first and rows without a tick last; false reverses
     * both. For last prices 3, 5 and none, true gives 5, 3, none and false gives none, 3, 5.
     */
    private void sortData() {
        if (sortType == 0) {
            // Type 0 orders by getTimeString compared as a number, largest first, and resets the
            // header text, the count and all three arrows.
            Collections.sort(memberBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    if (o1.getTimeString() > o2.getTimeString()) {
                        return -1;
                    } else if (o1.getTimeString() == o2.getTimeString()) {
                        return 0;
                    }
                    return 1;
                }
            });
            tvName.setText("合约");
            tvNum.setVisibility(View.VISIBLE);
            rlName.setSelected(false);
            imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        } else {
            tvName.setText("取消排序");
            tvNum.setVisibility(View.GONE);
            rlName.setSelected(true);
        }
        // The active column's arrow shows the direction, and the other two arrows are reset.
        switch (sortType) {
            case 1:
                if (isUpSort) {
                    Collections.sort(memberBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null) {
                                return o2.getTick() == null ? 0 : 1;
                            }
                            if (o2.getTick() == null) {
                                return -1;
                            }
                            if (o1.getTick().getLast() > o2.getTick().getLast()) {
                                return -1;
                            } else if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                } else {
                    Collections.sort(memberBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null) {
                                return o2.getTick() == null ? 0 : -1;
                            }
                            if (o2.getTick() == null) {
                                return 1;
                            }
                            if (o1.getTick().getLast() > o2.getTick().getLast()) {
                                return 1;
                            } else if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                    imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                }
                break;
            case 2:
                if (isUpSort) {
                    Collections.sort(memberBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null) {
                                return o2.getTick() == null ? 0 : 1;
                            }
                            if (o2.getTick() == null) {
                                return -1;
                            }
                            if (o1.getTick().getUpDownCPercent() > o2.getTick().getUpDownCPercent()) {
                                return -1;
                            } else if (o1.getTick().getUpDownCPercent() == o2.getTick().getUpDownCPercent()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                } else {
                    Collections.sort(memberBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null) {
                                return o2.getTick() == null ? 0 : -1;
                            }
                            if (o2.getTick() == null) {
                                return 1;
                            }
                            if (o1.getTick().getUpDownCPercent() > o2.getTick().getUpDownCPercent()) {
                                return 1;
                            } else if (o1.getTick().getUpDownCPercent() == o2.getTick().getUpDownCPercent()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                }
                break;
            case 3:
                if (isUpSort) {
                    Collections.sort(memberBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null) {
                                return o2.getTick() == null ? 0 : 1;
                            }
                            if (o2.getTick() == null) {
                                return -1;
                            }
                            // The arguments are swapped so that the larger volume comes first.
                            return Long.compare(o2.getTick().getTotalVol(), o1.getTick().getTotalVol());
                        }
                    });
                    imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                } else {
                    Collections.sort(memberBeans, new Comparator<ContractBean>() {
                        @Override
                        public int compare(ContractBean o1, ContractBean o2) {
                            if (o1.getTick() == null) {
                                return o2.getTick() == null ? 0 : -1;
                            }
                            if (o2.getTick() == null) {
                                return 1;
                            }
                            return Long.compare(o1.getTick().getTotalVol(), o2.getTick().getTotalVol());
                        }
                    });
                    imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgVum.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                    imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                }
                break;
        }
        // Pushes the reordered list; positions used by paging, the visible refresh and selection
        // now follow this order.
        radarEventAdapter.setData(memberBeans, isShowUpLimit, isShowDownLimit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering both buses here stops events and tick replies from reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mTickSubscription);
    }
}
