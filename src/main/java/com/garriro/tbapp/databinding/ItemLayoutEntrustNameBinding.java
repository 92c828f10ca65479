/*
 * Binds the item_layout_entrust_name layout. Its RelativeLayout root is also exposed as
 * rlGroupName, and three text views below it are found by id, one of them an AutofitTextView.
 * inflate creates the tree and always hands it to bind. bind either fills every final field or
 * throws a NullPointerException naming the first missing id, so a binding never holds a null view.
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

/**
 * A view binding class for the <tt>R.layout.item_layout_entrust_name</tt> layout resource file.
 */
public final class ItemLayoutEntrustNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind casts the root view into it instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Private: the only path to an instance is bind, after every view has passed its null check.
   */
  private ItemLayoutEntrustNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull TextView tvCancel,
      @NonNull AutofitTextView tvContractName, @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.tvCancel = tvCancel;
    this.tvContractName = tvContractName;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEntrustNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEntrustNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_entrust_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast is the first step, so a root of another type throws ClassCastException
   * before any child is looked up.
   */
  @NonNull
  public static ItemLayoutEntrustNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Taken from the root itself, because findChildViewById searches only the root's descendants
      // and would not return the root.
      RelativeLayout rlGroupName = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The last lookup. If tv_cancel and tv_type_code are both missing, the message names
      // tv_cancel, since it is checked first.
      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views; the second cast of the root cannot
      // fail, since the first already passed.
      return new ItemLayoutEntrustNameBinding((RelativeLayout) rootView, rlGroupName, tvCancel,
          tvContractName, tvTypeCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
