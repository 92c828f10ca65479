/*
 * Wraps the item_ctp_info_position layout, giving typed access to eighteen child views under a
 * LinearLayout root: a nested LinearLayout, a RelativeLayout, an AutofitTextView and fifteen
 * TextViews. Both inflate overloads hand the new tree to bind, which resolves the children in a
 * fixed order. The binding is constructed only after all eighteen lookups return a view. The first
 * failed lookup stops the search and becomes a NullPointerException naming that id, so an id
 * removed from or renamed in the layout shows up as soon as the row is bound.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemCtpInfoPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under ll_more must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlFutureHands;

  @NonNull
  public final TextView tvCloseAll;

  @NonNull
  public final TextView tvCloseDiv;

  @NonNull
  public final TextView tvCloseLong;

  @NonNull
  public final TextView tvCloseShort;

  @NonNull
  public final TextView tvCloseYesterday;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLongClose;

  @NonNull
  public final TextView tvLongHands;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvShortClose;

  @NonNull
  public final TextView tvShortHands;

  /**
   * Typed as AutofitTextView, so the view under tv_type must be an AutofitTextView or a subclass
   * of it; any other class fails in bind with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvType;

  /**
   * Fifteen parameters share the TextView type, so swapping two still compiles; keep this order in
   * step with the call at the end of bind.
   */
  private ItemCtpInfoPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlFutureHands,
      @NonNull TextView tvCloseAll, @NonNull TextView tvCloseDiv, @NonNull TextView tvCloseLong,
      @NonNull TextView tvCloseShort, @NonNull TextView tvCloseYesterday, @NonNull TextView tvDiv,
      @NonNull TextView tvHands, @NonNull TextView tvLock, @NonNull TextView tvLongClose,
      @NonNull TextView tvLongHands, @NonNull TextView tvNegative, @NonNull TextView tvPrice,
      @NonNull TextView tvProfit, @NonNull TextView tvShortClose, @NonNull TextView tvShortHands,
      @NonNull AutofitTextView tvType) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rlFutureHands = rlFutureHands;
    this.tvCloseAll = tvCloseAll;
    this.tvCloseDiv = tvCloseDiv;
    this.tvCloseLong = tvCloseLong;
    this.tvCloseShort = tvCloseShort;
    this.tvCloseYesterday = tvCloseYesterday;
    this.tvDiv = tvDiv;
    this.tvHands = tvHands;
    this.tvLock = tvLock;
    this.tvLongClose = tvLongClose;
    this.tvLongHands = tvLongHands;
    this.tvNegative = tvNegative;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvShortClose = tvShortClose;
    this.tvShortHands = tvShortHands;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and the add
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ctp_info_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpInfoPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_more;
      // findChildViewById returns whatever type the variable asks for, so the cast happens at this
      // assignment: a view under ll_more that is not a LinearLayout throws ClassCastException
      // rather than being reported as missing.
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_future_hands;
      RelativeLayout rlFutureHands = ViewBindings.findChildViewById(rootView, id);
      if (rlFutureHands == null) {
        break missingId;
      }

      id = R.id.tv_close_all;
      TextView tvCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAll == null) {
        break missingId;
      }

      id = R.id.tv_close_div;
      TextView tvCloseDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDiv == null) {
        break missingId;
      }

      id = R.id.tv_close_long;
      TextView tvCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLong == null) {
        break missingId;
      }

      id = R.id.tv_close_short;
      TextView tvCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShort == null) {
        break missingId;
      }

      id = R.id.tv_close_yesterday;
      TextView tvCloseYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseYesterday == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_long_close;
      TextView tvLongClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClose == null) {
        break missingId;
      }

      id = R.id.tv_long_hands;
      TextView tvLongHands = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHands == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_short_close;
      TextView tvShortClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClose == null) {
        break missingId;
      }

      id = R.id.tv_short_hands;
      TextView tvShortHands = ViewBindings.findChildViewById(rootView, id);
      if (tvShortHands == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // The same holds here for tv_type, which must hold an AutofitTextView.
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must itself be a LinearLayout or
      // this cast throws.
      return new ItemCtpInfoPositionBinding((LinearLayout) rootView, llMore, rlFutureHands,
          tvCloseAll, tvCloseDiv, tvCloseLong, tvCloseShort, tvCloseYesterday, tvDiv, tvHands,
          tvLock, tvLongClose, tvLongHands, tvNegative, tvPrice, tvProfit, tvShortClose,
          tvShortHands, tvType);
    }
    // Example: a layout missing both rl_future_hands and tv_price breaks out at the second check,
    // so the message names rl_future_hands and tv_price is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
