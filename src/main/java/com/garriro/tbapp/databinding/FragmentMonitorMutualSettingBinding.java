/*
 * Binds the fragment_monitor_mutual_setting layout, a LinearLayout holding two buttons, an
 * EditText, a TBMaxHeightRecyclerView and a title TextView. inflate creates the tree and passes
 * its top view to bind. bind finds the five children in a fixed order and throws on the first one
 * that is missing, so a finished instance always has every field set.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class FragmentMonitorMutualSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final EditText editCoefficient;

  /**
   * Typed as the app's TBMaxHeightRecyclerView, so the view under rv_data in this layout must be
   * that class; other layouts bind the same id name to a plain RecyclerView.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all five lookups have succeeded.
   */
  private FragmentMonitorMutualSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure, @NonNull EditText editCoefficient,
      @NonNull TBMaxHeightRecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.editCoefficient = editCoefficient;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own LinearLayout is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_monitor_mutual_setting, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMutualSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups are scoped to rootView's subtree, so the same id name used by other layouts, such
      // as rv_data, cannot pick up a view from another screen. After a break, id holds the first
      // id in this order that was not found.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.edit_coefficient;
      EditText editCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (editCoefficient == null) {
        break missingId;
      }

      id = R.id.rv_data;
      TBMaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a LinearLayout.
      return new FragmentMonitorMutualSettingBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, editCoefficient, rvData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
