/*
 * Binds item_net_position_value, a LinearLayout root that is also exposed as llItem, plus six
 * TextViews. bind takes llItem from the root by a cast, then requires each TextView in a fixed
 * order. A child not found ends binding with a NullPointerException naming its ID. The fields are
 * final and set only by the private constructor, so a binding cannot be re-pointed at other views.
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

public final class ItemNetPositionValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvLongValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvShortValue;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvValueChange;

  private ItemNetPositionValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvLongValue, @NonNull TextView tvName,
      @NonNull TextView tvP, @NonNull TextView tvShortValue, @NonNull TextView tvSort,
      @NonNull TextView tvValueChange) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvLongValue = tvLongValue;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvShortValue = tvShortValue;
    this.tvSort = tvSort;
    this.tvValueChange = tvValueChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetPositionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetPositionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_net_position_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetPositionValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails here with
      // ClassCastException before any missing child could be reported.
      LinearLayout llItem = (LinearLayout) rootView;

      // Order of checks: tvLongValue, tvName, tvP, tvShortValue, tvSort, tvValueChange. With
      // tvName and tvSort both absent, id stops at R.id.tvName.
      id = R.id.tvLongValue;
      TextView tvLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvShortValue;
      TextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortValue == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvValueChange;
      TextView tvValueChange = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChange == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot() and llItem return one and the same
      // LinearLayout.
      return new ItemNetPositionValueBinding((LinearLayout) rootView, llItem, tvLongValue, tvName,
          tvP, tvShortValue, tvSort, tvValueChange);
    }
    // Reached only after a break. getResourceName converts id into the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
