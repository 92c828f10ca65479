/*
 * Shows per-category summary rows of a history account as two vertically linked lists, one of
 * names and one of figures inside a horizontal scroller, and lets the user select categories.
 * setCodeTypeData fills both adapters with every row selected, plus a summed total row when there
 * is more than one row. It does nothing until initView has built the adapters. Taps, long presses
 * and the select-all header change the selected flags on the shared beans, and the whole list is
 * then handed to the parent MonitorHistoryAccountFragment through categorySelectedChanged. The
 * title header instead toggles the expanded page through the same parent.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.HistoryTypeDataAdapter;
import com.garriro.tbapp.adapter.HistoryTypeNameAdapter;
import com.garriro.tbapp.model.bean.HistoryCodeTypeBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class MonitorHistoryChildCategoryFragment extends BaseContentFragment {

    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    ImageView imgCheckAll;

    private HistoryTypeNameAdapter mNameAdapter;
    private HistoryTypeDataAdapter mDataAdapter;
    /**
     * initView creates the list that both adapters are built with; later calls clear and refill
     * that same object rather than assigning a new one.
     */
    private List<HistoryCodeTypeBean> mCodeTypeList;
    /**
     * Toggled by the title header and sent to the parent; it is also passed as the name adapter's
     * flag after long presses and select-all taps.
     */
    private boolean isShowAllPage;
    /**
     * True when no row is unselected; imgCheckAll's selected state is kept equal to it.
     */
    private boolean isSelectedAll;

    public static MonitorHistoryChildCategoryFragment newInstance() {
        Bundle args = new Bundle();
        MonitorHistoryChildCategoryFragment fragment = new MonitorHistoryChildCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_history_category, container, false);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        imgCheckAll =view.findViewById(R.id.img_check_all);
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
     * Every incoming bean is marked selected and summed field by field. With two or more beans, a
     * total row is appended to the caller's own list before it is copied, so the caller sees the
     * extra row too; its label is the fixed prefix followed by the count in parentheses, so three
     * beans give prefix(3). One bean gets no total row, and an empty list leaves both lists empty.
     */
    public void setCodeTypeData(List<HistoryCodeTypeBean> beans) {
        if (mNameAdapter != null) {
            mCodeTypeList.clear();
            HistoryCodeTypeBean totalBean = new HistoryCodeTypeBean();
            String codeType = "汇总" + "(" + beans.size() + ")";

            // profitRatio is not summed in the loop; the total row always gets the constant -99.
            double netAbsLever = 0, totalLever = 0, leverWeight = 0, todayProfit = 0, profitRatio = -99, todayProfitType = 0,
                    todayProfitAccount = 0, amassProfit = 0, amassProfitType = 0, amassProfitAccount = 0, totalMarketValue = 0;
            for (HistoryCodeTypeBean codeTypeBean : beans) {
                codeTypeBean.setSelected(true);
                netAbsLever += codeTypeBean.getNetAbsLever();
                totalLever += codeTypeBean.getTotalLever();
                leverWeight += codeTypeBean.getLeverWeight();
                todayProfit += codeTypeBean.getTodayProfit();
                todayProfitType += codeTypeBean.getTodayProfitType();
                todayProfitAccount += codeTypeBean.getTodayProfitAccount();
                amassProfit += codeTypeBean.getAmassProfit();
                amassProfitType += codeTypeBean.getAmassProfitType();
                amassProfitAccount += codeTypeBean.getAmassProfitAccount();
                totalMarketValue += codeTypeBean.getTotalMarketValue();
            }
            if (beans.size() > 1) {
                totalBean.setCodeType(codeType);
                totalBean.setNetAbsLever(netAbsLever);
                totalBean.setTotalLever(totalLever);
                totalBean.setLeverWeight(leverWeight);
                totalBean.setTodayProfit(todayProfit);
                totalBean.setLeverWeight(leverWeight);
                totalBean.setProfitRatio(profitRatio);
                totalBean.setTodayProfitType(todayProfitType);
                totalBean.setTodayProfitAccount(todayProfitAccount);
                totalBean.setAmassProfit(amassProfit);
                totalBean.setAmassProfitType(amassProfitType);
                totalBean.setAmassProfitAccount(amassProfitAccount);
                totalBean.setTotalMarketValue(totalMarketValue);
                beans.add(totalBean);
            }

            // The total row, when present, comes last, and the loop above did not touch it, so it
            // keeps whatever selected flag a new HistoryCodeTypeBean has.
            mCodeTypeList.addAll(beans);
            isSelectedAll = true;
            imgCheckAll.setSelected(isSelectedAll);
            mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, isSelectedAll);
            mDataAdapter.setAccountData(mCodeTypeList, isSelectedAll);
        }
    }

    /**
     * Can be called before initView: it creates the list if needed and only touches the adapters
     * once they exist, giving them false as their flag.
     */
    public void clearData() {
        if (mCodeTypeList == null) {
            mCodeTypeList = new ArrayList<>();
        }
        mCodeTypeList.clear();
        if (mNameAdapter != null) {
            mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, false);
            mDataAdapter.setAccountData(mCodeTypeList, false);
        }

    }

    @Override
    protected void initView() {
        isSelectedAll = true;
        imgCheckAll.setSelected(true);
        mCodeTypeList = new ArrayList<>();
        mNameAdapter = new HistoryTypeNameAdapter(mCodeTypeList, new HistoryTypeNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(HistoryCodeTypeBean bean, int position) {
                // A tap flips one row only, redraws just that position, then recomputes the
                // select-all state and notifies the parent.
                bean.setSelected(!bean.isSelected());
                mNameAdapter.notifyItemChanged(position);
                upDataAllSelectedView();
            }

            @Override
            public void itemLongClicked(HistoryCodeTypeBean bean, int position) {
                // A long press keeps selected every row whose codeType equals the pressed row's,
                // so rows with equal codeType strings stay selected together, and clears all
                // others; the whole list is then re-sent to the adapter.
                for (HistoryCodeTypeBean typeBean : mCodeTypeList) {
                    if (typeBean.getCodeType().equals(bean.getCodeType())) {
                        typeBean.setSelected(true);
                    } else {
                        typeBean.setSelected(false);
                    }
                }
                mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, isShowAllPage);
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
                // Only the list the user is dragging or flinging copies its offset to the other
                // one; the list moved by scrollBy stays idle, so its own onScrolled does not echo
                // the offset back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Exceptions from the mirrored scroll are printed and ignored, so the name
                        // list keeps scrolling.
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new HistoryTypeDataAdapter(mCodeTypeList);
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(dataLayoutManager);
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
            }
        });
    }

    /**
     * Any unselected row, including the total row, clears isSelectedAll, and an empty list counts
     * as all selected. The parent must be a MonitorHistoryAccountFragment, or the cast throws
     * ClassCastException.
     */
    private void upDataAllSelectedView() {
        int count = 0;
        for (int i = 0; i < mCodeTypeList.size(); i++) {
            if (!mCodeTypeList.get(i).isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            isSelectedAll = false;
        } else {
            isSelectedAll = true;
        }
        imgCheckAll.setSelected(isSelectedAll);

        ((MonitorHistoryAccountFragment) getParentFragment()).categorySelectedChanged(mCodeTypeList);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_category_title:
                // This list passes 1 to showViewAllPage; the position list passes 2.
                isShowAllPage = !isShowAllPage;
                ((MonitorHistoryAccountFragment) getParentFragment()).showViewAllPage(1, isShowAllPage);
                break;
            case R.id.rl_group_name:
                // Fully selected rows all become unselected, while a partly selected list becomes
                // fully selected, because isSelectedAll was false for it.
                isSelectedAll = !isSelectedAll;
                imgCheckAll.setSelected(isSelectedAll);
                for (int i = 0; i < mCodeTypeList.size(); i++) {
                    mCodeTypeList.get(i).setSelected(isSelectedAll);
                }
                mNameAdapter.setTbQuantPositionTypeData(mCodeTypeList, isShowAllPage);
                ((MonitorHistoryAccountFragment) getParentFragment()).categorySelectedChanged(mCodeTypeList);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
