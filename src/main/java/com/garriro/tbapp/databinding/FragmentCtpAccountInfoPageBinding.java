/*
 * Turns the inflated fragment_ctp_account_info_page layout into a set of typed view references
 * under a LinearLayout root. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller that already holds such a root calls bind directly. bind looks up each
 * required id, ordered by name, and the private constructor runs only when all of them are found.
 * As a result, each public field of a built object is non-null and never reassigned. If any id is
 * absent, no object is built, and bind throws a NullPointerException that names the first missing
 * id's resource name.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * 账号信息
 */
public final class FragmentCtpAccountInfoPageBinding implements ViewBinding {
  /**
   * This is the same View object that was given to bind, kept here as a LinearLayout. bind casts
   * it, so a layout whose root is of another type fails with a ClassCastException in bind, not
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from the lookup in bind under the matching
   * snake_case id, e.g. btnBack from R.id.btn_back. None is ever reassigned, so a reference taken
   * from the binding stays valid while the view tree does.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCondition;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgSettlement;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlFlash;

  @NonNull
  public final RelativeLayout rlHintView;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlSettlement;

  @NonNull
  public final RelativeLayout rlTradeDeal;

  @NonNull
  public final RelativeLayout rlTradeEntrust;

  @NonNull
  public final RelativeLayout rlTradeHangUp;

  @NonNull
  public final RelativeLayout rlTradeOrder;

  /**
   * These four ImageViews are separate from the rl_trade_* RelativeLayouts that have similar
   * names. bind finds them under their own ids (R.id.trade_deal, R.id.trade_entrust,
   * R.id.trade_hang_up, R.id.trade_order).
   */
  @NonNull
  public final ImageView tradeDeal;

  @NonNull
  public final ImageView tradeEntrust;

  @NonNull
  public final ImageView tradeHangUp;

  @NonNull
  public final ImageView tradeOrder;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvProfitAndLoss;

  /**
   * This is a separate TextView from tvProfitAndLoss, bound from R.id.tv_profit_and_loss_p.
   */
  @NonNull
  public final TextView tvProfitAndLossP;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvYq;

  /**
   * The constructor is private, so an instance can only come from bind, which passes nothing but
   * found, non-null views. The parameter order must match the call in bind. Many parameters share
   * a type, so swapping two of the same type would still compile but would wire the wrong views to
   * the fields.
   */
  private FragmentCtpAccountInfoPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView img, @NonNull ImageView imgCondition, @NonNull ImageView imgFlash,
      @NonNull ImageView imgPassword, @NonNull ImageView imgSettlement,
      @NonNull RelativeLayout rlCondition, @NonNull RelativeLayout rlFlash,
      @NonNull RelativeLayout rlHintView, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlSettlement, @NonNull RelativeLayout rlTradeDeal,
      @NonNull RelativeLayout rlTradeEntrust, @NonNull RelativeLayout rlTradeHangUp,
      @NonNull RelativeLayout rlTradeOrder, @NonNull ImageView tradeDeal,
      @NonNull ImageView tradeEntrust, @NonNull ImageView tradeHangUp, @NonNull ImageView tradeOrder,
      @NonNull TextView tvAccount, @NonNull TextView tvAmount, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvCompany, @NonNull TextView tvCondition, @NonNull TextView tvFunds,
      @NonNull TextView tvHint, @NonNull TextView tvPassword, @NonNull TextView tvProfitAndLoss,
      @NonNull TextView tvProfitAndLossP, @NonNull TextView tvSettlement, @NonNull TextView tvUsage,
      @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.img = img;
    this.imgCondition = imgCondition;
    this.imgFlash = imgFlash;
    this.imgPassword = imgPassword;
    this.imgSettlement = imgSettlement;
    this.rlCondition = rlCondition;
    this.rlFlash = rlFlash;
    this.rlHintView = rlHintView;
    this.rlPassword = rlPassword;
    this.rlSettlement = rlSettlement;
    this.rlTradeDeal = rlTradeDeal;
    this.rlTradeEntrust = rlTradeEntrust;
    this.rlTradeHangUp = rlTradeHangUp;
    this.rlTradeOrder = rlTradeOrder;
    this.tradeDeal = tradeDeal;
    this.tradeEntrust = tradeEntrust;
    this.tradeHangUp = tradeHangUp;
    this.tradeOrder = tradeOrder;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvCondition = tvCondition;
    this.tvFunds = tvFunds;
    this.tvHint = tvHint;
    this.tvPassword = tvPassword;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossP = tvProfitAndLossP;
    this.tvSettlement = tvSettlement;
    this.tvUsage = tvUsage;
    this.tvYq = tvYq;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout so callers need no cast. After inflate,
   * this is the layout's own root, not the parent it was inflated into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root is therefore built without layout params
   * derived from a parent and is left detached for the caller to add.
   */
  @NonNull
  public static FragmentCtpAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used during inflation, but attachment happens later through addView.
   * Passing attachToParent true with a null parent throws a NullPointerException at that addView
   * call.
   */
  @NonNull
  public static FragmentCtpAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. bind needs
    // that root because it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_ctp_account_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. So when an id is missing, the root is already inside parent at the
    // moment the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. Each found view is kept in a local variable, and
   * only after the last id, tv_yq, is found are they all passed to the constructor. The ids are
   * checked in alphabetical order of their names, so the id that gets reported is the
   * alphabetically first missing one.
   */
  @NonNull
  public static FragmentCtpAccountInfoPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    // Example: btn_back and img exist but img_condition does not. The third check breaks with id
    // equal to R.id.img_condition, and the message names that id. No view after it is looked up.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic in its return type, so the Button type comes from this
      // assignment. A view with this id that is not a Button fails with a ClassCastException here
      // rather than reaching the null check.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_condition;
      ImageView imgCondition = ViewBindings.findChildViewById(rootView, id);
      if (imgCondition == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_settlement;
      ImageView imgSettlement = ViewBindings.findChildViewById(rootView, id);
      if (imgSettlement == null) {
        break missingId;
      }

      id = R.id.rl_condition;
      RelativeLayout rlCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlCondition == null) {
        break missingId;
      }

      id = R.id.rl_flash;
      RelativeLayout rlFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlFlash == null) {
        break missingId;
      }

      id = R.id.rl_hint_view;
      RelativeLayout rlHintView = ViewBindings.findChildViewById(rootView, id);
      if (rlHintView == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_settlement;
      RelativeLayout rlSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlement == null) {
        break missingId;
      }

      id = R.id.rl_trade_deal;
      RelativeLayout rlTradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeDeal == null) {
        break missingId;
      }

      id = R.id.rl_trade_entrust;
      RelativeLayout rlTradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeEntrust == null) {
        break missingId;
      }

      id = R.id.rl_trade_hang_up;
      RelativeLayout rlTradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeHangUp == null) {
        break missingId;
      }

      id = R.id.rl_trade_order;
      RelativeLayout rlTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeOrder == null) {
        break missingId;
      }

      // The trade_* ImageViews are checked only after every rl_trade_* layout. So if one id of
      // each kind is missing, the rl_trade_* id is the one reported.
      id = R.id.trade_deal;
      ImageView tradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (tradeDeal == null) {
        break missingId;
      }

      id = R.id.trade_entrust;
      ImageView tradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tradeEntrust == null) {
        break missingId;
      }

      id = R.id.trade_hang_up;
      ImageView tradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tradeHangUp == null) {
        break missingId;
      }

      id = R.id.trade_order;
      ImageView tradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrder == null) {
        break missingId;
      }

      // The text views are checked in the same name order as the rest, from tv_account through
      // tv_yq.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      TextView tvFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_p;
      TextView tvProfitAndLossP = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossP == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type. It runs after every child is found, so
      // a missing child is reported ahead of a wrong root type.
      return new FragmentCtpAccountInfoPageBinding((LinearLayout) rootView, btnBack, img,
          imgCondition, imgFlash, imgPassword, imgSettlement, rlCondition, rlFlash, rlHintView,
          rlPassword, rlSettlement, rlTradeDeal, rlTradeEntrust, rlTradeHangUp, rlTradeOrder,
          tradeDeal, tradeEntrust, tradeHangUp, tradeOrder, tvAccount, tvAmount, tvChangeAccount,
          tvCompany, tvCondition, tvFunds, tvHint, tvPassword, tvProfitAndLoss, tvProfitAndLossP,
          tvSettlement, tvUsage, tvYq);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry resource name so the message is readable. The exception type is
    // NullPointerException, so a caller that handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
