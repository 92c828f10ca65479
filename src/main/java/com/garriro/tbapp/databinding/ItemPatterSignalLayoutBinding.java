/*
 * Binds a row layout with a LinearLayout root to its seven TextViews, looked up once and kept in
 * final fields. Both inflate overloads inflate the layout and hand the result to bind. Bind checks
 * the ids in a fixed order and throws on the first missing one, naming its resource, so a returned
 * binding always has every field set.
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

public final class ItemPatterSignalLayoutBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all seven views were found.
   */
  private ItemPatterSignalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDirection, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOpenClose, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDirection = tvDirection;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemPatterSignalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added manually only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ItemPatterSignalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patter_signal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported. Example: if tv_code and tv_direction exist but
   * tv_name does not, the break happens with id set to R.id.tv_name and the error names that
   * resource, even if later ids are also missing.
   */
  @NonNull
  public static ItemPatterSignalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with every view found; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemPatterSignalLayoutBinding((LinearLayout) rootView, tvCode, tvDirection, tvName,
          tvNumber, tvOpenClose, tvPrice, tvTime);
    }
    // Converts the numeric id held in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
