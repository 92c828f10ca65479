/*
 * Shows one list of index contracts with live quotes, lets the user re-sort it by column, and
 * opens detail screens from a tapped row. A member list arrives on the RxBus as a
 * FutureGroupMemberResult and replaces mMemberList. Each quote batch (DecodedTickList) is diffed
 * against mOldData, which holds clones of the previous rows. After each batch either the second
 * page of quotes is requested at once or, after 2 seconds, a new snapshot is taken and mHandler
 * starts the next request. The loop runs only while isVisible is true, and sorting always clears
 * the snapshot, pushes the new order to the adapter and requests quotes again.
 */
package com.garriro.tbapp.view.fragment.market;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.garriro.tbapp.adapter.SimplifyIndexItemAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.ToPlateEvent;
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
import com.garriro.tbapp.widget.StockIndexMarketBottomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Row taps reach SimplifyMarketMainFragment by casting getParentFragment() twice. The fragment
 * therefore has to sit inside a SimplifyMarketGroupFragment that sits inside that main fragment,
 * or the cast throws ClassCastException.
 */
public class SimplifyMarketChildIndexFragment extends BaseContentFragment {

    /**
     * Sort-direction arrows for the price column. Only sortData and restSortData change this
     * image.
     */
    @BindView(R.id.img_price_up_down)
    ImageView imgPriceUpDown;

    /**
     * Sort-direction arrow for the change-percent column (mSortType 2).
     */
    @BindView(R.id.img_p_up_down)
    ImageView imgPUpDown;

    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;

    @BindView(R.id.rl_up_down)
    RelativeLayout rlUpDown;

    /**
     * Header text of the last column. setMarketLastType sets it from mSelectedType, and a long
     * press on its row opens the column picker.
     */
    @BindView(R.id.vol)
    TextView tvVol;

    @BindView(R.id.img_vol_up_down)
    ImageView imgVolUpDown;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_vol)
    RelativeLayout rlVol;
    /**
     * Action bar for the selected row: K-line, minute line, plate and add-to-optional.
     * resetNoSelectedView hides it again after each action.
     */
    @BindView(R.id.market_bottom_view)
    StockIndexMarketBottomView marketBottomView;

    /**
     * Which quote field the last column shows and sorts by (0 to 16, see setMarketLastType). It is
     * read from the "marketType" preference in onCreate and changed only by setNatureTableBean.
     */
    private int mSelectedType;
    /**
     * Direction flags for the price, change and last-column sorts. Each click flips the flag
     * before sorting, and restSortData clears all three. Because the flags start false, the first
     * click on a column always gives the descending order with the up arrow.
     */
    private boolean isSortPriceUp;
    private boolean isSortUpDownUp;
    private boolean isSortVolUp;
    /**
     * Built in initView around mMemberList itself, so the adapter and this fragment work on the
     * same list object, and each sort reorders what the adapter holds.
     */
    private SimplifyIndexItemAdapter mFutureItemAdapter;
    /**
     * Rows currently on screen, each given its own TickBean in handlerMemberResult. Sorting
     * reorders this list in place, and the quote request pages follow the current order.
     */
    private List<FutureMemberBean> mMemberList;
    /**
     * Cloned copy of the rows taken 2 seconds after a non-paged quote batch, used as the "before"
     * side of the DiffUtil comparison. Clearing it, as sortData and resetNoSelectedView do, makes
     * the next adapter update treat every row as changed.
     */
    private List<FutureMemberBean> mOldData = new ArrayList<>();
    private TbAllCodeManager mManager;
    /**
     * Row the bottom-bar actions work on. Here it is set only when a tap lands on a row's name;
     * while it is null, those actions only hide the bar.
     */
    private FutureMemberBean mSelectedMember;

    /**
     * Only what value mHandler checks for, to start a quote request.
     */
    private static final int REFRESH_FUTURE_MARKET = 1435;
    private static final int GET_DATA_DELAY = 1578;
    private Subscription mTickSubscription;
    private Subscription mFutureGroupMemberResultSubscription;
    /**
     * "startPage", "endPage" or null. refreshData reads it only when the list holds more than 200
     * codes, to pick which slice to request.
     */
    private String page;
    /**
     * Active sort column: 0 for name order, 1 for price, 2 for change percent, 3 for the
     * configurable last column.
     */
    private int mSortType = 0;
    /**
     * Starts true so the first refresh after a member list arrives is not blocked.
     * onSupportVisible sends a refresh only when coming back from invisible, so a first visibility
     * does not start a second loop.
     */
    private boolean isVisible = true;
    /**
     * Set by the adapter's name callback and read once by the touch listener for the same tap,
     * which then clears it, so only that tap goes to the plate screen.
     */
    private boolean isNameClicked;

    /**
     * Empty arguments Bundle; all state comes later from preferences, the bus and the parent's
     * setters.
     */
    public static SimplifyMarketChildIndexFragment newInstance() {
        Bundle args = new Bundle();
        SimplifyMarketChildIndexFragment fragment = new SimplifyMarketChildIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing preference yields whatever SharedPreferenceHelper.getInt returns by default.
        // setMarketLastType shows the same label for 0, 5 and any value it has no case for.
        mSelectedType = SharedPreferenceHelper.getInt("marketType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simplify_market_child_index, container, false);
    }

    @Override
    protected void initView() {
        mMemberList = new ArrayList<>();
        // The adapter gets mSelectedType as it stands when the view is built, so a type chosen
        // through setNatureTableBean before the view existed is still applied.
        mFutureItemAdapter = new SimplifyIndexItemAdapter(mMemberList, mSelectedType, false, false, false);
        mManager = TbAllCodeManager.getInstance();
        // Row clicks here only log; navigation is done by the touch listener below. onNameClicked
        // only raises the flag that listener reads.
        mFutureItemAdapter.setItemClickedListener(new SimplifyIndexItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(FutureMemberBean bean, int position) {
                Logger.i(">>>-=", "onItemClicked");
            }

            @Override
            public void onNameClicked(FutureMemberBean bean, int position) {
                isNameClicked = true;
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvContent.setAdapter(mFutureItemAdapter);
        // Must run after the views are bound, because it writes into tvVol.
        setMarketLastType();
        rvContent.addOnItemTouchListener(new OnItemTouchListener(rvContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int index) {
                // Name tap: send the member looked up again from TbAllCodeManager by hash code to
                // the plate screen over EventBus. If that lookup returns null, nothing is posted,
                // but the selection view is still reset.
                if (isNameClicked) {
                    // mSelectedMember keeps this row afterwards, so the bottom-bar actions work on
                    // it later.
                    mSelectedMember = mMemberList.get(index);
                    if (mSelectedMember != null) {
                        FutureMemberBean memberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(mSelectedMember.getHashCode() + "");
                        if (memberBean != null) {
                            EventBus.getDefault().post(new ToPlateEvent(memberBean));
                        }
                    }
                    // Clears the diff snapshot, redraws every row and hides the bottom bar, then
                    // drops the flag so the next tap goes to the line chart again.
                    resetNoSelectedView(true);
                    isNameClicked = false;
                } else {
                    // Any other tap: build a code list of every row in the current sorted order,
                    // so the line screen can page through the same sequence. Then open it on the
                    // tapped row via the grandparent fragment.
                    List<MarketCodeBean> list = new ArrayList<>();
                    int stocks = mMemberList.size();
                    for (int i = 0; i < stocks; i++) {
                        list.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(),
                                mMemberList.get(i).getName()));
                    }
                    ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance((ArrayList<MarketCodeBean>) list, mMemberList.get(index).getHashCode() + "", false, ""));
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int index) {
            }

            // Double tap, and a fling left or right, are passed to the parent group fragment.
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
        // Both bus subscriptions are kept so onDestroyView can unsubscribe them. Each one routes
        // its result into the handler methods, which rebuild or update the list.
        mFutureGroupMemberResultSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> handlerMemberResult(result));
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> handlerTickResult(result));
        // Returning true consumes the long press, so the sort click bound to the same rl_vol view
        // by @OnClick does not also fire.
        rlVol.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showTypeSelectedView();
                return true;
            }
        });
        // The first member list is requested only after both subscriptions exist, so a result
        // posted on the bus in reply has a receiver. setThirdLevelBean repeats this request with a
        // different group code.
        TbAllCodeManager.getInstance().getIndexInfoBeans("Stocks");
        marketBottomView.setMarketManagerListener(listener);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Coming back to the screen restarts the polling loop that onSupportInvisible stopped. A
        // message sent here runs only after isVisible is set, so the handler's visibility check
        // passes.
        if (!isVisible) {
            isVisible = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Dropping every pending message and the delayed snapshot runnable ends the loop; the
        // handler's isVisible check also blocks any message already queued.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Marks the entry whose index equals mSelectedType as selected and clears the rest. If none
     * matches, it falls back to the entry with index 5, the first one found. Then it opens the
     * type popup anchored under the last-column header.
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
        // Reached when mSelectedType matches no entry. If no entry has index 5 either,
        // selectedBean stays null and goes to the popup as null.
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

            }
        }, true);
        popupWindow.showAsDropDown(true);
    }

    /**
     * Maps mSelectedType to the header text of the last column. Cases 0 and 5 and the default all
     * set the same label, so an unknown stored type still shows a sensible header.
     */
    private void setMarketLastType() {
        switch (mSelectedType) {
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
     * An exact name match requests the "Stocks" group; any other name requests "Futures".
     * handlerMemberResult accepts only results carrying one of these two group codes, so both feed
     * the same list.
     */
    public void setThirdLevelBean(ThirdLevelBean bean) {
        if (bean.getName().equals("A股行业指数")) {
            TbAllCodeManager.getInstance().getIndexInfoBeans("Stocks");
        } else {
            TbAllCodeManager.getInstance().getIndexInfoBeans("Futures");
        }
    }

    public void setNatureTableBean(NatureTableBean bean) {
        // Picking the type already shown does nothing, so the current sort and snapshot survive.
        if (mSelectedType == bean.getIndex()) {
            return;
        }
        // Stored before the view check, so a type picked while the view is gone still holds when
        // initView builds the adapter.
        mSelectedType = bean.getIndex();
        // tvVol is null until the view is bound, and so are the sort headers that sortData and
        // restSortData write.
        if (tvVol != null) {
            setMarketLastType();
            // If a quote-based sort was active, mSortType 0 restores the name order first:
            // sortData with 0 sorts by classify id, with ties by name. That sortData call also
            // requests quotes for the new order.
            if (mSortType != 0) {
                mSortType = 0;
                sortData();
            }
            // Resets headers and direction flags so the new column starts unsorted. The adapter is
            // then redrawn with the new type.
            restSortData();
            mFutureItemAdapter.setData(mMemberList, mOldData, true, mSelectedType);
        }
    }

    /**
     * Replaces the whole list with a new group's members. Results whose group code is neither
     * "Stocks" nor "Futures" are ignored, and so is a result with null data, which leaves the
     * current list as it is.
     */
    private void handlerMemberResult(FutureGroupMemberResult result) {
        if (result.getGroupCode().equals("Stocks") || result.getGroupCode().equals("Futures")) {
            if (result.getData() == null) {
                return;
            }
            // Clear then addAll keeps the same list object the adapter was built with, instead of
            // swapping in a new one.
            mMemberList.clear();
            mMemberList.addAll((List) result.getData());
            // Any previous sort no longer applies to the new members, so headers and flags are
            // reset.
            restSortData();
            int size = mMemberList.size();
            // sortPosition is 1-based in arrival order; for 3 members it is 1, 2, 3. Each member
            // gets a fresh TickBean keyed by its hash code, so the quote sorts have a TickBean to
            // read before the first batch arrives.
            for (int i = 0; i < size; i++) {
                mMemberList.get(i).setSortPosition(i + 1);
                TickBean tickBean = new TickBean(mMemberList.get(i).getHashCode());
                mMemberList.get(i).setTickBean(tickBean);
            }
            // The old snapshot belongs to the previous list, so it is dropped, and the adapter
            // gets null as old data.
            mOldData.clear();
            mFutureItemAdapter.setData(mMemberList, null, true, mSelectedType);
            // Starts the polling loop for the new list. The handler sets page to "startPage"
            // before requesting.
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        }
    }

    /**
     * Runs for every decoded quote batch and drives the polling loop. The new rows are diffed
     * against mOldData and pushed to the adapter, then the next request is scheduled.
     */
    private void handlerTickResult(DecodedTickList result) {
        // The rows are converted to ContractBean lists on both sides before the diff. With
        // detectMoves false, DiffUtil reports only inserts, removes and changes, not reordering.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TickQuoteDiffCallback(SimplifyMarketMainFragment.toContractBeans(mMemberList), SimplifyMarketMainFragment.toContractBeans(mOldData)), false);
        diffResult.dispatchUpdatesTo(mFutureItemAdapter);
        // Passing false instead of true, as the other callers do, is the case where a diff has
        // already been dispatched just before.
        mFutureItemAdapter.setData(mMemberList, mOldData, false, mSelectedType);
        // Drops the queued refresh and any earlier delayed snapshot, so only one request cycle is
        // pending at a time.
        mHandler.removeCallbacksAndMessages(null);
        // When the batch reports isPage(), the second page is requested at once with no delay. For
        // a 250-member list: the "startPage" request covers rows 0 to 99, and this "endPage"
        // request covers rows 100 to 249.
        if (result.isPage()) {
            page = "endPage";
            refreshData();
        } else {
            // Otherwise, after 2 seconds the current rows are cloned into mOldData as the base for
            // the next diff, and a new cycle is started. If cloning throws, the stack trace is
            // printed and the refresh is still sent, with mOldData partly filled.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mOldData.clear();
                        for (FutureMemberBean bean : mMemberList) {
                            mOldData.add(bean.clone());
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                }
            }, 2000);
        }
    }

    /**
     * A message tagged REFRESH_FUTURE_MARKET always resets page to "startPage", so every cycle
     * begins with the first slice. The request itself is skipped while the fragment is not
     * visible. Messages run on the Looper of the thread that created the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_FUTURE_MARKET) {
                page = "startPage";
                if (isVisible) {
                    refreshData();
                }
            }
        }
    };

    /**
     * Bottom-bar actions for mSelectedMember. Each action ends by hiding the bar and redrawing the
     * list, whether or not a member was selected.
     */
    StockIndexMarketBottomView.IMarketManagerInterface listener = new StockIndexMarketBottomView.IMarketManagerInterface() {
        @Override
        public void kLineClicked() {
            // Sends the code list of every row, in the current order, plus the selected hash code.
            // The false argument here differs from minuteLineClicked, which passes true.
            if (mSelectedMember != null) {
                ArrayList<MarketCodeBean> codes = new ArrayList<>();
                for (int i = 0; i < mMemberList.size(); i++) {
                    codes.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(),
                            mMemberList.get(i).getName()));
                }
                ((MarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(codes,
                        mSelectedMember.getHashCode() + "", false, ""));
            }
            resetNoSelectedView(true);
        }

        @Override
        public void plateClicked() {
            // Same plate lookup as a name tap: the member is looked up again by hash code, and a
            // null lookup posts nothing.
            if (mSelectedMember != null) {
                FutureMemberBean memberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(mSelectedMember.getHashCode() + "");
                if (memberBean != null) {
                    EventBus.getDefault().post(new ToPlateEvent(memberBean));
                }
            }
            resetNoSelectedView(true);
        }

        @Override
        public void minuteLineClicked() {
            // Same list and selected code as kLineClicked, but with true as the third argument of
            // MarketLineFragment.newInstance.
            if (mSelectedMember != null) {
                ArrayList<MarketCodeBean> codes = new ArrayList<>();
                for (int i = 0; i < mMemberList.size(); i++) {
                    codes.add(new MarketCodeBean(mMemberList.get(i).getHashCode() + "", mMemberList.get(i).getNameDes(),
                            mMemberList.get(i).getName()));
                }
                ((MarketMainFragment) ((TBMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(codes,
                        mSelectedMember.getHashCode() + "", true, ""));
            }
            resetNoSelectedView(true);
        }

        @Override
        public void addOptional() {
            addToOptionalGroup();
        }
    };

    /**
     * Clearing mOldData means the next tick diff compares against an empty list. With upDate true,
     * every row is also redrawn at once.
     */
    private void resetNoSelectedView(boolean upDate) {
        mOldData.clear();
        if (upDate) {
            mFutureItemAdapter.setData(mMemberList, mOldData, true, mSelectedType);
        }
        hideMarkBottomView(true);
    }

    private void hideMarkBottomView(boolean hide) {
        // A guard for calls made while the bound view is absent. Passing true sets the bar to
        // GONE, not INVISIBLE, so it takes no space.
        if (marketBottomView != null) {
            marketBottomView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Linear search by hash code over the current order. Returns the first matching position, or
     * -1 when the member is absent or the list is empty.
     */
    private int getIndex(FutureMemberBean codeBean) {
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
     * Builds one quote request and hands it to MsgDispatcher. The reply comes back later as a
     * DecodedTickList on the RxBus. An empty code array sends nothing, which also stops the
     * polling loop until a new member list or a sort starts it again.
     */
    private void refreshData() {
        ArrayList<Integer> allCodes = mManager.getHasCodedArray(mMemberList);
        List<Integer> codes = new ArrayList<>();
        if (allCodes.size() == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Large lists are requested in two pages: the first 100 codes, then the rest
        if (allCodes.size() > 200) {
            if (page.equals("startPage")) {
                // The slices are taken by position in mMemberList, so after a sort a different set
                // of members falls into the first 100. Lists of 101 to 200 codes are not split and
                // go out in one request with an empty page value.
                params.put("object_list", SimplifyMarketMainFragment.toContractBeans(mMemberList.subList(0, 100)));
                codes.addAll(allCodes.subList(0, 100));
                // Only the first slice carries "startPage"; the second slice and unsplit lists
                // send "". DecodedTickList.isPage() in handlerTickResult is what decides whether
                // the second slice is requested.
                params.put("page", page);
            } else {
                codes.addAll(allCodes.subList(100, allCodes.size()));
                params.put("object_list", SimplifyMarketMainFragment.toContractBeans(mMemberList.subList(100, mMemberList.size())));
                params.put("page", "");
            }
        } else {
            params.put("object_list", SimplifyMarketMainFragment.toContractBeans(mMemberList));
            codes.addAll(allCodes);
            params.put("page", "");
        }
        // hashCode holds the codes of the chosen slice, and object_list holds the same rows as
        // ContractBeans. Both are cut at position 100 for long lists.
        params.put("hashCode", codes);
        params.put("category", "CategoryFutures");
        MsgDispatcher.dispatchMessage(26, params);
    }

    /**
     * Does nothing without a selected row. Otherwise the single member is wrapped in a list and
     * offered to the add-to-optional dialog.
     */
    private void addToOptionalGroup() {
        if (mSelectedMember != null) {
            List<FutureMemberBean> codes = new ArrayList<>();
            codes.add(mSelectedMember);
            AddOptionalDialogFragment dialogFragment = AddOptionalDialogFragment.newListInstance(SimplifyMarketMainFragment.toContractBeans(codes), false);
            dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
                @Override
                public void newAddGroup(List<ContractBean> codeBeanList) {
                    // Creating a new group from that dialog opens a second dialog. It receives the
                    // same ContractBean list and null as its first argument.
                    AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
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
            dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending refresh messages and the delayed snapshot runnable are dropped first. Otherwise
        // they could run after the view and adapter are gone.
        mHandler.removeCallbacksAndMessages(null);
        // Both bus subscriptions made in initView end here, so a later member list or quote batch
        // no longer reaches this fragment.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mFutureGroupMemberResultSubscription);
    }

    @OnClick({R.id.rl_up_down, R.id.rl_price, R.id.rl_vol, R.id.rl_name})
    public void onViewClicked(View view) {
        // Clicking the name header always returns to name order without flipping any flag. The
        // other three headers flip their own direction flag before sorting, so repeated clicks
        // alternate between descending and ascending.
        switch (view.getId()) {
            case R.id.rl_name:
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
     * Sorts mMemberList in place by mSortType and updates the header arrows and text. It then
     * clears the snapshot, redraws every row, and requests quotes in the new order. Each
     * comparator reads getTickBean(), which handlerMemberResult sets for every member.
     */
    private void sortData() {
        switch (mSortType) {
            case 0:
                tvName.setText("名称");
                tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                // Two passes: by name, then by classify id. Collections.sort is stable, so rows
                // end up grouped by classify id with names in order inside each group. Example:
                // (B, 1), (A, 2), (A, 1) becomes (A, 1), (B, 1), (A, 2).
                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getClassifyID().compareTo(o2.getClassifyID());
                    }
                });
                break;
            case 1:
                // With isSortPriceUp true, the higher last price comes first and the up arrow is
                // shown. Example: last prices 10, 12, 11 give 12, 11, 10. With false, the order is
                // ascending and the down arrow is shown.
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
                // Any sort other than name order turns the name header into a red cancel label.
                // Clicking it sets mSortType 0, which restores name order.
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                break;
            case 2:
                // Same pattern as the price sort, using getUpDownCPercent: the up arrow means
                // highest percent first.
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
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                break;
            case 3:
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                // Which quote field the last-column sort uses follows mSelectedType. Types 0 and 5
                // both sort by turnover. A type with no case here, such as 16, leaves the order
                // unchanged while the name header still switches to the cancel label.
                switch (mSelectedType) {
                    case 0:
                    case 5:
                        // In every case below, isSortVolUp true means largest first with the up
                        // arrow, and false means smallest first with the down arrow.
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
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {

                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Volume, total volume and open interest are compared with
                                    // Long.compare; argument order o2, o1 gives descending order.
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
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {

                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Orders by a value computed for each row from open interest,
                                    // previous close, margin rate and contract unit, truncated to
                                    // long. Example: open interest 1000, previous close 5.0,
                                    // margin rate 0.1, unit 10 gives 5000 for a name without
                                    // "CFFEX".
                                    long price1;
                                    // Names containing "CFFEX" get an extra factor of 2 and a
                                    // multiplier: 200 if the name contains "IC", otherwise 300 if
                                    // it contains "IF" or "IH", otherwise 1. "IC" is tested first.
                                    // With the numbers above, an IF name gives 1000 × 2 × 5.0 ×
                                    // 300 × 0.1 × 10 = 3,000,000.
                                    if (o1.getName().contains("CFFEX")) {
                                        int value = 1;
                                        if (o1.getName().contains("IC")) {
                                            value = 200;
                                        } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                            value = 300;
                                        }
                                        price1 = (long) (o1.getTickBean().getOpenInt() * 2 *
                                                o1.getTickBean().getPreClosePrice() * value * o1.getMarginRate() * o1.getContractUnit());
                                    } else {
                                        price1 = (long) (o1.getTickBean().getOpenInt() *
                                                o1.getTickBean().getPreClosePrice() * 1f * o1.getMarginRate() * o1.getContractUnit());
                                    }
                                    long price2;
                                    if (o2.getName().contains("CFFEX")) {
                                        int value = 1;
                                        if (o2.getName().contains("IC")) {
                                            value = 200;
                                        } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                            value = 300;
                                        }
                                        price2 = (long) (o2.getTickBean().getOpenInt() * 2 *
                                                o2.getTickBean().getPreClosePrice() * value * o2.getMarginRate() * o2.getContractUnit());
                                    } else {
                                        price2 = (long) (o2.getTickBean().getOpenInt() *
                                                o2.getTickBean().getPreClosePrice() * 1f * o2.getMarginRate() * o2.getContractUnit());
                                    }
                                    // A larger computed value sorts first in this branch. The
                                    // branch below returns the opposite signs for ascending order.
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
                                    // Same computation as the descending branch; only the returned
                                    // signs are swapped, so the smallest computed value comes
                                    // first.
                                    long price1;
                                    if (o1.getName().contains("CFFEX")) {
                                        int value = 1;
                                        if (o1.getName().contains("IC")) {
                                            value = 200;
                                        } else if (o1.getName().contains("IF") || o1.getName().contains("IH")) {
                                            value = 300;
                                        }
                                        price1 = (long) (o1.getTickBean().getOpenInt() * 2 *
                                                o1.getTickBean().getPreClosePrice() * value * o1.getMarginRate() * o1.getContractUnit());
                                    } else {
                                        price1 = (long) (o1.getTickBean().getOpenInt() *
                                                o1.getTickBean().getPreClosePrice() * 1f * o1.getMarginRate() * o1.getContractUnit());
                                    }
                                    long price2;
                                    if (o2.getName().contains("CFFEX")) {
                                        int value = 1;
                                        if (o2.getName().contains("IC")) {
                                            value = 200;
                                        } else if (o2.getName().contains("IF") || o2.getName().contains("IH")) {
                                            value = 300;
                                        }
                                        price2 = (long) (o2.getTickBean().getOpenInt() * 2 *
                                                o2.getTickBean().getPreClosePrice() * value * o2.getMarginRate() * o2.getContractUnit());
                                    } else {
                                        price2 = (long) (o2.getTickBean().getOpenInt() *
                                                o2.getTickBean().getPreClosePrice() * 1f * o2.getMarginRate() * o2.getContractUnit());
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
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {

                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Double.compare is used for previous close and previous
                                    // settlement, with o2 before o1 for the descending direction.
                                    return Double.compare(o2.getTickBean().getPreClosePrice(),
                                            o1.getTickBean().getPreClosePrice());
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {

                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    return Double.compare(o1.getTickBean().getPreClosePrice(),
                                            o2.getTickBean().getPreClosePrice());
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
                                    return Double.compare(o2.getTickBean().getPreSettlePrice(),
                                            o1.getTickBean().getPreSettlePrice());
                                }
                            });
                        } else {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {

                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    return Double.compare(o1.getTickBean().getPreSettlePrice(),
                                            o2.getTickBean().getPreSettlePrice());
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
                                    // Exchange names are compared as plain strings, in reverse for
                                    // the up direction.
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
                // Set only after an actual last-column sort case has run.
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                break;
        }
        // The old snapshot no longer matches row positions after a reorder. It is cleared so the
        // full redraw with true replaces the rows, and the next diff treats every row as changed.
        mOldData.clear();
        mFutureItemAdapter.setData(mMemberList, mOldData, true, mSelectedType);
        // The request uses the new order, so for lists over 200 codes the first page now covers
        // the first 100 rows as sorted.
        refreshData();
    }

    /**
     * Resets sorting to name order: headers, arrows and all three direction flags. It does not
     * reorder mMemberList itself, so callers that need name order call sortData with mSortType 0.
     */
    private void restSortData() {
        mSortType = 0;
        tvName.setText("名称");
        tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
        // Clearing the flags means the next click on any column starts with descending order,
        // since the click flips false to true.
        isSortPriceUp = false;
        isSortUpDownUp = false;
        isSortVolUp = false;
    }
}
