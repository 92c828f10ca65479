/*
 * Wraps one inflated item_optional_edit_list layout and holds typed references to its root
 * LinearLayout, three image views and two text views. Callers either use an inflate overload,
 * which always ends in bind, or pass an already inflated view straight to bind. bind finds every
 * child once and hands them to the private constructor, so later code reads fields instead of
 * searching the tree again. All fields are final, so the references never change after
 * construction.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemOptionalEditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractName;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private ItemOptionalEditListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgMove, @NonNull ImageView imgUp, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgMove = imgMove;
    this.imgUp = imgUp;
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_optional_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalEditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID tried last, so a null result breaks out with id naming the absent
    // view; e.g. if img_check and img_move exist but img_up does not, the exception names img_up.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_move;
      ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOptionalEditListBinding((LinearLayout) rootView, imgCheck, imgMove, imgUp,
          tvContractCode, tvContractName);
    }
    // Converts the numeric ID into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
