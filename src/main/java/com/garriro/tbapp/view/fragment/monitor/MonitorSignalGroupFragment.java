/*
 * Shows signal groups in two side-by-side lists that scroll together: one list holds the group
 * names and the other holds their figures. onCreateView binds the views and the title click, and
 * initView builds both adapters and links their scrolling. Later, setSignalGroupData fills both
 * adapters from the same list and, when more than one group arrives, appends a summary row of
 * column sums first. Tapping the title flips a flag, which is passed to the parent
 * MonitorSignalFragment with index 0.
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
import com.garriro.tbapp.adapter.SignalGroupAdapter;
import com.garriro.tbapp.adapter.SignalGroupNameAdapter;
import com.garriro.tbapp.model.bean.SignalGroupBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 信号-分组
 *
 */
public class MonitorSignalGroupFragment extends BaseContentFragment {

    RecyclerView rvData;
    RecyclerView rvGroupName;
    TextView tvAccountName;
    /**
     * Flipped on each title tap; it starts false, so the first tap sends true to the parent.
     */
    private boolean isShowAllPage;
    /**
     * Given to both adapters, so row i of the name list and row i of the figure list describe the
     * same group.
     */
    private List<SignalGroupBean> mData;
    private SignalGroupNameAdapter nameAdapter;
    private SignalGroupAdapter groupAdapter;

    public static MonitorSignalGroupFragment newInstance() {
        Bundle args = new Bundle();
        MonitorSignalGroupFragment fragment = new MonitorSignalGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_signal_group, container, false);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        rvGroupName = (RecyclerView) view.findViewById(R.id.rv_group_name);
        tvAccountName = (TextView) view.findViewById(R.id.tv_account_name);
        // The whole title row, not only the label, toggles the expanded view.
        view.findViewById(R.id.ll_group_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });

        return view;
    }

    /**
     * Needs onCreateView and initView to have run first, because tvAccountName and both adapters
     * are used here. The given list itself is kept and may get a summary row appended to it.
     */
    public void setSignalGroupData(List<SignalGroupBean> data) {
        mData = data;
        // The count is taken before any summary row is added, so three groups show as 分组(3) even
        // though four rows appear.
        if (data.size() > 0) {
            tvAccountName.setText("分组(" + mData.size() + ")");
        } else {
            tvAccountName.setText("分组");
        }

        // With one group the sums would just equal that row, and with none there is nothing to
        // sum, so a summary is added only from two groups up.
        if (mData.size() > 1) {
            //添加汇总数据
            SignalGroupBean groupBean = new SignalGroupBean();
            String Code = "汇总";
            double ShowMarketValueLong = 0.0;
            double ShowMarketValueShort = 0.0;
            double DayActProfit = 0.0;
            double DayProfit = 0.0;
            double PositionProfit = 0.0;
            double TotalProfit = 0.0;
            // Each of the six figures is summed over every row; for example, two groups with
            // TotalProfit 100.0 and -40.0 give a summary TotalProfit of 60.0.
            for (SignalGroupBean bean : data) {
                ShowMarketValueLong += bean.getShowMarketValueLong();
                ShowMarketValueShort += bean.getShowMarketValueShort();
                DayActProfit += bean.getDayActProfit();
                DayProfit += bean.getDayProfit();
                PositionProfit += bean.getPositionProfit();
                TotalProfit += bean.getTotalProfit();
            }
            groupBean.setCode(Code);
            // Ratio is not summed; the summary row gets the fixed value -1.0 instead.
            groupBean.setRatio(-1.0);
            groupBean.setShowMarketValueLong(ShowMarketValueLong);
            groupBean.setShowMarketValueShort(ShowMarketValueShort);
            groupBean.setDayActProfit(DayActProfit);
            groupBean.setDayProfit(DayProfit);
            groupBean.setPositionProfit(PositionProfit);
            groupBean.setTotalProfit(TotalProfit);
            // Appended last, so the summary is the final row in both lists.
            mData.add(groupBean);
        }
        // Both adapters get the same list, which keeps their rows aligned.
        nameAdapter.setData(mData);
        groupAdapter.setData(mData);
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        nameAdapter = new SignalGroupNameAdapter(mData);
        rvGroupName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvGroupName.setAdapter(nameAdapter);

        groupAdapter = new SignalGroupAdapter(mData);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(groupAdapter);

        // Copies each scroll of the name list onto the data list by the same dx and dy.
        rvGroupName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls the user drives, by dragging or flinging, are forwarded. The
                // scrollBy call leaves the other list idle, so that list's own listener does not
                // send the offset back in a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Any exception from moving the other list is printed and swallowed, so the
                    // list the user is scrolling keeps working.
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        // The same link in the other direction: scrolling the data list moves the name list.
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
     * The parent must be a MonitorSignalFragment, or the cast throws.
     */
    public void onViewClicked() {
        isShowAllPage = !isShowAllPage;
        ((MonitorSignalFragment) getParentFragment()).showOrHideView(0, isShowAllPage);
    }


}
