/*
 * Shows one candle's time, open, high, low, close, volume, percentage change and open interest in
 * a marker. The values come from the shared candle list held by BandsBuildingChartManager. The
 * chart calls setXIndex with the highlighted entry's x before drawing, and nothing is filled in
 * until setMemberBean supplies a contract. That contract's decimal digit count formats the prices
 * and volume. draw renders the laid-out view straight onto the canvas.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.BandsBuildingChartManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

/**
 * 自定义Marker显示
 */

public class BuildingKlineMarkerView extends MarkerView {
    private TextView tvTime;
    private CombinedChart mChart;
    private TextView tvOpen;
    private TextView tvHigh;
    private TextView tvLow;
    private TextView tvClose;
    private TextView tvVolume;
    private TextView tvHold;
    private ContractBean memberBean;
    private TextView tvUpDown;
    private TextView tvInventoryTitle;

    private String markViewState;

    /**
     * A null bean is ignored, so the previously set contract stays in use.
     */
    public void setMemberBean(ContractBean bean) {
        if (bean == null) {
            return;
        }
        this.memberBean = bean;
    }

    public BuildingKlineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /**
     * Inflates the fixed marker layout and looks up its text views; the chart is kept for the
     * viewport access in draw.
     */
    public BuildingKlineMarkerView(Context context, CombinedChart chart) {
        this(context, R.layout.layout_building_kline_marker_view);
        mChart = chart;
        markViewState = "right";
        tvTime = findViewById(R.id.tv_time);
        tvOpen = findViewById(R.id.tv_open_price);
        tvHigh = findViewById(R.id.tv_high_price);
        tvLow = findViewById(R.id.tv_low_price);
        tvClose = findViewById(R.id.tv_close_price);
        tvVolume = findViewById(R.id.tv_volume);
        tvHold = findViewById(R.id.tv_inventory);
        tvUpDown = findViewById(R.id.tv_up_down);
        tvInventoryTitle = findViewById(R.id.tv_inventory_title);
    }

    public void setXIndex(int index) {
        updateText(index);
    }

    private void updateText(int index) {
        // An empty list or an index at or past its size leaves the previous texts unchanged; for
        // example, with 50 candles, index 50 changes nothing.
        List<CandleBean> candleBeansList = BandsBuildingChartManager.getInstance().getKLines();
        if (candleBeansList.size() == 0) {
            return;
        }
        if (candleBeansList.size() > index) {
            CandleBean bean = candleBeansList.get(index);
            // From index 1 on, lastClose is taken from the previous candle. At index 0 the bean
            // keeps whatever lastClose it already holds.
            if (index-1>=0){
                // This writes into the bean stored in the manager's shared list, so the value
                // persists for later readers of that candle.
                bean.setLastClose(candleBeansList.get(index - 1).getClose());
            }
            if (bean != null && memberBean != null) {
                String time = DateUtils.doLong2String(candleBeansList.get(index).getKlineTime(), "yyyy/MM/dd HH:mm:ss");
                // 整日K线只显示日期
                if (time.contains("00:00:00"))
                    tvTime.setText(time.substring(0, 10));
                else
                    tvTime.setText(time);
                tvHigh.setText(Utils.getDecimalValueString(bean.getHigh(), memberBean.getDecDigits()));
                tvLow.setText(Utils.getDecimalValueString(bean.getLow(), memberBean.getDecDigits()));
                tvOpen.setText(Utils.getDecimalValueString(bean.getOpen(), memberBean.getDecDigits()));
                tvClose.setText(Utils.getDecimalValueString(bean.getClose(), memberBean.getDecDigits()));
                tvVolume.setText(Utils.getDecimalValueString(bean.getVol(), memberBean.getDecDigits()));
                // The change is relative to the previous close: close 105 with lastClose 100 gives
                // (105 - 100) / 100 = 0.05, which is passed to getPercentValueString.
                float upFdown = (bean.getClose() - bean.getLastClose()) / bean.getLastClose();
                upFdown = upFdown * 1.0f;
                tvUpDown.setText(Utils.getPercentValueString(upFdown));
                tvInventoryTitle.setText(ResourceUtils.getString(R.string.mark_inventory));
                tvHold.setText(String.valueOf(bean.getOpenint()));

                // Each field is marked selected when its value is at or above the previous close.
                // For example, with lastClose 100, a high of 103 is selected and a low of 98 is
                // not.
                tvHigh.setSelected(bean.getHigh() >= bean.getLastClose());
                tvOpen.setSelected(bean.getOpen() >= bean.getLastClose());
                tvLow.setSelected(bean.getLow() >= bean.getLastClose());
                tvClose.setSelected(bean.getClose() >= bean.getLastClose());
                tvUpDown.setSelected(bean.getClose() >= bean.getLastClose());




            }
        }

    }

    /**
     * Draws the view through View.draw without translating to posX or posY, so where it lands
     * depends on the canvas state the caller set.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float right = mChart.getViewPortHandler().contentRight() - getWidth();
        float left = mChart.getViewPortHandler().contentLeft() + getWidth();
        draw(canvas);
    }

    private String getDealInfo(float turnOver) {
        String result;
        if (turnOver > 100000000) {
            result = String.format("%1.2f 亿", turnOver / 100000000 * 1.0f);
        } else if (turnOver > 10000) {
            result = String.format("%1.2f 万", turnOver / 10000 * 1.0f);
        } else {
            result = String.valueOf(turnOver);
        }
        return result;
    }

}
