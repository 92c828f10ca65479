/*
 * Wraps the fragment_landscape_minute_time_line layout, whose root is a RelativeLayout. It exposes
 * a FrameLayout, an ImageView and the project's LandscapeMinuteLineChart found inside that root.
 * The inflate methods build the view tree and hand it to bind. bind checks the three ids in order
 * and throws on the first one missing, naming it by its resource name.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.LandscapeMinuteLineChart;

public final class FragmentLandscapeMinuteTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRightView;

  @NonNull
  public final ImageView imgOpenClose;

  /**
   * Typed as LandscapeMinuteLineChart, so the minute_line_chart element must be that class or a
   * subclass; a different view under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LandscapeMinuteLineChart minuteLineChart;

  private FragmentLandscapeMinuteTimeLineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRightView, @NonNull ImageView imgOpenClose,
      @NonNull LandscapeMinuteLineChart minuteLineChart) {
    this.rootView = rootView;
    this.flRightView = flRightView;
    this.imgOpenClose = imgOpenClose;
    this.minuteLineChart = minuteLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMinuteTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMinuteTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other bindings. The parent supplies layout params
    // and is never attached to at this step.
    View root = inflater.inflate(R.layout.fragment_landscape_minute_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeMinuteTimeLineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_right_view;
      FrameLayout flRightView = ViewBindings.findChildViewById(rootView, id);
      if (flRightView == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      // Example: if fl_right_view and img_open_close are found but minute_line_chart is not, id
      // stays R.id.minute_line_chart and the exception names it.
      id = R.id.minute_line_chart;
      LandscapeMinuteLineChart minuteLineChart = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineChart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, unlike the LinearLayout casts in several other
      // bindings, so the layout's top element must stay a RelativeLayout.
      return new FragmentLandscapeMinuteTimeLineBinding((RelativeLayout) rootView, flRightView,
          imgOpenClose, minuteLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
