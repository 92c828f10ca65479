/*
 * Wraps one inflated ranking layout and exposes its child views as typed, non-null fields. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root to bind directly. bind looks up every child id in a fixed
 * sequence. If it finds all of them it builds the binding; otherwise it throws, naming the first
 * id it could not find. After construction nothing is looked up again, and since the fields are
 * final they keep pointing at the same view objects for the life of the binding.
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
 * The constructor is private, so bind is the only way to get an instance. bind calls it only after
 * every lookup succeeded, so any instance holds a found view in each field.
 */
public final class FragmentBandsRankingChildShortBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  /**
   * The image views come in pairs: each name without Top has a twin ending in Top with its own id.
   * They are separate views, and nothing in this class keeps a pair in step.
   */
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
   * PieChart comes from the MPAndroidChart library; the binding only locates it and sets no data
   * or styling on it.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * The same Top pairing holds here, with rlNum and rlNumTop, and rlTotalNum and rlTotalNumTop,
   * and likewise for the tvNum and tvTotalNum text views below; each pair is two distinct views.
   */
  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNumTop;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RelativeLayout rlTotalNumTop;

  /**
   * Both lists are stored as found. Nothing here sets an adapter or layout manager, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvShort;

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
   * Parameters follow the same sequence as the lookups in bind and the field declarations. Because
   * many share a type, swapping two same-typed arguments would still compile and silently put the
   * wrong view in a field.
   */
  private FragmentBandsRankingChildShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgNumMark,
      @NonNull ImageView imgNumMarkTop, @NonNull ImageView imgNumSortType,
      @NonNull ImageView imgNumSortTypeTop, @NonNull ImageView imgTotalNumMark,
      @NonNull ImageView imgTotalNumMarkTop, @NonNull ImageView imgTotalNumSortType,
      @NonNull ImageView imgTotalNumSortTypeTop, @NonNull LinearLayout llAmountBottom,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlNumTop,
      @NonNull RelativeLayout rlTotalNum, @NonNull RelativeLayout rlTotalNumTop,
      @NonNull RecyclerView rvMember, @NonNull RecyclerView rvShort,
      @NonNull TextView tvAmountChange, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvNum, @NonNull TextView tvNumTop,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalNumTop, @NonNull TextView tvType) {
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
    this.rvMember = rvMember;
    this.rvShort = rvShort;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTotal = tvAmountTotal;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNum = tvNum;
    this.tvNumTop = tvNumTop;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumTop = tvTotalNumTop;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingChildShortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied at inflation, and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent is there only to
    // supply layout params. The inflater then returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_short, parent, false);
    // Attaching is done by hand instead; passing true with a null parent throws
    // NullPointerException at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent before bind runs, so if an id is missing the exception
    // comes after the view has been attached.
    return bind(root);
  }

  /**
   * Accepts any root that already holds the layout, however it was inflated, and either returns a
   * complete binding or throws; it never returns null or a partly filled binding.
   */
  @NonNull
  public static FragmentBandsRankingChildShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, skipping the return.
    // For example, if fixScroll and imgNumMark are found but imgNumMarkTop is not, id holds
    // R.id.imgNumMarkTop and the later lookups never run.
    missingId: {
      id = R.id.fixScroll;
      // findChildViewById is generic, so the cast to NestedScrollView happens at this assignment.
      // A view of another class under this id throws ClassCastException rather than taking the
      // null branch.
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

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvShort;
      RecyclerView rvShort = ViewBindings.findChildViewById(rootView, id);
      if (rvShort == null) {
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

      // Reached only when all 27 child lookups succeed. The root itself is cast to RelativeLayout
      // here, so a root of any other class throws ClassCastException even when every child exists.
      return new FragmentBandsRankingChildShortBinding((RelativeLayout) rootView, fixScroll,
          imgNumMark, imgNumMarkTop, imgNumSortType, imgNumSortTypeTop, imgTotalNumMark,
          imgTotalNumMarkTop, imgTotalNumSortType, imgTotalNumSortTypeTop, llAmountBottom,
          llTitleBottom, llTopTable, pieChart, rlNum, rlNumTop, rlTotalNum, rlTotalNumTop,
          rvMember, rvShort, tvAmountChange, tvAmountTotal, tvEmptyHint, tvNum, tvNumTop,
          tvTotalNum, tvTotalNumTop, tvType);
    }
    // getResourceName gives the full package:type/entry name, so the message says which id was
    // missing; a missing tvType, say, yields a message ending in id/tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
