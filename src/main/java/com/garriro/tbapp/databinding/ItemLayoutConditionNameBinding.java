/*
 * Binds the item_layout_condition_name layout. Its RelativeLayout root doubles as rlGroupName, and
 * two text views, one of them an AutofitTextView, are found by id below it. inflate builds the
 * tree and passes it to bind. bind returns a fully filled binding or throws a NullPointerException
 * naming the first missing id. No field can be null afterward.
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
 * A view binding class for the <tt>R.layout.item_layout_condition_name</tt> layout resource file.
 */
public final class ItemLayoutConditionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, taken by casting rather than by a lookup, so it is always present
   * when bind succeeds.
   */
  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final AutofitTextView tvContractId;

  @NonNull
  public final TextView tvStop;

  private ItemLayoutConditionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull AutofitTextView tvContractId,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.tvContractId = tvContractId;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutConditionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutConditionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_condition_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout: the cast at the top of the block runs before any lookup. A
   * root of another type throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ItemLayoutConditionNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      RelativeLayout rlGroupName = (RelativeLayout) rootView;

      // tv_contract_id is searched first, so when both text views are missing, the message reports
      // tv_contract_id.
      id = R.id.tv_contract_id;
      // The lookup infers AutofitTextView from the target variable. If the view found under this
      // id is of another type, the assignment fails with ClassCastException.
      AutofitTextView tvContractId = ViewBindings.findChildViewById(rootView, id);
      if (tvContractId == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this cannot fail, since the same cast
      // already succeeded for rlGroupName.
      return new ItemLayoutConditionNameBinding((RelativeLayout) rootView, rlGroupName, tvContractId,
          tvStop);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
