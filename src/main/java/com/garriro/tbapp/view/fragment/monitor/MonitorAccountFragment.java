/*
 * Shows the bound trading accounts as two vertically synced lists, one of names and one of
 * figures, and keeps a selection flag on each account. initView seeds both adapters with a
 * placeholder bean and subscribes to CapitalListResult on RxBus. Each result is merged into
 * mCapitalList, which both adapters read. The merge keeps earlier selections by index, sorts by
 * user code and, in the expanded view, appends a totals row. Any selection change goes through
 * upDataAllSelectedView, which refreshes the check-all icon and hands the list to the parent
 * MonitorAccountPerspectiveFragment so it can refetch for the selected accounts. The RxBus
 * subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbAccountDataAdapter;
import com.garriro.tbapp.adapter.TbAccountNameAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.event.LoginAccountEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CapitalListResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 资金账户显示页面
 */
public class MonitorAccountFragment extends BaseContentFragment {

    /**
     * 合约名称
     */
    TextView tvContractName;
    /**
     * 分组全选
     */
    RelativeLayout rlGroupName;
    /**
     * 账户名称列表
     */
    RecyclerView rvName;
    /**
     * 账户数据列表
     */
    RecyclerView rvData;
    /**
     * 横向滚动条
     */
    HorizontalScrollView scrollviewH;
    /**
     * 选择全部的图片
     */
    ImageView imgCheckAll;
    /**
     * Both adapters are given the same list after every change, so row i of the name list and row
     * i of the data list refer to the same account.
     */
    private TbAccountNameAdapter mNameAdapter;
    private TbAccountDataAdapter mDataAdapter;
    /**
     * True when every bean in mCapitalList is selected; the group row reads it to decide whether a
     * tap clears all or selects all.
     */
    private boolean isSelectedAll;
    /**
     * Toggled by tapping the account title. When true and there is more than one account, each
     * capital result gets a totals row appended, and the parent hides the other panels.
     */
    private boolean isShowAllPage;
    /**
     * Kept so onDestroyView can unsubscribe from RxBus.
     */
    private Subscription mCapitalListSubscription;
    //accountList
    private List<TbQuantCapitalBean> mCapitalList;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MonitorAccountFragment newInstance() {
        Bundle args = new Bundle();
        MonitorAccountFragment fragment = new MonitorAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_monitor_account, container, false);
        tvContractName = (TextView) v.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) v.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) v.findViewById(R.id.rv_name);
        rvData = (RecyclerView) v.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) v.findViewById(R.id.scrollview_h);
        imgCheckAll = (ImageView) v.findViewById(R.id.img_check_all);
        // Both the title row and the group row go to onViewClicked, which tells them apart by view
        // id.
        v.findViewById(R.id.ll_account_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonitorAccountFragment.this.onViewClicked(view);
            }
        });
        v.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonitorAccountFragment.this.onViewClicked(view);
            }
        });
        return v;
    }

    @Override
    protected void initView() {
        mCapitalList = new ArrayList<>();
        mNameAdapter = new TbAccountNameAdapter(mCapitalList, new TbAccountNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(TbQuantCapitalBean bean, int position) {
                // Placeholder beans carry negative indexes: -1 is set by initView and clearData,
                // -2 when a result has no accounts. Tapping a placeholder posts an event instead
                // of toggling a selection.
                if (bean.getIndex() == -1) {
                    EventBus.getDefault().post(new ToBindingPcEvent("monitor->account"));
                } else if (bean.getIndex() == -2) {
                    EventBus.getDefault().post(new LoginAccountEvent(true));
                } else {
                    bean.setSelected(!bean.isSelected());
                    mNameAdapter.notifyItemChanged(position);
                    // Recounts the selection, updates the check-all icon and makes the parent
                    // refetch for the new selection.
                    upDataAllSelectedView();
                }
            }

            @Override
            public void itemLongClicked(TbQuantCapitalBean bean, int position) {
                // A long press selects only the pressed account: each bean with the same index is
                // selected and all others are cleared. For example, pressing index 2 in [1, 2, 3]
                // leaves only 2 selected. Both adapters get the list again because many rows
                // change.
                for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalList) {
                    if (tbQuantCapitalBean.getIndex() == bean.getIndex()) {
                        tbQuantCapitalBean.setSelected(true);
                    } else {
                        tbQuantCapitalBean.setSelected(false);
                    }
                }
                mNameAdapter.setTbQuantAccountData(mCapitalList, isShowAllPage);
                mDataAdapter.setAccountData(mCapitalList);
                upDataAllSelectedView();
            }
        });
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The other list's listener also fires for this scrollBy, but that list is idle,
                // so it does not send the offset back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mDataAdapter = new TbAccountDataAdapter(mCapitalList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same mirroring in the other direction, guarded against a null rvName.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rvName != null) {
                    rvName.scrollBy(dx, dy);
                }
            }
        });

        // The seed list goes to the adapters only, so mCapitalList stays empty and the first
        // capital result takes the first-load branch.
        List<TbQuantCapitalBean> indexBeans = new ArrayList<>();
        TbQuantCapitalBean bean = new TbQuantCapitalBean();
        bean.setIndex(-1);
        indexBeans.add(bean);
        mNameAdapter.setTbQuantAccountData(indexBeans, isShowAllPage);
        mDataAdapter.setAccountData(indexBeans);
        // Each CapitalListResult posted on RxBus is handled by handlerCapitalListResult; the
        // subscription is kept so onDestroyView can release it.
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(capitalListResult -> handlerCapitalListResult(capitalListResult));
    }

    /**
     * Results are ignored while not bound, and a result with a non-empty error message changes
     * nothing.
     */
    private void handlerCapitalListResult(CapitalListResult capitalListResult) {
        if (!TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            return;
        }
        if (TextUtils.isEmpty(capitalListResult.getErrorMsg())) {
            // An empty account list shows a single -2 placeholder, which posts LoginAccountEvent
            // when tapped.
            if (capitalListResult.getData().size() == 0) {
                List<TbQuantCapitalBean> indexBeans = new ArrayList<>();
                TbQuantCapitalBean bean = new TbQuantCapitalBean();
                bean.setIndex(-2);
                indexBeans.add(bean);
                imgCheckAll.setVisibility(View.VISIBLE);
                // mCapitalList holds only the placeholder, as the adapters show.
                mCapitalList.clear();
                mCapitalList.addAll(indexBeans);
                mNameAdapter.setTbQuantAccountData(mCapitalList, false);
                mDataAdapter.setAccountData(mCapitalList);
            } else {
                //小于1代表第一次加载所有账户
                if (mCapitalList.size() == 0 || (mCapitalList.size() == 1 && mCapitalList.get(0).getIndex() < 0)) {
                    mCapitalList.clear();
                    mCapitalList.addAll(capitalListResult.getData());
                    for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalList) {
                        tbQuantCapitalBean.setSelected(true);
                    }
                } else {
                    //不是第一次加载，做数据的匹配
                    List<TbQuantCapitalBean> dataList = capitalListResult.getData();
                    List<TbQuantCapitalBean> dateCapitalBeans = new ArrayList<>();
                    try {
                        for (int i = 0; i < mCapitalList.size(); i++) {
                            dateCapitalBeans.add(mCapitalList.get(i).clone());
                        }
                    } catch (Exception e) {
                        Logger.e(e.getLocalizedMessage());
                    }

                    mCapitalList.clear();
                    for (TbQuantCapitalBean tbQuantCapitalBean : dataList) {
                        boolean find = false;
                        for (TbQuantCapitalBean capitalBean : dateCapitalBeans) {
                            if (tbQuantCapitalBean.getIndex() == capitalBean.getIndex()) {
                                find = true;
                                tbQuantCapitalBean.setSelected(capitalBean.isSelected());
                                mCapitalList.add(tbQuantCapitalBean);
                                break;
                            }
                        }
                        if (!find) {
                            tbQuantCapitalBean.setSelected(true);
                            mCapitalList.add(tbQuantCapitalBean);
                        }
                    }
                }

                // Sorting runs only when the first bean has a non-empty user code, and compares
                // user codes as strings, so "A02" comes before "B01".
                if (mCapitalList.size() > 0 && !TextUtils.isEmpty(mCapitalList.get(0).getUserCode())) {
                    Collections.sort(mCapitalList, new Comparator<TbQuantCapitalBean>() {
                        @Override
                        public int compare(TbQuantCapitalBean tbQuantCapitalBean, TbQuantCapitalBean t1) {
                            return tbQuantCapitalBean.getUserCode().compareTo(t1.getUserCode());
                        }
                    });
                }
                // With a single account the check-all icon is hidden. Otherwise isSelectedAll is
                // recomputed here, before any totals row is added, so that row does not affect it.
                if (mCapitalList.size() == 1) {
                    imgCheckAll.setVisibility(View.GONE);
                } else {
                    isSelectedAll = true;
                    for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalList) {
                        if (!tbQuantCapitalBean.isSelected()) {
                            isSelectedAll = false;
                        }
                    }
                    imgCheckAll.setSelected(isSelectedAll);
                    imgCheckAll.setVisibility(View.VISIBLE);
                }

                // The totals row is built only in the expanded view with two or more accounts. It
                // is appended after sorting, so it is always last.
                if (isShowAllPage && mCapitalList.size() > 1) {
                    double lastAmount = 0;
                    double preCloseProfit = 0;
                    double netLever = 0;
                    double available = 0;
                    double todayFloatingProfit = 0;
                    double amassFloatingProfit = 0;
                    double closeProfit = 0;
                    double maintainAmount = 0;
                    double dynamicAmount = 0;
                    double preCloseBalance = 0;
                    double preBalance = 0;
                    double withdrawQuota = 0;
                    double currMargin = 0;
                    double frozenMargin = 0;
                    double deposit = 0;
                    double withdraw = 0;
                    double commission = 0;
                    int longCloseYesterdayVolume = 0;
                    int shortCloseYesterdayVolume = 0;
                    for (TbQuantCapitalBean quantCapitalBean : mCapitalList) {
                        lastAmount = lastAmount + quantCapitalBean.getLastAmount();
                        preCloseProfit = preCloseProfit + quantCapitalBean.getPreCloseProfit();
                        // Each account's net leverage is weighted by its dynamic amount and later
                        // divided by the total dynamic amount. For example, (100×0.5 + 300×1.0) / 400
                        // = 0.875.
                        netLever = netLever + quantCapitalBean.getDynamicAmount() * quantCapitalBean.getNetLever();
                        available = available + quantCapitalBean.getAvailable();
                        todayFloatingProfit = todayFloatingProfit + quantCapitalBean.getTodayFloatingProfit();
                        amassFloatingProfit = amassFloatingProfit + quantCapitalBean.getAmassFloatingProfit();
                        closeProfit = closeProfit + quantCapitalBean.getCloseProfit();
                        maintainAmount = maintainAmount + quantCapitalBean.getMaintainAmount();
                        dynamicAmount = dynamicAmount + quantCapitalBean.getDynamicAmount();
                        preCloseBalance = preCloseBalance + quantCapitalBean.getPreCloseBalance();
                        preBalance = preBalance + quantCapitalBean.getPreBalance();
                        withdrawQuota = withdrawQuota + quantCapitalBean.getWithdrawQuota();
                        currMargin = currMargin + quantCapitalBean.getCurrMargin();
                        frozenMargin = frozenMargin + quantCapitalBean.getFrozenMargin();
                        deposit = deposit + quantCapitalBean.getDeposit();
                        withdraw = withdraw + quantCapitalBean.getWithdraw();
                        commission = commission + quantCapitalBean.getCommission();
                        longCloseYesterdayVolume = longCloseYesterdayVolume + quantCapitalBean.getLongCloseYesterdayVolume();
                        shortCloseYesterdayVolume = shortCloseYesterdayVolume + quantCapitalBean.getShortCloseYesterdayVolume();
                    }
                    TbQuantCapitalBean allCapitalBean = new TbQuantCapitalBean();
                    // The label uses the count taken before the row is added, so three accounts
                    // give 资金账户(3).
                    allCapitalBean.setUserCode("资金账户(" + mCapitalList.size() + ")");
                    allCapitalBean.setWithdrawQuota(withdrawQuota);
                    allCapitalBean.setWithdraw(withdraw);
                    allCapitalBean.setTodayFloatingProfit(todayFloatingProfit);
                    allCapitalBean.setShortCloseYesterdayVolume(shortCloseYesterdayVolume);
                    allCapitalBean.setPreCloseProfit(preCloseProfit);
                    allCapitalBean.setPreCloseBalance(preCloseBalance);
                    allCapitalBean.setPreBalance(preBalance);
                    allCapitalBean.setMaintainAmount(maintainAmount);
                    allCapitalBean.setLongCloseYesterdayVolume(longCloseYesterdayVolume);
                    allCapitalBean.setLastAmount(lastAmount);
                    allCapitalBean.setFrozenMargin(frozenMargin);
                    allCapitalBean.setDynamicAmount(dynamicAmount);
                    allCapitalBean.setDeposit(deposit);
                    allCapitalBean.setCurrMargin(currMargin);
                    allCapitalBean.setCommission(commission);
                    allCapitalBean.setCloseProfit(closeProfit);
                    allCapitalBean.setAvailable((float) available);
                    allCapitalBean.setAmassFloatingProfit(amassFloatingProfit);
                    preCloseProfit = preCloseProfit * 1.0;
                    lastAmount = lastAmount * 1.0;
                    // The profit ratio is summed previous-close profit over summed last amount, so
                    // 50 / 1000 = 0.05. The multiplications by 1.0 leave the values unchanged.
                    double profitRatio = preCloseProfit / lastAmount;
                    allCapitalBean.setProfitRatio(profitRatio);
                    allCapitalBean.setNetLever(netLever * 1.0 / dynamicAmount);
                    // Total leverage and risk are also divided by the summed dynamic amount, so a
                    // maintain amount of 800 over 400 gives 2.0. With a zero total these double
                    // divisions yield Infinity or NaN rather than throwing.
                    allCapitalBean.setTotalLever(maintainAmount * 1.0 / dynamicAmount);
                    allCapitalBean.setRisk(currMargin * 1.0 / dynamicAmount);
                    mCapitalList.add(allCapitalBean);
                }
                // Both adapters get the final list, including any totals row.
                mNameAdapter.setTbQuantAccountData(mCapitalList, isShowAllPage);
                mDataAdapter.setAccountData(mCapitalList);
            }
        }
    }

    /**
     * 更新全选按钮状态
     */
    private void upDataAllSelectedView() {
        // Counts unselected beans; one or more clears isSelectedAll, so an empty list counts as
        // all selected.
        int cancelSelectedNum = 0;
        for (int i = 0; i < mCapitalList.size(); i++) {
            if (!mCapitalList.get(i).isSelected()) {
                cancelSelectedNum++;
            }
        }
        if (cancelSelectedNum > 0) {
            isSelectedAll = false;
        } else {
            isSelectedAll = true;
        }
        // The cast assumes the parent is MonitorAccountPerspectiveFragment. The parent rebuilds
        // its selected indexes from this list and fetches at once.
        imgCheckAll.setSelected(isSelectedAll);
        ((MonitorAccountPerspectiveFragment) getParentFragment()).accountSelectedChanged(mCapitalList);
    }

    /**
     * Resets to the -1 placeholder shown before binding; if mCapitalList is null it becomes an
     * empty list instead. The adapters are updated only once initView has created them, with the
     * show-all flag passed as false.
     */
    public void clearData() {
        if (mCapitalList == null) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
            TbQuantCapitalBean indexBean = new TbQuantCapitalBean();
            indexBean.setIndex(-1);
            mCapitalList.add(indexBean);
        }
        if (mNameAdapter != null) {
            mNameAdapter.setTbQuantAccountData(mCapitalList, false);
            mDataAdapter.setAccountData(mCapitalList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops CapitalListResult handling once the views are gone, since the handler touches
        // imgCheckAll and the adapters.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account_title:
                // The list is not rebuilt here. The parent's showViewAllPage requests fresh data
                // at once, and the totals row is added or dropped when that capital result
                // arrives.
                isShowAllPage = !isShowAllPage;
                ((MonitorAccountPerspectiveFragment) getParentFragment()).showViewAllPage(0, isShowAllPage);
                break;
            case R.id.rl_group_name:
                // The group row acts as a toggle: if all are selected it clears every bean,
                // otherwise it selects every bean.
                if (isSelectedAll) {
                    for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalList) {
                        tbQuantCapitalBean.setSelected(false);
                    }
                } else {
                    for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalList) {
                        tbQuantCapitalBean.setSelected(true);
                    }
                }
                mNameAdapter.setTbQuantAccountData(mCapitalList, isShowAllPage);
                mDataAdapter.setAccountData(mCapitalList);
                upDataAllSelectedView();
                break;
            default:
                break;
        }
    }
}
