/*
 * Binds the views of one inflated layout to typed, non-null fields so callers can reach them
 * without repeated lookups. The inflate methods turn the layout resource into a view tree,
 * optionally add it to a parent, and pass the root to bind. bind looks up every required child id
 * in a fixed order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first id it could not find. An instance holds only final references to those views
 * and keeps no other state, so it stays valid exactly as long as the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.FixedHeadScrollView;
import com.garriro.tbapp.widget.chart.BuildingCombinedChartKline;

/**
 * Every field is final and assigned once by the private constructor, so a binding cannot be
 * rewired after bind returns. To point at a different tree, make a new binding with inflate or
 * bind.
 */
public final class FragmentBandsBuildingChildBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout. getRoot returns it, and it is
   * the view to put on screen or attach to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * decreaseChart, kLineChart and longShortChart share the BuildingCombinedChartKline type but are
   * found by three different ids, so each is a separate chart view that must be configured on its
   * own.
   */
  @NonNull
  public final BuildingCombinedChartKline decreaseChart;

  /**
   * The custom FixedHeadScrollView found under fixScroll. The binding only stores it; any
   * scrolling setup belongs to the caller.
   */
  @NonNull
  public final FixedHeadScrollView fixScroll;

  /**
   * The image views come in pairs: each name without the Top suffix has a partner with it, bound
   * to a different id. Because a view carries one id, the two are distinct objects, and setting an
   * image or visibility on one does not touch the other.
   */
  @NonNull
  public final ImageView imgLongChangeMark;

  @NonNull
  public final ImageView imgLongChangeMarkTop;

  @NonNull
  public final ImageView imgLongChangeSortType;

  @NonNull
  public final ImageView imgLongChangeSortTypeTop;

  /**
   * imgNumMark and imgNumSortType, together with their Top partners, follow the same pairing as
   * the LongChange images above.
   */
  @NonNull
  public final ImageView imgNumMark;

  @NonNull
  public final ImageView imgNumMarkTop;

  @NonNull
  public final ImageView imgNumSortType;

  @NonNull
  public final ImageView imgNumSortTypeTop;

  /**
   * The Time images use the same Mark and SortType pairing, with a Top partner for each.
   */
  @NonNull
  public final ImageView imgTimeMark;

  @NonNull
  public final ImageView imgTimeMarkTop;

  @NonNull
  public final ImageView imgTimeSortType;

  @NonNull
  public final ImageView imgTimeSortTypeTop;

  /**
   * The TotalNumLong images repeat the pattern, again as separate views with Top partners.
   */
  @NonNull
  public final ImageView imgTotalNumLongMark;

  @NonNull
  public final ImageView imgTotalNumLongMarkTop;

  @NonNull
  public final ImageView imgTotalNumLongSortType;

  @NonNull
  public final ImageView imgTotalNumLongSortTypeTop;

  /**
   * The TotalNumShort images complete the pattern. They are the last image views that bind
   * requires.
   */
  @NonNull
  public final ImageView imgTotalNumShortMark;

  @NonNull
  public final ImageView imgTotalNumShortMarkTop;

  @NonNull
  public final ImageView imgTotalNumShortSortType;

  @NonNull
  public final ImageView imgTotalNumShortSortTypeTop;

  @NonNull
  public final BuildingCombinedChartKline kLineChart;

  /**
   * llTitleBottom and llTopTable are plain LinearLayout containers found by id. The binding
   * exposes them but adds no children to them.
   */
  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final BuildingCombinedChartKline longShortChart;

  /**
   * The RelativeLayout fields follow the same pairing as the images, one view without the Top
   * suffix and one with it for each of LongChange, Num, Time, TotalLongNum and TotalShortNum.
   */
  @NonNull
  public final RelativeLayout rlLongChange;

  @NonNull
  public final RelativeLayout rlLongChangeTop;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNumTop;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeTop;

  @NonNull
  public final RelativeLayout rlTotalLongNum;

  @NonNull
  public final RelativeLayout rlTotalLongNumTop;

  @NonNull
  public final RelativeLayout rlTotalShortNum;

  @NonNull
  public final RelativeLayout rlTotalShortNumTop;

  /**
   * The binding attaches no adapter or layout manager to this RecyclerView. The caller must set
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvLongShort;

  /**
   * tabLongChange and tabLongChangeTop are separate TextViews under different ids, so setting text
   * on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tabLongChange;

  @NonNull
  public final TextView tabLongChangeTop;

  /**
   * The remaining TextViews are each found by their own id. Names with the Top suffix again point
   * to views separate from their partners without it.
   */
  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLongChange;

  @NonNull
  public final TextView tvLongShortChange;

  @NonNull
  public final TextView tvMarketTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTop;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvShortChange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView tvTotalLongNum;

  @NonNull
  public final TextView tvTotalLongNumTop;

  @NonNull
  public final TextView tvTotalShortNum;

  @NonNull
  public final TextView tvTotalShortNumTop;

  /**
   * Only bind calls this constructor. The arguments map to fields purely by position, and many of
   * them share a type (more than twenty ImageViews and TextViews), so swapping two same-typed
   * arguments here or at the call in bind would still compile but bind the wrong views.
   */
  private FragmentBandsBuildingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull BuildingCombinedChartKline decreaseChart, @NonNull FixedHeadScrollView fixScroll,
      @NonNull ImageView imgLongChangeMark, @NonNull ImageView imgLongChangeMarkTop,
      @NonNull ImageView imgLongChangeSortType, @NonNull ImageView imgLongChangeSortTypeTop,
      @NonNull ImageView imgNumMark, @NonNull ImageView imgNumMarkTop,
      @NonNull ImageView imgNumSortType, @NonNull ImageView imgNumSortTypeTop,
      @NonNull ImageView imgTimeMark, @NonNull ImageView imgTimeMarkTop,
      @NonNull ImageView imgTimeSortType, @NonNull ImageView imgTimeSortTypeTop,
      @NonNull ImageView imgTotalNumLongMark, @NonNull ImageView imgTotalNumLongMarkTop,
      @NonNull ImageView imgTotalNumLongSortType, @NonNull ImageView imgTotalNumLongSortTypeTop,
      @NonNull ImageView imgTotalNumShortMark, @NonNull ImageView imgTotalNumShortMarkTop,
      @NonNull ImageView imgTotalNumShortSortType, @NonNull ImageView imgTotalNumShortSortTypeTop,
      @NonNull BuildingCombinedChartKline kLineChart, @NonNull LinearLayout llTitleBottom,
      @NonNull LinearLayout llTopTable, @NonNull BuildingCombinedChartKline longShortChart,
      @NonNull RelativeLayout rlLongChange, @NonNull RelativeLayout rlLongChangeTop,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlNumTop,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTimeTop,
      @NonNull RelativeLayout rlTotalLongNum, @NonNull RelativeLayout rlTotalLongNumTop,
      @NonNull RelativeLayout rlTotalShortNum, @NonNull RelativeLayout rlTotalShortNumTop,
      @NonNull RecyclerView rvLongShort, @NonNull TextView tabLongChange,
      @NonNull TextView tabLongChangeTop, @NonNull TextView tvLong, @NonNull TextView tvLongChange,
      @NonNull TextView tvLongShortChange, @NonNull TextView tvMarketTime, @NonNull TextView tvNum,
      @NonNull TextView tvNumTop, @NonNull TextView tvShort, @NonNull TextView tvShortChange,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTop, @NonNull TextView tvTotalLongNum,
      @NonNull TextView tvTotalLongNumTop, @NonNull TextView tvTotalShortNum,
      @NonNull TextView tvTotalShortNumTop) {
    // Each assignment copies the reference that bind found; no view is created or changed here,
    // and the order of the assignments has no effect.
    this.rootView = rootView;
    this.decreaseChart = decreaseChart;
    this.fixScroll = fixScroll;
    this.imgLongChangeMark = imgLongChangeMark;
    this.imgLongChangeMarkTop = imgLongChangeMarkTop;
    this.imgLongChangeSortType = imgLongChangeSortType;
    this.imgLongChangeSortTypeTop = imgLongChangeSortTypeTop;
    this.imgNumMark = imgNumMark;
    this.imgNumMarkTop = imgNumMarkTop;
    this.imgNumSortType = imgNumSortType;
    this.imgNumSortTypeTop = imgNumSortTypeTop;
    this.imgTimeMark = imgTimeMark;
    this.imgTimeMarkTop = imgTimeMarkTop;
    this.imgTimeSortType = imgTimeSortType;
    this.imgTimeSortTypeTop = imgTimeSortTypeTop;
    this.imgTotalNumLongMark = imgTotalNumLongMark;
    this.imgTotalNumLongMarkTop = imgTotalNumLongMarkTop;
    this.imgTotalNumLongSortType = imgTotalNumLongSortType;
    this.imgTotalNumLongSortTypeTop = imgTotalNumLongSortTypeTop;
    this.imgTotalNumShortMark = imgTotalNumShortMark;
    this.imgTotalNumShortMarkTop = imgTotalNumShortMarkTop;
    this.imgTotalNumShortSortType = imgTotalNumShortSortType;
    this.imgTotalNumShortSortTypeTop = imgTotalNumShortSortTypeTop;
    this.kLineChart = kLineChart;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.longShortChart = longShortChart;
    this.rlLongChange = rlLongChange;
    this.rlLongChangeTop = rlLongChangeTop;
    this.rlNum = rlNum;
    this.rlNumTop = rlNumTop;
    this.rlTime = rlTime;
    this.rlTimeTop = rlTimeTop;
    this.rlTotalLongNum = rlTotalLongNum;
    this.rlTotalLongNumTop = rlTotalLongNumTop;
    this.rlTotalShortNum = rlTotalShortNum;
    this.rlTotalShortNumTop = rlTotalShortNumTop;
    this.rvLongShort = rvLongShort;
    this.tabLongChange = tabLongChange;
    this.tabLongChangeTop = tabLongChangeTop;
    this.tvLong = tvLong;
    this.tvLongChange = tvLongChange;
    this.tvLongShortChange = tvLongShortChange;
    this.tvMarketTime = tvMarketTime;
    this.tvNum = tvNum;
    this.tvNumTop = tvNumTop;
    this.tvShort = tvShort;
    this.tvShortChange = tvShortChange;
    this.tvTime = tvTime;
    this.tvTimeTop = tvTimeTop;
    this.tvTotalLongNum = tvTotalLongNum;
    this.tvTotalLongNumTop = tvTotalLongNumTop;
    this.tvTotalShortNum = tvTotalShortNum;
    this.tvTotalShortNumTop = tvTotalShortNumTop;
  }

  /**
   * Returns the same RelativeLayout on every call, and its type narrows the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. When the inflater has no parent, layout parameters
   * declared on the root element are not turned into LayoutParams, so the caller must supply them
   * when adding the root somewhere.
   */
  @NonNull
  public static FragmentBandsBuildingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent is used directly to
   * add the root.
   */
  @NonNull
  public static FragmentBandsBuildingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters suited to that parent, and attaching is done explicitly below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bands_building_child, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout parameters the
      // inflater built for it.
      parent.addView(root);
    }
    // bind does every lookup, so inflate fails in the same way bind does if the layout lacks a
    // required id.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and it must be a RelativeLayout. Any other type
   * passes all the lookups and then fails at the cast when the binding is built.
   */
  @NonNull
  public static FragmentBandsBuildingChildBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found leaves the block with its id set.
    int id;
    // Each lookup stores its id before searching, and a missing view breaks out of the labeled
    // block with that id still set. For example, if decreaseChart and fixScroll are found but
    // imgLongChangeMark is not, id holds R.id.imgLongChangeMark at the break. The error then names
    // that view even if later views are also missing, because the later lookups never run.
    missingId: {
      id = R.id.decreaseChart;
      // findChildViewById searches the children of rootView by id and returns null when nothing
      // matches. The generic return type is inferred from the local variable, so a view under this
      // id with another class would fail with a ClassCastException here instead of breaking out of
      // the block.
      BuildingCombinedChartKline decreaseChart = ViewBindings.findChildViewById(rootView, id);
      if (decreaseChart == null) {
        break missingId;
      }

      // fixScroll is the only FixedHeadScrollView the binding requires, and it is checked second,
      // so a missing scroll view is reported only when decreaseChart was found.
      id = R.id.fixScroll;
      FixedHeadScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      // The image lookups run in the same order as the fields, and each one stops the sequence on
      // its own if its id is absent.
      id = R.id.imgLongChangeMark;
      ImageView imgLongChangeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeMark == null) {
        break missingId;
      }

      id = R.id.imgLongChangeMarkTop;
      ImageView imgLongChangeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeMarkTop == null) {
        break missingId;
      }

      id = R.id.imgLongChangeSortType;
      ImageView imgLongChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgLongChangeSortTypeTop;
      ImageView imgLongChangeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNumMark;
      ImageView imgNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMark == null) {
        break missingId;
      }

      id = R.id.imgNumMarkTop;
      ImageView imgNumMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNumSortType;
      ImageView imgNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortType == null) {
        break missingId;
      }

      id = R.id.imgNumSortTypeTop;
      ImageView imgNumSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgTimeMark;
      ImageView imgTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeMark == null) {
        break missingId;
      }

      id = R.id.imgTimeMarkTop;
      ImageView imgTimeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTimeSortType;
      ImageView imgTimeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSortType == null) {
        break missingId;
      }

      id = R.id.imgTimeSortTypeTop;
      ImageView imgTimeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongMark;
      ImageView imgTotalNumLongMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongMarkTop;
      ImageView imgTotalNumLongMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongSortType;
      ImageView imgTotalNumLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongSortTypeTop;
      ImageView imgTotalNumLongSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortMark;
      ImageView imgTotalNumShortMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortMarkTop;
      ImageView imgTotalNumShortMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortSortType;
      ImageView imgTotalNumShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortSortTypeTop;
      ImageView imgTotalNumShortSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortSortTypeTop == null) {
        break missingId;
      }

      // The second chart lookup. The three chart ids are checked separately, so finding one chart
      // says nothing about the other two.
      id = R.id.kLineChart;
      BuildingCombinedChartKline kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
        break missingId;
      }

      // The LinearLayout lookups work in the same way. A view with the right id but a different
      // class fails at the cast instead of taking this null path.
      id = R.id.llTitleBottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      id = R.id.llTopTable;
      LinearLayout llTopTable = ViewBindings.findChildViewById(rootView, id);
      if (llTopTable == null) {
        break missingId;
      }

      id = R.id.longShortChart;
      BuildingCombinedChartKline longShortChart = ViewBindings.findChildViewById(rootView, id);
      if (longShortChart == null) {
        break missingId;
      }

      // The RelativeLayout pairs are checked one id at a time, the entry without the Top suffix
      // before its Top partner.
      id = R.id.rlLongChange;
      RelativeLayout rlLongChange = ViewBindings.findChildViewById(rootView, id);
      if (rlLongChange == null) {
        break missingId;
      }

      id = R.id.rlLongChangeTop;
      RelativeLayout rlLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLongChangeTop == null) {
        break missingId;
      }

      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rlNumTop;
      RelativeLayout rlNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNumTop == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlTimeTop;
      RelativeLayout rlTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTop == null) {
        break missingId;
      }

      id = R.id.rlTotalLongNum;
      RelativeLayout rlTotalLongNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalLongNum == null) {
        break missingId;
      }

      id = R.id.rlTotalLongNumTop;
      RelativeLayout rlTotalLongNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalLongNumTop == null) {
        break missingId;
      }

      id = R.id.rlTotalShortNum;
      RelativeLayout rlTotalShortNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalShortNum == null) {
        break missingId;
      }

      id = R.id.rlTotalShortNumTop;
      RelativeLayout rlTotalShortNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalShortNumTop == null) {
        break missingId;
      }

      // The list view is required like all the others. If the layout omits it, the binding is
      // never built, so later code needs no null check.
      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      // The TextView lookups make up the last run of checks, in field order.
      id = R.id.tabLongChange;
      TextView tabLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tabLongChange == null) {
        break missingId;
      }

      id = R.id.tabLongChangeTop;
      TextView tabLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLongChangeTop == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvLongChange;
      TextView tvLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChange == null) {
        break missingId;
      }

      id = R.id.tvLongShortChange;
      TextView tvLongShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortChange == null) {
        break missingId;
      }

      id = R.id.tvMarketTime;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumTop;
      TextView tvNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTop == null) {
        break missingId;
      }

      id = R.id.tvShort;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tvShortChange;
      TextView tvShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShortChange == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTop;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      id = R.id.tvTotalLongNum;
      TextView tvTotalLongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLongNum == null) {
        break missingId;
      }

      id = R.id.tvTotalLongNumTop;
      TextView tvTotalLongNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLongNumTop == null) {
        break missingId;
      }

      id = R.id.tvTotalShortNum;
      TextView tvTotalShortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShortNum == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means that every earlier lookup returned
      // a view.
      id = R.id.tvTotalShortNumTop;
      TextView tvTotalShortNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShortNumTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast here, after all the searches,
      // so a root of the wrong type is reported only at this point.
      return new FragmentBandsBuildingChildBinding((RelativeLayout) rootView, decreaseChart,
          fixScroll, imgLongChangeMark, imgLongChangeMarkTop, imgLongChangeSortType,
          imgLongChangeSortTypeTop, imgNumMark, imgNumMarkTop, imgNumSortType, imgNumSortTypeTop,
          imgTimeMark, imgTimeMarkTop, imgTimeSortType, imgTimeSortTypeTop, imgTotalNumLongMark,
          imgTotalNumLongMarkTop, imgTotalNumLongSortType, imgTotalNumLongSortTypeTop,
          imgTotalNumShortMark, imgTotalNumShortMarkTop, imgTotalNumShortSortType,
          imgTotalNumShortSortTypeTop, kLineChart, llTitleBottom, llTopTable, longShortChart,
          rlLongChange, rlLongChangeTop, rlNum, rlNumTop, rlTime, rlTimeTop, rlTotalLongNum,
          rlTotalLongNumTop, rlTotalShortNum, rlTotalShortNumTop, rvLongShort, tabLongChange,
          tabLongChangeTop, tvLong, tvLongChange, tvLongShortChange, tvMarketTime, tvNum, tvNumTop,
          tvShort, tvShortChange, tvTime, tvTimeTop, tvTotalLongNum, tvTotalLongNumTop,
          tvTotalShortNum, tvTotalShortNumTop);
    }
    // Runs only after a break out of the block. id still holds the resource id whose lookup
    // returned null, and getResourceName turns it into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a layout that lacks a required view fails at the
    // moment it is bound and not later when the view is used. The exception is unchecked, so
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
