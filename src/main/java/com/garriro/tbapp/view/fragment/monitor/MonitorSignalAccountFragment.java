/*
 * Shows per-account figures as two side-by-side lists, one of account names and one of data rows,
 * both built on the same accountBeans list so their rows stay aligned. initView wires the adapters
 * and ties the scrolling of the two lists together. setSignalAccountData refills the shared list
 * with one key filtered out, updates the header count and, for two or more accounts, appends a
 * summary row of totals and amount-weighted ratios. Tapping the header toggles a flag and reports
 * it to the parent fragment.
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
import com.garriro.tbapp.adapter.SignalAccountAdapter;
import com.garriro.tbapp.adapter.SignalAccountNameAdapter;
import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class MonitorSignalAccountFragment extends BaseContentFragment{
    /**
     * Set in onCreateView; initView and setSignalAccountData both use them, so they must run after
     * onCreateView.
     */
    RecyclerView rvAccountName;
    RecyclerView rvData;
    TextView tvAccountName;

    private SignalAccountAdapter accountAdapter;
    private SignalAccountNameAdapter nameAdapter;
    /**
     * One list shared by both adapters; setSignalAccountData clears and refills it in place, so
     * both lists see the same rows in the same order.
     */
    private List<SignalAccountBean> accountBeans;
    /**
     * Flips on each header tap; it starts false, so the first tap reports true.
     */
    private boolean isShowAllPage;

    public static MonitorSignalAccountFragment newInstance() {

        Bundle args = new Bundle();
        MonitorSignalAccountFragment fragment = new MonitorSignalAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_signal_account,container, false);
        rvAccountName = view.findViewById(R.id.rv_group_name);
        rvData = view.findViewById(R.id.rv_data);
        tvAccountName = view.findViewById(R.id.tv_account_name);
        // The whole title row acts as the toggle handled by onViewClicked.
        view.findViewById(R.id.ll_account_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        accountBeans = new ArrayList<>();
        nameAdapter = new SignalAccountNameAdapter(accountBeans);
        rvAccountName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvAccountName.setAdapter(nameAdapter);
        accountAdapter = new SignalAccountAdapter(accountBeans);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(accountAdapter);

        // keep the name list and the data list scrolling together
        rvAccountName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Moves the other list only while this one is dragging or settling; the list moved
                // by scrollBy normally stays idle, so its own listener does not echo the movement
                // back in a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Exceptions from scrollBy are printed and dropped, so a failed sync
                        // leaves the two lists offset instead of ending the scroll.
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule as the listener above, in the other direction.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvAccountName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Must be called after initView, which creates accountBeans and the adapters. Rows whose key
     * equals the literal tested here are left out of the list, the count and the summary alike.
     */
    public void setSignalAccountData(List<SignalAccountBean> datas) {
        accountBeans.clear();
        for (SignalAccountBean data : datas) {
            if(!data.getKey().equals("虚拟账户")) {
                accountBeans.add(data);
            }
        }
        // The count is taken before the summary row is added, so it counts real accounts only:
        // three entries, one with the skipped key, give a count of 2 and, once the summary is
        // appended, 3 rows.
        if (accountBeans.size() > 0) {
            tvAccountName.setText("账户(" + accountBeans.size() + ")");
        } else {
            tvAccountName.setText("账户");
        }
        // append a summary row when there is more than one account
        if (accountBeans.size() > 1) {
            String Desc = "汇总", Key = "汇总";
            double ShowWinLose = 0, ShowDynamicAmount = 0, NetRatio = 0, TotalRatio = 0, ShowMarketValueLong = 0, ShowMarketValueShort = 0;
            int SysVolumeLong = 0, SysVolumeShort = 0;
            double DayActProfit = 0, DayProfit = 0, DayActOpenAmount = 0, ShowDiffSlide = 0, PositionProfit = 0, TotalProfit = 0;
            // Walks datas again with the same key filter, so the sums cover exactly the rows kept
            // above; the two filters must change together.
            for (SignalAccountBean data : datas) {
                if(!data.getKey().equals("虚拟账户")) {
                    ShowWinLose+=data.getShowWinLose();
                    ShowDynamicAmount+=data.getShowDynamicAmount();
                    // Ratios are summed weighted by ShowDynamicAmount and later divided by the
                    // total amount, giving an amount-weighted mean: amounts 100 and 300 with
                    // ratios 0.1 and 0.2 give (10 + 60) / 400 = 0.175.
                    NetRatio+=data.getShowDynamicAmount()*data.getNetRatio();
                    TotalRatio+=data.getShowDynamicAmount()*data.getTotalRatio();
                    ShowMarketValueLong+=data.getShowMarketValueLong();
                    ShowMarketValueShort+=data.getShowMarketValueShort();
                    SysVolumeLong+=data.getSysVolumeLong();
                    SysVolumeShort+=data.getSysVolumeShort();
                    DayActProfit+=data.getDayActProfit();
                    DayProfit+=data.getDayProfit();
                    DayActOpenAmount+=data.getDayActOpenAmount();
                    ShowDiffSlide+=data.getShowDiffSlide();
                    PositionProfit+=data.getPositionProfit();
                    TotalProfit+=data.getTotalProfit();
                }
            }

            SignalAccountBean totalBean = new SignalAccountBean();
            totalBean.setDesc(Desc);
            totalBean.setKey(Key);
            totalBean.setShowWinLose(ShowWinLose);
            totalBean.setShowDynamicAmount(ShowDynamicAmount);
            // A zero total amount gives 0 instead of dividing by zero, which for doubles would
            // yield NaN or Infinity; the other fields are plain sums.
            totalBean.setNetRatio(ShowDynamicAmount == 0 ? 0 : NetRatio*1.0/ShowDynamicAmount);
            totalBean.setTotalRatio(ShowDynamicAmount == 0 ? 0 : TotalRatio*1.0/ShowDynamicAmount);
            totalBean.setShowMarketValueLong(ShowMarketValueLong);
            totalBean.setShowMarketValueShort(ShowMarketValueShort);
            totalBean.setSysVolumeLong(SysVolumeLong);
            totalBean.setSysVolumeShort(SysVolumeShort);
            totalBean.setDayActProfit(DayActProfit);
            totalBean.setDayProfit(DayProfit);
            totalBean.setDayActOpenAmount(DayActOpenAmount);
            totalBean.setShowDiffSlide(ShowDiffSlide);
            totalBean.setPositionProfit(PositionProfit);
            totalBean.setTotalProfit(TotalProfit);
            // Appended last, so the summary is always the final row in both lists.
            accountBeans.add(totalBean);
        }
        // Both adapters get the same list object they were built with.
        accountAdapter.setData(accountBeans);
        nameAdapter.setData(accountBeans);
    }

    /**
     * Reports the new flag with the fixed argument 3; the parent is cast to MonitorSignalFragment,
     * so this fragment must be hosted as its child.
     */
    public void onViewClicked() {
        isShowAllPage = !isShowAllPage;
        ((MonitorSignalFragment)getParentFragment()).showOrHideView(3, isShowAllPage);
    }
}
