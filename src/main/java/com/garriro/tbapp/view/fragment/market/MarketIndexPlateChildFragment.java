/*
 * Shows the member contracts of one index's plate as a table beside a summary of the index, with
 * live quotes, column sorting, row selection and a bottom action menu. initView subscribes to
 * three RxBus streams. A member list arrives in handlerStockInfoResult, which seeds placeholder
 * ticks and calls getStockMarketData. That method dispatches the member hash codes (id 514) and
 * the index hash code (id 776). Tick results are merged into mNewData, diffed into the data
 * adapter, and the next request is scheduled two seconds later through mHandler, but only while
 * the fragment is visible. stockInfoBeans and tickData are kept parallel by row index, and
 * mSelectedPosition indexes both, so every reorder rebuilds tickData from mNewData in the new
 * member order.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MarketStockNameAdapter;
import com.garriro.tbapp.adapter.StockDataItemAdapter;
import com.garriro.tbapp.adapter.StockNatureItemAdapter;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.QuoteDiffCallback;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.PlateIndexTickResult;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantTopSettingSelectDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.StockIndexView;
import com.garriro.tbapp.widget.StockMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 指数所属板块
 */

public class MarketIndexPlateChildFragment extends BaseContentFragment
        implements BaseActivity.ActivityTouchListener {
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    /**
     * Header cell above the name column. While a sort is active it is painted colorPrimary and
     * shows "取消排序"; tapping it in onViewClicked restores the default name order.
     */
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.scrollview_h)
    HorizontalScrollView scrollviewH;
    /**
     * Fixed left column of member names. Its vertical scroll is mirrored onto rvData, and rvData's
     * scroll is mirrored back, so the rows stay aligned.
     */
    @BindView(R.id.rv_name)
    RecyclerView rvName;
    /**
     * Horizontal header of nature columns. Tapping a column calls sortData, and each column's
     * upDown value records its sort arrow.
     */
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    /**
     * Quote rows, one per member, in the same order as rvName, so a position in either list refers
     * to the same contract.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Summary of the index in mIndexBean. handlerIndexTickResult refreshes it, and tapping it
     * opens a chart for the index alone.
     */
    @BindView(R.id.stock_index_view)
    StockIndexView stockIndexView;
    /**
     * Header text over the name column; it toggles between "名称" and "取消排序" as sorting is cancelled
     * or applied.
     */
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_index_name)
    AutofitTextView tvIndexName;
    @BindView(R.id.tv_index_code)
    TextView tvIndexCode;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_index_name)
    RelativeLayout rlIndexName;
    /**
     * Action menu shown only while a row is selected by long press. Its callbacks in listener act
     * on stockInfoBeans at mSelectedPosition.
     */
    @BindView(R.id.market_bottom_view)
    StockMarketBottomView marketBottomView;

    private MarketStockNameAdapter mNameAdapter;
    private StockDataItemAdapter stockDataAdapter;
    private StockNatureItemAdapter mNatureAdapter;
    /**
     * Quote beans in display order, kept parallel to stockInfoBeans by index; an entry may be a
     * placeholder TickBean until real ticks arrive.
     */
    private List<TickBean> tickData;
    /**
     * Members of the current plate. Their order is the row order for both columns and is changed
     * in place by sorting.
     */
    private List<FutureMemberBean> stockInfoBeans;
    /**
     * Latest tick per member, keyed by the decimal string of its hash code (hash 123 becomes
     * "123"). Entries are only added or replaced in this class, and rows are rebuilt by looking
     * keys up here.
     */
    private Map<String,TickBean> mNewData=new TreeMap<>();
    /**
     * Nature column definitions. The same list object is passed to the index view, the header
     * adapter and the data adapter; upDown on each bean holds 0, 1 (ascending) or 2 (descending).
     */
    private List<NatureBean> NatureBeans;
    /**
     * Column currently used for sorting; null means the default order by name.
     */
    private NatureBean mSelectedSortStockBean;
    /**
     * The three RxBus subscriptions are created in initView and released together only in
     * onDestroy.
     */
    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;
    private Subscription mIndexTickSubscription;
    /**
     * When non-empty, the next tick result scrolls both lists to the member with this hash code
     * and then clears it, so the jump happens once.
     */
    private String mStartHashCode;
    // 长按选中位置
    private int mSelectedPosition=-1;

    /**
     * Index whose plate is listed; its hash code is requested separately and its name fills the
     * header texts.
     */
    private FutureMemberBean mIndexBean;
    /**
     * Buffer of member hash codes, reused and refilled on every request in getStockMarketData.
     */
    private ArrayList<Long> codes;

    /**
     * Message.what for a quote request; handleMessage runs it only while isVisible is true.
     */
    private static final int REFRESH_TICK_DATA = 1;
    /**
     * Message.what for retrying the parent lookup of mThirdLevelBean. It is a message id, not a
     * duration; the retry delay is the 1000 ms passed with it.
     */
    private static final int GET_DATA_DELAY = 1284;
    /**
     * Gates every quote request. onCreateView and onSupportVisible set it, and onSupportInvisible
     * clears it.
     */
    private boolean isVisible;
    /**
     * Tracks whether a finger is down, updated in onTouchEvent on ACTION_DOWN and ACTION_UP.
     */
    private boolean isDown;
    /**
     * Both layout managers are kept as fields so handlerTickResult can call
     * scrollToPositionWithOffset on each list.
     */
    private LinearLayoutManager dataLayoutManager;
    private LinearLayoutManager nameLayoutManager;

    /**
     * Creates the fragment with an empty arguments bundle; all inputs come from the parent
     * fragment instead.
     */
    public static MarketIndexPlateChildFragment newInstance() {
        Bundle args = new Bundle();
        MarketIndexPlateChildFragment fragment = new MarketIndexPlateChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers with the hosting BaseActivity so onTouchEvent receives the activity's touch
        // events; onDestroyView unregisters it. isVisible starts true so the first requests pass
        // the visibility gate.
        View view = inflater.inflate(R.layout.fragment_market_index_plate_child, container, false);
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        isVisible = true;
        return view;
    }

    /**
     * Plate descriptor from the parent fragment or from TbBaseCodeManager; its code is the key
     * used to request the member list.
     */
    private ThirdLevelBean mThirdLevelBean;
    /**
     * Runs only when coming back from an invisible state. It restarts polling and requests quotes
     * at once, because onSupportInvisible cancelled the scheduled refresh.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(!isVisible){
            isVisible = true;
            mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
            getStockMarketData();
        }
    }

    /**
     * Removes queued refresh messages and clears isVisible. A delayed post already pending from
     * handlerTickResult still sends REFRESH_TICK_DATA, but the isVisible check in handleMessage
     * then skips the request, and the polling chain stops because no new result reschedules it.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mHandler.removeMessages(REFRESH_TICK_DATA);
        isVisible = false;
    }

    /**
     * setData must run first, because the RxBus handlers use the adapters and lists it creates.
     * The parent must be a LandscapeMarketIndexPlateFragment for these casts to work. If the
     * parent has no third-level bean yet, GET_DATA_DELAY retries the lookup every second until it
     * does.
     */
    @Override
    protected void initView() {
        setData();
        mStockInfoListSubscription = RxBus.getInstance()
                .toObservable(FutureGroupMemberResult.class)
                .subscribe(this::handlerStockInfoResult);
        mTickSubscription=RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(this::handlerTickResult);
        mIndexTickSubscription=RxBus.getInstance().toObservable(PlateIndexTickResult.class)
                .subscribe(this::handlerIndexTickResult);
        mThirdLevelBean = ((LandscapeMarketIndexPlateFragment)getParentFragment()).getThirdLevelBean();
        if(mThirdLevelBean!=null){
            TbAllCodeManager.getInstance().getStockMemberDataByCode(mThirdLevelBean.getCode());
        }else {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY,1000);
        }
        // The bottom menu reports taps to listener; supportPatterRun(true) lets kLineClicked
        // receive isPatternRun as true.
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);

    }

    /**
     * 更新数据
     * @param indexBean
     */
    public void setNewPlateData(FutureMemberBean indexBean){
        // Switches the screen to another index. It updates the header, resolves the plate from the
        // index's classify value, clears any selection and requests the new member list, which
        // then arrives through handlerStockInfoResult. getThirdLevelByClassify must return
        // non-null here, because its code is read without a check.
        mIndexBean = indexBean;
        tvIndexName.setText(mIndexBean.getNameDes());
        tvIndexCode.setText(mIndexBean.getName());
        mThirdLevelBean =
                TbBaseCodeManager.getInstance().getThirdLevelByClassify(mIndexBean.getClassify());
        resetNoSelectedView();
        TbAllCodeManager.getInstance().getStockMemberDataByCode(mThirdLevelBean.getCode());
    }

    /**
     * Builds both columns, the nature header and their listeners. It shows the parent's progress
     * bar, which the first tick result hides. It is called from initView and again from
     * natureTopManager after the nature group changes. An existing stockInfoBeans list is kept,
     * while NatureBeans and tickData are replaced.
     */
    public void setData() {
        ((LandscapeMarketIndexPlateFragment)getParentFragment()).showOrHideProgressBar(true);
        if (stockInfoBeans == null)
            stockInfoBeans = new ArrayList<>();
        mIndexBean = ((LandscapeMarketIndexPlateFragment)getParentFragment()).getCurrentMemberBean();
        if(mIndexBean!=null){
            tvIndexName.setText(mIndexBean.getNameDes());
            tvIndexCode.setText(mIndexBean.getName());
        }
        mNameAdapter = new MarketStockNameAdapter(stockInfoBeans);
        nameLayoutManager = new LinearLayoutManager(_mActivity);
        rvName.setLayoutManager(nameLayoutManager);
        rvName.setNestedScrollingEnabled(true);
        rvName.setAdapter(mNameAdapter);
        // Old scroll listeners are cleared first so repeated setData calls do not stack mirror
        // listeners on the same list.
        rvName.clearOnScrollListeners();
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll is forwarded only while this list is scrolling by touch or fling.
                // scrollBy on the other list leaves that list's state idle, so its own listener
                // does not echo the movement back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            }
        });
        // Clicks in either column go to the same handlers by adapter position, which works only
        // because the two columns list the same rows in the same order.
        mNameAdapter.setItemClickedListener(new MarketStockNameAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean stockBean, int adapterPosition) {
                doItemClicked(adapterPosition);
            }

            @Override
            public void onItemLongClicked(FutureMemberBean stockBean, int adapterPosition) {
                doItemLongClicked(adapterPosition);
            }
        });

        // refreshStockData(false) runs before reading getStockNatureList so the list reflects the
        // currently chosen group, which natureTopManager changes before calling setData again.
        NatureBeans = new ArrayList<>();
        TBNatureDataManager.getInstance().refreshStockData(false);
        NatureBeans.addAll(TBNatureDataManager.getInstance().getStockNatureList());
        stockIndexView.setNatureBean(NatureBeans);
        stockIndexView.setViewClickedListener(new StockIndexView.IViewClickedListener() {
            @Override
            public void viewClicked() {
                // Opens the chart with a one-item list holding only the index, passing its hash
                // code as the starting code, then clears any row selection.
                List<MarketCodeBean> list = new ArrayList<>();
                list.add(new MarketCodeBean(mIndexBean.getHashCode()+"",
                        mIndexBean.getNameDes(),mIndexBean.getName()));
                ((LandscapeMarketIndexPlateFragment)getParentFragment())
                        .start(MarketLineFragment
                                .newInstance((ArrayList) list, String.valueOf(mIndexBean.getHashCode()),false,""));
                resetNoSelectedView();
            }
        });
        mNatureAdapter = new StockNatureItemAdapter(_mActivity, NatureBeans);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        rvType.setNestedScrollingEnabled(false);
        rvType.setHasFixedSize(true);
        rvType.setAdapter(mNatureAdapter);
        // Header taps change the sort column and direction through sortData.
        mNatureAdapter.setItemClickedListener(new StockNatureItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(NatureBean bean, int adapterPosition) {
                sortData(bean, adapterPosition);
            }
        });

        // Starts empty; handlerStockInfoResult fills it with placeholder ticks, and
        // handlerTickResult replaces them with decoded ones.
        tickData = new ArrayList<>();
        stockDataAdapter = new StockDataItemAdapter(NatureBeans, tickData);
        rvData.setAdapter(stockDataAdapter);
        dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.clearOnScrollListeners();
        // Mirror of the rvName listener in the other direction, with the same idle-state check to
        // avoid a feedback loop.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvName.scrollBy(dx, dy);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            }
        });
        // Taps and long presses on quote rows use the same position-based handlers as the name
        // column.
        stockDataAdapter.setItemClickedListener(new StockDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean stockBean, int adapterPosition) {
                doItemClicked(adapterPosition);
            }

            @Override
            public void onItemLongClicked(TickBean stockBean, int adapterPosition) {
                doItemLongClicked(adapterPosition);
            }
        });
    }
    /**
     * 单击事件
     * @param position
     */
    private void doItemClicked(int position) {
        // 未选中
        if (mSelectedPosition == -1 && tickData.size() > position) {
            // Reached only when no row is selected and the position is inside tickData. The chart
            // receives every member in the current order so the user can page through them,
            // starting at the tapped row. Example: with three members and a tap on row 1, the list
            // has three entries and the start code is tickData[1]'s hash code.
            TickBean bean = tickData.get(position);
            if (bean != null) {
                //跳转到行情图表
                List<MarketCodeBean> list=new ArrayList<>();
                int stocks=stockInfoBeans.size();
                for (int i=0;i<stocks;i++){
                    list.add(new MarketCodeBean(stockInfoBeans.get(i).getHashCode() + "",
                            stockInfoBeans.get(i).getNameDes(), stockInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketIndexPlateFragment)getParentFragment())
                        .start(MarketLineFragment
                                .newInstance((ArrayList) list, String.valueOf(bean.getHashCode()), false, ""));
            }
        } else {
            // When a row is already selected, any tap only clears the selection instead of
            // navigating.
            resetNoSelectedView();
        }
    }
    /**
     * 长按事件
     */
    private void doItemLongClicked(int position) {
        // 长按选中
        if (mSelectedPosition != -1) {
            // The previous selection is cleared in both lists first, so at most one row carries
            // the selected flag.
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
        }
        // The new position must be within both tickData and stockInfoBeans, because both are
        // indexed with it without a bounds check.
        mSelectedPosition = position;
        tickData.get(mSelectedPosition).setSelected(true);
        stockDataAdapter.notifyItemChanged(mSelectedPosition);
        stockInfoBeans.get(mSelectedPosition).setSelected(true);
        mNameAdapter.notifyItemChanged(mSelectedPosition);
        // Shows the action menu; resetNoSelectedView hides it again.
        hideMarkBottomView(false);
    }

    private void hideMarkBottomView(boolean isHide) {
        // GONE rather than INVISIBLE, so the hidden menu takes no layout space.
        marketBottomView.setVisibility(isHide? View.GONE:View.VISIBLE);
    }

    /**
     * 重置，全部未选中
     */
    private void resetNoSelectedView() {
        // Does nothing when no row is selected or the index no longer fits tickData, so it can be
        // called freely after sorting or navigation. Otherwise it clears both flags, hides the
        // menu and sets the position back to -1.
        if (tickData.size() > mSelectedPosition && mSelectedPosition != -1) {
            tickData.get(mSelectedPosition).setSelected(false);
            stockDataAdapter.notifyItemChanged(mSelectedPosition);
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            mNameAdapter.notifyItemChanged(mSelectedPosition);
            hideMarkBottomView(true);
            mSelectedPosition = -1;
        }
    }
    /**
     * 底部菜单操作
     */
    StockMarketBottomView.IMarketManagerInterface listener=new StockMarketBottomView
            .IMarketManagerInterface() {
        // Opens the handicap detail for the selected member only. This relies on mSelectedPosition
        // being valid, which holds while the menu is visible because only a long press shows it.
        @Override
        public void handicapDetailClicked() {
            //传递选中合约
            ArrayList<MarketCodeBean> list = new ArrayList<MarketCodeBean>();
            list.add(new MarketCodeBean(stockInfoBeans
                    .get(mSelectedPosition).getHashCode() + "",
                    stockInfoBeans.get(mSelectedPosition).getNameDes(),
                    stockInfoBeans.get(mSelectedPosition).getName()));
            ((LandscapeMarketIndexPlateFragment)getParentFragment()).start(HandicapFragment
                    .newInstance(list));
            resetNoSelectedView();
        }

        // With pattern run on, it opens PatternTradeFragment with the selected member, or with an
        // empty list if none is selected. Otherwise it opens the chart over all members, starting
        // at the selected one.
        @Override
        public void kLineClicked(boolean isPatternRun) {
            //K线
            if(isPatternRun){
                //传递选中合约
                ArrayList selectedNameList = new ArrayList<>();
                if (mSelectedPosition >= 0) {
                    selectedNameList.add(stockInfoBeans.get(mSelectedPosition));
                }
                ((LandscapeMarketIndexPlateFragment)getParentFragment()).start(PatternTradeFragment
                        .newInstance(selectedNameList,null));
            }else {
                // The list is built in the current display order, so after sorting, paging in the
                // chart follows the sorted order.
                ArrayList<MarketCodeBean> list = new ArrayList<MarketCodeBean>();
                for(int i=0;i<stockInfoBeans.size();i++){
                    list.add(new MarketCodeBean(stockInfoBeans
                            .get(i).getHashCode() + "",
                            stockInfoBeans.get(i).getNameDes(),
                            stockInfoBeans.get(i).getName()));
                }
                ((LandscapeMarketIndexPlateFragment)getParentFragment()).start(MarketLineFragment
                        .newInstance(list, String.valueOf(stockInfoBeans
                                .get(mSelectedPosition).getHashCode()), false, ""));
            }
            // Selection is cleared after either branch so the menu is hidden when the user comes
            // back.
            resetNoSelectedView();
        }

        // With a valid selection, it posts ToPlateEvent for that member and then leaves this
        // screen through the back press. Without one, it only shows the "no contract" toast.
        @Override
        public void plateClicked() {
            //板块
            if(mSelectedPosition!=-1&&stockInfoBeans.size()>mSelectedPosition) {
                FutureMemberBean memberBean = stockInfoBeans.get(mSelectedPosition);
                EventBus.getDefault().post(new ToPlateEvent(memberBean));
                resetNoSelectedView();
                _mActivity.onBackPressed();
            }else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        // Same member list and start code as the non-pattern K-line path, except newInstance
        // receives true as its third argument where that path passes false.
        @Override
        public void minuteLineClicked() {
            //分时
            ArrayList<MarketCodeBean> list = new ArrayList<MarketCodeBean>();
            for(int i=0;i<stockInfoBeans.size();i++){
                list.add(new MarketCodeBean(stockInfoBeans
                        .get(i).getHashCode() + "",
                        stockInfoBeans.get(i).getNameDes(),
                        stockInfoBeans.get(i).getName()));
            }
            ((LandscapeMarketIndexPlateFragment)getParentFragment()).start(MarketLineFragment
                    .newInstance(list, String.valueOf(stockInfoBeans
                            .get(mSelectedPosition).getHashCode()), true, ""));
            resetNoSelectedView();
        }

        // Trading is refused for index contracts, which are detected when the name description
        // contains "指数" or the name contains "tb". Otherwise it posts SwitchToTradeEvent with the
        // hash code as a string and clears the selection.
        @Override
        public void tradeClicked() {
            //交易
            if(mSelectedPosition==-1) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }else if(stockInfoBeans.get(mSelectedPosition).getNameDes().contains("指数")||
                    stockInfoBeans.get(mSelectedPosition).getName().contains("tb")){
                TBToast.show("指数合约不能交易");
            } else {
                EventBus.getDefault().post(new SwitchToTradeEvent(stockInfoBeans
                        .get(mSelectedPosition).getHashCode() + ""));
                resetNoSelectedView();
            }
        }

        // Opens the add-to-group dialog for the selected member.
        @Override
        public void addOptional() {
            // 添加自选
            addToOptionalGroup();
        }
    };

    /**
     * Sort direction rules: the first sort sets the tapped column to 2 (descending); tapping the
     * same column again flips it between 2 and 1; tapping another column sets that column to 2 and
     * all others to 0. Example: price from none gives 2, then 1, then 2 again. Afterwards the
     * members are reordered, tickData is rebuilt in that order and quotes are requested at once.
     */
    private void sortData(NatureBean bean, int adapterPosition) {
        //切换排序类型时停止实时刷新
        mHandler.removeMessages(REFRESH_TICK_DATA);
        if (mSelectedSortStockBean == null) {
            bean.setUpDown(2);
            mNatureAdapter.notifyItemChanged(adapterPosition);
        } else {
            // 点击同样的排序
            if (mSelectedSortStockBean.getIndex() == bean.getIndex()) {
                if (bean.getUpDown() == 1) {
                    bean.setUpDown(2);
                } else {
                    bean.setUpDown(1);
                }
                mNatureAdapter.notifyItemChanged(adapterPosition);
            } else {
                for (int i = 0; i < NatureBeans.size(); i++) {
                    if(NatureBeans.get(i).getIndex()==bean.getIndex()){
                        NatureBeans.get(i).setUpDown(2);
                    }else {
                        NatureBeans.get(i).setUpDown(0);
                    }
                }
                mNatureAdapter.setData(NatureBeans);
            }
        }
        resetNoSelectedView();
        // The header bean is stored before sortListData, which reads its code to pick the
        // comparator.
        mSelectedSortStockBean = bean;
        rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        tvContractName.setText("取消排序");
        sortListData(mSelectedSortStockBean.getUpDown());
        mNameAdapter.setData(stockInfoBeans);
        int size = stockInfoBeans.size();
        tickData.clear();
        // Rows are looked up by hash code in mNewData so tickData follows the new member order
        // position for position.
        for (int i = 0; i < size; i++) {
            tickData.add(mNewData.get(stockInfoBeans.get(i).getHashCode() + ""));
        }
        stockDataAdapter.setData(tickData, true);
        upDataStock();
    }

    /**
     * The code of the sort column selects the metric: 2 last price, 3 percent change, 4 turnover,
     * 5 turnover with last price 0 ranked with missing ticks, 6 volume, 9 total volume, 11
     * first-level ask volume, 16 bid/ask imbalance, 17 high-low range over open. Any other code
     * leaves the order unchanged. Values come from each member's getTickBean(), not from mNewData.
     * Collections.sort is stable, so equal keys keep their previous relative order.
     */
    private void sortListData(int UpDown) {
        int code = mSelectedSortStockBean.getCode();
        if (UpDown == 1) {
            // 升序
            switch (code) {
                // Ascending by last price; members without a tick sort first.
                case 2:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return 1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                // Ascending by percent change; in this comparator members without a tick sort
                // last.
                case 3:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getStockUpDownPercent() >
                                    o2.getTickBean().getStockUpDownPercent()) {
                                return 1;
                            } else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean()
                                    .getStockUpDownPercent()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                // Ascending by turnover; members without a tick sort first.
                case 4:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else if (o1.getTickBean().getTurnOver() < o2.getTickBean()
                                    .getTurnOver()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Ascending by turnover, with missing ticks and ticks whose last price is 0 both
                // placed before all priced members.
                case 5:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // 停牌
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return 1;
                            } else if (o1.getTickBean().getTurnOver() == o2.getTickBean()
                                    .getTurnOver()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                // Ascending by volume; members without a tick sort first.
                case 6:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getVolume() > o2.getTickBean().getVolume()) {
                                return 1;
                            } else if (o1.getTickBean().getVolume() == o2.getTickBean().getVolume
                                    ()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                // Ascending by total volume; members without a tick sort first.
                case 9:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTotalVol() > o2.getTickBean().getTotalVol()) {
                                return 1;
                            } else if (o1.getTickBean().getTotalVol() == o2.getTickBean()
                                    .getTotalVol()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
                // Ascending by the ask volume of the first bid/ask level, with missing and
                // zero-priced ticks first. Each compared tick must have at least one bid/ask
                // entry.
                case 11:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // 停牌
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }
                            BidAsksBean b1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean b2 = o2.getTickBean().getBidAsks().get(0);
                            if (b1.getAskVol() > b2.getAskVol()) {
                                return 1;
                            } else if (b1.getAskVol() < b2.getAskVol()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Ascending by (bid - ask) * 100 / (ask + bid) on the first level, which the code
                // writes as the negated (ask - bid) form. Example: bid 300 and ask 100 give
                // -(100-300)*100/400 = 50, while bid 100 and ask 300 give -50.
                case 16:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            // 停牌
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : -1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return 1;
                            }

                            BidAsksBean b1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean b2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = (b1.getAskVol() - b1.getBidVol()) * 100.0 / (b1.getAskVol() + b1.getBidVol()) * -1;
                            double f2 = (b2.getAskVol() - b2.getBidVol()) * 100.0 / (b2.getAskVol() + b2.getBidVol()) * -1;
                            if (f1 > f2) {
                                return 1;
                            } else if (f1 < f2) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Ascending by amplitude (high - low) * 100 / open, compared with Double.compare.
                // Example: high 110, low 100 and open 100 give 10.
                case 17:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }

                            double f1 = (o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100f /
                                    o1.getTickBean().getOpen();
                            double f2 = (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100f /
                                    o2.getTickBean().getOpen();
                            if (Double.compare(f1, f2) > 0) {
                                return 1;
                            } else if (Double.compare(f1, f2) == 0) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });
                    break;
            }
        } else {
            // 降序
            switch (code) {
                // Descending by last price; members without a tick sort last.
                case 2:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return -1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                // Descending by percent change; in this comparator members without a tick sort
                // first.
                case 3:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getStockUpDownPercent() >
                                    o2.getTickBean().getStockUpDownPercent()) {
                                return -1;
                            } else if (o1.getTickBean().getStockUpDownPercent() == o2.getTickBean()
                                    .getStockUpDownPercent()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                // Descending by turnover; members without a tick sort first.
                case 4:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : -1;
                            }
                            if (o2.getTickBean() == null) {
                                return 1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else if (o1.getTickBean().getTurnOver() < o2.getTickBean()
                                    .getTurnOver()) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Descending by turnover, with missing and zero-priced ticks moved to the end.
                case 5:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                return -1;
                            } else if (o1.getTickBean().getTurnOver() == o2.getTickBean()
                                    .getTurnOver()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                // Descending by volume; members without a tick sort last.
                case 6:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getVolume() > o2.getTickBean().getVolume()) {
                                return -1;
                            } else if (o1.getTickBean().getVolume() == o2.getTickBean().getVolume
                                    ()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                // Descending by total volume; members without a tick sort last.
                case 9:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            if (o1.getTickBean().getTotalVol() > o2.getTickBean().getTotalVol()) {
                                return -1;
                            } else if (o1.getTickBean().getTotalVol() == o2.getTickBean()
                                    .getTotalVol()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
                // Descending by first-level ask volume, with missing and zero-priced ticks last.
                case 11:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            // 停牌
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }
                            BidAsksBean b1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean b2 = o2.getTickBean().getBidAsks().get(0);
                            if (b1.getAskVol() > b2.getAskVol()) {
                                return -1;
                            } else if (b1.getAskVol() < b2.getAskVol()) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Descending by the same first-level imbalance as the ascending case, so bid 300
                // and ask 100 (value 50) comes before bid 100 and ask 300 (value -50).
                case 16:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            // 停牌
                            if (o1.getTickBean().getLast() == 0) {
                                return o2.getTickBean().getLast() == 0 ? 0 : 1;
                            }
                            if (o2.getTickBean().getLast() == 0) {
                                return -1;
                            }

                            BidAsksBean b1 = o1.getTickBean().getBidAsks().get(0);
                            BidAsksBean b2 = o2.getTickBean().getBidAsks().get(0);
                            double f1 = (b1.getAskVol() - b1.getBidVol()) * 100.0 / (b1.getAskVol() + b1.getBidVol()) * -1;
                            double f2 = (b2.getAskVol() - b2.getBidVol()) * 100.0 / (b2.getAskVol() + b2.getBidVol()) * -1;
                            if (f1 > f2) {
                                return -1;
                            } else if (f1 < f2) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    break;
                // Descending by amplitude (high - low) * 100 / open; members without a tick sort
                // last.
                case 17:
                    Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean() == null) {
                                return o2.getTickBean() == null ? 0 : 1;
                            }
                            if (o2.getTickBean() == null) {
                                return -1;
                            }
                            double f1 = (o1.getTickBean().getHigh() - o1.getTickBean().getLow()) * 100f /
                                    o1.getTickBean().getOpen();
                            double f2 = (o2.getTickBean().getHigh() - o2.getTickBean().getLow()) * 100f /
                                    o2.getTickBean().getOpen();
                            if (Double.compare(f1, f2) > 0) {
                                return -1;
                            } else if (Double.compare(f1, f2) == 0) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Merges a decoded tick batch and redraws the rows in their current order. Ticks for hash
     * codes not shown are still stored in mNewData but do not add rows. The next request is
     * scheduled two seconds after each result, so polling runs request, result, wait, request.
     */
    private void handlerTickResult(DecodedTickList result) {
        ((LandscapeMarketIndexPlateFragment)getParentFragment()).showOrHideProgressBar(false);
        int size=result.getTicks().size();
        for (int i=0;i<size;i++){
            mNewData.put(result.getTicks().get(i).getHashCode() + "", result.getTicks().get(i));
        }
        List<TickBean> newData = new ArrayList<>();
        int oldSize=tickData.size();
        for (int i = 0; i < oldSize; i++) {
            // The key comes from tickData, not stockInfoBeans; this gives the same order because
            // the two lists are aligned by index.
            newData.add(mNewData.get(tickData.get(i).getHashCode() + ""));
        }
        if(mSelectedPosition!=-1){
            // The incoming bean objects replace the old ones, so the selected flag has to be set
            // again on the new object at the selected row.
            newData.get(mSelectedPosition).setSelected(true);
        }
        // The diff compares the old and new row lists with move detection off, since row order is
        // unchanged here, and updates only the changed rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuoteDiffCallback(tickData,
                newData), false);
        diffResult.dispatchUpdatesTo(stockDataAdapter);
        // The adapter receives the new list before tickData is refilled, so the diff and the
        // adapter both saw the old rows when the updates were dispatched.
        stockDataAdapter.setData(newData, false);
        tickData.clear();
        tickData.addAll(newData);
        // A one-time jump to mStartHashCode. The member index is looked up in stockInfoBeans, and
        // -1 means the code is not in this plate, so no scroll happens.
        if (!TextUtils.isEmpty(mStartHashCode)) {
            int scrollSize=-1;
            for(int i = 0; i<stockInfoBeans.size(); i++){
                if(String.valueOf(stockInfoBeans.get(i).getHashCode()).equals(mStartHashCode)){
                    scrollSize=i;
                    break;
                }
            }
            if(scrollSize!=-1){
                int finalScrollSize = scrollSize;
                // Scrolling runs after a 300 ms delay instead of at once. Each list gets
                // scrollToPosition followed by scrollToPositionWithOffset(..., 0), which puts the
                // target row at the top of both columns.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        rvName.scrollToPosition(finalScrollSize);
                        rvData.scrollToPosition(finalScrollSize);
                        nameLayoutManager.scrollToPositionWithOffset(finalScrollSize,0);
                        dataLayoutManager.scrollToPositionWithOffset(finalScrollSize,0);
                    }
                },300);
            }
            // Cleared whether or not the member was found, so later results never scroll again.
            mStartHashCode = "";
        }
        // Removing every callback and message also cancels a pending GET_DATA_DELAY retry and any
        // earlier delayed refresh, so only one refresh chain remains.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
            }
        },2000);
    }
    // 更新指数
    private void handlerIndexTickResult(PlateIndexTickResult result){
        // A result without a bean is ignored, and the view null check guards against results
        // arriving when no view is bound.
        if(result.getBean()!=null&&stockIndexView!=null){
            stockIndexView.refreshViewData(result.getBean());
        }
    }
    /**
     * Handler created on the constructing thread's looper; it carries the quote polling and the
     * retry for the parent's plate descriptor.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_TICK_DATA:
                    // When invisible, no request is sent and so no result reschedules polling;
                    // onSupportVisible restarts it.
                    if(isVisible) {
                        getStockMarketData();
                    }
                    break;
                case GET_DATA_DELAY:
                    // Repeats every 1000 ms until the parent provides a third-level bean, then
                    // requests the member list once.
                    mThirdLevelBean = ((LandscapeMarketIndexPlateFragment)getParentFragment()).getThirdLevelBean();
                    if(mThirdLevelBean!=null){
                        TbAllCodeManager.getInstance().getStockMemberDataByCode(mThirdLevelBean.getCode());
                    }else {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY,1000);
                    }
                    break;
            }
        }
    };

    /**
     * Sends one quote request for all members and one for the index. Example: members with hash
     * codes 11 and 22 produce codes [11, 22] under "hashCode" with category "CategoryStocks". With
     * no members it returns early, which also skips the index request.
     */
    private void getStockMarketData() {
        if (codes == null)
            codes = new ArrayList<>();
        else
            codes.clear();
        if (stockInfoBeans == null || stockInfoBeans.size() == 0)
            return;
        for (int i = 0; i < stockInfoBeans.size(); i++)
            codes.add(stockInfoBeans.get(i).getHashCode());

        if (codes.size() > 0 && isVisible) {
            // The decoder is given the current member list before the request is dispatched.
            StockTickDecodedManager.getTickDecodedInstance().setNameList(stockInfoBeans);
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryStocks");
            MsgDispatcher.dispatchMessage(514, params);
        }
        // The index is requested separately with only its own hash code; handlerIndexTickResult
        // receives its result.
        if(mIndexBean!=null){
            List<Long> indexCode = new ArrayList<>();
            indexCode.add(mIndexBean.getHashCode());
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", indexCode);
            MsgDispatcher.dispatchMessage(776, params);
        }
    }

    /**
     * Replaces the members only when the result has data; on null it keeps the old list but still
     * rebuilds the rows. Every member gets a fresh placeholder TickBean in both tickData and
     * mNewData, so rows render before real ticks arrive and any earlier tick for that code is
     * overwritten. A request is then sent at once.
     */
    private void handlerStockInfoResult(FutureGroupMemberResult result) {
        if (result.getData() != null) {
            stockInfoBeans.clear();
            stockInfoBeans.addAll((List) result.getData());
            mNameAdapter.setData(stockInfoBeans);
        }
        int size = stockInfoBeans.size();
        tickData.clear();
        for (int i = 0; i < size; i++) {
            TickBean tickBean = new TickBean(stockInfoBeans.get(i).getHashCode());
            tickData.add(tickBean);
            mNewData.put(stockInfoBeans.get(i).getHashCode() + "",tickBean);
        }
        stockDataAdapter.setData(tickData,true);
        upDataStock();
    }

    /**
     * 立即重新请求行情数据
     */
    private void upDataStock() {
        // Clears every pending callback and message, including retries and delayed refreshes, and
        // then requests quotes immediately.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    /**
     * 添加自选弹窗
     */
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Requires a valid mSelectedPosition, because stockInfoBeans is indexed before the null check.
     * The member is converted to a ContractBean by hash code for the dialog. Choosing a new group
     * opens a second dialog with the same contracts.
     */
    private void addToOptionalGroup() {
        FutureMemberBean codeBean = stockInfoBeans.get(mSelectedPosition);
        if (codeBean == null) {
            return;
        }
        List<ContractBean> beans = new ArrayList<>();
        beans.add(TBPlateGroupManager.getInstance().getContractById(codeBean.getHashCode()));
        dialogFragment = AddOptionalDialogFragment.newListInstance(beans,false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment
                .IDialogDismissListener() {
            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                // Local dialog for creating a group; it is separate from the dialogFragment field,
                // which holds the add-to-optional dialog.
                AddOptionalGroupDialogFragment dialogFragment =
                        AddOptionalGroupDialogFragment.newListInstance(null,codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(),
                        AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.
                        IDialogDismissListener() {
                    @Override
                    public void submit(String code, String contract, boolean isNewMove) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(),
                AddOptionalDialogFragment.class.getSimpleName());
    }

    /**
     * Receives touches forwarded by the activity. A touch with two or more pointers stops both
     * lists and returns true. When one list is scrolling and the touch lands on the other list,
     * both are stopped and true is returned, which halts the mirrored fling. All other touches
     * return false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDown = true;
                break;
            case MotionEvent.ACTION_UP:
                isDown = false;
                break;
            default:
                break;
        }
        int pointCount = ev.getPointerCount();
        if (pointCount >= 2) {
            rvName.stopScroll();
            rvData.stopScroll();

            return true;
        }
        if (rvName.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (touchEventInView(rvData, ev.getX(), ev.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }
        if (rvData.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (touchEventInView(rvName, ev.getX(), ev.getY())) {
                rvName.stopScroll();
                rvData.stopScroll();
                return true;
            }
        }

        return false;
    }
    /**
     * @param view  view
     * @param x     x坐标
     * @param y     y坐标
     * @return true:在view范围内,false:不在
     */
    private boolean touchEventInView(View view, float x, float y) {
        // Uses the view's on-screen position plus its measured size, with edges included. Example:
        // a 300 by 500 view at screen (0, 200) accepts x from 0 to 300 and y from 200 to 700. A
        // null view never matches.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    /**
     * 恢复默认
     *
     * @param view
     */
    @OnClick(R.id.rl_group_name)
    public void onViewClicked(View view) {
        // Cancels sorting. It does nothing when no sort is active. Otherwise it clears the
        // selection and the sort column, resets every column to 0, sorts members by name with
        // String.compareTo (so "a1", "a10", "b2" in that order), rebuilds tickData from mNewData
        // and requests quotes.
        switch (view.getId()) {
            case R.id.rl_group_name:
                if(mSelectedSortStockBean==null)
                    return;
                resetNoSelectedView();
                mSelectedSortStockBean = null;
                tvContractName.setText("名称");
                rlGroupName.setBackgroundColor(ResourceUtils.getColor(R.color.market_table_color));
                for (int i = 0; i < NatureBeans.size(); i++) {
                    NatureBeans.get(i).setUpDown(0);
                }
                mNatureAdapter.setData(NatureBeans);
                Collections.sort(stockInfoBeans, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                mNameAdapter.setData(stockInfoBeans);
                tickData.clear();
                int size = stockInfoBeans.size();
                for (int i = 0; i < size; i++) {
                    tickData.add(mNewData.get(stockInfoBeans.get(i).getHashCode() + ""));
                }
                stockDataAdapter.setData(tickData, true);
                upDataStock();
                break;
        }
    }

    /**
     * 指标分组选择弹窗
     */
    private void natureTopManager(){
        // Offers the type 4 nature groups, with the last chosen name read from the "natureIndex"
        // preference. Submitting an empty name or the same name does nothing. A different name is
        // stored through setSelectGroupName and setData rebuilds the columns. The settings button
        // opens SettingDetailActivity for type 4.
        List<NatureTableBean> list = TBNatureDataManager.getInstance().getNatureNatureNameByType(4);
        final String lastName = SharedPreferenceHelper.getString("natureIndex");
        TbQuantTopSettingSelectDialogFragment dialogFragment = TbQuantTopSettingSelectDialogFragment.newListInstance(list,lastName);
        dialogFragment.setCancelable(true);
        dialogFragment.setSettingListener(new TbQuantTopSettingSelectDialogFragment.ISettingListener() {
            @Override
            public void onClickedSetting() {
                dialogFragment.dismiss();
                SettingDetailActivity.startSettingDetailActivity(_mActivity,4);
            }

            @Override
            public void onClickedSubmit(NatureTableBean bean) {
                dialogFragment.dismiss();
                if(TextUtils.isEmpty(bean.getName())){
                    return;
                }
                if(bean.getName().equals(lastName)){
                    return;
                }
                TBNatureDataManager.getInstance().setSelectGroupName(4,bean.getName());
                setData();
            }

            @Override
            public void onClickedCancel() {

            }
        });
        dialogFragment.show(_mActivity.getFragmentManager(),
                dialogFragment.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending refreshes and retries are cancelled so the handler does not touch views after
        // they are gone.
        mHandler.removeCallbacksAndMessages(null);
        // The member and tick beans stay in fields after the view is destroyed, so their selected
        // flags are cleared and the position is reset before the view is rebuilt.
        if(mSelectedPosition!=-1){
            stockInfoBeans.get(mSelectedPosition).setSelected(false);
            tickData.get(mSelectedPosition).setSelected(false);
            mSelectedPosition=-1;
        }
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriptions are held across view recreation and released only when the fragment
        // itself is destroyed.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription,mTickSubscription,mIndexTickSubscription);
    }
}
