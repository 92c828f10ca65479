/*
 * Wraps the fragment_landscape_market_line layout, a LinearLayout root with nine views inside it.
 * Two of them are the project's KLineInfoView and KLineTabView widgets; the rest are three
 * ImageViews, a FrameLayout, a nested LinearLayout and two TextViews. Callers get an instance from
 * one of the inflate methods or from bind on an existing tree. bind checks the nine ids one at a
 * time and constructs the object only if all are present. The fields are final and set once in the
 * private constructor, so a binding stays tied to the views of the tree it was built from.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.KLineTabView;

public final class FragmentLandscapeMarketLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as KLineInfoView, so the element under K_info_view must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KLineInfoView KInfoView;

  @NonNull
  public final FrameLayout fmMarketContent;

  @NonNull
  public final ImageView imgKLineLeft;

  @NonNull
  public final ImageView imgKLineRight;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A LinearLayout inside the root, separate from rootView itself, and found by id like the other
   * children.
   */
  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Unlike the snake_case ids of the other views, this one is looked up under R.id.tabView, so
   * renaming the id in the layout changes this field's lookup.
   */
  @NonNull
  public final KLineTabView tabView;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentLandscapeMarketLineBinding(@NonNull LinearLayout rootView,
      @NonNull KLineInfoView KInfoView, @NonNull FrameLayout fmMarketContent,
      @NonNull ImageView imgKLineLeft, @NonNull ImageView imgKLineRight, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llBottomView, @NonNull KLineTabView tabView,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.KInfoView = KInfoView;
    this.fmMarketContent = fmMarketContent;
    this.imgKLineLeft = imgKLineLeft;
    this.imgKLineRight = imgKLineRight;
    this.ivLeft = ivLeft;
    this.llBottomView = llBottomView;
    this.tabView = tabView;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMarketLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMarketLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent only supplies layout params, and attaching, when
    // asked for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_landscape_market_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeMarketLineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The nine lookups run in this order. The first null result breaks out with id still holding
      // that view's id, so later views are never searched.
      id = R.id.K_info_view;
      KLineInfoView KInfoView = ViewBindings.findChildViewById(rootView, id);
      if (KInfoView == null) {
        break missingId;
      }

      id = R.id.fm_market_content;
      FrameLayout fmMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMarketContent == null) {
        break missingId;
      }

      id = R.id.img_k_line_left;
      ImageView imgKLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgKLineLeft == null) {
        break missingId;
      }

      id = R.id.img_k_line_right;
      ImageView imgKLineRight = ViewBindings.findChildViewById(rootView, id);
      if (imgKLineRight == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tabView;
      // If tabView is missing while the six views before it are found, id is R.id.tabView at the
      // break and the message ends with id/tabView; tv_small_title and tv_title are not checked.
      KLineTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLandscapeMarketLineBinding((LinearLayout) rootView, KInfoView,
          fmMarketContent, imgKLineLeft, imgKLineRight, ivLeft, llBottomView, tabView, tvSmallTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
