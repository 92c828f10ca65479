/*
 * Wraps one inflated layout and hands out typed, non-null references to thirty of its views plus
 * the root, so callers can reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind resolves every view under the given root, fails fast on the first absent id, and only
 * then builds the instance through the private constructor. Nothing changes after construction:
 * the fields are final and the class holds no other state, so one bind call per root is all the
 * setup a caller needs.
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
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentBandsRankingChildLongShortBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the same view it searched,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, it is set once from bind's lookups after each one was
   * checked for null, so a caller never has to null-check it.
   */
  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgLongChangeSortType;

  @NonNull
  public final ImageView imgLongSortType;

  @NonNull
  public final ImageView imgShortChangeSortType;

  @NonNull
  public final ImageView imgShortSortType;

  @NonNull
  public final RelativeLayout llBottomTop;

  @NonNull
  public final LinearLayout llLeftLong;

  @NonNull
  public final LinearLayout llLongAmountBottom;

  @NonNull
  public final LinearLayout llLongVolume;

  @NonNull
  public final LinearLayout llRightShort;

  @NonNull
  public final LinearLayout llShortAmountBottom;

  @NonNull
  public final RelativeLayout rlLongChange;

  @NonNull
  public final RelativeLayout rlLongNum;

  @NonNull
  public final RelativeLayout rlShortChange;

  @NonNull
  public final RelativeLayout rlShortNum;

  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvMarketLongShort;

  @NonNull
  public final RecyclerView rvshort;

  @NonNull
  public final TextView tvAmountLongChange;

  @NonNull
  public final TextView tvAmountLongTotal;

  @NonNull
  public final TextView tvAmountShortChange;

  @NonNull
  public final TextView tvAmountShortTotal;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLongEmptyHint;

  @NonNull
  public final TextView tvLongP;

  @NonNull
  public final TextView tvLongTable;

  @NonNull
  public final TextView tvMarkView;

  @NonNull
  public final TextView tvShortEmptyHint;

  @NonNull
  public final TextView tvShortP;

  @NonNull
  public final TextView tvShortTable;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor just stores each reference and runs no checks of its own.
   */
  private FragmentBandsRankingChildLongShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgLongChangeSortType,
      @NonNull ImageView imgLongSortType, @NonNull ImageView imgShortChangeSortType,
      @NonNull ImageView imgShortSortType, @NonNull RelativeLayout llBottomTop,
      @NonNull LinearLayout llLeftLong, @NonNull LinearLayout llLongAmountBottom,
      @NonNull LinearLayout llLongVolume, @NonNull LinearLayout llRightShort,
      @NonNull LinearLayout llShortAmountBottom, @NonNull RelativeLayout rlLongChange,
      @NonNull RelativeLayout rlLongNum, @NonNull RelativeLayout rlShortChange,
      @NonNull RelativeLayout rlShortNum, @NonNull RecyclerView rvLong,
      @NonNull RecyclerView rvMarketLongShort, @NonNull RecyclerView rvshort,
      @NonNull TextView tvAmountLongChange, @NonNull TextView tvAmountLongTotal,
      @NonNull TextView tvAmountShortChange, @NonNull TextView tvAmountShortTotal,
      @NonNull TextView tvGroupName, @NonNull TextView tvLongEmptyHint, @NonNull TextView tvLongP,
      @NonNull TextView tvLongTable, @NonNull TextView tvMarkView,
      @NonNull TextView tvShortEmptyHint, @NonNull TextView tvShortP,
      @NonNull TextView tvShortTable) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgLongChangeSortType = imgLongChangeSortType;
    this.imgLongSortType = imgLongSortType;
    this.imgShortChangeSortType = imgShortChangeSortType;
    this.imgShortSortType = imgShortSortType;
    this.llBottomTop = llBottomTop;
    this.llLeftLong = llLeftLong;
    this.llLongAmountBottom = llLongAmountBottom;
    this.llLongVolume = llLongVolume;
    this.llRightShort = llRightShort;
    this.llShortAmountBottom = llShortAmountBottom;
    this.rlLongChange = rlLongChange;
    this.rlLongNum = rlLongNum;
    this.rlShortChange = rlShortChange;
    this.rlShortNum = rlShortNum;
    this.rvLong = rvLong;
    this.rvMarketLongShort = rvMarketLongShort;
    this.rvshort = rvshort;
    this.tvAmountLongChange = tvAmountLongChange;
    this.tvAmountLongTotal = tvAmountLongTotal;
    this.tvAmountShortChange = tvAmountShortChange;
    this.tvAmountShortTotal = tvAmountShortTotal;
    this.tvGroupName = tvGroupName;
    this.tvLongEmptyHint = tvLongEmptyHint;
    this.tvLongP = tvLongP;
    this.tvLongTable = tvLongTable;
    this.tvMarkView = tvMarkView;
    this.tvShortEmptyHint = tvShortEmptyHint;
    this.tvShortP = tvShortP;
    this.tvShortTable = tvShortTable;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the result without a cast, since bind casts the root before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no LayoutParams from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself if needed.
   */
  @NonNull
  public static FragmentBandsRankingChildLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced without a
   * check; with a null parent and attachToParent false the call behaves like the one-argument
   * overload.
   */
  @NonNull
  public static FragmentBandsRankingChildLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent still supplies
    // LayoutParams for the root, and LayoutInflater then returns the inflated root rather than the
    // parent. Passing true would make inflate return parent, and bind would receive parent as its
    // root.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_long_short, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same placement as attaching during it, while keeping
      // root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere; rootView must be a RelativeLayout
   * that holds every id below, or the call throws. For example, if tvLongP and tvShortP are both
   * absent, the search reaches tvLongP first and the exception names only that one.
   */
  @NonNull
  public static FragmentBandsRankingChildLongShortBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: a break skips the constructor call and lands on the error path, with id still
    // holding the last id tried.
    missingId: {
      id = R.id.fixScroll;
      // findChildViewById has a generic return type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than taking the null branch.
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgLongChangeSortType;
      ImageView imgLongChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgLongSortType;
      ImageView imgLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongSortType == null) {
        break missingId;
      }

      id = R.id.imgShortChangeSortType;
      ImageView imgShortChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgShortChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgShortSortType;
      ImageView imgShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgShortSortType == null) {
        break missingId;
      }

      id = R.id.llBottomTop;
      RelativeLayout llBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTop == null) {
        break missingId;
      }

      id = R.id.llLeftLong;
      LinearLayout llLeftLong = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLong == null) {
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

      id = R.id.llRightShort;
      LinearLayout llRightShort = ViewBindings.findChildViewById(rootView, id);
      if (llRightShort == null) {
        break missingId;
      }

      id = R.id.llShortAmountBottom;
      LinearLayout llShortAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShortAmountBottom == null) {
        break missingId;
      }

      id = R.id.rlLongChange;
      RelativeLayout rlLongChange = ViewBindings.findChildViewById(rootView, id);
      if (rlLongChange == null) {
        break missingId;
      }

      id = R.id.rlLongNum;
      RelativeLayout rlLongNum = ViewBindings.findChildViewById(rootView, id);
      if (rlLongNum == null) {
        break missingId;
      }

      id = R.id.rlShortChange;
      RelativeLayout rlShortChange = ViewBindings.findChildViewById(rootView, id);
      if (rlShortChange == null) {
        break missingId;
      }

      id = R.id.rlShortNum;
      RelativeLayout rlShortNum = ViewBindings.findChildViewById(rootView, id);
      if (rlShortNum == null) {
        break missingId;
      }

      id = R.id.rvLong;
      RecyclerView rvLong = ViewBindings.findChildViewById(rootView, id);
      if (rvLong == null) {
        break missingId;
      }

      id = R.id.rvMarketLongShort;
      RecyclerView rvMarketLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketLongShort == null) {
        break missingId;
      }

      id = R.id.rvshort;
      RecyclerView rvshort = ViewBindings.findChildViewById(rootView, id);
      if (rvshort == null) {
        break missingId;
      }

      id = R.id.tvAmountLongChange;
      TextView tvAmountLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLongChange == null) {
        break missingId;
      }

      id = R.id.tvAmountLongTotal;
      TextView tvAmountLongTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLongTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountShortChange;
      TextView tvAmountShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShortChange == null) {
        break missingId;
      }

      id = R.id.tvAmountShortTotal;
      TextView tvAmountShortTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShortTotal == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLongEmptyHint;
      TextView tvLongEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvLongP;
      TextView tvLongP = ViewBindings.findChildViewById(rootView, id);
      if (tvLongP == null) {
        break missingId;
      }

      id = R.id.tvLongTable;
      TextView tvLongTable = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTable == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      id = R.id.tvShortEmptyHint;
      TextView tvShortEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShortEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvShortP;
      TextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      id = R.id.tvShortTable;
      TextView tvShortTable = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTable == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirty lookups succeed, so a root of
      // another type that still contains every id throws ClassCastException here, not the
      // missing-view exception.
      return new FragmentBandsRankingChildLongShortBinding((RelativeLayout) rootView, fixScroll,
          imgLongChangeSortType, imgLongSortType, imgShortChangeSortType, imgShortSortType,
          llBottomTop, llLeftLong, llLongAmountBottom, llLongVolume, llRightShort,
          llShortAmountBottom, rlLongChange, rlLongNum, rlShortChange, rlShortNum, rvLong,
          rvMarketLongShort, rvshort, tvAmountLongChange, tvAmountLongTotal, tvAmountShortChange,
          tvAmountShortTotal, tvGroupName, tvLongEmptyHint, tvLongP, tvLongTable, tvMarkView,
          tvShortEmptyHint, tvShortP, tvShortTable);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its full
    // resource name, for example one ending in id/rvshort if that lookup failed, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
