/*
 * Binds the views of the fragment_dialog_make_order_number layout to typed, non-null fields: a
 * LinearLayout root holding a CheckBox, many RadioButtons and RadioGroups, and two Buttons.
 * Control enters through either inflate overload, which inflates the layout and passes its root to
 * bind, or through bind directly when the view tree already exists. bind looks up every child ID
 * in a fixed order and calls the private constructor only once all of them are found, so an
 * instance never holds a null view. If a lookup fails, bind throws a NullPointerException naming
 * that resource ID instead of returning a partial binding. The class keeps no state beyond these
 * final view references.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * Each instance wraps one inflated view tree and keeps a reference to every bound view, so holding
 * the binding keeps those views reachable; implementing ViewBinding lets generic code reach the
 * root through getRoot without knowing this concrete class.
 */
public final class FragmentDialogMakeOrderNumberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the root it receives to
   * that class before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox held, bound from R.id.cb_num, which is also the first ID bind checks.
   */
  @NonNull
  public final CheckBox cbNum;

  /**
   * Each RadioButton field from here through rbTypeRisk holds the view found under the matching
   * R.id name with its underscores dropped and the following letter in upper case, e.g.
   * rb_100_P_add is held in rb100PAdd and rb_l0_open in rbL0Open.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb100;

  @NonNull
  public final RadioButton rb100Bond;

  @NonNull
  public final RadioButton rb100MarketValue;

  @NonNull
  public final RadioButton rb100Open;

  @NonNull
  public final RadioButton rb100PAdd;

  @NonNull
  public final RadioButton rb100PCapital;

  @NonNull
  public final RadioButton rb100PContrary;

  @NonNull
  public final RadioButton rb100PReduce;

  @NonNull
  public final RadioButton rb10Bond;

  @NonNull
  public final RadioButton rb10Lever;

  @NonNull
  public final RadioButton rb10MarketValue;

  @NonNull
  public final RadioButton rb10Risk;

  @NonNull
  public final RadioButton rb20Open;

  @NonNull
  public final RadioButton rb20PAdd;

  @NonNull
  public final RadioButton rb20PCapital;

  @NonNull
  public final RadioButton rb20PContrary;

  @NonNull
  public final RadioButton rb20PReduce;

  @NonNull
  public final RadioButton rb30Lever;

  @NonNull
  public final RadioButton rb30Open;

  @NonNull
  public final RadioButton rb30PAdd;

  @NonNull
  public final RadioButton rb30PCapital;

  @NonNull
  public final RadioButton rb30PContrary;

  @NonNull
  public final RadioButton rb30PReduce;

  @NonNull
  public final RadioButton rb30Risk;

  @NonNull
  public final RadioButton rb50;

  @NonNull
  public final RadioButton rb50Bond;

  @NonNull
  public final RadioButton rb50Lever;

  @NonNull
  public final RadioButton rb50MarketValue;

  @NonNull
  public final RadioButton rb50Open;

  @NonNull
  public final RadioButton rb50PAdd;

  @NonNull
  public final RadioButton rb50PCapital;

  @NonNull
  public final RadioButton rb50PContrary;

  @NonNull
  public final RadioButton rb50PReduce;

  @NonNull
  public final RadioButton rb50Risk;

  @NonNull
  public final RadioButton rb5Lever;

  @NonNull
  public final RadioButton rbAddChildLong;

  @NonNull
  public final RadioButton rbAddChildNet;

  @NonNull
  public final RadioButton rbAddChildShort;

  @NonNull
  public final RadioButton rbL;

  @NonNull
  public final RadioButton rbL0Open;

  @NonNull
  public final RadioButton rbL0PAdd;

  @NonNull
  public final RadioButton rbL0PCapital;

  @NonNull
  public final RadioButton rbL0PContrary;

  @NonNull
  public final RadioButton rbL0PReduce;

  @NonNull
  public final RadioButton rbLBond;

  @NonNull
  public final RadioButton rbLMarketValue;

  @NonNull
  public final RadioButton rbLRisk;

  @NonNull
  public final RadioButton rbTypeBond;

  @NonNull
  public final RadioButton rbTypeCapital;

  @NonNull
  public final RadioButton rbTypeLever;

  @NonNull
  public final RadioButton rbTypeMarketValue;

  @NonNull
  public final RadioButton rbTypeNumber;

  @NonNull
  public final RadioButton rbTypeNumberOpen;

  @NonNull
  public final RadioButton rbTypePAdd;

  @NonNull
  public final RadioButton rbTypePContrary;

  @NonNull
  public final RadioButton rbTypePReduce;

  @NonNull
  public final RadioButton rbTypeRisk;

  /**
   * RadioGroup fields, each bound from an rg_ ID; which buttons sit in which group is fixed by the
   * layout file, not by this class.
   */
  @NonNull
  public final RadioGroup rgBond;

  @NonNull
  public final RadioGroup rgLever;

  @NonNull
  public final RadioGroup rgMarketValue;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final RadioGroup rgNumOpen;

  @NonNull
  public final RadioGroup rgPAdd;

  @NonNull
  public final RadioGroup rgPAddChild;

  @NonNull
  public final RadioGroup rgPCapital;

  @NonNull
  public final RadioGroup rgPContrary;

  @NonNull
  public final RadioGroup rgPReduce;

  @NonNull
  public final RadioGroup rgRisk;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Held as Button: bind assigns the views found under R.id.tv_cancel and R.id.tv_Close to Button
   * locals, so those views must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvClose;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked non-null; it only stores references and does no work on the views.
   */
  private FragmentDialogMakeOrderNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNum, @NonNull RadioButton rb10, @NonNull RadioButton rb100,
      @NonNull RadioButton rb100Bond, @NonNull RadioButton rb100MarketValue,
      @NonNull RadioButton rb100Open, @NonNull RadioButton rb100PAdd,
      @NonNull RadioButton rb100PCapital, @NonNull RadioButton rb100PContrary,
      @NonNull RadioButton rb100PReduce, @NonNull RadioButton rb10Bond,
      @NonNull RadioButton rb10Lever, @NonNull RadioButton rb10MarketValue,
      @NonNull RadioButton rb10Risk, @NonNull RadioButton rb20Open, @NonNull RadioButton rb20PAdd,
      @NonNull RadioButton rb20PCapital, @NonNull RadioButton rb20PContrary,
      @NonNull RadioButton rb20PReduce, @NonNull RadioButton rb30Lever,
      @NonNull RadioButton rb30Open, @NonNull RadioButton rb30PAdd,
      @NonNull RadioButton rb30PCapital, @NonNull RadioButton rb30PContrary,
      @NonNull RadioButton rb30PReduce, @NonNull RadioButton rb30Risk, @NonNull RadioButton rb50,
      @NonNull RadioButton rb50Bond, @NonNull RadioButton rb50Lever,
      @NonNull RadioButton rb50MarketValue, @NonNull RadioButton rb50Open,
      @NonNull RadioButton rb50PAdd, @NonNull RadioButton rb50PCapital,
      @NonNull RadioButton rb50PContrary, @NonNull RadioButton rb50PReduce,
      @NonNull RadioButton rb50Risk, @NonNull RadioButton rb5Lever,
      @NonNull RadioButton rbAddChildLong, @NonNull RadioButton rbAddChildNet,
      @NonNull RadioButton rbAddChildShort, @NonNull RadioButton rbL,
      @NonNull RadioButton rbL0Open, @NonNull RadioButton rbL0PAdd,
      @NonNull RadioButton rbL0PCapital, @NonNull RadioButton rbL0PContrary,
      @NonNull RadioButton rbL0PReduce, @NonNull RadioButton rbLBond,
      @NonNull RadioButton rbLMarketValue, @NonNull RadioButton rbLRisk,
      @NonNull RadioButton rbTypeBond, @NonNull RadioButton rbTypeCapital,
      @NonNull RadioButton rbTypeLever, @NonNull RadioButton rbTypeMarketValue,
      @NonNull RadioButton rbTypeNumber, @NonNull RadioButton rbTypeNumberOpen,
      @NonNull RadioButton rbTypePAdd, @NonNull RadioButton rbTypePContrary,
      @NonNull RadioButton rbTypePReduce, @NonNull RadioButton rbTypeRisk,
      @NonNull RadioGroup rgBond, @NonNull RadioGroup rgLever, @NonNull RadioGroup rgMarketValue,
      @NonNull RadioGroup rgNum, @NonNull RadioGroup rgNumOpen, @NonNull RadioGroup rgPAdd,
      @NonNull RadioGroup rgPAddChild, @NonNull RadioGroup rgPCapital,
      @NonNull RadioGroup rgPContrary, @NonNull RadioGroup rgPReduce, @NonNull RadioGroup rgRisk,
      @NonNull RadioGroup rgType, @NonNull Button tvCancel, @NonNull Button tvClose) {
    this.rootView = rootView;
    this.cbNum = cbNum;
    this.rb10 = rb10;
    this.rb100 = rb100;
    this.rb100Bond = rb100Bond;
    this.rb100MarketValue = rb100MarketValue;
    this.rb100Open = rb100Open;
    this.rb100PAdd = rb100PAdd;
    this.rb100PCapital = rb100PCapital;
    this.rb100PContrary = rb100PContrary;
    this.rb100PReduce = rb100PReduce;
    this.rb10Bond = rb10Bond;
    this.rb10Lever = rb10Lever;
    this.rb10MarketValue = rb10MarketValue;
    this.rb10Risk = rb10Risk;
    this.rb20Open = rb20Open;
    this.rb20PAdd = rb20PAdd;
    this.rb20PCapital = rb20PCapital;
    this.rb20PContrary = rb20PContrary;
    this.rb20PReduce = rb20PReduce;
    this.rb30Lever = rb30Lever;
    this.rb30Open = rb30Open;
    this.rb30PAdd = rb30PAdd;
    this.rb30PCapital = rb30PCapital;
    this.rb30PContrary = rb30PContrary;
    this.rb30PReduce = rb30PReduce;
    this.rb30Risk = rb30Risk;
    this.rb50 = rb50;
    this.rb50Bond = rb50Bond;
    this.rb50Lever = rb50Lever;
    this.rb50MarketValue = rb50MarketValue;
    this.rb50Open = rb50Open;
    this.rb50PAdd = rb50PAdd;
    this.rb50PCapital = rb50PCapital;
    this.rb50PContrary = rb50PContrary;
    this.rb50PReduce = rb50PReduce;
    this.rb50Risk = rb50Risk;
    this.rb5Lever = rb5Lever;
    this.rbAddChildLong = rbAddChildLong;
    this.rbAddChildNet = rbAddChildNet;
    this.rbAddChildShort = rbAddChildShort;
    this.rbL = rbL;
    this.rbL0Open = rbL0Open;
    this.rbL0PAdd = rbL0PAdd;
    this.rbL0PCapital = rbL0PCapital;
    this.rbL0PContrary = rbL0PContrary;
    this.rbL0PReduce = rbL0PReduce;
    this.rbLBond = rbLBond;
    this.rbLMarketValue = rbLMarketValue;
    this.rbLRisk = rbLRisk;
    this.rbTypeBond = rbTypeBond;
    this.rbTypeCapital = rbTypeCapital;
    this.rbTypeLever = rbTypeLever;
    this.rbTypeMarketValue = rbTypeMarketValue;
    this.rbTypeNumber = rbTypeNumber;
    this.rbTypeNumberOpen = rbTypeNumberOpen;
    this.rbTypePAdd = rbTypePAdd;
    this.rbTypePContrary = rbTypePContrary;
    this.rbTypePReduce = rbTypePReduce;
    this.rbTypeRisk = rbTypeRisk;
    this.rgBond = rgBond;
    this.rgLever = rgLever;
    this.rgMarketValue = rgMarketValue;
    this.rgNum = rgNum;
    this.rgNumOpen = rgNumOpen;
    this.rgPAdd = rgPAdd;
    this.rgPAddChild = rgPAddChild;
    this.rgPCapital = rgPCapital;
    this.rgPContrary = rgPContrary;
    this.rgPReduce = rgPReduce;
    this.rgRisk = rgRisk;
    this.rgType = rgType;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowing the View return type of
   * ViewBinding so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes take no effect until the caller adds
   * the root to a container.
   */
  @NonNull
  public static FragmentDialogMakeOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from its layout_
   * attributes. attachToParent set to true needs a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentDialogMakeOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout's own root rather than the
    // parent; that root is the view bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_dialog_make_order_number, parent, false);
    if (attachToParent) {
      // The root is added after inflation, and bind then runs on the root itself, so its lookups
      // search under the root and not across the rest of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding every listed ID. Each step stores
   * the ID in id before searching, so when a search returns null the break leaves id holding
   * exactly the ID that was missing. The checks stop at the first miss, so with several views
   * absent only the first in this order is reported: if both rb_10 and rg_type were missing, the
   * message would name rb_10.
   */
  @NonNull
  public static FragmentDialogMakeOrderNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // A labelled block rather than a loop: the success path returns from inside it, so the code
    // after its closing brace runs only after a break.
    missingId: {
      id = R.id.cb_num;
      // findChildViewById takes its return type from the local it is assigned to, so a view of
      // another class under this ID fails with a ClassCastException at this assignment rather than
      // coming back as null.
      CheckBox cbNum = ViewBindings.findChildViewById(rootView, id);
      if (cbNum == null) {
        break missingId;
      }

      id = R.id.rb_10;
      // rb_10 and rb_100 are separate integer IDs; the shared text prefix plays no part in the
      // lookup, which matches the whole ID value.
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_100;
      RadioButton rb100 = ViewBindings.findChildViewById(rootView, id);
      if (rb100 == null) {
        break missingId;
      }

      id = R.id.rb_100_bond;
      RadioButton rb100Bond = ViewBindings.findChildViewById(rootView, id);
      if (rb100Bond == null) {
        break missingId;
      }

      id = R.id.rb_100_market_value;
      RadioButton rb100MarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rb100MarketValue == null) {
        break missingId;
      }

      id = R.id.rb_100_open;
      RadioButton rb100Open = ViewBindings.findChildViewById(rootView, id);
      if (rb100Open == null) {
        break missingId;
      }

      // Resource names are matched exactly, including case, so the layout must declare
      // rb_100_P_add with the upper-case P used here.
      id = R.id.rb_100_P_add;
      RadioButton rb100PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb100PAdd == null) {
        break missingId;
      }

      id = R.id.rb_100_P_capital;
      RadioButton rb100PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb100PCapital == null) {
        break missingId;
      }

      id = R.id.rb_100_P_contrary;
      RadioButton rb100PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb100PContrary == null) {
        break missingId;
      }

      id = R.id.rb_100_P_reduce;
      RadioButton rb100PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb100PReduce == null) {
        break missingId;
      }

      // rb_10_bond is checked only after all rb_100 IDs; this order decides which ID gets reported
      // when several are missing, not which views are required, since every one of them must be
      // present.
      id = R.id.rb_10_bond;
      RadioButton rb10Bond = ViewBindings.findChildViewById(rootView, id);
      if (rb10Bond == null) {
        break missingId;
      }

      id = R.id.rb_10_lever;
      RadioButton rb10Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb10Lever == null) {
        break missingId;
      }

      id = R.id.rb_10_market_value;
      RadioButton rb10MarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rb10MarketValue == null) {
        break missingId;
      }

      id = R.id.rb_10_risk;
      RadioButton rb10Risk = ViewBindings.findChildViewById(rootView, id);
      if (rb10Risk == null) {
        break missingId;
      }

      id = R.id.rb_20_open;
      RadioButton rb20Open = ViewBindings.findChildViewById(rootView, id);
      if (rb20Open == null) {
        break missingId;
      }

      id = R.id.rb_20_P_add;
      RadioButton rb20PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb20PAdd == null) {
        break missingId;
      }

      id = R.id.rb_20_P_capital;
      RadioButton rb20PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb20PCapital == null) {
        break missingId;
      }

      id = R.id.rb_20_P_contrary;
      RadioButton rb20PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb20PContrary == null) {
        break missingId;
      }

      id = R.id.rb_20_P_reduce;
      RadioButton rb20PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb20PReduce == null) {
        break missingId;
      }

      id = R.id.rb_30_lever;
      RadioButton rb30Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb30Lever == null) {
        break missingId;
      }

      id = R.id.rb_30_open;
      RadioButton rb30Open = ViewBindings.findChildViewById(rootView, id);
      if (rb30Open == null) {
        break missingId;
      }

      id = R.id.rb_30_P_add;
      RadioButton rb30PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb30PAdd == null) {
        break missingId;
      }

      id = R.id.rb_30_P_capital;
      RadioButton rb30PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb30PCapital == null) {
        break missingId;
      }

      id = R.id.rb_30_P_contrary;
      RadioButton rb30PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb30PContrary == null) {
        break missingId;
      }

      id = R.id.rb_30_P_reduce;
      RadioButton rb30PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb30PReduce == null) {
        break missingId;
      }

      id = R.id.rb_30_risk;
      RadioButton rb30Risk = ViewBindings.findChildViewById(rootView, id);
      if (rb30Risk == null) {
        break missingId;
      }

      // Like rb_10 and rb_100, rb_50 has a plain numeric suffix and its own ID, distinct from the
      // rb_50_ IDs that follow.
      id = R.id.rb_50;
      RadioButton rb50 = ViewBindings.findChildViewById(rootView, id);
      if (rb50 == null) {
        break missingId;
      }

      id = R.id.rb_50_bond;
      RadioButton rb50Bond = ViewBindings.findChildViewById(rootView, id);
      if (rb50Bond == null) {
        break missingId;
      }

      id = R.id.rb_50_lever;
      RadioButton rb50Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb50Lever == null) {
        break missingId;
      }

      id = R.id.rb_50_market_value;
      RadioButton rb50MarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rb50MarketValue == null) {
        break missingId;
      }

      id = R.id.rb_50_open;
      RadioButton rb50Open = ViewBindings.findChildViewById(rootView, id);
      if (rb50Open == null) {
        break missingId;
      }

      id = R.id.rb_50_P_add;
      RadioButton rb50PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb50PAdd == null) {
        break missingId;
      }

      id = R.id.rb_50_P_capital;
      RadioButton rb50PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb50PCapital == null) {
        break missingId;
      }

      id = R.id.rb_50_P_contrary;
      RadioButton rb50PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb50PContrary == null) {
        break missingId;
      }

      id = R.id.rb_50_P_reduce;
      RadioButton rb50PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb50PReduce == null) {
        break missingId;
      }

      id = R.id.rb_50_risk;
      RadioButton rb50Risk = ViewBindings.findChildViewById(rootView, id);
      if (rb50Risk == null) {
        break missingId;
      }

      id = R.id.rb_5_lever;
      RadioButton rb5Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb5Lever == null) {
        break missingId;
      }

      id = R.id.rb_add_child_long;
      RadioButton rbAddChildLong = ViewBindings.findChildViewById(rootView, id);
      if (rbAddChildLong == null) {
        break missingId;
      }

      id = R.id.rb_add_child_net;
      RadioButton rbAddChildNet = ViewBindings.findChildViewById(rootView, id);
      if (rbAddChildNet == null) {
        break missingId;
      }

      id = R.id.rb_add_child_short;
      RadioButton rbAddChildShort = ViewBindings.findChildViewById(rootView, id);
      if (rbAddChildShort == null) {
        break missingId;
      }

      // rb_l and the rb_l0_ and rb_l_ IDs after it are separate IDs; each must be found on its own
      // for bind to succeed.
      id = R.id.rb_l;
      RadioButton rbL = ViewBindings.findChildViewById(rootView, id);
      if (rbL == null) {
        break missingId;
      }

      id = R.id.rb_l0_open;
      RadioButton rbL0Open = ViewBindings.findChildViewById(rootView, id);
      if (rbL0Open == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_add;
      RadioButton rbL0PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PAdd == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_capital;
      RadioButton rbL0PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PCapital == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_contrary;
      RadioButton rbL0PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PContrary == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_reduce;
      RadioButton rbL0PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PReduce == null) {
        break missingId;
      }

      id = R.id.rb_l_bond;
      RadioButton rbLBond = ViewBindings.findChildViewById(rootView, id);
      if (rbLBond == null) {
        break missingId;
      }

      id = R.id.rb_l_market_value;
      RadioButton rbLMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rbLMarketValue == null) {
        break missingId;
      }

      id = R.id.rb_l_risk;
      RadioButton rbLRisk = ViewBindings.findChildViewById(rootView, id);
      if (rbLRisk == null) {
        break missingId;
      }

      id = R.id.rb_type_bond;
      RadioButton rbTypeBond = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeBond == null) {
        break missingId;
      }

      id = R.id.rb_type_capital;
      RadioButton rbTypeCapital = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCapital == null) {
        break missingId;
      }

      id = R.id.rb_type_lever;
      RadioButton rbTypeLever = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeLever == null) {
        break missingId;
      }

      id = R.id.rb_type_market_value;
      RadioButton rbTypeMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeMarketValue == null) {
        break missingId;
      }

      // rb_type_number and rb_type_number_open are distinct IDs held in rbTypeNumber and
      // rbTypeNumberOpen, and both must be present.
      id = R.id.rb_type_number;
      RadioButton rbTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeNumber == null) {
        break missingId;
      }

      id = R.id.rb_type_number_open;
      RadioButton rbTypeNumberOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeNumberOpen == null) {
        break missingId;
      }

      id = R.id.rb_type_P_add;
      RadioButton rbTypePAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbTypePAdd == null) {
        break missingId;
      }

      id = R.id.rb_type_P_contrary;
      RadioButton rbTypePContrary = ViewBindings.findChildViewById(rootView, id);
      if (rbTypePContrary == null) {
        break missingId;
      }

      id = R.id.rb_type_P_reduce;
      RadioButton rbTypePReduce = ViewBindings.findChildViewById(rootView, id);
      if (rbTypePReduce == null) {
        break missingId;
      }

      id = R.id.rb_type_risk;
      RadioButton rbTypeRisk = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeRisk == null) {
        break missingId;
      }

      // From here on the locals are typed RadioGroup, so each rg_ ID must name a RadioGroup or a
      // subclass, or the assignment throws a ClassCastException as described above.
      id = R.id.rg_bond;
      RadioGroup rgBond = ViewBindings.findChildViewById(rootView, id);
      if (rgBond == null) {
        break missingId;
      }

      id = R.id.rg_lever;
      RadioGroup rgLever = ViewBindings.findChildViewById(rootView, id);
      if (rgLever == null) {
        break missingId;
      }

      id = R.id.rg_market_value;
      RadioGroup rgMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rgMarketValue == null) {
        break missingId;
      }

      // rg_num and cb_num are distinct IDs held in different fields, rgNum and cbNum; the shared
      // word has no effect on lookup.
      id = R.id.rg_num;
      RadioGroup rgNum = ViewBindings.findChildViewById(rootView, id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.rg_num_open;
      RadioGroup rgNumOpen = ViewBindings.findChildViewById(rootView, id);
      if (rgNumOpen == null) {
        break missingId;
      }

      id = R.id.rg_P_add;
      RadioGroup rgPAdd = ViewBindings.findChildViewById(rootView, id);
      if (rgPAdd == null) {
        break missingId;
      }

      id = R.id.rg_P_add_child;
      RadioGroup rgPAddChild = ViewBindings.findChildViewById(rootView, id);
      if (rgPAddChild == null) {
        break missingId;
      }

      id = R.id.rg_P_capital;
      RadioGroup rgPCapital = ViewBindings.findChildViewById(rootView, id);
      if (rgPCapital == null) {
        break missingId;
      }

      id = R.id.rg_P_contrary;
      RadioGroup rgPContrary = ViewBindings.findChildViewById(rootView, id);
      if (rgPContrary == null) {
        break missingId;
      }

      id = R.id.rg_P_reduce;
      RadioGroup rgPReduce = ViewBindings.findChildViewById(rootView, id);
      if (rgPReduce == null) {
        break missingId;
      }

      id = R.id.rg_risk;
      RadioGroup rgRisk = ViewBindings.findChildViewById(rootView, id);
      if (rgRisk == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The last two lookups are typed Button, so the views under tv_cancel and tv_Close must be a
      // Button or a subclass of it.
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The resource name here uses an upper-case C, unlike tv_cancel above, and the layout must
      // match it exactly.
      id = R.id.tv_Close;
      Button tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout throws a
      // ClassCastException if the passed root is of another class, even when all the children were
      // found.
      return new FragmentDialogMakeOrderNumberBinding((LinearLayout) rootView, cbNum, rb10, rb100,
          rb100Bond, rb100MarketValue, rb100Open, rb100PAdd, rb100PCapital, rb100PContrary,
          rb100PReduce, rb10Bond, rb10Lever, rb10MarketValue, rb10Risk, rb20Open, rb20PAdd,
          rb20PCapital, rb20PContrary, rb20PReduce, rb30Lever, rb30Open, rb30PAdd, rb30PCapital,
          rb30PContrary, rb30PReduce, rb30Risk, rb50, rb50Bond, rb50Lever, rb50MarketValue,
          rb50Open, rb50PAdd, rb50PCapital, rb50PContrary, rb50PReduce, rb50Risk, rb5Lever,
          rbAddChildLong, rbAddChildNet, rbAddChildShort, rbL, rbL0Open, rbL0PAdd, rbL0PCapital,
          rbL0PContrary, rbL0PReduce, rbLBond, rbLMarketValue, rbLRisk, rbTypeBond, rbTypeCapital,
          rbTypeLever, rbTypeMarketValue, rbTypeNumber, rbTypeNumberOpen, rbTypePAdd,
          rbTypePContrary, rbTypePReduce, rbTypeRisk, rgBond, rgLever, rgMarketValue, rgNum,
          rgNumOpen, rgPAdd, rgPAddChild, rgPCapital, rgPContrary, rgPReduce, rgRisk, rgType,
          tvCancel, tvClose);
    }
    // Runs only after a break; getResourceName turns the integer id into its full
    // package:type/entry name, so a missing rg_type is reported by a name ending in id/rg_type
    // rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
