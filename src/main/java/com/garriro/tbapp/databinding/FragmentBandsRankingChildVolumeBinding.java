/*
 * Binds the children of another ranking layout with a RelativeLayout root to typed fields. Both
 * inflate methods produce the root view and pass it to bind, and bind finds each of the seventeen
 * children by id in a fixed sequence. If every lookup succeeds it returns the binding; the first
 * failed lookup ends the search and raises an exception naming that id. The views are looked up
 * once, so if the view tree changes later, the fields still hold the views found at bind time.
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

import com.github.mikephil.charting.charts.PieChart;
import com.garriro.tbapp.R;

/**
 * Only bind calls the private constructor, and only after all seventeen lookups returned non-null,
 * so the NonNull fields hold for every instance.
 */
public final class FragmentBandsRankingChildVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgChangeNumSortType;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final LinearLayout llAmountBottom;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlChangeNum;

  @NonNull
  public final RelativeLayout rlTotalNum;

  /**
   * rvMember and rvTotalVolume are two separate lists, and the binding attaches no adapter to
   * either.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvTotalVolume;

  @NonNull
  public final TextView tvAmountChange;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the same sequence as the lookups and fields. Since many share a type,
   * swapping two same-typed arguments would still compile and bind the wrong views.
   */
  private FragmentBandsRankingChildVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgChangeNumSortType,
      @NonNull ImageView imgTotalNumSortType, @NonNull LinearLayout llAmountBottom,
      @NonNull LinearLayout llTitleBottom, @NonNull PieChart pieChart,
      @NonNull RelativeLayout rlChangeNum, @NonNull RelativeLayout rlTotalNum,
      @NonNull RecyclerView rvMember, @NonNull RecyclerView rvTotalVolume,
      @NonNull TextView tvAmountChange, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvChangeNum, @NonNull TextView tvEmptyHint, @NonNull TextView tvTable,
      @NonNull TextView tvTotalNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgChangeNumSortType = imgChangeNumSortType;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.llAmountBottom = llAmountBottom;
    this.llTitleBottom = llTitleBottom;
    this.pieChart = pieChart;
    this.rlChangeNum = rlChangeNum;
    this.rlTotalNum = rlTotalNum;
    this.rvMember = rvMember;
    this.rvTotalVolume = rvTotalVolume;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTotal = tvAmountTotal;
    this.tvChangeNum = tvChangeNum;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTable = tvTable;
    this.tvTotalNum = tvTotalNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingChildVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching is left to the explicit
    // addView below, so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_volume, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view that contains these ids, however it was inflated, and it never returns
   * null.
   */
  @NonNull
  public static FragmentBandsRankingChildVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If only tvTable is absent, every earlier lookup succeeds and id is set to R.id.tvTable. The
    // break then skips the tvTotalNum and tvType lookups, and the thrown message names tvTable.
    missingId: {
      id = R.id.fixScroll;
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgChangeNumSortType;
      ImageView imgChangeNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeNumSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.llAmountBottom;
      LinearLayout llAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAmountBottom == null) {
        break missingId;
      }

      id = R.id.llTitleBottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rlChangeNum;
      RelativeLayout rlChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeNum == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvTotalVolume;
      RecyclerView rvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalVolume == null) {
        break missingId;
      }

      id = R.id.tvAmountChange;
      TextView tvAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountChange == null) {
        break missingId;
      }

      id = R.id.tvAmountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tvChangeNum;
      TextView tvChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child lookups. So a root of another type
      // fails with ClassCastException only once all children have been found.
      return new FragmentBandsRankingChildVolumeBinding((RelativeLayout) rootView, fixScroll,
          imgChangeNumSortType, imgTotalNumSortType, llAmountBottom, llTitleBottom, pieChart,
          rlChangeNum, rlTotalNum, rvMember, rvTotalVolume, tvAmountChange, tvAmountTotal,
          tvChangeNum, tvEmptyHint, tvTable, tvTotalNum, tvType);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. This line
    // is reached only through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
