/*
 * Gives typed references to the views of the item_option_market layout so callers avoid repeated
 * id lookups. Either inflate overload turns the layout into a view tree, optionally adds it to a
 * parent, and hands the root to bind; bind may also be called directly on a root inflated
 * elsewhere. bind looks up each required child by id in a fixed order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise passes every view to the
 * private constructor, which only stores them. The root RelativeLayout is exposed twice, through
 * getRoot and as the public llItem field.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbapp.R;

public final class ItemOptionMarketBinding implements ViewBinding {
  /**
   * Same object as llItem; kept private and returned only through getRoot as the typed root that
   * ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;
  
  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout llItem;
  
  @NonNull
  public final TextView name;
  
  @NonNull
  public final RelativeLayout rlAccount;
  
  /**
   * The view carrying this id in the layout must be a SwipeHorizontalScrollView or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;
  
  @NonNull
  public final TextView tvBuyPrice;
  
  @NonNull
  public final TextView tvBuyVol;
  
  @NonNull
  public final TextView tvExpiredTime;
  
  @NonNull
  public final TextView tvHighPrice;
  
  @NonNull
  public final TextView tvHoldCrash;
  
  @NonNull
  public final TextView tvHoldDif;
  
  @NonNull
  public final TextView tvHoldTurnOver;
  
  @NonNull
  public final TextView tvHoldVol;
  
  @NonNull
  public final TextView tvInsideVol;
  
  @NonNull
  public final TextView tvLast;
  
  @NonNull
  public final TextView tvLowPrice;
  
  @NonNull
  public final TextView tvNum;
  
  @NonNull
  public final TextView tvOpenPrice;
  
  @NonNull
  public final TextView tvOutsideVol;
  
  @NonNull
  public final TextView tvSellPrice;
  
  @NonNull
  public final TextView tvSellVol;
  
  @NonNull
  public final TextView tvStrikePrice;
  
  @NonNull
  public final TextView tvTotalTurnOver;
  
  @NonNull
  public final TextView tvTotalVol;
  
  @NonNull
  public final TextView tvUpDown;
  
  @NonNull
  public final TextView tvUpDownP;
  
  @NonNull
  public final TextView tvUpDownS;
  
  @NonNull
  public final TextView tvVolume;
  
  /**
   * Private so instances come only from bind, which has already rejected every null; the
   * constructor copies references and does no checking of its own.
   */
  private ItemOptionMarketBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull TextView name, @NonNull RelativeLayout rlAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyVol, @NonNull TextView tvExpiredTime, @NonNull TextView tvHighPrice,
      @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif, @NonNull TextView tvHoldTurnOver,
      @NonNull TextView tvHoldVol, @NonNull TextView tvInsideVol, @NonNull TextView tvLast,
      @NonNull TextView tvLowPrice, @NonNull TextView tvNum, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOutsideVol, @NonNull TextView tvSellPrice, @NonNull TextView tvSellVol,
      @NonNull TextView tvStrikePrice, @NonNull TextView tvTotalTurnOver,
      @NonNull TextView tvTotalVol, @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpDownS, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyVol = tvBuyVol;
    this.tvExpiredTime = tvExpiredTime;
    this.tvHighPrice = tvHighPrice;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvInsideVol = tvInsideVol;
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvNum = tvNum;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOutsideVol = tvOutsideVol;
    this.tvSellPrice = tvSellPrice;
    this.tvSellVol = tvSellVol;
    this.tvStrikePrice = tvStrikePrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpDownS = tvUpDownS;
    this.tvVolume = tvVolume;
  }
  
  /**
   * Returns the root that was passed to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates with no parent, so no layout params are generated from the root's layout attributes
   * and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemOptionMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemOptionMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // makes the inflater return the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_option_market, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as letting the inflater attach, while
      // keeping root as the value passed on to bind.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ItemOptionMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException, before any child
      // lookup.
      RelativeLayout llItem = (RelativeLayout) rootView;
      // Each step sets id before its lookup, so when a check breaks out, id still holds the
      // resource that was not found.
      id = R.id.name;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the null checks turn that into the error thrown below.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss: if both tvBuyPrice and
      // tvVolume were absent, only tvBuyPrice would be reported.
      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyVol;
      TextView tvBuyVol = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tvHoldCrash;
      TextView tvHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCrash == null) {
        break missingId;
      }

      id = R.id.tvHoldDif;
      TextView tvHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldDif == null) {
        break missingId;
      }

      id = R.id.tvHoldTurnOver;
      TextView tvHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.tvHoldVol;
      TextView tvHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVol == null) {
        break missingId;
      }

      id = R.id.tvInsideVol;
      TextView tvInsideVol = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideVol == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOutsideVol;
      TextView tvOutsideVol = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideVol == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvSellVol;
      TextView tvSellVol = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol == null) {
        break missingId;
      }

      id = R.id.tvStrikePrice;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnOver;
      TextView tvTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.tvTotalVol;
      TextView tvTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVol == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvUpDownS;
      TextView tvUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownS == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and llItem are the same object, passed
      // twice.
      return new ItemOptionMarketBinding((RelativeLayout) rootView, llItem, name, rlAccount,
          swipeHorizontalView, tvBuyPrice, tvBuyVol, tvExpiredTime, tvHighPrice, tvHoldCrash,
          tvHoldDif, tvHoldTurnOver, tvHoldVol, tvInsideVol, tvLast, tvLowPrice, tvNum, tvOpenPrice,
          tvOutsideVol, tvSellPrice, tvSellVol, tvStrikePrice, tvTotalTurnOver, tvTotalVol,
          tvUpDown, tvUpDownP, tvUpDownS, tvVolume);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // tvVolume is reported with a name ending in id/tvVolume.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; a layout that lacks any required id fails
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
