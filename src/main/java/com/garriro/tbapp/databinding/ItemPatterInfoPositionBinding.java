/*
 * Binds a row layout whose root is a LinearLayout, holding direct references to its eleven child
 * views so callers need no repeated lookups. Both inflate overloads end in bind, which resolves
 * every child once, in a fixed order, and throws with the resource name of the first id it cannot
 * find. Fields never change after construction, and getRoot returns the same LinearLayout the
 * children were found under.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemPatterInfoPositionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id ll_item among the root's children, so it is a separate view from the root and must
   * exist inside the layout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlHands;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLongHands;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvShortHands;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Private, so every instance comes from bind, which only calls it once all eleven lookups have
   * returned non-null views.
   */
  private ItemPatterInfoPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHands, @NonNull TextView tvDiv,
      @NonNull TextView tvHands, @NonNull TextView tvLever, @NonNull TextView tvLongHands,
      @NonNull TextView tvMarketValue, @NonNull TextView tvProfit, @NonNull TextView tvShortHands,
      @NonNull TextView tvType, @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlHands = rlHands;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvLongHands = tvLongHands;
    this.tvMarketValue = tvMarketValue;
    this.tvProfit = tvProfit;
    this.tvShortHands = tvShortHands;
    this.tvType = tvType;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemPatterInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to size the root's layout params, with attach false;
   * the root is then added by hand when asked. With attachToParent true, parent must be non-null
   * or the addView call throws.
   */
  @NonNull
  public static ItemPatterInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patter_info_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a break leaves id naming the view that failed.
   * Example: if ll_item and rl_hands are found but tv_div is not, the block exits with id equal to
   * R.id.tv_div and the exception names the tv_div resource.
   */
  @NonNull
  public static ItemPatterInfoPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_hands;
      RelativeLayout rlHands = ViewBindings.findChildViewById(rootView, id);
      if (rlHands == null) {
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

      id = R.id.tv_long_hands;
      TextView tvLongHands = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHands == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_short_hands;
      TextView tvShortHands = ViewBindings.findChildViewById(rootView, id);
      if (tvShortHands == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemPatterInfoPositionBinding((LinearLayout) rootView, llItem, rlHands, tvDiv,
          tvHands, tvLever, tvLongHands, tvMarketValue, tvProfit, tvShortHands, tvType, tvTypeCode);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/tv_div for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
