/*
 * Binds the fragment_market_trade_child_minute_time_line layout, a RelativeLayout wrapping one
 * minute-line chart, to a holder whose only public field is that chart. inflate creates the tree
 * and hands it to bind, which either finds the chart or throws with the chart's resource name.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.TradeMinuteLineChart;

public final class FragmentMarketTradeChildMinuteTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TradeMinuteLineChart minuteLineChart;

  private FragmentMarketTradeChildMinuteTimeLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TradeMinuteLineChart minuteLineChart) {
    this.rootView = rootView;
    this.minuteLineChart = minuteLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the next line adds the root to
    // it.
    View root = inflater.inflate(R.layout.fragment_market_trade_child_minute_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketTradeChildMinuteTimeLineBinding bind(@NonNull View rootView) {
    // Reports the resource name of the chart view if it is missing.
    int id;
    missingId: {
      id = R.id.minute_line_chart;
      TradeMinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      // Any root type other than RelativeLayout makes this cast throw.
      return new FragmentMarketTradeChildMinuteTimeLineBinding((RelativeLayout) rootView,
          minuteLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
