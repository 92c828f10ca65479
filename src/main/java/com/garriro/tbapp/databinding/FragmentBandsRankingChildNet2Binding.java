/*
 * Binds a second layout the same way: inflate produces the root view and hands it to bind. bind
 * resolves twenty-one child views by id in a fixed order, stops at the first one absent, and
 * otherwise passes them all to the private constructor. The resulting instance holds only final
 * references, the root included, so it carries no state beyond what bind found. One field,
 * rvMarketValue, is typed as TBMaxHeightRecyclerView, so the view with that id must be an instance
 * of that class, not just any RecyclerView.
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
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

/**
 * Exposes its root through ViewBinding.getRoot, so it can be handled alongside other bindings
 * through the interface alone.
 */
public final class FragmentBandsRankingChildNet2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  /**
   * The fields ending in 0 are separate views with their own ids, each looked up and null-checked
   * on its own; a layout that defines only one view of a pair fails bind.
   */
  @NonNull
  public final ImageView imgNumMark;

  @NonNull
  public final ImageView imgNumMark0;

  @NonNull
  public final ImageView imgNumSortType;

  @NonNull
  public final ImageView imgNumSortType0;

  @NonNull
  public final ImageView imgTotalNumMark;

  @NonNull
  public final ImageView imgTotalNumMark0;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final ImageView imgTotalNumSortType0;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNum0;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RelativeLayout rlTotalNum0;

  @NonNull
  public final RecyclerView rvLongShort;

  /**
   * Declared as TBMaxHeightRecyclerView rather than RecyclerView, so code using this field can
   * call that widget's own members without a cast, and bind requires the layout to use that class
   * for this id.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvMarketValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalNum0;

  /**
   * Reachable only from bind, which has already null-checked all twenty-one views; the constructor
   * stores them and checks nothing.
   */
  private FragmentBandsRankingChildNet2Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgNumMark,
      @NonNull ImageView imgNumMark0, @NonNull ImageView imgNumSortType,
      @NonNull ImageView imgNumSortType0, @NonNull ImageView imgTotalNumMark,
      @NonNull ImageView imgTotalNumMark0, @NonNull ImageView imgTotalNumSortType,
      @NonNull ImageView imgTotalNumSortType0, @NonNull LinearLayout llTitleBottom,
      @NonNull LinearLayout llTopTable, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlNum0, @NonNull RelativeLayout rlTotalNum,
      @NonNull RelativeLayout rlTotalNum0, @NonNull RecyclerView rvLongShort,
      @NonNull TBMaxHeightRecyclerView rvMarketValue, @NonNull TextView tvNum,
      @NonNull TextView tvNum0, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalNum0) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgNumMark = imgNumMark;
    this.imgNumMark0 = imgNumMark0;
    this.imgNumSortType = imgNumSortType;
    this.imgNumSortType0 = imgNumSortType0;
    this.imgTotalNumMark = imgTotalNumMark;
    this.imgTotalNumMark0 = imgTotalNumMark0;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.imgTotalNumSortType0 = imgTotalNumSortType0;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.rlNum = rlNum;
    this.rlNum0 = rlNum0;
    this.rlTotalNum = rlTotalNum;
    this.rlTotalNum0 = rlTotalNum0;
    this.rvLongShort = rvLongShort;
    this.rvMarketValue = rvMarketValue;
    this.tvNum = tvNum;
    this.tvNum0 = tvNum0;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNum0 = tvTotalNum0;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored, so the narrower type holds for every
   * instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no container LayoutParams are applied to the inflated root, and the root is
   * left detached for the caller to place.
   */
  @NonNull
  public static FragmentBandsRankingChildNet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildNet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated layout, not parent, as the return
    // value, and bind needs that view as its search root; parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_net2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in declaration order; for example, a layout missing both rlNum0
   * and tvTotalNum0 reports only rlNum0.
   */
  @NonNull
  public static FragmentBandsRankingChildNet2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.imgNumMark0;
      ImageView imgNumMark0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMark0 == null) {
        break missingId;
      }

      id = R.id.imgNumSortType;
      ImageView imgNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortType == null) {
        break missingId;
      }

      id = R.id.imgNumSortType0;
      ImageView imgNumSortType0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortType0 == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMark;
      ImageView imgTotalNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMark0;
      ImageView imgTotalNumMark0 = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMark0 == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType0;
      ImageView imgTotalNumSortType0 = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType0 == null) {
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

      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rlNum0;
      RelativeLayout rlNum0 = ViewBindings.findChildViewById(rootView, id);
      if (rlNum0 == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rlTotalNum0;
      RelativeLayout rlTotalNum0 = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum0 == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      id = R.id.rvMarketValue;
      // The generic return is cast to TBMaxHeightRecyclerView at this assignment, so a plain
      // RecyclerView under this id throws ClassCastException here instead of reaching the
      // missing-view path.
      TBMaxHeightRecyclerView rvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketValue == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNum0;
      TextView tvTotalNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum0 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, after every child lookup has passed.
      return new FragmentBandsRankingChildNet2Binding((RelativeLayout) rootView, fixScroll,
          imgNumMark, imgNumMark0, imgNumSortType, imgNumSortType0, imgTotalNumMark,
          imgTotalNumMark0, imgTotalNumSortType, imgTotalNumSortType0, llTitleBottom, llTopTable,
          rlNum, rlNum0, rlTotalNum, rlTotalNum0, rvLongShort, rvMarketValue, tvNum, tvNum0,
          tvTotalNum, tvTotalNum0);
    }
    // id still holds the value from the failed lookup, because each step assigns it before
    // searching; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
