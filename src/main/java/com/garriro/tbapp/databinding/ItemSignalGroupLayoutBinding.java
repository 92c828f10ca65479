/*
 * Wraps the item_signal_group_layout view tree in an object holding its LinearLayout root and
 * seven TextViews, so callers reach the views through fields instead of repeated lookups. Both
 * inflate overloads create the tree and pass it to bind, which finds each child by id and calls
 * the private constructor only once all seven are present. bind can also be called directly on a
 * tree that was inflated elsewhere.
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

public final class ItemSignalGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public, final and non-null, because bind never builds the object while a
   * lookup has failed.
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

  private ItemSignalGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLever,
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
   * Uses no parent, so the root's layout params from the XML are not applied until a caller adds
   * the root to a container.
   */
  @NonNull
  public static ItemSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the root still gets layout params that fit parent
    // while this method decides whether to attach it. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_signal_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalGroupLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view.
    // For example, if tv_lever is found but tv_position_profit_and_loss is not, the last five
    // lookups never run and the error names tv_position_profit_and_loss.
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemSignalGroupLayoutBinding((LinearLayout) rootView, tvLever,
          tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss, tvTotalProfitAndLoss,
          tvValueLong, tvValueShort);
    }
    // Converts the int id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
