/*
 * Holds typed references to the views of layout_main_trade_fragment_toolbar: four ImageViews, four
 * RelativeLayouts and four TextViews under a Toolbar root. Instances come from bind, either
 * directly or through the inflate methods, which inflate the layout and hand its root on. bind
 * looks each id up in a fixed order and throws NullPointerException at the first view it cannot
 * find, so a returned instance has no null field. Some ids are in camelCase and others in
 * snake_case, and each R.id name here must match the layout exactly.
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
 * A view binding for the layout file {@code layout_main_trade_fragment_toolbar.xml}. Contains a
 * reference to each view in the file that has an assigned ID. Also contains methods to inflate or
 * bind the layout.
 */
public final class LayoutMainTradeFragmentToolbarBinding implements ViewBinding {
  /**
   * The view bind received, cast to the androidx Toolbar; getRoot returns it.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvCtpFuture;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeFuture;

  @NonNull
  public final TextView tvTradeStock;

  /**
   * Reached only from bind, once all twelve lookups have returned non-null views.
   */
  private LayoutMainTradeFragmentToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgBind, @NonNull ImageView imgLeft, @NonNull ImageView imgMore,
      @NonNull ImageView imgMsg, @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlMsg,
      @NonNull TextView tvCtpFuture, @NonNull TextView tvTitle, @NonNull TextView tvTradeFuture,
      @NonNull TextView tvTradeStock) {
    this.rootView = rootView;
    this.imgBind = imgBind;
    this.imgLeft = imgLeft;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.rlBind = rlBind;
    this.rlLeft = rlLeft;
    this.rlMore = rlMore;
    this.rlMsg = rlMsg;
    this.tvCtpFuture = tvCtpFuture;
    this.tvTitle = tvTitle;
    this.tvTradeFuture = tvTradeFuture;
    this.tvTradeStock = tvTradeStock;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTradeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTradeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the Toolbar root instead of parent; parent, if given,
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_main_trade_fragment_toolbar, parent, false);
    // Adds the root by hand when asked, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTradeFragmentToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can name the view that
    // failed.
    int id;
    // A null result at any step breaks out of this block and skips the return. For example, with
    // every view present except the one under R.id.imgMsg, id is R.id.imgMsg at the break and the
    // exception names it.
    missingId: {
      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // This id and the next three are camelCase, unlike the snake_case ids around them; renaming
      // one of these views in the layout requires changing the matching R.id here.
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.tv_ctp_future;
      TextView tvCtpFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvCtpFuture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_future;
      TextView tvTradeFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFuture == null) {
        break missingId;
      }

      id = R.id.tv_trade_stock;
      TextView tvTradeStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an androidx Toolbar.
      return new LayoutMainTradeFragmentToolbarBinding((Toolbar) rootView, imgBind, imgLeft,
          imgMore, imgMsg, rlBind, rlLeft, rlMore, rlMsg, tvCtpFuture, tvTitle, tvTradeFuture,
          tvTradeStock);
    }
    // Reports the missing view's full resource name, such as com.garriro.tbapp:id/rlMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // If several ids are absent, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
