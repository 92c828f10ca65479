/*
 * Binds the item_market_child_optional layout, whose root is a LinearLayout, to eight typed view
 * fields. inflate creates the view tree and passes its root to bind. bind resolves the eight ids
 * one after another and throws a NullPointerException carrying the resource name of the first one
 * missing. The root has no public field of its own, so getRoot is the only way to reach it.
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

public final class ItemMarketChildOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealVum;

  @NonNull
  public final TextView tvHoldVum;

  @NonNull
  public final TextView tvLastPrice;

  /**
   * The only field typed as AutofitTextView. A layout whose tv_name is a plain TextView makes bind
   * throw ClassCastException at this assignment.
   */
  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  private ItemMarketChildOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClosePrice, @NonNull TextView tvCode, @NonNull TextView tvDealVum,
      @NonNull TextView tvHoldVum, @NonNull TextView tvLastPrice,
      @NonNull AutofitTextView tvName, @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP) {
    this.rootView = rootView;
    this.tvClosePrice = tvClosePrice;
    this.tvCode = tvCode;
    this.tvDealVum = tvDealVum;
    this.tvHoldVum = tvHoldVum;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the attach
    // decision is made below.
    View root = inflater.inflate(R.layout.item_market_child_optional, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketChildOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. On a break, id still names the child that was not
    // found. If tv_code and tv_name are both missing, only tv_code is reported.
    missingId: {
      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_vum;
      TextView tvDealVum = ViewBindings.findChildViewById(rootView, id);
      if (tvDealVum == null) {
        break missingId;
      }

      id = R.id.tv_hold_vum;
      TextView tvHoldVum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVum == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A missing child is therefore
      // reported even when the root is not a LinearLayout. With all children present, a wrong root
      // type throws ClassCastException.
      return new ItemMarketChildOptionalBinding((LinearLayout) rootView, tvClosePrice, tvCode,
          tvDealVum, tvHoldVum, tvLastPrice, tvName, tvUpDown, tvUpDownP);
    }
    // getResourceName turns the int left in id into a package:type/entry name, such as
    // ...:id/tv_up_down_p for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
