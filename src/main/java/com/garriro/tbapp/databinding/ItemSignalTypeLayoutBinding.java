/*
 * Binds the item_signal_type_layout tree: a LinearLayout root and seven required TextViews whose
 * field names match those of the signal group binding but are looked up in this layout. inflate
 * creates the tree and bind resolves each child by id before the private constructor stores them
 * in final fields. If any lookup fails, no binding is created and a NullPointerException carries
 * the resource name of the first missing view.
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

public final class ItemSignalTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public so callers can set text directly. It is non-null for the life of the binding because
   * the constructor runs only after every lookup has succeeded.
   */
  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvRealProfitAndLoss;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  private ItemSignalTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLever,
      @NonNull TextView tvPositionProfitAndLoss, @NonNull TextView tvProfitAndLoss,
      @NonNull TextView tvRealProfitAndLoss, @NonNull TextView tvTotalProfitAndLoss,
      @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.tvLever = tvLever;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which means no layout params are derived from a container.
   */
  @NonNull
  public static ItemSignalTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false still lets parent shape the root's layout params. Adding
    // the root happens in the next step and only on request; a null parent combined with true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_signal_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalTypeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The id variable is shared by all seven steps, so a break leaves it at the failing lookup.
    // For example, if only tv_value_short is missing, the six earlier views are found and then
    // discarded, and the error names tv_value_short.
    missingId: {
      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_real_profit_and_loss;
      TextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfitAndLoss == null) {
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

      // The arguments must follow the constructor's parameter order. All seven are TextViews, so
      // swapping two still compiles but wires the wrong views to the fields.
      return new ItemSignalTypeLayoutBinding((LinearLayout) rootView, tvLever,
          tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss, tvTotalProfitAndLoss,
          tvValueLong, tvValueShort);
    }
    // Turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
