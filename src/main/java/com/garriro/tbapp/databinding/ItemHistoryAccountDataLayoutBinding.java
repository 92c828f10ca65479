/*
 * Binds the item_history_account_data_layout, a LinearLayout root carrying seventeen
 * AutofitTextView fields, so each value view is reached through a named field. The two inflate
 * overloads inflate the layout detached and pass it to bind, optionally attaching it to a parent
 * first. bind finds each text view by its snake_case id, in alphabetical order of the field names.
 * It returns the binding only once all seventeen are found; otherwise it throws with the name of
 * the first id that failed.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemHistoryAccountDataLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields are children found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is an AutofitTextView. A view with the matching id but a plain TextView class
   * in the layout would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvAvailable;

  @NonNull
  public final AutofitTextView tvCommission;

  @NonNull
  public final AutofitTextView tvCurrMargin;

  @NonNull
  public final AutofitTextView tvDeposit;

  @NonNull
  public final AutofitTextView tvFillAmount;

  @NonNull
  public final AutofitTextView tvFrozenMargin;

  @NonNull
  public final AutofitTextView tvLastAmount;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvNewLever;

  @NonNull
  public final AutofitTextView tvPreCloseBalance;

  @NonNull
  public final AutofitTextView tvPreCloseProfit;

  @NonNull
  public final AutofitTextView tvProfitRatio;

  @NonNull
  public final AutofitTextView tvRisk;

  @NonNull
  public final AutofitTextView tvTodayFloatingProfit;

  @NonNull
  public final AutofitTextView tvTotalLever;

  @NonNull
  public final AutofitTextView tvWithdraw;

  @NonNull
  public final AutofitTextView tvWithdrawQuota;

  /**
   * Private, and bind is its only caller, passing the views in field declaration order. Adding a
   * view therefore means updating the fields, this parameter list, the assignments, the lookup in
   * bind and the final constructor call together.
   */
  private ItemHistoryAccountDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvAvailable, @NonNull AutofitTextView tvCommission,
      @NonNull AutofitTextView tvCurrMargin, @NonNull AutofitTextView tvDeposit,
      @NonNull AutofitTextView tvFillAmount, @NonNull AutofitTextView tvFrozenMargin,
      @NonNull AutofitTextView tvLastAmount, @NonNull AutofitTextView tvNetMarketValue,
      @NonNull AutofitTextView tvNewLever, @NonNull AutofitTextView tvPreCloseBalance,
      @NonNull AutofitTextView tvPreCloseProfit, @NonNull AutofitTextView tvProfitRatio,
      @NonNull AutofitTextView tvRisk, @NonNull AutofitTextView tvTodayFloatingProfit,
      @NonNull AutofitTextView tvTotalLever, @NonNull AutofitTextView tvWithdraw,
      @NonNull AutofitTextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvCommission = tvCommission;
    this.tvCurrMargin = tvCurrMargin;
    this.tvDeposit = tvDeposit;
    this.tvFillAmount = tvFillAmount;
    this.tvFrozenMargin = tvFrozenMargin;
    this.tvLastAmount = tvLastAmount;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvNewLever = tvNewLever;
    this.tvPreCloseBalance = tvPreCloseBalance;
    this.tvPreCloseProfit = tvPreCloseProfit;
    this.tvProfitRatio = tvProfitRatio;
    this.tvRisk = tvRisk;
    this.tvTodayFloatingProfit = tvTodayFloatingProfit;
    this.tvTotalLever = tvTotalLever;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawQuota = tvWithdrawQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose. The manual addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_account_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAccountDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names are camelCase forms of the snake_case ids; for example, R.id.tv_available
      // becomes tvAvailable.
      id = R.id.tv_available;
      AutofitTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      AutofitTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_curr_margin;
      AutofitTextView tvCurrMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMargin == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AutofitTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fill_amount;
      AutofitTextView tvFillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmount == null) {
        break missingId;
      }

      id = R.id.tv_frozen_margin;
      AutofitTextView tvFrozenMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMargin == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      AutofitTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      // This id keeps its mixed case after the prefix, so tv_netMarketValue maps to
      // tvNetMarketValue.
      id = R.id.tv_netMarketValue;
      AutofitTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_new_lever;
      AutofitTextView tvNewLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLever == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_balance;
      AutofitTextView tvPreCloseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseBalance == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_profit;
      AutofitTextView tvPreCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      AutofitTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      AutofitTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_today_floating_profit;
      AutofitTextView tvTodayFloatingProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFloatingProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      AutofitTextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      AutofitTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_quota;
      AutofitTextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast assumes the layout root is a
      // LinearLayout, matching getRoot's return type.
      return new ItemHistoryAccountDataLayoutBinding((LinearLayout) rootView, tvAvailable,
          tvCommission, tvCurrMargin, tvDeposit, tvFillAmount, tvFrozenMargin, tvLastAmount,
          tvNetMarketValue, tvNewLever, tvPreCloseBalance, tvPreCloseProfit, tvProfitRatio, tvRisk,
          tvTodayFloatingProfit, tvTotalLever, tvWithdraw, tvWithdrawQuota);
    }
    // getResourceName turns the numeric id back into its resource name. A layout lacking tv_risk,
    // for example, passes the twelve earlier lookups and yields a message ending in id/tv_risk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
