/*
 * A chart marker for a CombinedChart K-line. When an entry is highlighted, refreshContent uses the
 * entry's x as an index into KLineManager's candle list and shows that candle's time, cut to the
 * format chosen by setTimeType. draw then pins the marker to the top of the chart's content area,
 * at the left or right edge away from the touched point. markViewState remembers the last side, so
 * touches in the middle band keep the marker where it was.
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
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.bean.CandleBeans;
import com.garriro.tbapp.util.DateUtils;

public class TbKLineMarkerView extends MarkerView {

    private TextView tvTime;
    private TextView tvOpen;
    private TextView tvClose;
    private TextView tvInventory;
    private TextView tvVolume;
    /**
     * Stays 0 until setTimeType is called, and 0 falls to the default branch of getTimeByType.
     */
    private int mType;
    private TextView tvUpDown;
    private TextView tvUpDownPercent;
    private CandleBeans mTickBean;
    /**
     * Either "right" or "left"; read by draw when the touch is in the middle band.
     */
    private String markViewState;

    private CombinedChart mChart;

    /**
     * Only this constructor sets mChart, tvTime and markViewState. A marker built with the
     * two-argument constructor alone has them null when refreshContent or draw runs.
     */
    public TbKLineMarkerView(Context context,CombinedChart chart) {
        this(context, R.layout.layout_marker_time_kline_view);
        this.mChart = chart;
        markViewState = "right";
        tvTime = findViewById(R.id.tv_time);
    }

    public TbKLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setTimeType(int type) {
        this.mType = type;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to an index, so x = 12.0 selects the 13th candle; the index
        // must be inside the kLines list.
        int index = (int) e.getX();
        mTickBean = KLineManager.getInstance().getCandleResult().getkLines().get(index);
        // Text is formatted as yyyy/MM/dd HH:mm:ss, then sliced by type.
        // setTimeType must be 1–6 first, because any other type yields an empty label.
        tvTime.setText(getTimeByType(DateUtils.doLong2String(mTickBean.getKline().getKlineTime(),
                "yyyy/MM/dd HH:mm:ss")));
        // The superclass call re-measures and lays out the marker, so it must come after the text
        // is set for the new width to be used.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // deadlineRight is the x that puts the marker flush with the right edge, and deadlineLeft
        // is the left edge plus one marker width. For example, with content from 20 to 1000 and a
        // 200-pixel marker, a touch at 150 puts the marker at 800, a touch at 900 puts it at 20,
        // and a touch at 500 keeps the previous side.
        float deadlineRight = mChart.getViewPortHandler().contentRight() - getWidth();
        float deadlineLeft = mChart.getViewPortHandler().contentLeft() + getWidth();
        if (posX <= deadlineLeft) {
            //控制在右方显示
            canvas.translate(deadlineRight, mChart.getViewPortHandler().contentTop());
            markViewState = "right";
            //控制在左方显示
        } else if (posX >= deadlineRight) {
            canvas.translate(mChart.getViewPortHandler().contentLeft(), mChart.getViewPortHandler().contentTop());
            markViewState = "left";
        } else {
            //position控制
            if (markViewState.equals("right"))
                canvas.translate(deadlineRight, mChart.getViewPortHandler().contentTop());
            if (markViewState.equals("left"))
                canvas.translate(mChart.getViewPortHandler().contentLeft(), mChart.getViewPortHandler().contentTop());
        }
        // posY is not used; the vertical position always comes from contentTop.
        draw(canvas);
    }

    /**
     * Slices the formatted time string, which needs at least 16 characters; the 19-character
     * pattern used in refreshContent meets this.
     */
    private String getTimeByType(String time) {
        String timeFormat = "";
        // Types 1–3 keep the date part (first 10 chars). Types 4–6 take characters 5 to 15 (MM/dd HH:mm).
        switch (mType) {
            case 1:
                timeFormat = time.substring(0, 10);
                break;
            case 2:
                timeFormat = time.substring(0, 10);
                break;
            case 3:
                timeFormat = time.substring(0, 10);
                break;
            case 4:
                timeFormat = time.substring(5, 16);
                break;
            case 5:
                timeFormat = time.substring(5, 16);
                break;
            case 6:
                timeFormat = time.substring(5, 16);
                break;
            default:
                break;
        }
        return timeFormat;
    }
}
