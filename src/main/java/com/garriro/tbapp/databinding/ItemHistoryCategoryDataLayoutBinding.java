/*
 * Binds the item_history_category_data_layout layout to a LinearLayout root and fourteen
 * AutofitTextView children, so callers read the children as fields instead of searching by id.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only after every lookup succeeds, so each instance holds non-null
 * references. A missing child stops the lookups and raises a NullPointerException naming that id.
 * A root that is not a LinearLayout fails the cast.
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

public final class ItemHistoryCategoryDataLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvCjj;

  @NonNull
  public final AutofitTextView tvCjsz;

  @NonNull
  public final AutofitTextView tvOpen;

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
  public final AutofitTextView tvVolume;

  @NonNull
  public final AutofitTextView tvYc;

  /**
   * Private so that bind is the only way to build an instance, after it has checked every child
   * for null; the references are stored exactly as passed.
   */
  private ItemHistoryCategoryDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCjj, @NonNull AutofitTextView tvCjsz, @NonNull AutofitTextView tvOpen,
      @NonNull AutofitTextView tvOrderId, @NonNull AutofitTextView tvOrderSource,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvSide,
      @NonNull AutofitTextView tvSrcTimestamp, @NonNull AutofitTextView tvStatus,
      @NonNull AutofitTextView tvStatusInfo, @NonNull AutofitTextView tvSysl,
      @NonNull AutofitTextView tvTjtb, @NonNull AutofitTextView tvVolume,
      @NonNull AutofitTextView tvYc) {
    this.rootView = rootView;
    this.tvCjj = tvCjj;
    this.tvCjsz = tvCjsz;
    this.tvOpen = tvOpen;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvSysl = tvSysl;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCategoryDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach true returns the
    // parent instead of the new root, and bind needs the root. The parent is still passed so the
    // root's layout attributes are turned into params for that container.
    View root = inflater.inflate(R.layout.item_history_category_data_layout, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCategoryDataLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Every step assigns id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if tv_cjj and tv_cjsz are found but tv_open is not, the block exits with
    // the tv_open id and the lookups after it never run.
    missingId: {
      id = R.id.tv_cjj;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // carries this id.
      AutofitTextView tvCjj = ViewBindings.findChildViewById(rootView, id);
      if (tvCjj == null) {
        break missingId;
      }

      id = R.id.tv_cjsz;
      AutofitTextView tvCjsz = ViewBindings.findChildViewById(rootView, id);
      if (tvCjsz == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AutofitTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      // Reached only when all fourteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemHistoryCategoryDataLayoutBinding((LinearLayout) rootView, tvCjj, tvCjsz,
          tvOpen, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo,
          tvSysl, tvTjtb, tvVolume, tvYc);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
