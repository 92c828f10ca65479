/*
 * Wraps one inflated item_patter_entrust_layout row and holds eleven child views under a
 * LinearLayout root: nine TextViews and two of the app's AutofitTextView type (tvInfo and
 * tvState). The inflate overloads produce the view tree and always end in bind, which can also be
 * called directly on an existing row view. bind resolves every child once, in the order the fields
 * are declared, and builds the object only after all eleven are found. Callers then read the
 * public final fields instead of searching the tree again, and those references never change.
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
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemPatterEntrustLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDirection;

  /**
   * Uses the app's AutofitTextView type, unlike most siblings here, so code that sets it must use
   * that type or a supertype.
   */
  @NonNull
  public final AutofitTextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvPrice;

  /**
   * Like tvInfo, this field uses the AutofitTextView type rather than TextView.
   */
  @NonNull
  public final AutofitTextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ItemPatterEntrustLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDealCount, @NonNull TextView tvDealPrice, @NonNull TextView tvDealTime,
      @NonNull TextView tvDirection, @NonNull AutofitTextView tvInfo, @NonNull TextView tvNumber,
      @NonNull TextView tvOpenClose, @NonNull TextView tvPrice, @NonNull AutofitTextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDealCount = tvDealCount;
    this.tvDealPrice = tvDealPrice;
    this.tvDealTime = tvDealTime;
    this.tvDirection = tvDirection;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while the inflater leaves the root detached;
    // the check below attaches it by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_patter_entrust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterEntrustLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the break leaves id on the first view
    // that is absent; e.g. if both tv_info and tv_time are missing, only tv_info is reported,
    // because lookups stop at the first null and tv_time is never tried.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this ID, so a view of another type here fails
      // with ClassCastException rather than the missing-view exception.
      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AutofitTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPatterEntrustLayoutBinding((LinearLayout) rootView, tvCode, tvDealCount,
          tvDealPrice, tvDealTime, tvDirection, tvInfo, tvNumber, tvOpenClose, tvPrice, tvState,
          tvTime);
    }
    // Turns the numeric ID into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
