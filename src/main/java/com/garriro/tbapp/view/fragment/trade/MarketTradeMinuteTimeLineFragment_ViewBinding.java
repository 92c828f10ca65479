/*
 * Binds the minute line chart, the right-side container and the open/close image into
 * MarketTradeMinuteTimeLineFragment. Clicks on the image go through a debouncing listener to the
 * target's no-argument onViewClicked. unbind clears all three fields and then detaches that
 * listener.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.TradeMinuteLineChart;

public class MarketTradeMinuteTimeLineFragment_ViewBinding implements Unbinder {
  private MarketTradeMinuteTimeLineFragment target;

  private View imgOpenCloseView;

  public MarketTradeMinuteTimeLineFragment_ViewBinding(
      final MarketTradeMinuteTimeLineFragment target, View source) {
    this.target = target;

    target.minuteLineChart = Utils.findRequiredViewAsType(source, R.id.minute_line_chart, "field 'minuteLineChart'", TradeMinuteLineChart.class);
    target.flRightView = Utils.findRequiredViewAsType(source, R.id.fl_right_view, "field 'flRightView'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.img_open_close, "field 'imgOpenClose' and method 'onViewClicked'");
    target.imgOpenClose = Utils.castView(view, R.id.img_open_close, "field 'imgOpenClose'", ImageView.class);
    imgOpenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, because only one clickable view is bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketTradeMinuteTimeLineFragment target = this.target;
    // Nulling target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minuteLineChart = null;
    target.flRightView = null;
    target.imgOpenClose = null;

    // The listener captures the target, so removing it stops the image view from holding the
    // fragment.
    imgOpenCloseView.setOnClickListener(null);
    imgOpenCloseView = null;
  }
}
