/*
 * Binds a popup layout rooted in a LinearLayout that holds three text views, exposing them as
 * final, non-null fields. Both inflate overloads end in bind, which finds each text view by id
 * under the root. It builds the binding only when all three exist, and otherwise throws with the
 * missing id's resource name.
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

public final class LayoutTradeSelectedPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStrike;

  private LayoutTradeSelectedPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormal, @NonNull TextView tvStock, @NonNull TextView tvStrike) {
    this.rootView = rootView;
    this.tvNormal = tvNormal;
    this.tvStock = tvStock;
    this.tvStrike = tvStrike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeSelectedPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent, so the root is returned
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeSelectedPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below attaches the root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trade_selected_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeSelectedPopupWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order tv_normal, tv_stock, tv_strike, and the first absent view ends the
    // block. If both tv_stock and tv_strike are missing, the message names tv_stock.
    missingId: {
      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_strike;
      TextView tvStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvStrike == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even after all three lookups
      // pass.
      return new LayoutTradeSelectedPopupWindowBinding((LinearLayout) rootView, tvNormal, tvStock,
          tvStrike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
