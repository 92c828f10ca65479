/*
 * Shows the position table at the bottom of the trade screen. setPositionListResult takes a
 * position list from outside and keeps only rows whose user code matches a selected account from
 * the parent TradeBottomInfoFragment. It then sorts them and hands them to
 * TradePositionInfoAdapter. Tapping one of five header labels sets sortType and sorts the same
 * list again in ascending order. The isStock argument sets the quantity header text and whether
 * empty positions are kept. initView must run before results arrive, because setPositionListResult
 * returns early while mPositionList is still null.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TradePositionInfoAdapter;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.databinding.FragmentTradeBottomInfoPositionBinding;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TradeBottomInfoPositionFragment extends BaseContentFragment {
    private FragmentTradeBottomInfoPositionBinding mBinding;

    /**
     * Created once in initView and then cleared and refilled in place on every result.
     * clearAllData creates a new one only when it is still null.
     */
    private List<TbQuantPositionBean> mPositionList;
    private TradePositionInfoAdapter tradePositionInfoAdapter;
    /**
     * Holds the parent's account list as it was at the last result. It is used only to filter rows
     * and to decide whether more than one account exists.
     */
    private List<TbQuantAccountBean> accountBeans;
    private boolean isStock;//当前页面的交易方式
    private boolean isManyAccount;
    /**
     * Column index 0 to 4, set by onViewClicked. The int default of 0 means results sort by
     * account until a header is tapped. Any other value leaves rows in the order they were
     * received.
     */
    private int sortType;

    /**
     * isStock is stored under "keyBoolean" and read back in onCreate, so the fragment must be
     * built here; without arguments getArguments() is null and onCreate fails.
     */
    public static TradeBottomInfoPositionFragment newInstance(boolean isStock) {
        Bundle args = new Bundle();
        TradeBottomInfoPositionFragment fragment = new TradeBottomInfoPositionFragment();
        args.putBoolean("keyBoolean", isStock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTradeBottomInfoPositionBinding.inflate(inflater, container, false);
        // All five header labels go to onViewClicked, which maps the clicked view's id to a sort
        // type.
        mBinding.tvProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.tvLever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.tvHands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mPositionList = new ArrayList<>();
        accountBeans = new ArrayList<>();

        // Stock mode labels the column as quantity/sellable, and futures mode labels it as lots.
        if (isStock) {
            mBinding.tvHands.setText("数量/可卖");
        } else {
            mBinding.tvHands.setText("手数");
        }

        // The adapter starts with the many-account flag set to false; sortPositionList passes the
        // real flag after each result.
        tradePositionInfoAdapter = new TradePositionInfoAdapter(mPositionList, false);
        // A row tap casts the parent to TradeBottomInfoFragment and passes the row's exchange code
        // to it. The fragment must therefore be hosted inside that type.
        tradePositionInfoAdapter.setItemClickedListener(new TradePositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantPositionBean bean) {
                ((TradeBottomInfoFragment) getParentFragment()).setParentHashCode(bean.getCodeExch());
            }
        });
        mBinding.rvPosition.setAdapter(tradePositionInfoAdapter);
        mBinding.rvPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvPosition.setHasFixedSize(true);
    }

    /**
     * Returns the live list that the adapter shows, so callers see later refills and clears.
     */
    public List<TbQuantPositionBean> getPositionList() {
        return mPositionList;
    }


    /**
     * <b>方法描述：</b><br> 持仓消息返回回来后刷新列表的方法，筛选需要显示的
     * <p>
     */
    public void setPositionListResult(List<TbQuantPositionBean> result) {
        if (null == mPositionList) {
            return;
        }
        // Both lists are cleared and the adapter told before the parent check below, so an early
        // return there leaves the table empty.
        mPositionList.clear();
        accountBeans.clear();
        if (tradePositionInfoAdapter != null) {
            tradePositionInfoAdapter.setPositionData(mPositionList, false);
        }

        //将买入/卖出数量为0的数据筛掉，保留总持仓数>0的数据
        boolean addClose = SharedPreferenceHelper.getBoolean("positionClose", false);
        // With no parent, for example when the fragment is detached, the table stays empty and the
        // account column keeps its earlier visibility.
        if (null == ((TradeBottomInfoFragment) getParentFragment())){
            return;
        }
        if (((TradeBottomInfoFragment) getParentFragment()).getAccountList() != null) {
            accountBeans.addAll(((TradeBottomInfoFragment) getParentFragment()).getAccountList());
        }

        //在TradeBottomInfoPositionFragment中判断是否有多个account
        isManyAccount = accountBeans.size() > 1;

        if (isManyAccount) {//多显示
            mBinding.tvAccount.setVisibility(View.VISIBLE);
            mBinding.tvAccountDivide.setVisibility(View.VISIBLE);
        } else {//单隐藏
            mBinding.tvAccount.setVisibility(View.GONE);
            mBinding.tvAccountDivide.setVisibility(View.GONE);
        }

        if (null != result && result.size() > 0) {
            if (!addClose && !isStock) {//期货+顽仓为否时
                // The outer loop runs over accounts, so rows come out grouped in account order. A
                // row is added once for each matching account, so a duplicated user code in the
                // account list adds it twice. Example: accounts A (selected) and B (not selected)
                // with results [B1, A1, A2] give [A1, A2]. With no accounts the table stays empty
                // even when results arrive.
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountBean = accountBeans.get(i);
                    for (int j = 0; j < result.size(); j++) {
                        if (result.get(j).getUserCode().equals(accountBean.getUserCode())) {
                            if (accountBean.isSelected() && !result.get(j).isNoPosition()) {//账户选中了，并且有持仓
                                mPositionList.add(result.get(j));
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountBean = accountBeans.get(i);
                    for (int j = 0; j < result.size(); j++) {
                        if (result.get(j).getUserCode().equals(accountBean.getUserCode())) {
                            if (accountBean.isSelected()) {//账户选中了
                                mPositionList.add(result.get(j));
                            }
                        }
                    }
                }
            }


        }

        // Runs even when nothing was kept, so the adapter still receives the fresh many-account
        // flag.
        sortPositionList();
    }

    /**
     * Also works before initView: it creates both lists, which lets a later setPositionListResult
     * get past its null guard.
     */
    public void clearAllData() {
        if (mPositionList != null) {
            mPositionList.clear();
        } else {
            mPositionList = new ArrayList<>();
        }
        if (accountBeans != null) {
            accountBeans.clear();
        } else {
            accountBeans = new ArrayList<>();
        }
        if (tradePositionInfoAdapter != null) {
            tradePositionInfoAdapter.setPositionData(mPositionList, false);
        }
    }

    /**
     * Sorts mPositionList in place by the chosen key and then refreshes the adapter.
     * Collections.sort is stable, so rows with equal keys keep their grouping by account.
     */
    private void sortPositionList() {
        switch (sortType) {
            case 0:
                //根据账户排序 正序
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeType())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // String order is lexicographic, so user code "A10" sorts before "A9".
                            return o1.getUserCode().compareTo(o2.getUserCode());
                        }
                    });
                }
                break;
            case 1:
                //根据合约排序 正序
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getCodeName().compareTo(o2.getCodeName());
                        }
                    });
                }
                break;
            case 2:
                //根据手数排序 正序
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // Example: totals of 5 and 3 give a difference of 2, so the row with 3
                            // comes first.
                            return o1.getTotalPosition() - o2.getTotalPosition();
                        }
                    });
                }
                break;
            case 3:
                //根据杠杆排序 正序
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // Uses a three-way comparison rather than a difference. Example:
                            // levers of 1.5 and 2.0 return -1, so 1.5 comes first.
                            if (o1.getTotalLever() == o2.getTotalLever()) {
                                return 0;
                            } else if (o1.getTotalLever() > o2.getTotalLever()) {
                                return 1;
                            } else {
                                return -1;
                            }
                        }
                    });
                }
                break;
            case 4:
                //根据盈亏排序 正序
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // Losses sort first. Example: profits of 50, -200 and 10 come out as
                            // -200, 10, 50.
                            if (o1.getTodayPorfit() == o2.getTodayPorfit()) {
                                return 0;
                            } else if (o1.getTodayPorfit() > o2.getTodayPorfit()) {
                                return 1;
                            } else {
                                return -1;
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

        // The adapter is null until initView has run.
        if (tradePositionInfoAdapter != null) {
            tradePositionInfoAdapter.setPositionData(mPositionList, isManyAccount);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * There is no toggle: tapping the same header again gives the same ascending order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_profit:
                sortType = 4;
                break;
            case R.id.tv_lever:
                sortType = 3;
                break;
            case R.id.tv_hands:
                sortType = 2;
                break;
            case R.id.tv_type:
                sortType = 1;
                break;
            case R.id.tv_account:
                sortType = 0;
                break;
            default:
                break;
        }
        // An id that matches no header keeps the previous sortType but still sorts again and
        // refreshes the adapter.
        sortPositionList();
    }
}
