/*
 * Wraps the item_ctp_trade_info_deal layout, giving typed access to seven TextViews under a
 * LinearLayout root. Each inflate overload builds the tree and passes its root to bind. bind finds
 * the children in a fixed order and builds the binding only when all seven exist, otherwise
 * throwing with the first missing id's name.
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

public final class ItemCtpTradeInfoDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Seven parameters share the TextView type, so a swapped pair still compiles; the order must
   * match the call at the end of bind.
   */
  private ItemCtpTradeInfoDealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDiv, @NonNull TextView tvHands, @NonNull TextView tvLever,
      @NonNull TextView tvOpen, @NonNull TextView tvTime, @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpTradeInfoDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpTradeInfoDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the optional add below is done by hand; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_ctp_trade_info_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpTradeInfoDealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // tv_close is checked first, so a layout without it is reported by that name no matter which
      // other ids are also missing.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemCtpTradeInfoDealBinding((LinearLayout) rootView, tvClose, tvDiv, tvHands,
          tvLever, tvOpen, tvTime, tvTypeCode);
    }
    // getResourceName turns the int id into its full name in package:id/entry form. When only
    // tv_lever is absent, for example, the message is "Missing required view with ID: " followed
    // by a name ending in id/tv_lever.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
