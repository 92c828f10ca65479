/*
 * Wraps the view tree of the fragment_dialog_order_num layout so callers reach its checkbox,
 * RelativeLayouts and TextViews through final fields instead of repeated findViewById calls. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves each required child by
 * id in a fixed order and calls the private constructor only when every lookup succeeded; the
 * first missing id aborts the whole bind with an exception. Once built, an instance never changes:
 * every reference is set once, and getRoot hands back the LinearLayout that bind received. The
 * class attaches no listeners and sets no text; it only holds references.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogOrderNumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to LinearLayout, so a root of any other
   * class fails with ClassCastException and this field is never set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when several views are missing, the exception names this id whenever
   * it is among them.
   */
  @NonNull
  public final CheckBox cbBenchMark;

  /**
   * Each field's declared type must match the class used in the layout: findChildViewById is
   * generic and casts unchecked, so a mismatch surfaces as ClassCastException at the assignment in
   * bind, not as a null.
   */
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

  /**
   * tvZero to tvNine and tvZeroZero appear in alphabetical order of their names, not numeric
   * order, here as well as in the constructor and in bind.
   */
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
   * Parameters follow the field order; since most share the type TextView, swapping two arguments
   * in bind's call would still compile and silently bind the wrong views, so the two lists must be
   * edited together.
   */
  private FragmentDialogOrderNumBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBenchMark, @NonNull RelativeLayout llLever, @NonNull RelativeLayout llLots,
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
    // No null checks happen here because bind rejects every null before calling; the constructor
    // is private, so bind is the only path that creates an instance.
    this.rootView = rootView;
    this.cbBenchMark = cbBenchMark;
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
   * Returns the LinearLayout that bind received, attached to a parent or not.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, so layout_* attributes
   * on the root element are ignored and the returned root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentDialogOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentDialogOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while inflate still returns the
    // layout's own root; with true it would return parent, and bind would receive parent instead
    // of the layout's root.
    View root = inflater.inflate(R.layout.fragment_dialog_order_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups, so a missing view surfaces from inflate as the same
    // NullPointerException.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a LinearLayout holding every
   * required id. Example: if the layout lacked both tv_ok and tv_sell_max, tv_ok is checked first,
   * id still holds it at the break, and the message reads like 'Missing required view with ID:
   * <package>:id/tv_ok'.
   */
  @NonNull
  public static FragmentDialogOrderNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up, so at any break id names the view that just
    // failed; moving an assignment after its lookup would make the message name the previous view.
    missingId: {
      id = R.id.cb_bench_mark;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id, and each null check below relies on that.
      CheckBox cbBenchMark = ViewBindings.findChildViewById(rootView, id);
      if (cbBenchMark == null) {
        break missingId;
      }

      id = R.id.ll_lever;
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

      id = R.id.tv_zero_zero;
      TextView tvZeroZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroZero == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout, even though all children were found.
      return new FragmentDialogOrderNumBinding((LinearLayout) rootView, cbBenchMark, llLever,
          llLots, llMargin, llMarketValue, llRisk, rlDelete, rlKeyboardAdd, rlKeyboardDown,
          rlKeyboardReduce, tvBuyMax, tvCloseLong, tvCloseShort, tvEight, tvFive, tvFour, tvLever,
          tvLongHint, tvLots, tvLotsMark, tvMargin, tvMarketMark, tvMarketValue, tvNine, tvOk,
          tvOne, tvRisk, tvSellMax, tvSeven, tvShortHint, tvSix, tvThree, tvTwo, tvTypeLever,
          tvTypeLots, tvTypeMargin, tvTypeMarketValue, tvTypeRisk, tvZero, tvZeroZero);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message
    // names the view; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either get a fully
    // populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
