/*
 * Wraps the inflated order confirmation layout so callers reach its twelve TextViews through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all twelve are found. Otherwise it throws with the resource name of the id
 * that failed. The root must be a LinearLayout, and the binding only holds references to views
 * that already sit in that tree.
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

/**
 * Binding for R.layout.dialog_trade_future_fragment, the order confirmation dialog. Its two buttons
 * are TextViews.
 */
public final class DialogTradeFutureFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting the view it was given, so a root that is
   * not a LinearLayout ends in a ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeBuyOpenClose;

  @NonNull
  public final TextView tvTradeBuySell;

  @NonNull
  public final TextView tvTradeCode;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradePriceOffset;

  @NonNull
  public final TextView tvTradeTotal;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTradeVumMultiple;

  private DialogTradeFutureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull TextView tvTradeAccount,
      @NonNull TextView tvTradeBuyOpenClose, @NonNull TextView tvTradeBuySell,
      @NonNull TextView tvTradeCode, @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice,
      @NonNull TextView tvTradePriceOffset, @NonNull TextView tvTradeTotal,
      @NonNull TextView tvTradeType, @NonNull TextView tvTradeVumMultiple) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.tvTradeAccount = tvTradeAccount;
    this.tvTradeBuyOpenClose = tvTradeBuyOpenClose;
    this.tvTradeBuySell = tvTradeBuySell;
    this.tvTradeCode = tvTradeCode;
    this.tvTradeName = tvTradeName;
    this.tvTradePrice = tvTradePrice;
    this.tvTradePriceOffset = tvTradePriceOffset;
    this.tvTradeTotal = tvTradeTotal;
    this.tvTradeType = tvTradeType;
    this.tvTradeVumMultiple = tvTradeVumMultiple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeFutureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeFutureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; attaching happens separately below. When attachToParent is true,
    // parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.dialog_trade_future_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeFutureFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written, so if btn_cancel and tv_trade_total are both absent, the
      // exception names btn_cancel and tv_trade_total is never tried.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_trade_account;
      TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccount == null) {
        break missingId;
      }

      id = R.id.tv_trade_buy_open_close;
      TextView tvTradeBuyOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeBuyOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_trade_buy_sell;
      TextView tvTradeBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeBuySell == null) {
        break missingId;
      }

      id = R.id.tv_trade_code;
      TextView tvTradeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCode == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_price_offset;
      TextView tvTradePriceOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePriceOffset == null) {
        break missingId;
      }

      id = R.id.tv_trade_total;
      TextView tvTradeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTotal == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trade_vum_multiple;
      TextView tvTradeVumMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeVumMultiple == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast happens here, after the
      // lookups rather than before them.
      return new DialogTradeFutureFragmentBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          tvTradeAccount, tvTradeBuyOpenClose, tvTradeBuySell, tvTradeCode, tvTradeName,
          tvTradePrice, tvTradePriceOffset, tvTradeTotal, tvTradeType, tvTradeVumMultiple);
    }
    // id still holds the constant assigned just before the lookup that failed. getResourceName
    // turns it into the package:type/name form, for example one ending in id/btn_make_sure when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
