/*
 * Shows the members of the group currently chosen in the parent SimplifyMarketGroupFragment as a
 * list with live quotes, header sorting and a bottom action bar for one selected row. The group
 * code goes to TbAllCodeManager. A matching FutureGroupMemberResult from the RxBus replaces the
 * list: members are sorted by name, numbered, and given new TickBeans. Quotes are requested
 * through MsgDispatcher for the rows on screen and come back as DecodedTickList; each reply is
 * diffed into the adapter and, two seconds later, queues the next request, so polling continues
 * while the list is shown and at rest. Sorting on a quote column first requests every member in
 * pages of 100, each reply asking for the next page, and sorts once the pages run out. All steps
 * go through one Handler, and the flags isVisible, isSort and loadAllFinish, with the page and
 * visible-range counters, decide which of these loops is live.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.Callback.OnItemTouchListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SimplifyOptionItemAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TickQuoteDiffCallback;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.MarketTypePopupWindow;
import com.garriro.tbapp.widget.StockMarketBottomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Must be hosted by a SimplifyMarketGroupFragment whose own parent is a
 * SimplifyMarketMainFragment, because the code casts getParentFragment() to these types to read
 * the current group, open detail screens, and show or dismiss the progress dialog.
 */
public class SimplifyMarketChildOptionFragment extends BaseContentFragment {

    /**
     * Message codes for mHandler's switch; the four values are distinct and are read only by that
     * switch.
     */
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    private static final int GET_DATA_DELAY = 1878;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Members asked for per paged request during a full reload; a group of 250 members takes pages
     * 0, 1 and 2 (100, 100 and 50 members), and the fourth call finds its start index 300 past the
     * end.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Default last row index used before a scroll has reported a range: rows 0 to 18 inclusive, so
     * up to 19 codes, are requested for the first screen.
     */
    public static final int LOAD_QUOTE_NUM = 18;
    /**
     * False while the list is dragged or settling and while the fragment is hidden;
     * getVisibleStockMarketData then returns at once, which pauses quote polling, and long presses
     * are ignored.
     */
    private boolean isVisible = true;
    private boolean showPlate = true;
    /**
     * Action bar for the selected row; it becomes visible only when a long press selects a row and
     * is hidden whenever the selection is cleared.
     */
    @BindView(R.id.market_bottom_view)
    StockMarketBottomView marketBottomView;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.p_up_down)
    TextView pUpDown;
    @BindView(R.id.img_p_up_down)
    ImageView imgPUpDown;
    @BindView(R.id.rl_up_down)
    RelativeLayout rlUpDown;
    /**
     * Header of the configurable last column; its text follows mSelectedType through
     * setMarketLastType, and a long press on its container opens the column chooser.
     */
    @BindView(R.id.vol)
    TextView tvVol;
    @BindView(R.id.rl_vol)
    RelativeLayout rlVol;
    @BindView(R.id.img_price_up_down)
    ImageView imgPriceUpDown;

    @BindView(R.id.rl_name)
    RelativeLayout rlName;

    @BindView(R.id.img_vol_up_down)
    ImageView imgVolUpDown;
    /**
     * Created in setData from the member list and the current column type; changes to the list are
     * followed by setData or a notify call on it.
     */
    private SimplifyOptionItemAdapter itemAdapter;
    /**
     * Row picked by a long press, or null; rows are matched to it by name, and the bottom-bar
     * actions read it.
     */
    private FutureMemberBean mSelectedMember;

    private Subscription mTickSubscription;
    /**
     * 0 is name order, 1 last price, 2 change percent, and 3 the configurable column chosen by
     * mSelectedType.
     */
    private int mSortType = 0;
    /**
     * Direction flags flipped by each header tap; true sorts highest first with the up arrow,
     * false lowest first. They persist per column until restSortData clears them, so the first tap
     * after a reset gives highest first.
     */
    private boolean isSortPriceUp;
    private boolean isSortUpDownUp;
    private boolean isSortVolUp;
    /**
     * True from the start of a value sort's paged reload until sortData has sorted; while true,
     * every tick reply advances the paging instead of being diffed into the list.
     */
    private boolean isSort;
    /**
     * Set once paging walks past the last member; later value sorts then use the tick values
     * already held instead of reloading, until restSortData clears it.
     */
    private boolean loadAllFinish;
    /**
     * Displayed members, reordered in place by every sort; created once in setData and afterwards
     * only cleared and refilled.
     */
    private List<FutureMemberBean> mMemberList;
    /**
     * Snapshot of clones taken two seconds after each applied tick reply; it is the old side of
     * the next DiffUtil comparison and is emptied whenever the list is reloaded or re-sorted.
     */
    private List<FutureMemberBean> oldInfoBeans;
    private Subscription mStockInfoListSubscription;
    /**
     * Assigned in onCreateView; setThirdLevelBean treats null as meaning the view does not exist
     * yet and returns.
     */
    private TbAllCodeManager mManager;
    /**
     * Group currently shown; member replies carrying another group code are ignored.
     */
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Index of the configurable column, restored from the "marketType" preference and changed by
     * setNatureTableBean; it picks both the header label and the comparator used for sort type 3.
     */
    private int mSelectedType;
    /**
     * Row range reported when scrolling stops; both are reset to 0 when new members arrive, and
     * the pair 0/0 is read as unmeasured by getVisibleStockMarketData.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Next page to request during a full reload; refreshAllData resets it to 0 and loadDataByPage
     * increments it after every call.
     */
    private int pages;

    /**
     * Every request loop runs through this handler; the no-argument Handler binds to the Looper of
     * the thread that creates the fragment, so all steps run there one at a time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Sending one of these codes from any method queues the step instead of running it
            // inline.
            switch (msg.what) {
                case REFRESH_VISIBLE_MARKET:
                    //更新一屏
                    getVisibleStockMarketData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case GET_DATA_DELAY:
                    // The parent's group is read again here instead of using mThirdLevelBean, so
                    // the request follows the parent's current choice.
                    mThirdLevelBean = ((SimplifyMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
                    if (mThirdLevelBean != null) {
                        mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
                    } else {
                        // The parent has no group yet; retry once a second until it has one.
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
                // Queued by sortData when a value sort needs quotes for every member.
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
            }
        }
    };

    /**
     * Creates the fragment with an empty arguments Bundle; all further state comes from the parent
     * and the preference read in onCreate.
     */
    public static SimplifyMarketChildOptionFragment newInstance() {

        Bundle args = new Bundle();

        SimplifyMarketChildOptionFragment fragment = new SimplifyMarketChildOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last chosen column before the view exists, so the header label and the
        // comparator agree with it from the start.
        mSelectedType = SharedPreferenceHelper.getInt("marketType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplify_market_child_option, container, false);
        mManager = TbAllCodeManager.getInstance();
        return view;
    }

    @Override
    protected void initView() {
        // The group may still be null here; the GET_DATA_DELAY message sent below keeps polling
        // the parent until it is set.
        mThirdLevelBean = ((SimplifyMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        // Builds the adapter and touch handling before the subscriptions below can start filling
        // mMemberList.
        setData();
        // Returning true consumes the long press, so it does not also fire the header click that
        // would sort the column.
        rlVol.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showTypeSelectedView();
                return true;
            }
        });
        setMarketLastType();
        // Tick replies and member replies both arrive on the RxBus; onDestroyView hands both
        // subscriptions back to RxBus.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result -> handlerTickResult(result));
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(result -> handlerStockInfoResult(result));
        // Starts the first member request for whatever group the parent holds.
        mHandler.sendEmptyMessage(GET_DATA_DELAY);
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);
    }

    /**
     * The member and snapshot lists are created only on the first call, so a re-created view keeps
     * the earlier members; the adapter, layout manager and listeners are attached anew on every
     * call.
     */
    public void setData() {
        if (mMemberList == null) {
            mMemberList = new ArrayList<>();
            oldInfoBeans = new ArrayList<>();
        }
        itemAdapter = new SimplifyOptionItemAdapter(mMemberList, mSelectedType);
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvContent.setAdapter(itemAdapter);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // While the list moves, polling pauses and long presses are ignored.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isVisible = false;
                        break;
                    // At rest, the rows now on screen are stored and one request for exactly those
                    // rows is queued; if only row 0 is visible the range is 0/0 and counts as
                    // unmeasured.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isVisible = true;
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                        lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                        break;
                }
            }
        });
        rvContent.addOnItemTouchListener(new OnItemTouchListener(rvContent) {
            // With no row selected, a tap opens the line chart on the tapped contract and hands it
            // every member as hash code, description and name. With a row selected, a tap on
            // another row moves the selection there, and a tap on the selected row clears it and
            // hides the bottom bar.
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                if (mSelectedMember == null) {
                    ArrayList<MarketCodeBean> list = new ArrayList<>();
                    for (int i = 0, stocks = mMemberList.size(); i < stocks; i++) {
                        list.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
                    }
                    ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(list, String.valueOf(mMemberList.get(position).getHashCode()), false, ""));
                } else {
                    // Rows are matched by name; if the selected name is no longer in the list the
                    // index stays -1 and nothing changes.
                    if (!mSelectedMember.getName().equals(mMemberList.get(position).getName())) {
                        int index = -1;
                        for (int i = 0, size = mMemberList.size(); i < size; i++) {
                            if (mSelectedMember.getName().equals(mMemberList.get(i).getName())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            mMemberList.get(index).setSelected(false);
                            itemAdapter.notifyItemChanged(index);
                            mMemberList.get(position).setSelected(true);
                            mSelectedMember = mMemberList.get(position);
                            itemAdapter.notifyItemChanged(position);
                        }
                    } else {
                        mMemberList.get(position).setSelected(false);
                        itemAdapter.notifyItemChanged(position);
                        mSelectedMember = null;
                        hideMarkBottomView(true);
                    }
                }
            }

            // Ignored while scrolling or hidden. The first long press selects the row and shows
            // the bottom bar; later long presses move or clear the selection by the same rules as
            // a tap.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                if (isVisible) {
                    if (mSelectedMember == null) {
                        mMemberList.get(position).setSelected(true);
                        mSelectedMember = mMemberList.get(position);
                        itemAdapter.notifyItemChanged(position);
                        hideMarkBottomView(false);
                    } else {
                        if (!mSelectedMember.getName().equals(mMemberList.get(position).getName())) {
                            int index = -1;
                            for (int i = 0, size = mMemberList.size(); i < size; i++) {
                                if (mSelectedMember.getName().equals(mMemberList.get(i).getName())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                mMemberList.get(index).setSelected(false);
                                itemAdapter.notifyItemChanged(index);
                                mMemberList.get(position).setSelected(true);
                                mSelectedMember = mMemberList.get(position);
                                itemAdapter.notifyItemChanged(position);
                            }
                        } else {
                            //长按同一个item,取消选中
                            mMemberList.get(position).setSelected(false);
                            mSelectedMember = null;
                            itemAdapter.notifyItemChanged(position);
                            hideMarkBottomView(true);
                        }
                    }
                }
            }

            // Double taps and horizontal flings are passed to the parent group fragment.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int position) {
                ((SimplifyMarketGroupFragment) getParentFragment()).doubleClicked();
            }

            @Override
            public void onItemFillLeft() {
                ((SimplifyMarketGroupFragment) getParentFragment()).scrollLeft();
            }

            @Override
            public void onItemFillRight() {
                ((SimplifyMarketGroupFragment) getParentFragment()).scrollRight();
            }
        });
        marketBottomView.setShowPlate(showPlate);
    }

    /**
     * Switches to another group. Before onCreateView has run mManager is null and the call is
     * dropped, and a group with the current code is dropped too, so repeated choices do not
     * reload; thirdLevelBean must not be null once a group is shown. Otherwise a member request is
     * queued and the list scrolls to the top, with the old members shown until the reply replaces
     * them.
     */
    public void setThirdLevelBean(ThirdLevelBean thirdLevelBean) {
        if (mManager == null) {
            return;
        }
        if (mThirdLevelBean != null && mThirdLevelBean.getCode().equals(thirdLevelBean.getCode())) {
            return;
        }
        mThirdLevelBean = thirdLevelBean;
        // The queued step reads the group from the parent again, so the parent must already hold
        // this group.
        mHandler.sendEmptyMessage(GET_DATA_DELAY);
        rvContent.smoothScrollToPosition(0);
    }

    //不可见 -> 可见,可见->不可见 才会调用
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Restarts polling for the stored range as soon as the fragment is shown.
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Queued refreshes are dropped so no request goes out while hidden; a tick reply already
        // on its way can still queue one, which getVisibleStockMarketData ignores because
        // isVisible is false.
        isVisible = false;
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Applies a new configurable column. A repeat of the current index does nothing. Before the
     * view exists only mSelectedType changes and initView labels the header later; otherwise the
     * header is relabelled and sort state is reset, including loadAllFinish, so the next value
     * sort reloads every page.
     */
    public void setNatureTableBean(NatureTableBean bean) {
        if (mSelectedType == bean.getIndex()) {
            return;
        }
        mSelectedType = bean.getIndex();
        if (tvVol != null) {
            setMarketLastType();
            // The previous sort no longer matches the new column, so a sorted list goes back to
            // name order and the full sort state is reset.
            if (mSortType != 0) {
                mSortType = 0;
                sortData();
            }
            restSortData();
            // Rebinds the adapter so rows render the new column.
            itemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
        }
    }

    /**
     * Maps the column index to its header label; 0, 5 and any unknown index show turnover. The
     * same indexes choose the comparator for sort type 3 in sortData, so a new column needs an
     * entry in both places.
     */
    private void setMarketLastType() {
        switch (mSelectedType) {
            case 0:
            case 5:
                tvVol.setText("成交额");
                break;
            case 1:
                tvVol.setText("涨跌");
                break;
            case 2:
                tvVol.setText("涨跌S");
                break;
            case 3:
                tvVol.setText("现手");
                break;
            case 4:
                tvVol.setText("成交量");
                break;
            case 6:
                tvVol.setText("持仓量");
                break;
            case 7:
                tvVol.setText("持仓资金");
                break;
            case 8:
                tvVol.setText("仓差");
                break;
            case 9:
                tvVol.setText("仓差率");
                break;
            case 10:
                tvVol.setText("开盘");
                break;
            case 11:
                tvVol.setText("最高");
                break;
            case 12:
                tvVol.setText("最低");
                break;
            case 13:
                tvVol.setText("昨收");
                break;
            case 14:
                tvVol.setText("昨结");
                break;
            case 15:
                tvVol.setText("交易所");
                break;
            case 16:
                tvVol.setText("更新时间");
                break;
            default:
                tvVol.setText("成交额");
                break;
        }
    }

    /**
     * Handles every tick reply. In the normal case, with no page flag and no sort reload running,
     * the progress dialog is dismissed, changes against the snapshot are sent to the adapter, and
     * two seconds later a new snapshot is taken and the next request for the visible rows is
     * queued, which keeps polling going. Page replies, and any reply arriving while isSort is set,
     * ask for the next page instead.
     */
    private void handlerTickResult(DecodedTickList result) {
        //刷新一屏锁定，不进行单条刷新
        if (!result.isPage() && !isSort) {
                if(result.isPage()){
                    mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
                    return;
                }
                ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
                // Compares the members as they are now with the snapshot from the previous round;
                // with move detection off (the false argument) only changed, inserted or removed
                // items are reported, and reordering is left to the full setData calls in
                // sortData.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TickQuoteDiffCallback(SimplifyMarketMainFragment.toContractBeans(mMemberList), SimplifyMarketMainFragment.toContractBeans(oldInfoBeans)), false);
                diffResult.dispatchUpdatesTo(itemAdapter);
                itemAdapter.setData(mMemberList, oldInfoBeans, false, mSelectedType);
                // The two-second delay is the polling interval; only one request is in flight per
                // round, because the next one is queued only after this reply.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The snapshot is rebuilt from clones of the current members to give
                            // the next diff its old side.
                            oldInfoBeans.clear();
                            for (FutureMemberBean bean : mMemberList) {
                                oldInfoBeans.add(bean.clone());
                            }
                            // Drops every pending message and runnable of mHandler, whatever its
                            // code, before queuing the next refresh, so rounds that overlapped do
                            // not each queue a request.
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }else{
                // Advances the paged reload; loadDataByPage ends the chain and sorts once the
                // pages run out.
                mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            }
    }

    /**
     * Requests quotes for the rows on screen. With 40 members and an unmeasured range the range
     * becomes 0 to 18, 19 codes are collected, and rows 0 to 18 (subList end 19) are registered.
     * With 10 members the range becomes 0 to 10, the bound check keeps 10 codes, and the subList
     * end is clamped to 10.
     */
    private void getVisibleStockMarketData() {
        if (mMemberList.size() == 0) {
            return;
        }
        if (!isVisible) {
            return;
        }
        // 0/0 means no range has been measured, because new members reset it or only the first row
        // is visible; in both cases the first screen's worth is requested.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = mMemberList.size() <= LOAD_QUOTE_NUM ? mMemberList.size() : LOAD_QUOTE_NUM;
        }
        ArrayList<Long> codes = new ArrayList<>();
        // The range is inclusive of the last row, hence the + 1, and rows past the end of a
        // shrunken list are skipped.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < mMemberList.size()) {
                codes.add(Long.valueOf(mMemberList.get(i).getHashCode()));
            }
        }
        // Nothing is sent when no row index fell inside the list.
        if (codes.size() > 0 && mMemberList.size() >= lastVisibleItemPosition) {
            // The requested rows are registered with the tick decoder, with the end clamped to the
            // list size, before the request goes out.
            StockTickDecodedManager.getTickDecodedInstance().setNameList(mMemberList.subList(firstVisibleItemPosition, mMemberList.size() <= lastVisibleItemPosition + 1 ? mMemberList.size() : lastVisibleItemPosition + 1));
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryStocks");
            // Unlike the paged request in loadDataByPage, no "page" entry is added.
            MsgDispatcher.dispatchMessage(514, params);
        }
    }

    /**
     * Requests the next block of PAGE_LOAD_SIZE members starting at pages × 100 and then advances
     * pages. Every tick reply that arrives while isSort is set calls this again through
     * handlerTickResult, so the pages are walked one reply at a time.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        int size = mMemberList.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        // Past the end during a sort reload: with 250 members this is the call where pages is 3
        // and the start is 300. Everything is marked loaded, the dialog is dismissed, and sortData
        // performs the requested sort. Outside a sort, a call past the end sends nothing and the
        // chain stops.
        if (startIndex >= size && isSort) {
            loadAllFinish = true;
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }
        // On the second call, after the first page's reply, the adapter is rebound once with a
        // full refresh.
        if (pages == 1) {
            itemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
        }
        // Clamps the last page; with 250 members page 2 covers members 200 to 249.
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < mMemberList.size())
                codes.add(Long.valueOf(mMemberList.get(i).getHashCode()));
        }
        if (codes.size() > 0) {
            // Only this page's members are registered with the tick decoder, and the extra "page"
            // entry separates this request from visible-range ones.
            StockTickDecodedManager.getTickDecodedInstance().setNameList(mMemberList.subList(startIndex, endIndex));
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryStocks");
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(514, params);
        }
        // Incremented even when nothing was sent.
        pages++;
    }

    /**
     * 从第一页开始分页重新加载全部数据,加载完成后排序
     *
     */
    private void refreshAllData() {
        ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
        // Resetting both fields restarts paging from the first member; the dialog shown above is
        // dismissed by loadDataByPage at the end, or by the next normal tick reply.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Replaces the list with a group's members. A queued visible refresh is cancelled first, even
     * when the reply is then dropped for an error or another group. Accepted members are sorted by
     * name, numbered from 1 in that order and given new TickBeans; then sort state, selection and
     * snapshot are reset, and a refresh restarts polling from the top rows.
     */
    private void handlerStockInfoResult(FutureGroupMemberResult result) {
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        // A reply with an error message leaves the current list untouched.
        if (!TextUtils.isEmpty(result.getErrMsg())) {
            return;
        }
        // A reply for a group other than the current one is ignored. This happens when the group
        // is switched before the earlier request answers, or before this fragment has a group.
        if (mThirdLevelBean == null || !result.getGroupCode().equals(mThirdLevelBean.getCode())) {
            return;
        }
        // With null data the old members stay, but the resets below still run.
        if (result.getData() != null) {
            mMemberList.clear();
            // Back to the unmeasured range, so the first request covers the first screen.
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = 0;
            StockTickDecodedManager.getTickDecodedInstance().setNameList(mMemberList);
            mMemberList.addAll((List) result.getData());
            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            for (int i = 0, stockSize = mMemberList.size(); i < stockSize; i++) {
                // Positions are 1-based in name order, so the third name alphabetically gets 3;
                // later sorts reorder the list but do not renumber it.
                mMemberList.get(i).setSortPosition(i + 1);
                // Each member gets a new TickBean built from its hash code; the comparators in
                // sortData read these beans.
                mMemberList.get(i).setTickBean(new TickBean(mMemberList.get(i).getHashCode()));
            }
        }
        // Headers return to name order to match the list's new order, and loadAllFinish is cleared
        // so a value sort reloads all pages for the new members.
        restSortData();
        resetNoSelectedView();
        // The snapshot belongs to the previous list, so it is emptied before the adapter is
        // rebound.
        oldInfoBeans.clear();
        itemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Opens the column chooser under the last header with the current column marked. Each entry
     * from TBNatureDataManager gets its selected flag set here: marked when its index equals
     * mSelectedType, cleared otherwise. When no entry matches, the first entry with index 5 is
     * marked instead, and when there is none, no entry is marked.
     */
    private void showTypeSelectedView() {
        List<NatureTableBean> natureList = TBNatureDataManager.getInstance().getMarketNameList();
        NatureTableBean selectedBean = null;
        for (NatureTableBean tableBean : natureList) {
            if (tableBean.getIndex() == mSelectedType) {
                selectedBean = tableBean;
                tableBean.setSelected(true);
            } else {
                tableBean.setSelected(false);
            }
        }
        if (selectedBean == null) {
            for (NatureTableBean tableBean : natureList) {
                if (tableBean.getIndex() == 5) {
                    selectedBean = tableBean;
                    tableBean.setSelected(true);
                    break;
                }
            }
        }
        MarketTypePopupWindow popupWindow = new MarketTypePopupWindow(rlVol, natureList, selectedBean, new MarketTypePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(NatureTableBean bean) {
            }
        }, false);

        popupWindow.showAsDropDown(true);
    }

    /**
     * true hides the bar with GONE so it takes no space; false shows it.
     */
    private void hideMarkBottomView(boolean isHide) {
        marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the selection, deselecting the row with the selected name if it is still in the list,
     * and hides the bottom bar even when nothing was selected.
     */
    private void resetNoSelectedView() {
        if (mSelectedMember != null) {
            int index = -1;
            for (int i = 0, size = mMemberList.size(); i < size; i++) {
                if (mSelectedMember.getName().equals(mMemberList.get(i).getName())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mMemberList.get(index).setSelected(false);
                itemAdapter.notifyItemChanged(index);
            }
            mSelectedMember = null;
        }
        hideMarkBottomView(true);
    }

    /**
     * Holds the dialog from the most recent addToOptionalGroup call.
     */
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Bottom-bar actions. The bar is visible only while a row is selected, and the detail, chart
     * and trade handlers read mSelectedMember without a null check, so they depend on that. Detail
     * and both charts clear the selection afterwards; plate does so only when a row was selected,
     * trade not when it refuses, and add-to-group only after a new group is created.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        @Override
        public void handicapDetailClicked() {
            // The detail screen gets a one-element list holding just the selected contract.
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            list.add(new MarketCodeBean(mSelectedMember.getHashCode() + "", mSelectedMember.getNameDes(), mSelectedMember.getName()));
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(HandicapFragment.newInstance(list));
            resetNoSelectedView();

        }

        @Override
        public void kLineClicked(boolean isPatterRun) {
            // In pattern-run mode the selected member, or an empty list, goes to the main fragment
            // instead of a chart opening; otherwise the line chart opens on the selected contract
            // with every member available, and the third argument is false where minuteLineClicked
            // passes true.
            if (isPatterRun) {
                ArrayList<FutureMemberBean> list = new ArrayList<>();
                if (mSelectedMember != null) {
                    list.add(mSelectedMember);
                }
                ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).setPatterRunMembers(list);
            } else {
                ArrayList<MarketCodeBean> list = new ArrayList<>();
                for (int i = 0; i < mMemberList.size(); i++) {
                    list.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
                }
                ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(list, mSelectedMember.getHashCode() + "", false, ""));
            }
            resetNoSelectedView();
        }

        @Override
        public void plateClicked() {
            // Without a selection a toast reports it and nothing else changes.
            if (mSelectedMember != null) {
                EventBus.getDefault().post(new ToPlateEvent(mSelectedMember));
                resetNoSelectedView();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        @Override
        public void minuteLineClicked() {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            for (int i = 0; i < mMemberList.size(); i++) {
                list.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
            }
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(list, mSelectedMember.getHashCode() + "", true, ""));
            resetNoSelectedView();
        }

        @Override
        public void tradeClicked() {
            // Contracts whose description contains 指数 are refused with a toast and keep their
            // selection; others are sent to trading by their hash code.
            if (mSelectedMember.getNameDes().contains("指数")) {
                TBToast.show("指数合约不能交易");
                return;
            }
            EventBus.getDefault().post(new SwitchToTradeEvent(mSelectedMember.getHashCode() + ""));
            resetNoSelectedView();
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * Offers the selected contract for adding to an existing group. Choosing to make a new group
     * opens the group-creation dialog with the same contracts, and only submitting that dialog
     * clears the selection; submitting or cancelling the first dialog changes nothing here.
     */
    private void addToOptionalGroup() {
        List<FutureMemberBean> simpleBeans = new ArrayList<>();
        simpleBeans.add(mSelectedMember);
        dialogFragment = AddOptionalDialogFragment.newListInstance(SimplifyMarketMainFragment.toContractBeans(simpleBeans), false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void submit(List<ContractBean> groupInfoBeans) {

            }

            @Override
            public void newAddGroup(List<ContractBean> simpleBeans) {
                AddOptionalGroupDialogFragment addOptionalGroupDialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, simpleBeans);
                addOptionalGroupDialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                addOptionalGroupDialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String oldName, String name, boolean isNewMove) {
                        resetNoSelectedView();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }


    /**
     * Header taps. The name header cancels a value sort and does nothing when the list is already
     * in name order. Each value header sets its sort type and flips its direction flag before
     * sorting, so the first tap after a reset sorts highest first and the next lowest first:
     * prices 5, 9, 7 become 9, 7, 5, then 5, 7, 9.
     */
    @OnClick({R.id.rl_name, R.id.rl_price, R.id.rl_up_down, R.id.rl_vol})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_name:
                if (mSortType == 0) {
                    return;
                }
                mSortType = 0;
                sortData();
                break;
            case R.id.rl_price:
                mSortType = 1;
                isSortPriceUp = !isSortPriceUp;
                sortData();
                break;
            case R.id.rl_up_down:
                mSortType = 2;
                isSortUpDownUp = !isSortUpDownUp;
                sortData();
                break;
            case R.id.rl_vol:
                mSortType = 3;
                isSortVolUp = !isSortVolUp;
                sortData();
                break;
        }
    }

    /**
     * Applies mSortType. Name order is applied at once. A value sort needs quotes for every
     * member, so while loadAllFinish is false it only sets isSort and starts the paged reload;
     * when the pages run out, loadDataByPage calls this method again and the switch below runs.
     * After a value sort, isSort is cleared, the snapshot emptied, the adapter rebound and polling
     * restarted.
     */
    private void sortData() {
        // Every sort, including the first pass that only starts a reload, jumps back to the top
        // row.
        rvContent.smoothScrollToPosition(0);
        if (mSortType == 0) {
            tvName.setText("名称");
            tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            // If a paged reload is still running, clearing isSort lets it finish without sorting,
            // since loadDataByPage calls back into this method only while isSort is set.
            isSort = false;
            oldInfoBeans.clear();
            itemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            // Any queued refresh is replaced by one sent now, so polling restarts at once for the
            // new order.
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            //数据未加载完，重新加载数据进行排序
            if (!loadAllFinish) {
                isSort = true;
                // The queued visible refresh is cancelled so no visible-range request goes out
                // while the pages load.
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            } else {
                // All pages are in, so the list is sorted on the values each member's TickBean
                // holds now.
                switch (mSortType) {
                    // Last price; the other two arrows go back to neutral.
                    case 1:
                        tvName.setText("取消排序");
                        tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        if (isSortPriceUp) {
                            imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getLast() < o2.getTickBean().getLast()) {
                                        return 1;
                                    } else return o1.getTickBean().getLast() == o2.getTickBean().getLast() ? 0 : -1;
                                }
                            });
                        } else {
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                        return 1;
                                    } else
                                        return o1.getTickBean().getLast() == o2.getTickBean().getLast() ? 0 : -1;
                                }
                            });
                            imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                        }
                        break;
                    // Change percent, with the same direction rule as price.
                    case 2:
                        tvName.setText("取消排序");
                        tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        if (isSortUpDownUp) {
                            imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getUpDownCPercent() < o2.getTickBean().getUpDownCPercent()) {
                                        return 1;
                                    } else
                                        return o1.getTickBean().getUpDownCPercent() == o2.getTickBean().getUpDownCPercent() ? 0 : -1;
                                }
                            });
                        } else {
                            imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getUpDownCPercent() > o2.getTickBean().getUpDownCPercent()) {
                                        return 1;
                                    } else
                                        return o1.getTickBean().getUpDownCPercent() == o2.getTickBean().getUpDownCPercent() ? 0 : -1;
                                }
                            });
                        }
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        break;
                    case 3:
                        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                        // The configurable column sorts on the field behind its index: 0 and 5
                        // turnover, 1 getUpDownC, 2 getUpDown, 3 getVolume, 4 getTotalVol, 6
                        // getOpenInt, 7 a computed position capital, 8 and 9 the hold difference
                        // and its percentage, 10 to 12 open, high and low, 13 and 14 previous
                        // close and settlement, 15 exchange. Index 16 and unknown indexes keep the
                        // order and leave the column arrow as it was.
                        switch (mSelectedType) {
                            case 0:
                            case 5:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 1:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getUpDownC() > o2.getTickBean().getUpDownC()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getUpDownC() == o2.getTickBean().getUpDownC() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getUpDownC() > o2.getTickBean().getUpDownC()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getUpDownC() == o2.getTickBean().getUpDownC() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 2:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getUpDown() > o2.getTickBean().getUpDown()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getUpDown() == o2.getTickBean().getUpDown() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getUpDown() > o2.getTickBean().getUpDown()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getUpDown() == o2.getTickBean().getUpDown() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 3:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Long.compare(o2.getTickBean().getVolume(), o1.getTickBean().getVolume());
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Long.compare(o1.getTickBean().getVolume(), o2.getTickBean().getVolume());
                                        }
                                    });
                                }
                                break;
                            case 4:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            // Total volumes are compared by their difference cast
                                            // to int, highest first.
                                            return (int) (o2.getTickBean().getTotalVol() - o1.getTickBean().getTotalVol());
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return (int) (o1.getTickBean().getTotalVol() - o2.getTickBean().getTotalVol());
                                        }
                                    });
                                }
                                break;
                            case 6:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Long.compare(o2.getTickBean().getOpenInt(), o1.getTickBean().getOpenInt());
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Long.compare(o1.getTickBean().getOpenInt(), o2.getTickBean().getOpenInt());
                                        }
                                    });
                                }
                                break;
                            case 7:
                                //持仓资金: 中金所合约按合约乘数计算
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));

                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            // Names containing CFFEX use open interest × 2 ×
                                            // previous close × multiplier × margin rate × contract
                                            // unit, where the multiplier is 200 for IC, 300 for IF
                                            // or IH and 1 otherwise, checked in that order; other
                                            // names leave out the 2 and the multiplier. Example:
                                            // open interest 10, previous close 4000, an IF name,
                                            // margin 0.12 and unit 1 give 10 × 2 × 4000 × 300 ×
                                            // 0.12 = 2,880,000. The product is truncated to long
                                            // before comparing.
                                            long price1;
                                            if (o1.getName().contains("CFFEX")) {
                                                int rate;
                                                if (o1.getName().contains("IC")) {
                                                    rate = 200;
                                                } else if (o1.getName().contains("IF")) {
                                                    rate = 300;
                                                } else if (o1.getName().contains("IH")) {
                                                    rate = 300;
                                                } else {
                                                    rate = 1;
                                                }
                                                price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * rate * o1.getMarginRate() * o1.getContractUnit());
                                            } else {
                                                price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                                            }
                                            long price2;
                                            if (o2.getName().contains("CFFEX")) {
                                                int rate;
                                                if (o2.getName().contains("IC")) {
                                                    rate = 200;
                                                } else if (o2.getName().contains("IF")) {
                                                    rate = 300;
                                                } else if (o2.getName().contains("IH")) {
                                                    rate = 300;
                                                } else {
                                                    rate = 1;
                                                }
                                                price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * rate * o2.getMarginRate() * o2.getContractUnit());
                                            } else {
                                                price2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0f * o2.getMarginRate() * o2.getContractUnit());
                                            }
                                            // Highest capital first.
                                            return price1 > price2 ? -1 : (price1 == price2 ? 0 : 1);
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    // Same capital formula, lowest first.
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            long price1;
                                            if (o1.getName().contains("CFFEX")) {
                                                int rate;
                                                if (o1.getName().contains("IC")) {
                                                    rate = 200;
                                                } else if (o1.getName().contains("IF")) {
                                                    rate = 300;
                                                } else if (o1.getName().contains("IH")) {
                                                    rate = 300;
                                                } else {
                                                    rate = 1;
                                                }
                                                price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * rate * o1.getMarginRate() * o1.getContractUnit());
                                            } else {
                                                price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                                            }
                                            long price2;
                                            if (o2.getName().contains("CFFEX")) {
                                                int rate;
                                                if (o2.getName().contains("IC")) {
                                                    rate = 200;
                                                } else if (o2.getName().contains("IF")) {
                                                    rate = 300;
                                                } else if (o2.getName().contains("IH")) {
                                                    rate = 300;
                                                } else {
                                                    rate = 1;
                                                }
                                                price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * rate * o2.getMarginRate() * o2.getContractUnit());
                                            } else {
                                                price2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0f * o2.getMarginRate() * o2.getContractUnit());
                                            }
                                            return price1 > price2 ? 1 : (price1 == price2 ? 0 : -1);
                                        }
                                    });

                                }
                                break;
                            case 8:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getHoldDifference() > o2.getTickBean().getHoldDifference()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getHoldDifference() > o2.getTickBean().getHoldDifference()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 9:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getPercentHoldDifference() > o2.getTickBean().getPercentHoldDifference()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getPercentHoldDifference() == o2.getTickBean().getPercentHoldDifference() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getPercentHoldDifference() > o2.getTickBean().getPercentHoldDifference()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getPercentHoldDifference() == o2.getTickBean().getPercentHoldDifference() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 10:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getOpen() > o2.getTickBean().getOpen()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getOpen() == o2.getTickBean().getOpen() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getOpen() > o2.getTickBean().getOpen()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getOpen() == o2.getTickBean().getOpen() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 11:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getHigh() > o2.getTickBean().getHigh()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getHigh() == o2.getTickBean().getHigh() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getHigh() > o2.getTickBean().getHigh()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getHigh() == o2.getTickBean().getHigh() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 12:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getLow() > o2.getTickBean().getLow()) {
                                                return -1;
                                            } else
                                                return o1.getTickBean().getLow() == o2.getTickBean().getLow() ? 0 : 1;
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            if (o1.getTickBean().getLow() > o2.getTickBean().getLow()) {
                                                return 1;
                                            } else
                                                return o1.getTickBean().getLow() == o2.getTickBean().getLow() ? 0 : -1;
                                        }
                                    });
                                }
                                break;
                            case 13:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Double.compare(o2.getTickBean().getPreClosePrice(), o1.getTickBean().getPreClosePrice());
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Double.compare(o1.getTickBean().getPreClosePrice(), o2.getTickBean().getPreClosePrice());
                                        }
                                    });
                                }
                                break;
                            case 14:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Double.compare(o2.getTickBean().getPreSettlePrice(), o1.getTickBean().getPreSettlePrice());
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return Double.compare(o1.getTickBean().getPreSettlePrice(), o2.getTickBean().getPreSettlePrice());
                                        }
                                    });
                                }
                                break;
                            case 15:
                                if (isSortVolUp) {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            // Exchange names compare as strings, in reverse
                                            // alphabetical order when up.
                                            return o2.getExchangePlace().compareTo(o1.getExchangePlace());
                                        }
                                    });
                                } else {
                                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                        @Override
                                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                            return o1.getExchangePlace().compareTo(o2.getExchangePlace());
                                        }
                                    });
                                }
                                break;
                        }
                        // The header shows the cancel label, so tapping the name header next
                        // restores name order.
                        tvName.setText("取消排序");
                        tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        break;
                }
                // Sorting is done: tick replies are diffed normally again, and the emptied
                // snapshot is refilled from the sorted list two seconds after the next reply.
                isSort = false;
                oldInfoBeans.clear();
                itemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            }
        }
    }


    /**
     * Returns all sort state to its starting point: name header, neutral arrows, direction flags
     * false, and loadAllFinish and isSort false, so the next value sort reloads all pages. It does
     * not reorder the list itself.
     */
    private void restSortData() {
        mSortType = 0;
        tvName.setText("名称");
        tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        isSortPriceUp = false;
        isSortUpDownUp = false;
        isSortVolUp = false;
        loadAllFinish = false;
        isSort = false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels queued steps and pending snapshot runnables so nothing on mHandler runs against
        // the destroyed views; the member lists survive and setData reuses them if the view is
        // created again.
        mHandler.removeCallbacksAndMessages(null);
        // Both RxBus subscriptions taken in initView are handed back to RxBus here.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription);
    }
}
