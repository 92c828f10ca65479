package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.bean.KLineBean;
import com.garriro.tbapp.util.Utils;

import java.util.List;

/**
 * Crosshair marker of the minute line: time, price, average price, volume and open interest of
 * the highlighted minute, read from TimeDataManage by the entry's x. It is pinned to the top-left
 * or top-right corner of the content area, away from the crosshair.
 */
public class TimeLineMarkerView extends MarkerView {

    private final TbTimeLineChart mChart;
    private final TextView tvTime;
    private final TextView tvPrice;
    private final TextView tvAverage;
    private final TextView tvVolume;
    private final TextView tvInventory;
    private String markViewState = "right";

    public TimeLineMarkerView(Context context, TbTimeLineChart chart) {
        super(context, R.layout.layout_marker_kline_view);
        this.mChart = chart;
        tvTime = findViewById(R.id.tv_time);
        tvPrice = findViewById(R.id.tv_price);
        tvAverage = findViewById(R.id.tv_average_price);
        tvVolume = findViewById(R.id.tv_volume);
        tvInventory = findViewById(R.id.tv_inventory);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        List<KLineBean> datas = TimeDataManage.getInstance().getDatas();
        // A point outside the list, or a gap, keeps the previous text.
        if (index >= 0 && index < datas.size() && datas.get(index) != null) {
            KLineBean bean = datas.get(index);
            String time = bean.getKlineTime();
            // "yyyy-MM-dd HH:mm:ss" shows as HH:mm.
            tvTime.setText(time != null && time.length() >= 16 ? time.substring(11, 16) : time);
            tvPrice.setText(Utils.getDecimalValueString(bean.getPrice(), 2));
            tvAverage.setText(Utils.getDecimalValueString(bean.getAvgPrice(), 2));
            tvVolume.setText(String.valueOf(bean.getVol()));
            tvInventory.setText(String.valueOf(bean.getOpenint()));
        }
        super.refreshContent(e, highlight);
    }

    /**
     * posX only picks the side: within one marker width of the left edge the marker goes right,
     * within one width of the right edge it goes left, and in between it keeps its last side.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float rightX = mChart.getViewPortHandler().contentRight() - getWidth();
        float leftX = mChart.getViewPortHandler().contentLeft();
        if (posX <= leftX + getWidth()) {
            markViewState = "right";
        } else if (posX >= rightX) {
            markViewState = "left";
        }
        float x = "right".equals(markViewState) ? rightX : leftX;
        super.draw(canvas, x, mChart.getViewPortHandler().contentTop());
    }
}
