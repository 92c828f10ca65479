/*
 * Binds the fargment_strategy_message layout: a LinearLayout root holding a FrameLayout, two
 * RelativeLayouts, four TextViews, two plain Views and an included toolbar layout. bind resolves
 * each child by ID in a fixed order and, for the include, wraps the found view in its own
 * LayoutRadarFragmentToolbarBinding, so callers reach the toolbar's views through that nested
 * binding rather than through a raw View. A missing ID, or an exception from the nested bind, ends
 * binding before an instance exists.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * 策略雷达 实时雷达消息 异动消息 Fragment
 */
public final class FargmentStrategyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  /**
   * Typed as the included layout's binding rather than a View, built from the view found under
   * R.id.include.
   */
  @NonNull
  public final LayoutRadarFragmentToolbarBinding include;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlRadar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageMark;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvRadarMark;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewRadar;

  private FargmentStrategyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LayoutRadarFragmentToolbarBinding include,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlRadar,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageMark, @NonNull TextView tvRadar,
      @NonNull TextView tvRadarMark, @NonNull View viewMessage, @NonNull View viewRadar) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.include = include;
    this.rlMessage = rlMessage;
    this.rlRadar = rlRadar;
    this.tvMessage = tvMessage;
    this.tvMessageMark = tvMessageMark;
    this.tvRadar = tvRadar;
    this.tvRadarMark = tvRadarMark;
    this.viewMessage = viewMessage;
    this.viewRadar = viewRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentStrategyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentStrategyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the parent, if given, only provides LayoutParams; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fargment_strategy_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentStrategyMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View and handed to the nested bind at once; if the include element's ID
      // were absent here, this lookup reports R.id.include like any other child.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from inside the toolbar layout surfaces
      // before rl_message and later IDs of this layout are checked.
      LayoutRadarFragmentToolbarBinding binding_include = LayoutRadarFragmentToolbarBinding.bind(include);

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_radar;
      RelativeLayout rlRadar = ViewBindings.findChildViewById(rootView, id);
      if (rlRadar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_mark;
      TextView tvMessageMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMark == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      TextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_radar_mark;
      TextView tvRadarMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarMark == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_radar;
      View viewRadar = ViewBindings.findChildViewById(rootView, id);
      if (viewRadar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several share a type, so
      // swapped TextViews or Views would compile yet land in the wrong fields.
      return new FargmentStrategyMessageBinding((LinearLayout) rootView, fmContent,
          binding_include, rlMessage, rlRadar,
          tvMessage, tvMessageMark, tvRadar, tvRadarMark,
          viewMessage, viewRadar);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
