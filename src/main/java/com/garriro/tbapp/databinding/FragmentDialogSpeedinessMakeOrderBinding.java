/*
 * Holds typed references to the child views of the fragment_dialog_speediness_make_order layout,
 * whose root must be a LinearLayout. Callers either use one of the inflate methods or call bind on
 * a root inflated elsewhere; both paths end in bind. bind looks up thirty-four views by ID in a
 * fixed order and builds the object only when every one is found. If any lookup fails, bind stops
 * at that view and throws a NullPointerException naming its resource, so no partly filled instance
 * is ever created. All fields are final and set once in the private constructor.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * 闪电下单界面
 */
public final class FragmentDialogSpeedinessMakeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six EditText fields start here; each is non-null because bind returns no instance unless
   * its lookup succeeded.
   */
  @NonNull
  public final EditText editLongLever;

  @NonNull
  public final EditText editLongVolume;

  @NonNull
  public final EditText editOffset;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editShortLever;

  @NonNull
  public final EditText editShortVolume;

  /**
   * The LinearLayout and RelativeLayout fields that follow are only held here; this class sets no
   * listeners, text or visibility on any of them.
   */
  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceView;

  @NonNull
  public final RelativeLayout rlCloseBuy;

  @NonNull
  public final RelativeLayout rlCloseSell;

  @NonNull
  public final RelativeLayout rlOpenBuy;

  @NonNull
  public final RelativeLayout rlOpenSell;

  /**
   * The twenty TextView fields run from here to tvVolumeType. Like every field, each refers to a
   * view inside the tree rooted at rootView, so each new inflate call yields a new binding with
   * different view objects.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownLimitPrice;

  @NonNull
  public final TextView tvEntrustBuyPrice;

  @NonNull
  public final TextView tvEntrustSellPrice;

  @NonNull
  public final TextView tvLongClose;

  @NonNull
  public final TextView tvLongLever;

  @NonNull
  public final TextView tvLongPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShortClose;

  @NonNull
  public final TextView tvShortLever;

  @NonNull
  public final TextView tvShortPosition;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpLimitPrice;

  @NonNull
  public final TextView tvVolumeType;

  /**
   * Private, so instances come only from bind. The argument order matches the field order, and
   * because the 35 arguments share only four types, swapping two of the same type would still
   * compile but bind the wrong view.
   */
  private FragmentDialogSpeedinessMakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLongLever, @NonNull EditText editLongVolume,
      @NonNull EditText editOffset, @NonNull EditText editPrice, @NonNull EditText editShortLever,
      @NonNull EditText editShortVolume, @NonNull LinearLayout llOffset,
      @NonNull LinearLayout llOrderNormalType, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceView, @NonNull RelativeLayout rlCloseBuy,
      @NonNull RelativeLayout rlCloseSell, @NonNull RelativeLayout rlOpenBuy,
      @NonNull RelativeLayout rlOpenSell, @NonNull TextView tv1, @NonNull TextView tvAccountName,
      @NonNull TextView tvBuy, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvDownLimitPrice, @NonNull TextView tvEntrustBuyPrice,
      @NonNull TextView tvEntrustSellPrice, @NonNull TextView tvLongClose,
      @NonNull TextView tvLongLever, @NonNull TextView tvLongPosition, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSell, @NonNull TextView tvShortClose,
      @NonNull TextView tvShortLever, @NonNull TextView tvShortPosition, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpLimitPrice, @NonNull TextView tvVolumeType) {
    this.rootView = rootView;
    this.editLongLever = editLongLever;
    this.editLongVolume = editLongVolume;
    this.editOffset = editOffset;
    this.editPrice = editPrice;
    this.editShortLever = editShortLever;
    this.editShortVolume = editShortVolume;
    this.llOffset = llOffset;
    this.llOrderNormalType = llOrderNormalType;
    this.llPrice = llPrice;
    this.llPriceView = llPriceView;
    this.rlCloseBuy = rlCloseBuy;
    this.rlCloseSell = rlCloseSell;
    this.rlOpenBuy = rlOpenBuy;
    this.rlOpenSell = rlOpenSell;
    this.tv1 = tv1;
    this.tvAccountName = tvAccountName;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvDownLimitPrice = tvDownLimitPrice;
    this.tvEntrustBuyPrice = tvEntrustBuyPrice;
    this.tvEntrustSellPrice = tvEntrustSellPrice;
    this.tvLongClose = tvLongClose;
    this.tvLongLever = tvLongLever;
    this.tvLongPosition = tvLongPosition;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvShortClose = tvShortClose;
    this.tvShortLever = tvShortLever;
    this.tvShortPosition = tvShortPosition;
    this.tvUpDown = tvUpDown;
    this.tvUpLimitPrice = tvUpLimitPrice;
    this.tvVolumeType = tvVolumeType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
   * root to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; passing the parent still lets the inflater derive layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_dialog_speediness_make_order, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated layout even when it was attached, never the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID. The lookups search below rootView,
   * and the final cast requires rootView itself to be a LinearLayout; otherwise a
   * ClassCastException occurs after all lookups have passed.
   */
  @NonNull
  public static FragmentDialogSpeedinessMakeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the error path,
    // with id still holding the ID just searched for.
    missingId: {
      // id is assigned before each lookup, not after, so a failure at any step leaves the right ID
      // for the message. Because the checks run in this order, only the first missing view is
      // reported.
      id = R.id.edit_long_lever;
      // findChildViewById returns the type of the assignment target, so a view found under this ID
      // but of another class fails with a ClassCastException rather than giving null.
      EditText editLongLever = ViewBindings.findChildViewById(rootView, id);
      if (editLongLever == null) {
        break missingId;
      }

      id = R.id.edit_long_volume;
      EditText editLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (editLongVolume == null) {
        break missingId;
      }

      id = R.id.edit_offset;
      EditText editOffset = ViewBindings.findChildViewById(rootView, id);
      if (editOffset == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_short_lever;
      EditText editShortLever = ViewBindings.findChildViewById(rootView, id);
      if (editShortLever == null) {
        break missingId;
      }

      id = R.id.edit_short_volume;
      EditText editShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (editShortVolume == null) {
        break missingId;
      }

      id = R.id.ll_offset;
      LinearLayout llOffset = ViewBindings.findChildViewById(rootView, id);
      if (llOffset == null) {
        break missingId;
      }

      id = R.id.ll_order_normal_type;
      LinearLayout llOrderNormalType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNormalType == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_view;
      LinearLayout llPriceView = ViewBindings.findChildViewById(rootView, id);
      if (llPriceView == null) {
        break missingId;
      }

      id = R.id.rl_close_buy;
      RelativeLayout rlCloseBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseBuy == null) {
        break missingId;
      }

      id = R.id.rl_close_sell;
      RelativeLayout rlCloseSell = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseSell == null) {
        break missingId;
      }

      id = R.id.rl_open_buy;
      RelativeLayout rlOpenBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenBuy == null) {
        break missingId;
      }

      id = R.id.rl_open_sell;
      RelativeLayout rlOpenSell = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenSell == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // For example, if tv_cancel were absent, the seventeen lookups before it succeed, id holds
      // R.id.tv_cancel at the break, and the views after it are never searched.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_down_limit_price;
      TextView tvDownLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price;
      TextView tvEntrustBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price;
      TextView tvEntrustSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_long_close;
      TextView tvLongClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClose == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      TextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_long_position;
      TextView tvLongPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_short_close;
      TextView tvShortClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClose == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      TextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      id = R.id.tv_short_position;
      TextView tvShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPosition == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_limit_price;
      TextView tvUpLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume_type;
      TextView tvVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeType == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned views, which is what makes the @NonNull
      // annotations on the fields hold.
      return new FragmentDialogSpeedinessMakeOrderBinding((LinearLayout) rootView, editLongLever,
          editLongVolume, editOffset, editPrice, editShortLever, editShortVolume, llOffset,
          llOrderNormalType, llPrice, llPriceView, rlCloseBuy, rlCloseSell, rlOpenBuy, rlOpenSell,
          tv1, tvAccountName, tvBuy, tvCancel, tvCode, tvDownLimitPrice, tvEntrustBuyPrice,
          tvEntrustSellPrice, tvLongClose, tvLongLever, tvLongPosition, tvName, tvPrice, tvSell,
          tvShortClose, tvShortLever, tvShortPosition, tvUpDown, tvUpLimitPrice, tvVolumeType);
    }
    // getResourceName gives the full package:type/name form of the missing ID, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views;
    // the exception also escapes from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
