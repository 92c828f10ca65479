/*
 * Stores MarketChildMinuteTimeLineFragment's minute chart, right-hand frame and open/close image
 * in its fields, and makes taps on the image call the fragment's no-argument onViewClicked(). It
 * follows the same steps as the landscape binding but expects the chart to be a MinuteLineChart.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.MinuteLineChart;

public class MarketChildMinuteTimeLineFragment_ViewBinding implements Unbinder {
  private MarketChildMinuteTimeLineFragment target;

  /**
   * Held for unbind(), which detaches the listener from this image.
   */
  private View view7f090171;

  public MarketChildMinuteTimeLineFragment_ViewBinding(
      final MarketChildMinuteTimeLineFragment target, View source) {
    this.target = target;

    View view;
    target.minuteLineChart = Utils.findRequiredViewAsType(source, R.id.minute_line_chart, "field 'minuteLineChart'", MinuteLineChart.class);
    target.flRightView = Utils.findRequiredViewAsType(source, R.id.fl_right_view, "field 'flRightView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_open_close, "field 'imgOpenClose' and method 'onViewClicked'");
    target.imgOpenClose = Utils.castView(view, R.id.img_open_close, "field 'imgOpenClose'", ImageView.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketChildMinuteTimeLineFragment target = this.target;
    // Guards against a second unbind(), which would otherwise call setOnClickListener on a view
    // field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minuteLineChart = null;
    target.flRightView = null;
    target.imgOpenClose = null;

    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
