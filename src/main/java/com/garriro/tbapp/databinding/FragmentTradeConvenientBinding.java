/*
 * Binds the fragment_trade_convenient layout: a LinearLayout root with two frame containers and
 * three AutofitTextViews. inflate builds the tree and passes its root to bind. bind finds the five
 * children in a fixed order and stores them in an immutable holder. If a child is missing, it
 * throws a NullPointerException naming the first absent id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentTradeConvenientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmAccountInfo;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final AutofitTextView tvAvailable;

  @NonNull
  public final AutofitTextView tvLastAmount;

  @NonNull
  public final AutofitTextView tvPreProfit;

  private FragmentTradeConvenientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmAccountInfo, @NonNull FrameLayout fmOrder,
      @NonNull AutofitTextView tvAvailable, @NonNull AutofitTextView tvLastAmount,
      @NonNull AutofitTextView tvPreProfit) {
    this.rootView = rootView;
    this.fmAccountInfo = fmAccountInfo;
    this.fmOrder = fmOrder;
    this.tvAvailable = tvAvailable;
    this.tvLastAmount = tvLastAmount;
    this.tvPreProfit = tvPreProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeConvenientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeConvenientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root, which bind needs. When attachToParent is true
    // it is attached by hand below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_convenient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeConvenientBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // fm_account_info is checked first and tv_pre_profit last. If several are missing, the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.fm_account_info;
      FrameLayout fmAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmAccountInfo == null) {
        break missingId;
      }

      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.tv_available;
      // The AutofitTextView variable casts the found view. A plain TextView or any other class
      // under tv_available therefore throws ClassCastException, not the missing-view error.
      AutofitTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      AutofitTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre_profit;
      AutofitTextView tvPreProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreProfit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five children
      // were found.
      return new FragmentTradeConvenientBinding((LinearLayout) rootView, fmAccountInfo, fmOrder,
          tvAvailable, tvLastAmount, tvPreProfit);
    }
    // id keeps the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
