/*
 * Holds typed references to the views of one strategy row, built either by inflating
 * R.layout.item_strategy_info or by binding a root that is already inflated. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and throws on the first
 * one it cannot find, so any binding it returns has every field set. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * Binding for R.layout.item_strategy_info, one strategy row.
 */
public final class ItemStrategyInfoBinding implements ViewBinding {
  /**
   * bind stores the view it was given here, and getRoot hands it back so the row can be added to a
   * list or a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemStrategyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSignal,
      @NonNull LinearLayout llTable, @NonNull TextView tvCode, @NonNull TextView tvGroupName,
      @NonNull TextView tvLong, @NonNull TextView tvNo, @NonNull TextView tvProfit,
      @NonNull TextView tvShort, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.imgSignal = imgSignal;
    this.llTable = llTable;
    this.tvCode = tvCode;
    this.tvGroupName = tvGroupName;
    this.tvLong = tvLong;
    this.tvNo = tvNo;
    this.tvProfit = tvProfit;
    this.tvShort = tvShort;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, so bind always receives the row
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_strategy_info, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // failed.
      id = R.id.img_signal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemStrategyInfoBinding((LinearLayout) rootView, imgSignal, llTable, tvCode,
          tvGroupName, tvLong, tvNo, tvProfit, tvShort, tvStatus, tvType, tvUnitName);
    }
    // Turns the numeric id into its package:id/name resource name, so the message names the layout
    // child to check, for example tv_profit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
