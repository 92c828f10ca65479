/*
 * Gives typed access to the views of the fragment_dialog_history_minute layout. inflate builds the
 * layout and calls bind, which finds four required ids in order and then builds an instance, or
 * throws naming the first id not found. The historyView field is a project chart type, so the
 * layout must place that class at its id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.HistoryMinuteLineChart;

public final class FragmentDialogHistoryMinuteBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull
  public final HistoryMinuteLineChart historyView;
  @NonNull
  public final ImageView imgCancel;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentDialogHistoryMinuteBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryMinuteLineChart historyView, @NonNull ImageView imgCancel,
      @NonNull TextView tv1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.historyView = historyView;
    this.imgCancel = imgCancel;
    this.tv1 = tv1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHistoryMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentDialogHistoryMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_history_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHistoryMinuteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.historyView;
      // Assigning the found view casts it to HistoryMinuteLineChart, so a different view class at
      // this id throws ClassCastException instead of breaking out.
      HistoryMinuteLineChart historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after every lookup
      // succeeded.
      return new FragmentDialogHistoryMinuteBinding((LinearLayout) rootView, historyView, imgCancel,
          tv1, tvTime);
    }
    // Only reached by a break, so id is the lookup that came back empty; the message shows it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
