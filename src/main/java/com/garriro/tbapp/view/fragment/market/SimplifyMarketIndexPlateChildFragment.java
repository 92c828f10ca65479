/*
 * Shows the member contracts of one group in a sortable list with live quotes, under a header that
 * carries the group index's price, change percentage and turnover, and offers actions on one
 * selected contract from a bottom bar. Data flows in a loop over RxBus. initView asks
 * TbAllCodeManager for the members of the parent's third-level code, and handlerStockInfoResult
 * fills mMemberList and starts a refresh. getStockMarketData then requests quotes for every member
 * and for the index, and each DecodedTickList reply is diffed against the oldInfoBeans snapshot
 * before a new snapshot is taken and the next request is queued two seconds later. The handler
 * runs that loop and only acts on a refresh while isVisible is true, so the visibility callbacks
 * pause and resume it. Sorting reorders mMemberList in place, and the adapter shares that list,
 * while mSelectedMember tracks the single highlighted row that the bottom bar acts on.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.Callback.OnItemTouchListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SimplifyIndexPlateItemAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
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
import com.garriro.tbapp.network.response.PlateIndexTickResult;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;
import com.garriro.tbapp.widget.MarketTypePopupWindow;
import com.garriro.tbapp.widget.StockMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Must be hosted inside a MarketIndexPlateFragment. Nearly every callback casts
 * getParentFragment() to that type for the progress bar, navigation, the current index bean and
 * the third-level code, so any other parent fails with a ClassCastException at the first such
 * call.
 */
public class SimplifyMarketIndexPlateChildFragment extends BaseContentFragment {

    /**
     * Message code for retrying the member request until the parent can supply a third-level bean.
     * It only has to differ from REFRESH_TICK_DATA in handleMessage. The retry delay itself is the
     * separate 1000 ms argument passed with it, not this value.
     */
    private static final int GET_DATA_DELAY = 1284;
    /**
     * Hash codes of the members in list order. getStockMarketData clears and refills this same
     * list object on every call instead of allocating a new one.
     */
    private ArrayList<Long> codes;
    /**
     * The three RxBus subscriptions are kept in fields only so that onDestroy can release them
     * together.
     */
    private Subscription mStockInfoListSubscription;
    private Subscription mTickSubscription;
    private Subscription mIndexTickSubscription;
    /**
     * Built once in setData around mMemberList itself, so reordering or refilling that list and
     * then notifying the adapter is enough to redraw rows.
     */
    private SimplifyIndexPlateItemAdapter plateItemAdapter;
    /**
     * Rows in display order. The adapter holds this same object, so after setData creates it, it
     * is only cleared, refilled and sorted, never reassigned.
     */
    private List<FutureMemberBean> mMemberList;
    /**
     * Clones of the rows as they were when the last tick snapshot was taken, used as the other
     * side of the DiffUtil comparison. It is emptied whenever a new member list arrives or the
     * list is re-sorted, so a diff never pairs rows from a different order.
     */
    private List<FutureMemberBean> oldInfoBeans;

    /**
     * Direction flags for the price, change-percentage and switchable columns. Each click on a
     * header flips only that header's flag, so each column remembers its last direction. true
     * means largest first with the up arrow, and restSortData sets all three back to false.
     */
    private boolean isSortPriceUp;
    private boolean isSortUpDownUp;
    private boolean isSortVolUp;
    private int mSortType = 0;//0 名称 1 最新价 2 涨跌幅 3 可切换的行情列
    private int mSelectedType; //可切换行情列所显示的字段，见 setMarketLastType

    /**
     * When handled while visible, this message triggers one round of quote requests through
     * getStockMarketData.
     */
    private static final int REFRESH_TICK_DATA = 1;
    /**
     * Set to true as soon as the view is inflated, then toggled by the support visibility
     * callbacks. Refresh messages that arrive while it is false are dropped, and that is what ends
     * the polling loop when the fragment is hidden.
     */
    private boolean isVisible;
    /**
     * The group's own index contract. It supplies the header texts, the decimal format for the
     * header price and the hash code for the index quote request. It is set from the parent in
     * setData or replaced by setNewPlateData.
     */
    private FutureMemberBean mIndexBean;
    /**
     * The highlighted row, or null. It is compared with rows by name rather than by reference,
     * because the beans in mMemberList are replaced when a new member list arrives.
     */
    private FutureMemberBean mSelectedMember;
    /**
     * Supplies the code passed to TbAllCodeManager when members are requested. It comes from the
     * parent, or from TbBaseCodeManager when setNewPlateData switches groups.
     */
    private ThirdLevelBean mThirdLevelBean;
    private AddOptionalDialogFragment dialogFragment;
    @BindView(R.id.market_bottom_view)
    StockMarketBottomView marketBottomView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_plate_price)
    TextView tvPlatePrice;
    @BindView(R.id.tv_plate_up_down_p)
    TextView tvPlateUpDownP;
    @BindView(R.id.tv_plate_position_vol)
    TextView tvPlatePositionVol;
    @BindView(R.id.tv_plate_code)
    TextView tvPlateCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.img_price_up_down)
    ImageView imgPriceUpDown;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.p_up_down)
    TextView pUpDown;
    @BindView(R.id.img_p_up_down)
    ImageView imgPUpDown;
    @BindView(R.id.rl_up_down)
    RelativeLayout rlUpDown;
    @BindView(R.id.vol)
    TextView tvVol;
    @BindView(R.id.img_vol_up_down)
    ImageView imgVolUpDown;
    @BindView(R.id.rl_vol)
    RelativeLayout rlVol;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.view_mark)
    TextView viewMark;
    @BindView(R.id.tv_plate_name)
    AutofitTextView tvPlateName;
    /**
     * Serialises the fragment's timed work. REFRESH_TICK_DATA starts a quote round, and
     * GET_DATA_DELAY polls the parent once a second for the third-level bean. The same handler
     * also runs the two-second snapshot runnable posted from handlerTickResult.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_TICK_DATA:
                    // A refresh that arrives while hidden does nothing. onSupportVisible sends a
                    // fresh message when the fragment is shown again, so no refresh is lost.
                    if (isVisible) {
                        getStockMarketData();
                    }

                    break;
                case GET_DATA_DELAY:
                    // Same lookup as in initView. It reschedules itself every 1000 ms while the
                    // parent still returns null, until upDataStock or onDestroyView clears the
                    // queue.
                    mThirdLevelBean = ((MarketIndexPlateFragment) getParentFragment()).getThirdLevelBean();
                    if (mThirdLevelBean != null) {
                        TbAllCodeManager.getInstance().getStockMemberDataByCode(mThirdLevelBean.getCode());
                    } else {
                        handler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;

            }
        }
    };

    /**
     * Attaches an empty argument Bundle. All state comes later from the parent fragment,
     * SharedPreferenceHelper and RxBus, not from arguments.
     */
    public static SimplifyMarketIndexPlateChildFragment newInstance() {
        Bundle args = new Bundle();
        SimplifyMarketIndexPlateChildFragment fragment = new SimplifyMarketIndexPlateChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the switchable column chosen earlier in the popup, which writes the same
        // marketType key whenever the choice changes.
        mSelectedType = SharedPreferenceHelper.getInt("marketType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplify_market_index_plate_child, container, false);
        // Marking the fragment visible here means the first onSupportVisible after creation takes
        // no action, and the initial member request is issued from initView instead.
        isVisible = true;
        return view;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Acts only on a change from hidden to shown. It queues a refresh message and also
        // requests quotes straight away, so rows update without waiting for the handler.
        if (!isVisible) {
            isVisible = true;
            handler.sendEmptyMessage(REFRESH_TICK_DATA);
            getStockMarketData();
        }
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Removing the pending refresh and clearing the flag together stop polling. If a
        // two-second snapshot runnable is still queued, it posts one more refresh, which
        // handleMessage then drops because isVisible is false.
        handler.removeMessages(REFRESH_TICK_DATA);
        isVisible = false;
    }

    @Override
    protected void initView() {
        // setData must run first because it creates mMemberList, oldInfoBeans and the adapter that
        // the RxBus handlers below read and update. setMarketLastType then labels the switchable
        // header from the stored field.
        setData();
        setMarketLastType();
        // Each RxBus event type is routed to one handler: member lists to handlerStockInfoResult,
        // member tick batches to handlerTickResult and index ticks to handlerIndexTickResult.
        mStockInfoListSubscription = RxBus.getInstance()
                .toObservable(FutureGroupMemberResult.class)
                .subscribe(this::handlerStockInfoResult);

        mTickSubscription = RxBus.getInstance()
                .toObservable(DecodedTickList.class)
                .subscribe(this::handlerTickResult);

        mIndexTickSubscription = RxBus.getInstance()
                .toObservable(PlateIndexTickResult.class)
                .subscribe(this::handlerIndexTickResult);

        // If the parent has no third-level bean yet, GET_DATA_DELAY repeats this same lookup and
        // request once a second until one is available.
        mThirdLevelBean = ((MarketIndexPlateFragment) getParentFragment()).getThirdLevelBean();
        if (mThirdLevelBean != null) {
            TbAllCodeManager.getInstance().getStockMemberDataByCode(mThirdLevelBean.getCode());
        } else {
            handler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }

        // A long press on the switchable header opens the field chooser, while a plain click on it
        // is routed to onViewClicked as a sort. Returning true consumes the long press, so Android
        // does not also deliver a click.
        rlVol.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showTypeSelectedView();
                return true;
            }
        });


        // listener receives the bottom bar's button events. The bar stays hidden until a row is
        // long-pressed.
        marketBottomView.setMarketManagerListener(listener);
        marketBottomView.supportPatterRun(true);
    }

    /**
     * Switches the fragment to another group without recreating it. It updates the header texts,
     * looks up the third-level bean from the new index's classify value and drops any selection.
     * It then requests the new members, whose reply goes through handlerStockInfoResult exactly as
     * on the first load.
     */
    public void setNewPlateData(FutureMemberBean indexBean) {
        this.mIndexBean = indexBean;
        tvPlateName.setText(mIndexBean.getNameDes());
        tvPlateCode.setText(mIndexBean.getName());
        mThirdLevelBean = TbBaseCodeManager.getInstance().getThirdLevelByClassify(mIndexBean.getClassify());
        resetNoSelectedView();
        TbAllCodeManager.getInstance().getStockMemberDataByCode(mThirdLevelBean.getCode());


    }


    /**
     * Sets the selected flag on the popup entry whose index equals mSelectedType and clears it on
     * every other entry. These flags are written onto the beans returned by TBNatureDataManager,
     * so they persist until the next call.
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

        // When the stored field matches no entry, the entry with index 5 is preselected. That is
        // the same field whose label setMarketLastType shows in its default case, so the popup
        // agrees with the header.
        if (selectedBean == null) {
            for (NatureTableBean tableBean : natureList) {
                if (tableBean.getIndex() == 5) {
                    tableBean.setSelected(true);
                    selectedBean = tableBean;
                    break;
                }
            }
        }

        MarketTypePopupWindow popupWindow = new MarketTypePopupWindow(rlVol, natureList, selectedBean, new MarketTypePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(NatureTableBean bean) {
                // Picking the field that is already active returns at once, with no save, relabel
                // or re-sort.
                if (mSelectedType == bean.getIndex())
                    return;

                // The new choice is saved under the key onCreate reads, so it survives recreation,
                // and the header label changes immediately.
                mSelectedType = bean.getIndex();
                SharedPreferenceHelper.putInt("marketType", mSelectedType);
                setMarketLastType();
                // A sorted list goes back to name order, then the sort flags and arrows are reset.
                if (mSortType != 0) {
                    mSortType = 0;
                    sortData();
                }
                restSortData();

                // The adapter receives the new field index here, so every row redraws its
                // switchable column with the chosen value.
                plateItemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
            }
        }, false);
        popupWindow.showAsDropDown(true);
    }

    /**
     * Called from initView. It also shows the parent's progress bar, which handlerTickResult hides
     * when the first batch of member ticks arrives.
     */
    public void setData() {

        ((MarketIndexPlateFragment) getParentFragment()).showOrHideProgressBar(true);
        // The lists are created only once. A repeated call keeps the existing rows, and the
        // adapter built below wraps that same list object.
        if (mMemberList == null) {
            mMemberList = new ArrayList<>();
            oldInfoBeans = new ArrayList<>();
        }
        mIndexBean = ((MarketIndexPlateFragment) getParentFragment()).getCurrentMemberBean();
        if (mIndexBean != null) {
            tvPlateName.setText(mIndexBean.getNameDes());
            tvPlateCode.setText(mIndexBean.getName());
        }

        plateItemAdapter = new SimplifyIndexPlateItemAdapter(mMemberList, mSelectedType, false, false, false);
        // Selection rules. With nothing selected, a tap opens the chart and a long press selects
        // the row. Once a row is selected, a tap and a long press behave the same: pressing the
        // selected row clears it, and pressing another row moves the highlight there.
        rvData.addOnItemTouchListener(new OnItemTouchListener(rvData) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                if (mSelectedMember == null) {
                    // The chart screen receives every member as a MarketCodeBean in the current
                    // display order, plus the tapped row's hash code as a string to identify the
                    // one to open.
                    ArrayList<MarketCodeBean> list = new ArrayList<>();
                    int stocks = mMemberList.size();
                    for (int i = 0; i < stocks; i++) {
                        list.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
                    }

                    ((MarketIndexPlateFragment) getParentFragment()).start(MarketLineFragment.newInstance(list, String.valueOf(mMemberList.get(position).getHashCode()), false, ""));
                } else {
                    // Rows are matched by name rather than by object, because
                    // handlerStockInfoResult replaces the beans in the list while mSelectedMember
                    // can still hold a bean from the earlier list.
                    if (mSelectedMember.getName().equals(mMemberList.get(position).getName())) {
                        mMemberList.get(position).setSelected(false);
                        plateItemAdapter.notifyItemChanged(position);
                        mSelectedMember = null;
                        hideMarkBottomView(true);
                        return;
                    }
                    // If the previously selected name is no longer in the list, index stays at -1
                    // and the press leaves the selection and the highlight unchanged.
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
                        plateItemAdapter.notifyItemChanged(index);
                        mMemberList.get(position).setSelected(true);
                        mSelectedMember = mMemberList.get(position);
                        plateItemAdapter.notifyItemChanged(position);
                    }
                }
            }


            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

                // The first long press highlights the row and shows the bottom bar. This is the
                // only path in the fragment that makes the bar visible.
                if (mSelectedMember == null) {
                    mMemberList.get(position).setSelected(true);
                    mSelectedMember = mMemberList.get(position);
                    plateItemAdapter.notifyItemChanged(position);
                    hideMarkBottomView(false);
                } else {
                    if (mSelectedMember.getName().equals(mMemberList.get(position).getName())) {
                        mMemberList.get(position).setSelected(false);
                        mSelectedMember = null;
                        plateItemAdapter.notifyItemChanged(position);
                        hideMarkBottomView(true);
                        return;
                    }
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
                        plateItemAdapter.notifyItemChanged(index);
                        mMemberList.get(position).setSelected(true);
                        mSelectedMember = mMemberList.get(position);
                        plateItemAdapter.notifyItemChanged(position);
                    }
                }
            }

            // Double taps and horizontal flings are not handled here. They go to the parent's
            // doubleClicked, scrollLeft and scrollRight.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int position) {
                ((MarketIndexPlateFragment) getParentFragment()).doubleClicked();
            }

            @Override
            public void onItemFillLeft() {
                ((MarketIndexPlateFragment) getParentFragment()).scrollLeft();
            }

            @Override
            public void onItemFillRight() {
                ((MarketIndexPlateFragment) getParentFragment()).scrollRight();
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(plateItemAdapter);
    }

    /**
     * Maps mSelectedType to the label of the switchable header. Values 1 through 16 each have
     * their own label, and any other value, including an unset preference, shows the same label as
     * 5.
     */
    private void setMarketLastType() {
        switch (mSelectedType) {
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
     * Handles each decoded tick batch. Both lists are converted to ContractBean form and compared
     * with move detection turned off, and the resulting updates go to the adapter. setData then
     * hands the adapter the current rows and field. The first batch also hides the parent's
     * progress bar.
     */
    private void handlerTickResult(DecodedTickList result) {
        ((MarketIndexPlateFragment) getParentFragment()).showOrHideProgressBar(false);
        // When oldInfoBeans is empty, as it is right after a new list or a re-sort, one side of
        // this comparison is empty.
        final DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new TickQuoteDiffCallback(SimplifyMarketMainFragment.toContractBeans(mMemberList), SimplifyMarketMainFragment.toContractBeans(oldInfoBeans)), false);
        diffResult.dispatchUpdatesTo(this.plateItemAdapter);
        plateItemAdapter.setData(mMemberList, oldInfoBeans, false, mSelectedType);

        // Two seconds after each batch, the current rows are cloned into oldInfoBeans to serve as
        // the next comparison's other side, and a refresh starts the next request. The poll period
        // is therefore the reply time plus about two seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Clearing and refilling keeps the same list object that was handed to the
                    // adapter above.
                    oldInfoBeans.clear();
                    for (FutureMemberBean memberBean : mMemberList) {
                        oldInfoBeans.add(memberBean.clone());
                    }

                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Removing the pending refresh first keeps at most one refresh queued, even when
                // several batches arrive close together.
                handler.removeMessages(REFRESH_TICK_DATA);
                handler.sendEmptyMessage(REFRESH_TICK_DATA);
            }
        }, 2000);
    }

    /**
     * Fills the header from the index quote. It returns early when the quote carries no bean, or
     * when the bound price view is null.
     */
    private void handlerIndexTickResult(PlateIndexTickResult result) {
        if (result.getBean() == null || tvPlatePrice == null) {
            return;
        }

        TickBean bean = result.getBean();
        // The price uses mIndexBean's format value. Its colour compares the last price with the
        // previous close: red when above, gray when equal and decreasing_color when below.
        tvPlatePrice.setText(getPrice(bean, mIndexBean.getFormatInt()));
        if (bean.getLast() > bean.getPreClosePrice()) {
            tvPlatePrice.setTextColor(ResourceUtils.getColor(R.color.red));
        } else if (bean.getLast() == bean.getPreClosePrice()) {
            tvPlatePrice.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            tvPlatePrice.setTextColor(ResourceUtils.getColor(R.color.decreasing_color));
        }


        // The percentage badge uses the same comparison, with red, green and gray rounded
        // backgrounds in place of text colours.
        tvPlateUpDownP.setText(getUpDownP(bean));
        if (bean.getLast() > bean.getPreClosePrice()) {
            tvPlateUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_5));
        } else if (bean.getLast() < bean.getPreClosePrice()) {
            tvPlateUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_5));
        } else {
            tvPlateUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gray_roundness_5));
        }

        // Turnover is scaled by magnitude. 300000000 becomes "3.00 亿", 50000 becomes "5.00 万", and
        // 10000 or less is shown unscaled. Both thresholds are strict, so exactly 100000000 takes
        // the 万 branch and shows "10000.00 万".
        String info;
        if (bean.getTurnOver() > 100000000) {
            info = String.format("%1.2f 亿", bean.getTurnOver() / 100000000 * 1.0f);
        } else if (bean.getTurnOver() > 10000) {
            info = String.format("%1.2f 万", bean.getTurnOver() / 10000 * 1.0f);
        } else {
            info = String.valueOf(bean.getTurnOver());
        }

        tvPlatePositionVol.setText(info);

    }

    /**
     * Returns "-" for a tick whose hash code is -1 or whose last price is 0. Otherwise it returns
     * the last price formatted by Utils.getDecimalValueString with the given format value.
     */
    private String getPrice(TickBean bean, int format) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = "-";
        } else {
            info = Utils.getDecimalValueString(bean.getLast(), format);
        }
        return info;
    }

    /**
     * Uses the same "-" rule as getPrice. Otherwise the change is expressed relative to the
     * previous close.
     */
    private String getUpDownP(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = "-";
        } else if (bean.getLast() == 0) {
            info = "0";
        } else {
            // For example, a last price of 105 and a previous close of 100 give (105 - 100) / 100
            // = 0.05, which is then handed to Utils.getPercentValueString.
            info = Utils.getPercentValueString((bean.getLast() - bean.getPreClosePrice()) * 1.0f / (bean.getPreClosePrice()));
        }
        return info;
    }

    private void getStockMarketData() {
        // codes is cleared before the empty check, so when there are no members, the list is left
        // empty rather than holding the previous group's codes.
        if (codes == null) {
            codes = new ArrayList<>();
        } else {
            codes.clear();
        }
        // A null or empty member list returns before the index request as well, so the header
        // quote is only requested once members have loaded.
        if (mMemberList == null || mMemberList.size() == 0) {
            return;
        }
        for (int i = 0; i < mMemberList.size(); i++) {
            codes.add(mMemberList.get(i).getHashCode());
        }
        // Member quotes are sent only while visible. The handler path has already checked the
        // flag, and onSupportVisible sets it before calling.
        if (codes.size() > 0
                && isVisible) {
            // The decoder receives the current rows before each request, in the same order as the
            // codes sent with it.
            StockTickDecodedManager.getTickDecodedInstance().setNameList(mMemberList);
            // The member request puts the code list under hashCode and a category value, and goes
            // out through MsgDispatcher with message id 514.
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", codes);
            params.put("category", "CategoryStocks");
            MsgDispatcher.dispatchMessage(514, params);

        }

        // The index request carries a one-element code list under the same hashCode key, with
        // message id 776 and no category.
        if (mIndexBean != null) {
            List<Long> indexCode = new ArrayList<>();
            indexCode.add(mIndexBean.getHashCode());
            Map<String, Object> params = new HashMap<>();
            params.put("hashCode", indexCode);
            MsgDispatcher.dispatchMessage(776, params);

        }


    }


    /**
     * Ignores a result with null data. Otherwise it replaces the rows in place, so the adapter's
     * reference stays valid, and numbers them from 1 in the order received; for example, the third
     * member gets sortPosition 3.
     */
    private void handlerStockInfoResult(FutureGroupMemberResult result) {
        if (result.getData() != null) {
            mMemberList.clear();
            mMemberList.addAll((List) result.getData());

            int stockBeanSize = mMemberList.size();
            for (int i = 0; i < stockBeanSize; i++) {
                mMemberList.get(i).setSortPosition(i + 1);
            }
            // The old snapshot belongs to the previous list, so it is emptied. The sort state is
            // reset because the new rows arrive in the order received, not in any header's sort
            // order.
            oldInfoBeans.clear();
            restSortData();
            plateItemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
            upDataStock();
        }
    }

    /**
     * Removes every pending message and runnable before starting a refresh for the new list. That
     * includes a GET_DATA_DELAY retry and a snapshot runnable queued from the previous list, which
     * would otherwise clone stale rows.
     */
    private void upDataStock() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(REFRESH_TICK_DATA);
    }


    /**
     * Bottom bar actions. Each action that navigates or posts an event clears the selection
     * afterwards through resetNoSelectedView, which also hides the bar again.
     */
    StockMarketBottomView.IMarketManagerInterface listener = new StockMarketBottomView.IMarketManagerInterface() {
        @Override
        public void handicapDetailClicked() {
            // Opens the handicap screen for the selected contract only. With nothing selected, the
            // press is ignored and the bar stays as it is.
            if (null != mSelectedMember) {
                ArrayList<MarketCodeBean> codes = new ArrayList<>();
                codes.add(new MarketCodeBean(mSelectedMember.getHashCode() + "", mSelectedMember.getNameDes(), mSelectedMember.getName()));
                ((MarketIndexPlateFragment) getParentFragment()).start(HandicapFragment.newInstance(codes));
                resetNoSelectedView();
            }
        }

        @Override
        public void kLineClicked(boolean supportPatterRun) {
            // With pattern support, PatternTradeFragment receives a list holding the selected
            // member, or an empty list when nothing is selected. The selection is reset in either
            // case.
            if (supportPatterRun) {
                ArrayList selectedNameList = new ArrayList<>();
                if (null != mSelectedMember) {
                    selectedNameList.add(mSelectedMember);
                }

                ((MarketIndexPlateFragment) getParentFragment()).start(PatternTradeFragment.newInstance(selectedNameList, null));
            } else {
                ArrayList<MarketCodeBean> codes = new ArrayList<>();
                for (int i = 0; i < mMemberList.size(); i++) {
                    codes.add(new MarketCodeBean(mSelectedMember.getHashCode() + "", mSelectedMember.getNameDes(), mSelectedMember.getName()));
                }
                ((MarketIndexPlateFragment) getParentFragment()).start(MarketLineFragment.newInstance(codes, mSelectedMember.getHashCode() + "", false, ""));
            }

            resetNoSelectedView();
        }

        @Override
        public void plateClicked() {
            // Posts the selected member on EventBus and then leaves this screen through
            // onBackPressed. With nothing selected, only a toast is shown.
            if (null != mSelectedMember) {
                EventBus.getDefault().post(new ToPlateEvent(mSelectedMember));
                resetNoSelectedView();
                _mActivity.onBackPressed();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        @Override
        public void minuteLineClicked() {
            // Opens MarketLineFragment for the selected member alone, with the third argument set
            // to true, whereas a row tap passes false.
            if (null != mSelectedMember) {
                ArrayList<MarketCodeBean> codes = new ArrayList<>();
                codes.add(new MarketCodeBean(mSelectedMember.getHashCode() + "", mSelectedMember.getNameDes(), mSelectedMember.getName()));
                ((MarketIndexPlateFragment) getParentFragment()).start(MarketLineFragment.newInstance(codes, mSelectedMember.getHashCode() + "", true, ""));
                resetNoSelectedView();
            }
        }

        @Override
        public void tradeClicked() {
            // A trade is refused with a toast when nothing is selected, when the description
            // contains 指数, or when the name contains tb. Otherwise a SwitchToTradeEvent keyed by
            // the hash code string is posted.
            if (mSelectedMember == null) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            } else if (null != mSelectedMember && (mSelectedMember.getNameDes().contains("指数") || mSelectedMember.getName().contains("tb"))) {
                TBToast.show("指数合约不能交易");
            } else {
                EventBus.getDefault().post(new SwitchToTradeEvent(mSelectedMember.getHashCode() + ""));
                resetNoSelectedView();
            }
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * true hides the bar with GONE, so it takes no layout space; false makes it visible.
     */
    private void hideMarkBottomView(boolean hide) {
        if (hide) {
            marketBottomView.setVisibility(View.GONE);
        } else {
            marketBottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the highlight on the row whose name matches the selection, then forgets the
     * selection. The bar is hidden even when nothing was selected.
     */
    private void resetNoSelectedView() {
        if (mSelectedMember != null) {
            int index = -1;
            int size = mMemberList.size();
            for (int i = 0; i < size; i++) {
                if (mMemberList.get(i).getName().equals(mSelectedMember.getName())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mMemberList.get(index).setSelected(false);
                plateItemAdapter.notifyItemChanged(index);
            }
            mSelectedMember = null;
        }
        hideMarkBottomView(true);
    }


    /**
     * 加入自选
     */
    private void addToOptionalGroup() {
        // Only the selected member is offered, converted to ContractBean through
        // SimplifyMarketMainFragment.toContractBeans. With nothing selected, no dialog opens.
        if (mSelectedMember == null) {
            return;
        }
        List<FutureMemberBean> beans = new ArrayList<>();
        beans.add(mSelectedMember);
        dialogFragment = AddOptionalDialogFragment.newListInstance(SimplifyMarketMainFragment.toContractBeans(beans), false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                // Choosing to create a new group opens a second dialog with the same contract list
                // and null as its first argument.
                AddOptionalGroupDialogFragment dialogFragment =
                        AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(),
                        AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String second, boolean isNewMove) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void submit(List<ContractBean> codeBeanList) {
            }

            @Override
            public void cancel() {

            }
        });
        // Each dialog is shown under its class's simple name as the fragment tag.
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }


    @OnClick({R.id.rl_name, R.id.rl_price, R.id.rl_up_down, R.id.rl_vol})
    public void onViewClicked(View view) {
        // Each numeric header sets its sort type and flips only its own flag, so repeated clicks
        // alternate direction. For example, three clicks on price give largest first, smallest
        // first, then largest first again.
        switch (view.getId()) {
            case R.id.rl_name:
                // The name header acts only while another sort is active. It then restores name
                // order instead of toggling a direction.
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
     * Scrolls to the top, reorders mMemberList by mSortType and the flags, and updates the header
     * arrows and label. It then empties the snapshot and requests fresh quotes, so the next
     * comparison starts from the new order.
     */
    private void sortData() {
        rvData.smoothScrollToPosition(0);
        if (mSortType == 0) {
            tvName.setText("名称");
            imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));

            // Name order uses String.compareTo on getName, which is case-sensitive and character
            // by character, so "a10" sorts before "a9".
            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                @Override
                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
        } else if (mSortType == 1) {
            // The up flag means largest first: the comparator returns 1 when o1 is lower. For
            // example, prices 3, 1, 2 become 3, 2, 1 with the up arrow, while the other branch
            // gives 1, 2, 3 with the down arrow.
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
            // After any numeric sort, the name header shows the cancel-sort text and serves as the
            // way back to name order through onViewClicked.
            tvName.setText("取消排序");
            imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        } else if (mSortType == 2) {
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
            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        } else if (mSortType == 3) {
            imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
            imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));

            switch (mSelectedType) {
                case 1://涨跌
                    // Case 1 sorts on getUpDownC and case 2 on getUpDown. Returning -1 when o1 is
                    // greater puts the largest first under the up flag.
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
                case 2://涨跌S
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
                case 3://现手

                    if (isSortVolUp) {
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                        Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                            @Override
                            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                // Long.compare with its arguments swapped gives largest first, the
                                // same direction the explicit comparators in the other cases
                                // produce.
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
                case 4://成交量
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
                case 5://成交额
                    if (isSortVolUp) {
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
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
                case 6://持仓量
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
                case 7://持仓资金
                    if (isSortVolUp) {
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                        Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                            @Override
                            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                // The product is open interest × previous close × margin rate ×
                                // contract unit, cast to long. For CFFEX names it is also doubled
                                // and multiplied by 200 for IC or 300 for IF or IH, with IC
                                // checked first. For example, open interest 10, close 5000, margin
                                // 0.1 and unit 1 give 5000 normally, or 2000000 for a CFFEX IC
                                // name.
                                long price1 = 1;
                                if (o1.getName().contains("CFFEX")) {
                                    int factor;
                                    if (o1.getName().contains("IC")) {
                                        factor = 200;
                                    } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                        factor = 300;
                                    } else {
                                        factor = 1;
                                    }
                                    price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * factor * o1.getMarginRate() * o1.getContractUnit());
                                } else {
                                    price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                                }

                                // o2's product is computed the same way. Under the up flag, the
                                // larger product then sorts first.
                                long price2 = 1;
                                if (o2.getName().contains("CFFEX")) {
                                    int factor;
                                    if (o2.getName().contains("IC")) {
                                        factor = 200;
                                    } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                        factor = 300;
                                    } else {
                                        factor = 1;
                                    }
                                    price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * factor * o2.getMarginRate() * o2.getContractUnit());
                                } else {
                                    price2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0f * o2.getMarginRate() * o2.getContractUnit());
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
                                // Same products as the up branch, ordered smallest first under the
                                // down arrow.
                                long price1 = 1;
                                if (o1.getName().contains("CFFEX")) {
                                    int factor;
                                    if (o1.getName().contains("IC")) {
                                        factor = 200;
                                    } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                        factor = 300;
                                    } else {
                                        factor = 1;
                                    }
                                    price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * factor * o1.getMarginRate() * o1.getContractUnit());
                                } else {
                                    price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                                }

                                long price2 = 1;
                                if (o2.getName().contains("CFFEX")) {
                                    int factor;
                                    if (o2.getName().contains("IC")) {
                                        factor = 200;
                                    } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                        factor = 300;
                                    } else {
                                        factor = 1;
                                    }
                                    price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * factor * o2.getMarginRate() * o2.getContractUnit());
                                } else {
                                    price2 = (long) (o2.getTickBean().getOpenInt() * o2.getTickBean().getPreClosePrice() * 1.0f * o2.getMarginRate() * o2.getContractUnit());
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
                // Cases 8 through 13 follow the same pattern on hold difference, its percentage,
                // open, high, low and previous close, each with largest first under the up flag.
                case 8: //仓差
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
                case 9: //仓差率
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
                case 10://开盘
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
                case 11://最高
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
                case 12://最低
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
                case 13://昨收
                    if (isSortVolUp) {
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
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
                    } else {
                        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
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
                    }
                    break;
            }


            tvName.setText("取消排序");
        }
        // The snapshot holds rows in the old order, so it is emptied before the adapter is
        // refreshed. The refresh message then restarts polling at once, replacing any that was
        // queued.
        oldInfoBeans.clear();
        plateItemAdapter.setData(mMemberList, oldInfoBeans, true, mSelectedType);
        handler.removeMessages(REFRESH_TICK_DATA);
        handler.sendEmptyMessage(REFRESH_TICK_DATA);
    }

    /**
     * Resets the sort type, the flags, the header label and the arrows without reordering the
     * list. A caller that needs name order must call sortData, as the popup callback does before
     * calling this.
     */
    private void restSortData() {
        mSortType = 0;
        tvName.setText("名称");
        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        isSortPriceUp = false;
        isSortUpDownUp = false;
        isSortVolUp = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every queued message and runnable, including the two-second snapshot task and any
        // GET_DATA_DELAY retry, so none of them runs after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The RxBus subscriptions outlive the view and are released only here, so results
        // published between onDestroyView and onDestroy still reach the three handlers.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription,
                mTickSubscription, mIndexTickSubscription);
    }
}
