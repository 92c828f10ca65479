/*
 * Wraps the views of the fragment_bands_building_child_net layout so callers get typed, non-null
 * fields instead of repeated id lookups. Either inflate overload creates the layout and passes its
 * root to bind, while bind alone attaches to a view tree that already exists; both paths end in
 * the private constructor, which only stores what bind found. bind looks up 28 child views by id
 * in a fixed order and throws as soon as one is absent, so a returned binding always holds every
 * field. The root must be a RelativeLayout, because bind casts it to that type.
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
 * Final and immutable: every field is assigned once in the constructor, so a binding stays tied to
 * the view tree it was built from, and inflating again yields a new instance rather than updating
 * this one.
 */
public final class FragmentBandsBuildingChildNetBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, typed as the RelativeLayout
   * that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three fields of the same BuildingCombinedChartKline type, alongside kLineChart and
   * longShortChart; each is a distinct view found under its own id, so they cannot be told apart
   * by type alone.
   */
  @NonNull
  public final BuildingCombinedChartKline decreaseChart;

  @NonNull
  public final FixedHeadScrollView fixScroll;

  @NonNull
  public final ImageView imgLongChangeSortType;

  /**
   * Each field ending in Top has its own id and is looked up separately from the field of the same
   * name without Top, so both must be present in the layout or bind fails.
   */
  @NonNull
  public final ImageView imgLongChangeSortTypeTop;

  @NonNull
  public final ImageView imgNetNumSortType;

  @NonNull
  public final ImageView imgNetNumSortTypeTop;

  @NonNull
  public final ImageView imgTimeSortType;

  @NonNull
  public final ImageView imgTimeSortTypeTop;

  @NonNull
  public final BuildingCombinedChartKline kLineChart;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final BuildingCombinedChartKline longShortChart;

  @NonNull
  public final RelativeLayout rlNetChange;

  @NonNull
  public final RelativeLayout rlNetChangeTop;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeTop;

  @NonNull
  public final RelativeLayout rlTotalLongNum;

  @NonNull
  public final RelativeLayout rlTotalLongNumTop;

  @NonNull
  public final RecyclerView rvLongShort;

  @NonNull
  public final TextView tabLongChange;

  @NonNull
  public final TextView tabLongChangeTop;

  @NonNull
  public final TextView tvMarketTime;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvNetNum;

  @NonNull
  public final TextView tvNetNumTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTop;

  /**
   * Private, so bind is the only way to build an instance; it does no lookups or checks of its own
   * and relies on bind having already found every argument non-null.
   */
  private FragmentBandsBuildingChildNetBinding(@NonNull RelativeLayout rootView,
      @NonNull BuildingCombinedChartKline decreaseChart, @NonNull FixedHeadScrollView fixScroll,
      @NonNull ImageView imgLongChangeSortType, @NonNull ImageView imgLongChangeSortTypeTop,
      @NonNull ImageView imgNetNumSortType, @NonNull ImageView imgNetNumSortTypeTop,
      @NonNull ImageView imgTimeSortType, @NonNull ImageView imgTimeSortTypeTop,
      @NonNull BuildingCombinedChartKline kLineChart, @NonNull LinearLayout llTitleBottom,
      @NonNull LinearLayout llTopTable, @NonNull BuildingCombinedChartKline longShortChart,
      @NonNull RelativeLayout rlNetChange, @NonNull RelativeLayout rlNetChangeTop,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTimeTop,
      @NonNull RelativeLayout rlTotalLongNum, @NonNull RelativeLayout rlTotalLongNumTop,
      @NonNull RecyclerView rvLongShort, @NonNull TextView tabLongChange,
      @NonNull TextView tabLongChangeTop, @NonNull TextView tvMarketTime, @NonNull TextView tvNet,
      @NonNull TextView tvNetChange, @NonNull TextView tvNetNum, @NonNull TextView tvNetNumTop,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTop) {
    this.rootView = rootView;
    this.decreaseChart = decreaseChart;
    this.fixScroll = fixScroll;
    this.imgLongChangeSortType = imgLongChangeSortType;
    this.imgLongChangeSortTypeTop = imgLongChangeSortTypeTop;
    this.imgNetNumSortType = imgNetNumSortType;
    this.imgNetNumSortTypeTop = imgNetNumSortTypeTop;
    this.imgTimeSortType = imgTimeSortType;
    this.imgTimeSortTypeTop = imgTimeSortTypeTop;
    this.kLineChart = kLineChart;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.longShortChart = longShortChart;
    this.rlNetChange = rlNetChange;
    this.rlNetChangeTop = rlNetChangeTop;
    this.rlTime = rlTime;
    this.rlTimeTop = rlTimeTop;
    this.rlTotalLongNum = rlTotalLongNum;
    this.rlTotalLongNumTop = rlTotalLongNumTop;
    this.rvLongShort = rvLongShort;
    this.tabLongChange = tabLongChange;
    this.tabLongChangeTop = tabLongChangeTop;
    this.tvMarketTime = tvMarketTime;
    this.tvNet = tvNet;
    this.tvNetChange = tvNetChange;
    this.tvNetNum = tvNetNum;
    this.tvNetNumTop = tvNetNumTop;
    this.tvTime = tvTime;
    this.tvTimeTop = tvTimeTop;
  }

  /**
   * Returns the view that was passed to bind, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root is created detached and
   * without layout params derived from a parent.
   */
  @NonNull
  public static FragmentBandsBuildingChildNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsBuildingChildNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent; passing parent here only lets LayoutInflater build the root's layout params from it,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bands_building_child_net, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been added, so bind sees the same tree whether or not it is
    // attached.
    return bind(root);
  }

  /**
   * Usable on its own for a view tree inflated elsewhere from the same layout; the returned
   * binding holds references to views inside rootView rather than copies.
   */
  @NonNull
  public static FragmentBandsBuildingChildNetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Breaking out skips the constructor call at the end of the block, so no binding is created
    // once any lookup fails.
    missingId: {
      // Lookups run in the same order as the fields are declared, so that order decides which
      // missing view is named when several are absent.
      id = R.id.decreaseChart;
      BuildingCombinedChartKline decreaseChart = ViewBindings.findChildViewById(rootView, id);
      if (decreaseChart == null) {
        break missingId;
      }

      id = R.id.fixScroll;
      FixedHeadScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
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

      id = R.id.imgNetNumSortType;
      ImageView imgNetNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetNumSortType == null) {
        break missingId;
      }

      id = R.id.imgNetNumSortTypeTop;
      ImageView imgNetNumSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetNumSortTypeTop == null) {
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

      id = R.id.kLineChart;
      BuildingCombinedChartKline kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
        break missingId;
      }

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

      id = R.id.rlNetChange;
      RelativeLayout rlNetChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetChange == null) {
        break missingId;
      }

      id = R.id.rlNetChangeTop;
      RelativeLayout rlNetChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetChangeTop == null) {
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

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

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

      id = R.id.tvMarketTime;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      id = R.id.tvNetNum;
      TextView tvNetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNum == null) {
        break missingId;
      }

      id = R.id.tvNetNumTop;
      TextView tvNetNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNumTop == null) {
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

      // Reaching this line means all 28 lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout, the one failure here that is not
      // reported by id.
      return new FragmentBandsBuildingChildNetBinding((RelativeLayout) rootView, decreaseChart,
          fixScroll, imgLongChangeSortType, imgLongChangeSortTypeTop, imgNetNumSortType,
          imgNetNumSortTypeTop, imgTimeSortType, imgTimeSortTypeTop, kLineChart, llTitleBottom,
          llTopTable, longShortChart, rlNetChange, rlNetChangeTop, rlTime, rlTimeTop,
          rlTotalLongNum, rlTotalLongNumTop, rvLongShort, tabLongChange, tabLongChangeTop,
          tvMarketTime, tvNet, tvNetChange, tvNetNum, tvNetNumTop, tvTime, tvTimeTop);
    }
    // Example: if every view up to tvMarketTime is found but tvNet is not, id still holds
    // R.id.tvNet, and getResourceName turns it into the package-qualified name ending in id/tvNet
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
