/*
 * Gives typed access to the sixteen TextViews of the item_signal_account_layout resource under a
 * LinearLayout root. Callers either inflate the layout or pass an existing view to bind. Both
 * paths go through bind's fixed sequence of id lookups, which stops at the first absent view and
 * throws. Because the constructor is private and bind reaches it only after every lookup has
 * succeeded, each public field holds a view found in the tree. The fields are final, so a binding
 * always reflects the tree it was built from and has to be rebuilt for a new one.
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

public final class ItemSignalAccountLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and the only value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvFloatProfit;

  @NonNull
  public final TextView tvFloatRight;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSlideDifference;

  @NonNull
  public final TextView tvTodayFloatingProfit;

  @NonNull
  public final TextView tvTodayOpenValue;

  @NonNull
  public final TextView tvTodayProfit;

  @NonNull
  public final TextView tvTotalLever;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  private ItemSignalAccountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull TextView tvDifference, @NonNull TextView tvFloatProfit,
      @NonNull TextView tvFloatRight, @NonNull TextView tvLever, @NonNull TextView tvLong,
      @NonNull TextView tvPositionProfitAndLoss, @NonNull TextView tvShort,
      @NonNull TextView tvSlideDifference, @NonNull TextView tvTodayFloatingProfit,
      @NonNull TextView tvTodayOpenValue, @NonNull TextView tvTodayProfit,
      @NonNull TextView tvTotalLever, @NonNull TextView tvTotalProfitAndLoss,
      @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.tvDifference = tvDifference;
    this.tvFloatProfit = tvFloatProfit;
    this.tvFloatRight = tvFloatRight;
    this.tvLever = tvLever;
    this.tvLong = tvLong;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvShort = tvShort;
    this.tvSlideDifference = tvSlideDifference;
    this.tvTodayFloatingProfit = tvTodayFloatingProfit;
    this.tvTodayOpenValue = tvTodayOpenValue;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalLever = tvTotalLever;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout parameters; the false
    // keeps it from attaching, so addView below is the single place the root joins the parent.
    View root = inflater.inflate(R.layout.item_signal_account_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order and each one overwrites id first. If both tv_lever and tv_short
    // are absent, the break happens at tv_lever with id still holding it, so the message names
    // tv_lever and the later lookups never run.
    missingId: {
      id = R.id.div;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of taking the
      // missing-view path.
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      TextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_float_right;
      TextView tvFloatRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRight == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_slide_difference;
      TextView tvSlideDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDifference == null) {
        break missingId;
      }

      id = R.id.tv_today_floating_profit;
      TextView tvTodayFloatingProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFloatingProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_open_value;
      TextView tvTodayOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      TextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_and_loss;
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_value_long;
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLong == null) {
        break missingId;
      }

      id = R.id.tv_value_short;
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // therefore fails with ClassCastException, not with a missing-id message.
      return new ItemSignalAccountLayoutBinding((LinearLayout) rootView, div, tvDifference,
          tvFloatProfit, tvFloatRight, tvLever, tvLong, tvPositionProfitAndLoss, tvShort,
          tvSlideDifference, tvTodayFloatingProfit, tvTodayOpenValue, tvTodayProfit, tvTotalLever,
          tvTotalProfitAndLoss, tvValueLong, tvValueShort);
    }
    // Resolves the integer id to its resource name so the exception text points at the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
