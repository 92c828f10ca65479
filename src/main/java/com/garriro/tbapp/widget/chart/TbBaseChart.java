package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener;
import com.github.mikephil.charting.stockChart.event.BaseEvent;
import com.garriro.tbapp.model.TimeDataManage;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the minute-line charts. A subclass inflates its layout into this vertical LinearLayout
 * and registers itself on the EventBus, which needs the subscriber method below.
 */
public class TbBaseChart extends LinearLayout {

    /**
     * Told when the user highlights (selected true, with the data index) or clears (selected
     * false, index 0) a minute point.
     */
    public interface HighlightValueSelectedListener {
        void onDayHighlightValueListener(TimeDataManage data, int index, boolean selected);
    }

    /** Landscape puts the axis labels outside the plot area and sizes the offsets to them. */
    protected boolean landscape;
    /** Decimal digits of the price labels. */
    protected int precision = 2;
    /** Measures label widths; its text size is that of the axis labels (10sp). */
    protected Paint mPaint;
    protected CoupleChartGestureListener gestureListenerLine;
    protected CoupleChartGestureListener gestureListenerBar;
    protected HighlightValueSelectedListener mHighlightValueSelectedListener;

    public TbBaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /**
     * Pulses the view (the dot on the last minute point): it grows to twice its size and back,
     * every 1.2 seconds, until the view is gone.
     */
    public void playHeartbeatAnimation(View view) {
        ScaleAnimation pulse = new ScaleAnimation(1f, 2f, 1f, 2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    /**
     * Chart events (BaseEvent) posted by the line charts. Nothing is done here; subclasses that
     * show the pulsing dot override it.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
    }
}
