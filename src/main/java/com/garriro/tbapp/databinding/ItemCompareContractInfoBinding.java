/*
 * Wraps the item_compare_contract_info layout, giving typed access to its root LinearLayout and
 * eight named TextViews. The inflate overloads create the view tree and hand it to bind. bind
 * resolves each TextView by id in declaration order and builds the object only after all of them
 * are present. Otherwise it throws a NullPointerException that names the first absent id.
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

public final class ItemCompareContractInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvNetLong;

  @NonNull
  public final TextView tvNetLongChange;

  @NonNull
  public final TextView tvNetShort;

  @NonNull
  public final TextView tvNetShortChange;

  @NonNull
  public final TextView tvSort;

  private ItemCompareContractInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvNet,
      @NonNull TextView tvNetChange, @NonNull TextView tvNetLong, @NonNull TextView tvNetLongChange,
      @NonNull TextView tvNetShort, @NonNull TextView tvNetShortChange, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvNetChange = tvNetChange;
    this.tvNetLong = tvNetLong;
    this.tvNetLongChange = tvNetLongChange;
    this.tvNetShort = tvNetShort;
    this.tvNetShortChange = tvNetShortChange;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ItemCompareContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_contract_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareContractInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so when a lookup fails and the block is left, the resource
    // name fetched below is the missing one.
    int id;
    missingId: {
      // The root is cast directly instead of searched for, because the child lookups below only
      // examine views beneath rootView; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvName;
      // Returns null if no view beneath rootView carries this id, and any null leaves the block
      // without building the binding, so all eight text views are non-null in a returned instance.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      id = R.id.tvNetLong;
      TextView tvNetLong = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLong == null) {
        break missingId;
      }

      id = R.id.tvNetLongChange;
      TextView tvNetLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongChange == null) {
        break missingId;
      }

      id = R.id.tvNetShort;
      TextView tvNetShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShort == null) {
        break missingId;
      }

      id = R.id.tvNetShortChange;
      TextView tvNetShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortChange == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llItem.
      return new ItemCompareContractInfoBinding((LinearLayout) rootView, llItem, tvName, tvNet,
          tvNetChange, tvNetLong, tvNetLongChange, tvNetShort, tvNetShortChange, tvSort);
    }
    // The message names only the first absent view, for example "com.garriro.tbapp:id/tvNet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
