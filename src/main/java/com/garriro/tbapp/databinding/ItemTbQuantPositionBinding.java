/*
 * Gives typed access to the item_tb_quant_position layout, a LinearLayout root with six TextViews:
 * tv_average_price, tv_position_direction, tv_position_hold, tv_position_name, tv_position_usable
 * and tv_profit_and_loss. The inflate overloads build the tree and call bind, which resolves those
 * ids in the listed order. bind either returns a fully populated binding or throws naming the
 * first missing id, and it can also wrap a tree inflated elsewhere.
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

public final class ItemTbQuantPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six fields are final and non-null once construction finishes; callers read them directly
   * rather than through getters.
   */
  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvPositionDirection;

  @NonNull
  public final TextView tvPositionHold;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionUsable;

  @NonNull
  public final TextView tvProfitAndLoss;

  private ItemTbQuantPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvPositionDirection,
      @NonNull TextView tvPositionHold, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionUsable, @NonNull TextView tvProfitAndLoss) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvPositionDirection = tvPositionDirection;
    this.tvPositionHold = tvPositionHold;
    this.tvPositionName = tvPositionName;
    this.tvPositionUsable = tvPositionUsable;
    this.tvProfitAndLoss = tvProfitAndLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, with its type kept so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ItemTbQuantPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets a non-null parent supply layout
    // params whether or not the root is attached. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_tb_quant_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If tv_average_price, the first lookup, is missing, the block is left at once and no later
      // id is checked, so only one missing view is reported per call.
      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_position_direction;
      TextView tvPositionDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDirection == null) {
        break missingId;
      }

      id = R.id.tv_position_hold;
      TextView tvPositionHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionHold == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_usable;
      TextView tvPositionUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionUsable == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      // Both the cast and the argument order matter: a root that is not a LinearLayout throws
      // ClassCastException, and the six TextView arguments must follow the constructor's parameter
      // order.
      return new ItemTbQuantPositionBinding((LinearLayout) rootView, tvAveragePrice,
          tvPositionDirection, tvPositionHold, tvPositionName, tvPositionUsable, tvProfitAndLoss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing view, e.g.
    // "com.garriro.tbapp:id/tv_position_hold".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
