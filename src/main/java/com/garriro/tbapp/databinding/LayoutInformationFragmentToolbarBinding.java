/*
 * Binds the layout_information_fragment_toolbar layout, whose root is an androidx Toolbar, to
 * seven typed child references. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass it to bind. bind resolves each child by id in a fixed order. The first id it
 * cannot find ends the process with a NullPointerException carrying that id's resource name, so no
 * partially filled binding is ever returned.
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
 * A view binding for the layout_information_fragment_toolbar.xml file containing the relevant layout references for the file
 */
public final class LayoutInformationFragmentToolbarBinding implements ViewBinding {
  /**
   * Typed as the androidx Toolbar. bind casts the given view to it only after all seven lookups
   * succeed, so a root of another class fails with a ClassCastException at that point.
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
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies every argument as a
   * view found under the root.
   */
  private LayoutInformationFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRed, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgRight, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
    this.rlLeft = rlLeft;
    this.rlTitleBarRight = rlTitleBarRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's Toolbar rather than
    // parent. When parent is non-null, it still provides the layout parameters.
    View root = inflater.inflate(R.layout.layout_information_fragment_toolbar, parent, false);
    // The view is attached here with addView, so attachToParent true with a null parent cannot
    // work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching. Breaking out of this block therefore always
    // leaves id pointing at the view that was not found.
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

      // Reached only after every lookup returned a view. The cast here is the point where a
      // non-Toolbar root would fail.
      return new LayoutInformationFragmentToolbarBinding((Toolbar) rootView, imgLeft, imgRed,
          imgRefresh, imgRight, rlLeft, rlTitleBarRight, tvTitle);
    }
    // Converts the numeric id to its resource name, for example com.garriro.tbapp:id/img_red when
    // img_red is absent, and builds the exception message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
