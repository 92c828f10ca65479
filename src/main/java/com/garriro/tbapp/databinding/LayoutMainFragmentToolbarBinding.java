/*
 * Holds typed references to the views of layout_main_fragment_toolbar: four ImageViews, three
 * RelativeLayouts and two TextViews beneath a Toolbar root. The inflate methods inflate the layout
 * and pass its root to bind. bind looks each view up by id in a fixed order and stops with a
 * NullPointerException at the first one absent. Only a successful bind calls the private
 * constructor, so every field of an instance refers to a view that was found.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * A view binding for the layout file {@code layout_main_fragment_toolbar.xml}. Contains a reference
 * to each view in the file that has an assigned ID. Also contains methods to inflate or bind the
 * layout.
 */
public final class LayoutMainFragmentToolbarBinding implements ViewBinding {
  /**
   * Typed as the androidx Toolbar, which is what getRoot returns; bind casts the view it receives
   * to this type.
   */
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
  public final RelativeLayout rlLeftSecond;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeTitle;

  /**
   * Private; its arguments come only from bind, after each has passed its null check.
   */
  private LayoutMainFragmentToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRed, @NonNull ImageView imgRefresh, @NonNull ImageView imgRight,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlLeftSecond,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlLeftSecond = rlLeftSecond;
    this.rlTitleBarRight = rlTitleBarRight;
    this.tvTitle = tvTitle;
    this.tvTradeTitle = tvTradeTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the Toolbar root itself; a non-null parent only
    // lends its layout parameters.
    View root = inflater.inflate(R.layout.layout_main_fragment_toolbar, parent, false);
    // The view is added to parent only on request, and in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFragmentToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, id is the id whose view was not found.
    int id;
    // Every failed check breaks to the single throw after this block. For example, if only
    // rl_left_second is missing, the four ImageViews and rlLeft are found, the next lookup returns
    // null, and the exception names rl_left_second.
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

      id = R.id.rl_left_second;
      RelativeLayout rlLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSecond == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an androidx Toolbar, even when all nine views
      // exist.
      return new LayoutMainFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed, imgRefresh,
          imgRight, rlLeft, rlLeftSecond, rlTitleBarRight, tvTitle, tvTradeTitle);
    }
    // Turns the failed id into its resource name, for example com.garriro.tbapp:id/img_left,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
