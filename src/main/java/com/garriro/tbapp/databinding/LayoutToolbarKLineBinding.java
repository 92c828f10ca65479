/*
 * Wraps a toolbar layout whose root is itself a Toolbar, giving typed references to its icons,
 * clickable containers, divider and two title switchers. Both inflate overloads end in bind, which
 * can also be called on a tree the caller already inflated. bind looks up each child by id in a
 * fixed order and calls the private constructor only when all of them exist, so every public field
 * is set once and never null. Otherwise it throws, naming the first missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class LayoutToolbarKLineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final View titleDividerView;

  /**
   * This is the same object as the root returned by getRoot, because bind takes it from the root
   * view itself instead of looking it up by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextSwitcher tvSmallTitle;

  @NonNull
  public final TextSwitcher tvTitle;

  private LayoutToolbarKLineBinding(@NonNull Toolbar rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgBind, @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBind,
      @NonNull RelativeLayout rlSearch, @NonNull View titleDividerView, @NonNull Toolbar toolbar,
      @NonNull TextSwitcher tvSmallTitle, @NonNull TextSwitcher tvTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgBind = imgBind;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.rlAdd = rlAdd;
    this.rlBack = rlBack;
    this.rlBind = rlBind;
    this.rlSearch = rlSearch;
    this.titleDividerView = titleDividerView;
    this.toolbar = toolbar;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarKLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attaching is done separately below. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_k_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarKLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Lookups run top to bottom, so only the first missing one is reported.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only at the
      // root's descendants. A root that is not a Toolbar fails here with a ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_small_title;
      TextSwitcher tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextSwitcher tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and toolbar are the same instance, passed twice to fill both fields.
      return new LayoutToolbarKLineBinding((Toolbar) rootView, imgAdd, imgBind, imgSearch, ivLeft,
          rlAdd, rlBack, rlBind, rlSearch, titleDividerView, toolbar, tvSmallTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failing id, so the error shows which
    // layout child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
