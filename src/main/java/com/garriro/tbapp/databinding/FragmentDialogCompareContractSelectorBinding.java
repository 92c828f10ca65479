/*
 * Binds the fragment_dialog_compare_contract_selector layout to five TextView fields under a
 * LinearLayout root. Either inflate overload leads to bind, which resolves the ids one after
 * another. bind either returns a complete instance or throws a NullPointerException for the first
 * id that is absent.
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

public final class FragmentDialogCompareContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThree;

  /**
   * Every argument is a TextView, so only the matching order in bind keeps each field on the right
   * view.
   */
  private FragmentDialogCompareContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFive, @NonNull TextView tvOne,
      @NonNull TextView tvTen, @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFive = tvFive;
    this.tvOne = tvOne;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCompareContractSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCompareContractSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_compare_contract_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCompareContractSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tvCancel, tvFive, tvOne, tvTen, tvThree; with tvThree and tvTen both absent,
      // tvTen is reported because it comes first.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTen;
      // A view with this id that is not a TextView throws ClassCastException at this assignment.
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      return new FragmentDialogCompareContractSelectorBinding((LinearLayout) rootView, tvCancel,
          tvFive, tvOne, tvTen, tvThree);
    }
    // id still holds the value from the failed step, which is turned here into a resource name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
