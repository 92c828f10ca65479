/*
 * Binds a layout with two FrameLayout containers, fm_order and fm_other_info, under a LinearLayout
 * root, exposing them as typed fields. inflate produces the tree, and bind looks up fm_order then
 * fm_other_info. bind returns the binding only if both exist; otherwise it throws with the missing
 * id's resource name.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeNormalChildFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final FrameLayout fmOtherInfo;

  private FragmentTradeNormalChildFutureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOrder, @NonNull FrameLayout fmOtherInfo) {
    this.rootView = rootView;
    this.fmOrder = fmOrder;
    this.fmOtherInfo = fmOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeNormalChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeNormalChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root; when attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_trade_normal_child_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeNormalChildFutureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // fm_order is searched first, so if both containers are absent the message names only
    // fm_order.
    missingId: {
      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      return new FragmentTradeNormalChildFutureBinding((LinearLayout) rootView, fmOrder,
          fmOtherInfo);
    }
    // getResourceName turns the stored id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
