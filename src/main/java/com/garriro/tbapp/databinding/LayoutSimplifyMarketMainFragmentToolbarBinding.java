/*
 * Holds typed references to the views of the simplified market main fragment toolbar layout, whose
 * root is a Toolbar containing a RecyclerView besides image and RelativeLayout children. inflate
 * creates the tree from R.layout.layout_simplify_market_main_fragment_toolbar, optionally adds it
 * to a parent, and hands it to bind. bind resolves seven ids in order and either builds the
 * binding with all of them or throws on the first one missing.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class LayoutSimplifyMarketMainFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Unlike the other fields this is a RecyclerView, so the view carrying rv_market_content must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvMarketContent;

  private LayoutSimplifyMarketMainFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRed, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgRight, @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull RecyclerView rvMarketContent) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rvMarketContent = rvMarketContent;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplifyMarketMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimplifyMarketMainFragmentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout params without attaching, so the
    // returned root is always the layout's own Toolbar.
    View root = inflater.inflate(R.layout.layout_simplify_market_main_fragment_toolbar, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimplifyMarketMainFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each assignment checks the found view against the declared
    // type; a view with the right id but another class throws ClassCastException instead of
    // breaking out of the block.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_market_content;
      // Last lookup; reaching the return below means all seven ids resolved.
      RecyclerView rvMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketContent == null) {
        break missingId;
      }

      return new LayoutSimplifyMarketMainFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed,
          imgRefresh, imgRight, rlLeft, rlRight, rvMarketContent);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
