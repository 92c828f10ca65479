/*
 * Shows the futures contracts of one watchlist sub-group as a list with live quotes, column
 * sorting, row selection and a bottom action bar, inside a parent group fragment. When the member
 * list for the current group code arrives over RxBus, it replaces mMemberList, and the handler
 * then requests quotes 100 codes at a time. Each page-flagged tick result triggers the next page
 * until loadAllFinish is set. After that, REFRESH_FUTURE_MARKET messages request only the visible
 * rows, and each non-page tick result schedules the next request two seconds later, forming a
 * polling loop gated by isVisible. mMemberList, its snapshot mOldMemberList and mSelectedNameList
 * are shared by the handler, the touch listener, the sort code and the bottom-bar actions.
 */
package com.garriro.tbapp.view.fragment.market;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.garriro.tbapp.event.OptionalAutoAddEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.TBCustomQuoteManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.TickQuoteDiffCallback;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.bean.GroupMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.MarketBottomView;
import com.garriro.tbapp.widget.MarketTypePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Depends on its parent being a SimplifyMarketGroupFragment whose own parent is a
 * SimplifyMarketMainFragment. Many handlers cast getParentFragment() to these types to read the
 * current group beans and to start new screens.
 */
public class SimplifyMarketChildOptionalFragment extends BaseContentFragment {
    /**
     * The argument Bundle stays empty; everything shown is read later from the parent fragment and
     * the quote managers, not from arguments.
     */
    public static SimplifyMarketChildOptionalFragment newInstance(){
        Bundle args = new Bundle();
        SimplifyMarketChildOptionalFragment fragment = new SimplifyMarketChildOptionalFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The view fields below are filled by ButterKnife and exist only while the view is bound.
     * hideMarkBottomView and setNatureTableBean test for null before touching them.
     */
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.p_up_down)
    TextView pUpDown;
    @BindView(R.id.img_price_up_down)
    ImageView imgPriceUpDown;
    @BindView(R.id.img_p_up_down)
    ImageView imgPUpDown;
    @BindView(R.id.img_vol_up_down)
    ImageView imgVolUpDown;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.vol)
    TextView tvVol;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_up_down)
    RelativeLayout rlUpDown;
    @BindView(R.id.rl_vol)
    RelativeLayout rlVol;
    @BindView(R.id.ll_group_empty)
    LinearLayout llGroupEmpty;
    @BindView(R.id.tv_add_contract)
    TextView tvAddContract;
    @BindView(R.id.tv_add_self)
    TextView tvAddSelf;
    @BindView(R.id.market_bottom_view)
    MarketBottomView marketBottomView;
    /**
     * True only while the fragment is shown and the list is neither dragged nor settling. It gates
     * both the timed quote refresh and long-press selection.
     */
    private boolean isVisible;
    /**
     * Starts as true. In single-choice mode a tap opens the chart and a long press replaces the
     * selection; otherwise taps toggle rows. selectionMoreClicked switches it.
     */
    private boolean isSingleChoice;
    /**
     * Read by the refresh case of the handler but never reassigned in this class, so in practice
     * the refresh gate is loadAllFinish and isVisible.
     */
    private boolean mIsUpdate = true;
    /**
     * Number of rows requested as the default visible window before any idle scroll has recorded
     * real positions; see getVisibleStockMarketData.
     */
    public static final int LOAD_QUOTE_NUM = 18;//每次加载股票数据的数量
    /**
     * Page n covers indices n*100 up to (n+1)*100 - 1, clamped to the list size.
     */
    private final static int PAGE_LOAD_SIZE = 100;//每页加载数量

    /**
     * Recorded each time scrolling becomes idle. Both being 0 is treated as not yet measured and
     * replaced by the default window.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private int pages; //已加载的页数

    /**
     * Handler message codes; they only need to differ from each other.
     */
    private static final int REFRESH_FUTURE_MARKET = 1435;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Snapshot of row values, rebuilt two seconds after each live update. It is cleared whenever
     * rows are reordered, removed or selection is reset, and is passed with mMemberList to the
     * adapter and to the diff callback.
     */
    private List<FutureMemberBean> mOldMemberList;
    /**
     * Rows in display order. Sorting, deletion and selection flags change it in place, after which
     * it is handed to the adapter again through setData.
     */
    private List<FutureMemberBean> mMemberList;
    private SimplifyFutureItemAdapter itemAdapter;

    private int mSortType = 0;      //0无排序   1、价格   2、涨跌   3、现手
    /**
     * Index of the metric shown in the last column. It picks the header label, the comparator used
     * for a last-column sort, and is passed to the adapter.
     */
    private  int mSelectedType;
    /**
     * For each column, true means descending order with the up-arrow icon. Each flag toggles on
     * its own header click, and restSortData resets all three to false.
     */
    private boolean isSortUpDownUp,isSortPriceUp,isSortVolUp;
    private Subscription mTickSubscription;

    /**
     * The sub-group being shown. Its code filters incoming member results, and its name selects
     * childPosition inside customQuoteBean.
     */
    private ThirdLevelBean mThirdLevelBean;
    private TbAllCodeManager mManager;
    private TBCustomQuoteManager mCustomerManager;
    /**
     * Selected rows in selection order. Rows also carry their own selected flag; after a reload
     * the two are matched again by hash code.
     */
    private List<FutureMemberBean> mSelectedNameList;
    private Subscription mOptionalMemberResultSubscription;
    private Subscription mTBCustomQuoteSubscription;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * customQuoteBean is the stored custom group whose name matches the parent's second-level
     * bean. childPosition is the index of its member group named like mThirdLevelBean. Both are
     * used when rows are added to or removed from the stored custom lists.
     */
    private CustomQuoteBean customQuoteBean;
    private int childPosition;
    /**
     * Restores the last chosen column type before any view exists, so initView builds the header
     * label and the adapter with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedType =  SharedPreferenceHelper.getInt("marketType");
    }

    /**
     * EventBus refuses a second register of the same subscriber, so the isRegistered check avoids
     * that when the view is created again. onDestroyView removes the registration.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplify_market_child_optional, container, false);
        mManager = TbAllCodeManager.getInstance();
        mCustomerManager = TBCustomQuoteManager.getInstance();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Wires the three RxBus streams, the header gestures, the adapter, touch and scroll listeners
     * and the bottom bar. It then asks TbBaseCodeManager for the members of the current sub-group;
     * the answer comes back through handlerMemberResult. The parent must already expose its
     * current third-level bean here.
     */
    @Override
    protected void initView() {
        isSingleChoice = true;
        mThirdLevelBean = ((SimplifyMarketGroupFragment)getParentFragment()).getCurrentThirdBean();
        mSelectedNameList = new ArrayList<>();
        mMemberList = new ArrayList<>();
        mOldMemberList = new ArrayList<>();
        // The subscriptions are kept in fields so onDestroyView can cancel them.
        mOptionalMemberResultSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class).subscribe(result -> handlerMemberResult(result));
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(result -> handlerTickResult(result));
        mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class).subscribe(result -> handleTBCustomQuoteResult(result));
        // Long-pressing the last column header opens the metric chooser. Returning true consumes
        // the press, so the click handler on the same view does not also sort.
        rlVol.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showTypeSelectedView();
                return true;
            }
        });
        // Long-pressing the name header opens the auto-add dialog for the current group and
        // childPosition, and its submit callback only dismisses the dialog. Returning true keeps
        // the click handler from also cancelling the sort.
        rlName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                OptionalAutoAddDialogFragment dialogFragment = OptionalAutoAddDialogFragment.getAutoAddDialogInstance(customQuoteBean,childPosition,false,null);
                dialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                    @Override
                    public void onSubmitClicked(boolean isAddZhishu, boolean isAddLianxu, boolean isAddZhuli, boolean addCizhuli, boolean isAddStock) {
                        dialogFragment.dismiss();
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(),OptionalAutoAddDialogFragment.class.getSimpleName());
                return true;
            }
        });
        // Resolves customQuoteBean and childPosition from the parent's current beans and sets the
        // empty-view visibility. The next call labels the last column for the restored type.
        initCustomerBean();
        setMarketLastType();
        // The adapter starts on the still-empty mMemberList; rows appear once handlerMemberResult
        // fills it.
        itemAdapter = new SimplifyFutureItemAdapter(mMemberList,mSelectedType, false, false, false);
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvContent.setAdapter(itemAdapter);
        rvContent.addOnItemTouchListener(new OnItemTouchListener(rvContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // In single-choice mode a tap while something is selected only clears the
                // selection, so the first tap after a long press does not navigate.
                if(isSingleChoice){
                    if (mSelectedNameList.size()>0){
                        resetNoSelectedView(true);
                    }else{
                        // The chart screen receives every row in the current display order as a
                        // MarketCodeBean built from the hash code as a string, the description and
                        // the name, together with the tapped row's hash code.
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i=0; i<mMemberList.size(); i++) {
                            MarketCodeBean marketCodeBean = new MarketCodeBean(mMemberList.get(i).getHashCode()+"",mMemberList.get(i).getNameDes(),mMemberList.get(i).getName());
                            marketCodeBeans.add(marketCodeBean);
                        }

                        ((SimplifyMarketMainFragment)((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment())
                                .start(MarketLineFragment.newInstance(marketCodeBeans,mMemberList.get(position).getHashCode()+"",false,""));
                    }
                }else{
                    // In multi-choice mode a tap toggles the row's flag and its membership in
                    // mSelectedNameList together. remove finds the entry through equals.
                    if (mMemberList.get(position).isSelected()){
                        mMemberList.get(position).setSelected(false);
                        mSelectedNameList.remove(mMemberList.get(position));
                        itemAdapter.notifyItemChanged(position);
                    }else{
                        mSelectedNameList.add(mMemberList.get(position));
                        mMemberList.get(position).setSelected(true);
                        itemAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                // Long presses are ignored while the list is scrolling or the fragment is hidden,
                // that is while isVisible is false.
                if (isVisible){
                    if (mMemberList.get(position).isSelected()){
                        mMemberList.get(position).setSelected(false);
                        mSelectedNameList.remove(mMemberList.get(position));
                        itemAdapter.notifyItemChanged(position);
                        hideMarkBottomView(true);
                    }else{
                        // In single-choice mode the previous selection is cleared first. Its row
                        // is located again by hash code, because a sort may have moved it since it
                        // was selected.
                        if (isSingleChoice) {
                            if (mSelectedNameList.size() > 0) {
                                FutureMemberBean codeBean = mSelectedNameList.get(0);
                                int index = getIndex(codeBean);
                                if (index != -1) {
                                    mMemberList.get(index).setSelected(false);
                                    itemAdapter.notifyItemChanged(index);
                                }
                            }

                            mSelectedNameList.clear();
                        }
                        // The newly pressed row is selected and the bottom bar is shown.
                        mMemberList.get(position).setSelected(true);
                        mSelectedNameList.add(mMemberList.get(position));
                        itemAdapter.notifyItemChanged(position);
                        hideMarkBottomView(false);
                    }
                }
            }

            // Double taps and horizontal flings are forwarded to the parent group fragment.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int i) {
                ((SimplifyMarketGroupFragment)getParentFragment()).doubleClicked();
            }

            @Override
            public void onItemFillLeft() {
                ((SimplifyMarketGroupFragment)getParentFragment()).scrollLeft();
            }

            @Override
            public void onItemFillRight() {
                ((SimplifyMarketGroupFragment)getParentFragment()).scrollRight();
            }
        });
        // When scrolling becomes idle, the listener records the visible range and asks for quotes
        // at once. While the list is dragging or settling, isVisible is false, so REFRESH messages
        // handled then are dropped and polling resumes at the next idle state.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isVisible = true;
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
        marketBottomView.setMarketManagerListener(true,listener);
        // Without a third-level bean no member request is made. The list stays empty until
        // setThirdLevelBean or an auto-add event supplies one.
        if(mThirdLevelBean!=null) {
            TbBaseCodeManager.getInstance().getOptionalMembersByCode(mThirdLevelBean.getCode());
        }
    }

    /**
     * Marks the nature entry whose index equals mSelectedType. If none matches, it marks entry 5,
     * the type that shares its header label with type 0 in setMarketLastType. For example, a
     * stored type 0 with no entry indexed 0 opens the popup with entry 5 highlighted.
     */
    private void showTypeSelectedView() {
        List<NatureTableBean> natureList = TBNatureDataManager.getInstance().getMarketNameList();
        NatureTableBean selectedBean = null;
        for (NatureTableBean tableBean:natureList){
            if (tableBean.getIndex() == mSelectedType){
                tableBean.setSelected(true);
                selectedBean = tableBean;
            }else {
                tableBean.setSelected(false);
            }
        }
        if (selectedBean == null){
            for (NatureTableBean tableBean:natureList){
                if (tableBean.getIndex() == 5){
                    tableBean.setSelected(true);
                    selectedBean = tableBean;
                    break;
                }
            }
        }
        MarketTypePopupWindow popupWindow = new MarketTypePopupWindow(rlVol, natureList, selectedBean, new MarketTypePopupWindow.Callback() {

            @Override
            public void onPopupWindowItemClicked(NatureTableBean bean) {

            }
        }, true);
        popupWindow.showAsDropDown(true);
    }

    /**
     * Without a second-level bean, it builds a default custom group locally with one empty member
     * group and childPosition 0, and asks mCustomerManager to create the same group. With one, it
     * scans the stored groups for a name match and, inside that group, for the member group named
     * like mThirdLevelBean. A missing match leaves childPosition at its previous value (0 at
     * start) and customQuoteBean unchanged.
     */
    private void initCustomerBean(){
       if ((SimplifyMarketGroupFragment)getParentFragment()==null)return;
        SecondLevelBean secondLevelBean = ((SimplifyMarketGroupFragment)getParentFragment()).getCurrentSecondBean();
        if (secondLevelBean == null){
            llGroupEmpty.setVisibility(View.VISIBLE);
            customQuoteBean = new CustomQuoteBean();
            customQuoteBean.setGroupName("自定义");
            TBGroupMemberBean memberBean = new TBGroupMemberBean();
            memberBean.setSecondGroupName("自定义行情");
            memberBean.setMember(new ArrayList<>());
            List<TBGroupMemberBean> memberBeans = new ArrayList<>();
            memberBeans.add(memberBean);
            customQuoteBean.setGroupMember(memberBeans);
            childPosition = 0;
            mCustomerManager.createNewGroup("自定义","自定义行情",new ArrayList<>());
        }else{
            List<CustomQuoteBean> customQuoteList = mCustomerManager.getCustomQuoteList();
            // The empty view is shown only when no custom groups are stored at all. With groups,
            // it is hidden before any name is matched. This branch needs mThirdLevelBean set
            // whenever a group name matches, since its name is read.
            if (customQuoteList.size()>0){
                llGroupEmpty.setVisibility(View.GONE);
                for (int i=0; i<customQuoteList.size();i++){
                    if (customQuoteList.get(i).getGroupName().equals(secondLevelBean.getName())){
                        customQuoteBean = customQuoteList.get(i);
                        for(int j=0;j<customQuoteList.get(i).getGroupMember().size();j++){
                            if (customQuoteList.get(i).getGroupMember().get(j).getSecondGroupName().equals(mThirdLevelBean.getName())){
                                childPosition = j;
                                break;
                            }
                        }
                        break;
                    }
                }
            }else{
                llGroupEmpty.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Sets the last column's header text for mSelectedType. Types 0 and 5 share one label, and an
     * unlisted type leaves the previous text in place.
     */
    private void setMarketLastType(){
        switch (mSelectedType){
            case 2:
                tvVol.setText("涨跌S");
                break;
            case 0:
            case 5:
                tvVol.setText("成交额");
                break;
            case 10:
                tvVol.setText("开盘");
                break;
            case 1:
                tvVol.setText("涨跌");
                break;
            case 9:
                tvVol.setText("仓差率");
                break;
            case 7:
                tvVol.setText("持仓资金");
                break;
            case 8:
                tvVol.setText("仓差");
                break;
            case 6:
                tvVol.setText("持仓量");
                break;
            case 13:
                tvVol.setText("昨收");
                break;
            case 14:
                tvVol.setText("昨结");
                break;
            case 11:
                tvVol.setText("最高");
                break;
            case 12:
                tvVol.setText("最低");
                break;
            case 3:
                tvVol.setText("现手");
                break;
            case 4:
                tvVol.setText("成交量");
                break;
            case 15:
                tvVol.setText("交易所");
                break;
            case 16:
                tvVol.setText("更新时间");
                break;
            default:
                break;
        }
    }

    /**
     * Dropping queued refreshes and clearing isVisible stops polling while hidden. A tick already
     * in flight can still post its delayed runnable, but the refresh it then sends is skipped by
     * the isVisible check.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
    }

    /**
     * Sends a refresh at once. The handler skips it until paging has finished.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    /**
     * Does nothing for the current type. Otherwise the type is stored even before the views are
     * bound, so a later initView uses it. When the views are bound, an active sort is first undone
     * to default order, because the column it sorted is being replaced; then the sort state resets
     * and the adapter redraws with the new type.
     */
    public void setNatureTableBean(NatureTableBean bean){
        if (mSelectedType == bean.getIndex()){
            return;
        }
        mSelectedType = bean.getIndex();
        if (tvVol!=null){
            setMarketLastType();
            if (mSortType != 0) {
                mSortType = 0;
                sortData();
            }
            restSortData();
            itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        }
    }

    /**
     * List loads, page requests and quote refreshes all pass through this handler, so those steps
     * run one at a time in message order.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Restarts quote loading from page 0 for the current mMemberList.
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                // Polls only after every page has loaded and while the list is visible and idle.
                case REFRESH_FUTURE_MARKET://定时刷新
                    if (mIsUpdate && loadAllFinish && isVisible) {
                        getVisibleStockMarketData();
                    }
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
     * Clearing loadAllFinish blocks the timed refresh and the column sorts until the new pages are
     * done.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Results that carry an error message, that arrive while no sub-group is set, or that belong
     * to another group code are ignored.
     */
    private void  handlerMemberResult(FutureGroupMemberResult result){
        if (TextUtils.isEmpty(result.getErrMsg())) {
            if (mThirdLevelBean!=null ) {
                if (result.getGroupCode().equals(mThirdLevelBean.getCode())) {
                    // An empty result clears both lists and shows the empty view. No paging is
                    // started for it.
                    if (result.getData().size() == 0) {
                        llGroupEmpty.setVisibility(View.VISIBLE);
                        mMemberList.clear();
                        mOldMemberList.clear();
                    } else {
                        if (llGroupEmpty != null)
                            llGroupEmpty.setVisibility(View.GONE);
                        resetViewData((List) result.getData());
                        // Drops queued page and refresh messages and pending snapshot runnables
                        // from the previous list, so they do not run against the new list before
                        // its reload starts.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
                    }
                    // The sort state is reset for every matching result, because resetViewData has
                    // just put the rows back in arrival order.
                    restSortData();
                }
            }
        }
    }


    /**
     * Requests quotes for one block of 100 rows and counts it in pages; handlerTickResult calls it
     * again when a page-flagged reply arrives. Example with 250 rows: at pages 0 it sends rows
     * 0..99. At pages 1 it first pushes the list to the adapter, then sends 100..199. At pages 2
     * it sends 200..249, with the end clamped from 300. At pages 3 the start of 300 is at least
     * 250, so it pushes the list without notify, sets loadAllFinish and starts the timed refresh.
     */
    private void loadDataByPage() {
        ArrayList<Long> codes = new ArrayList<>();
        List<FutureMemberBean> requestMember = new ArrayList<>();
        int size = mMemberList.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;

        // With an empty list this exits on the first call, so loading finishes without any
        // request.
        if (startIndex >= size) {
            updateList(false);
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }

        // With 100 rows or fewer, the call at pages 1 already ends in the branch above, so this
        // notifying update is skipped and the adapter gets only the notify-false push.
        if (1 == pages) {
            updateList(true);
        }

        if (endIndex > size) {
            endIndex = size;
        }

        for (int i = startIndex; i < endIndex; i++) {
            if (i < mMemberList.size()) {
                codes.add(mMemberList.get(i).getHashCode());
                requestMember.add(mMemberList.get(i));
            }
        }

        // The "page" key marks a paged request; getVisibleStockMarketData sends the same map
        // without it. object_list carries the row beans alongside their hash codes.
        if (codes.size() != 0) {
            Map params = new HashMap();
            params.put("hashCode", codes);
            params.put("category", "CategoryFutures");
            params.put("page", "page");
            params.put("object_list", requestMember);

            MsgDispatcher.dispatchMessage(26, params);
        }

        // pages advances even when no codes were sent.
        pages++;
    }

    /**
     * Linear search by hash code that returns the first matching index, or -1 when the row is no
     * longer in the list.
     */
    private int getIndex(FutureMemberBean codeBean){
        int index = -1;
        for (int i = 0; i < mMemberList.size(); i++) {
            if (codeBean.getHashCode() == mMemberList.get(i).getHashCode()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Sets the selected flag again on every row whose hash code matches a selected bean. This
     * matters when the list holds new row objects, for instance after resetViewData. The cost is
     * the number of selected rows times the number of rows. It then pushes both lists to the
     * adapter with the given notify flag.
     */
    private void updateList(boolean notify) {
        //保持选中状态
        if (mSelectedNameList.size()>0){
            int selectedSize = mSelectedNameList.size();
            for (int i = 0; i < selectedSize; i++) {
                for (int j = 0; j < mMemberList.size(); j++) {
                    if (mSelectedNameList.get(i).getHashCode() == mMemberList.get(j).getHashCode()) {
                        mMemberList.get(j).setSelected(true);
                        break;
                    }
                }
            }
        }

        itemAdapter.setData(mMemberList,mOldMemberList,notify,mSelectedType);
    }
    /**
     * Assigns alternating colour bands and 1-based sort positions in arrival order. Example:
     * classifies A, A, B, C, C get colour types 0, 0, 1, 0, 0 and sort positions 1 to 5. sortData
     * case 0 uses these positions to restore the default order. A null list leaves both lists as
     * they were but still pushes them to the adapter.
     */
    private void resetViewData(List<FutureMemberBean> data){
        if (data != null) {
            mMemberList.clear();
            mOldMemberList.clear();
            mMemberList.addAll(data);
            int size = mMemberList.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    mMemberList.get(0).setColorType(0);
                } else {
                    if (mMemberList.get(i).getClassify().equals(mMemberList.get(i - 1).getClassify())) {
                        mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType());
                    }else{
                        mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType() == 0 ? 1 : 0);
                    }
                }
                mMemberList.get(i).setSortPosition(i+1);
            }
        }

        itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
    }

    /**
     * Requests quotes for the recorded visible window, including its last index. Example with 30
     * rows and no idle scroll yet: the window is 0..18, so 19 rows are requested. With 10 rows the
     * end becomes 10, and the i < size check keeps rows 0..9. The same check drops positions left
     * over from a longer list.
     */
    private void getVisibleStockMarketData() {
        if (mMemberList.size() == 0) {
            Logger.i(">>>-=", "没继续进行");
            return;
        }
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = mMemberList.size() <= LOAD_QUOTE_NUM ? mMemberList.size() : LOAD_QUOTE_NUM;
        }
        ArrayList<Long> codes = new ArrayList<>();
        List<FutureMemberBean> requestMember = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < mMemberList.size()) {
                codes.add(mMemberList.get(i).getHashCode());
                requestMember.add(mMemberList.get(i));
            }
        }
        // If the recorded window lies wholly past the end of the list, nothing is requested, and
        // the polling loop waits for the next refresh trigger.
        if (codes.size() == 0) {
            return;
        }
        Map params = new HashMap();
        params.put("hashCode", codes);
        params.put("category", "CategoryFutures");
        params.put("object_list", requestMember);
        MsgDispatcher.dispatchMessage(26, params);
    }

    private void updateStock() {
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    /**
     * Set only when paging reaches the end. It gates the timed refresh and the column sorts, and
     * decides whether page-flagged tick results keep paging.
     */
    private boolean loadAllFinish;//数据是否全部加载完成
    /**
     * While pages are still loading, a page-flagged result only advances paging, and the rows are
     * not redrawn for it.
     */
    private void handlerTickResult(DecodedTickList result) {
        if(result.isPage() && !loadAllFinish) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        //保持选中状态
        if (mSelectedNameList.size()>0){
            int selectedSize = mSelectedNameList.size();
            for (int i = 0; i < selectedSize; i++) {
                for (int j = 0; j < mMemberList.size(); j++) {
                    if (mSelectedNameList.get(i).getHashCode() == mMemberList.get(j).getHashCode()) {
                        mMemberList.get(j).setSelected(true);
                        break;
                    }
                }
            }
            hideMarkBottomView(false);
        }
        // DiffUtil runs without move detection over contract beans built from the current rows and
        // from the snapshot. Its updates are dispatched to the adapter before setData is called
        // with notify false.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TickQuoteDiffCallback(SimplifyMarketMainFragment.toContractBeans(mMemberList), SimplifyMarketMainFragment.toContractBeans(mOldMemberList)), false);
        diffResult.dispatchUpdatesTo(itemAdapter);
        itemAdapter.setData(mMemberList,mOldMemberList,false,mSelectedType);
        // The snapshot is rebuilt from clones of the current rows only two seconds later, so until
        // then the adapter receives the earlier values next to the new ones. Only a non-page
        // result then sends the next refresh; removing pending ones first leaves exactly one
        // queued at that moment.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mOldMemberList.clear();
                    for (FutureMemberBean memberBean : mMemberList) {
                        mOldMemberList.add(memberBean.clone());
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                if(!result.isPage()) {
                    mHandler.removeMessages(REFRESH_FUTURE_MARKET);
                    mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                }
            }
        },2000);
    }

    /**
     * On success the current sub-group is reloaded through setThirdLevelBean; an error message is
     * shown as a toast instead.
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult result){
        if (TextUtils.isEmpty(result.getErrorMsg())){
            setThirdLevelBean(mThirdLevelBean);
        }else{
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Returns without storing the bean when there is no parent. Otherwise it stores the bean, and
     * a null bean stops there. A set bean triggers a member request (answered in
     * handlerMemberResult), clears the selected flags on the selected beans and empties the
     * selection list. It then resolves customQuoteBean and childPosition again, the same way
     * initCustomerBean does; the parent must have a current second-level bean at that point.
     */
    public void setThirdLevelBean(ThirdLevelBean bean){
        if ((SimplifyMarketGroupFragment)getParentFragment()==null)return;
        mThirdLevelBean = bean;
        if (mThirdLevelBean!=null) {
            TbBaseCodeManager.getInstance().getOptionalMembersByCode(mThirdLevelBean.getCode());
            if(mSelectedNameList!=null &&mSelectedNameList.size()>0) {
                for (FutureMemberBean bean1 : mSelectedNameList) {
                    bean1.setSelected(false);
                }
                mSelectedNameList.clear();
            }
            SecondLevelBean secondLevelBean = ((SimplifyMarketGroupFragment)getParentFragment()).getCurrentSecondBean();
            List<CustomQuoteBean> customQuoteList = mCustomerManager.getCustomQuoteList();
            for (int i=0; i<customQuoteList.size();i++){
                if (customQuoteList.get(i).getGroupName().equals(secondLevelBean.getName())){
                    customQuoteBean = customQuoteList.get(i);
                    for(int j=0;j<customQuoteList.get(i).getGroupMember().size();j++){
                        if (customQuoteList.get(i).getGroupMember().get(j).getSecondGroupName().equals(mThirdLevelBean.getName())){
                            childPosition = j;
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Rows are removed by their own selected flag, not by looking them up in mSelectedNameList.
     * Sort positions are renumbered in the current display order, so a sorted order becomes the
     * default that case 0 restores. Example: rows shown with positions 3, 1, 4, 2, with position 1
     * deleted, become 1, 2, 3 in the order old 3, old 4, old 2.
     */
    private void deleteOptional() {
        if (getSelectedContractHashCodeList().size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }

        for (Iterator<FutureMemberBean> iterator = mMemberList.iterator(); iterator.hasNext(); ) {
            FutureMemberBean memberBean = iterator.next();
            if (memberBean.isSelected()){
                iterator.remove();
            }

        }
        if (mMemberList.size()>0){
            llGroupEmpty.setVisibility(View.GONE);
        }else{
            llGroupEmpty.setVisibility(View.VISIBLE);
        }
        for (int i=0;i<mMemberList.size();i++){
            mMemberList.get(i).setSortPosition(i+1);
        }
        mOldMemberList.clear();
        itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        // mSelectedNameList is passed to the stored-list removal before it is cleared on the next
        // line, so these two steps must stay in this order. The removal targets the member group
        // at childPosition in customQuoteBean, which must be set.
        mCustomerManager.removeFromCustomerOptional(customQuoteBean.getGroupName(),customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName(),mSelectedNameList);
        mSelectedNameList.clear();
        // Hides the bar in single-choice mode and leaves it shown in multi-choice mode.
        hideMarkBottomView(isSingleChoice);
    }

    /**
     * Copies the selection into a new list before building the dialog, and passes the names of the
     * parent's second-level bean and of mThirdLevelBean, so both must be set. The dialog is kept
     * in a field so that the nested new-group dialog can report success back to it.
     */
    private void addToOptionalGroup(){
        List<FutureMemberBean> codes = new ArrayList<>();
        codes.addAll(mSelectedNameList);
        SecondLevelBean secondLevelBean = ((SimplifyMarketGroupFragment)getParentFragment()).getCurrentSecondBean();
        dialogFragment = AddOptionalDialogFragment.newListInstance(SimplifyMarketMainFragment.toContractBeans(codes),true,secondLevelBean.getName(),mThirdLevelBean.getName());
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                AddOptionalGroupDialogFragment aadFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                aadFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                aadFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String second, boolean isNewMove) {
                        Logger.i(">>>-=","添加自选成功");
                        dialogFragment.setNewAddGroupSuccess();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void submit(List<ContractBean> codeBeanList) {
                // A confirmed, non-empty submit also removes the selected rows from this sub-group
                // and from its stored list through deleteOptional.
                if (!codeBeanList.isEmpty()) {
                    Logger.i(">>>-=", "此时删除本地自选");
                    deleteOptional();
                }
            }

            @Override
            public void cancel() {

            }

        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    /**
     * Clears the flag on every row, not only on the selected ones, and always clears the snapshot.
     * Every caller in this class passes true, so the adapter is always redrawn. In multi-choice
     * mode the bar is then shown rather than hidden.
     */
    private void resetNoSelectedView(boolean upDate) {
        if (mSelectedNameList.size()>0){
            int sizeName = mMemberList.size();
            for (int i=0;i<sizeName;i++){
                mMemberList.get(i).setSelected(false);
            }
            mSelectedNameList.clear();
        }

        mOldMemberList.clear();
        if (upDate){
            itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        }
        hideMarkBottomView(isSingleChoice);
    }

    /**
     * true hides the bar and false shows it. The call does nothing when the view is not bound.
     */
    private void hideMarkBottomView(boolean hide) {
        if (marketBottomView == null) {
            return;
        }
        marketBottomView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    //获取发送给k线/分时，新增品种的列表
    private ArrayList<MarketCodeBean> getSelectedContractHashCodeList() {
        // Hash codes become strings for MarketCodeBean. Many actions test this list's size as
        // their check that something is selected, building a new list on each call.
        ArrayList<MarketCodeBean> codeBeans = new ArrayList<>();
        for (FutureMemberBean bean : mSelectedNameList) {
            MarketCodeBean marketCodeBean = new MarketCodeBean(bean.getHashCode() + "", bean.getNameDes(), bean.getName());
            codeBeans.add(marketCodeBean);
        }
        return codeBeans;
    }

    /**
     * Indexes the event's group with this fragment's childPosition. When no sub-group is set, it
     * creates a placeholder third-level bean with fixed codes and marks it selected. The members
     * are registered with TbBaseCodeManager under that bean's code, and the rows are rebuilt with
     * the same colour banding and sort positions as resetViewData.
     */
    @Subscribe
    public void OptionalAutoAddEventSubscribe(OptionalAutoAddEvent event){
        List<TBOptionalMemberBean> memberBeans = event.getQuoteBean().getGroupMember().get(childPosition).getMember();
        if (mThirdLevelBean == null){
            mThirdLevelBean = new ThirdLevelBean("自定义行情","F00000","F000","F0000");
            mThirdLevelBean.setSelected(true);
        }
        TbBaseCodeManager.getInstance().putAutoAddMember(mThirdLevelBean.getCode(),memberBeans);
        mMemberList.clear();
        mMemberList.addAll(mCustomerManager.OptionalListToFutureList(memberBeans));
        int size = mMemberList.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                mMemberList.get(0).setColorType(0);
            } else {
                if (mMemberList.get(i).getClassify().equals(mMemberList.get(i - 1).getClassify())) {
                    mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType());
                }else{
                    mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType() == 0 ? 1 : 0);
                }
            }
            mMemberList.get(i).setSortPosition(i+1);
        }

        // Only a non-empty list hides the empty view and is written to the stored custom list,
        // which needs customQuoteBean set. An empty list leaves the empty view as it was.
        if (mMemberList.size()>0) {
            llGroupEmpty.setVisibility(View.GONE);
            mCustomerManager.addToCustomerOptional(customQuoteBean.getGroupName(), customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName(), mMemberList);
        }
        // The adapter receives the rebuilt rows only through the updateList calls made during
        // paging. With an empty list, paging ends at once and pushes the empty list without
        // notify.
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
    }

    /**
     * Every bottom-bar action works on mSelectedNameList, and most end with
     * resetNoSelectedView(true), which clears the selection.
     */
    MarketBottomView.IMarketManagerInterface listener = new MarketBottomView.IMarketManagerInterface() {
        @Override
        public void plateClicked() {
            // Needs single-choice mode and a selection. The first selected row is looked up again
            // in TbAllCodeManager by its hash code string, and that record is posted. In
            // multi-choice mode the toast shows even when rows are selected.
            if(isSingleChoice && mSelectedNameList.size()>0) {
                FutureMemberBean memberBean = mManager.getFutureMemberByHashCode("" + mSelectedNameList.get(0).getHashCode());
                EventBus.getDefault().post(new ToPlateEvent(memberBean));
                resetNoSelectedView(true);
            }else{
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        @Override
        public void handicapDetailClicked() {
            // All selected rows are passed to HandicapFragment through the main fragment, then the
            // selection is cleared.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            ((SimplifyMarketMainFragment)((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment())
                    .start(HandicapFragment.newInstance(getSelectedContractHashCodeList()));
            resetNoSelectedView(true);
        }

        @Override
        public void minuteLineClicked() {
            // Hands the selected rows to the main fragment's setPatterRunMembers, then clears the
            // selection.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            ((SimplifyMarketMainFragment)((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment())
                    .setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
        }

        @Override
        public void kLineClicked() {

        }

        @Override
        public void tradeClicked() {
            // Only the first selected row is used. A row whose name contains "tb", or whose
            // description contains either of the two listed markers, gets the error toast instead
            // of a SwitchToTradeEvent. The selection is cleared in both cases.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            if (mSelectedNameList.size()>0) {
                FutureMemberBean memberBean = mSelectedNameList.get(0);
                if( (!memberBean.getName().contains("tb"))
                        && (!memberBean.getNameDes().contains("指数"))
                        && (!memberBean.getNameDes().contains("连续"))){
                    String currentSelectedHashCode = getSelectedContractHashCodeList().get(0).getHashCode();
                    EventBus.getDefault().post(new SwitchToTradeEvent(currentSelectedHashCode));
                }else{
                    TBToast.show(ResourceUtils.getString(R.string.contract_trade_error));
                }

            }
            resetNoSelectedView(true);
        }

        @Override
        public void removeClicked() {

        }

        @Override
        public void addOrRemoveOptionalClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            addToOptionalGroup();
        }

        @Override
        public void selectionMoreClicked(boolean isSingle) {
            isSingleChoice = isSingle;
            resetNoSelectedView(true);
        }

        @Override
        public void onBatchOrderClicked() {
            TBToast.show("批量下单功能待开发");
        }

        @Override
        public void onBatchSelectAllClicked(boolean selectAll) {
            mSelectedNameList.clear();
            if (selectAll){
                mSelectedNameList.addAll(mMemberList);
            }else{
                mSelectedNameList.clear();
            }
            for (int i=0; i<mMemberList.size();i++){
                mMemberList.get(i).setSelected(selectAll);
            }
            mOldMemberList.clear();
            itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        }

        // In the watchlist the bottom bar labels the button behind onBatchAddOrMoveClicked
        // 批量删除, and its 批量移动 button (tv_batch_move) calls onBatchRemoveClicked.
        @Override
        public void onBatchAddOrMoveClicked() {
            deleteOptional();
        }

        @Override
        public void onBatchRemoveClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return;
            }
            addToOptionalGroup();
        }

        @Override
        public void deleteOptionalClicked() {
            Logger.i(">>>-=","删除自选");
            deleteOptional();
        }

        // Same hand-off as minuteLineClicked, plus an explicit hide, because in multi-choice mode
        // resetNoSelectedView would leave the bar shown.
        @Override
        public void patternRun() {
            ((SimplifyMarketMainFragment)((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment())
                    .setPatterRunMembers(mSelectedNameList);

            resetNoSelectedView(true);
            hideMarkBottomView(true);
        }
    };
    /**
     * Reorders mMemberList in place by mSortType, using the direction flags and, for type 3, the
     * metric in mSelectedType. It then clears the snapshot, redraws, and restarts the refresh so
     * that the rows now inside the recorded visible window get quotes.
     */
    private void sortData() {
        switch (mSortType) {
            // Default order, ascending by the 1-based sortPosition set in resetViewData,
            // OptionalAutoAddEventSubscribe or deleteOptional. The name header returns to its
            // normal text in white.
            case 0://恢复默认排序
                tvName.setText("名称");
                tvName.setTextColor(ResourceUtils.getColor(R.color.white));
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getSortPosition() - o2.getSortPosition();
                    }
                });
                break;
            // With the up flag the highest last price comes first under the up arrow; otherwise
            // the lowest comes first under the down arrow. The other two arrows go back to normal.
            case 1://最新价排序
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));

                if (isSortPriceUp) {
                    imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    //    最新价高到低
                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getLast() < o2.getTickBean().getLast()) {
                                return 1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                } else {
                    //    最新价 低到高
                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getLast() > o2.getTickBean().getLast()) {
                                return 1;
                            } else if (o1.getTickBean().getLast() == o2.getTickBean().getLast()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                }

                break;
            // Sorts by percentage change, with the same rule: the up flag puts the largest value
            // first.
            case 2://涨跌额百分比
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));

                if (isSortUpDownUp) {
                    imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            if (o1.getTickBean().getUpDownCPercent() < o2.getTickBean().getUpDownCPercent()) {
                                return 1;
                            } else if (o1.getTickBean().getUpDownCPercent() == o2.getTickBean().getUpDownCPercent()) {
                                return 0;
                            }
                            return -1;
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
                            }
                            return -1;
                        }
                    });
                }
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                break;
            // The last column's metric depends on mSelectedType. Example: type 4 with the up flag
            // sorts by total volume, largest first. A type with no branch, such as 16, leaves the
            // order and the last column's arrow unchanged, but the name header still switches to
            // its sorted-state text and red colour.
            case 3://现手
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                // Types 0 and 5 both sort by turnover, matching the label they share.
                switch (mSelectedType){
                    case 0:
                    case 5:
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getTurnOver() > o2.getTickBean().getTurnOver()) {
                                        return -1;
                                    } else if (o1.getTickBean().getTurnOver() == o2.getTickBean().getTurnOver()) {
                                        return 0;
                                    }
                                    return 1;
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
                                    }
                                    return -1;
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
                                    } else if (o1.getTickBean().getOpen() == o2.getTickBean().getOpen()) {
                                        return 0;
                                    }
                                    return 1;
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
                                    }
                                    return -1;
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
                                    } else if (o1.getTickBean().getUpDownC() == o2.getTickBean().getUpDownC()) {
                                        return 0;
                                    }
                                    return 1;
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
                                    }
                                    return -1;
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
                                    } else if (o1.getTickBean().getUpDown() == o2.getTickBean().getUpDown()) {
                                        return 0;
                                    }
                                    return 1;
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
                                    }
                                    return -1;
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
                                    // Long.compare with the arguments swapped gives the descending
                                    // order.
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
                    case 7:
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Sorts by a value computed per row. Example: a non-CFFEX row
                                    // with open interest 1000, previous close 5000, margin rate
                                    // 0.1 and contract unit 10 gives 5,000,000. A CFFEX row whose
                                    // name contains IF, with open interest 100, previous close
                                    // 4000, margin rate 0.12 and unit 1, gives 100*2*4000*300*0.12
                                    // = 28,800,000, so it sorts first. "IC" is checked before
                                    // "IF"/"IH", and each result is truncated to long.
                                    long price1,price2;
                                    if (o1.getName().contains("CFFEX")){
                                        int value;
                                        if (o1.getName().contains("IC")){
                                            value = 200;
                                        }else if (o1.getName().contains("IF") || o1.getName().contains("IH")){
                                            value = 300;
                                        }else {
                                            value = 1;
                                        }
                                        price1 = (long) (o1.getTickBean().getOpenInt()*2 *o1.getTickBean().getPreClosePrice()*value * o1.getMarginRate() * o1.getContractUnit());
                                    }else{
                                        price1 = (long) (o1.getTickBean().getOpenInt()*o1.getTickBean().getPreClosePrice() *1.0f * o1.getMarginRate() * o1.getContractUnit());
                                    }
                                    if (o2.getName().contains("CFFEX")){
                                        int value;
                                        if (o2.getName().contains("IC")){
                                            value = 200;
                                        }else if (o2.getName().contains("IF") || o2.getName().contains("IH")){
                                            value = 300;
                                        }else {
                                            value = 1;
                                        }
                                        price2 = (long) (o2.getTickBean().getOpenInt()*2 *o2.getTickBean().getPreClosePrice()*value * o2.getMarginRate() * o2.getContractUnit());
                                    }else{
                                        price2 = (long) (o2.getTickBean().getOpenInt() *o2.getTickBean().getPreClosePrice() *1.0f *o2.getMarginRate()* o2.getContractUnit());
                                    }

                                    if (price1>price2) {
                                        return -1;
                                    } else if (price1 == price2) {
                                        return 0;
                                    }
                                    return 1;
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Same computed value as the descending branch above, compared
                                    // in ascending order.
                                    long price1,price2;
                                    if (o1.getName().contains("CFFEX")){
                                        int value;
                                        if (o1.getName().contains("IC")){
                                            value = 200;
                                        }else if (o1.getName().contains("IF") || o1.getName().contains("IH")){
                                            value = 300;
                                        }else {
                                            value = 1;
                                        }
                                        price1 = (long) (o1.getTickBean().getOpenInt()*2 *o1.getTickBean().getPreClosePrice()*value * o1.getMarginRate() * o1.getContractUnit());
                                    }else{
                                        price1 = (long) (o1.getTickBean().getOpenInt()*o1.getTickBean().getPreClosePrice() *1.0f * o1.getMarginRate() * o1.getContractUnit());
                                    }
                                    if (o2.getName().contains("CFFEX")){
                                        int value;
                                        if (o2.getName().contains("IC")){
                                            value = 200;
                                        }else if (o2.getName().contains("IF") || o2.getName().contains("IH")){
                                            value = 300;
                                        }else {
                                            value = 1;
                                        }
                                        price2 = (long) (o2.getTickBean().getOpenInt()*2 *o2.getTickBean().getPreClosePrice()*value * o2.getMarginRate() * o2.getContractUnit());
                                    }else{
                                        price2 = (long) (o2.getTickBean().getOpenInt() *o2.getTickBean().getPreClosePrice() *1.0f *o2.getMarginRate()* o2.getContractUnit());
                                    }

                                    if (price1>price2) {
                                        return 1;
                                    } else if (price1 == price2) {
                                        return 0;
                                    }
                                    return -1;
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
                                    if (o1.getTickBean().getHoldDifference()>o2.getTickBean().getHoldDifference()) {
                                        return -1;
                                    } else if (o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference()) {
                                        return 0;
                                    }
                                    return 1;
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getHoldDifference()>o2.getTickBean().getHoldDifference()) {
                                        return 1;
                                    } else if (o1.getTickBean().getHoldDifference() == o2.getTickBean().getHoldDifference()) {
                                        return 0;
                                    }
                                    return -1;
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
                                    if (o1.getTickBean().getPercentHoldDifference()>o2.getTickBean().getPercentHoldDifference()) {
                                        return -1;
                                    } else if (o1.getTickBean().getPercentHoldDifference() == o2.getTickBean().getPercentHoldDifference()) {
                                        return 0;
                                    }
                                    return 1;
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getPercentHoldDifference()>o2.getTickBean().getPercentHoldDifference()) {
                                        return 1;
                                    } else if (o1.getTickBean().getPercentHoldDifference() == o2.getTickBean().getPercentHoldDifference()) {
                                        return 0;
                                    }
                                    return -1;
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
                    case 14:
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Prices are compared exactly, so only equal prices compare
                                    // as equal. Such rows keep their relative order, because
                                    // Collections.sort is stable.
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
                    case 12:
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getLow()>o2.getTickBean().getLow()) {
                                        return -1;
                                    } else if (o1.getTickBean().getLow() == o2.getTickBean().getLow()) {
                                        return 0;
                                    }
                                    return 1;
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getLow()>o2.getTickBean().getLow()) {
                                        return 1;
                                    } else if (o1.getTickBean().getLow() == o2.getTickBean().getLow()) {
                                        return 0;
                                    }
                                    return -1;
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
                                    if (o1.getTickBean().getHigh()>o2.getTickBean().getHigh()) {
                                        return -1;
                                    } else if (o1.getTickBean().getHigh() == o2.getTickBean().getHigh()) {
                                        return 0;
                                    }
                                    return 1;
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    if (o1.getTickBean().getHigh()>o2.getTickBean().getHigh()) {
                                        return 1;
                                    } else if (o1.getTickBean().getHigh() == o2.getTickBean().getHigh()) {
                                        return 0;
                                    }
                                    return -1;
                                }
                            });
                        }
                        break;
                    case 15:
                        // Compares exchange places with String.compareTo. The up flag gives
                        // reverse lexicographic order, and each row needs a non-null exchange
                        // place.
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    return o2.getExchangePlace().compareTo(o1.getExchangePlace());
                                }
                            });
                        }else{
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
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                break;
        }
        // After any sort the snapshot is cleared and the whole list redraws, and one fresh refresh
        // replaces any pending ones.
        mOldMemberList.clear();
        itemAdapter.setData(mMemberList,mOldMemberList,true,mSelectedType);
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    /**
     * Resets the header, arrows, flags and sort type, and hides the bottom bar, but does not
     * reorder rows. A caller leaving a sorted order must first run sortData with type 0, as
     * setNatureTableBean does.
     */
    private void restSortData(){
        mSortType = 0;
        tvName.setText("名称");
        tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        isSortPriceUp = isSortUpDownUp = isSortVolUp = false;
        hideMarkBottomView(true);
    }

    @OnClick({R.id.rl_name, R.id.rl_price, R.id.rl_up_down, R.id.rl_vol,R.id.tv_add_contract,R.id.tv_add_self})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                // The name header acts only while a sort is active, returning the rows to default
                // order.
                if (mSortType != 0) {
                    mSortType = 0;
                    sortData();
                }
                break;
            // Column sorts wait for loadAllFinish. Each click flips only that column's flag, so
            // the first click after a reset sorts descending and the next ascending. Example:
            // price, then change, then price again gives price ascending, because the price flag
            // kept its earlier value.
            case R.id.rl_price:
                if (!loadAllFinish){
                    TBToast.show("数据未加载完成，请稍后重试");
                    return;
                }
                mSortType = 1;
                isSortPriceUp = !isSortPriceUp;
                sortData();
                break;
            case R.id.rl_up_down:
                if (!loadAllFinish){
                    TBToast.show("数据未加载完成，请稍后重试");
                    return;
                }
                mSortType = 2;
                isSortUpDownUp = !isSortUpDownUp;
                sortData();
                break;
            case R.id.rl_vol:
                if (!loadAllFinish){
                    TBToast.show("数据未加载完成，请稍后重试");
                    return;
                }
                mSortType = 3;
                isSortVolUp = !isSortVolUp;
                sortData();
                break;
            // The search screen gets null when the sub-group or custom group is not resolved.
            // Otherwise it gets a GroupMemberBean named after the sub-group, with the custom
            // group's name as its code.
            case R.id.tv_add_contract:
                if (mThirdLevelBean == null || customQuoteBean == null) {
                    ((SimplifyMarketMainFragment)((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment()).start(OptionalSearchFragment.newInstance(null));
                }else{
                    GroupMemberBean groupMemberBean = new GroupMemberBean();
                    groupMemberBean.setName(mThirdLevelBean.getName());
                    groupMemberBean.setCode(customQuoteBean.getGroupName());
                    ((SimplifyMarketMainFragment)((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment()).start(OptionalSearchFragment.newInstance(groupMemberBean));
                }
                break;
            // Nothing happens while customQuoteBean is unresolved, and the dialog's submit
            // callback only dismisses it.
            case R.id.tv_add_self:
                if (customQuoteBean!=null) {
                    OptionalAutoAddDialogFragment dialogFragment = OptionalAutoAddDialogFragment.getAutoAddDialogInstance(customQuoteBean,childPosition,false,null);
                    dialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                        @Override
                        public void onSubmitClicked(boolean isAddZhishu, boolean isAddLianxu, boolean isAddZhuli, boolean addCizhuli, boolean isAddStock) {
                            dialogFragment.dismiss();
                        }
                    });
                    dialogFragment.show(_mActivity.getSupportFragmentManager(),OptionalAutoAddDialogFragment.class.getSimpleName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removing every handler message and callback keeps queued refreshes, pages and pending
     * snapshot runnables from running after the view is gone. The three RxBus subscriptions are
     * cancelled, and the EventBus registration made in onCreateView is undone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mTickSubscription,mOptionalMemberResultSubscription,mTBCustomQuoteSubscription);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
