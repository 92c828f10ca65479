/*
 * Wraps one inflated order-quantity dialog layout in a holder whose public final fields point at
 * its views by ID. The inflate methods build the view tree and pass its root to bind. bind looks
 * up all thirty-five required children in a fixed order, then either builds the holder or throws
 * naming the first absent ID. Callers keep the holder, read views from its fields and give
 * getRoot's LinearLayout to whatever displays it. Nothing is looked up again after bind returns,
 * so the fields stay tied to the views found at that moment.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * The constructor is private, so instances exist only through bind and every field is filled.
 */
public final class FragmentDialogStockOrderNumBinding implements ViewBinding {
  /**
   * The same object bind receives, kept as the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field pairs with the ID bind searches for, such as llLever with R.id.ll_lever. None
   * can be null, because bind refuses to build the holder when any lookup misses.
   */
  @NonNull
  public final RelativeLayout llLever;

  @NonNull
  public final RelativeLayout llLots;

  @NonNull
  public final RelativeLayout llMarketValue;

  /**
   * rb2 to rbAll and rgNum are each looked up from the root, not through the group, so each must
   * carry its own ID somewhere below the root.
   */
  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlKeyboardAdd;

  @NonNull
  public final RelativeLayout rlKeyboardDown;

  @NonNull
  public final RelativeLayout rlKeyboardReduce;

  /**
   * tvBuyMax through tvZeroZero are plain references; the holder sets no text or listeners, so all
   * such handling is done on these fields by the caller.
   */
  @NonNull
  public final TextView tvBuyMax;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvLotsMark;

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
  public final TextView tvSellMax;

  @NonNull
  public final TextView tvSeven;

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
  public final TextView tvTypeMarketValue;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView tvZeroZero;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores the references.
   * Adding a view means changing the fields, this signature, the lookups and the call in bind
   * together.
   */
  private FragmentDialogStockOrderNumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llLever, @NonNull RelativeLayout llLots,
      @NonNull RelativeLayout llMarketValue, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rbAll,
      @NonNull RadioGroup rgNum, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlKeyboardAdd, @NonNull RelativeLayout rlKeyboardDown,
      @NonNull RelativeLayout rlKeyboardReduce, @NonNull TextView tvBuyMax,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvLever, @NonNull TextView tvLots, @NonNull TextView tvLotsMark,
      @NonNull TextView tvMarketMark, @NonNull TextView tvMarketValue, @NonNull TextView tvNine,
      @NonNull TextView tvOk, @NonNull TextView tvOne, @NonNull TextView tvSellMax,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTypeLever, @NonNull TextView tvTypeLots,
      @NonNull TextView tvTypeMarketValue, @NonNull TextView tvZero, @NonNull TextView tvZeroZero) {
    this.rootView = rootView;
    this.llLever = llLever;
    this.llLots = llLots;
    this.llMarketValue = llMarketValue;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rbAll = rbAll;
    this.rgNum = rgNum;
    this.rlDelete = rlDelete;
    this.rlKeyboardAdd = rlKeyboardAdd;
    this.rlKeyboardDown = rlKeyboardDown;
    this.rlKeyboardReduce = rlKeyboardReduce;
    this.tvBuyMax = tvBuyMax;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLever = tvLever;
    this.tvLots = tvLots;
    this.tvLotsMark = tvLotsMark;
    this.tvMarketMark = tvMarketMark;
    this.tvMarketValue = tvMarketValue;
    this.tvNine = tvNine;
    this.tvOk = tvOk;
    this.tvOne = tvOne;
    this.tvSellMax = tvSellMax;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeLever = tvTypeLever;
    this.tvTypeLots = tvTypeLots;
    this.tvTypeMarketValue = tvTypeMarketValue;
    this.tvZero = tvZero;
    this.tvZeroZero = tvZeroZero;
  }

  /**
   * Returns the stored root with no lookup; a holder from the one-argument inflate has a root
   * attached to no parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container turns the root's layout attributes
   * into LayoutParams.
   */
  @NonNull
  public static FragmentDialogStockOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentDialogStockOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root,
    // not the parent. A non-null parent is used only to create matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dialog_stock_order_num, parent, false);
    // Attaching by hand keeps root pointing at the layout root that bind later casts.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required ID fails here, and by then the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a tree that is already inflated; its root must be a LinearLayout containing all
   * thirty-five IDs.
   */
  @NonNull
  public static FragmentDialogStockOrderNumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // On a miss, break skips the return with id still holding the ID just tried, and control falls
    // to the throw. Example: if rb_3 is absent, ll_lever through rb_2 are found, id becomes
    // R.id.rb_3 and the error names rb_3, even if later views are missing too.
    missingId: {
      // Lookups run in alphabetical order of field name, which decides the reported ID when
      // several are missing. findChildViewById searches the views below rootView.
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

      id = R.id.ll_market_value;
      RelativeLayout llMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      // The group is checked after its five buttons, so a missing group is reported only when all
      // of them were found.
      id = R.id.rg_num;
      RadioGroup rgNum = ViewBindings.findChildViewById(rootView, id);
      if (rgNum == null) {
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

      id = R.id.tv_type_market_value;
      TextView tvTypeMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Final check; reaching the return means all thirty-five references are non-null.
      id = R.id.tv_zero_zero;
      TextView tvZeroZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroZero == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes every lookup and then fails
      // with ClassCastException instead of the missing-view error.
      return new FragmentDialogStockOrderNumBinding((LinearLayout) rootView, llLever, llLots,
          llMarketValue, rb2, rb3, rb4, rb5, rbAll, rgNum, rlDelete, rlKeyboardAdd, rlKeyboardDown,
          rlKeyboardReduce, tvBuyMax, tvEight, tvFive, tvFour, tvLever, tvLots, tvLotsMark,
          tvMarketMark, tvMarketValue, tvNine, tvOk, tvOne, tvSellMax, tvSeven, tvSix, tvThree,
          tvTwo, tvTypeLever, tvTypeLots, tvTypeMarketValue, tvZero, tvZeroZero);
    }
    // Turns the numeric ID into its full resource name, so the message shows the layout's ID name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
