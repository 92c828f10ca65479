/*
 * Looks up a LandscapeMinuteTimeLineFragment's chart, right-hand frame and toggle image inside its
 * inflated view, stores them in the fragment's fields, and routes taps on the toggle image to the
 * fragment's no-argument onViewClicked(). The constructor needs the fragment's layout to already
 * exist. unbind() undoes both steps and may be called only once.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.LandscapeMinuteLineChart;

public class LandscapeMinuteTimeLineFragment_ViewBinding implements Unbinder {
  private LandscapeMinuteTimeLineFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the toggle image.
   */
  private View view7f090171;

  public LandscapeMinuteTimeLineFragment_ViewBinding(final LandscapeMinuteTimeLineFragment target,
      View source) {
    this.target = target;

    View view;
    target.minuteLineChart = Utils.findRequiredViewAsType(source, R.id.minute_line_chart, "field 'minuteLineChart'", LandscapeMinuteLineChart.class);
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
    LandscapeMinuteTimeLineFragment target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minuteLineChart = null;
    target.flRightView = null;
    target.imgOpenClose = null;

    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
