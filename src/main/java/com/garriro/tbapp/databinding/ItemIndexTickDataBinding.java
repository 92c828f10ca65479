/*
 * Holds direct references to the views of the item_index_tick_data layout, so callers can fill in
 * a tick row without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind casts the root, finds twelve child views by id and passes them all to the private
 * constructor. Every field is final and set once, so a binding only ever exists complete; if any
 * view is absent, bind throws instead of returning a partial object.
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

public final class ItemIndexTickDataBinding implements ViewBinding {
  /**
   * The layout's root as returned by getRoot; it is the same object as llBaseItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns it by casting the root view, so it and getRoot() refer to
   * one view.
   */
  @NonNull
  public final LinearLayout llBaseItem;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final AutofitTextView tvAveragePrice;

  @NonNull
  public final AutofitTextView tvClose;

  @NonNull
  public final AutofitTextView tvDownLimit;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AutofitTextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final AutofitTextView tvUpLimit;

  @NonNull
  public final TextView tvVol;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemIndexTickDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBaseItem,
      @NonNull LinearLayout llItemView, @NonNull AutofitTextView tvAveragePrice,
      @NonNull AutofitTextView tvClose, @NonNull AutofitTextView tvDownLimit,
      @NonNull TextView tvLast, @NonNull TextView tvMoney, @NonNull AutofitTextView tvOpen,
      @NonNull TextView tvTime, @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP,
      @NonNull AutofitTextView tvUpLimit, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.llBaseItem = llBaseItem;
    this.llItemView = llItemView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvClose = tvClose;
    this.tvDownLimit = tvDownLimit;
    this.tvLast = tvLast;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
    this.tvVol = tvVol;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root's
   * layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemIndexTickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it.
   * Attaching is always left to the explicit addView below, so attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemIndexTickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_tick_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, and that root must be a LinearLayout, or the first cast
   * throws ClassCastException. Children are looked up in a fixed order, and id is set before each
   * lookup so that it names the missing view when the block is left.
   */
  @NonNull
  public static ItemIndexTickDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, since findChildViewById searches only
      // below the view it is given.
      LinearLayout llBaseItem = (LinearLayout) rootView;

      // If tv_close is the first absent view, the break leaves id at R.id.tv_close, and the
      // lookups after it never run.
      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      AutofitTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AutofitTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      AutofitTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AutofitTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_up_limit;
      AutofitTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemIndexTickDataBinding((LinearLayout) rootView, llBaseItem, llItemView,
          tvAveragePrice, tvClose, tvDownLimit, tvLast, tvMoney, tvOpen, tvTime, tvUpDown, tvUpDownP,
          tvUpLimit, tvVol);
    }
    // Turns the numeric id into its full name, such as "com.garriro.tbapp:id/tv_vol", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required non-null field that could not be filled; only the
    // first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
