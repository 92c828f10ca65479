/*
 * Gives direct references to the eleven TextViews of the position dialog layout. inflate creates
 * the layout and passes its root to bind. bind looks up each TextView by id, in field order, and
 * throws at the first one that is missing, naming its resource. Only a complete set reaches the
 * private constructor, so no field is ever null, and getRoot returns the LinearLayout root.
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
 * Binding for R.layout.dialog_tbquant_position_fragment, the position detail dialog.
 */
public final class DialogTbquantPositionFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eleven views are typed as plain TextView, so any TextView subclass at these ids satisfies
   * the lookup.
   */
  @NonNull
  public final TextView tvPositionAvgPrice;

  @NonNull
  public final TextView tvPositionDirection;

  @NonNull
  public final TextView tvPositionFloatProfit;

  @NonNull
  public final TextView tvPositionNetMarketValue;

  @NonNull
  public final TextView tvPositionTodayProfit;

  @NonNull
  public final TextView tvPositionTotal;

  @NonNull
  public final TextView tvPositionTotalLever;

  @NonNull
  public final TextView tvPositionTotalMarketView;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradeNetLever;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private DialogTbquantPositionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPositionAvgPrice, @NonNull TextView tvPositionDirection,
      @NonNull TextView tvPositionFloatProfit, @NonNull TextView tvPositionNetMarketValue,
      @NonNull TextView tvPositionTodayProfit, @NonNull TextView tvPositionTotal,
      @NonNull TextView tvPositionTotalLever, @NonNull TextView tvPositionTotalMarketView,
      @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeName,
      @NonNull TextView tvTradeNetLever) {
    this.rootView = rootView;
    this.tvPositionAvgPrice = tvPositionAvgPrice;
    this.tvPositionDirection = tvPositionDirection;
    this.tvPositionFloatProfit = tvPositionFloatProfit;
    this.tvPositionNetMarketValue = tvPositionNetMarketValue;
    this.tvPositionTodayProfit = tvPositionTodayProfit;
    this.tvPositionTotal = tvPositionTotal;
    this.tvPositionTotalLever = tvPositionTotalLever;
    this.tvPositionTotalMarketView = tvPositionTotalMarketView;
    this.tvTradeAccount = tvTradeAccount;
    this.tvTradeName = tvTradeName;
    this.tvTradeNetLever = tvTradeNetLever;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTbquantPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root's XML layout params are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbquantPositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it by
    // hand when asked. A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_tbquant_position_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbquantPositionFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so on a break it names the view that is missing.
    missingId: {
      id = R.id.tv_position_avg_price;
      // Searches the descendants of rootView. A null result means this id is absent from the
      // inflated layout, and the break skips every later lookup.
      TextView tvPositionAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_position_direction;
      TextView tvPositionDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDirection == null) {
        break missingId;
      }

      id = R.id.tv_position_float_profit;
      TextView tvPositionFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_position_net_market_value;
      TextView tvPositionNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_position_today_profit;
      TextView tvPositionTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_position_total;
      TextView tvPositionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTotal == null) {
        break missingId;
      }

      id = R.id.tv_position_total_lever;
      TextView tvPositionTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_position_total_market_view;
      TextView tvPositionTotalMarketView = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTotalMarketView == null) {
        break missingId;
      }

      id = R.id.tv_trade_account;
      TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccount == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_trade_net_lever;
      TextView tvTradeNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNetLever == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogTbquantPositionFragmentBinding((LinearLayout) rootView, tvPositionAvgPrice,
          tvPositionDirection, tvPositionFloatProfit, tvPositionNetMarketValue,
          tvPositionTodayProfit, tvPositionTotal, tvPositionTotalLever, tvPositionTotalMarketView,
          tvTradeAccount, tvTradeName, tvTradeNetLever);
    }
    // For example, if tv_position_avg_price is found but tv_position_direction is not, id holds
    // R.id.tv_position_direction, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
