/*
 * Binds the item_account_data_layout layout, a LinearLayout root holding sixteen AutofitTextView
 * children, to public fields named after their ids. inflate builds the view tree from that layout
 * and passes the root to bind, which fetches each child by id in a fixed order. The constructor
 * runs only once all sixteen are found. The first absent id ends the search with a
 * NullPointerException that names it, so the fields of a returned binding are never null.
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

public final class ItemAccountDataLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set only through bind's cast and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is an AutofitTextView; a view at any of these ids that is not one makes bind fail
   * with ClassCastException rather than the missing-view error.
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
  public final AutofitTextView tvDynamicAmount;

  @NonNull
  public final AutofitTextView tvFrozenMargin;

  @NonNull
  public final AutofitTextView tvLastAmount;

  @NonNull
  public final AutofitTextView tvMaintainAmount;

  @NonNull
  public final AutofitTextView tvNewLever;

  @NonNull
  public final AutofitTextView tvPreCloseBalance;

  @NonNull
  public final AutofitTextView tvPreCloseProfit;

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
   * Private; bind is the only caller and passes arguments in field order. Since all sixteen share
   * one type, reordering one list without the other would still compile but silently swap views
   * between fields.
   */
  private ItemAccountDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvAvailable, @NonNull AutofitTextView tvCommission,
      @NonNull AutofitTextView tvCurrMargin, @NonNull AutofitTextView tvDeposit,
      @NonNull AutofitTextView tvDynamicAmount, @NonNull AutofitTextView tvFrozenMargin,
      @NonNull AutofitTextView tvLastAmount, @NonNull AutofitTextView tvMaintainAmount,
      @NonNull AutofitTextView tvNewLever, @NonNull AutofitTextView tvPreCloseBalance,
      @NonNull AutofitTextView tvPreCloseProfit, @NonNull AutofitTextView tvRisk,
      @NonNull AutofitTextView tvTodayFloatingProfit, @NonNull AutofitTextView tvTotalLever,
      @NonNull AutofitTextView tvWithdraw, @NonNull AutofitTextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvCommission = tvCommission;
    this.tvCurrMargin = tvCurrMargin;
    this.tvDeposit = tvDeposit;
    this.tvDynamicAmount = tvDynamicAmount;
    this.tvFrozenMargin = tvFrozenMargin;
    this.tvLastAmount = tvLastAmount;
    this.tvMaintainAmount = tvMaintainAmount;
    this.tvNewLever = tvNewLever;
    this.tvPreCloseBalance = tvPreCloseBalance;
    this.tvPreCloseProfit = tvPreCloseProfit;
    this.tvRisk = tvRisk;
    this.tvTodayFloatingProfit = tvTodayFloatingProfit;
    this.tvTotalLever = tvTotalLever;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawQuota = tvWithdrawQuota;
  }

  /**
   * Returns the LinearLayout passed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root layout_ attributes are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; parent serves only to shape LayoutParams, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.item_account_data_layout, parent, false);
    // Needs a non-null parent when true; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root remains attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAccountDataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records the id before its lookup, so when a break fires, id still names the view
    // that was not found.
    missingId: {
      id = R.id.tv_available;
      // findChildViewById returns null when no descendant of the root has the id; that null is
      // what triggers the break.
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

      id = R.id.tv_dynamic_amount;
      AutofitTextView tvDynamicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicAmount == null) {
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

      id = R.id.tv_maintain_amount;
      AutofitTextView tvMaintainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainAmount == null) {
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

      // Reached only after all sixteen checks pass; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemAccountDataLayoutBinding((LinearLayout) rootView, tvAvailable, tvCommission,
          tvCurrMargin, tvDeposit, tvDynamicAmount, tvFrozenMargin, tvLastAmount, tvMaintainAmount,
          tvNewLever, tvPreCloseBalance, tvPreCloseProfit, tvRisk, tvTodayFloatingProfit,
          tvTotalLever, tvWithdraw, tvWithdrawQuota);
    }
    // With tv_risk and tv_withdraw both missing, the first eleven lookups succeed and the twelfth
    // breaks with id set to R.id.tv_risk. Only tv_risk is named, and tv_withdraw is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
