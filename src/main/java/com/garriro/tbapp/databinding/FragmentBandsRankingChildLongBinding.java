/*
 * Holds typed references to the views of the fragment_bands_ranking_child_long layout so callers
 * can reach them without looking each one up by id. The static inflate methods build the view tree
 * from that layout and hand it to bind. bind finds every required view under the root and throws a
 * NullPointerException naming the first absent id; otherwise it passes them all to the private
 * constructor. The resulting object keeps the root and 27 child views as final fields, fixed for
 * its lifetime, and getRoot exposes the top-level RelativeLayout.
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
 * The class is final and its constructor private, so instances come only from inflate or bind, and
 * every field has therefore passed the null check in bind.
 */
public final class FragmentBandsRankingChildLongBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and marked non-null. bind constructs the object only after
   * every lookup succeeded, so callers may use the fields without null checks, and they keep
   * pointing at the views found when bind ran.
   */
  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgNumMark;

  @NonNull
  public final ImageView imgNumMarkTop;

  @NonNull
  public final ImageView imgNumSortType;

  @NonNull
  public final ImageView imgNumSortTypeTop;

  @NonNull
  public final ImageView imgTotalNumMark;

  @NonNull
  public final ImageView imgTotalNumMarkTop;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final ImageView imgTotalNumSortTypeTop;

  @NonNull
  public final LinearLayout llAmountBottom;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  /**
   * This view type comes from the imported charting library rather than the platform, but bind
   * fills it the same way as the others, from the view carrying R.id.pieChart.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNumTop;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RelativeLayout rlTotalNumTop;

  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAmountChange;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTop;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalNumTop;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores its arguments. The argument order must match the call at the end of bind exactly:
   * many neighbouring parameters share a type, so a swap would still compile but assign the wrong
   * view to a field.
   */
  private FragmentBandsRankingChildLongBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgNumMark,
      @NonNull ImageView imgNumMarkTop, @NonNull ImageView imgNumSortType,
      @NonNull ImageView imgNumSortTypeTop, @NonNull ImageView imgTotalNumMark,
      @NonNull ImageView imgTotalNumMarkTop, @NonNull ImageView imgTotalNumSortType,
      @NonNull ImageView imgTotalNumSortTypeTop, @NonNull LinearLayout llAmountBottom,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlNumTop,
      @NonNull RelativeLayout rlTotalNum, @NonNull RelativeLayout rlTotalNumTop,
      @NonNull RecyclerView rvLong, @NonNull RecyclerView rvMember, @NonNull TextView tvAmountChange,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvEmptyHint, @NonNull TextView tvNum,
      @NonNull TextView tvNumTop, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalNumTop,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgNumMark = imgNumMark;
    this.imgNumMarkTop = imgNumMarkTop;
    this.imgNumSortType = imgNumSortType;
    this.imgNumSortTypeTop = imgNumSortTypeTop;
    this.imgTotalNumMark = imgTotalNumMark;
    this.imgTotalNumMarkTop = imgTotalNumMarkTop;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.imgTotalNumSortTypeTop = imgTotalNumSortTypeTop;
    this.llAmountBottom = llAmountBottom;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.pieChart = pieChart;
    this.rlNum = rlNum;
    this.rlNumTop = rlNumTop;
    this.rlTotalNum = rlTotalNum;
    this.rlTotalNumTop = rlTotalNumTop;
    this.rvLong = rvLong;
    this.rvMember = rvMember;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTotal = tvAmountTotal;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNum = tvNum;
    this.tvNumTop = tvNumTop;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumTop = tvTotalNumTop;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is inflated with no parent, so it is
   * not attached anywhere, and no parent supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentBandsRankingChildLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBandsRankingChildLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A given parent is still
    // used to create layout parameters for the root, and the decision to attach is made just
    // below.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_long, parent, false);
    // Attachment happens before bind, so if a required view is missing, the exception is thrown
    // after root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call below casts it, and any other
   * view type raises ClassCastException. The lookups search the views beneath rootView for each
   * required id.
   */
  @NonNull
  public static FragmentBandsRankingChildLongBinding bind(@NonNull View rootView) {
    // Any required view that is absent jumps to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null and the block is left,
      // it still holds the id that failed. Lookups run in field order and stop at the first miss.
      // For example, if fixScroll is found but imgNumMark is not, the second break leaves id equal
      // to R.id.imgNumMark, and none of the later views are searched.
      id = R.id.fixScroll;
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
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

      id = R.id.imgTotalNumMark;
      ImageView imgTotalNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMarkTop;
      ImageView imgTotalNumMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortTypeTop;
      ImageView imgTotalNumSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortTypeTop == null) {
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

      id = R.id.llTopTable;
      LinearLayout llTopTable = ViewBindings.findChildViewById(rootView, id);
      if (llTopTable == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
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

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rlTotalNumTop;
      RelativeLayout rlTotalNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNumTop == null) {
        break missingId;
      }

      id = R.id.rvLong;
      RecyclerView rvLong = ViewBindings.findChildViewById(rootView, id);
      if (rvLong == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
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

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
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

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNumTop;
      TextView tvTotalNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumTop == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view, so the constructor never receives null
      // for a field.
      return new FragmentBandsRankingChildLongBinding((RelativeLayout) rootView, fixScroll,
          imgNumMark, imgNumMarkTop, imgNumSortType, imgNumSortTypeTop, imgTotalNumMark,
          imgTotalNumMarkTop, imgTotalNumSortType, imgTotalNumSortTypeTop, llAmountBottom,
          llTitleBottom, llTopTable, pieChart, rlNum, rlNumTop, rlTotalNum, rlTotalNumTop, rvLong,
          rvMember, tvAmountChange, tvAmountTotal, tvEmptyHint, tvNum, tvNumTop, tvTotalNum,
          tvTotalNumTop, tvType);
    }
    // This is only reached after a break, so id names the missing view. The name has the form
    // package:type/entry, for example "com.garriro.tbapp:id/tvType".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. A layout lacking any of these ids fails the first time it is bound rather than later,
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
