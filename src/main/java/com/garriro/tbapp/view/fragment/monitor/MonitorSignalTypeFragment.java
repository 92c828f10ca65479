/*
 * Shows signal categories as a name list beside a figure list, and the two lists scroll in step.
 * Views and the title click are bound in onCreateView, and initView creates both adapters over one
 * shared list and wires the scroll links between them. setSignalTypeData then gives both adapters
 * the incoming list, adding a summary row of summed figures when it has at least two entries. A
 * tap on the title flips a flag and reports it to the parent MonitorSignalFragment with index 1.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SignalTypeAdapter;
import com.garriro.tbapp.adapter.SignalTypeNameAdapter;
import com.garriro.tbapp.model.bean.SignalTypeBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 信号-分类
 */
public class MonitorSignalTypeFragment extends BaseContentFragment {

    RecyclerView rvGroupName;
    RecyclerView rvData;
    TextView tvAccountName;

    /**
     * Passed to both adapters in initView so the two lists start with the same rows.
     */
    private List<SignalTypeBean> typeBeans;
    private SignalTypeAdapter typeAdapter;
    private SignalTypeNameAdapter typeNameAdapter;
    /**
     * Toggled on each title tap; it starts false, so the first tap asks the parent to show
     * everything.
     */
    private boolean isShowAllPage;

    public static MonitorSignalTypeFragment newInstance() {
        Bundle args = new Bundle();
        MonitorSignalTypeFragment fragment = new MonitorSignalTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_signal_type, container, false);
        rvGroupName = (RecyclerView) view.findViewById(R.id.rv_group_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        tvAccountName = (TextView) view.findViewById(R.id.tv_account_name);
        // The title row as a whole is the tap target for expanding or collapsing.
        view.findViewById(R.id.ll_type_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    /**
     * Uses tvAccountName and both adapters, so onCreateView and initView must have run. The
     * caller's list is stored as is and may have a summary row added to it.
     */
    public void setSignalTypeData(List<SignalTypeBean> data) {
        typeBeans = data;
        // The label counts only the incoming entries; five categories read 分类(5) even after a
        // sixth, summary row is appended.
        if (data.size() > 0) {
            tvAccountName.setText("分类(" + typeBeans.size() + ")");
        } else {
            tvAccountName.setText("分类");
        }

        // A summary is only worth adding for two or more rows, since one row's sums equal that row
        // itself.
        if (data.size() > 1) {
            //添加汇总
            SignalTypeBean btBean = new SignalTypeBean();
            String Code = "汇总";
            double ShowMarketValueLong = 0.0;
            double ShowMarketValueShort = 0.0;
            double DayActProfit = 0.0;
            double DayProfit = 0.0;
            double PositionProfit = 0.0;
            double TotalProfit = 0.0;
            // Sums each of the six figures over all entries; for example, DayProfit values 12.5,
            // 7.5 and -5.0 give 15.0 in the summary.
            for (SignalTypeBean typeBean : data) {
                ShowMarketValueLong += typeBean.getShowMarketValueLong();
                ShowMarketValueShort += typeBean.getShowMarketValueShort();
                DayActProfit += typeBean.getDayActProfit();
                DayProfit += typeBean.getDayProfit();
                PositionProfit += typeBean.getPositionProfit();
                TotalProfit += typeBean.getTotalProfit();
            }
            btBean.setCode(Code);
            // Ratio is not summed; the summary row carries the fixed value -1.0.
            btBean.setRatio(-1.0);
            btBean.setShowMarketValueLong(ShowMarketValueLong);
            btBean.setShowMarketValueShort(ShowMarketValueShort);
            btBean.setDayActProfit(DayActProfit);
            btBean.setDayProfit(DayProfit);
            btBean.setPositionProfit(PositionProfit);
            btBean.setTotalProfit(TotalProfit);
            // Added at the end, so the summary shows as the last row of both lists.
            data.add(btBean);
        }
        // The figure adapter and the name adapter get the same list, so their rows line up.
        typeAdapter.setData(data);
        typeNameAdapter.setData(data);
    }

    @Override
    protected void initView() {
        typeBeans = new ArrayList<>();
        typeNameAdapter = new SignalTypeNameAdapter(typeBeans);
        rvGroupName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvGroupName.setAdapter(typeNameAdapter);

        typeAdapter = new SignalTypeAdapter(typeBeans);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(typeAdapter);


        // Scrolling the name list moves the figure list by the same offsets.
        rvGroupName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The check forwards only scrolls the user drives. The other list stays idle
                // during scrollBy, so it does not echo the offset back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Errors from moving the other list are printed and ignored, so they do not
                    // break the list being scrolled.
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // The reverse link: scrolling the figure list moves the name list.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvGroupName.scrollBy(dx, dy);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The cast requires the parent fragment to be a MonitorSignalFragment.
     */
    public void onViewClicked() {
        isShowAllPage = !isShowAllPage;
        ((MonitorSignalFragment) getParentFragment()).showOrHideView(1, isShowAllPage);
    }
}
