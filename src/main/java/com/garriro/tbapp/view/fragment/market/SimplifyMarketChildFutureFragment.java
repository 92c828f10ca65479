/*
 * Shows the futures members of the group the parent fragment has currently chosen, keeps their
 * quotes refreshing, and lets the user sort, select and act on them. initView subscribes on RxBus
 * to member results and tick results, then asks TbAllCodeManager for the members of the current
 * group code. handlerMemberResult fills mMemberList and posts REFRESH_FUTURE_MARKET, whose handler
 * calls refreshData to dispatch the hash codes. Each tick result is diffed against the mOldData
 * snapshot, and the next refresh is scheduled from there, so the cycle continues until the
 * fragment becomes invisible or its view is destroyed. mMemberList, mSelectedNameList and mOldData
 * are shared by every handler, sort and bottom-bar action, and all of them go through the single
 * mHandler for timed work.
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
import com.garriro.tbapp.widget.MarketBottomView;
import com.garriro.tbapp.widget.MarketTypePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 期货子页面 行情
 */

public class SimplifyMarketChildFutureFragment extends BaseContentFragment {
    /**
     * Message code for mHandler: when the fragment is visible, it starts a new subscription round
     * from the first page.
     */
    private static final int REFRESH_FUTURE_MARKET = 1435;
    /**
     * Message code for mHandler: it retries the member request once the parent reports a current
     * third-level bean, polling once a second until then.
     */
    private static final int GET_DATA_DELAY = 1578;

    /**
     * Assigned only in initView, so it is null until the views exist; setThirdLevelBean returns
     * early on that null.
     */
    private TbAllCodeManager mManager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_price_up_down)
    ImageView imgPriceUpDown;
    @BindView(R.id.img_p_up_down)
    ImageView imgPUpDown;
    @BindView(R.id.img_vol_up_down)
    ImageView imgVolUpDown;
    @BindView(R.id.rl_vol)
    RelativeLayout rlVol;
    @BindView(R.id.vol)
    TextView tvVol;
    /**
     * Its adapter is built on mMemberList itself, so every in-place sort or refill of that list is
     * what the rows show after the next setData or diff dispatch.
     */
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;

    @BindView(R.id.rl_up_down)
    RelativeLayout rlUpDown;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;

    /**
     * The rows in display order. They are replaced wholesale by handlerMemberResult and reordered
     * in place by sortData; the adapter holds this same list.
     */
    private List<FutureMemberBean> mMemberList;
    /**
     * Selected members in the order they were picked. Long-press in single-choice mode keeps at
     * most one entry, and every action in the bottom bar reads from this list.
     */
    private List<FutureMemberBean> mSelectedNameList;

    private SimplifyFutureItemAdapter mFutureItemAdapter;
    /**
     * Snapshot of cloned rows taken 2000 ms after a tick result, used as the "before" side of the
     * next DiffUtil pass. It is cleared whenever rows are reordered or reselected, so the next
     * comparison runs against an empty list.
     */
    private List<FutureMemberBean> mOldData = new ArrayList<>();
    /**
     * Index of the configurable last column, first read from the "marketType" preference. It
     * chooses the header label in setMarketLastType and the sort key when mSortType is 3.
     */
    private int mSelectedType;

    private Subscription mTickSubscription;
    private ThirdLevelBean mThirdLevelBean;
    /**
     * 0 means name and classify order, 1 means last price, 2 means change percent, and 3 means the
     * configurable last column chosen by mSelectedType.
     */
    private int mSortType = 0;
    /**
     * Each of these three flags flips on every click of its header. True shows the up arrow and
     * sorts descending, because the comparators return 1 when the first value is smaller.
     */
    private boolean isSortPriceUp;
    private boolean isSortUpDownUp;
    private boolean isSortVolUp;
    private Subscription mFutureGroupMemberResultSubscription;

    /**
     * Starts in single-choice mode; only selectionMoreClicked from the bottom bar changes it.
     */
    private boolean isSingleChoice = true;


    @BindView(R.id.market_bottom_view)
    MarketBottomView marketBottomView;
    /**
     * Starts true, so the first onSupportVisible does not post an extra refresh. The refresh that
     * follows the member result covers that first round.
     */
    private boolean isVisible = true;
    /**
     * Set to "startPage" by the refresh message and to "endPage" when a paged tick result arrives.
     * refreshData reads it only when there are more than 250 codes.
     */
    private String page;

    /**
     * A Handler created without a Looper argument uses the Looper of the thread that builds the
     * fragment, so the messages and delayed Runnables below run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_FUTURE_MARKET:
                    // Each timed refresh starts over from the first chunk, so a list split into
                    // two requests is re-requested in the same order every round.
                    page = "startPage";
                    if (SimplifyMarketChildFutureFragment.this.isVisible) {
                        refreshData();
                    }
                    break;
                // The parent may not have a current bean yet when this fragment is set up, so this
                // message re-asks every 1000 ms until it gets a non-null bean and can request the
                // members.
                case GET_DATA_DELAY:
                    mThirdLevelBean = ((SimplifyMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
                    if (mThirdLevelBean != null) {
                        mManager.getFutureMemberDataByCode(mThirdLevelBean.getCode());
                    } else {
                        mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The arguments bundle is empty; all state comes from preferences, from the parent fragment
     * and from RxBus results.
     */
    public static SimplifyMarketChildFutureFragment newInstance() {
        Bundle args = new Bundle();
        SimplifyMarketChildFutureFragment fragment = new SimplifyMarketChildFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before any view exists, so that initView can hand the type to the adapter and
        // write the header label.
        mSelectedType = SharedPreferenceHelper.getInt("marketType");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simplify_market_child_future, container, false);
    }

    @Override
    protected void initView() {
        mMemberList = new ArrayList<>();
        mSelectedNameList = new ArrayList<>();
        // The adapter gets the same list object that sortData and handlerMemberResult later
        // modify.
        mFutureItemAdapter = new SimplifyFutureItemAdapter(mMemberList, mSelectedType, false, false, false);

        mManager = TbAllCodeManager.getInstance();
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvContent.setAdapter(mFutureItemAdapter);
        // Must run after binding, because setMarketLastType writes to tvVol.
        setMarketLastType();
        rvContent.addOnItemTouchListener(new OnItemTouchListener(rvContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // In single-choice mode, a tap while something is selected only clears the
                // selection. Otherwise the tap opens MarketLineFragment with every row converted
                // to a MarketCodeBean, so the chart can move through the whole list, starting at
                // the tapped member.
                if (isSingleChoice) {
                    //这里点击要判断是否是单选模式 多选模式不能切换界面
                    if (mSelectedNameList.size() > 0) {
                        resetNoSelectedView(true);
                    } else {
                        ArrayList<MarketCodeBean> marketCodeBeans = new ArrayList<>();
                        for (int i=0;i<mMemberList.size();i++) {
                            marketCodeBeans.add(new MarketCodeBean(String.valueOf(mMemberList.get(i).getHashCode()), mMemberList.get(i).getNameDes(), mMemberList.get(i).getName()));
                        }
                        ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment) getParentFragment()).getParentFragment()).start(MarketLineFragment.newInstance(marketCodeBeans,
                                String.valueOf(mMemberList.get(position).getHashCode()), false, ""));
                    }
                } else {
                    // In multi-choice mode a tap toggles only the tapped row. The same bean object
                    // is added to or removed from mSelectedNameList, so the two lists stay
                    // consistent.
                    if (mMemberList.get(position).isSelected()) {
                        mMemberList.get(position).setSelected(false);
                        mSelectedNameList.remove(mMemberList.get(position));
                        mFutureItemAdapter.notifyItemChanged(position);
                    } else {
                        mSelectedNameList.add(mMemberList.get(position));
                        mMemberList.get(position).setSelected(true);
                        mFutureItemAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                // Long-press is ignored while the fragment is hidden. On a selected row it
                // deselects the row and hides the bar in either mode. On an unselected row it
                // selects that row and shows the bar.
                if (isVisible) {
                    if (mMemberList.get(position).isSelected()) {
                        mMemberList.get(position).setSelected(false);
                        mSelectedNameList.remove(mMemberList.get(position));
                        mFutureItemAdapter.notifyItemChanged(position);
                        hideMarkBottomView(true);
                    } else {
                        if (isSingleChoice) {
                            //单选模式
                            if (mSelectedNameList.size() > 0) {
                                // The earlier single selection is found again by hash code rather
                                // than by a stored position, because a sort may have moved it
                                // since it was picked. If it is no longer in the list, getIndex
                                // returns -1 and only the selection list is cleared.
                                FutureMemberBean codeBean = mSelectedNameList.get(0);
                                int index = getIndex(codeBean);
                                if (index != -1) {
                                    mMemberList.get(index).setSelected(false);
                                    mFutureItemAdapter.notifyItemChanged(index);
                                }
                            }
                            mSelectedNameList.clear();
                        }
                        mMemberList.get(position).setSelected(true);
                        mSelectedNameList.add(mMemberList.get(position));
                        mFutureItemAdapter.notifyItemChanged(position);
                        hideMarkBottomView(false);
                    }
                }
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh, int index) {
                // Double-tap, and the two handlers below, pass the gesture straight to the parent
                // group fragment, which owns the paging between groups.
                Logger.i(">>>-=","future>onItemDoubleClick");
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
        // First attempt to learn which group to load; it may be null if the parent has not chosen
        // one yet.
        mThirdLevelBean = ((SimplifyMarketGroupFragment) getParentFragment()).getCurrentThirdBean();
        // Both subscriptions must exist before the member request below, so that the result of
        // that request has a receiver. onDestroyView releases both.
        mFutureGroupMemberResultSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                .subscribe(result -> handlerMemberResult(result));
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> handlerTickResult(result));
        // Without a bean there is no group code to ask for, so the request is deferred to the
        // GET_DATA_DELAY retry loop in mHandler.
        if (mThirdLevelBean != null) {
            mManager.getFutureMemberDataByCode(mThirdLevelBean.getCode());
        } else {
            mHandler.sendEmptyMessageDelayed(GET_DATA_DELAY, 1000);
        }

        // Returning true consumes the long press, so the header's ordinary click, which sorts by
        // the column, does not also fire.
        rlVol.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showTypeSelectedView();
                return true;
            }
        });
        // Hands the bottom bar the action listener defined below.
        marketBottomView.setMarketManagerListener(false,listener);
    }

    /**
     * Marks in the shared name list the entry whose index equals mSelectedType and clears every
     * other entry. If none matches, it falls back to the entry with index 5. If that is also
     * absent, the popup receives a null selection.
     */
    private void showTypeSelectedView() {
        List<NatureTableBean> list = TBNatureDataManager.getInstance().getMarketNameList();
        NatureTableBean selectedBean = null;
        for (NatureTableBean bean : list) {
            if (bean.getIndex() == mSelectedType) {
                bean.setSelected(true);
                selectedBean = bean;
            } else {
                bean.setSelected(false);
            }
        }
        if (selectedBean == null) {
            NatureTableBean bean = null;
            for (NatureTableBean tableBean : list) {
                if (tableBean.getIndex() == 5) {
                    bean = tableBean;
                    bean.setSelected(true);
                    selectedBean = bean;
                    break;
                }
            }
        }

        MarketTypePopupWindow popupWindow = new MarketTypePopupWindow(rlVol, list, selectedBean, new MarketTypePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(NatureTableBean bean) {
            }
        }, true);
        popupWindow.showAsDropDown(true);
    }

    /**
     * Actions from the bottom bar. Each one reads mSelectedNameList, and most of them end with
     * resetNoSelectedView(true) to drop the selection and rebind the rows.
     */
    MarketBottomView.IMarketManagerInterface listener = new MarketBottomView.IMarketManagerInterface() {
        @Override
        public void kLineClicked() {

        }

        @Override
        public void minuteLineClicked() {
            // An empty selection produces an empty MarketCodeBean list, which is the signal to
            // show the alert and stop.
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return ;
            }
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment)
                    getParentFragment()).getParentFragment())
                    .setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
        }

        @Override
        public void tradeClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return ;
            }
            if (mSelectedNameList.size() > 0) {
                FutureMemberBean selectedContract = mSelectedNameList.get(0);
                if (!selectedContract.getName().contains("tb") && !selectedContract.getNameDes().contains("指数") &&
                        !selectedContract.getNameDes().contains("连续")) {
                    String currentSelectedHashCode = getSelectedContractHashCodeList().get(0).getHashCode();
                    //这个地方需要发布事件 然后切换到交易页面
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

        // Looks the first selected member up again through TbAllCodeManager using its hash code as
        // a decimal string. The selection is reset only when the lookup succeeds; on failure it is
        // kept and a toast is shown.
        @Override
        public void plateClicked() {
            if (mSelectedNameList.size() > 0) {
                FutureMemberBean memberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(""+ mSelectedNameList.get(0).getHashCode());
                if (memberBean!=null) {
                    EventBus.getDefault().post(new ToPlateEvent(memberBean));
                    resetNoSelectedView(true);
                }else{
                    TBToast.show(ResourceUtils.getString(R.string.not_find_plate_info));

                }
            }else{
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

        // Both this action and the batch version open the same dialog. This one first refuses an
        // empty selection, while the batch version does not check.
        @Override
        public void addOrRemoveOptionalClicked() {
            if (getSelectedContractHashCodeList().size() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                return ;
            }
            addToOptionalGroup();
        }

        @Override
        public void deleteOptionalClicked() {

        }

        // After a mode switch, resetNoSelectedView clears any selection and then sets the bar to
        // follow the new mode: hidden for single choice, shown for multi choice.
        @Override
        public void selectionMoreClicked(boolean isSingleChoice) {
            SimplifyMarketChildFutureFragment.this.isSingleChoice = isSingleChoice;
            //多选点击后 需要将数据情况到初始状态
            resetNoSelectedView(true);
        }

        @Override
        public void onBatchOrderClicked() {
            TBToast.show("批量下单功能待开发");
        }

        // Rebuilds the selection from scratch and sets every row's flag to match. mOldData is
        // cleared so the adapter does a full rebind instead of a diff against a stale snapshot.
        @Override
        public void onBatchSelectAllClicked(boolean isAll) {
            mSelectedNameList.clear();
            if (isAll) {
                mSelectedNameList.addAll(mMemberList);
            } else {
                mSelectedNameList.clear();
            }
            for (int i = 0; i < mMemberList.size(); i++) {
                mMemberList.get(i).setSelected(isAll);
            }
            mOldData.clear();
            mFutureItemAdapter.setData(mMemberList, mOldData, true,mSelectedType);
        }

        @Override
        public void onBatchAddOrMoveClicked() {
            addToOptionalGroup();
        }

        @Override
        public void onBatchRemoveClicked() {

        }

        // Hands the current selection to the main fragment, clears it here, and hides the bar
        // whatever the current mode is.
        @Override
        public void patternRun() {
            ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment)getParentFragment()).getParentFragment()).setPatterRunMembers(mSelectedNameList);
            resetNoSelectedView(true);
            hideMarkBottomView(true);
        }

        // Opens HandicapFragment through the main fragment with every selected member, not just
        // the first, and then resets the selection.
        @Override
        public void handicapDetailClicked() {
            if (getSelectedContractHashCodeList().size() != 0) {
                ((SimplifyMarketMainFragment) ((SimplifyMarketGroupFragment)
                    getParentFragment()).getParentFragment()).start(HandicapFragment.newInstance(getSelectedContractHashCodeList()));
                resetNoSelectedView(true);
            } else {
                TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            }
        }

    };


    /**
     * Restarts the refresh cycle only after a real hidden-to-shown change. onSupportInvisible
     * removed every pending message, so without this post the quotes would stay frozen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isVisible) {
            isVisible = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        }
    }

    /**
     * Removing every callback and message stops both the 2000 ms refresh loop and any
     * GET_DATA_DELAY retry while the fragment is hidden.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called by the owner when the group changes. Before initView has run it does nothing, and the
     * bean is then picked up in initView from the parent. A null bean reaches getCode and throws.
     */
    public void setThirdLevelBean(ThirdLevelBean thirdLevelBean) {
        if (mManager == null) {
            return;
        }
        mThirdLevelBean = thirdLevelBean;
        // The flags are cleared on the old beans and the selection list is emptied, so the
        // incoming member result starts with nothing selected and the bar hidden.
        if (mSelectedNameList.size() > 0) {
            for (FutureMemberBean bean : mSelectedNameList) {
                bean.setSelected(false);
            }
            mSelectedNameList.clear();
        }
        hideMarkBottomView(true);
        mManager.getFutureMemberDataByCode(mThirdLevelBean.getCode());

    }


    /**
     * Accepts a result only if it has no error message and its group code matches the current
     * bean. A late reply for a group the user has already left is dropped. Members are assigned a
     * colorType that alternates between runs of equal classify, a position starting at 1, and a
     * fresh TickBean.
     */
    private void handlerMemberResult(FutureGroupMemberResult result) {

        if (mThirdLevelBean != null && TextUtils.isEmpty(result.getErrMsg()) && result.getGroupCode().equals(mThirdLevelBean.getCode())) {
            mMemberList.clear();
            mMemberList.addAll((List) result.getData());
            // Resets the sort header and toggles to name order without reordering the rows; the
            // rows keep the order in which the result delivered them.
            restSortData();
            //按分类相同分组
            for (int i = 0, len = mMemberList.size(); i < len; i++) {
                if (i == 0) {
                    mMemberList.get(0).setColorType(0);
                } else {
                    if (mMemberList.get(i).getClassify().equals(mMemberList.get(i - 1).getClassify())) {
                        mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType());
                    } else {
                        mMemberList.get(i).setColorType(mMemberList.get(i - 1).getColorType() == 0 ? 1 : 0);
                    }
                }
                mMemberList.get(i).setSortPosition(i + 1);
                // Every row gets a non-null TickBean here, which the price, percent and column
                // comparators in sortData rely on.
                TickBean tickBean = new TickBean(mMemberList.get(i).getHashCode());
                mMemberList.get(i).setTickBean(tickBean);
            }
            mOldData.clear();
            // Passing null old data makes this a full rebind, because the rows are entirely new
            // objects.
            mFutureItemAdapter.setData(mMemberList, null, true,mSelectedType);
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
        }

    }

    private void handlerTickResult(DecodedTickList result) {
        // Re-applies the selected flag, matching by hash code, to each row that matches a selected
        // member, and shows the bar again, so a selection survives the refresh cycle.
        if (mSelectedNameList.size() > 0) {
            int dataSize = mMemberList.size();
            for (int i = 0; i < mSelectedNameList.size(); i++) {
                for (int j = 0; j < dataSize; j++) {
                    if (mSelectedNameList.get(i).getHashCode() == mMemberList.get(j).getHashCode()) {
                        mMemberList.get(j).setSelected(true);
                        break;
                    }
                }
            }
            hideMarkBottomView(false);
        }

        // The change set comes from comparing the current rows against the snapshot taken before
        // the previous refresh. When mOldData is empty, the comparison is against nothing.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TickQuoteDiffCallback(SimplifyMarketMainFragment.toContractBeans(mMemberList), SimplifyMarketMainFragment.toContractBeans(mOldData)), false);
        diffResult.dispatchUpdatesTo(mFutureItemAdapter);
        mFutureItemAdapter.setData(mMemberList, mOldData, false,mSelectedType);
        // Clears any refresh already pending before scheduling a new one, so overlapping tick
        // results do not stack several refresh loops.
        mHandler.removeCallbacksAndMessages(null);
        // A paged result means only the first 100 codes were sent. The remaining codes are
        // requested at once with page set to "endPage" instead of waiting for the timer.
        if (result.isPage()) {
            page = "endPage";
            refreshData();
        } else {
            // Otherwise, after 2000 ms the current rows are cloned into mOldData so that the next
            // diff has a baseline, and a new round is posted. If cloning fails the stack trace is
            // printed, the snapshot may be partial, and the refresh is still posted.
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
     * Clears the selected flag on every row, not only on the selected beans, and empties the
     * selection. mOldData is always dropped. The rows are rebound only when isUpDate is true. The
     * bar ends up hidden in single-choice mode and shown in multi-choice mode.
     */
    private void resetNoSelectedView(boolean isUpDate) {
        if (mSelectedNameList.size() > 0) {
            int sizeName = mMemberList.size();
            for (int i = 0; i < sizeName; i++) {
                mMemberList.get(i).setSelected(false);
            }
            mSelectedNameList.clear();
        }
        mOldData.clear();
        if (isUpDate) {
            mFutureItemAdapter.setData(mMemberList, mOldData, true,mSelectedType);
        }
        hideMarkBottomView(isSingleChoice);
    }

    /**
     * 显示隐藏底部view
     *
     * @param isHide
     */
    private void hideMarkBottomView(boolean isHide) {
        // The null check lets this run before views are bound and after they are released.
        if (marketBottomView != null) {
            marketBottomView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Linear search by hash code that returns the first match, or -1 when no row has that code.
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
     * Pending Runnables and messages are removed so that none of them touches the released views.
     * Both RxBus subscriptions are released here because initView made them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mTickSubscription, mFutureGroupMemberResultSubscription);
    }

    /**
     * A name click always returns to name order without toggling anything. The other three headers
     * flip their own direction flag first, so the first price click goes from false to true and
     * sorts descending with the up arrow.
     */
    @OnClick({R.id.rl_name, R.id.rl_price, R.id.rl_up_down, R.id.rl_vol})
    public void onViewClicked(View view) {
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
            default:
                break;
        }
    }

    /**
     * Reorders mMemberList in place for the current mSortType and updates the header arrows and
     * the name caption, then clears the snapshot, rebinds and requests a refresh in the new order.
     */
    private void sortData() {
        switch (mSortType) {
            case 0://docs 名字
                tvName.setText("名称");
                tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));

                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));

                // Collections.sort is stable, so sorting by name and then by classifyID leaves the
                // rows grouped by classifyID with names ascending inside each group. For example,
                // ("B", c2), ("A", c2), ("C", c1) becomes C, A, B.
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
                if (isSortPriceUp) {
                    imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                    Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                        @Override
                        public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                            // The comparator orders by last price from high to low; equal prices
                            // return 0 and keep their relative order.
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
                    imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_down_main));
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
                }
                // While any column sort is active, the name header reads 取消排序 in red. Tapping it
                // runs case 0 and restores the grouped name order.
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));

                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));

                break;
            case 2:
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
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));

                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));

                break;
            case 3:
                imgPriceUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                imgPUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_normal));
                // The last column sorts by the field that mSelectedType displays. Types 0 and 5
                // share the turnover key. Type 16 and any unknown type fall to the default and
                // leave the order unchanged, while the header still switches to 取消排序.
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
                                    // Long.compare with the arguments swapped gives the descending
                                    // order without a hand-written if chain.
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
                                    // This key is a difference cast to int, unlike the
                                    // Long.compare used by the neighbouring cases.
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
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Each side gets a long value computed from its fields. Names
                                    // containing "CFFEX" multiply by 2 and by 200 for "IC" or 300
                                    // for "IF"/"IH", with 1 otherwise. For example, openInt 100,
                                    // preClose 5000, multiplier 300, marginRate 0.1 and unit 1
                                    // give 100×2×5000×300×0.1 = 30,000,000. Other names use
                                    // openInt×preClose×marginRate×unit.
                                    long price1;
                                    if (o1.getName().contains("CFFEX")){
                                        int value = 1;
                                        // "IC" is tested first, so a name that matches both "IC"
                                        // and "IF" gets 200.
                                        if (o1.getName().contains("IC")){
                                            value = 200;
                                        }else if (o1.getName().contains("IF") || o1.getName().contains("IH")){
                                            value = 300;
                                        }
                                         // The cast to long truncates toward zero, so two members
                                         // whose products differ only in the fraction compare as
                                         // equal.
                                         price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * value * o1.getMarginRate() * o1.getContractUnit());
                                    }else {
                                         price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                                    }

                                    long price2;
                                    if (o2.getName().contains("CFFEX")){
                                        int value = 1;
                                        if (o2.getName().contains("IC")){
                                            value = 200;
                                        }else if (o2.getName().contains("IF") || o2.getName().contains("IH")){
                                            value = 300;
                                        }
                                         price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * value * o2.getMarginRate() * o2.getContractUnit());
                                    }else {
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
                                    // Same value computation as the up branch above; only the sign
                                    // of the result is reversed, so the order is ascending.
                                    long price1;
                                    if (o1.getName().contains("CFFEX")){
                                        int value = 1;
                                        if (o1.getName().contains("IC")){
                                            value = 200;
                                        }else if (o1.getName().contains("IF") || o1.getName().contains("IH")){
                                            value = 300;
                                        }
                                        price1 = (long) (o1.getTickBean().getOpenInt() * 2 * o1.getTickBean().getPreClosePrice() * value * o1.getMarginRate() * o1.getContractUnit());
                                    }else {
                                        price1 = (long) (o1.getTickBean().getOpenInt() * o1.getTickBean().getPreClosePrice() * 1.0f * o1.getMarginRate() * o1.getContractUnit());
                                    }

                                    long price2;
                                    if (o2.getName().contains("CFFEX")){
                                        int value = 1;
                                        if (o2.getName().contains("IC")){
                                            value = 200;
                                        }else if (o2.getName().contains("IF") || o2.getName().contains("IH")){
                                            value = 300;
                                        }
                                        price2 = (long) (o2.getTickBean().getOpenInt() * 2 * o2.getTickBean().getPreClosePrice() * value * o2.getMarginRate() * o2.getContractUnit());
                                    }else {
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
                    case 10://docs 开盘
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
                    case 11://docs 最高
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
                    case 12://docs 最低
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
                    case 13://docs  昨收
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Double.compare also gives NaN values a fixed position, so
                                    // the order stays consistent even if a price is missing as
                                    // NaN.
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
                    case 14://docs 昨结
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
                    case 15://docs 交易所
                        if (isSortVolUp) {
                            imgVolUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.arrow_up_main));
                            Collections.sort(mMemberList, new Comparator<FutureMemberBean>() {
                                @Override
                                public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                                    // Exchange places are compared as strings; the up direction
                                    // gives reverse lexicographic order. A null exchange place
                                    // would throw here.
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
                    default:
                        break;
                }
                tvName.setText("取消排序");
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_red));

                break;
            default:
                break;
        }
        // Any reorder invalidates the snapshot, because positions no longer line up, so the rows
        // are fully rebound. The new order is then sent for subscription, and the first chunk
        // follows the sorted order.
        mOldData.clear();
        mFutureItemAdapter.setData(mMemberList, mOldData, true,mSelectedType);
        refreshData();
    }

    /**
     * Sends one subscription request built from mMemberList. It relies on getHasCodedArray
     * returning one code per row in row order, because both lists are cut with the same indexes.
     * An empty list sends nothing.
     */
    private void refreshData() {
        ArrayList<String> all = mManager.getHasCodedArray(mMemberList);
        ArrayList<String> codesArray = new ArrayList<>();
        if (all.size() == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // With more than 250 codes the request is split. "startPage" sends rows 0 to 99 with page
        // "startPage", and any other value sends rows 100 to the end with an empty page. With 300
        // codes, the first request carries 100 and the second carries 200. Here page must already
        // be set, or equals throws.
        if (all.size() > 250) {
            if (page.equals("startPage")) {
                params.put("object_list", SimplifyMarketMainFragment.toContractBeans(mMemberList.subList(0, 100)));
                codesArray.addAll(all.subList(0, 100));
                params.put("page", page);
            } else {
                codesArray.addAll(all.subList(100, all.size()));
                params.put("object_list", SimplifyMarketMainFragment.toContractBeans(mMemberList.subList(100, mMemberList.size())));
                params.put("page", "");
            }
        } else {
            // At 250 codes or fewer, everything goes in one request with an empty page, so the
            // tick result is not paged and the 2000 ms timer path is taken.
            params.put("object_list", SimplifyMarketMainFragment.toContractBeans(mMemberList));
            codesArray.addAll(all);
            params.put("page", "");
        }
        //把需要订阅的数据填充进去
        params.put("hashCode", codesArray);
        params.put("category", "CategoryFutures");
        // The keys placed in params above (object_list, hashCode, page, category) are what the
        // receiver of message 26 reads; renaming any of them breaks the request.
        MsgDispatcher.dispatchMessage(26, params);
    }

    /**
     * Puts the header and all three direction flags back to their starting state but does not
     * reorder mMemberList. Callers that also need name order must call sortData.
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
    }


    /**
     * A repeated type is ignored. tvVol is null until views are bound. In that case only
     * mSelectedType is stored, and initView later applies it to the header and the new adapter. A
     * type change puts a sorted list back in name order and resets the sort state.
     */
    public void setNatureTableBean(NatureTableBean natureTableBean) {
        if (mSelectedType == natureTableBean.getIndex()) {
            return;
        }
        mSelectedType = natureTableBean.getIndex();
        if (tvVol != null) {
            setMarketLastType();
            // Re-sorting while mSortType is 0 runs case 0 of sortData, which regroups the rows and
            // requests a refresh. This happens only when a column sort was active, because name
            // order needs no change.
            if (mSortType != 0) {
                mSortType = 0;
                sortData();
            }
            restSortData();
            // A rebind is needed even without a re-sort, because the adapter must learn the new
            // type to draw the last column.
            mFutureItemAdapter.setData(mMemberList, mOldData, true,mSelectedType);
        }
    }

    /**
     * Chooses the last-column header label from mSelectedType. Types 0 and 5 and any value not
     * listed share the turnover label, which matches the fallback that sortData uses for those
     * types.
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
            case 10://docs 开盘
                tvVol.setText("开盘");
                break;
            case 11://docs 最高
                tvVol.setText("最高");
                break;
            case 12://docs 最低
                tvVol.setText("最低");
                break;
            case 13://docs  昨收
                tvVol.setText("昨收");
                break;
            case 14://docs 昨结
                tvVol.setText("昨结");
                break;
            case 15://docs 交易所
                tvVol.setText("交易所");
                break;
            case 16://docs 更新时间
                tvVol.setText("更新时间");
                break;
            default:
                tvVol.setText("成交额");
                break;
        }
    }

    /**
     * Returns a new list on every call, built from the current selection with each hash code
     * written as a decimal string. An empty result is how the actions above detect that nothing is
     * selected.
     */
    private ArrayList<MarketCodeBean> getSelectedContractHashCodeList() {
        ArrayList<MarketCodeBean> selectedContractList = new ArrayList<>();
        for (FutureMemberBean bean : mSelectedNameList) {
            selectedContractList.add(new MarketCodeBean(String.valueOf(bean.getHashCode()), bean.getNameDes(), bean.getName()));
        }
        return selectedContractList;
    }

    /**
     * The selection is copied into a separate list before conversion, so the dialog receives its
     * own list and is not affected by a later resetNoSelectedView emptying mSelectedNameList.
     */
    private void addToOptionalGroup() {
        List<FutureMemberBean> list = new ArrayList<>();
        list.addAll(mSelectedNameList);
        final AddOptionalDialogFragment dialogFragment = AddOptionalDialogFragment.newListInstance(SimplifyMarketMainFragment.toContractBeans(list), false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void newAddGroup(List<ContractBean> selectedContractHashCodeList) {
                // Choosing a new group in the first dialog opens the group dialog with the
                // contracts that dialog passed back, not with the selection held here.
                final AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, selectedContractHashCodeList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String first, String second, boolean isNewMove) {
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        // Both dialogs are attached to the activity's support FragmentManager under their simple
        // class names as tags.
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

}
