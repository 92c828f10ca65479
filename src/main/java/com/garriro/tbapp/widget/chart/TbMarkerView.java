/*
 * Shows a chart marker whose five text fields come from the k-line record at the highlighted
 * entry's x index. The marker is pinned to the top of the chart's content area, at either its left
 * or right edge. refreshContent fills the fields first, then draw picks a side from the crosshair
 * x. markViewState keeps the last side, so in the middle band the marker does not jump.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.bean.KLinesBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TbMarkerView extends MarkerView {
    private String markViewState;
    private TextView tvTime;
    private TextView tvPrice;
    private TextView tvAverage;
    private TextView tvVolume;
    private TextView tvInventory;
    private CombinedChart mChart;
    private TickBean mTickBean;

    private SimpleDateFormat simpleDateFormat;
    private Calendar calendar;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource that defines the content of this MarkerView
     */
    public TbMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /**
     * Inflates the k-line marker layout, starts on the right side and binds the text views. mChart
     * must be non-null, since draw reads its viewport.
     */
    public TbMarkerView(Context context, CombinedChart chart, TickBean bean) {
        this(context, R.layout.layout_marker_kline_view);
        this.mChart = chart;
        this.markViewState = "right";
        this.mTickBean = bean;
        tvTime = findViewById(R.id.tv_time);
        tvPrice = findViewById(R.id.tv_price);
        tvAverage = findViewById(R.id.tv_average_price);
        tvVolume = findViewById(R.id.tv_volume);
        tvInventory = findViewById(R.id.tv_inventory);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to an index into KLineManager's new list. An index past its
        // end is logged and returns early, leaving the previous text and skipping
        // super.refreshContent.
        int index = (int) e.getX();
        if (KLineManager.getInstance().getNewList().size() <= index) {
            Logger.i(">>>==-", "x>" + index + "<size>" + KLineManager.getInstance().getNewList().size());
            return;
        }
        KLinesBean kLinesBean = KLineManager.getInstance().getNewList().get(index);
        // Shows characters 11 through 15 of the time string; a string shorter than 16 characters
        // throws.
        tvTime.setText(kLinesBean.getKlineTime().substring(11, 16));
        tvPrice.setText(String.valueOf(kLinesBean.getKline().getPrice()));
        tvAverage.setText(Utils.getDecimalValueString(kLinesBean.getKline().getAvgPrice()));
        tvVolume.setText(String.valueOf(kLinesBean.getKline().getVol()));
        tvInventory.setText(String.valueOf(kLinesBean.getKline().getOpenint()));

        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //获取整个View的右部宽度线
        float rightWidth = mChart.getViewPortHandler().contentRight() - getWidth();
        //获取整个View的左部宽度线
        float leftWidth = mChart.getViewPortHandler().contentLeft() + getWidth();

        //判断十字线的位置X轴 是否在左侧
        if (posX <= leftWidth) {

            //向右偏移图标
            canvas.translate(rightWidth, mChart.getViewPortHandler().contentTop());
            markViewState = "right";
        } else if (posX >= rightWidth) {

            //向左偏移图标
            canvas.translate(mChart.getViewPortHandler().contentLeft(), mChart.getViewPortHandler().contentTop());
            markViewState = "left";
        } else {

            //向右偏移图标
            if (markViewState.equals("right")) {
                canvas.translate(rightWidth, mChart.getViewPortHandler().contentTop());
            }

            //向左偏移图标
            if (markViewState.equals("left")) {
                canvas.translate(mChart.getViewPortHandler().contentLeft(), mChart.getViewPortHandler().contentTop());
            }
        }
        // Draws the inflated view at the origin set by the translate above.
        draw(canvas);
    }
}
