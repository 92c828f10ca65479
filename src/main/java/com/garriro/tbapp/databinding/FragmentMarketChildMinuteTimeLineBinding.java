/*
 * Wraps the fragment_market_child_minute_time_line layout, whose LinearLayout root holds one
 * MinuteLineChart exposed as minuteLineChart. inflate creates the views and passes the root to
 * bind, which finds the chart by ID or throws NullPointerException naming the missing ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.MinuteLineChart;

public final class FragmentMarketChildMinuteTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinuteLineChart minuteLineChart;

  private FragmentMarketChildMinuteTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull MinuteLineChart minuteLineChart) {
    this.rootView = rootView;
    this.minuteLineChart = minuteLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChildMinuteTimeLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildMinuteTimeLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_child_minute_time_line, parent, false);
    // parent is nullable, so attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildMinuteTimeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.minute_line_chart;
      // The local's type decides the cast inside findChildViewById; if another view class sits
      // under this ID, ClassCastException is thrown here rather than the missing-ID error.
      MinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMarketChildMinuteTimeLineBinding((LinearLayout) rootView,
          minuteLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
