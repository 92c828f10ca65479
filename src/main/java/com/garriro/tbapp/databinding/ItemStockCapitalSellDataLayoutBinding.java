/*
 * Wraps an inflated item_stock_capital_sell_data_layout view tree. It keeps typed references to
 * the LinearLayout root and its seven AutofitTextView children, so callers can set their text
 * without looking views up again. The one-argument inflate passes a null parent to the
 * three-argument inflate. That overload inflates the layout, adds it to the parent if asked, and
 * passes the root to bind. bind finds each child by id and either builds the binding or throws
 * naming the first id it could not find.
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

public final class ItemStockCapitalSellDataLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvCode;

  @NonNull
  public final AutofitTextView tvFloatProfit;

  @NonNull
  public final AutofitTextView tvMaxNum;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final AutofitTextView tvNum;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvUpDownP;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * non-null by then.
   */
  private ItemStockCapitalSellDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCode, @NonNull AutofitTextView tvFloatProfit,
      @NonNull AutofitTextView tvMaxNum, @NonNull AutofitTextView tvName,
      @NonNull AutofitTextView tvNum, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvUpDownP) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvFloatProfit = tvFloatProfit;
    this.tvMaxNum = tvMaxNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTodayProfit = tvTodayProfit;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockCapitalSellDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCapitalSellDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params. Attaching happens below, so
    // it occurs at most once even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_capital_sell_data_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCapitalSellDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found, which the
    // code after the block reports.
    missingId: {
      id = R.id.tv_code;
      AutofitTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      AutofitTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      AutofitTextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      AutofitTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemStockCapitalSellDataLayoutBinding((LinearLayout) rootView, tvCode,
          tvFloatProfit, tvMaxNum, tvName, tvNum, tvTodayProfit, tvUpDownP);
    }
    // getResourceName gives the full "package:type/entry" name, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
