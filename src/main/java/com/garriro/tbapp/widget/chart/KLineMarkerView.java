/*
 * Fills a chart marker popup with the open, high, low and close, volume, change percentage and
 * open interest or turnover of one candle from KLineManager's shared candle list. setXIndex
 * triggers the refresh through updateText. setMemberBean must be called first, because its decimal
 * digits and future flag drive the formatting. getDealInfo scales turnover into Chinese units for
 * the last row.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

/** * @Description: K线行情展示 */
public class KLineMarkerView extends MarkerView {
    /**
     * Chart this marker belongs to; draw reads its viewport bounds.
     */
    private CombinedChart mChart;

    private TextView tvTime, tvOpen, tvHigh, tvLow, tvClose, tvVolume, tvHold, tvUpDown, tvInventoryTitle;

    /**
     * While this stays null, updateText leaves every text view unchanged.
     */
    public void setMemberBean(ContractBean memberBean) {
        this.memberBean = memberBean;
    }

    private ContractBean memberBean;
    private String markViewState;
    public KLineMarkerView(Context context, CombinedChart chart) {
        this(context, R.layout.layout_kline_marker_view);
        mChart = chart;
        this.markViewState = "right";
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

    public KLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
    /**
     * The index addresses KLineManager's candle list directly; an index at or past its size leaves
     * the texts as they were.
     */
    public void setXIndex(int index) {
        updateText(index);
    }

    private void updateText(int index) {
        final List<CandleBean> candleBeansList = KLineManager.getInstance().getCandleBeans();
        if (candleBeansList.size()==0){
            return;
        }
        if (candleBeansList.size()>index){
            final CandleBean bean = candleBeansList.get(index);
            // Writes the previous candle's close into this bean, changing the shared list; at
            // index 0 the bean keeps whatever last close it already had, which feeds the
            // percentage and colors below.
            if (index-1>=0){
                bean.setLastClose(candleBeansList.get(index-1).getClose());
            }
            if (bean != null&&memberBean!=null) {
                final String time = DateUtils.doLong2String(candleBeansList.get(index).getKlineTime(), "yyyy/MM/dd HH:mm:ss");
                // A time at exactly midnight shows only its first 10 characters, the yyyy/MM/dd
                // date part.
                if (time.contains("00:00:00")) {
                    //显示日期
                    tvTime.setText(time.substring(0, 10));
                } else {
                    //显示年月日和时分秒
                    tvTime.setText(time);
                }
                tvHigh.setText(Utils.getDecimalValueString(bean.getHigh(),memberBean.getDecDigits()));
                tvLow.setText(Utils.getDecimalValueString(bean.getLow(),memberBean.getDecDigits()));
                tvOpen.setText(Utils.getDecimalValueString(bean.getOpen(),memberBean.getDecDigits()));
                tvClose.setText(Utils.getDecimalValueString(bean.getClose(),memberBean.getDecDigits()));
                tvVolume.setText(Utils.getDecimalValueString(bean.getVol(),0));
                // Change relative to the previous close as a fraction: a close of 105 against a
                // last close of 100 passes 0.05 to the percent formatter.
                tvUpDown.setText(Utils.getPercentValueString((bean.getClose()-bean.getLastClose())/bean.getLastClose()*1.0f));
                // Futures show open interest in the last row; other contracts reuse the same row
                // for turnover, with a different title.
                if (memberBean.isFuture()) {
                    tvInventoryTitle.setText(ResourceUtils.getString(R.string.mark_inventory));
                    tvHold.setText(String.valueOf(bean.getOpenint()));
                } else {
                    tvInventoryTitle.setText(ResourceUtils.getString(R.string.trade_money));
                    tvHold.setText(getDealInfo(bean.getTurnOver()));
                }
                // The selected state marks values at or above the previous close, so the layout's
                // selectors can color rises and falls.
                tvHigh.setSelected(bean.getHigh() >= bean.getLastClose());
                tvOpen.setSelected(bean.getOpen() >= bean.getLastClose());
                tvLow.setSelected(bean.getLow() >= bean.getLastClose());
                tvClose.setSelected(bean.getClose() >= bean.getLastClose());
                tvUpDown.setSelected(bean.getClose() >= bean.getLastClose());
            }
        }

    }

    /**
     * Draws the inflated layout with View.draw at the canvas's current origin; posX and posY are
     * not applied here.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        final float limitRight = mChart.getViewPortHandler().contentRight() - getWidth();
        final float limitLeft = mChart.getViewPortHandler().contentLeft() + getWidth();
        draw(canvas);
    }

    /**
     * Above 100,000,000 the value is divided into 亿, above 10,000 into 万, otherwise printed raw;
     * 2,500,000 becomes "250.00 万", and exactly 10,000 is not above the bound so it prints as
     * "10000.0".
     */
    private String getDealInfo(float turnOver) {
        String result;
        if (turnOver > 1_0000_0000) {
            result = String.format("%1.2f 亿", turnOver / 1_0000_0000 * 1.0f);
        } else if (turnOver > 1_0000) {
            result = String.format("%1.2f 万", turnOver / 1_0000 * 1.0f);
        } else {
            result = String.valueOf(turnOver);
        }
        return result;
    }
}
