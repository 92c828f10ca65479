/*
 * Binds the layout_toolbar layout, whose root is itself a Toolbar, to typed fields for the image
 * views, text views, RelativeLayout containers, progress bar and divider inside it. inflate builds
 * the layout and hands the root to bind. bind looks up each child by ID in a fixed order and
 * throws on the first one missing, so a returned instance has every field set. The toolbar field
 * is not looked up but taken from the root, so it and getRoot() are the same object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRightSearch;

  @NonNull
  public final ImageView imgRightSecond;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMoreLeft;

  @NonNull
  public final RelativeLayout rlMoreRight;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  /**
   * Typed as plain View, so any widget class placed at title_divider_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View titleDividerView;

  /**
   * Same object as rootView, since bind fills both from the root, so changes made through either
   * reach one Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
      @NonNull ImageView imgRightSearch, @NonNull ImageView imgRightSecond,
      @NonNull ImageView imgSetting, @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMoreLeft,
      @NonNull RelativeLayout rlMoreRight, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull View titleDividerView, @NonNull Toolbar toolbar, @NonNull TextView tvRight,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRed = imgRed;
    this.imgRightSearch = imgRightSearch;
    this.imgRightSecond = imgRightSecond;
    this.imgSetting = imgSetting;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlMoreLeft = rlMoreLeft;
    this.rlMoreRight = rlMoreRight;
    this.rlTitleBarRight = rlTitleBarRight;
    this.titleDividerView = titleDividerView;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the Toolbar root, which is also the object in the toolbar field.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent is applied below so the returned
    // root is the Toolbar, not parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ImageView, ProgressBar, RelativeLayout and TextView lookups succeed only if the view at
   * each ID is of that class. A view of a different class makes the assignment throw
   * ClassCastException instead of giving the missing-view message.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_right_search;
      ImageView imgRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSearch == null) {
        break missingId;
      }

      id = R.id.img_right_second;
      ImageView imgRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSecond == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_more_left;
      RelativeLayout rlMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLeft == null) {
        break missingId;
      }

      id = R.id.rl_more_right;
      RelativeLayout rlMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreRight == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the Toolbar, being the root, cannot be
      // found by ID and is cast instead. A root of another type throws ClassCastException here,
      // before tv_right is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // rootView and toolbar are passed the same reference, so both fields point at the inflated
      // Toolbar.
      return new LayoutToolbarBinding((Toolbar) rootView, imgRed, imgRightSearch, imgRightSecond,
          imgSetting, ivLeft, progressBar, rlBack, rlMoreLeft, rlMoreRight, rlTitleBarRight,
          titleDividerView, toolbar, tvRight, tvSmallTitle, tvTitle);
    }
    // id holds the missing ID, rendered like "com.garriro.tbapp:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
