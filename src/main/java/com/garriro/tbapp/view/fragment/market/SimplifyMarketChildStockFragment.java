/*
 * Shows the stock members of the group chosen in the parent fragment as a quote list. It keeps the
 * ticks of the visible rows refreshed and sorts by name, latest price, change percent or a
 * selectable last column. Members arrive on the RxBus as a FutureGroupMemberResult after
 * GET_DATA_DELAY asks TbAllCodeManager for the current group. Ticks arrive as DecodedTickList and
 * are diffed against a cloned snapshot. Requests, paging and refresh loops all run as mHandler
 * messages over one shared mMemberList. Sorting by any column other than name first pages ticks
 * for every member, then sorts once loadAllFinish is set.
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
import com.garriro.tbapp.adapter.SimplifyFutureItemAdapter;
import com.garriro.tbapp.common.Logger;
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
 * The parent casts used throughout require this fragment to sit inside a
 * SimplifyMarketGroupFragment whose own parent is a SimplifyMarketMainFragment; placed anywhere
 * else, the first handler message, tap or sort that reaches a parent throws ClassCastException.
 */
public class SimplifyMarketChildStockFragment extends BaseContentFragment {

    /**
     * tvName is both the name header and the cancel-sort control. sortData turns it red and swaps
     * in the cancel label while a column sort is active, and restSortData or the name branch of
     * sortData puts the name label and normal colour back.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.p_up_down)
    TextView pUpDown;
    /**
     * Each arrow image belongs to one sortable column. sortData sets the active column's arrow to
     * the up or down drawable and resets the other two to the neutral one, so at most one arrow
     * shows a direction at a time.
     */
    @BindView(R.id.img_p_up_down)
    ImageView imgPUpDown;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.img_price_up_down)
    ImageView imgPriceUpDown;
    /**
     * The header text of the last column follows mSelectedType through setMarketLastType.
     * setNatureTableBean also uses this view being non-null as its sign that the view has been
     * bound.
     */
    @BindView(R.id.vol)
    TextView tvVol;
    @BindView(R.id.img_vol_up_down)
    ImageView imgVolUpDown;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.market_bottom_view)
    StockMarketBottomView marketBottomView;
    /**
     * rlVol takes a short click, which sorts by the last column through onViewClicked, and a long
     * click, which opens the type popup set up in initView; the long-click handler returns true so
     * the short click is not also delivered.
     */
    @BindView(R.id.rl_vol)
    RelativeLayout rlVol;
    @BindView(R.id.rl_up_down)
    RelativeLayout rlUpDown;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    /**
     * Rebuilt on every setData call. Its setData(list, old, fullRefresh, type) is used for full
     * redraws, while tick rounds push DiffUtil updates to it directly.
     */
    private SimplifyFutureItemAdapter itemAdapter;
    /**
     * Group whose members are listed; handlerStockInfoResult matches each member result's group
     * code against it and drops replies for any other group.
     */
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Both bus subscriptions are opened in initView and released together in onDestroyView.
     */
    private Subscription mStockInfoListSubscription;
    /**
     * Created once, then cleared and refilled in place, so the adapter, the sublists handed to
     * StockTickDecodedManager and the sort code keep working on the same list object across
     * reloads and sorts.
     */
    private List<FutureMemberBean> mMemberList;
    //记录第一可见item
    private int firstVisibleItemPosition;
    /**
     * Inclusive index of the last visible row. A 0/0 pair with firstVisibleItemPosition means no
     * range is known yet, and getVisibleStockMarketData then substitutes the first LOAD_QUOTE_NUM
     * rows.
     */
    private int lastVisibleItemPosition;
    /**
     * Current selection, matched to rows by name rather than by position because sorting reorders
     * mMemberList; it is non-null while the bottom action bar is shown.
     */
    private FutureMemberBean mSelectedMember;
    /**
     * False while the list is dragged or settling and while the fragment is hidden; it blocks
     * visible-quote requests and long-click selection so neither works on a stale row range.
     */
    private boolean isVisible = true;
    private Subscription mTickSubscription;
    /**
     * Clones of mMemberList taken two seconds after each quote round and used as the old side of
     * the next DiffUtil comparison; it is cleared whenever the list is reloaded or reordered.
     */
    private List<FutureMemberBean> mOldMemberList;
    /**
     * Direction flags for the price, change and last-column headers. Each header tap flips its own
     * flag before sorting, and true selects the up-arrow drawable for that column.
     */
    private boolean isSortUpDownUp;
    private boolean isSortPriceUp;
    private boolean isSortVolUp;
    //是否在等待全部数据加载完成后排序
    private boolean isSort;
    /**
     * Index of the next block of PAGE_LOAD_SIZE members to request; refreshAllData resets it to 0
     * and loadDataByPage advances it after each call.
     */
    private int pages;
    /**
     * With 100 per block, a group of 250 members is requested as rows 0-99, 100-199 and 200-249,
     * and the fourth call finds startIndex 300 at or past 250 and ends the full load.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Number of rows quoted before the first scroll reports real positions.
     */
    public static final int LOAD_QUOTE_NUM = 18;
    /**
     * Handler message codes; only their being distinct matters, since handleMessage switches on
     * them and removeMessages cancels them one code at a time.
     */
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    private static final int REFRESH_ALL_DATA = 1467;
    private static final int GET_DATA_DELAY = 1878;
    /**
     * Last-column type index. Values 0 to 16 have header labels in setMarketLastType, the value is
     * passed to the adapter, and it picks the comparator when the last column is sorted.
     */
    private int mSelectedType;
    /**
     * Set only when paging has passed the last member with a sort waiting. restSortData clears it,
     * so a new group or a new column type makes the next column sort reload every page first.
     */
    private boolean loadAllFinish;
    private TbAllCodeManager mManager;
    /**
     * Handed to the bottom view in setData; nothing in this class changes it.
     */
    private boolean showPlate = true;


    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Routing requests, paging and refreshes through it keeps them ordered and lets
     * removeMessages cancel pending work by code.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                // Polls the parent for its current group. While none is set, the same message is
                // sent again one second later; once a group exists, its code is passed to
                // TbAllCodeManager, and handlerStockInfoResult accepts only the result for that
                // code.
                case GET_DATA_DELAY:
                    mThirdLevelBean = ((SimplifyMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
                    if (mThirdLevelBean != null) {
                        mManager.getStockMemberDataByCode(mThirdLevelBean.getCode());
                    } else {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
            }
        }
    };
    /**
     * Active sort column: 0 name, 1 latest price, 2 change percent, 3 the selectable last column,
     * as set by the header taps in onViewClicked.
     */
    private int mSortType = 0;

    /**
     * The argument bundle is empty; the fragment takes its state from shared preferences and from
     * the parent fragment instead.
     */
    public static SimplifyMarketChildStockFragment newInstance() {
        Bundle args = new Bundle();
        SimplifyMarketChildStockFragment fragment = new SimplifyMarketChildStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last-column type stored under the "marketType" key; the value for a missing
        // key is whatever SharedPreferenceHelper.getInt returns.
        mSelectedType = SharedPreferenceHelper.getInt("marketType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplify_market_child_stock, container, false);
        // mManager is assigned only here, so setThirdLevelBean treats a null manager as "view not
        // created yet" and ignores the call.
        mManager = TbAllCodeManager.getInstance();
        return view;
    }

    @Override
    protected void initView() {
        // The group is read here only as a first value; the GET_DATA_DELAY handler reads it from
        // the parent again before requesting members. The lists and adapter are created in setData
        // before the bus subscriptions that write into them.
        mThirdLevelBean = ((SimplifyMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        setData();
        setMarketLastType();
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result ->
                handlerTickResult(result));
        mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(result ->
                handlerStockInfoResult(result));
        // A long press on the last-column header opens the type chooser, and returning true
        // consumes the gesture.
        rlVol.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showTypeSelectedView();
                return true;
            }
        });
        // Starts the member fetch; the handler keeps retrying until the parent has a group.
        mHandler.sendEmptyMessage(GET_DATA_DELAY);
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);
    }

    public void setData() {
        // The lists are created only on the first call, so a recreated view reuses the members
        // already loaded. The adapter and listeners are rebuilt each time because the RecyclerView
        // is new.
        if (mMemberList == null) {
            mMemberList = new ArrayList<>();
            mOldMemberList = new ArrayList<>();
        }
        itemAdapter = new SimplifyFutureItemAdapter(mMemberList, mSelectedType, false, false, false);
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvContent.setAdapter(itemAdapter);
        // Scroll state decides which rows get quotes: the range is recorded only when scrolling
        // stops.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isVisible = true;
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        //获取第一个可见view的位置
                        firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                        //获取最后一个可见view的位置
                        lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                        // Each time the list comes to rest, the visible range is requested. For
                        // example, stopping with rows 40 to 57 on screen asks for those 18 codes.
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // While the list moves, refreshes and long-click selection wait for the
                        // final range.
                        isVisible = false;
                        break;
                }
            }
        });
        rvContent.addOnItemTouchListener(new OnItemTouchListener(rvContent) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // A tap with nothing selected opens the chart for the tapped row. It passes the
                // code, name description and name of every member in current list order, together
                // with the tapped row's code.
                if (mSelectedMember == null) {
                    //无选中项时打开行情图
                    ArrayList<MarketCodeBean> list = new ArrayList<>();
                    int stocks = mMemberList.size();
                    for (int i = 0; i < stocks; i++) {
                        list.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
                    }
                    ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(list, String.valueOf(mMemberList.get(position).getHashCode()), false, ""));

                } else {
                    // Tapping the selected row again clears the selection and hides the bottom
                    // bar. Tapping another row moves the selection there and leaves the bar
                    // visible.
                    if (mSelectedMember.getName().equals(mMemberList.get(position).getName())) {
                        //取消单击事件
                        mMemberList.get(position).setSelected(false);
                        itemAdapter.notifyItemChanged(position);
                        mSelectedMember = null;
                        hideMarkBottomView(true);
                    } else {
                        //取消已选中的
                        int index = -1;
                        // The previously selected row is found by name because a sort may have
                        // moved it. If no row has that name, index stays -1 and neither row
                        // changes.
                        int size = mMemberList.size();
                        for (int i = 0; i < size; i++) {
                            if (mSelectedMember.getName().equals(mMemberList.get(i).getName())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            mMemberList.get(index).setSelected(false);
                            itemAdapter.notifyItemChanged(index);
                            //选中点击的新item
                            mMemberList.get(position).setSelected(true);
                            mSelectedMember = mMemberList.get(position);
                            itemAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                // A long press selects a row and shows the bottom action bar. It is ignored while
                // the list is scrolling or the fragment is hidden.
                if (isVisible) {
                    if (mSelectedMember == null) {
                        //没有选中时，选择该item
                        mMemberList.get(position).setSelected(true);
                        mSelectedMember = mMemberList.get(position);
                        itemAdapter.notifyItemChanged(position);
                        //显示底部下单视图
                        hideMarkBottomView(false);
                    } else {
                        // Same toggle rules as a tap on an existing selection: the same name
                        // deselects and hides the bar, and another name moves the selection.
                        if (mSelectedMember.getName().equals(mMemberList.get(position).getName())) {
                            //取消单击事件
                            mMemberList.get(position).setSelected(false);
                            mSelectedMember = null;
                            itemAdapter.notifyItemChanged(position);
                            hideMarkBottomView(true);
                        } else {
                            //取消已选中的
                            int index = -1;
                            int size = mMemberList.size();
                            for (int i = 0; i < size; i++) {
                                if (mSelectedMember.getName().equals(mMemberList.get(i).getName())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                mMemberList.get(index).setSelected(false);
                                itemAdapter.notifyItemChanged(index);
                                //选中点击的新item
                                mMemberList.get(position).setSelected(true);
                                mSelectedMember = mMemberList.get(position);
                                itemAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }

            // Double taps and horizontal flings are handed to the parent fragment; this fragment
            // keeps no state for them.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int index) {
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
        // Applies showPlate to the bottom view each time setData runs.
        marketBottomView.setShowPlate(showPlate);
    }


    /**
     * Takes a new last-column type and ignores a repeat of the current index. Before the view is
     * bound, only mSelectedType is stored, and initView later applies it through
     * setMarketLastType.
     */
    public void setNatureTableBean(NatureTableBean bean) {
        if (mSelectedType == bean.getIndex()) {
            return;
        }
        mSelectedType = bean.getIndex();
        if (tvVol != null) {
            setMarketLastType();
            // If any column sort is active, the list is first put back into name order, because
            // the sorted column may belong to the previous type. restSortData then clears the
            // flags and loadAllFinish, so the next column sort reloads ticks.
            if (mSortType != 0) {
                mSortType = 0;
                sortData();
            }
            restSortData();
            itemAdapter.setData(mMemberList, mOldMemberList, true, mSelectedType);
        }
    }

    /**
     * Builds the type chooser. It marks the entry whose index equals mSelectedType, falls back to
     * the entry with index 5 when none matches, and shows the chooser as a drop-down from rlVol.
     */
    private void showTypeSelectedView() {
        List<NatureTableBean> natureList = TBNatureDataManager.getInstance().getMarketNameList();
        NatureTableBean selectedBean = null;
        for (NatureTableBean tableBean : natureList) {
            if (tableBean.getIndex() == mSelectedType) {
                tableBean.setSelected(true);
                selectedBean = tableBean;
            } else {
                tableBean.setSelected(false);
            }
        }
        if (selectedBean == null) {
            //未找到当前类型时，默认选中索引为5的类型
            for (NatureTableBean tableBean : natureList) {
                if (tableBean.getIndex() == 5) {
                    tableBean.setSelected(true);
                    selectedBean = tableBean;
                    break;
                }
            }
        }

        // The item callback has an empty body; within this class, mSelectedType changes only
        // through setNatureTableBean.
        MarketTypePopupWindow popupWindow = new MarketTypePopupWindow(rlVol, natureList, selectedBean, new MarketTypePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(NatureTableBean bean) {
            }
        }, false);
        popupWindow.showAsDropDown(true);
    }

    /**
     * Switches to another group. The call is ignored before onCreateView or when the code is
     * unchanged. Otherwise the handler replaces mThirdLevelBean with the parent's current group
     * before requesting members.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        if (mManager == null) {
            return;
        }
        if (mThirdLevelBean != null && mThirdLevelBean.getCode().equals(bean.getCode())) {
            return;
        }
        mThirdLevelBean = bean;
        mHandler.sendEmptyMessage(GET_DATA_DELAY);
        // Scrolls back to the top so the 0/0 range that the next member result sets matches what
        // is on screen.
        rvContent.smoothScrollToPosition(0);
    }

    /**
     * Coming back into view enables refreshes again and requests the visible quotes at once.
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
        // Hiding drops any queued visible refresh. A refresh queued later by the tick handler's
        // delayed runnable still returns early in getVisibleStockMarketData while isVisible is
        // false.
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * 切换tick最后一列类型时改变头部显示文字
     */
    private void setMarketLastType() {
        //类型5时显示成交额
        switch (mSelectedType) {
            // Index 0, index 5 and any index without a case all show the same header text.
            case 0:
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
            case 5:
                tvVol.setText("成交额");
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
     * Paged replies only advance the full load; every other reply is treated as an update of the
     * visible range.
     */
    private void handlerTickResult(DecodedTickList result) {
        if (result.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
        } else {
            //更新行情
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new TickQuoteDiffCallback(SimplifyMarketMainFragment.toContractBeans(mMemberList), SimplifyMarketMainFragment.toContractBeans(mOldMemberList)), false);
            // The diff compares current members with the snapshot cloned after the previous round
            // and sends only the changed rows to the adapter. setData then passes it both lists
            // without a full refresh.
            diffResult.dispatchUpdatesTo(itemAdapter);
            itemAdapter.setData(mMemberList, mOldMemberList, false, mSelectedType);
            // Two seconds after each quote round, the snapshot is rebuilt from clones so the next
            // diff sees this round's values. Unless a sort is waiting on the full load, every
            // pending message and callback on mHandler is then dropped, including a pending
            // GET_DATA_DELAY retry, and one visible refresh is queued. This keeps a single refresh
            // cycle running.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mOldMemberList.clear();
                        for (FutureMemberBean memberBean :
                                mMemberList) {
                            mOldMemberList.add(memberBean.clone());
                        }
                        if (!isSort) {
                            //更新显示的数据
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                        }
                    } catch (Exception e) {
                        // Exceptions from cloning or from the handler calls are only printed, so a
                        // failed round queues no further refresh.
                        e.printStackTrace();
                    }
                }
            }, 2000);
        }
    }

    /**
     * Requests ticks for the rows on screen. It returns early when the list is empty or isVisible
     * is false.
     */
    private void getVisibleStockMarketData() {
        if (mMemberList.size() == 0 || !isVisible) {
            return;
        }
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            //RecyclerView未初始化，设置初始显示18档数据
            firstVisibleItemPosition = 0;
            // With no range known yet, up to LOAD_QUOTE_NUM rows are assumed: 40 members give a
            // last index of 18, and 7 members give 7. These values stay in the fields, so later
            // refreshes reuse them until a scroll reports real positions.
            lastVisibleItemPosition = mMemberList.size() <= LOAD_QUOTE_NUM ? mMemberList.size() : LOAD_QUOTE_NUM;
        }
        ArrayList<Long> codes = new ArrayList<>();
        // The loop is inclusive and guarded by size. The range 0 to 18 over 40 members yields 19
        // codes, and the range 0 to 7 over 7 members yields 7.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < mMemberList.size()) {
                codes.add(Long.valueOf(mMemberList.get(i).getHashCode()));
            }
        }
        if (codes.size() > 0) {
            if(mMemberList.size()>=lastVisibleItemPosition) {
                // StockTickDecodedManager receives the matching slice of mMemberList, capped at
                // its size; the range 5 to 12 gives subList(5, 13). subList returns a view backed
                // by the live list.
                StockTickDecodedManager.getTickDecodedInstance().setNameList(mMemberList.subList(firstVisibleItemPosition, mMemberList.size() <= lastVisibleItemPosition + 1 ? mMemberList.size() : (lastVisibleItemPosition + 1)));
                Map<String, Object> params = new HashMap<>();
                params.put("hashCode", codes);
                params.put("category", "CategoryStocks");
                // Same message id and keys as loadDataByPage, without the page key it adds.
                MsgDispatcher.dispatchMessage(514, params);
            }
        }
    }

    /**
     * Requests ticks for the next block of PAGE_LOAD_SIZE members and advances pages. A paged
     * DecodedTickList reply queues the next call through handlerTickResult, so blocks go out one
     * at a time.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        int size = mMemberList.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        // Once paging passes the end with a sort waiting, the full load is finished: the dialog
        // closes and sortData runs again, now taking the loadAllFinish branch. An empty group
        // reaches this branch on the first call.
        if (startIndex >= size && isSort) {
            loadAllFinish = true;
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        } else if (pages == 1) {
            // The second call, made after the first block's reply, gives the adapter one full
            // redraw.
            itemAdapter.setData(mMemberList, mOldMemberList, true, mSelectedType);
        }
        // Clamps the block end; startIndex 200 over 250 members gives rows 200 to 249.
        if (endIndex > size) {
            endIndex = size;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < mMemberList.size()) {
                codes.add(Long.valueOf(mMemberList.get(i).getHashCode()));
            }
        }
        if (codes.size() > 0) {
            // Past the end with no sort waiting, there are no codes, so nothing is sent and no
            // reply queues another page. Paging then stops.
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
     * Shows the loading dialog and restarts paging from block 0. The dialog is closed when
     * loadDataByPage reaches the end, in sortData, or in restSortData.
     */
    private void refreshAllData() {
        ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Accepts a member list only for the current group, rebuilds mMemberList from it in name
     * order, and starts quoting the first screen.
     */
    private void handlerStockInfoResult(FutureGroupMemberResult result) {
        // Any queued visible refresh is dropped first, because it would use the previous list's
        // range.
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        // An error message stops processing here, before anything is cleared, so the old list
        // stays on screen.
        if (!TextUtils.isEmpty(result.getErrMsg())) {
            Logger.i(">>>-=", "数据异常>19");
            return;
        }
        // Any fragment's member request answers on the bus, also while this one has no group yet.
        if (mThirdLevelBean == null || !result.getGroupCode().equals(mThirdLevelBean.getCode())) {
            Logger.i(">>>-=", "数据异常>19");
            return;
        }
        // A result without data skips the rebuild but still resets the sort state, the selection
        // view and the snapshot below.
        if (result.getData() != null) {
            mMemberList.clear();
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = 0;
            // StockTickDecodedManager is pointed at the whole list while it is refilled, replacing
            // the slice from the previous group.
            StockTickDecodedManager.getTickDecodedInstance().setNameList(mMemberList);
            mMemberList.addAll((List) result.getData());
            // Name order is the base order that a tap on the name header restores.
            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            // Rows are banded by classify: consecutive rows with the same classify share a colour
            // type, and each change flips it. For example, classifies A, A, B, B, C give 0, 0, 1,
            // 1, 0.
            int stockSize = mMemberList.size();
            for (int i = 0; i < stockSize; i++) {
                if (i == 0) {
                    mMemberList.get(0).setColorType(0);
                } else {
                    if (mMemberList.get(i).getClassify().equals(mMemberList.get(i - 1).getClassify())) {
                        mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType());
                    } else {
                        mMemberList.get(i).setColorType((mMemberList.get(i - 1).getColorType() == 0 ? 1 : 0));
                    }
                }
                // sortPosition is the 1-based rank in name order; it is set here and no sort in
                // this class changes it.
                mMemberList.get(i).setSortPosition(i + 1);
                // Each member starts with a fresh TickBean built from its hash code, so
                // comparators can read tick fields before any quote arrives.
                mMemberList.get(i).setTickBean(new TickBean(mMemberList.get(i).getHashCode()));
            }
            // The old selection is a member of the previous list, so it is dropped rather than
            // searched for.
            if (mSelectedMember != null) {
                mSelectedMember.setSelected(false);
                mSelectedMember = null;
            }

        }
        // Sort state and loadAllFinish are reset because the new members have no ticks loaded yet.
        restSortData();
        resetNoSelectedView();
        // The snapshot is cleared before the full redraw so the next diff does not compare against
        // the previous group.
        mOldMemberList.clear();
        itemAdapter.setData(mMemberList, mOldMemberList, true, mSelectedType);
        // Requests the first screen; with the range reset to 0/0, this means the first
        // LOAD_QUOTE_NUM rows.
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }


    private void hideMarkBottomView(boolean isHidden) {
        marketBottomView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }


    /**
     * Clears the selection, finding the selected row by name so it can be redrawn. It hides the
     * bottom bar even when nothing was selected.
     */
    private void resetNoSelectedView() {
        if (mSelectedMember != null) {
            //取消已选中的
            int index = -1;
            int size = mMemberList.size();
            for (int i = 0; i < size; i++) {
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
     * Header taps: the name header cancels a column sort and is ignored when none is active. Each
     * of the other three flips its own direction flag and sorts by its column.
     */
    @OnClick({R.id.rl_name, R.id.rl_vol, R.id.rl_up_down, R.id.rl_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                if(mSortType==0){
                    return;
                }
                mSortType = 0;
                sortData();
                break;
            case R.id.rl_price:
                //排序方向取反
                mSortType = 1;
                // The flag flips on every tap, even when the sort is deferred for a full load, so
                // the direction in force when the load ends is the one applied.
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
            default:
                break;
        }
    }

    /**
     * Name order is applied at once. A column sort needs ticks for every row, so without
     * loadAllFinish it sets isSort and starts the full page load, and loadDataByPage calls this
     * method again when the load ends.
     */
    private void sortData() {
        //执行排序操作时，调整到RecyclerView的顶部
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
            // Returning to name order ends any pending sort and clears the snapshot, because row
            // positions have changed.
            isSort = false;
            mOldMemberList.clear();
            itemAdapter.setData(mMemberList, mOldMemberList, true, mSelectedType);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            return;
        }
        if (loadAllFinish) {
            switch (mSortType) {
                // The last-column sort takes its key from mSelectedType, so the same header sorts
                // by different fields depending on the chosen type.
                case 3:
                    // 按最后一列的类型排序
                    imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    switch (mSelectedType) {
                        case 0:
                        case 5:
                            // 按【成交额】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                // With isSortVolUp true, the comparator returns -1 when o1 has the
                                // larger turnover, so larger values come first; false gives the
                                // reverse.
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            }
                            break;
                        case 1:
                            //按【涨跌】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            }
                            break;
                        case 2:
                            //按【涨跌S】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getUpDown() > o2.getTickBean().getUpDown()) {
                                            return 1;
                                        } else if (o1.getTickBean().getUpDown() == o2.getTickBean().getUpDown()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 3:
                            //按【现手】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        // Long.compare with the operands swapped gives larger
                                        // values first without the manual branches.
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
                            //按【成交量】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        return Long.compare(o2.getTickBean().getTotalVol(), o1.getTickBean().getTotalVol());
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        return Long.compare(o1.getTickBean().getTotalVol(), o2.getTickBean().getTotalVol());
                                    }
                                });
                            }
                            break;
                        case 6:
                            //按【持仓量】排序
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
                            //按【持仓资金】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        // For names containing the first tested substring, the
                                        // value is open interest × 2 × previous close × a factor
                                        // of 200, 300 or 1 (chosen by further substring checks) ×
                                        // margin rate × contract unit. Other names drop the 2 and
                                        // the factor. For example, 10 × 2 × 4000 × 300 × 0.1 × 1
                                        // gives 2,400,000, while 10 × 4000 × 0.1 × 1 gives 4,000;
                                        // both are truncated to long before comparing.
                                        long price1, price2;
                                        if (o1.getName().contains("CFFEX")) {
                                            int value;
                                            if (o1.getName().contains("IC")) {
                                                value = 200;
                                            } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                                value = 300;
                                            } else {
                                                value = 1;
                                            }
                                            price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * value * o1.getMarginRate() * o1.getContractUnit());
                                        } else {
                                            price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0F * o1.getMarginRate() * o1.getContractUnit());
                                        }
                                        if (o2.getName().contains("CFFEX")) {
                                            int value;
                                            if (o2.getName().contains("IC")) {
                                                value = 200;
                                            } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                                value = 300;
                                            } else {
                                                value = 1;
                                            }
                                            price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * value * o2.getMarginRate() * o2.getContractUnit());
                                        } else {
                                            price2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0F * o2.getMarginRate() * o2.getContractUnit());
                                        }
                                        if (price1 > price2) {
                                            return -1;
                                        } else if (price1 == price2) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        long price1, price2;
                                        if (o1.getName().contains("CFFEX")) {
                                            int value;
                                            if (o1.getName().contains("IC")) {
                                                value = 200;
                                            } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                                value = 300;
                                            } else {
                                                value = 1;
                                            }
                                            price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * value * o1.getMarginRate() * o1.getContractUnit());
                                        } else {
                                            price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0F * o1.getMarginRate() * o1.getContractUnit());
                                        }
                                        if (o2.getName().contains("CFFEX")) {
                                            int value;
                                            if (o2.getName().contains("IC")) {
                                                value = 200;
                                            } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                                value = 300;
                                            } else {
                                                value = 1;
                                            }
                                            price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * value * o2.getMarginRate() * o2.getContractUnit());
                                        } else {
                                            price2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0F * o2.getMarginRate() * o2.getContractUnit());
                                        }
                                        if (price1 > price2) {
                                            return 1;
                                        } else if (price1 == price2) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 8:
                            //按【仓差】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getHoldDifference() > o2.getTickBean().getHoldDifference()) {
                                            return 1;
                                        } else if (o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 9:
                            //按【仓差率】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                            }
                            break;
                        case 10:
                            //按【开盘】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getOpen() > o2.getTickBean().getOpen()) {
                                            return -1;
                                        } else if (o1.getTickBean().getOpen() == o2.getTickBean().getOpen()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getOpen() > o2.getTickBean().getOpen()) {
                                            return 1;
                                        } else if (o1.getTickBean().getOpen() == o2.getTickBean().getOpen()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 11:
                            //按【最高】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getHigh() > o2.getTickBean().getHigh()) {
                                            return -1;
                                        } else if (o1.getTickBean().getHigh() == o2.getTickBean().getHigh()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getHigh() > o2.getTickBean().getHigh()) {
                                            return 1;
                                        } else if (o1.getTickBean().getHigh() == o2.getTickBean().getHigh()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 12:
                            //按【最低】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getLow() > o2.getTickBean().getLow()) {
                                            return -1;
                                        } else if (o1.getTickBean().getLow() == o2.getTickBean().getLow()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getLow() > o2.getTickBean().getLow()) {
                                            return 1;
                                        } else if (o1.getTickBean().getLow() == o2.getTickBean().getLow()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 13:
                            //按【昨收】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getPreClosePrice() > o2.getTickBean().getPreClosePrice()) {
                                            return 1;
                                        } else if (o1.getTickBean().getPreClosePrice() == o2.getTickBean().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getPreClosePrice() > o2.getTickBean().getPreClosePrice()) {
                                            return -1;
                                        } else if (o1.getTickBean().getPreClosePrice() == o2.getTickBean().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 14:
                            //按【昨结】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getPreSettlePrice() > o2.getTickBean().getPreSettlePrice()) {
                                            return 1;
                                        } else if (o1.getTickBean().getPreSettlePrice() == o2.getTickBean().getPreSettlePrice()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                });
                            } else {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        if (o1.getTickBean().getPreSettlePrice() > o2.getTickBean().getPreSettlePrice()) {
                                            return -1;
                                        } else if (o1.getTickBean().getPreSettlePrice() == o2.getTickBean().getPreSettlePrice()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                            }
                            break;
                        case 15:
                            //按【交易所】排序
                            if (isSortVolUp) {
                                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                    @Override
                                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                        // Exchange strings are compared lexicographically, with
                                        // the operands reversed for the up direction.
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
                    // Any last-column sort turns the name header into the red cancel control.
                    tvName.setText("取消排序");
                    tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    break;
                case 2:
                    // 按【涨跌幅】排序
                    imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    if (isSortUpDownUp) {
                        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                        Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                            @Override
                            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                // Change-percent sort: with the flag set, the comparator returns 1
                                // when o1 is smaller, so larger percentages come first.
                                if (o1.getTickBean().getUpDownCPercent() < o2.getTickBean().getUpDownCPercent()) {
                                    return 1;
                                } else if (o1.getTickBean().getUpDownCPercent() == o2.getTickBean().getUpDownCPercent()) {
                                    return 0;
                                } else {
                                    return -1;
                                }

                            }
                        });
                    } else {
                        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                        Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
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
                    }
                    tvName.setText("取消排序");
                    tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    break;
                case 1:
                    // 按【最新价】排序
                    for (int i = 0; i < mMemberList.size(); i++) {
                        // Logs each row's latest price before and after the sort.
                        Logger.i(">>>-=", "<<I>>" + i + "last>" + mMemberList.get(i).getTickBean().getLast());
                    }
                    if (isSortPriceUp) {
                        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                        Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                            @Override
                            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                if (o1.getTickBean().getLast() < o2.getTickBean().getLast()) {
                                    return 1;
                                } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                    return 0;
                                } else {
                                    return -1;
                                }

                            }
                        });
                    } else {
                        Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                            @Override
                            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                    return 1;
                                } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                    return 0;
                                } else {
                                    return -1;
                                }

                            }
                        });
                        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                    }
                    for (int i = 0; i < mMemberList.size(); i++) {
                        Logger.i(">>>-=", "<I>" + i + "last>" + mMemberList.get(i).getTickBean().getLast());
                    }

                    tvName.setText("取消排序");
                    tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                    break;
            }
            // After sorting, the pending flag is cleared, the snapshot reset so the next diff
            // follows the new order, the loading dialog closed, and one visible refresh queued.
            isSort = false;
            mOldMemberList.clear();
            itemAdapter.setData(mMemberList, mOldMemberList, true, mSelectedType);
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            // Deferred sort: the visible refresh is cancelled and a full load begins.
            // handlerTickResult's delayed runnable does not restart refreshes while isSort is set.
            isSort = true;
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }

    }

    /**
     * Returns the header visuals, all direction flags, loadAllFinish and isSort to their defaults
     * and closes the dialog. It does not reorder mMemberList, so callers restore name order
     * themselves when needed. A full load already in progress keeps paging but no longer ends in a
     * sort.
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
        ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
    }

    /**
     * Pending handler work is removed and both bus subscriptions are closed, so no later result
     * touches the destroyed views. The lists survive for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription, mTickSubscription);
    }

    /**
     * Bottom-bar actions for the selected row; most of them end with resetNoSelectedView, which
     * clears the selection and hides the bar.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        @Override
        public void plateClicked() {
            // Without a selection, the plate action shows a toast instead of posting an event.
            if (mSelectedMember != null) {
                EventBus.getDefault().post(new ToPlateEvent(mSelectedMember));
                resetNoSelectedView();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        @Override
        public void tradeClicked() {
            // Rows whose name description contains 指数 show a toast and keep their selection.
            // Others post a SwitchToTradeEvent carrying the hash code as a string.
            if (mSelectedMember.getNameDes().contains("指数")) {
                TBToast.show("指数合约不能交易");
            } else {
                EventBus.getDefault().post(new SwitchToTradeEvent(mSelectedMember.getHashCode() + ""));
                resetNoSelectedView();
            }
        }

        @Override
        public void handicapDetailClicked() {
            // Opens the handicap view for the selected member alone.
            ArrayList<MarketCodeBean> hasCodes = new ArrayList<>();
            hasCodes.add(new MarketCodeBean(mSelectedMember.getHashCode() + "", mSelectedMember.getNameDes(), mSelectedMember.getName()));
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(HandicapFragment.newInstance(hasCodes));
            resetNoSelectedView();
        }

        @Override
        public void kLineClicked(boolean isPatterRun) {
            // In pattern-run mode, the selected member, or an empty list when none is selected,
            // goes to the main fragment. Otherwise the chart opens for all members, focused on the
            // selected code.
            if (isPatterRun) {
                ArrayList<FutureMemberBean> selectedNameList = new ArrayList<>();
                if (mSelectedMember != null) {
                    selectedNameList.add(mSelectedMember);
                }
                ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).setPatterRunMembers(selectedNameList);
            } else {
                ArrayList<MarketCodeBean> codes = new ArrayList<>();
                for (int i = 0; i < mMemberList.size(); i++) {
                    codes.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
                }
                ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(codes, String.valueOf(mSelectedMember.getHashCode()), false, ""));
            }
            resetNoSelectedView();
        }

        // Same as the chart branch of kLineClicked, but passes true as the third argument of
        // MarketLineFragment.newInstance.
        @Override
        public void minuteLineClicked() {
            ArrayList<MarketCodeBean> codes = new ArrayList<>();
            for (int i = 0; i < mMemberList.size(); i++) {
                codes.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
            }
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(codes, String.valueOf(mSelectedMember.getHashCode()), true, ""));
            resetNoSelectedView();
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * Offers the selected member to the add-to-group dialog. In this class, only submitting a
     * newly created group clears the selection.
     */
    private void addToOptionalGroup() {
        List<FutureMemberBean> beanList = new ArrayList<>();
        beanList.add(mSelectedMember);
        dialogFragment = AddOptionalDialogFragment.newListInstance(SimplifyMarketMainFragment.toContractBeans(beanList), false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                // This local dialogFragment shadows the field, and the field keeps the first
                // dialog.
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String secondName, boolean isNewMove) {
                        // Clears the selection once the new group is submitted.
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
}
