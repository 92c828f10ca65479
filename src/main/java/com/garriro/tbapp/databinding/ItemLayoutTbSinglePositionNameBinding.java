/*
 * Gives typed access to the views of the item_layout_tb_single_position_name layout, whose root is
 * a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and throws if any is absent, so a returned instance has every
 * field set. The root is held twice: as the private rootView that getRoot returns, and as the
 * public rlName.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbSinglePositionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself instead of looking this view up by id.
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDiv2;

  @NonNull
  public final TextView viewMark;

  private ItemLayoutTbSinglePositionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvContractName,
      @NonNull TextView tvTypeName, @NonNull View view, @NonNull View viewDiv2,
      @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvContractName = tvContractName;
    this.tvTypeName = tvTypeName;
    this.view = view;
    this.viewDiv2 = viewDiv2;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbSinglePositionNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbSinglePositionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params. Attaching is decided
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_layout_tb_single_position_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbSinglePositionNameBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the code stores that lookup's id in id. A break out of this block
    // therefore leaves id naming the first view that was not found, and the code after the block
    // reports it.
    missingId: {
      // If the layout's top element is not a RelativeLayout, this cast throws ClassCastException
      // at once, before any child is checked.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemLayoutTbSinglePositionNameBinding((RelativeLayout) rootView, rlName,
          tvContractName, tvTypeName, view, viewDiv2, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_type_name, the message ends with that id's resource name in
    // package:type/entry form, such as ...:id/tv_type_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
