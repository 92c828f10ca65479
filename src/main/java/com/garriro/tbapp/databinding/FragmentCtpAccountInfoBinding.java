/*
 * Binds the account summary layout: twelve TextViews resolved once by id so callers can write
 * values into them through final fields. The inflate overloads create the tree and delegate to
 * bind. bind tries the ids in a fixed order, stops at the first one that is absent and throws
 * naming it. Only when every id resolves does it cast the root to LinearLayout and build the
 * binding.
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
 * Binding for R.layout.fragment_ctp_account_info. Several ids keep upper-case letters
 * (tv_PositionProfit, tv_Withdraw...), and the R.id names match that spelling.
 */
public final class FragmentCtpAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCloseProfit;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDayProfit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvExchangeMargin;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPositionProfit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawQuota;

  /**
   * Parameters follow the field declarations, which are sorted by field name. bind must pass its
   * arguments in exactly this order: all twelve share the TextView type, so a swapped pair would
   * still compile and fill the wrong field.
   */
  private FragmentCtpAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvAvailable, @NonNull TextView tvBalance, @NonNull TextView tvCloseProfit,
      @NonNull TextView tvCommission, @NonNull TextView tvDayProfit, @NonNull TextView tvDeposit,
      @NonNull TextView tvExchangeMargin, @NonNull TextView tvInterest,
      @NonNull TextView tvPositionProfit, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAvailable = tvAvailable;
    this.tvBalance = tvBalance;
    this.tvCloseProfit = tvCloseProfit;
    this.tvCommission = tvCommission;
    this.tvDayProfit = tvDayProfit;
    this.tvDeposit = tvDeposit;
    this.tvExchangeMargin = tvExchangeMargin;
    this.tvInterest = tvInterest;
    this.tvPositionProfit = tvPositionProfit;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawQuota = tvWithdrawQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params until the
   * view is added to some container.
   */
  @NonNull
  public static FragmentCtpAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added through addView after inflation and keeps the
   * layout params the inflater derived from parent. parent must then be non-null.
   */
  @NonNull
  public static FragmentCtpAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ctp_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpAccountInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups follow the camel-case field names, not the raw id spelling. So tv_Available is tried
    // second, before tv_balance, and if both are absent tv_Available is the one reported.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_Available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_CloseProfit;
      TextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_dayProfit;
      TextView tvDayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayProfit == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_exchange_margin;
      TextView tvExchangeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMargin == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_PositionProfit;
      TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_Withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_WithdrawQuota;
      TextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast here is the last check before
      // construction.
      return new FragmentCtpAccountInfoBinding((LinearLayout) rootView, tvAccount, tvAvailable,
          tvBalance, tvCloseProfit, tvCommission, tvDayProfit, tvDeposit, tvExchangeMargin,
          tvInterest, tvPositionProfit, tvWithdraw, tvWithdrawQuota);
    }
    // id names the first lookup that returned null. With a layout missing only tv_interest, the
    // message ends with the resource name for id/tv_interest.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every field is non-null once a binding exists, so callers can set text
    // on any of them without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
