/*
 * Gives typed access to the eight text views of the item_stock_capital_data_layout layout,
 * creating an instance only when all of them are present. Both inflate overloads create the tree
 * without attaching it, attach it by hand on request, and pass the root to bind. bind looks up
 * each id in a fixed order, breaks at the first null, and throws a NullPointerException that names
 * that id. On success the private constructor stores the views in public final fields and getRoot
 * returns the root LinearLayout.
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

public final class ItemStockCapitalDataLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvCanBuy;

  @NonNull
  public final AutofitTextView tvCanSell;

  @NonNull
  public final AutofitTextView tvHoldNum;

  @NonNull
  public final AutofitTextView tvMultiple;

  @NonNull
  public final AutofitTextView tvNum;

  @NonNull
  public final AutofitTextView tvRepayCash;

  @NonNull
  public final AutofitTextView tvRepayNum;

  @NonNull
  public final AutofitTextView tvUsableCash;

  /**
   * Reachable only from bind, which has null-checked all eight views before calling.
   */
  private ItemStockCapitalDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCanBuy, @NonNull AutofitTextView tvCanSell,
      @NonNull AutofitTextView tvHoldNum, @NonNull AutofitTextView tvMultiple,
      @NonNull AutofitTextView tvNum, @NonNull AutofitTextView tvRepayCash,
      @NonNull AutofitTextView tvRepayNum, @NonNull AutofitTextView tvUsableCash) {
    this.rootView = rootView;
    this.tvCanBuy = tvCanBuy;
    this.tvCanSell = tvCanSell;
    this.tvHoldNum = tvHoldNum;
    this.tvMultiple = tvMultiple;
    this.tvNum = tvNum;
    this.tvRepayCash = tvRepayCash;
    this.tvRepayNum = tvRepayNum;
    this.tvUsableCash = tvUsableCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockCapitalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left detached with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCapitalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent; a given
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_stock_capital_data_layout, parent, false);
    // Attached by hand here; a null parent together with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCapitalDataLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Any null lookup breaks past the return to the error path. For example, if tv_can_buy through
    // tv_num are found but tv_repay_cash is not, id remains R.id.tv_repay_cash and tv_repay_num
    // and tv_usable_cash are never searched.
    missingId: {
      id = R.id.tv_can_buy;
      // findChildViewById searches beneath rootView and returns null when the id is not there.
      AutofitTextView tvCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBuy == null) {
        break missingId;
      }

      id = R.id.tv_can_sell;
      AutofitTextView tvCanSell = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSell == null) {
        break missingId;
      }

      id = R.id.tv_hold_num;
      AutofitTextView tvHoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldNum == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      AutofitTextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_repay_cash;
      AutofitTextView tvRepayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayCash == null) {
        break missingId;
      }

      id = R.id.tv_repay_num;
      AutofitTextView tvRepayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayNum == null) {
        break missingId;
      }

      id = R.id.tv_usable_cash;
      AutofitTextView tvUsableCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableCash == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast instead of the missing-id error.
      return new ItemStockCapitalDataLayoutBinding((LinearLayout) rootView, tvCanBuy, tvCanSell,
          tvHoldNum, tvMultiple, tvNum, tvRepayCash, tvRepayNum, tvUsableCash);
    }
    // Reached only by a break. The message carries the resource name of the first missing id, e.g.
    // "com.garriro.tbapp:id/tv_can_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
