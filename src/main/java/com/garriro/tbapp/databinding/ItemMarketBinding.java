/*
 * Gives typed access to the views of the item_market row layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind. bind looks up 25 child views by id in a fixed order, then
 * either returns a binding with all 27 fields set or throws a NullPointerException naming the
 * first id it could not find. The root is stored as both rootView and llItem, and callers reach
 * the other views through the public final fields.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and llItem with the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  /**
   * Not found by id. It is the root cast to RelativeLayout, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout llItem;

  /**
   * Typed as AutofitTextView, so the view with id name must be that class or a subclass, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final AutofitTextView name;

  /**
   * A RelativeLayout found by id below the root, separate from llItem.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  /**
   * Its class comes from an outside component library. bind only needs the view with this id to be
   * assignable to that type.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyVol;

  @NonNull
  public final TextView tvCode;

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
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZFP;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout llItem, @NonNull AutofitTextView name,
      @NonNull RelativeLayout rlAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyVol, @NonNull TextView tvCode, @NonNull TextView tvHighPrice,
      @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif,
      @NonNull TextView tvHoldTurnOver, @NonNull TextView tvHoldVol,
      @NonNull TextView tvInsideVol, @NonNull TextView tvLast, @NonNull TextView tvLowPrice,
      @NonNull TextView tvNum, @NonNull TextView tvOpenPrice, @NonNull TextView tvOutsideVol,
      @NonNull TextView tvSellPrice, @NonNull TextView tvSellVol,
      @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol,
      @NonNull TextView tvUpDownP, @NonNull TextView tvVolume, @NonNull TextView tvZFP) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyVol = tvBuyVol;
    this.tvCode = tvCode;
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
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvVolume = tvVolume;
    this.tvZFP = tvZFP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes become layout
    // params for that parent, without adding the view yet.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, and needs a non-null parent. The view is added
      // before bind runs, so a missing id still throws after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 25 lookups sets id first and then breaks on null. Order decides what is
    // reported: if both tvBuyPrice and tvZFP are missing, the exception names only tvBuyPrice.
    missingId: {
      // ImMain is checked before the root is cast. A layout missing this id therefore reports the
      // missing id even when its root is not a RelativeLayout.
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. That exception does not go
      // through the missing-id path below.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.name;
      AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // The generic lookup is assigned straight to SwipeHorizontalScrollView. A plain view under
      // this id fails the assignment with ClassCastException rather than returning null.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // rootView is cast again for the private field. The result is the same object already held
      // in llItem.
      return new ItemMarketBinding((RelativeLayout) rootView, ImMain, llItem, name, rlAccount,
          swipeHorizontalView, tvBuyPrice, tvBuyVol, tvCode, tvHighPrice, tvHoldCrash, tvHoldDif,
          tvHoldTurnOver, tvHoldVol, tvInsideVol, tvLast, tvLowPrice, tvNum, tvOpenPrice,
          tvOutsideVol, tvSellPrice, tvSellVol, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvVolume,
          tvZFP);
    }
    // Reached only through a break, when id holds the id of the failed lookup. A missing tvZFP,
    // for example, gives a message ending in :id/tvZFP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
