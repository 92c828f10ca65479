/*
 * Wraps the item_ctp_delegate_info layout, exposing ten TextViews and one plain View under a
 * LinearLayout root as typed fields. Each inflate overload builds the tree and passes its root to
 * bind, which looks up the eleven children one by one and builds the binding only if every lookup
 * succeeds. A missing child ends binding with a NullPointerException whose message carries that
 * child's resource name. A layout edit that drops or renames one of these ids therefore shows up
 * at the first inflate or bind.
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

public final class ItemCtpDelegateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDelegate;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvHandsDiv;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Declared as View rather than TextView, so whatever view class sits under view_div in the
   * layout is accepted.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Ten parameters share the TextView type, so the compiler cannot catch two of them swapped; the
   * order here must match the argument order in bind.
   */
  private ItemCtpDelegateInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDeal, @NonNull TextView tvDelegate, @NonNull TextView tvDirection,
      @NonNull TextView tvDiv, @NonNull TextView tvHandsDiv, @NonNull TextView tvOpen,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTypeCode,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeal = tvDeal;
    this.tvDelegate = tvDelegate;
    this.tvDirection = tvDirection;
    this.tvDiv = tvDiv;
    this.tvHandsDiv = tvHandsDiv;
    this.tvOpen = tvOpen;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeCode = tvTypeCode;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpDelegateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpDelegateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches and the add is done by hand below, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ctp_delegate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpDelegateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks stop at the first failure: with tv_deal and tv_status both absent, the second check
      // breaks out and tv_status is never looked up, so only tv_deal is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_delegate;
      TextView tvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelegate == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hands_div;
      TextView tvHandsDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsDiv == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Only reached when all eleven children were found; the root must also be a LinearLayout or
      // this cast throws.
      return new ItemCtpDelegateInfoBinding((LinearLayout) rootView, tvCancel, tvDeal, tvDelegate,
          tvDirection, tvDiv, tvHandsDiv, tvOpen, tvStatus, tvTime, tvTypeCode, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
