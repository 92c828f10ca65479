/*
 * Binds the filter_popup_window_layout, a LinearLayout root holding seven TextViews, to typed
 * final fields. The single-argument inflate yields a detached root with no parent LayoutParams;
 * the three-argument form lets a parent supply them and optionally attaches. Both end in bind,
 * which returns an instance only after all seven IDs resolve and otherwise throws
 * NullPointerException naming the first missing one, so every field is non-null once constructed.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FilterPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEditManual;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMonitorManager;

  @NonNull
  public final TextView tvNotMatch;

  @NonNull
  public final TextView tvSelectedSyn;

  @NonNull
  public final TextView tvSettingManual;

  @NonNull
  public final TextView tvSynAll;

  /**
   * Private so only bind can construct; seven parameters share the TextView type, so the order
   * here and in the call below must line up or views land in the wrong fields.
   */
  private FilterPopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditManual, @NonNull TextView tvFilter,
      @NonNull TextView tvMonitorManager, @NonNull TextView tvNotMatch,
      @NonNull TextView tvSelectedSyn, @NonNull TextView tvSettingManual,
      @NonNull TextView tvSynAll) {
    this.rootView = rootView;
    this.tvEditManual = tvEditManual;
    this.tvFilter = tvFilter;
    this.tvMonitorManager = tvMonitorManager;
    this.tvNotMatch = tvNotMatch;
    this.tvSelectedSyn = tvSelectedSyn;
    this.tvSettingManual = tvSettingManual;
    this.tvSynAll = tvSynAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, since the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.filter_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in declaration order; a layout missing both tv_filter and tv_syn_all reports
      // tv_filter, since the first break wins.
      id = R.id.tv_edit_manual;
      TextView tvEditManual = ViewBindings.findChildViewById(rootView, id);
      if (tvEditManual == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_monitor_manager;
      TextView tvMonitorManager = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorManager == null) {
        break missingId;
      }

      id = R.id.tv_not_match;
      TextView tvNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMatch == null) {
        break missingId;
      }

      id = R.id.tv_selected_syn;
      TextView tvSelectedSyn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSyn == null) {
        break missingId;
      }

      id = R.id.tv_setting_manual;
      TextView tvSettingManual = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingManual == null) {
        break missingId;
      }

      id = R.id.tv_syn_all;
      TextView tvSynAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSynAll == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another type throws
      // ClassCastException instead of the missing-view error.
      return new FilterPopupWindowLayoutBinding((LinearLayout) rootView, tvEditManual, tvFilter,
          tvMonitorManager, tvNotMatch, tvSelectedSyn, tvSettingManual, tvSynAll);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
