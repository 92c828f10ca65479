/*
 * Shows position categories as two vertically synced lists, one of names with selection toggles
 * and one of figures, and reports which categories are selected to the parent fragment. initView
 * subscribes to PositionCodeTypeResult on RxBus and gives both adapters the same mCodeTypeList.
 * Each result is applied by refilling that list in place and pushing it back to both adapters.
 * handlerCapitalListResult keeps earlier per-category selections and, in all-page mode, appends a
 * summed totals row. Selection changes reach the parent through a cast, so the parent must be a
 * MonitorAccountPerspectiveFragment; the subscription is released in onDestroyView.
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
import com.garriro.tbapp.adapter.TbCategoryDataAdapter;
import com.garriro.tbapp.adapter.TbPositionTypeNameAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionCodeTypeResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MonitorCategoryFragment extends BaseContentFragment {

    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;

    ImageView imgCheckAll;

    /**
     * Scratch copy of the latest server categories: it is selection-merged and then copied into
     * mCodeTypeList, and is never handed to an adapter.
     */
    private List<TbQuantPositionCodeTypeBean> mAllCodeTypeList;
    /**
     * Rows shown by both adapters, which are constructed with this same list; after initView it is
     * only cleared and refilled in place, never replaced, and it may end with a synthetic totals
     * row.
     */
    private List<TbQuantPositionCodeTypeBean> mCodeTypeList;
    private TbPositionTypeNameAdapter mNameAdapter;
    private TbCategoryDataAdapter mDataAdapter;
    private Subscription mCapitalListSubscription;
    /**
     * isSelectedAll mirrors the check-all image and is recomputed from the row flags;
     * isShowAllPage is flipped by the title click and decides whether a totals row is built and
     * how the adapters render.
     */
    private boolean isSelectedAll, isShowAllPage;

    public static MonitorCategoryFragment newInstance() {
        Bundle args = new Bundle();
        MonitorCategoryFragment fragment = new MonitorCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_category, container, false);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        imgCheckAll = (ImageView) view.findViewById(R.id.img_check_all);
        view.findViewById(R.id.ll_category_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        return view;
    }

    /**
     * Empties the shown rows and refreshes both adapters with all-page mode off. It creates the
     * list if initView has not run yet; both adapters are created in initView, so the mNameAdapter
     * check stands for mDataAdapter too.
     */
    public void clearData() {
        if (mCodeTypeList == null) mCodeTypeList = new ArrayList<>();
        mCodeTypeList.clear();
        if (mNameAdapter != null) {
            mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, false);
            mDataAdapter.setAccountData(mCodeTypeList, false);
        }
    }

    @Override
    protected void initView() {
        // Start with check-all on, so the first result to arrive marks every category selected.
        isSelectedAll = true;
        imgCheckAll.setSelected(true);

        mAllCodeTypeList = new ArrayList<>();
        // Each PositionCodeTypeResult on the bus goes to handlerCapitalListResult until
        // onDestroyView unsubscribes.
        mCapitalListSubscription = RxBus.getInstance().toObservable(PositionCodeTypeResult.class)
                .subscribe(result -> {
                    handlerCapitalListResult(result);
                });
        mCodeTypeList = new ArrayList<>();
        mNameAdapter = new TbPositionTypeNameAdapter(mCodeTypeList, new TbPositionTypeNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(TbQuantPositionCodeTypeBean bean, int position) {
                // A tap flips just this row and redraws only its position, then recomputes the
                // check-all state and notifies the parent.
                bean.setSelected(!bean.isSelected());
                mNameAdapter.notifyItemChanged(position);
                upDataAllSelectedView();
            }

            @Override
            public void itemLongClicked(TbQuantPositionCodeTypeBean bean, int position) {
                // Long click selects only the pressed category
                for (TbQuantPositionCodeTypeBean typeBean : mCodeTypeList) {
                    // Matching is by code type string, not by reference, so every row sharing the
                    // pressed code type ends selected and all others are cleared.
                    if (typeBean.getCodeType().equals(bean.getCodeType())) {
                        typeBean.setSelected(true);
                    } else {
                        typeBean.setSelected(false);
                    }
                }
                // A full data reset rather than a single-item change, because many rows may have
                // changed.
                mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, isShowAllPage);
                upDataAllSelectedView();
            }
        });
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        // Keep the name list and the data list scrolling together
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forward the delta only while this list is dragging or settling, so a list moved
                // programmatically while idle does not echo the scroll back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mDataAdapter = new TbCategoryDataAdapter(mCodeTypeList);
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
                // Mirror of the name-list listener: scrolling the data list drives the name list.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
            }
        });

    }

    /**
     * Error results only show a toast and return, leaving the rows and adapters as they were.
     * Otherwise the server list replaces the rows: on the first fill every category is selected,
     * and later fills keep each known category's flag.
     */
    private void handlerCapitalListResult(PositionCodeTypeResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mAllCodeTypeList.clear();
            mAllCodeTypeList.addAll(result.getData());
            // An empty row list, including after clearData, means there is nothing to carry over,
            // so selection resets to all.
            if (mCodeTypeList.size() == 0) {
                isSelectedAll = true;
                imgCheckAll.setSelected(true);
                for (TbQuantPositionCodeTypeBean bean : mAllCodeTypeList) {
                    bean.setSelected(true);
                }
                mCodeTypeList.addAll(mAllCodeTypeList);
            } else {
                // Carry over the previous selection state of known categories
                for (TbQuantPositionCodeTypeBean bean : mAllCodeTypeList) {
                    // Example: rows were A selected and B unselected, so check-all is off; new
                    // data B, C gives B unselected, while C is new and keeps whatever flag the
                    // server bean had.
                    boolean hasBefore = false;
                    for (TbQuantPositionCodeTypeBean typeBean : mCodeTypeList) {
                        if (bean.getCodeType().equals(typeBean.getCodeType())) {
                            hasBefore = true;
                            bean.setSelected(typeBean.isSelected());
                            break;
                        }
                    }
                    // New categories join the selection only when everything was selected before.
                    if (!hasBefore && isSelectedAll) {
                        bean.setSelected(true);
                    }
                }
                // Clearing and refilling drops any earlier totals row, so it is rebuilt from
                // scratch below when needed.
                mCodeTypeList.clear();
                mCodeTypeList.addAll(mAllCodeTypeList);
            }
        } else {
            TBToast.show(result.getErrorMsg());
            return;
        }
        // The totals row needs all-page mode and at least two categories. Example: two categories
        // with today profit 100 and -30 give a row labelled 分类持仓(2) with today profit 70;
        // leverWeight and todayProfitType stay 0 and profitRatio is fixed at -99.00.
        if (isShowAllPage && mCodeTypeList.size() > 1) {
            TbQuantPositionCodeTypeBean codeTypeBean = new TbQuantPositionCodeTypeBean();
            double netAbsLever = 0;
            double totalLever = 0;
            double leverWeight = 0;
            double todayProfit = 0, profitRatio = -99.00, todayProfitType = 0, todayProfitAccount = 0;
            double amassProfit = 0, amassProfitType = 0, amassProfitAccount = 0;
            double totalMarketValue = 0;
            for (TbQuantPositionCodeTypeBean bean : mCodeTypeList) {
                netAbsLever += bean.getNetAbsLever();
                totalLever += bean.getTotalLever();
                todayProfit += bean.getTodayProfit();
                todayProfitAccount += bean.getTodayProfitAccount();
                amassProfit += bean.getAmassProfit();
                amassProfitType += bean.getAmassProfitType();
                amassProfitAccount += bean.getAmassProfitAccount();
                totalMarketValue += bean.getTotalMarketValue();

            }
            // The count is taken before the totals row is added, so it counts real categories
            // only.
            codeTypeBean.setCodeType("分类持仓(" + mCodeTypeList.size() + ")");
            codeTypeBean.setAmassProfit(amassProfit);
            codeTypeBean.setAmassProfitAccount(amassProfitAccount);
            codeTypeBean.setAmassProfitType(amassProfitType);
            codeTypeBean.setLeverWeight(leverWeight);
            codeTypeBean.setNetAbsLever(netAbsLever);
            codeTypeBean.setProfitRatio(profitRatio);
            codeTypeBean.setTodayProfit(todayProfit);
            codeTypeBean.setTodayProfitAccount(todayProfitAccount);
            codeTypeBean.setTodayProfitType(todayProfitType);
            codeTypeBean.setTotalLever(totalLever);
            codeTypeBean.setTotalMarketValue(totalMarketValue);

            mCodeTypeList.add(codeTypeBean);
        }
        mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, isShowAllPage);
        mDataAdapter.setAccountData(mCodeTypeList, isShowAllPage);
    }

    /**
     * Any unselected row turns check-all off, and an empty list counts as all selected. The whole
     * list, including a totals row if present, is then sent to the parent.
     */
    private void upDataAllSelectedView() {
        int unSelected = 0;
        for (int i = 0; i < mCodeTypeList.size(); i++) {
            if (!mCodeTypeList.get(i).isSelected()) {
                unSelected = unSelected + 1;
            }
        }
        if (unSelected > 0) {
            isSelectedAll = false;
        } else {
            isSelectedAll = true;
        }
        imgCheckAll.setSelected(isSelectedAll);
        ((MonitorAccountPerspectiveFragment) getParentFragment()).categorySelectedChanged(mCodeTypeList);
    }

    /**
     * Handles the title and group-name clicks wired in onCreateView.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_category_title:
                // Only the flag flips here and the parent is told with index 1. Rows are not
                // rebuilt, so the totals row appears or goes away on the next
                // PositionCodeTypeResult.
                isShowAllPage = !isShowAllPage;
                ((MonitorAccountPerspectiveFragment) getParentFragment()).showViewAllPage(1, isShowAllPage);
                break;
            case R.id.rl_group_name:
                // Check-all toggles from its current state and forces every row, totals row
                // included, to match; the names are then redrawn and the parent notified.
                isSelectedAll = !isSelectedAll;
                imgCheckAll.setSelected(isSelectedAll);
                for (int i = 0; i < mCodeTypeList.size(); i++) {
                    mCodeTypeList.get(i).setSelected(isSelectedAll);
                }
                mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, isShowAllPage);
                ((MonitorAccountPerspectiveFragment) getParentFragment()).categorySelectedChanged(mCodeTypeList);
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops result delivery once the views bound in onCreateView are gone.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }
}
