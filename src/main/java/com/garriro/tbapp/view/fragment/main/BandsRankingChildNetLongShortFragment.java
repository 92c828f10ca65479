/*
 * Shows a contract's net long and net short member positions as two sortable tables, plus one
 * merged chart list. Each NetInfoResult from RxBus reaches handlerNetInfoResult(), which uses the
 * result's isLong() flag to refill either the long list or the short list in place and recompute
 * that side's totals. Only a short-side result rebuilds the merged list mixBeans, and it uses
 * whatever long rows are held at that moment, so a long result must come before its matching short
 * one for the chart to reflect both. In onClick(), header clicks re-sort a table in place and flip
 * its direction flags, and the chart stays collapsed to ten rows until isOpen expands it. The
 * query builders read the contract and time from the parent BandsRankingFragment and send them
 * through MsgDispatcher.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.LongPositionInfoAdapter;
import com.garriro.tbapp.adapter.RankingNetLongShortAdapter;
import com.garriro.tbapp.adapter.ShortPositionInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildNetLongShortBinding;
import com.garriro.tbapp.model.bean.NetVipPositionBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.NetInfoResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsRankingChildNetLongShortFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Non-null only while the view exists; onDestroyView() sets it back to null.
     */
    private FragmentBandsRankingChildNetLongShortBinding mBinding;
    /**
     * Both side lists belong to this fragment and are handed to their adapters when built;
     * handlers and sorts change them in place and then call setPositionList().
     */
    private List<VipPositionBean> netLongPositionBeans;
    private List<VipPositionBean> netShortPositionBeans;
    //多空合并后的净持仓列表
    private List<NetVipPositionBean> mixBeans;

    private Subscription mNetInfoResultSubscription;
    /**
     * Shows either all of mixBeans or, when collapsed, a subList view of its first ten entries.
     */
    private RankingNetLongShortAdapter longShortChartAdapter;
    /**
     * 会员合计持仓值
     */
    private long longTotal;
    /**
     * Short-side counterpart of longTotal: the sum of value1 over the latest short result.
     */
    private long shortTotal;
    /**
     * 会员合计持仓变化值
     */
    private long longChangeTotal;
    /**
     * Short-side counterpart of longChangeTotal: the sum of value2 over the latest short result.
     */
    private long shortChangeTotal;

    /**
     * Sort-direction flags. Each click inverts its flag before sorting, and a true value then
     * means descending with the down icon. Because the value1 flags start true and the value2
     * flags start false, the first value1 click sorts ascending and the first value2 click sorts
     * descending.
     */
    private boolean longTypeUp;
    private boolean longChangUp;
    private boolean shortTypeUp;
    private boolean shortChangeUp;
    /**
     * Whether the merged chart shows every row; while false, a list of more than ten rows is cut
     * to its first ten.
     */
    private boolean isOpen;

    private LongPositionInfoAdapter netLongAdapter;
    private ShortPositionInfoAdapter netShortAdapter;

    private int defaultSize;

    public static BandsRankingChildNetLongShortFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildNetLongShortFragment fragment = new BandsRankingChildNetLongShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildNetLongShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        netLongPositionBeans = new ArrayList<>();
        netShortPositionBeans = new ArrayList<>();
        mixBeans = new ArrayList<>();
        // The starting flags match the default order, descending by value1, and they are the same
        // values the two table-label clicks restore.
        longTypeUp = true;
        longChangUp = false;
        shortTypeUp = true;
        shortChangeUp = false;

        //多单
        netLongAdapter = new LongPositionInfoAdapter(netLongPositionBeans, new LongPositionInfoAdapter.ItemClickedListenerCallback() {
            // Clicks on rows of the long table are accepted but do nothing.
            @Override
            public void onItemClicked(ThirdLevelBean needItem, int pos) {
            }
        });
        mBinding.rvLong.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLong.setAdapter(netLongAdapter);
        //空单
        netShortAdapter = new ShortPositionInfoAdapter(netShortPositionBeans, new ShortPositionInfoAdapter.ItemClickedListenerCallback() {
            // Clicks on rows of the short table are accepted but do nothing.
            @Override
            public void onItemClicked(ThirdLevelBean needItem, int pos) {
            }
        });
        mBinding.rvshort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvshort.setAdapter(netShortAdapter);
        longShortChartAdapter = new RankingNetLongShortAdapter(mixBeans, new RankingNetLongShortAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                // Expanding shows every merged row. Collapsing shows the first ten through subList
                // and scrolls fixScroll back to the origin.
                isOpen = !isOpen;
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans);
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10));
                    mBinding.fixScroll.smoothScrollTo(0, 0);
                }

            }
        });
        mBinding.rvMarketLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketLongShort.setAdapter(longShortChartAdapter);
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        // All six header views share onClick(): the two table labels restore the default order,
        // and the four column headers toggle a sort.
        mBinding.tvLongTable.setOnClickListener(this);
        mBinding.rlLongNum.setOnClickListener(this);
        mBinding.rlLongChange.setOnClickListener(this);
        mBinding.tvShortTable.setOnClickListener(this);
        mBinding.rlShortNum.setOnClickListener(this);
        mBinding.rlShortChange.setOnClickListener(this);
        // Receives every NetInfoResult on the bus; handlerNetInfoResult() picks the side from
        // isLong(). Released in onDestroyView().
        mNetInfoResultSubscription = RxBus.getInstance().toObservable(NetInfoResult.class).subscribe(netInfoResult -> handlerNetInfoResult(netInfoResult));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Restores the long table's default order. It clears the selected label, shows the
            // down icon only on the value1 column, resets both long flags to their initial values,
            // and sorts descending by value1.
            case R.id.tvLongTable:
                mBinding.tvLongTable.setSelected(false);
                mBinding.tvLongTable.setText("会员");
                longTypeUp = true;
                longChangUp = false;
                mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.INVISIBLE);
                Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                        // Descending by value1: with bean1 = 300 and bean2 = 500 the result is 200
                        // > 0, so 500 sorts first.
                        return (int) (bean2.getValue1() - bean1.getValue1());
                    }
                });
                netLongAdapter.setPositionList(netLongPositionBeans);
                break;
            // Restores the short table's default order with the same steps used for the long
            // table.
            case R.id.tvShortTable:
                mBinding.tvShortTable.setSelected(false);
                mBinding.tvShortTable.setText("会员");
                shortTypeUp = true;
                shortChangeUp = false;
                mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.INVISIBLE);
                Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                        return (int) (bean2.getValue1() - bean1.getValue1());
                    }
                });
                netShortAdapter.setPositionList(netShortPositionBeans);
                break;
            // Toggles value1 order on the long table. It marks the label selected with its reset
            // text and shows the icon only on the value1 column.
            case R.id.rlLongNum:
                longTypeUp = !longTypeUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.INVISIBLE);
                if (longTypeUp) {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            // Flag now true: descending by value1, shown with the down icon.
                            return (int) (bean2.getValue1() - bean1.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            // Flag now false: ascending by value1, shown with the up icon.
                            return (int) (bean1.getValue1() - bean2.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netLongAdapter.setPositionList(netLongPositionBeans);
                break;
            // Toggles value2 order on the long table. Since the flag starts false and is inverted
            // first, the first click sorts descending.
            case R.id.rlLongChange:
                longChangUp = !longChangUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.INVISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.VISIBLE);
                if (longChangUp) {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            // Descending by value2: with bean1 = -10 and bean2 = 40 the result is
                            // 50 > 0, so 40 sorts first.
                            return bean2.getValue2() - bean1.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            // Ascending by value2, so the smallest or most negative change comes
                            // first.
                            return bean1.getValue2() - bean2.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netLongAdapter.setPositionList(netLongPositionBeans);
                break;
            // Short-table counterpart of the long value1 toggle, with the same flag and icon
            // rules.
            case R.id.rlShortNum:
                shortTypeUp = !shortTypeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.INVISIBLE);
                if (shortTypeUp) {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            return (int) (bean2.getValue1() - bean1.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            return (int) (bean1.getValue1() - bean2.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netShortAdapter.setPositionList(netShortPositionBeans);
                break;
            // Short-table counterpart of the long value2 toggle; its first click also sorts
            // descending.
            case R.id.rlShortChange:
                shortChangeUp = !shortChangeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.INVISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.VISIBLE);
                if (shortChangeUp) {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            return bean2.getValue2() - bean1.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean bean1, VipPositionBean bean2) {
                            return bean1.getValue2() - bean2.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netShortAdapter.setPositionList(netShortPositionBeans);
                break;
            default:
                break;
        }
    }

    /**
     * The long branch only refills the long list and updates its hint and totals; it never calls
     * the long adapter. The short branch does the same for the short side, then rebuilds the
     * merged chart and pushes both tables to their adapters.
     */
    private void handlerNetInfoResult(NetInfoResult netInfoResult) {
        if (netInfoResult.isLong()) {
            netLongPositionBeans.clear();
            netLongPositionBeans.addAll(netInfoResult.getBeans());
            // The empty hint is visible only when the long result has no rows.
            if (netLongPositionBeans.size() == 0) {
                mBinding.tvLongEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLongEmptyHint.setVisibility(View.GONE);
            }
            // Totals are reset before summing so repeated results don't pile up. Rows with value1
            // of 100 and 50 and value2 of 10 and -4 give longTotal 150 and longChangeTotal 6.
            longTotal = 0L;
            longChangeTotal = 0L;
            for (int i = 0; i < netInfoResult.getBeans().size(); i++) {
                longTotal = longTotal + netInfoResult.getBeans().get(i).getValue1();
                longChangeTotal += netInfoResult.getBeans().get(i).getValue2();
            }
            // Concatenating with an empty string turns each long into its decimal text for
            // display.
            mBinding.tvAmountLongTotal.setText(longTotal + "");
            mBinding.tvAmountLongChange.setText(longChangeTotal + "");

        } else {
            netShortPositionBeans.clear();
            netShortPositionBeans.addAll(netInfoResult.getBeans());
            // The empty hint is visible only when the short result has no rows.
            if (netShortPositionBeans.size() == 0) {
                mBinding.tvShortEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvShortEmptyHint.setVisibility(View.GONE);
            }
            // Reset before summing for the same reason as the long totals.
            shortTotal = 0L;
            shortChangeTotal = 0L;
            for (int i = 0; i < netInfoResult.getBeans().size(); i++) {
                shortTotal = shortTotal + netInfoResult.getBeans().get(i).getValue1();
                shortChangeTotal += netInfoResult.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountShortTotal.setText(shortTotal + "");
            mBinding.tvAmountShortChange.setText(shortChangeTotal + "");
            // Rebuilt from scratch on each short result, combining the current long rows (flagged
            // long) with the short rows (flagged not long).
            mixBeans.clear();
            for (VipPositionBean vipPositionBean : netLongPositionBeans) {
                // Rows whose value1 is zero are dropped because value1 is the divisor of
                // valueChange.
                if (vipPositionBean.getValue1() == 0L) {
                    continue;
                }
                NetVipPositionBean bean = new NetVipPositionBean();
                bean.setId(vipPositionBean.getId());
                bean.setName(vipPositionBean.getName());
                bean.setLong(true);
                bean.setNetValue(vipPositionBean.getValue1());
                bean.setValue(vipPositionBean.getValue3());
                // valueChange scales value3 by value2/value1: value1 = 400, value2 = -100, value3
                // = 12000 gives -100 * 12000 / 400 = -3000.
                bean.setValueChange(vipPositionBean.getValue2() * vipPositionBean.getValue3() / vipPositionBean.getValue1());
                mixBeans.add(bean);
            }
            for (VipPositionBean vipPositionBean : netShortPositionBeans) {
                // Rows whose value1 is zero are dropped here too, for the same divisor reason.
                if (vipPositionBean.getValue1() == 0L) {
                    continue;
                }
                NetVipPositionBean bean = new NetVipPositionBean();
                bean.setId(vipPositionBean.getId());
                bean.setName(vipPositionBean.getName());
                bean.setLong(false);
                bean.setNetValue(vipPositionBean.getValue1());
                bean.setValue(vipPositionBean.getValue3());
                bean.setValueChange(vipPositionBean.getValue2() * vipPositionBean.getValue3() / vipPositionBean.getValue1());
                mixBeans.add(bean);
            }
            // Both sides are ranked together by net value, largest first, so a long row of 500
            // comes before a short row of 300.
            Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                @Override
                public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                    return (int) (o2.getNetValue() - o1.getNetValue());
                }
            });
            // With more than ten rows, the collapsed state shows only the first ten as a subList
            // view backed by mixBeans; with ten or fewer rows the whole list is shown whatever
            // isOpen holds.
            if (mixBeans.size() > 10) {
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans);
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10));
                }
            } else {
                longShortChartAdapter.setLongShortList(mixBeans);
            }
            // Both tables are pushed here, once both lists hold current data. The rows keep the
            // order of the results, and no user-chosen sort is applied again.
            netLongAdapter.setPositionList(netLongPositionBeans);
            netShortAdapter.setPositionList(netShortPositionBeans);
        }
    }

    public void refresh() {
    }


    /**
     * Builds the long-side query for up to 200 rows, with column list 1,2,3,9,12 sorted by column
     * 9. Does nothing without a parent fragment and a selected contract.
     */
    private void getLongPositionData() {
        if ((BandsRankingFragment) getParentFragment() == null) {
            return;
        }
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        Map<String, Object> topNMap = new HashMap<>();
        topNMap.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // The selected time is multiplied by 1000000L in long arithmetic, as in the short query.
        topNMap.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        topNMap.put("col", "1,2,3,9,12");
        topNMap.put("sort", 9);
        topNMap.put("count", 200);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, topNMap);
    }

    /**
     * Short-side counterpart of getLongPositionData(), sorted by column 10. It reads the parent's
     * contract without null checks, so it may only be called when the parent fragment and its
     * contract are present.
     */
    public void getShortPositionData() {
        Map<String, Object> topNMap = new HashMap<>();
        topNMap.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        topNMap.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        topNMap.put("col", "1,2,3,10,12");
        topNMap.put("sort", 10);
        topNMap.put("count", 200);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, topNMap);
    }

    @Override
    public void onDestroyView() {
        // The binding goes with the view; releasing the subscription stops handlerNetInfoResult(),
        // which writes to mBinding, from running on later results.
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mNetInfoResultSubscription);
    }
}
