/*
 * Gives typed access to the five child views of the view_history_minute_line_chart layout, whose
 * root is a FrameLayout. inflate creates the layout and passes the root to bind, which looks up
 * each child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.stockChart.charts.TimeBarChart;
import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.TbTimeLineChart;

public final class ViewHistoryMinuteLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final TimeBarChart barChart;

  @NonNull
  public final FrameLayout circleFrameTime;

  /**
   * lineChart and timeVolChar share the TbTimeLineChart type but are separate views found under
   * different ids.
   */
  @NonNull
  public final TbTimeLineChart lineChart;

  @NonNull
  public final TbTimeLineChart timeVolChar;

  private ViewHistoryMinuteLineChartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animView, @NonNull TimeBarChart barChart,
      @NonNull FrameLayout circleFrameTime, @NonNull TbTimeLineChart lineChart,
      @NonNull TbTimeLineChart timeVolChar) {
    this.rootView = rootView;
    this.animView = animView;
    this.barChart = barChart;
    this.circleFrameTime = circleFrameTime;
    this.lineChart = lineChart;
    this.timeVolChar = timeVolChar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root, with parent only lending layout
    // parameters; attaching happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_history_minute_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryMinuteLineChartBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order anim_view, bar_chart, circle_frame_time, line_chart, time_vol_char;
      // the first null breaks out with id still set to that entry.
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      TimeBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.circle_frame_time;
      FrameLayout circleFrameTime = ViewBindings.findChildViewById(rootView, id);
      if (circleFrameTime == null) {
        break missingId;
      }

      id = R.id.line_chart;
      TbTimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.time_vol_char;
      TbTimeLineChart timeVolChar = ViewBindings.findChildViewById(rootView, id);
      if (timeVolChar == null) {
        break missingId;
      }

      // The root has no public alias field and is only cast to FrameLayout here, so a root of
      // another class throws ClassCastException at this point, after all lookups have passed.
      return new ViewHistoryMinuteLineChartBinding((FrameLayout) rootView, animView, barChart,
          circleFrameTime, lineChart, timeVolChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
