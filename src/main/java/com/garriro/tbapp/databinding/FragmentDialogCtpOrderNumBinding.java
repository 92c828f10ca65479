/*
 * Gives typed access to the views of the fragment_dialog_ctp_order_num layout so callers need no
 * id lookups of their own. Both inflate methods inflate that layout and hand its root to bind.
 * bind looks up each required child id in a fixed order and, only when all 41 are found, passes
 * them to the private constructor, which stores them in final fields. If any id is missing,
 * binding stops with an exception naming the first absent one, so a caller never receives a partly
 * filled instance.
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

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the inflated tree
 * through getRoot.
 */
public final class FragmentDialogCtpOrderNumBinding implements ViewBinding {

  /**
   * Holds the same object bind received, already cast to LinearLayout; it is private and read only
   * through getRoot.
   */
  @NonNull

  private final LinearLayout rootView;
  /**
   * Every public field is non-null once an instance exists, because bind reaches the constructor
   * only after all its lookups succeed. The fields point at the live views in the tree, so
   * changing one changes what the layout shows.
   */
  @NonNull
  public final View divLever;
  @NonNull
  public final View divRisk;
  @NonNull
  public final RelativeLayout llLever;
  @NonNull
  public final RelativeLayout llLots;
  @NonNull
  public final RelativeLayout llMargin;
  @NonNull
  public final RelativeLayout llMarketValue;
  @NonNull
  public final RelativeLayout llRisk;
  @NonNull
  public final RelativeLayout rlDelete;
  @NonNull
  public final RelativeLayout rlKeyboardAdd;
  @NonNull
  public final RelativeLayout rlKeyboardDown;
  @NonNull
  public final RelativeLayout rlKeyboardReduce;
  @NonNull
  public final TextView tvBuyMax;
  @NonNull
  public final TextView tvCloseLong;
  @NonNull
  public final TextView tvCloseShort;
  @NonNull
  public final TextView tvEight;
  @NonNull
  public final TextView tvFive;
  @NonNull
  public final TextView tvFour;
  @NonNull
  public final TextView tvLever;
  @NonNull
  public final TextView tvLongHint;
  @NonNull
  public final TextView tvLots;
  @NonNull
  public final TextView tvLotsMark;
  @NonNull
  public final TextView tvMargin;
  @NonNull
  public final TextView tvMarketMark;
  @NonNull
  public final TextView tvMarketValue;
  @NonNull
  public final TextView tvNine;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvOne;
  @NonNull
  public final TextView tvRisk;
  @NonNull
  public final TextView tvSellMax;
  @NonNull
  public final TextView tvSeven;
  @NonNull
  public final TextView tvShortHint;
  @NonNull
  public final TextView tvSix;
  @NonNull
  public final TextView tvThree;
  @NonNull
  public final TextView tvTwo;
  @NonNull
  public final TextView tvTypeLever;
  @NonNull
  public final TextView tvTypeLots;
  @NonNull
  public final TextView tvTypeMargin;
  @NonNull
  public final TextView tvTypeMarketValue;
  @NonNull
  public final TextView tvTypeRisk;
  @NonNull
  public final TextView tvZero;
  @NonNull
  public final TextView tvZeroZero;

  /**
   * Being private, the constructor is reached only through bind, which is what guarantees the
   * non-null fields. The parameter order must match both the field list and the argument list in
   * bind; adding or removing a view means changing all three together.
   */
  private FragmentDialogCtpOrderNumBinding(@NonNull LinearLayout rootView, @NonNull View divLever,
      @NonNull View divRisk, @NonNull RelativeLayout llLever, @NonNull RelativeLayout llLots,
      @NonNull RelativeLayout llMargin, @NonNull RelativeLayout llMarketValue,
      @NonNull RelativeLayout llRisk, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlKeyboardAdd, @NonNull RelativeLayout rlKeyboardDown,
      @NonNull RelativeLayout rlKeyboardReduce, @NonNull TextView tvBuyMax,
      @NonNull TextView tvCloseLong, @NonNull TextView tvCloseShort, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvLever,
      @NonNull TextView tvLongHint, @NonNull TextView tvLots, @NonNull TextView tvLotsMark,
      @NonNull TextView tvMargin, @NonNull TextView tvMarketMark, @NonNull TextView tvMarketValue,
      @NonNull TextView tvNine, @NonNull TextView tvOk, @NonNull TextView tvOne,
      @NonNull TextView tvRisk, @NonNull TextView tvSellMax, @NonNull TextView tvSeven,
      @NonNull TextView tvShortHint, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTypeLever, @NonNull TextView tvTypeLots,
      @NonNull TextView tvTypeMargin, @NonNull TextView tvTypeMarketValue,
      @NonNull TextView tvTypeRisk, @NonNull TextView tvZero, @NonNull TextView tvZeroZero) {
    // No null checks here, since nullness is already settled by bind.
    this.rootView = rootView;
    this.divLever = divLever;
    this.divRisk = divRisk;
    this.llLever = llLever;
    this.llLots = llLots;
    this.llMargin = llMargin;
    this.llMarketValue = llMarketValue;
    this.llRisk = llRisk;
    this.rlDelete = rlDelete;
    this.rlKeyboardAdd = rlKeyboardAdd;
    this.rlKeyboardDown = rlKeyboardDown;
    this.rlKeyboardReduce = rlKeyboardReduce;
    this.tvBuyMax = tvBuyMax;
    this.tvCloseLong = tvCloseLong;
    this.tvCloseShort = tvCloseShort;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLever = tvLever;
    this.tvLongHint = tvLongHint;
    this.tvLots = tvLots;
    this.tvLotsMark = tvLotsMark;
    this.tvMargin = tvMargin;
    this.tvMarketMark = tvMarketMark;
    this.tvMarketValue = tvMarketValue;
    this.tvNine = tvNine;
    this.tvOk = tvOk;
    this.tvOne = tvOne;
    this.tvRisk = tvRisk;
    this.tvSellMax = tvSellMax;
    this.tvSeven = tvSeven;
    this.tvShortHint = tvShortHint;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeLever = tvTypeLever;
    this.tvTypeLots = tvTypeLots;
    this.tvTypeMargin = tvTypeMargin;
    this.tvTypeMarketValue = tvTypeMarketValue;
    this.tvTypeRisk = tvTypeRisk;
    this.tvZero = tvZero;
    this.tvZeroZero = tvZeroZero;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind performs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentDialogCtpOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. A non-null parent with attachToParent false is still used to build the
   * root's layout params.
   */
  @NonNull
  public static FragmentDialogCtpOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_ctp_order_num, parent, false);
    // Attaching after inflation appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true and bind then throws for a missing id, the root stays attached to
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. After all lookups succeed, the final
   * cast throws ClassCastException unless rootView itself is a LinearLayout.
   */
  @NonNull
  public static FragmentDialogCtpOrderNumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The block ends in a return, so control only leaves it normally through a break, which skips
    // straight to the exception below.
    missingId: {
      // Lookups run in this order, and the first one that fails decides which id the error message
      // names.
      id = R.id.div_lever;
      View divLever = ViewBindings.findChildViewById(rootView, id);
      if (divLever == null) {
        break missingId;
      }

      id = R.id.div_risk;
      View divRisk = ViewBindings.findChildViewById(rootView, id);
      if (divRisk == null) {
        break missingId;
      }

      id = R.id.ll_lever;
      // The assignment casts the found view; if the view at ll_lever is not a RelativeLayout, it
      // throws ClassCastException here instead of taking the break path.
      RelativeLayout llLever = ViewBindings.findChildViewById(rootView, id);
      if (llLever == null) {
        break missingId;
      }

      id = R.id.ll_lots;
      RelativeLayout llLots = ViewBindings.findChildViewById(rootView, id);
      if (llLots == null) {
        break missingId;
      }

      id = R.id.ll_margin;
      RelativeLayout llMargin = ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_market_value;
      RelativeLayout llMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.ll_risk;
      RelativeLayout llRisk = ViewBindings.findChildViewById(rootView, id);
      if (llRisk == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_add;
      RelativeLayout rlKeyboardAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardAdd == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_down;
      RelativeLayout rlKeyboardDown = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardDown == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_reduce;
      RelativeLayout rlKeyboardReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardReduce == null) {
        break missingId;
      }

      // Any TextView subclass, Button for example, passes this assignment, since the field type
      // only requires TextView.
      id = R.id.tv_buy_max;
      TextView tvBuyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMax == null) {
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

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long_hint;
      TextView tvLongHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHint == null) {
        break missingId;
      }

      id = R.id.tv_lots;
      TextView tvLots = ViewBindings.findChildViewById(rootView, id);
      if (tvLots == null) {
        break missingId;
      }

      id = R.id.tv_lots_mark;
      TextView tvLotsMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsMark == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_market_mark;
      TextView tvMarketMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMark == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      // Example: if both tv_ok and tv_zero are absent, this check fails first, so the message
      // names tv_ok, and tv_zero goes unreported until tv_ok is restored.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_sell_max;
      TextView tvSellMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMax == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_short_hint;
      TextView tvShortHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShortHint == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_lever;
      TextView tvTypeLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLever == null) {
        break missingId;
      }

      id = R.id.tv_type_lots;
      TextView tvTypeLots = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLots == null) {
        break missingId;
      }

      id = R.id.tv_type_margin;
      TextView tvTypeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMargin == null) {
        break missingId;
      }

      id = R.id.tv_type_market_value;
      TextView tvTypeMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_type_risk;
      TextView tvTypeRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRisk == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Last of the 41 lookups; the constructor call below runs only after it succeeds.
      id = R.id.tv_zero_zero;
      TextView tvZeroZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroZero == null) {
        break missingId;
      }

      // Thirty of the arguments are TextViews, so swapping two of them still compiles. The order
      // has to be checked by hand against the constructor.
      return new FragmentDialogCtpOrderNumBinding((LinearLayout) rootView, divLever, divRisk,
          llLever, llLots, llMargin, llMarketValue, llRisk, rlDelete, rlKeyboardAdd,
          rlKeyboardDown, rlKeyboardReduce, tvBuyMax, tvCloseLong, tvCloseShort, tvEight, tvFive,
          tvFour, tvLever, tvLongHint, tvLots, tvLotsMark, tvMargin, tvMarketMark, tvMarketValue,
          tvNine, tvOk, tvOne, tvRisk, tvSellMax, tvSeven, tvShortHint, tvSix, tvThree, tvTwo,
          tvTypeLever, tvTypeLots, tvTypeMargin, tvTypeMarketValue, tvTypeRisk, tvZero, tvZeroZero);
    }
    // Reached only through a break, so id still holds the one lookup that failed; getResourceName
    // turns it into the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking a required id must catch
    // NullPointerException, since no other exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
