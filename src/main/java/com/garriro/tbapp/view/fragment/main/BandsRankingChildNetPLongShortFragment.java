/*
 * Shows a futures member ranking that merges net-long and net-short holders into one list, drawn
 * both as a chart and as a sortable value table. Data arrives in two steps: initView subscribes to
 * NetInfoResult events on RxBus and dispatches a long-side query, and handlerNetInfoResult
 * requests the short side only after a long result arrives. When the short result lands, the last
 * long and short lists are merged into mixBeans, which both adapters read. Header clicks re-sort
 * mixBeans in place, and onDestroyView releases the binding and the subscription.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.NetValuePositionInfoAdapter;
import com.garriro.tbapp.adapter.RankingNetPLongShortAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildNetPLongShortBinding;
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

public class BandsRankingChildNetPLongShortFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * View binding for the layout; it is set in onCreateView and cleared in onDestroyView, so it
     * is only valid between those two calls.
     */
    private FragmentBandsRankingChildNetPLongShortBinding mBinding;
    /**
     * Kept so onDestroyView can detach handlerNetInfoResult from the bus.
     */
    private Subscription mNetInfoResultSubscription;
    private List<VipPositionBean> netLongPositionBeans;// 排名前200的数据
    /**
     * Short-side rows from the latest short result; they are merged with netLongPositionBeans only
     * when that short result arrives.
     */
    private List<VipPositionBean> netShortPositionBeans;

    /**
     * Sums of value3 and value2 over the latest long and short results; they are reset to zero
     * before each sum.
     */
    private long longTotal;
    private long shortTotal;
    private long longChangeTotal;
    private long shortChangeTotal;

    /**
     * value3 of the first entry in each side's list as received; these are passed to the chart
     * adapter alongside the totals.
     */
    private long maxLong;
    private long maxShort;

    private RankingNetPLongShortAdapter longShortChartAdapter;
    /**
     * Merged list of long and short rows. It is cleared and rebuilt on every short result and
     * re-sorted in place by the column headers.
     */
    private List<NetVipPositionBean> mixBeans;
    private NetValuePositionInfoAdapter infoAdapter;

    /**
     * One direction flag per sortable column. Each header click resets the other flags so that
     * only one column drives the order; true means descending, shown with the sort-down icon.
     */
    private boolean longTypeUp;
    private boolean shortTypeUp;
    private boolean changeTypeUp;
    private boolean pTypeUp;
    /**
     * Whether the chart shows every merged row (true) or only the first 10; it is toggled by the
     * chart's "more" control.
     */
    private boolean isOpen;

    /**
     * The argument bundle is left empty; all query inputs are read from the parent
     * BandsRankingFragment at request time.
     */
    public static BandsRankingChildNetPLongShortFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildNetPLongShortFragment fragment = new BandsRankingChildNetPLongShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentBandsRankingChildNetPLongShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        netLongPositionBeans = new ArrayList<>();
        netShortPositionBeans = new ArrayList<>();

        mixBeans = new ArrayList<>();

        longTypeUp = false;
        shortTypeUp = false;
        pTypeUp = true;
        changeTypeUp = false;

        // Both adapters are given the same mixBeans list. Every in-place sort below changes the
        // order that both of them read, except a collapsed chart, which holds a copy of 10 rows.
        longShortChartAdapter = new RankingNetPLongShortAdapter(mixBeans, new RankingNetPLongShortAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                isOpen = !isOpen;
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans);
                } else {
                    longShortChartAdapter.setLongShortList(new ArrayList<>(mixBeans.subList(0, 10)));
                    mBinding.fixScroll.smoothScrollTo(0, 0);
                }
            }
        });
        mBinding.rvMarketLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketLongShort.setAdapter(longShortChartAdapter);

        infoAdapter = new NetValuePositionInfoAdapter(mixBeans, new NetValuePositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {
            }
        });
        mBinding.rvValue.setAdapter(infoAdapter);
        mBinding.rvValue.setLayoutManager(new LinearLayoutManager(_mActivity));

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        mBinding.tvLongTable.setOnClickListener(this);
        mBinding.rlLongValue.setOnClickListener(this);
        mBinding.rlShortValue.setOnClickListener(this);
        mBinding.rlP.setOnClickListener(this);
        mBinding.rlValueChange.setOnClickListener(this);

        // Every NetInfoResult on the bus reaches handlerNetInfoResult, whichever side it carries.
        mNetInfoResultSubscription = RxBus.getInstance().toObservable(NetInfoResult.class)
                .subscribe(this::handlerNetInfoResult);

        getLongPositionData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlLongValue: {
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");

                pTypeUp = false;
                // Starting from false, the first click gives true and sorts by longValue from
                // highest to lowest; a second click sorts from lowest to highest.
                longTypeUp = !longTypeUp;
                shortTypeUp = false;
                changeTypeUp = false;

                mBinding.imgPSortType.setVisibility(View.GONE);
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);

                if (longTypeUp) {
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    // Short rows carry a longValue of 0, so this order places the long rows by
                    // size and gathers all short rows together at zero. The same holds in reverse
                    // for the short column below.
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return (int) (p2.getLongValue() - p1.getLongValue());
                        }
                    });
                } else {
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return (int) (p1.getLongValue() - p2.getLongValue());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            }
            case R.id.rlP:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");

                // Sorts by getValue, which holds value3, not by net value. The first click after a
                // reset flips pTypeUp from true to false, giving ascending order.
                pTypeUp = !pTypeUp;
                longTypeUp = false;
                shortTypeUp = false;
                changeTypeUp = false;
                mBinding.imgPSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);

                if (pTypeUp) {
                    mBinding.imgPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return Long.compare(p2.getValue(), p1.getValue());
                        }
                    });
                } else {
                    mBinding.imgPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return Long.compare(p1.getValue(), p2.getValue());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            case R.id.rlShortValue:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");

                pTypeUp = false;
                longTypeUp = false;
                // Sorts by shorValue; long rows sit at 0 in this column.
                shortTypeUp = !shortTypeUp;
                changeTypeUp = false;
                mBinding.imgPSortType.setVisibility(View.GONE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);

                if (shortTypeUp) {
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return (int) (p2.getShorValue() - p1.getShorValue());
                        }
                    });
                } else {
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return (int) (p1.getShorValue() - p2.getShorValue());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);

                break;
            case R.id.rlValueChange:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");

                pTypeUp = false;
                longTypeUp = false;
                shortTypeUp = false;
                // Sorts by the derived valueChange computed while merging.
                changeTypeUp = !changeTypeUp;
                mBinding.imgPSortType.setVisibility(View.GONE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.VISIBLE);

                if (changeTypeUp) {
                    mBinding.imgValueChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return Long.compare(p2.getValueChange(), p1.getValueChange());
                        }
                    });
                } else {
                    mBinding.imgValueChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                            return Long.compare(p1.getValueChange(), p2.getValueChange());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            // This restores the default state: the member label, descending order by net value,
            // and the member column's arrow.
            case R.id.tvLongTable:
                mBinding.tvLongTable.setSelected(false);
                mBinding.tvLongTable.setText("会员");

                pTypeUp = true;
                longTypeUp = false;
                shortTypeUp = false;
                changeTypeUp = false;
                mBinding.imgPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgPSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);
                Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                    @Override
                    public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                        return (int) (p2.getNetValue() - p1.getNetValue());
                    }
                });
                infoAdapter.setPositionList(mixBeans);

                break;
        }
    }

    private String getTotalMarketString(double total) {
        // Scales a total into 亿 units above 100,000,000 in absolute value, and into 万 units
        // otherwise, with one decimal place. For example, 250,000,000 gives "2.5 亿" and 35,000
        // gives "3.5 万". Exactly 100,000,000 is not above the threshold, so it gives "10000.0 万".
        String resultInfo = "";
        if (Math.abs(total) > 100000000) {
            resultInfo = String.format("%1.1f 亿", total / 100000000 * 1.00);
        } else {
            resultInfo = String.format("%1.1f 万", total / 10000 * 1.00);
        }
        return resultInfo;
    }

    private void handlerNetInfoResult(NetInfoResult netInfoResult) {
        // The long branch must run before the short branch because the merge below reads
        // netLongPositionBeans from the most recent long result; the next step is triggered here
        // with getShortPositionData.
        if (netInfoResult.isLong()) {
            netLongPositionBeans.clear();
            netLongPositionBeans.addAll(netInfoResult.getBeans());

            // The empty hint depends only on the long side and is updated only in this branch.
            if (netLongPositionBeans.size() == 0) {
                mBinding.tvLongEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLongEmptyHint.setVisibility(View.GONE);
            }
            longTotal = 0;
            longChangeTotal = 0;
            // Sums value3 into longTotal and value2 truncated to long into longChangeTotal. With
            // rows whose value3 is 300 and 200, longTotal becomes 500.
            for (int i = 0; i < netInfoResult.getBeans().size(); i++) {
                longTotal = longTotal + (netInfoResult.getBeans().get(i).getValue3());
                longChangeTotal = longChangeTotal + (long) netInfoResult.getBeans().get(i).getValue2();
            }

            getShortPositionData();
        } else {
            // Short branch: it stores the short rows, sums them like the long side, then rebuilds
            // the merged list and updates both adapters.
            netShortPositionBeans.clear();
            netShortPositionBeans.addAll(netInfoResult.getBeans());
            shortTotal = 0;
            shortChangeTotal = 0;
            for (int i = 0; i < netInfoResult.getBeans().size(); i++) {
                shortTotal = shortTotal + (netInfoResult.getBeans().get(i).getValue3());
                shortChangeTotal = shortChangeTotal + (long) netInfoResult.getBeans().get(i).getValue2();
            }

            mBinding.tvAmountLongTotal.setText(getTotalMarketString(longTotal));
            mBinding.tvAmountShortTotal.setText(getTotalMarketString(shortTotal));
            mBinding.tvAmountTotalChange.setText("-");

            mixBeans.clear();
            for (VipPositionBean item : netLongPositionBeans) {
                // Rows with value1 of 0 are dropped, so the division by value1 that computes
                // valueChange below never sees zero.
                if (item.getValue1() == 0)
                    continue;
                // A long row keeps value1 as both net value and longValue and sets shorValue to 0.
                // valueChange is value2 × value3 / value1: for example, 10 × 500 / 100 = 50.
                NetVipPositionBean bean = new NetVipPositionBean();
                bean.setId(item.getId());
                bean.setName(item.getName());
                bean.setLong(true);
                bean.setValue(item.getValue3());
                bean.setNetValue(item.getValue1());
                bean.setLongValue(item.getValue1());
                bean.setShorValue(0);
                bean.setValueChange(item.getValue2() * item.getValue3() / item.getValue1());
                mixBeans.add(bean);
            }
            for (VipPositionBean item : netShortPositionBeans) {
                if (item.getValue1() == 0)
                    continue;
                // A short row mirrors the long one, with value1 in shorValue and a longValue of 0.
                NetVipPositionBean bean = new NetVipPositionBean();
                bean.setId(item.getId());
                bean.setName(item.getName());
                bean.setLong(false);
                bean.setNetValue(item.getValue1());
                bean.setValue(item.getValue3());
                bean.setShorValue(item.getValue1());
                bean.setLongValue(0);
                bean.setValueChange(item.getValue2() * item.getValue3() / item.getValue1());
                mixBeans.add(bean);
            }
            // Restores the default order, descending net value, which matches the state that
            // tvLongTable resets to; any column sort chosen earlier is replaced by a new result.
            Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                @Override
                public int compare(NetVipPositionBean p1, NetVipPositionBean p2) {
                    return (int) (p2.getNetValue() - p1.getNetValue());
                }
            });
            // Real first-entry values and totals are passed only when both sides returned rows.
            // Otherwise the chart gets an empty list and the fixed 99999999L arguments, while the
            // info adapter still gets whatever rows were merged.
            if (netLongPositionBeans.size() > 0 && netShortPositionBeans.size() > 0) {
                maxLong = netLongPositionBeans.get(0).getValue3();
                maxShort = netShortPositionBeans.get(0).getValue3();
                // With more than 10 rows, the chart follows isOpen. A collapsed chart gets a copy
                // of the first 10, so later in-place sorts do not reorder it.
                if (mixBeans.size() > 10) {//需要展开的情况
                    if (isOpen) {
                        longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort, longTotal, shortTotal);
                    } else {
                        longShortChartAdapter.setLongShortList(new ArrayList<>(mixBeans.subList(0, 10)), maxLong, maxShort, longTotal, shortTotal);
                    }
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort, longTotal, shortTotal);
                }

                infoAdapter.setPositionList(mixBeans, longTotal, shortTotal);
            } else {
                longShortChartAdapter.setLongShortList(new ArrayList<>(), 99999999L, 99999999L, 99999999L, 99999999L);
                infoAdapter.setPositionList(mixBeans, 99999999L, 99999999L);

            }
        }
    }

    /**
     * Re-runs the full two-step query, long side first; the short side follows when the long reply
     * arrives.
     */
    public void refresh() {
        getLongPositionData();
    }

    private void getLongPositionData() {
        // Stops quietly if the fragment has no BandsRankingFragment parent or that parent has no
        // contract chosen yet; in that case no query is sent and the lists keep their previous
        // contents.
        if (((BandsRankingFragment) getParentFragment()) == null) {
            return;
        }
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        //持仓数据
        Map<String, Object> params = new HashMap<>();
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // The L suffix makes the product long, so the scaled time is not computed in int range.
        params.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("col", "1,2,3,9,12");
        params.put("sort", 9);
        // Both queries ask for at most 200 rows; they differ only in the col and sort values.
        params.put("count", 200);
        params.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());

        // The reply is expected back as a NetInfoResult on RxBus, where handlerNetInfoResult picks
        // it up.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, params);
    }

    public void getShortPositionData() {
        //持仓数据
        Map<String, Object> params = new HashMap<>();
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        params.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("col", "1,2,3,10,12");
        params.put("sort", 10);
        params.put("count", 200);
        params.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());

        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, params);
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding and unsubscribing here keeps handlerNetInfoResult, which writes to
        // mBinding, from being attached past the view's lifetime.
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mNetInfoResultSubscription);
    }
}
