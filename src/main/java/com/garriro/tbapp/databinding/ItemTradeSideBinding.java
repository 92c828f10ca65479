/*
 * Wraps the item_trade_side layout, a LinearLayout root with a single required TextView,
 * tvTradeSide. The inflate methods build the layout, and bind either returns a binding holding
 * that view or throws NullPointerException naming its id.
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

public final class ItemTradeSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTradeSide;

  private ItemTradeSideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTradeSide) {
    this.rootView = rootView;
    this.tvTradeSide = tvTradeSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root; attaching it
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeSideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This is the only lookup, so every missing-view failure here reports tv_trade_side.
      id = R.id.tv_trade_side;
      TextView tvTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which matches the type getRoot
      // returns.
      return new ItemTradeSideBinding((LinearLayout) rootView, tvTradeSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
