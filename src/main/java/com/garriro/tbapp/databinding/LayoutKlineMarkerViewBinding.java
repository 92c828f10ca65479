/*
 * Holds typed references to the twelve TextViews of layout_kline_marker_view under a LinearLayout
 * root. Callers get an instance from one of the two inflate methods or from bind. The inflate
 * methods inflate the layout and hand its root to bind, which looks up each view by id in a fixed
 * order and builds the object through the private constructor. A lookup that returns null stops
 * bind with a NullPointerException naming that id, so an instance exists only when all twelve
 * views were found. Every field is final and set once.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * A view binding for the layout file {@code layout_kline_marker_view.xml}. Contains a reference to
 * each view in the file that has an assigned ID. Also contains methods to inflate or bind the
 * layout.
 */
public final class LayoutKlineMarkerViewBinding implements ViewBinding {
  /**
   * The same View object passed to bind, kept under its LinearLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so an instance can only come from bind after it has found every view; no argument is
   * checked again here.
   */
  private LayoutKlineMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvClosePrice, @NonNull TextView tvHighPrice,
      @NonNull TextView tvInventory, @NonNull TextView tvInventoryTitle, @NonNull TextView tvLow,
      @NonNull TextView tvLowPrice, @NonNull TextView tvOpen, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvTime, @NonNull TextView tvUpDown, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvHighPrice = tvHighPrice;
    this.tvInventory = tvInventory;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvLow = tvLow;
    this.tvLowPrice = tvLowPrice;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent's layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_kline_marker_view, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must not be
    // null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same lookups, so a layout that lacks one of the ids
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so when a check breaks out of the block it names the
    // view that failed.
    int id;
    // The labeled block lets every null check share one throw after it: break jumps past the
    // return to the exception code. For example, if tv_high_price is absent, id is
    // R.id.tv_high_price when the break runs, and the two views already found are discarded.
    missingId: {
      id = R.id.tv_close;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when rootView is not a ViewGroup.
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutKlineMarkerViewBinding((LinearLayout) rootView, tvClose, tvClosePrice,
          tvHighPrice, tvInventory, tvInventoryTitle, tvLow, tvLowPrice, tvOpen, tvOpenPrice,
          tvTime, tvUpDown, tvVolume);
    }
    // Reports the full resource name, for example com.garriro.tbapp:id/tv_close, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The ids are checked in the order written, so when several are missing only the first is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
