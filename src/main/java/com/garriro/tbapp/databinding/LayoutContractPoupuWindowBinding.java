/*
 * Gives final, non-null references to the five TextViews of the contract popup window layout.
 * Inflating calls bind on the new root, and bind can also be applied to an existing view. Bind
 * looks the views up in a fixed order and constructs the binding only once all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutContractPoupuWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTrade;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutContractPoupuWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHandicap, @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine,
      @NonNull TextView tvSelection, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvHandicap = tvHandicap;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvSelection = tvSelection;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPoupuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPoupuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so bind always gets the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_contract_poupu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPoupuWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first absent view. If
    // tv_handicap is present but tv_K_line is not, the message names tv_K_line.
    missingId: {
      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      // The resource id tv_K_line is stored in the field tvKLine.
      id = R.id.tv_K_line;
      TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
      if (tvKLine == null) {
        break missingId;
      }

      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      return new LayoutContractPoupuWindowBinding((LinearLayout) rootView, tvHandicap, tvKLine,
          tvMinuteLine, tvSelection, tvTrade);
    }
    // Runs only after a break. Converts the numeric id to its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
