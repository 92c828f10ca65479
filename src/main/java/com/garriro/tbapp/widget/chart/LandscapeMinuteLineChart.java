package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TimeDataManage;

/**
 * Minute line of the landscape screen. It draws like the portrait minute line, but over the
 * days TimeDataManage holds (1 to 5, TimeDataManage.getXLabels), and it shows a button
 * (img_switch_land) that returns to portrait.
 */
public class LandscapeMinuteLineChart extends TradeMinuteLineChart {

    public interface ISwitchLandListener {
        void switchLandListener();
    }

    private TimeDataManage mTimeData;
    private ISwitchLandListener mSwitchLandListener;
    private final View switchView;

    public LandscapeMinuteLineChart(Context context) {
        this(context, null);
    }

    public LandscapeMinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = findViewById(R.id.img_switch_land);
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSwitchLandListener != null) {
                    mSwitchLandListener.switchLandListener();
                }
            }
        });
    }

    public void setSwitchLandListener(ISwitchLandListener listener) {
        this.mSwitchLandListener = listener;
    }

    public void showOrHideSwitchView(boolean show) {
        switchView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Draws the data of timeData, which is the shared TimeDataManage the portrait chart reads
     * too.
     */
    public void setDataToChart(TimeDataManage timeData) {
        this.mTimeData = timeData;
        setDataToChart();
    }

    /** The labels of all days held, not only of one day. */
    @Override
    public SparseArray<String> getXLabels() {
        return mTimeData.getXLabels();
    }
}
