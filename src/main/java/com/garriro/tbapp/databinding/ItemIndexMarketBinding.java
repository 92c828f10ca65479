/*
 * Binds the item_index_market layout to a RelativeLayout root and twenty field references: one
 * ImageView, one AutofitTextView, one nested RelativeLayout, one SwipeHorizontalScrollView,
 * fifteen TextViews and llItem, which is the root itself. The inflate overloads create the
 * hierarchy and pass its root to bind. bind searches for nineteen children by id in a fixed order
 * and does no lookup for llItem. Any missing child ends the lookups with a NullPointerException
 * that names its id. Only a complete set reaches the private constructor.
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

/**
 * Use {@link #bind(View)} to statically bind an inflated {@code View} to a generated
 * {@code ItemIndexMarketBinding} to access the {@code View} subviews without {@code findViewById(id)}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemIndexMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type; llItem holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  /**
   * Assigned from the root in bind rather than found by id, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final AutofitTextView name;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownLimitNum;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpLimitNum;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZFP;

  /**
   * Private so that instances exist only after bind has found every child; references are stored
   * as passed.
   */
  private ItemIndexMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout llItem, @NonNull AutofitTextView name,
      @NonNull RelativeLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvCode, @NonNull TextView tvDownLimitNum,
      @NonNull TextView tvHighPrice, @NonNull TextView tvLast, @NonNull TextView tvLowPrice,
      @NonNull TextView tvNum, @NonNull TextView tvOpenPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpLimitNum, @NonNull TextView tvVolume, @NonNull TextView tvZFP) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCode = tvCode;
    this.tvDownLimitNum = tvDownLimitNum;
    this.tvHighPrice = tvHighPrice;
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvNum = tvNum;
    this.tvOpenPrice = tvOpenPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimitNum = tvUpLimitNum;
    this.tvVolume = tvVolume;
    this.tvZFP = tvZFP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so this call returns the new root rather than the parent that
    // bind would otherwise receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_index_market, parent, false);
    // addView is called on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexMarketBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so on a break it names the first child that was not found.
    // For example, if ImMain and name are found but rlAccount is missing, the exception names
    // rlAccount and the later lookups are skipped.
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // The root itself is taken as llItem, and id is not changed, so a later failure still
      // reports its own id. The cast runs here, so a root of another type throws
      // ClassCastException before the remaining lookups.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.name;
      // findChildViewById is generic and the target type fixes the cast, so a view with this id of
      // a different class throws ClassCastException instead of returning null.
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
      // Returns null when no descendant of rootView has this id, which takes the break below.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDownLimitNum;
      TextView tvDownLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimitNum == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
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

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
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

      id = R.id.tvUpLimitNum;
      TextView tvUpLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitNum == null) {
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

      // Reached only after all nineteen lookups succeeded; the root is passed both as rootView and
      // as llItem.
      return new ItemIndexMarketBinding((RelativeLayout) rootView, ImMain, llItem, name,
          rlAccount, swipeHorizontalView, tvBuyPrice, tvCode, tvDownLimitNum, tvHighPrice, tvLast,
          tvLowPrice, tvNum, tvOpenPrice, tvSellPrice, tvTotalTurnOver, tvTotalVol, tvUpDownP,
          tvUpLimitNum, tvVolume, tvZFP);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
