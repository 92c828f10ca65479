/*
 * Gives typed access to the item_tb_quant_capital layout, a LinearLayout root with five TextViews:
 * tv_last_equity, tv_lever, tv_profit_and_loss, tv_profit_and_loss_percent and tv_trade_capital.
 * Inflating goes through bind, which resolves the five ids in that order and stops at the first
 * miss by throwing a NullPointerException. A returned binding therefore has every field set and
 * holds no state beyond these view references.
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

public final class ItemTbQuantCapitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once, from a lookup that bind has already checked for null,
   * so callers can update these TextViews directly.
   */
  @NonNull
  public final TextView tvLastEquity;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLossPercent;

  @NonNull
  public final TextView tvTradeCapital;

  private ItemTbQuantCapitalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastEquity, @NonNull TextView tvLever,
      @NonNull TextView tvProfitAndLoss, @NonNull TextView tvProfitAndLossPercent,
      @NonNull TextView tvTradeCapital) {
    this.rootView = rootView;
    this.tvLastEquity = tvLastEquity;
    this.tvLever = tvLever;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossPercent = tvProfitAndLossPercent;
    this.tvTradeCapital = tvTradeCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. The root is added to it on the next
    // lines only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_tb_quant_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantCapitalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that failed. For
      // example, if tv_lever is absent, tv_last_equity was found and the report names tv_lever.
      id = R.id.tv_last_equity;
      TextView tvLastEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEquity == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_percent;
      TextView tvProfitAndLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossPercent == null) {
        break missingId;
      }

      id = R.id.tv_trade_capital;
      TextView tvTradeCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCapital == null) {
        break missingId;
      }

      return new ItemTbQuantCapitalBinding((LinearLayout) rootView, tvLastEquity, tvLever,
          tvProfitAndLoss, tvProfitAndLossPercent, tvTradeCapital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
