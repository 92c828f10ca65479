/*
 * Binds the item_category_data_layout layout, whose root is a LinearLayout holding fourteen
 * AutofitTextView children. Inflate loads the layout and passes its root to bind. Bind looks up
 * each child by id in a fixed order, stops at the first one that is absent, and otherwise builds
 * the binding through the private constructor. Callers reach the views only through the public
 * final fields, which are set once and never reassigned.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemCategoryDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is an AutofitTextView, not a plain TextView, so a child with one of these
   * ids but a different class fails on assignment in bind.
   */
  @NonNull
  public final AutofitTextView tvCjj;

  @NonNull
  public final AutofitTextView tvCjsz;

  @NonNull
  public final AutofitTextView tvOrderId;

  @NonNull
  public final AutofitTextView tvOrderSource;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvSide;

  @NonNull
  public final AutofitTextView tvSrcTimestamp;

  @NonNull
  public final AutofitTextView tvStatus;

  @NonNull
  public final AutofitTextView tvStatusInfo;

  @NonNull
  public final AutofitTextView tvSysl;

  @NonNull
  public final AutofitTextView tvTjtb;

  @NonNull
  public final AutofitTextView tvUser;

  @NonNull
  public final AutofitTextView tvVolume;

  @NonNull
  public final AutofitTextView tvYc;

  /**
   * Parameters follow the same alphabetical id order as the lookups in bind. Because all fourteen
   * share one type, swapping two arguments would compile and silently wire the wrong views, so any
   * new view must keep the order.
   */
  private ItemCategoryDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCjj, @NonNull AutofitTextView tvCjsz,
      @NonNull AutofitTextView tvOrderId, @NonNull AutofitTextView tvOrderSource,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvSide,
      @NonNull AutofitTextView tvSrcTimestamp, @NonNull AutofitTextView tvStatus,
      @NonNull AutofitTextView tvStatusInfo, @NonNull AutofitTextView tvSysl,
      @NonNull AutofitTextView tvTjtb, @NonNull AutofitTextView tvUser,
      @NonNull AutofitTextView tvVolume, @NonNull AutofitTextView tvYc) {
    this.rootView = rootView;
    this.tvCjj = tvCjj;
    this.tvCjsz = tvCjsz;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvSysl = tvSysl;
    this.tvTjtb = tvTjtb;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is not attached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation the same for both cases. When attachToParent is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDataLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is updated before each of the fourteen lookups, so after a break it names the first view
    // not found. For example, a layout without tv_price reports tv_price, and tv_side through
    // tv_yc are never searched.
    missingId: {
      id = R.id.tv_cjj;
      // findChildViewById returns a generic type, so the cast to AutofitTextView happens here. A
      // view of another class under this id throws ClassCastException rather than reaching the
      // missing-view error.
      AutofitTextView tvCjj = ViewBindings.findChildViewById(rootView, id);
      if (tvCjj == null) {
        break missingId;
      }

      id = R.id.tv_cjsz;
      AutofitTextView tvCjsz = ViewBindings.findChildViewById(rootView, id);
      if (tvCjsz == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AutofitTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      AutofitTextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      AutofitTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_src_timestamp;
      AutofitTextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AutofitTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      AutofitTextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_sysl;
      AutofitTextView tvSysl = ViewBindings.findChildViewById(rootView, id);
      if (tvSysl == null) {
        break missingId;
      }

      id = R.id.tv_tjtb;
      AutofitTextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AutofitTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AutofitTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      AutofitTextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even after every
      // child was found.
      return new ItemCategoryDataLayoutBinding((LinearLayout) rootView, tvCjj, tvCjsz, tvOrderId,
          tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo, tvSysl, tvTjtb,
          tvUser, tvVolume, tvYc);
    }
    // Reached only by a break; the resource name of the last id tried goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
