/*
 * Binds the views of the fragment_bands_ranking_child_net_long_short layout to typed public
 * fields, so callers do not need to look them up by hand. Both inflate overloads load the layout
 * and pass its root to bind. bind looks up each required child by id and stops at the first one it
 * cannot find, throwing an exception that carries that id's resource name. When every child is
 * found, bind hands them all to the private constructor, so every field of any instance is
 * non-null. getRoot exposes the inflated root so it can be installed as a content view.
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
 * Each field name matches the R.id constant that bind looks up for it, so renaming a view id in
 * the layout means changing the field, the lookup and the constructor together.
 */
public final class FragmentBandsRankingChildNetLongShortBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored as RelativeLayout because bind casts the given root to
   * that type; a layout whose root element is another class fails that cast with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The binding attaches no adapter or layout manager to this list or to the other two
   * RecyclerViews, so callers must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvMarketLongShort;

  /**
   * The lower-case s matches the R.id.rvshort id used in bind; renaming only the field would leave
   * the lookup pointing at the old id.
   */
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
   * Kept private so that instances come only from bind, after every lookup has passed its null
   * check; it only stores the references and performs no lookup of its own.
   */
  private FragmentBandsRankingChildNetLongShortBinding(@NonNull RelativeLayout rootView,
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
      @NonNull TextView tvShortEmptyHint, @NonNull TextView tvShortP, @NonNull TextView tvShortTable) {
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
   * Returns the same object that was passed to bind, typed as RelativeLayout by the cast performed
   * there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no LayoutParams from a container
   * and the view is returned detached.
   */
  @NonNull
  public static FragmentBandsRankingChildNetLongShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildNetLongShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so parent can supply LayoutParams while the
    // root stays detached; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_net_long_short, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so the returned binding points at an already
    // attached hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, as long as it contains all 30 ids
   * below and its root is a RelativeLayout.
   */
  @NonNull
  public static FragmentBandsRankingChildNetLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the labeled block with id still holding the failing constant, skips
    // the constructor and falls through to the throw. Lookups run in a fixed order, so only the
    // first absent view is reported; if both llLongVolume and rvLong are missing, the message
    // names llLongVolume.
    missingId: {
      id = R.id.fixScroll;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // that has the id but a different class passes this check and then fails the assignment with
      // ClassCastException.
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

      // Reached only when all 30 lookups succeeded. The root cast happens here, after the child
      // checks, so a wrong root type is reported only once every child has been found.
      return new FragmentBandsRankingChildNetLongShortBinding((RelativeLayout) rootView, fixScroll,
          imgLongChangeSortType, imgLongSortType, imgShortChangeSortType, imgShortSortType,
          llBottomTop, llLeftLong, llLongAmountBottom, llLongVolume, llRightShort,
          llShortAmountBottom, rlLongChange, rlLongNum, rlShortChange, rlShortNum, rvLong,
          rvMarketLongShort, rvshort, tvAmountLongChange, tvAmountLongTotal, tvAmountShortChange,
          tvAmountShortTotal, tvGroupName, tvLongEmptyHint, tvLongP, tvLongTable, tvMarkView,
          tvShortEmptyHint, tvShortP, tvShortTable);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled object, means bind either
    // returns a complete binding or raises NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
