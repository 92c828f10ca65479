/*
 * Holds typed references to the sixteen views of the item_trade_info_position layout so callers
 * can reach them without repeated id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which hand the new root to bind, or pass an already inflated root straight
 * to bind. bind resolves every required id in a fixed order and either builds an instance holding
 * all sixteen views or throws, so a returned instance never has a null field.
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
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class ItemTradeInfoPositionBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlFutureHands;

  @NonNull
  public final RelativeLayout rlStockHands;

  /**
   * Typed as plain View rather than TextView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View tvAccountDiv;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLongHands;

  /**
   * One of three AutofitTextView fields, with tvShortStockHands and tvType; the other text fields
   * are plain TextView.
   */
  @NonNull
  public final AutofitTextView tvLongStockHands;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvShortHands;

  @NonNull
  public final AutofitTextView tvShortStockHands;

  @NonNull
  public final AutofitTextView tvType;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Private so that instances come only from bind, which has already confirmed each argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private ItemTradeInfoPositionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlFutureHands, @NonNull RelativeLayout rlStockHands,
      @NonNull View tvAccountDiv, @NonNull TextView tvAccountName, @NonNull TextView tvDiv,
      @NonNull TextView tvHands, @NonNull TextView tvLever, @NonNull TextView tvLongHands,
      @NonNull AutofitTextView tvLongStockHands, @NonNull TextView tvMarketValue,
      @NonNull TextView tvProfit, @NonNull TextView tvShortHands,
      @NonNull AutofitTextView tvShortStockHands, @NonNull AutofitTextView tvType,
      @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlFutureHands = rlFutureHands;
    this.rlStockHands = rlStockHands;
    this.tvAccountDiv = tvAccountDiv;
    this.tvAccountName = tvAccountName;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvLongHands = tvLongHands;
    this.tvLongStockHands = tvLongStockHands;
    this.tvMarketValue = tvMarketValue;
    this.tvProfit = tvProfit;
    this.tvShortHands = tvShortHands;
    this.tvShortStockHands = tvShortStockHands;
    this.tvType = tvType;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from, and the view stays detached; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemTradeInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than parent, which is what bind needs; parent is still passed so layout params are created
    // for it.
    View root = inflater.inflate(R.layout.item_trade_info_position, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeInfoPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, llItem first and tvTypeCode last, so when several views are
    // absent only the first one in that order is named in the error.
    missingId: {
      // llItem is found by lookup under the root rather than by casting the root, unlike the
      // notice binding.
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_future_hands;
      RelativeLayout rlFutureHands = ViewBindings.findChildViewById(rootView, id);
      if (rlFutureHands == null) {
        break missingId;
      }

      id = R.id.rl_stock_hands;
      RelativeLayout rlStockHands = ViewBindings.findChildViewById(rootView, id);
      if (rlStockHands == null) {
        break missingId;
      }

      id = R.id.tv_account_div;
      View tvAccountDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDiv == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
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

      id = R.id.tv_long_stock_hands;
      AutofitTextView tvLongStockHands = ViewBindings.findChildViewById(rootView, id);
      if (tvLongStockHands == null) {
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

      id = R.id.tv_short_stock_hands;
      AutofitTextView tvShortStockHands = ViewBindings.findChildViewById(rootView, id);
      if (tvShortStockHands == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast assumes the layout root is
      // a LinearLayout.
      return new ItemTradeInfoPositionBinding((LinearLayout) rootView, llItem, rlFutureHands,
          rlStockHands, tvAccountDiv, tvAccountName, tvDiv, tvHands, tvLever, tvLongHands,
          tvLongStockHands, tvMarketValue, tvProfit, tvShortHands, tvShortStockHands, tvType,
          tvTypeCode);
    }
    // getResourceName turns the integer id into its full resource name, so a missing tv_hands, for
    // example, yields a message ending in ":id/tv_hands" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that the layout lacks a view this binding requires; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
