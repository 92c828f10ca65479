/*
 * Shows a commodity signal table as two side-by-side lists, a name column and a data column, both
 * backed by the same list of beans. initView creates both adapters, and setSignalCommodityData
 * then feeds them. It also writes a count into the header and, when there are two or more items,
 * appends a totals row. Scrolling either list scrolls the other by the same pixel amount. Clicking
 * the title row toggles a flag and passes it to the parent MonitorSignalFragment.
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
import com.garriro.tbapp.adapter.SignalCommodityAdapter;
import com.garriro.tbapp.adapter.SignalCommodityNameAdapter;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 信号监控界面，商品
 */

public class MonitorSignalCommodityFragment extends BaseContentFragment {
    TextView tvAccountName;

    /**
     * Starts false, so the first title click passes true to the parent, and each later click flips
     * it.
     */
    private boolean isShowAllPage;
    private SignalCommodityNameAdapter nameAdapter;
    private SignalCommodityAdapter commodityAdapter;
    /**
     * The list both adapters hold from initView; setSignalCommodityData replaces it with the
     * caller's list.
     */
    private List<SignalCommodityBean> commodityBeans;
    RecyclerView rvName;
    RecyclerView rvData;

    public static MonitorSignalCommodityFragment newInstance() {
        Bundle args = new Bundle();

        MonitorSignalCommodityFragment fragment = new MonitorSignalCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_signal_commodity, container, false);
        rvName = (RecyclerView)view. findViewById(R.id.rv_name);
        rvData =  (RecyclerView)view.findViewById(R.id.rv_data);
        tvAccountName =  (TextView)view.findViewById(R.id.tv_account_name);
        // The whole title row acts as a toggle and forwards to onViewClicked.
        view.findViewById(R.id.ll_commodity_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    /**
     * Needs initView to have run, since it uses both adapters, and needs a non-null list. The
     * caller's list itself gets the summary row added, so the caller sees the extra element. For
     * an empty list the header reads "商品" with no count and no row is added.
     */
    public void setSignalCommodityData(List<SignalCommodityBean> Beans) {
        commodityBeans = Beans;
        // The count is taken before the summary row is appended: three items show "商品(3)" but four
        // rows.
        if (Beans.size() > 0) tvAccountName.setText("商品(" + commodityBeans.size() + ")");
        else tvAccountName.setText("商品");
        // with more than one commodity, append a summary row
        if (commodityBeans.size() > 1) {
            // The summary row has name "汇总" and empty code, category and ShowDiffRadio strings.
            SignalCommodityBean commodityBean = new SignalCommodityBean();
            String Code = "";
            String Name = "汇总";
            String Category = "";
            // Change percent is set to a fixed -100 rather than combined from the items.
            double ChangePercent_C = -100;
            double Ratio = 0;
            double ShowMarketValueLong = 0;
            double ShowMarketValueShort = 0;
            int SysVolumeLong = 0;
            int SysVolumeShort = 0;
            double DayActProfit = 0;
            double DayProfit = 0;
            double DayActOpenAmount = 0;
            String ShowDiffRadio = "";
            double ShowDiffSlide = 0;
            double PositionProfit = 0;
            double TotalProfit = 0;
            // Each numeric field is summed over the input items. For example, DayProfit values
            // 10.5 and -3 give 7.5. Volumes are summed as ints.
            for (SignalCommodityBean bean : Beans) {
                Ratio+=bean.getRatio();
                ShowMarketValueLong += bean.getShowMarketValueLong();
                ShowMarketValueShort += bean.getShowMarketValueShort();
                SysVolumeLong += bean.getSysVolumeLong();
                SysVolumeShort += bean.getSysVolumeShort();
                DayActProfit += bean.getDayActProfit();
                DayProfit += bean.getDayProfit();
                DayActOpenAmount += bean.getDayActOpenAmount();
                ShowDiffSlide += bean.getShowDiffSlide();
                PositionProfit += bean.getPositionProfit();
                TotalProfit += bean.getTotalProfit();
            }
            commodityBean.setChangePercent_C(ChangePercent_C);
            // Ratio is stored as a fixed -1, not the sum built in the loop.
            commodityBean.setRatio(-1);
            commodityBean.setShowMarketValueLong(ShowMarketValueLong);
            commodityBean.setShowMarketValueShort(ShowMarketValueShort);
            commodityBean.setSysVolumeLong(SysVolumeLong);
            commodityBean.setSysVolumeShort(SysVolumeShort);
            commodityBean.setDayActProfit(DayActProfit);
            commodityBean.setDayProfit(DayProfit);
            commodityBean.setDayActOpenAmount(DayActOpenAmount);
            commodityBean.setShowDiffSlide(ShowDiffSlide);
            commodityBean.setPositionProfit(PositionProfit);
            commodityBean.setTotalProfit(TotalProfit);
            commodityBean.setCode(Code);
            commodityBean.setName(Name);
            commodityBean.setCategory(Category);
            commodityBean.setShowDiffRadio(ShowDiffRadio);
            commodityBeans.add(commodityBean);
        }
        // Both adapters get the same list, so row N in the name column always matches row N in the
        // data column.
        nameAdapter.setData(commodityBeans);
        commodityAdapter.setData(commodityBeans);
    }

    @Override
    protected void initView() {
        commodityBeans = new ArrayList<>();
        nameAdapter = new SignalCommodityNameAdapter(commodityBeans);
        // Both lists use vertical LinearLayoutManagers, so pixel offsets from one apply directly
        // to the other.
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setAdapter(nameAdapter);

        commodityAdapter = new SignalCommodityAdapter(commodityBeans);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(commodityAdapter);

        // keep the name list and the data list scrolling together
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a scroll the user drives, by dragging or flinging, is forwarded. scrollBy
                // on the partner leaves its state idle, so its own listener does not echo the move
                // back and start a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Passes the same pixel delta. The columns stay aligned only while rows at
                        // the same position have equal heights.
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
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The parent fragment must be a MonitorSignalFragment, or the cast throws a
     * ClassCastException. The constant 2 is passed along as is with the new flag.
     */
    public void onViewClicked() {
        isShowAllPage = !isShowAllPage;
        ((MonitorSignalFragment) getParentFragment()).showOrHideView(2, isShowAllPage);
    }
}
