/*
 * Holds typed references to the five text views of one trading account row, built by inflating
 * R.layout.item_trade_info_account or by binding an existing root. Both inflate overloads end in
 * bind, which finds each child by id and throws on the first missing one, so every public field of
 * a returned binding is set. The root must be a LinearLayout, because bind casts it.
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
 * Binding for R.layout.item_trade_info_account, one trading account row.
 */
public final class ItemTradeInfoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvUsable;

  /**
   * Private, so bindings come only from bind.
   */
  private ItemTradeInfoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountName, @NonNull TextView tvInterest, @NonNull TextView tvLever,
      @NonNull TextView tvProfit, @NonNull TextView tvUsable) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvInterest = tvInterest;
    this.tvLever = tvLever;
    this.tvProfit = tvProfit;
    this.tvUsable = tvUsable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeInfoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeInfoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, so bind
    // receives the row root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_info_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeInfoAccountBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id holds the view being looked up so the exception after the block can name it. Lookups
      // run tv_account_name, tv_interest, tv_lever, tv_profit, tv_usable; for example, a layout
      // lacking both tv_lever and tv_usable reports tv_lever.
      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The cast throws ClassCastException for
      // a root of any other type.
      return new ItemTradeInfoAccountBinding((LinearLayout) rootView, tvAccountName, tvInterest,
          tvLever, tvProfit, tvUsable);
    }
    // Converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
