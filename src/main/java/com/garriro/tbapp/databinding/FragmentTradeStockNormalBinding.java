/*
 * Binds fragment_trade_stock_normal, whose LinearLayout root holds two required FrameLayouts,
 * fm_other_info and fm_stock_order. inflate builds the tree and passes the root to bind. bind
 * checks both children in order, builds the binding through the private constructor when both
 * exist, and otherwise throws with the name of the first missing id.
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

public final class FragmentTradeStockNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOtherInfo;

  @NonNull
  public final FrameLayout fmStockOrder;

  private FragmentTradeStockNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOtherInfo, @NonNull FrameLayout fmStockOrder) {
    this.rootView = rootView;
    this.fmOtherInfo = fmOtherInfo;
    this.fmStockOrder = fmStockOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeStockNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeStockNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive LayoutParams. Attaching is done
    // below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_trade_stock_normal, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeStockNormalBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // If fm_other_info is absent, the block exits with this id and fm_stock_order is never
      // searched. If only fm_stock_order is absent, its id is reported instead.
      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      id = R.id.fm_stock_order;
      FrameLayout fmStockOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmStockOrder == null) {
        break missingId;
      }

      // Reached only when both containers were found. The root is cast to LinearLayout, so a
      // layout with a different root type throws ClassCastException.
      return new FragmentTradeStockNormalBinding((LinearLayout) rootView, fmOtherInfo,
          fmStockOrder);
    }
    // The missing id's resource name, in "package:type/entry" form, goes into the
    // NullPointerException message, so no binding with absent fields is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
