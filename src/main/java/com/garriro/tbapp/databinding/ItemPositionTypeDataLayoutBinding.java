/*
 * Binds the item_position_type_data_layout layout to seven AutofitTextView fields and its
 * LinearLayout root. inflate builds the tree and calls bind, which finds each child by id, stops
 * at the first absent one with a NullPointerException naming it, and otherwise passes all seven in
 * order to the private constructor. The fields are final, so one binding stays tied to one view
 * tree.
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

public final class ItemPositionTypeDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvLeverWeight;

  @NonNull
  public final AutofitTextView tvNetAbsLever;

  @NonNull
  public final AutofitTextView tvProfitRatio;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvTodayProfitP;

  @NonNull
  public final AutofitTextView tvTotalLever;

  @NonNull
  public final AutofitTextView tvTotalMarketValue;

  /**
   * All seven view arguments share one type, so the compiler cannot catch two swapped in the call
   * from bind; keep the order the same as the fields.
   */
  private ItemPositionTypeDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvLeverWeight, @NonNull AutofitTextView tvNetAbsLever,
      @NonNull AutofitTextView tvProfitRatio, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvTodayProfitP, @NonNull AutofitTextView tvTotalLever,
      @NonNull AutofitTextView tvTotalMarketValue) {
    this.rootView = rootView;
    this.tvLeverWeight = tvLeverWeight;
    this.tvNetAbsLever = tvNetAbsLever;
    this.tvProfitRatio = tvProfitRatio;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTodayProfitP = tvTodayProfitP;
    this.tvTotalLever = tvTotalLever;
    this.tvTotalMarketValue = tvTotalMarketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_position_type_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Checks run in field order; if tv_today_profit_p is absent, the first four lookups succeed
    // and the error names tv_today_profit_p, whatever the state of the later two ids.
    missingId: {
      id = R.id.tv_lever_weight;
      AutofitTextView tvLeverWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverWeight == null) {
        break missingId;
      }

      id = R.id.tv_net_abs_lever;
      AutofitTextView tvNetAbsLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAbsLever == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      AutofitTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_profit_p;
      AutofitTextView tvTodayProfitP = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitP == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      AutofitTextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_total_market_value;
      AutofitTextView tvTotalMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketValue == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemPositionTypeDataLayoutBinding((LinearLayout) rootView, tvLeverWeight,
          tvNetAbsLever, tvProfitRatio, tvTodayProfit, tvTodayProfitP, tvTotalLever,
          tvTotalMarketValue);
    }
    // id holds the first missing id, so the message ends with its package:id/entry name, such as
    // id/tv_total_lever.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
