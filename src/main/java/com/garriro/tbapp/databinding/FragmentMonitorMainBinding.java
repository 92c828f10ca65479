/*
 * Gives typed, ready-made access to the views of the fragment_monitor_main layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * top view to bind. bind looks up each required child by id and either throws at the first one
 * that is absent or hands all of them to the private constructor. Every field is final and set
 * once, and getRoot returns the same top-level LinearLayout that the fields were found under.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMonitorMainBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot; it is the ancestor of every view held
   * in the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightSearch;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRealTime;

  private FragmentMonitorMainBinding(@NonNull LinearLayout rootView, @NonNull View divView,
      @NonNull FrameLayout fmMonitorContent, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRed, @NonNull ImageView imgRight, @NonNull ImageView imgRightSearch,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull Toolbar toolbar, @NonNull TextView tvHistory, @NonNull TextView tvRealTime) {
    this.rootView = rootView;
    this.divView = divView;
    this.fmMonitorContent = fmMonitorContent;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRight = imgRight;
    this.imgRightSearch = imgRightSearch;
    this.rlLeft = rlLeft;
    this.rlTitleBarRight = rlTitleBarRight;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvRealTime = tvRealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent, if given, only supplies layout
    // params, and the call then returns the layout's own top view rather than the parent, which
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_monitor_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so when a break leaves the block, id still names
      // the view that was absent. Lookups run in this fixed order and the first miss ends the
      // search: if both img_left and toolbar were absent, only img_left is reported.
      id = R.id.div_view;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_search;
      ImageView imgRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSearch == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentMonitorMainBinding((LinearLayout) rootView, divView, fmMonitorContent,
          imgLeft, imgRed, imgRight, imgRightSearch, rlLeft, rlTitleBarRight, toolbar, tvHistory,
          tvRealTime);
    }
    // getResourceName gives the package:type/entry form, such as
    // "com.garriro.tbapp:id/div_view". The message then shows the layout id instead of its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps any binding from existing with a null field, so a layout lacking any of these
    // eleven ids fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
