/*
 * Shows a contract's member position rankings as three tables: long holders, short holders, and a
 * combined chart that merges both sides per member id. Data arrives through an RxBus subscription
 * made in initView. getLongPositionData dispatches the long request, and handlerRatioResult fills
 * the long table before dispatching the short request. The short result then drives the strength
 * ratio, the merge into mixBeans and the chart update. Because the merge reads longPositionBeans
 * as the previous long result left it, the long request has to come first, and refresh restarts
 * the chain that way; header clicks in onClick re-sort one list in place and redraw its adapter.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.LongPositionInfoAdapter;
import com.garriro.tbapp.adapter.RankingLongShortAdapter;
import com.garriro.tbapp.adapter.ShortPositionInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildLongShortBinding;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionRatioResult;
import com.garriro.tbapp.view.activity.MembershipPositionActivity;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

/**
 * 持仓排行》持仓数据
 */
public class BandsRankingChildLongShortFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view update below goes through it,
     * so it may only be used while the view exists.
     */
    private FragmentBandsRankingChildLongShortBinding mBinding;
    private Subscription mPositionRatioResultSubscription;//持仓排行的结果

    private LongPositionInfoAdapter longAdapter;
    private ShortPositionInfoAdapter shortAdapter;
    private RankingLongShortAdapter longShortChartAdapter;

    /**
     * Rows of the latest long result; the same list object is given to longAdapter, re-sorted in
     * place by onClick, and read again when the short result arrives to build mixBeans.
     */
    private List<VipPositionBean> longPositionBeans;
    /**
     * Rows of the latest short result, shared with shortAdapter the same way longPositionBeans is
     * shared with longAdapter.
     */
    private List<VipPositionBean> shortPositionBeans;
    private List<VipPositionBean> mixBeans;//多空总体计算排名

    private int defaultSize;
    /**
     * Whether the combined chart shows every merged member or only the first 10; the chart's more
     * button toggles it and refreshes keep it, so new data after expanding is shown in full.
     */
    private boolean isOpen;

    /**
     * Sums of value1 and value2 over the long and short results, recomputed from zero on each
     * result; longTotal and shortTotal also set the layout weights of the strength bar.
     */
    private long longTotal, longChangeTotal, shortTotal, shortChangeTotal;
    /**
     * value1 of the first row of each side, passed to the chart adapter together with the merged
     * list.
     */
    private long maxLong, maxShort;
    private boolean longTypeUp, longChangUp;//多头数量、增量 false，升序；true，降序
    private boolean shortTypeUp, shortChangeUp;//空头数量、增量


    /**
     * Creates the fragment with an empty argument bundle; the contract, time and day count are
     * read from the parent BandsRankingFragment instead.
     */
    public static BandsRankingChildLongShortFragment newInstance() {

        Bundle args = new Bundle();

        BandsRankingChildLongShortFragment fragment = new BandsRankingChildLongShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildLongShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        //初始化 各表格
        longPositionBeans = new ArrayList<>();
        shortPositionBeans = new ArrayList<>();
        mixBeans = new ArrayList<>();

        // Count sorts start in the descending state and change sorts in the ascending state, so
        // the first tap on the count header sorts ascending and the first tap on the change header
        // sorts descending.
        longTypeUp = true;
        longChangUp = false;
        shortTypeUp = true;
        shortChangeUp = false;

        // longAdapter is built on longPositionBeans itself, so in-place sorts and refills of that
        // list are what it shows once setPositionList is called.
        longAdapter = new LongPositionInfoAdapter(longPositionBeans, new LongPositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {

            }
        });
        mBinding.rvLong.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLong.setAdapter(longAdapter);


        shortAdapter = new ShortPositionInfoAdapter(shortPositionBeans, new ShortPositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {

            }
        });
        mBinding.rvshort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvshort.setAdapter(shortAdapter);

        longShortChartAdapter = new RankingLongShortAdapter(mixBeans, new RankingLongShortAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                // Expanding hands over the whole merged list; collapsing shows the first 10 again
                // and scrolls the outer scroll view back to the top.
                isOpen = !isOpen;
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort);
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10), maxLong, maxShort);
                    mBinding.fixScroll.smoothScrollTo(0, 0);
                }
            }
        });
        mBinding.rvMarketLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketLongShort.setAdapter(longShortChartAdapter);

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // All six headers route to onClick, which tells them apart by view id.
        mBinding.tvLongTable.setOnClickListener(this);
        mBinding.rlLongNum.setOnClickListener(this);
        mBinding.rlLongChange.setOnClickListener(this);
        mBinding.tvShortTable.setOnClickListener(this);
        mBinding.rlShortNum.setOnClickListener(this);
        mBinding.rlShortChange.setOnClickListener(this);

        //订阅持仓排行结果
        mPositionRatioResultSubscription = RxBus.getInstance().toObservable(PositionRatioResult.class).subscribe(this::handlerRatioResult);

        //初始化之后发起多头请求
        getLongPositionData();


    }

    @Override
    public void onClick(View view) {
        // Long branches touch only the long table and short branches only the short table; each
        // header's selected state and its text mark whether a non-default order is active.
        switch (view.getId()) {
            case R.id.tvLongTable: {
                //点击多头表格恢复默认
                mBinding.tvLongTable.setSelected(false);
                mBinding.tvLongTable.setText("会员");
                longTypeUp = true;
                longChangUp = false;
                mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.GONE);

                // Restoring the default means value1 descending, the same order as the initial
                // count state; the flags are reset above so the next taps behave as on first use.
                Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                longAdapter.setPositionList(longPositionBeans);

                break;
            }
            case R.id.rlLongNum: {
                //点击多头数量排序
                longTypeUp = !longTypeUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.GONE);

                if (longTypeUp) {

                    //降序
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    //升序
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                longAdapter.setPositionList(longPositionBeans);
                break;
            }
            case R.id.rlLongChange: {

                //点击多头增量排序
                longChangUp = !longChangUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgLongChangeSortType.setVisibility(View.VISIBLE);

                if (longChangUp) {
                    //降序
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    //升序
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                longAdapter.setPositionList(longPositionBeans);
                break;
            }
            case R.id.tvShortTable: {
                //点击空头表格恢复默认
                mBinding.tvShortTable.setSelected(false);
                mBinding.tvShortTable.setText("会员");
                shortTypeUp = true;
                shortChangeUp = false;
                mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.GONE);

                Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                shortAdapter.setPositionList(shortPositionBeans);

                break;
            }
            // Mirrors the long count branch on shortPositionBeans and the short header views.
            case R.id.rlShortNum: {
                //点击空头数量排序
                shortTypeUp = !shortTypeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.GONE);

                if (shortTypeUp) {

                    //降序
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    //升序
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                shortAdapter.setPositionList(shortPositionBeans);
                break;
            }
            case R.id.rlShortChange: {
                //点击空头增量排序
                shortChangeUp = !shortChangeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgShortChangeSortType.setVisibility(View.VISIBLE);

                if (shortChangeUp) {
                    //降序
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    //升序
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                shortAdapter.setPositionList(shortPositionBeans);
                break;
            }
            default:
                break;
        }

    }


    /**
     * 处理持仓排行的结果
     *
     * @param result
     */
    private void handlerRatioResult(com.garriro.tbapp.network.response.PositionRatioResult result) {
        ((MembershipPositionActivity) getActivity()).showOrHideProgress(false);
        // The progress indicator is hidden first through a cast that requires the host to be
        // MembershipPositionActivity; isLong then picks which half of the two-step request chain
        // this result completes.
        if (result.isLong()) {
            //多头
            //更新多头表格
            longPositionBeans.clear();
            longPositionBeans.addAll(result.getBeans());
            // An empty long result shows the empty hint but still goes on to the short request, so
            // the combined chart is rebuilt even then.
            if (longPositionBeans.size() == 0) {
                mBinding.tvLongEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLongEmptyHint.setVisibility(View.GONE);
            }
            // Totals are reset before summing so a refresh does not add to the previous result;
            // for example, value1 500 and 300 with value2 20 and 5 give longTotal 800 and
            // longChangeTotal 25.
            longTotal = 0;
            longChangeTotal = 0;
            //多头总持仓和总增仓
            for (int i = 0; i < result.getBeans().size(); i++) {
                longTotal += result.getBeans().get(i).getValue1();
                longChangeTotal += result.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountLongTotal.setText("" + longTotal);
            mBinding.tvAmountLongChange.setText("" + longChangeTotal);
            //最后请求空头接口
            getShortPositionData();

        } else {

            //空头
            shortPositionBeans.clear();//更新空头表格
            // Refilled in place so shortAdapter, which holds this same list, sees the new rows
            // when setPositionList runs below.
            shortPositionBeans.addAll(result.getBeans());
            if (shortPositionBeans.size() == 0) {
                mBinding.tvShortEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvShortEmptyHint.setVisibility(View.GONE);
            }
            // Reset and summed the same way as the long totals.
            shortTotal = 0;
            shortChangeTotal = 0;
            //空头总持仓和总增仓
            for (int i = 0; i < result.getBeans().size(); i++) {
                shortTotal += result.getBeans().get(i).getValue1();
                shortChangeTotal += result.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountShortTotal.setText("" + shortTotal);
            mBinding.tvAmountShortChange.setText("" + shortChangeTotal);


            //计算总体多空排名表格
            if (longTotal + shortTotal > 0) {

                //计算占比，改变整体布局权重
                long total = longTotal + shortTotal;
                // Example: longTotal 300 and shortTotal 100 give weights 0.75 and 0.25, so the
                // long part takes three quarters of the bar and the labels read 多头力量75.0% and
                // 空头力量25.0%; under the #.0 pattern a share of 0.4% prints as .4. When both totals
                // are 0 the block is skipped and the bar and labels keep their earlier state.
                final float longP = longTotal * 1.0f / total;
                final float shortP = shortTotal * 1.0f / total;
                // A width of 0 lets the weight alone divide the row between the two sides.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = longP;
                mBinding.llLeftLong.setLayoutParams(params);

                LinearLayout.LayoutParams paramsShort = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                paramsShort.weight = shortP;
                mBinding.llRightShort.setLayoutParams(paramsShort);

                mBinding.tvLongP.setText("多头力量" + new DecimalFormat("#.0").format(longP * 100) + "%");
                mBinding.tvShortP.setText("空头力量" + new DecimalFormat("#.0").format(shortP * 100) + "%");
            }

            //获取id全集
            Set<Integer> memberSet = new HashSet<>();
            for (VipPositionBean bean : longPositionBeans) {
                memberSet.add(bean.getId());
            }
            for (VipPositionBean bean : shortPositionBeans) {
                memberSet.add(bean.getId());
            }
            // HashSet order is arbitrary; the sort below sets the final order, and since
            // Collections.sort is stable, members with equal totals keep this arbitrary order.
            List<Integer> listId = new ArrayList<>(memberSet);//获取每个id的对应数值信息
            mixBeans.clear();
            VipPositionBean bean;
            // For each id the long row supplies value1 and value2, and the short row's value1 and
            // value2 are stored as value3 and value4; a side the member is missing from is left as
            // the new bean holds it. When both sides have the id, the short row's name replaces
            // the long one. Example: long 500 (+20) and short 300 (+10) give value1 500, value2
            // 20, value3 300, value4 10.
            for (int i = 0; i < listId.size(); i++) {
                bean = new VipPositionBean();
                bean.setId(listId.get(i));
                //bean获取对应的value1多头持仓和value2 多头增仓
                for (int j = 0; j < longPositionBeans.size(); j++) {
                    if (listId.get(i) == longPositionBeans.get(j).getId()) {
                        bean.setName(longPositionBeans.get(j).getName());
                        bean.setValue1(longPositionBeans.get(j).getValue1());
                        bean.setValue2(longPositionBeans.get(j).getValue2());
                        break;
                    }
                }

                //value3 空头持仓和value4 空头增仓
                for (int j = 0; j < shortPositionBeans.size(); j++) {
                    if (listId.get(i) == shortPositionBeans.get(j).getId()) {
                        bean.setName(shortPositionBeans.get(j).getName());
                        bean.setValue3(shortPositionBeans.get(j).getValue1());
                        bean.setValue4(shortPositionBeans.get(j).getValue2());
                        break;
                    }
                }
                mixBeans.add(bean);
            }
            //计算排名总数量
            for (VipPositionBean b : mixBeans) {
                // The ranking key is long holding plus short holding, so the example above gets a
                // total of 800.
                b.setTotalValue(b.getValue1() + b.getValue3());
            }
            // Largest combined holding first.
            Collections.sort(mixBeans, new Comparator<VipPositionBean>() {
                @Override
                public int compare(VipPositionBean o1, VipPositionBean o2) {
                    return (int) (o2.getTotalValue() - o1.getTotalValue());
                }
            });


            // The chart is filled only when both sides have rows; otherwise it gets an empty list.
            if (longPositionBeans.size() > 0 && shortPositionBeans.size() > 0) {
                //取各自第一个的最大值
                maxLong = longPositionBeans.get(0).getValue1();
                maxShort = shortPositionBeans.get(0).getValue1();


                // With more than 10 merged rows only the first 10 are shown unless the chart was
                // expanded; 10 or fewer are shown in full.
                if (mixBeans.size() > 10) {
                    if (isOpen) {
                        longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort);
                    } else {
                        longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10), maxLong, maxShort);
                    }
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort);
                }
            } else {
                //显示空数据
                longShortChartAdapter.setLongShortList(new ArrayList<VipPositionBean>(), 99999999L, 99999999L);
            }
            //适配器更新数据
            longAdapter.setPositionList(longPositionBeans);
            shortAdapter.setPositionList(shortPositionBeans);


        }
    }

    /**
     * 更新排行榜
     */
    public void refresh() {
        // Restarts the long-then-short chain; nothing is cleared first, so the tables keep their
        // old rows until the new results arrive.
        getLongPositionData();
    }


    /**
     * 发起请求  获取持仓》多头数据
     */
    private void getLongPositionData() {
        // Returns without dispatching when there is no parent BandsRankingFragment or no contract,
        // so in that case no short request and no chart update follow either.
        if (((BandsRankingFragment) getParentFragment()) == null) {
            return;
        }

        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", "TB_FUTURES_pos_long");
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // getTimeSelected() is multiplied by a long literal, so the product is computed in long
        // arithmetic.
        params.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());
        // flag is true here and false in getShortPositionData; apart from type, the two requests
        // carry the same values.
        params.put("flag", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, params);
    }

    /**
     * 发起空头请求
     */
    public void getShortPositionData() {
        // Called here only from the long branch of handlerRatioResult; it reads the parent and
        // contract without the null checks of getLongPositionData, relying on those having passed
        // for the long request.
        Map<String, Object> paramsShort = new HashMap<>();
        paramsShort.put("type", "TB_FUTURES_pos_short");
        paramsShort.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        paramsShort.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        paramsShort.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());
        paramsShort.put("flag", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, paramsShort);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // handlerRatioResult writes through mBinding, which is null from here on; the subscription
        // made in initView is handed back to RxBus on the next line.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mPositionRatioResultSubscription);
    }


}
