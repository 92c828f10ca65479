/*
 * Binds the fragment_trade_bottom_info_position layout: a LinearLayout root holding a
 * RecyclerView, five TextViews and one plain View. inflate creates the tree and forwards its root
 * to bind. bind looks up the seven children one after another and stores them in an immutable
 * holder. It throws a NullPointerException naming the first id that could not be found.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeBottomInfoPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvAccount;

  /**
   * Kept as a plain View, so the layout may use any view class under tv_account_divide.
   */
  @NonNull
  public final View tvAccountDivide;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvType;

  private FragmentTradeBottomInfoPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPosition, @NonNull TextView tvAccount,
      @NonNull View tvAccountDivide, @NonNull TextView tvHands, @NonNull TextView tvLever,
      @NonNull TextView tvProfit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.tvAccount = tvAccount;
    this.tvAccountDivide = tvAccountDivide;
    this.tvHands = tvHands;
    this.tvLever = tvLever;
    this.tvProfit = tvProfit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBottomInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params while still returning the
    // layout's own root for bind. A requested attach is done afterwards, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoPositionBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // Lookups stop at the first absent id. For example, if tv_lever and tv_profit are both
    // missing, only tv_lever appears in the message.
    missingId: {
      id = R.id.rv_position;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // Assigning the result to a TextView casts it, so a view of another class under this id ends
      // in ClassCastException, not in the missing-view error.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_divide;
      // Only null fails here, since the variable is typed View.
      View tvAccountDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDivide == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException after all lookups have passed.
      return new FragmentTradeBottomInfoPositionBinding((LinearLayout) rootView, rvPosition,
          tvAccount, tvAccountDivide, tvHands, tvLever, tvProfit, tvType);
    }
    // The message uses the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
