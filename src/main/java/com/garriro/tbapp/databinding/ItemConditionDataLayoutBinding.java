/*
 * Wraps the item_condition_data_layout layout, exposing its LinearLayout root and thirteen
 * AutofitTextView children as typed fields. The layout ids use underscores, for example
 * tv_code_exch, while the fields use camel case such as tvCodeExch, so a field name cannot be used
 * directly as the id. inflate creates the views and calls bind. bind resolves the thirteen ids in
 * order, stops at the first one not found and throws a NullPointerException naming it, and
 * otherwise builds an instance whose fields are all non-null.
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

public final class ItemConditionDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is an AutofitTextView; because the lookup in bind is generic, a view with
   * the right id but another class fails with ClassCastException at the assignment rather than
   * with the missing-view exception.
   */
  @NonNull
  public final AutofitTextView tvCodeExch;

  @NonNull
  public final AutofitTextView tvFilledVolume;

  @NonNull
  public final AutofitTextView tvFinishTime;

  @NonNull
  public final AutofitTextView tvInsertTime;

  @NonNull
  public final AutofitTextView tvOrderId;

  @NonNull
  public final AutofitTextView tvOrderPrice;

  @NonNull
  public final AutofitTextView tvSide;

  @NonNull
  public final AutofitTextView tvSource;

  @NonNull
  public final AutofitTextView tvStartTime;

  @NonNull
  public final AutofitTextView tvStartValue;

  @NonNull
  public final AutofitTextView tvStatus;

  @NonNull
  public final AutofitTextView tvUserCode;

  @NonNull
  public final AutofitTextView tvVolume;

  /**
   * Only bind calls this constructor, after each argument has passed its null check; the arguments
   * follow the field order.
   */
  private ItemConditionDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCodeExch, @NonNull AutofitTextView tvFilledVolume,
      @NonNull AutofitTextView tvFinishTime, @NonNull AutofitTextView tvInsertTime,
      @NonNull AutofitTextView tvOrderId, @NonNull AutofitTextView tvOrderPrice,
      @NonNull AutofitTextView tvSide, @NonNull AutofitTextView tvSource,
      @NonNull AutofitTextView tvStartTime, @NonNull AutofitTextView tvStartValue,
      @NonNull AutofitTextView tvStatus, @NonNull AutofitTextView tvUserCode,
      @NonNull AutofitTextView tvVolume) {
    this.rootView = rootView;
    this.tvCodeExch = tvCodeExch;
    this.tvFilledVolume = tvFilledVolume;
    this.tvFinishTime = tvFinishTime;
    this.tvInsertTime = tvInsertTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvStartTime = tvStartTime;
    this.tvStartValue = tvStartValue;
    this.tvStatus = tvStatus;
    this.tvUserCode = tvUserCode;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout parameters
   * for the root, and nothing is attached.
   */
  @NonNull
  public static ItemConditionDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the inflater then returns the
    // layout's root itself, which bind needs, and the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.item_condition_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionDataLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Leaving this labeled block early is the only route to the exception, since the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.tv_code_exch;
      // Null here means no view below rootView has tv_code_exch, and the remaining twelve lookups
      // are then skipped.
      AutofitTextView tvCodeExch = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeExch == null) {
        break missingId;
      }

      id = R.id.tv_filled_volume;
      AutofitTextView tvFilledVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledVolume == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AutofitTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_insert_time;
      AutofitTextView tvInsertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AutofitTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AutofitTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      AutofitTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AutofitTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AutofitTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_value;
      AutofitTextView tvStartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AutofitTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      AutofitTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AutofitTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemConditionDataLayoutBinding((LinearLayout) rootView, tvCodeExch,
          tvFilledVolume, tvFinishTime, tvInsertTime, tvOrderId, tvOrderPrice, tvSide, tvSource,
          tvStartTime, tvStartValue, tvStatus, tvUserCode, tvVolume);
    }
    // For example "com.garriro.tbapp:id/tv_status" if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
