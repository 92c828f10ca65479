/*
 * Binds the views of the fragment_bands_ranking_child_net_p_long_short layout to typed public
 * fields, following the same inflate-then-bind path as the long/short binding above. inflate loads
 * the layout and passes its root to bind. bind looks up 18 required children in a fixed order and
 * either passes them all to the private constructor or throws with the name of the first missing
 * id. As a result, every field of any instance is non-null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * Field names match the R.id constants that bind looks up, so a renamed view id must be changed in
 * the field, the lookup and the constructor together.
 */
public final class FragmentBandsRankingChildNetPLongShortBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that type; a different root
   * element fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgLongSortType;

  @NonNull
  public final ImageView imgPSortType;

  @NonNull
  public final ImageView imgShortSortType;

  @NonNull
  public final ImageView imgValueChangeSortType;

  @NonNull
  public final LinearLayout llLongAmountBottom;

  @NonNull
  public final LinearLayout llLongVolume;

  @NonNull
  public final RelativeLayout rlLongValue;

  @NonNull
  public final RelativeLayout rlP;

  @NonNull
  public final RelativeLayout rlShortValue;

  @NonNull
  public final RelativeLayout rlValueChange;

  /**
   * Like rvValue, this list gets no adapter or layout manager from the binding; callers must
   * supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvMarketLongShort;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextView tvAmountLongTotal;

  @NonNull
  public final TextView tvAmountShortTotal;

  @NonNull
  public final TextView tvAmountTotalChange;

  @NonNull
  public final TextView tvLongEmptyHint;

  @NonNull
  public final TextView tvLongTable;

  /**
   * Private so that only bind, after all 18 null checks pass, can create an instance; it only
   * stores the references.
   */
  private FragmentBandsRankingChildNetPLongShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgLongSortType,
      @NonNull ImageView imgPSortType, @NonNull ImageView imgShortSortType,
      @NonNull ImageView imgValueChangeSortType, @NonNull LinearLayout llLongAmountBottom,
      @NonNull LinearLayout llLongVolume, @NonNull RelativeLayout rlLongValue,
      @NonNull RelativeLayout rlP, @NonNull RelativeLayout rlShortValue,
      @NonNull RelativeLayout rlValueChange, @NonNull RecyclerView rvMarketLongShort,
      @NonNull RecyclerView rvValue, @NonNull TextView tvAmountLongTotal,
      @NonNull TextView tvAmountShortTotal, @NonNull TextView tvAmountTotalChange,
      @NonNull TextView tvLongEmptyHint, @NonNull TextView tvLongTable) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgLongSortType = imgLongSortType;
    this.imgPSortType = imgPSortType;
    this.imgShortSortType = imgShortSortType;
    this.imgValueChangeSortType = imgValueChangeSortType;
    this.llLongAmountBottom = llLongAmountBottom;
    this.llLongVolume = llLongVolume;
    this.rlLongValue = rlLongValue;
    this.rlP = rlP;
    this.rlShortValue = rlShortValue;
    this.rlValueChange = rlValueChange;
    this.rvMarketLongShort = rvMarketLongShort;
    this.rvValue = rvValue;
    this.tvAmountLongTotal = tvAmountLongTotal;
    this.tvAmountShortTotal = tvAmountShortTotal;
    this.tvAmountTotalChange = tvAmountTotalChange;
    this.tvLongEmptyHint = tvLongEmptyHint;
    this.tvLongTable = tvLongTable;
  }

  /**
   * Returns the view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and comes back detached.
   */
  @NonNull
  public static FragmentBandsRankingChildNetPLongShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildNetPLongShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent can supply LayoutParams without the inflater attaching
    // the view; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_net_p_long_short, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the view is
    // attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these 18 ids under a RelativeLayout root, not only one
   * produced by inflate.
   */
  @NonNull
  public static FragmentBandsRankingChildNetPLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of the labeled block with id set to that view's constant. Because
    // the lookups run in order, if both rlP and rvValue are absent, only rlP is reported.
    missingId: {
      id = R.id.fixScroll;
      // Returns null when no view below rootView has the id; a view with the right id but the
      // wrong class fails the assignment with ClassCastException instead.
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgLongSortType;
      ImageView imgLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongSortType == null) {
        break missingId;
      }

      id = R.id.imgPSortType;
      ImageView imgPSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgPSortType == null) {
        break missingId;
      }

      id = R.id.imgShortSortType;
      ImageView imgShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgShortSortType == null) {
        break missingId;
      }

      id = R.id.imgValueChangeSortType;
      ImageView imgValueChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgValueChangeSortType == null) {
        break missingId;
      }

      id = R.id.llLongAmountBottom;
      LinearLayout llLongAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLongAmountBottom == null) {
        break missingId;
      }

      id = R.id.llLongVolume;
      LinearLayout llLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (llLongVolume == null) {
        break missingId;
      }

      id = R.id.rlLongValue;
      RelativeLayout rlLongValue = ViewBindings.findChildViewById(rootView, id);
      if (rlLongValue == null) {
        break missingId;
      }

      id = R.id.rlP;
      RelativeLayout rlP = ViewBindings.findChildViewById(rootView, id);
      if (rlP == null) {
        break missingId;
      }

      id = R.id.rlShortValue;
      RelativeLayout rlShortValue = ViewBindings.findChildViewById(rootView, id);
      if (rlShortValue == null) {
        break missingId;
      }

      id = R.id.rlValueChange;
      RelativeLayout rlValueChange = ViewBindings.findChildViewById(rootView, id);
      if (rlValueChange == null) {
        break missingId;
      }

      id = R.id.rvMarketLongShort;
      RecyclerView rvMarketLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketLongShort == null) {
        break missingId;
      }

      id = R.id.rvValue;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.tvAmountLongTotal;
      TextView tvAmountLongTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLongTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountShortTotal;
      TextView tvAmountShortTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShortTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountTotalChange;
      TextView tvAmountTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalChange == null) {
        break missingId;
      }

      id = R.id.tvLongEmptyHint;
      TextView tvLongEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvLongTable;
      TextView tvLongTable = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTable == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the root cast is checked here, after the
      // children.
      return new FragmentBandsRankingChildNetPLongShortBinding((RelativeLayout) rootView, fixScroll,
          imgLongSortType, imgPSortType, imgShortSortType, imgValueChangeSortType,
          llLongAmountBottom, llLongVolume, rlLongValue, rlP, rlShortValue, rlValueChange,
          rvMarketLongShort, rvValue, tvAmountLongTotal, tvAmountShortTotal, tvAmountTotalChange,
          tvLongEmptyHint, tvLongTable);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // stored by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException with its name, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
